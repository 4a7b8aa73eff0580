/*
 * Bundles up to three captured objects and a kind code into a no-argument callback whose invoke()
 * performs one UI action. The actions are launching a ManualUpdateToast coroutine, toggling a
 * local spam mark on a number and refreshing the shown CallerInfo, or posting a LookupTask to the
 * UI thread. The casts of first, second and third are chosen by kind, so each constructor call
 * must pass objects of the types that kind's branch expects, or invoke() throws
 * ClassCastException.
 */
package app.callerid2;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import app.callerid.NumberUtils;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;
import app.storage.PreferenceHolder;
import app.tasks.LookupTask;
import app.update.UpdateChecker;
import com.lannetra.telnumbercheck.ui.CallerPopupActivity;
import numberlookup.CallerInfo;

/**
 * Captured action whose field types depend on kind. 0 passes a ManualUpdateToast to launch. 1
 * toggles the mark for a popup's CallerInfo state. 2 posts a LookupTask to the activity's UI
 * thread. Any other value toggles the mark on the screening result.
 */
public final class CacheEntry implements Function0 {
    /**
     * Selects the branch in invoke(); every value other than 0, 1 and 2 takes the screening-result
     * branch.
     */
    public final int kind;
    /**
     * Kind 0 CoroutineScope, kind 1 CallerInfoRepository, kind 2 ComponentActivity, any other kind
     * ScreeningState.
     */
    public final Object first;
    /**
     * Kind 0 UpdateChecker, kind 1 CallerPopupActivity, kind 2 CallEventStore, any other kind
     * CallerInfoRepository.
     */
    public final Object second;
    /**
     * Kind 0 Context, kind 1 MutableState holding a CallerInfo, kind 2 MutableState handed to
     * LookupTask, any other kind the ComponentActivity used for toasts.
     */
    public final Object third;

    public CacheEntry(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ManualUpdateToast task = new ManualUpdateToast((UpdateChecker) this.second, (Context) this.third, null);
                // With EmptyCoroutineContext and CoroutineStart.DEFAULT the task runs in the
                // scope's own context and is scheduled at once; invoke() returns without waiting
                // for it.
                BuildersKt.launch((CoroutineScope) this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = (MutableState) this.third;
                // A non-null localLabel means the number is currently marked on this device, so
                // this branch clears the mark; a null label makes it add one.
                boolean marked = ((CallerInfo) state.getValue()).localLabel != null;
                CallerInfoRepository repository = (CallerInfoRepository) this.first;
                CallerPopupActivity activity = (CallerPopupActivity) this.second;
                if (marked) {
                    String number = ((CallerInfo) state.getValue()).normalizedNumber;
                    // Throws if normalizedNumber is null, before any preference is touched.
                    Intrinsics.checkNotNullParameter(number, "rawNumber");
                    String key = NumberUtils.normalize(number);
                    PreferenceHolder holder = repository.prefs;
                    // The mark is removed by deleting the preference keyed by the normalized
                    // number; apply() updates memory at once and writes to disk later.
                    holder.preferences.edit().remove(key).apply();
                    Toast.makeText(activity, "已清除标记", Toast.LENGTH_SHORT).show();
                } else {
                    repository.markSpam(((CallerInfo) state.getValue()).normalizedNumber);
                    Toast.makeText(activity, "已标记为疑似骚扰", Toast.LENGTH_SHORT).show();
                }

                // The state is replaced with repository.copyWithCache of its value only after the
                // mark change, so readers of the state get the refreshed copy, not the one read
                // before the toggle.
                state.setValue(repository.copyWithCache((CallerInfo) state.getValue()));
                return Unit.INSTANCE;
            }
            case 2: {
                // runOnUiThread runs the task directly when already on the main thread and queues
                // it otherwise.
                LookupTask task = new LookupTask(4, (CallEventStore) this.second, (MutableState) this.third);
                ((ComponentActivity) this.first).runOnUiThread(task);
                return Unit.INSTANCE;
            }
            default: {
                ScreeningState screening = (ScreeningState) this.first;
                CallerInfo info = screening.getResult();
                // With no result shown there is nothing to toggle, so the branch just returns
                // Unit.
                if (info != null) {
                    boolean marked = info.localLabel != null;
                    ComponentActivity activity = (ComponentActivity) this.third;
                    CallerInfoRepository repository = (CallerInfoRepository) this.second;
                    String number = info.normalizedNumber;
                    if (marked) {
                        Intrinsics.checkNotNullParameter(number, "rawNumber");
                        String key = NumberUtils.normalize(number);
                        PreferenceHolder holder = repository.prefs;
                        holder.preferences.edit().remove(key).apply();
                        Toast.makeText(activity, "已清除本机标记", Toast.LENGTH_SHORT).show();
                    } else {
                        repository.markSpam(number);
                        Toast.makeText(activity, "已标记为疑似骚扰", Toast.LENGTH_SHORT).show();
                    }

                    // The result is read a second time because the screening state can have moved
                    // to another number between the first read and this point.
                    CallerInfo updated = repository.copyWithCache(info);
                    CallerInfo current = screening.getResult();
                    // Only publish the refreshed info if the shown number is still the same
                    if (Intrinsics.areEqual(current != null ? current.normalizedNumber : null, updated.normalizedNumber)) {
                        screening.result.setValue(updated);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
