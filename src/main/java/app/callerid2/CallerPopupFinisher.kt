package app.callerid2

import com.lannetra.telnumbercheck.ui.CallerPopupActivity
import kotlinx.coroutines.delay

suspend fun CallerPopupFinisher(activity: CallerPopupActivity) {
    // If this coroutine is cancelled during the delay, finish is never called.
    delay(30_000)
    activity.finish()
}
