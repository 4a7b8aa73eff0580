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
 * Applies one LookupUiState to the screening state for a fixed number and request. The state is
 * recorded in store only when pending was set.
 */
public final class StateHandler implements Function1 {
    public final ScreeningState screening;
    public final String number;
    public final long requestId;
    public final CallerInfoRepository repository;
    public final CallEventStore store;

    public StateHandler(ScreeningState screening, String number, long requestId, CallerInfoRepository repository, CallEventStore store) {
        this.screening = screening;
        this.number = number;
        this.requestId = requestId;
        this.repository = repository;
        this.store = store;
    }

    @Override
    public final Object invoke(Object value) {
        LookupUiState state = (LookupUiState) value;
        Intrinsics.checkNotNullParameter(state, "state");
        ScreeningState screening = this.screening;
        String number = this.number;
        long requestId = this.requestId;
        // A state is applied only while number and requestId still match. Otherwise it is
        // dropped with no update and nothing saved.
        if (screening.isMatching(number, requestId)) {
            // pending is read before update runs, so the save decisions below use its value from
            // before this state.
            boolean record = (Boolean) screening.pending.getValue();
            // IdleState changes nothing.
            if (!state.equals(IdleState.INSTANCE)) {
                CallerInfoRepository repository = this.repository;
                CallEventStore store = this.store;
                if (state instanceof PartialResult) {
                    // A partial result updates with false and is saved only when it carries a
                    // baiduSnippet. Without one, nothing is recorded.
                    CallerInfo info = repository.queryNumber(number, ((PartialResult) state).results, false);
                    screening.update(number, requestId, info, false);
                    if (record && info.baiduSnippet != null) {
                        store.saveSuccess(info);
                    }
                } else if (state instanceof SuccessResult) {
                    // A final success always records something when record is set: a success if
                    // there is a snippet, otherwise a failure with the summary.
                    CallerInfo info = repository.queryNumber(number, ((SuccessResult) state).results, true);
                    screening.update(number, requestId, info, true);
                    if (record) {
                        if (info.baiduSnippet != null) {
                            store.saveSuccess(info);
                        } else {
                            store.saveFailure(info.getSummary(), number, info.requiresVerification);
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
                    screening.update(number, requestId, repository.unverifiedInfo(number, "暂未找到号码查询服务结果，可重新检测或打开搜索页", requiresVerification), true);
                    if (record) {
                        store.saveFailure("暂未找到号码查询服务结果，可重新检测或打开搜索页", number, requiresVerification);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
