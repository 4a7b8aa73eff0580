package app.callerid2;

import android.content.SharedPreferences;
import android.os.Build;

public final class NotificationPermissionPrompt extends D1.j_2 implements K1.e_2 {
    public final SharedPreferences $sharedPrefs;
    public final J.c0_2 $showPrompt$delegate;
    public final c.l_2 $this_NotificationPermissionPrompt;
    public final d.k_2 $this_rememberLauncherForActivityResult;
    public final boolean $this_RoomScreen;
    public final J.c0_2 $this_showPrompt;

    public NotificationPermissionPrompt(boolean roomScreen, c.l_2 context, SharedPreferences sharedPreferences, d.k_2 activityResultLauncher, J.c0_2 showPromptDelegate, J.c0_2 showPrompt, B1.d_2 continuation) {
        super(2, continuation);
        this.$this_RoomScreen = roomScreen;
        this.$this_NotificationPermissionPrompt = context;
        this.$sharedPrefs = sharedPreferences;
        this.$this_rememberLauncherForActivityResult = activityResultLauncher;
        this.$showPrompt$delegate = showPromptDelegate;
        this.$this_showPrompt = showPrompt;
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        return ((NotificationPermissionPrompt) j((B1.d_2) continuation, coroutineScope)).l(x1.l_2.a);
    }

    @Override
    public final B1.d_2 j(B1.d_2 completion, Object obj) {
        // Builds a fresh instance with the same captured values and the new completion; obj is not
        // used.
        return new NotificationPermissionPrompt(this.$this_RoomScreen, this.$this_NotificationPermissionPrompt, this.$sharedPrefs, this.$this_rememberLauncherForActivityResult, this.$showPrompt$delegate, this.$this_showPrompt, completion);
    }

    @Override
    public final Object l(Object $result) {
        y1.v_2.P($result);
        // Runtime notification permission exists from API 33; ask only once
        boolean shouldPrompt = this.$this_RoomScreen && (Boolean) this.$showPrompt$delegate.getValue() && !(Boolean) this.$this_showPrompt.getValue() && Build.VERSION.SDK_INT >= 33 && S1.i_2.p(this.$this_NotificationPermissionPrompt, "android.permission.POST_NOTIFICATIONS") != 0 && !this.$sharedPrefs.getBoolean("notification_prompted", false);
        // The prompt needs $showPrompt$delegate true and $this_showPrompt false. The && chain
        // stops early, so the permission lookup only runs on API 33 and above. Any nonzero result
        // counts as not granted.
        if (shouldPrompt) {
            // The flag is set before the request, so a denied or dismissed dialog is not requested
            // again from here.
            this.$sharedPrefs.edit().putBoolean("notification_prompted", true).apply();
            this.$this_rememberLauncherForActivityResult.L("android.permission.POST_NOTIFICATIONS");
        }
        return x1.l_2.a;
    }
}
