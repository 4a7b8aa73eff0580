package app.callerid2

import com.lannetra.telnumbercheck.ui.CallerPopupActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The popup's auto-dismiss effect: a suspend lambda, built as `CallerPopupFinisher(activity, null)`. */
@Suppress("UNUSED_PARAMETER")
class CallerPopupFinisher(private val activity: CallerPopupActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If this coroutine is cancelled during the delay, finish is never called.
        delay(30_000)
        activity.finish()
    }
}
