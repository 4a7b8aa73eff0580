/*
 * One class for two roles, chosen by kind in the constructor. Only kind 17 gets a notifier; every
 * other kind gets the cache's preferences and a clock. The other role's fields stay null, so each
 * instance must be used only for its own role.
 */
package app.notify;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.callerid.NumberUtils;
import app.lookup.CurrentTimeMillisFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 18: the search-result cache (its prefs file and clock). Kind 17: the notifier of the
 * incoming-call notification 2401.
 */
public final class CacheStore {
    /**
     * On Android 8 and later a notification shows only if a channel with this id has been created.
     */
    public static final String CHANNEL_ID = "caller_lookup";
    public final int kind;
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Not final, so the time source can be swapped after construction.
     */
    public Function0 clock;
    public final NotificationManagerCompat notifier;

    public CacheStore(Context context, int kind) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.kind = kind;
        // The application context outlives any activity, so keeping it holds no finished screen in
        // memory.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (kind == 17) {
            this.preferences = null;
            this.clock = null;
            this.notifier = NotificationManagerCompat.from(this.context);
        } else {
            this.preferences = this.context.getSharedPreferences("search_result_cache", Context.MODE_PRIVATE);
            this.clock = CurrentTimeMillisFunction.INSTANCE;
            this.notifier = null;
        }
    }

    /** Posts (or replaces) notification 2401; false when notifications may not be posted. */
    public final boolean showNotification(String number, String title, String text) {
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        // Only a kind 17 instance may call this, because notifier is null for the other kinds.
        if (!this.notifier.areNotificationsEnabled()) {
            return false;
        }
        // Request code 2401 with FLAG_UPDATE_CURRENT updates the extras of one shared
        // PendingIntent, so tapping an older notification opens the latest number. FLAG_IMMUTABLE
        // keeps the receiver from altering it.
        PendingIntent contentIntent = PendingIntent.getActivity(this.context, 2401,
                NumberUtils.buildPopupIntent(this.context, number, true),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The same intent serves the tap and the full-screen display, and auto-cancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(title)
                .setContentText(text)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .setFullScreenIntent(contentIntent, true)
                .setAutoCancel(true);
        try {
            this.notifier.notify(null, 2401, builder.build());
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
