/*
 * DisposableEffect body that links a call-event store's preferences and the activity lifecycle to
 * a MutableState. A SharedPreferences change listener posts a refresh through CacheEntry kind 2,
 * and an ActivityEffect observer is added to the lifecycle. The returned PrefsListenerDisposable
 * receives the store, listener, lifecycle and observer, the same instances that were registered.
 */
package app.callerid2;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lifecycle.ActivityEffect;
import app.lookup.CallEventStore;
import app.lookup.PreferenceRefreshListener;

public final class PrefsListenerEffect implements Function1 {
    public final CallEventStore store;
    public final Lifecycle lifecycle;
    public final ComponentActivity activity;
    public final MutableState state;

    public PrefsListenerEffect(CallEventStore store, Lifecycle lifecycle, ComponentActivity activity, MutableState state) {
        this.store = store;
        this.lifecycle = lifecycle;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
        CallEventStore store = this.store;
        MutableState state = this.state;
        CacheEntry refresh = new CacheEntry(this.activity, store, state, 2);
        PreferenceRefreshListener listener = new PreferenceRefreshListener(refresh);
        // SharedPreferences holds its change listeners only weakly, so this listener has to stay
        // referenced, here through the returned disposable, or it can be collected and stop
        // firing.
        store.preferences.registerOnSharedPreferenceChangeListener(listener);
        ActivityEffect observer = new ActivityEffect(1, store, state);
        Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(observer);
        return new PrefsListenerDisposable(store, listener, lifecycle, observer);
    }
}
