/*
 * Turns a permission result into Compose state that shows whether notifications are on. All three
 * fields are fixed when the callback is built.
 */
package callbacks;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.core.app.NotificationManagerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the POST_NOTIFICATIONS request (kind 3): notifications count as on only when
 * the permission was granted and the app's notifications are enabled.
 */
public final class StateCallback implements Function1 {
    public final int kind;
    public final ComponentActivity activity;
    public final MutableState state;

    public StateCallback(int kind, ComponentActivity activity, MutableState state) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object granted) {
        // The cast throws if the result is not a Boolean. A granted permission still yields false
        // when the app's notifications are switched off: true && false stores false.
        boolean enabled = (Boolean) granted && NotificationManagerCompat.from(this.activity).areNotificationsEnabled();
        this.state.setValue(enabled);
        return Unit.INSTANCE;
    }
}
