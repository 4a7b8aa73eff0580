/*
 * Adapts a no-argument callback to a SharedPreferences change listener: every change, whatever the
 * key or preferences object, invokes the refresher once.
 */
package app.lookup;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

public final class PreferenceRefreshListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Function0 refresher;

    public PreferenceRefreshListener(Function0 refresher) {
        this.refresher = refresher;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.refresher.invoke();
    }
}
