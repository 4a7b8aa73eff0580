package app.callerid2;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotificationPermissionPrompt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences sharedPrefs;
    public final MutableState roleState;
    public final ComponentActivity activity;
    public final ActivityResultLauncher permissionLauncher;
    public final boolean allowed;
    public final MutableState notificationState;

    public NotificationPermissionPrompt(boolean allowed, ComponentActivity activity, SharedPreferences sharedPreferences, ActivityResultLauncher permissionLauncher, MutableState roleState, MutableState notificationState, Continuation continuation) {
        super(2, continuation);
        this.allowed = allowed;
        this.activity = activity;
        this.sharedPrefs = sharedPreferences;
        this.permissionLauncher = permissionLauncher;
        this.roleState = roleState;
        this.notificationState = notificationState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotificationPermissionPrompt) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same captured values and the new completion; value is not
        // used.
        return new NotificationPermissionPrompt(this.allowed, this.activity, this.sharedPrefs, this.permissionLauncher, this.roleState, this.notificationState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Runtime notification permission exists from API 33; ask only once
        boolean shouldPrompt = this.allowed && (Boolean) this.roleState.getValue() && !(Boolean) this.notificationState.getValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this.activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED && !this.sharedPrefs.getBoolean("notification_prompted", false);
        // The prompt needs roleState true and notificationState false. The && chain
        // stops early, so the permission lookup only runs on API 33 and above. Any result but
        // PERMISSION_GRANTED counts as not granted.
        if (shouldPrompt) {
            // The flag is set before the request, so a denied or dismissed dialog is not requested
            // again from here.
            this.sharedPrefs.edit().putBoolean("notification_prompted", true).apply();
            this.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
