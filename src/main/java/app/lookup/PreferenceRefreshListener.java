package app.lookup;

import android.content.SharedPreferences;

import app.callerid2.ActionRunner;

/**
 * Runs the refresher on any preference change; the preferences object and the key are ignored.
 */
public final class PreferenceRefreshListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ActionRunner refresher;

    public PreferenceRefreshListener(ActionRunner actionRunner) {
        this.refresher = actionRunner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.refresher.run();
    }
}
