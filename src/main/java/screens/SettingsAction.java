/*
 * Each call builds one intent from the activity's own package name and starts it from that
 * activity; nothing is kept and no result is awaited, so a changed permission shows only once the
 * screen resumes and the states are read again.
 */
package screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a system setting for the app: kind 0 the full-screen-intent permission (API 34+; earlier
 * versions have no such page and get the app's notification settings), kind 1 the overlay
 * permission.
 */
public final class SettingsAction implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public SettingsAction(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ComponentActivity activity = this.activity;
        // For example, a package named a.b gives the data URI package:a.b, which points the
        // settings page at this app.
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        Intent intent;
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent = new Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, packageUri);
                } else {
                    // This page takes the package as an extra rather than as a data URI.
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                }
                break;
            default:
                intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
                break;
        }
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
