/*
 * Click handler that shows the system's role request through an activity result launcher. The
 * user's answer arrives in the launcher's own callback, not here.
 */
package app.callerid2;

import android.app.role.RoleManager;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "启用来电识别": asks for the call-screening role through the role launcher. Nothing happens on a
 * device where the role is not available.
 */
public final class RequestRoleAction implements Function0 {
    public final boolean roleAvailable;
    public final ActivityResultLauncher roleLauncher;
    public final RoleManager roleManager;

    public RequestRoleAction(boolean roleAvailable, ActivityResultLauncher roleLauncher, RoleManager roleManager) {
        this.roleAvailable = roleAvailable;
        this.roleLauncher = roleLauncher;
        this.roleManager = roleManager;
    }

    @Override
    public final Object invoke() {
        // roleAvailable is captured when the action is built and is not re-read on click, and
        // roleManager is touched only when it is true. The role string equals
        // RoleManager.ROLE_CALL_SCREENING.
        if (this.roleAvailable) {
            this.roleLauncher.launch(this.roleManager.createRequestRoleIntent("android.app.role.CALL_SCREENING"));
        }
        return Unit.INSTANCE;
    }
}
