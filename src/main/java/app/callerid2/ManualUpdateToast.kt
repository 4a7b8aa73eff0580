package app.callerid2

import android.content.Context
import android.widget.Toast
import app.update.UpdateChecker
import app.update.UpdateResult

suspend fun ManualUpdateToast(checker: UpdateChecker, context: Context) {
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
