package app.callerid2

import android.content.Context
import android.widget.Toast
import app.update.UpdateChecker
import app.update.UpdateResult

suspend fun AutoUpdateToast(checker: UpdateChecker, context: Context) {
    val result = checker.checkForUpdate(isManual = false)
    // Silent unless an update exists; a repeat or overlapping automatic check returns null.
    if (result is UpdateResult.AvailableUpdate) {
        val message = "发现新版本 ${result.release.version}，可在设置中下载"
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
