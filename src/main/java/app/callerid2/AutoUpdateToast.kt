package app.callerid2

import android.content.Context
import android.widget.Toast
import app.update.UpdateChecker
import app.update.UpdateResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The automatic update check as a coroutine block (what launch and LaunchedEffect take); the
 * completion argument of the compiled lambda is not used.
 */
class AutoUpdateToast(
    private val checker: UpdateChecker,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = checker.checkForUpdate(isManual = false)
        // Silent unless an update exists; a repeat or overlapping automatic check returns null.
        if (result is UpdateResult.AvailableUpdate) {
            val message = "发现新版本 ${result.release.version}，可在设置中下载"
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
