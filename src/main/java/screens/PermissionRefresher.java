/*
 * One instance fills three roles: as the effect body it adds itself to the lifecycle and returns
 * itself, as the observer it rewrites four MutableStates, and as the effect result it removes
 * itself. Because the same object is added and removed, registration stays balanced. The two
 * static checks read only the SDK level, the context and system services, and write nothing.
 */
package screens;

import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Disposable effect body of the main screen. It observes the lifecycle and, each time the screen
 * resumes (back from a system setting or the role dialog), reads the role, notification,
 * full-screen and overlay states again with the same checks as their first values. The returned
 * result removes the observer.
 */
public final class PermissionRefresher implements Function1, LifecycleEventObserver, DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final RoleManager roleManager;
    public final ComponentActivity activity;
    public final MutableState roleState;
    public final MutableState notificationState;
    public final MutableState fullScreenState;
    public final MutableState overlayState;

    public PermissionRefresher(Lifecycle lifecycle, RoleManager roleManager, ComponentActivity activity, MutableState roleState,
            MutableState notificationState, MutableState fullScreenState, MutableState overlayState) {
        this.lifecycle = lifecycle;
        this.roleManager = roleManager;
        this.activity = activity;
        this.roleState = roleState;
        this.notificationState = notificationState;
        this.fullScreenState = fullScreenState;
        this.overlayState = overlayState;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is checked for null but not otherwise used.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
        // A lifecycle that is already resumed replays its events to a new observer, so ON_RESUME
        // arrives at once and the states are refreshed immediately.
        this.lifecycle.addObserver(this);
        return this;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only resume matters; start, pause and the other events leave the states untouched.
        if (event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        ComponentActivity activity = this.activity;
        // All four states are queried fresh from the system each time, so a permission revoked in
        // settings is picked up as well as one granted.
        this.roleState.setValue(this.roleManager.isRoleHeld("android.app.role.CALL_SCREENING"));
        this.notificationState.setValue(notificationsOn(activity));
        this.fullScreenState.setValue(fullScreenOn(activity));
        this.overlayState.setValue(Settings.canDrawOverlays(activity));
    }

    @Override
    public final void dispose() {
        // Removes the same instance that invoke added.
        this.lifecycle.removeObserver(this);
    }

    /**
     * Below API 33 the runtime permission check is skipped. From API 33, POST_NOTIFICATIONS must be
     * granted and notifications must also be enabled.
     */
    public static boolean notificationsOn(Context context) {
        // Example: on API 32 the first clause is true and the result is areNotificationsEnabled
        // alone; on API 33 with the permission denied it is false whatever the app's notification
        // switch says.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED)
                && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Below API 34, full-screen intents are treated as allowed without asking the system. */
    public static boolean fullScreenOn(Context context) {
        // Example: on API 33 this returns true without a system call; on API 34 the
        // NotificationManager decides.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || context.getSystemService(NotificationManager.class).canUseFullScreenIntent();
    }
}
