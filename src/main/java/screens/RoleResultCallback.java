/*
 * The result object is never read, so a granted, denied or cancelled request all lead to the same
 * RoleManager query; the role state therefore matches the system even if the dialog was dismissed.
 */
package screens;

import android.app.role.RoleManager;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the call-screening role request: whatever the result code, the role state is
 * read again from the RoleManager.
 */
public final class RoleResultCallback implements Function1 {
    public final RoleManager roleManager;
    public final ComponentActivity activity;
    public final MutableState roleState;

    public RoleResultCallback(RoleManager roleManager, ComponentActivity activity, MutableState roleState) {
        this.roleManager = roleManager;
        this.activity = activity;
        this.roleState = roleState;
    }

    @Override
    public final Object invoke(Object activityResult) {
        // Uses the same role name as PermissionRefresher's resume check, so both paths store the
        // same answer.
        this.roleState.setValue(this.roleManager.isRoleHeld("android.app.role.CALL_SCREENING"));
        return Unit.INSTANCE;
    }
}
