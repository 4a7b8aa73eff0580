/*
 * Undoes what PrefsListenerEffect registered. The composition calls dispose when the effect leaves
 * it or its keys change, and dispose removes both the listener and the observer.
 */
package app.callerid2;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;

import app.lifecycle.ActivityEffect;
import app.lookup.CallEventStore;
import app.lookup.PreferenceRefreshListener;

/**
 * Result of PrefsListenerEffect. It holds the preference listener strongly while the effect lives
 * and, on dispose, unregisters it and removes the lifecycle observer.
 */
public final class PrefsListenerDisposable implements DisposableEffectResult {
    public final CallEventStore store;
    public final PreferenceRefreshListener listener;
    public final Lifecycle lifecycle;
    public final ActivityEffect observer;

    public PrefsListenerDisposable(CallEventStore store, PreferenceRefreshListener listener, Lifecycle lifecycle, ActivityEffect observer) {
        this.store = store;
        this.listener = listener;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // store.preferences must be the same instance the listener was registered on, or the
        // listener stays registered. Removing the observer as well stops later lifecycle events
        // from reaching it.
        this.store.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        this.lifecycle.removeObserver(this.observer);
    }
}
