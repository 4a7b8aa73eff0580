/*
 * Runs as a coroutine body that may ask the system once for the call screening role. invoke builds
 * a fresh copy through create and runs invokeSuspend on it at once with Unit. The body has no
 * suspension point. The request goes out only when both captured booleans are true, roleState
 * reads false and the "role_prompted" preference is unset. That preference is written before
 * launching, so later runs skip the request.
 */
package app.callerid2;

import android.app.role.RoleManager;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs once per start with fixed captured inputs; shows the role request only when every flag
 * allows it and roleState reads false.
 */
public final class CallScreeningRolePrompt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean roleAvailable;
    public final ActivityResultLauncher roleLauncher;
    public final RoleManager roleManager;
    public final MutableState roleState;
    public final boolean allowed;
    public final SharedPreferences sharedPrefs;

    public CallScreeningRolePrompt(boolean allowed, boolean roleAvailable, SharedPreferences sharedPreferences, ActivityResultLauncher roleLauncher, RoleManager roleManager, MutableState roleState, Continuation continuation) {
        super(2, continuation);
        this.allowed = allowed;
        this.roleAvailable = roleAvailable;
        this.sharedPrefs = sharedPreferences;
        this.roleLauncher = roleLauncher;
        this.roleManager = roleManager;
        this.roleState = roleState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Returns whatever invokeSuspend returns, which is always Unit here.
        return ((CallScreeningRolePrompt) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance with the same captured values and the new completion; value is not
        // used.
        return new CallScreeningRolePrompt(this.allowed, this.roleAvailable,
                this.sharedPrefs, this.roleLauncher, this.roleManager, this.roleState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(result);
        // Ask for the call screening role only once
        if (this.allowed && !(Boolean) this.roleState.getValue() && this.roleAvailable && !this.sharedPrefs.getBoolean("role_prompted", false)) {
            // apply() updates the in-memory preferences at once and writes to disk later, so the
            // flag is set even if the user dismisses the dialog.
            this.sharedPrefs.edit().putBoolean("role_prompted", true).apply();
            Intent intent = this.roleManager.createRequestRoleIntent("android.app.role.CALL_SCREENING");
            // Throws if the intent is null; the flag above is already stored by then.
            Intrinsics.checkNotNullExpressionValue(intent, "createRequestRoleIntent(...)");
            this.roleLauncher.launch(intent);
        }
        return Unit.INSTANCE;
    }
}
