/*
 * Handles screen-on and unlock broadcasts by relaunching the caller popup for a call stored in the
 * pending_caller_popup preferences, if that call arrived within the last minute. Wake events are
 * debounced by elapsed realtime. A stale entry is cleared, while a fresh one gets a checking
 * notification and then starts the popup activity; a launch failure is only logged.
 */
package app.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import app.callerid.NumberUtils;

import app.notify.CacheStore;

import app.ui.ComposeCalls;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenWakeReceiver extends BroadcastReceiver {
    /**
     * Elapsed-realtime millis of the last relaunch; it starts at 0 and is set only when a popup is
     * relaunched, so checks that find nothing do not start the debounce.
     */
    public long lastRelaunchMillis;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Object result;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_ON") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.USER_PRESENT")) {
            // Elapsed realtime is used for the debounce because it is not affected by clock
            // changes; the stored entry is compared against wall-clock time instead.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Ignore wake events that arrive in quick succession
            if (elapsedRealtime - this.lastRelaunchMillis < 1500) {
                return;
            }
            CurrentTimeClock clock = CurrentTimeClock.CLOCK;
            SharedPreferences pendingCallStore = context.getSharedPreferences("pending_caller_popup", Context.MODE_PRIVATE);
            String storedNumber = pendingCallStore.getString("number", "");
            String number = storedNumber == null ? "" : storedNumber;
            // A missing timestamp reads as 0, which fails the receivedAt > 0 test below, so the
            // store is cleared.
            long receivedAt = pendingCallStore.getLong("received_at", 0L);
            long now = ((Number) clock.invoke()).longValue();
            // Example: an entry received at 1000000 with now at 1045000 gives 45000 ≤ 60000, so it
            // is relaunched; a timestamp later than now counts as stale.
            PendingCallerPopup pendingCallerPopup = null;
            // Only a call received within the last minute is relaunched; stale entries are cleared
            if (receivedAt > 0 && receivedAt <= now && now - receivedAt <= 60000) {
                PendingCallerPopup candidate = new PendingCallerPopup(number, receivedAt);
                // A fresh entry with a blank number is neither relaunched nor cleared.
                if (!StringsKt.isBlank(number)) {
                    pendingCallerPopup = candidate;
                }
            } else {
                pendingCallStore.edit().clear().apply();
            }
            if (pendingCallerPopup == null) {
                return;
            }
            // Set before launching, so even a failed launch suppresses repeat attempts for 1500
            // ms.
            this.lastRelaunchMillis = elapsedRealtime;
            // The notification is posted before the activity start, so it stays even if the start
            // throws.
            new CacheStore(context, 17).showNotification(pendingCallerPopup.number, "正在检测来电", NumberUtils.formatForDisplay(NumberUtils.normalize(pendingCallerPopup.number)));
            try {
                context.startActivity(NumberUtils.buildPopupIntent(context, pendingCallerPopup.number, true));
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = ResultKt.createFailure(th);
            }
            Throwable error = ComposeCalls.exceptionOrNull(result);
            if (error != null) {
                Log.w("CallerPopupWake", "Unable to relaunch caller popup after screen wake", error);
            }
        }
    }
}
