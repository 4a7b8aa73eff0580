package app.callerid2

import android.content.Context
import android.widget.Toast
import app.update.UpdateChecker
import app.update.UpdateResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The manual update check as a coroutine block (what launch and LaunchedEffect take); the
 * completion argument of the compiled lambda is not used.
 */
class ManualUpdateToast(
    private val checker: UpdateChecker,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = checker.checkForUpdate(isManual = true)
        val message = when (result) {
            is UpdateResult.AvailableUpdate -> {
                "发现新版本 ${result.release.version}"
            }
            UpdateResult.UpToDate -> "当前已是最新版本"
            UpdateResult.UpdateUnavailable -> "更新服务暂不可用，可继续正常使用"
            // Null means another check was already running, so no toast is shown.
            null -> null
        }
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
