package app.callerid2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.callerid.NumberUtils;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;
import app.storage.PreferenceHolder;
import app.tasks.LookupTask;
import app.update.UpdateChecker;
import com.lannetra.telnumbercheck.ui.CallerPopupActivity;
import numberlookup.CallerInfo;

/**
 * Captured action whose field types depend on kind. 0 passes a ManualUpdateToast to U1.z_2.q. 1
 * toggles the mark for a popup's CallerInfo state. 2 posts a LookupTask to the activity's UI
 * thread. Any other value toggles the mark on the screening result.
 */
public final class CacheEntry implements K1.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CacheEntry(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                ManualUpdateToast task = new ManualUpdateToast((UpdateChecker) this.second, (Context) this.third, null);
                U1.z_2.q((Z1.c_2) this.first, null, null, task, 3);
                return x1.l_2.a;
            }
            case 1: {
                J.c0_2 state = (J.c0_2) this.third;
                // A non-null localLabel counts as marked, so the action removes it. Otherwise the
                // number is marked as spam.
                boolean marked = ((CallerInfo) state.getValue()).localLabel != null;
                CallerInfoRepository repository = (CallerInfoRepository) this.first;
                CallerPopupActivity activity = (CallerPopupActivity) this.second;
                if (marked) {
                    String number = ((CallerInfo) state.getValue()).normalizedNumber;
                    L1.j_2.e(number, "rawNumber");
                    // The preference key is the normalized number, not the raw normalizedNumber
                    // field.
                    String key = NumberUtils.normalize(number);
                    PreferenceHolder holder = repository.prefs;
                    ((SharedPreferences) holder.preferences).edit().remove(key).apply();
                    Toast.makeText(activity, "已清除标记", 0).show();
                } else {
                    repository.markSpam(((CallerInfo) state.getValue()).normalizedNumber);
                    Toast.makeText(activity, "已标记为疑似骚扰", 0).show();
                }

                // apply() updates the in-memory preferences at once and writes to disk later, so
                // this copy runs after the removal or mark is visible in memory.
                state.setValue(repository.copyWithCache((CallerInfo) state.getValue()));
                return x1.l_2.a;
            }
            case 2: {
                LookupTask task = new LookupTask(4, (CallEventStore) this.second, (J.c0_2) this.third);
                ((c.l_2) this.first).runOnUiThread(task);
                return x1.l_2.a;
            }
            default: {
                ScreeningState screening = (ScreeningState) this.first;
                CallerInfo info = screening.getResult();
                // With no current result there is nothing to toggle, and no toast is shown.
                if (info != null) {
                    boolean marked = info.localLabel != null;
                    c.l_2 activity = (c.l_2) this.third;
                    CallerInfoRepository repository = (CallerInfoRepository) this.second;
                    String number = info.normalizedNumber;
                    if (marked) {
                        L1.j_2.e(number, "rawNumber");
                        String key = NumberUtils.normalize(number);
                        PreferenceHolder holder = repository.prefs;
                        ((SharedPreferences) holder.preferences).edit().remove(key).apply();
                        Toast.makeText(activity, "已清除本机标记", 0).show();
                    } else {
                        repository.markSpam(number);
                        Toast.makeText(activity, "已标记为疑似骚扰", 0).show();
                    }

                    CallerInfo updated = repository.copyWithCache(info);
                    // The result is read again rather than reusing info, so the check below
                    // compares against what is shown now.
                    CallerInfo current = screening.getResult();
                    // Only publish the refreshed info if the shown number is still the same
                    if (L1.j_2.a(current != null ? current.normalizedNumber : null, updated.normalizedNumber)) {
                        screening.result.setValue(updated);
                    }
                }

                return x1.l_2.a;
            }
        }
    }
}
