/*
 * Runs an update check through a VersionFetcher under a five-second timeout and publishes progress
 * and the outcome through a read-only StateFlow. checkForUpdate marks the state as checking and
 * bridges the fetch, run on the shared HttpVersionFetcher executor, into a cancellable coroutine.
 * It maps the fetched release to an UpdateResult by comparing it with versionName, and its finally
 * always clears the checking flag. A call returns null when a check is already running, or when
 * the call is automatic and a check was already made.
 */
package app.update

import app.update.VersionUtils.isNewerVersion
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.RejectedExecutionException

class UpdateChecker(private val fetcher: VersionFetcher = HttpVersionFetcher()) {
    private val state = MutableStateFlow(UpdateCheckState(null, null, 6))

    val stateView: StateFlow<UpdateCheckState> = state.asStateFlow()

    /**
     * Any check, manual or automatic, sets this, so a manual check made first also suppresses the
     * later automatic one.
     */
    private var hasChecked = false
    private val versionName = "0.3.10"
    private val timeoutMillis = 5_000L

    suspend fun checkForUpdate(isManual: Boolean): UpdateResult? {
        // An overlapping call returns null instead of waiting, and callers treat null as nothing
        // to show.
        if (state.value.checking) {
            return null
        }
        // Automatic checks run only once; manual checks may repeat.
        if (!isManual && hasChecked) {
            return null
        }
        hasChecked = true
        state.value = UpdateCheckState.copy(state.value, true, 2)
        return try {
            // A failed or timed-out fetch counts as "update service unavailable".
            val latest = try {
                withTimeoutOrNull(timeoutMillis) {
                    suspendCancellableCoroutine<FactoryRelease?> { continuation ->
                        HttpVersionFetcher.executor.purge()
                        val future = try {
                            // runCatching hands either the fetched release or the thrown exception
                            // to the suspended caller through resumeWith.
                            HttpVersionFetcher.executor.submit {
                                // The fetcher polls isActive so it stops reading once the timeout
                                // or caller cancels. A thrown failure (server down) resumes the
                                // caller at once instead of leaving it to the timeout.
                                continuation.resumeWith(runCatching { fetcher.fetchLatest { continuation.isActive } })
                            }
                        } catch (error: RejectedExecutionException) {
                            // With the executor full, the check resolves as null and is reported
                            // as unavailable.
                            continuation.resume(null)
                            return@suspendCancellableCoroutine
                        }
                        // On timeout or caller cancellation this interrupts the worker, which
                        // stops the fetcher's read loop.
                        continuation.invokeOnCancellation { future.cancel(true) }
                    }
                }
            } catch (error: TimeoutCancellationException) {
                null
            } catch (error: CancellationException) {
                // The caller's own cancellation is rethrown, so it is never turned into an
                // unavailable result.
                throw error
            } catch (error: Exception) {
                // Fetch failures resumed through resumeWith, such as I/O errors, land here and
                // count as unavailable.
                null
            }
            val result = when {
                latest == null -> UpdateResult.UpdateUnavailable
                isNewerVersion(latest.version, versionName) -> UpdateResult.AvailableUpdate(latest)
                else -> UpdateResult.UpToDate
            }
            val update = result as? UpdateResult.AvailableUpdate
            // Only manual checks get a message, and an available update carries its release
            // instead.
            val message = if (isManual) {
                when (result) {
                    is UpdateResult.AvailableUpdate -> null
                    UpdateResult.UpToDate -> "当前已是最新版本"
                    UpdateResult.UpdateUnavailable -> "更新服务暂不可用，可继续正常使用"
                }
            } else {
                null
            }
            // This replaces the whole state, so a release or message left by an earlier check is
            // cleared.
            state.value = UpdateCheckState(
                update?.release,
                message,
                0,
            )
            result
        } finally {
            // This also runs on cancellation or error, so the checking flag never stays set.
            state.value = UpdateCheckState.copy(state.value, false, 6)
        }
    }
}
