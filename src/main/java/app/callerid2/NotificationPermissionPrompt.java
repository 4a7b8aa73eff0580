package app.callerid2;

import android.content.SharedPreferences;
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
    public final SharedPreferences $sharedPrefs;
    public final MutableState $showPrompt$delegate;
    public final ComponentActivity $this_NotificationPermissionPrompt;
    public final ActivityResultLauncher $this_rememberLauncherForActivityResult;
    public final boolean $this_RoomScreen;
    public final MutableState $this_showPrompt;

    public NotificationPermissionPrompt(boolean roomScreen, ComponentActivity context, SharedPreferences sharedPreferences, ActivityResultLauncher activityResultLauncher, MutableState showPromptDelegate, MutableState showPrompt, Continuation continuation) {
        super(2, continuation);
        this.$this_RoomScreen = roomScreen;
        this.$this_NotificationPermissionPrompt = context;
        this.$sharedPrefs = sharedPreferences;
        this.$this_rememberLauncherForActivityResult = activityResultLauncher;
        this.$showPrompt$delegate = showPromptDelegate;
        this.$this_showPrompt = showPrompt;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NotificationPermissionPrompt) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh instance with the same captured values and the new completion; obj is not
        // used.
        return new NotificationPermissionPrompt(this.$this_RoomScreen, this.$this_NotificationPermissionPrompt, this.$sharedPrefs, this.$this_rememberLauncherForActivityResult, this.$showPrompt$delegate, this.$this_showPrompt, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Runtime notification permission exists from API 33; ask only once
        boolean shouldPrompt = this.$this_RoomScreen && (Boolean) this.$showPrompt$delegate.getValue() && !(Boolean) this.$this_showPrompt.getValue() && Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this.$this_NotificationPermissionPrompt, "android.permission.POST_NOTIFICATIONS") != 0 && !this.$sharedPrefs.getBoolean("notification_prompted", false);
        // The prompt needs $showPrompt$delegate true and $this_showPrompt false. The && chain
        // stops early, so the permission lookup only runs on API 33 and above. Any nonzero result
        // counts as not granted.
        if (shouldPrompt) {
            // The flag is set before the request, so a denied or dismissed dialog is not requested
            // again from here.
            this.$sharedPrefs.edit().putBoolean("notification_prompted", true).apply();
            this.$this_rememberLauncherForActivityResult.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
