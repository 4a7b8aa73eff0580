package app.callerid2;

import android.app.role.RoleManager;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Runs once per start with fixed captured inputs; shows the role request only when every flag
 * allows it and $roleState reads false.
 */
public final class CallScreeningRolePrompt extends D1.j_2 implements K1.e_2 {
    public final boolean $promptAllowed;
    public final d.k_2 $roleLauncher;
    public final RoleManager $roleManager;
    public final J.c0_2 $roleState;
    public final boolean $roomReady;
    public final SharedPreferences $sharedPrefs;

    public CallScreeningRolePrompt(boolean roomReady, boolean promptAllowed, SharedPreferences sharedPreferences, d.k_2 activityResultLauncher, RoleManager roleManager, J.c0_2 roleState, B1.d_2 continuation) {
        super(2, continuation);
        this.$roomReady = roomReady;
        this.$promptAllowed = promptAllowed;
        this.$sharedPrefs = sharedPreferences;
        this.$roleLauncher = activityResultLauncher;
        this.$roleManager = roleManager;
        this.$roleState = roleState;
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        return ((CallScreeningRolePrompt) j((B1.d_2) continuation, coroutineScope)).l(x1.l_2.a);
    }

    @Override
    public final B1.d_2 j(B1.d_2 completion, Object obj) {
        // Builds a fresh instance with the same captured values and the new completion; obj is not
        // used.
        return new CallScreeningRolePrompt(this.$roomReady, this.$promptAllowed,
                this.$sharedPrefs, this.$roleLauncher, this.$roleManager, this.$roleState, completion);
    }

    @Override
    public final Object l(Object $result) {
        y1.v_2.P($result);
        // Ask for the call screening role only once
        if (this.$roomReady && !(Boolean) this.$roleState.getValue() && this.$promptAllowed && !this.$sharedPrefs.getBoolean("role_prompted", false)) {
            // The flag is stored before launching, so a dismissed or failed request is never asked
            // again; apply() updates memory at once and writes to disk later.
            this.$sharedPrefs.edit().putBoolean("role_prompted", true).apply();
            Intent intent = this.$roleManager.createRequestRoleIntent("android.app.role.CALL_SCREENING");
            L1.j_2.d(intent, "createRequestRoleIntent(...)");
            this.$roleLauncher.L(intent);
        }
        return x1.l_2.a;
    }
}
