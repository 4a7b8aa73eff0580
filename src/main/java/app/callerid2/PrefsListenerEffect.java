package app.callerid2;

import app.lifecycle.ActivityEffect;
import app.lookup.CallEventStore;
import app.lookup.PreferenceRefreshListener;

/**
 * Disposable effect body. It registers a preference listener on the store and an observer on the
 * owner's lifecycle, then hands both, with the store and the lifecycle, to the returned
 * PrefsListenerDisposable.
 */
public final class PrefsListenerEffect implements K1.c_2 {
    public final CallEventStore prefs;
    public final androidx.lifecycle.u_2 owner;
    public final c.l_2 activity;
    public final J.c0_2 state;

    public PrefsListenerEffect(CallEventStore prefs, androidx.lifecycle.u_2 owner, c.l_2 activity, J.c0_2 state) {
        this.prefs = prefs;
        this.owner = owner;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Object h(Object scope) {
        L1.j_2.e((J.I_2) scope, "$this$DisposableEffect");
        CallEventStore store = this.prefs;
        J.c0_2 state = this.state;
        CacheEntry refresh = new CacheEntry(this.activity, store, state, 2);
        PreferenceRefreshListener listener = new PreferenceRefreshListener(refresh);
        // SharedPreferences keeps change listeners only weakly, so this listener stays alive only
        // while something else, here the returned disposable, still references it.
        store.preferences.registerOnSharedPreferenceChangeListener(listener);
        ActivityEffect observer = new ActivityEffect(1, store, state);
        androidx.lifecycle.u_2 lifecycle = this.owner;
        lifecycle.a(observer);
        return new PrefsListenerDisposable(store, listener, lifecycle, observer);
    }
}
