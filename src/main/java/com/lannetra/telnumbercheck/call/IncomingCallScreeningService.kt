/*
 * Screens each call, and for incoming calls with a usable number it starts a caller lookup and
 * opens the caller popup. The call is allowed through before any checks. The service then writes a
 * pending-popup entry and resets a diagnostics record, both in SharedPreferences, and
 * CallerPopupActivity later reads and updates them. It posts a "checking" notification and then
 * chooses one of three lookup paths: a cached result, a recorded failure when overlay permission
 * is missing, or a LookupTask posted to the controller's handler.
 */
package com.lannetra.telnumbercheck.call

import android.provider.Settings
import android.telecom.Call
import android.telecom.CallScreeningService
import app.callerid.NumberUtils
import com.lannetra.telnumbercheck.TelNumberCheckApp
import app.notify.CacheStore
import app.popup.CurrentTimeClock
import app.tasks.LookupTask

class IncomingCallScreeningService : CallScreeningService() {

    override fun onScreenCall(callDetails: Call.Details) {
        // The response goes out before the direction and number checks, so every call rings, is
        // logged and notifies as usual, including outgoing and number-less ones; nothing below can
        // block it.
        respondToCall(callDetails, CallResponse.Builder()
            .setDisallowCall(false)
            .setRejectCall(false)
            .setSilenceCall(false)
            .setSkipCallLog(false)
            .setSkipNotification(false)
            .build())

        if (callDetails.callDirection != Call.Details.DIRECTION_INCOMING) return
        // A null handle gives an empty string, which the blank check then rejects.
        val number = callDetails.handle?.schemeSpecificPart.orEmpty()
        if (number.isBlank()) return

        val clock = CurrentTimeClock.CLOCK
        val pendingCallStore = getSharedPreferences("pending_caller_popup", MODE_PRIVATE)
        val pendingNumber = NumberUtils.normalize(number)
        // The number can normalize to blank even when the raw one is not; then no pending entry is
        // written and any older entry stays.
        if (!pendingNumber.isBlank()) {
            pendingCallStore.edit()
                .putString("number", pendingNumber)
                .putLong("received_at", (clock.invoke() as Number).toLong())
                .apply()
        }
        // Resets the diagnostics for this call: status LOADING, previous results removed, and
        // popup_opened_at 0 until the popup's onResume stamps it.
        getSharedPreferences("call_event_diagnostics", MODE_PRIVATE).edit()
            .putString("number", NumberUtils.normalize(number))
            .putLong("received_at", System.currentTimeMillis())
            .putLong("popup_opened_at", 0L)
            .putBoolean("notification_posted", false)
            .putString("lookup_status", "LOADING")
            .putInt("result_policy_revision", 3)
            .remove("result_title")
            .remove("result_snippet")
            .remove("search_results")
            .remove("error_message")
            .putBoolean("requires_verification", false)
            .putBoolean("result_from_cache", false)
            .apply()
        val notificationPosted = CacheStore(this, 17)
                .showNotification(number, "正在检测来电", NumberUtils.formatForDisplay(NumberUtils.normalize(number)))
        // The posting result is only known after showNotification returns, so it goes in a second
        // edit.
        getSharedPreferences("call_event_diagnostics", MODE_PRIVATE).edit()
            .putBoolean("notification_posted", notificationPosted)
            .apply()

        val lookupController = (application as TelNumberCheckApp).lookupController
        val lookupNumber = NumberUtils.normalize(number)
        if (!lookupNumber.isBlank()) {
            val cachedInfo = lookupController.repository.loadCachedInfo(lookupNumber)
            val notifier = lookupController.callNotifier
            val eventStore = lookupController.eventStore
            if (cachedInfo != null) {
                eventStore.saveSuccess(cachedInfo)
                // A cached result is saved at once, and its notification is skipped while the
                // popup is already visible.
                if (!lookupController.isPopupVisible()) {
                    // Title falls back from baiduTitle to errorMessage to fixed text, so it is
                    // never null.
                    val title = cachedInfo.baiduTitle ?: cachedInfo.errorMessage ?: "搜索引擎暂未返回结果"
                    notifier.showNotification(lookupNumber, title, cachedInfo.summary)
                }
            } else if (!Settings.canDrawOverlays(lookupController.context)) {
                // Without the overlay permission the popup cannot be shown from the background
                eventStore.saveFailure("需要允许后台悬浮查询，请打开应用完成授权", lookupNumber, false)
                notifier.showNotification(lookupNumber, "来电检测未完成", "需要允许后台悬浮查询，请打开应用完成授权")
            } else {
                // Reached only with no cached info and overlay permission granted.
                lookupController.handler.post(LookupTask(2, lookupController, lookupNumber))
            }
        }

        val popupIntent = NumberUtils.buildPopupIntent(this, number, true)
        // Any exception from startActivity is discarded, so the screening callback still returns
        // normally when the popup cannot launch.
        runCatching { startActivity(popupIntent) }
    }
}
