package app.callerid2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;
import numberlookup.CallerInfo;
import numberlookup.FailureResult;
import numberlookup.IdleState;
import numberlookup.LookupUiState;
import numberlookup.PartialResult;
import numberlookup.SuccessResult;

/**
 * Applies one LookupUiState to the screening state for a fixed number and timeout. The state is
 * recorded in prefs only when pending was set.
 */
public final class StateHandler implements Function1 {
    public final ScreeningState lookupService;
    public final String number;
    public final long timeoutMillis;
    public final CallerInfoRepository store;
    public final CallEventStore prefs;

    public StateHandler(ScreeningState lookupService, String number, long timeoutMillis, CallerInfoRepository store, CallEventStore prefs) {
        this.lookupService = lookupService;
        this.number = number;
        this.timeoutMillis = timeoutMillis;
        this.store = store;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object value) {
        LookupUiState state = (LookupUiState) value;
        Intrinsics.checkNotNullParameter(state, "state");
        ScreeningState screening = this.lookupService;
        String number = this.number;
        long timeoutMillis = this.timeoutMillis;
        // A state is applied only while number and timeoutMillis still match. Otherwise it is
        // dropped with no update and nothing saved.
        if (screening.isMatching(number, timeoutMillis)) {
            // pending is read before update runs, so the save decisions below use its value from
            // before this state.
            boolean notify = (Boolean) screening.pending.getValue();
            // IdleState changes nothing.
            if (!state.equals(IdleState.INSTANCE)) {
                CallerInfoRepository store = this.store;
                CallEventStore prefs = this.prefs;
                if (state instanceof PartialResult) {
                    // A partial result updates with false and is saved only when it carries a
                    // baiduSnippet. Without one, nothing is recorded.
                    CallerInfo info = store.queryNumber(number, ((PartialResult) state).results, false);
                    screening.update(number, timeoutMillis, info, false);
                    if (notify && info.baiduSnippet != null) {
                        prefs.saveSuccess(info);
                    }
                } else if (state instanceof SuccessResult) {
                    // A final success always records something when notify is set: a success if
                    // there is a snippet, otherwise a failure with the summary.
                    CallerInfo info = store.queryNumber(number, ((SuccessResult) state).results, true);
                    screening.update(number, timeoutMillis, info, true);
                    if (notify) {
                        if (info.baiduSnippet != null) {
                            prefs.saveSuccess(info);
                        } else {
                            prefs.saveFailure(info.getSummary(), number, info.requiresVerification);
                        }
                    }
                } else {
                    // Any state other than the four handled types throws.
                    if (!(state instanceof FailureResult)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    boolean requiresVerification = ((FailureResult) state).requiresVerification;
                    // The same message is used for the shown info and the saved failure, so both
                    // literals must stay identical.
                    screening.update(number, timeoutMillis, store.unverifiedInfo(number, "暂未找到号码查询服务结果，可重新检测或打开搜索页", requiresVerification), true);
                    if (notify) {
                        prefs.saveFailure("暂未找到号码查询服务结果，可重新检测或打开搜索页", number, requiresVerification);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
