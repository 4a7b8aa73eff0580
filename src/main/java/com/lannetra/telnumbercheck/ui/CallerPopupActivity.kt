/*
 * Shows the caller popup as a full-width, vertically centered window with a transparent background
 * that can appear over the lock screen and turn the screen on. Its Compose content starts from
 * cached info or a placeholder. The "number" and "from_incoming_call" extras drive its behavior.
 * For incoming-call launches, each resume stamps popup_opened_at in the diagnostics prefs, runs
 * PopupOpenedTask and clears the matching pending-popup entry written by the screening service.
 * onPause and onResume toggle the app's shared resumed flag.
 */
package com.lannetra.telnumbercheck.ui

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.app.NotificationManagerCompat
import app.callerid.NumberUtils
import com.lannetra.telnumbercheck.TelNumberCheckApp
import app.lookup.CallEventStore
import popup.PopupOpenedTask
import app.callerid2.CallerPopupContent

class CallerPopupActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        setTurnScreenOn(true)
        @Suppress("DEPRECATION")
        run {
            window.statusBarColor = android.graphics.Color.TRANSPARENT
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setGravity(Gravity.CENTER)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        // NOT_TOUCH_MODAL passes touches outside the window to whatever is behind it, and
        // WATCH_OUTSIDE_TOUCH still reports them as ACTION_OUTSIDE.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        window.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        // A missing extra gives an empty number, which is then used for the cache and placeholder
        // lookup.
        val number = NumberUtils.normalize(intent.getStringExtra("number").orEmpty())
        val fromIncomingCall = intent.getBooleanExtra("from_incoming_call", false)
        val eventStore = CallEventStore(this)
        val app = application as TelNumberCheckApp
        // Cancels the notification with null tag and id 2401, but only for incoming-call launches.
        if (fromIncomingCall) NotificationManagerCompat.from(this).cancel(null, 2401)
        val repository = app.repository.value
        // Falling back to the placeholder gives the content a non-null starting value even on a
        // cache miss.
        val initialInfo = repository.loadCachedInfo(number)
                ?: repository.placeholderInfo(number)
        // CallerPopupContent is a Function2<Composer, Int, Unit> lambda class; the cast gives the
        // composable lambda the type setContent takes.
        this@CallerPopupActivity.setContent(null, composableLambdaInstance(
            698485788,
            true,
            CallerPopupContent(this, initialInfo, number, repository, fromIncomingCall, eventStore, 1)) as @Composable () -> Unit)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent must come first, because recreate reruns onCreate and onResume, which read
        // getIntent; otherwise they would see the old extras.
        setIntent(intent)
        recreate()
    }

    override fun onPause() {
        (application as TelNumberCheckApp).lifecycleState.resumed.value = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (application as TelNumberCheckApp).lifecycleState.resumed.value = true
        if (intent.getBooleanExtra("from_incoming_call", false)) {
            val number = intent.getStringExtra("number").orEmpty()
            getSharedPreferences("call_event_diagnostics", MODE_PRIVATE).edit()
                .putString("number", NumberUtils.normalize(number))
                .putLong("popup_opened_at", System.currentTimeMillis())
                .apply()
            val lookupController = (application as TelNumberCheckApp).lookupController
            val openedTask = PopupOpenedTask(0, NumberUtils.normalize(number), lookupController)
            // The task runs inline on the main thread; from any other thread it is posted to the
            // controller's handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                openedTask.run()
            } else {
                lookupController.handler.post { openedTask.run() }
            }
            val pendingCallStore = getSharedPreferences("pending_caller_popup", MODE_PRIVATE)
            // The entry is cleared only when its stored number matches this popup's number, so a
            // pending entry from a different call is kept.
            if (NumberUtils.normalize(number) == pendingCallStore.getString("number", "").orEmpty()) {
                pendingCallStore.edit().clear().apply()
            }
        }
    }
}
