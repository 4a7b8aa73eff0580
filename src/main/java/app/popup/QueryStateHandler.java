/*
 * Function1 callback with two roles. Kind 0 applies lookup UI states to a LookupController, and
 * kind 1 wires a state callback into a SearchResultsView and starts its search. Kind 0 drops any
 * state whose token no longer matches the controller's active token, so results from a superseded
 * lookup are ignored. Partial results are only saved. A success is saved, then shown through a
 * notification or the visible popup, then ends the lookup. A failure is reported together with its
 * verification flag.
 */
package app.popup;

import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;

import app.notify.CacheStore;

import app.search.SearchResultsView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import numberlookup.CallerInfo;
import numberlookup.FailureResult;
import numberlookup.IdleState;
import numberlookup.LookupUiState;
import numberlookup.PartialResult;
import numberlookup.SuccessResult;

public final class QueryStateHandler implements Function1 {
    public final int kind;
    public final long token;
    public final String number;
    public final Object target;

    public QueryStateHandler(LookupController controller, long token, String number) {
        this.kind = 0;
        this.target = controller;
        this.token = token;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String number = this.number;
        long token = this.token;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                LookupUiState lookupUiState = (LookupUiState) obj;
                Intrinsics.checkNotNullParameter(lookupUiState, "state");
                LookupController lookupController = (LookupController) this.target;
                // Idle states carry no result and are skipped, as is any state arriving after the
                // active token has moved on.
                if (token == lookupController.activeToken && !lookupUiState.equals(IdleState.INSTANCE)) {
                    CallerInfoRepository repository = lookupController.repository;
                    CallEventStore eventStore = lookupController.eventStore;
                    if (lookupUiState instanceof PartialResult) {
                        // Partial results are stored, but completeLookup is not called, so the
                        // lookup stays open for the final result.
                        eventStore.saveSuccess(repository.queryNumber(number, ((PartialResult) lookupUiState).results, false));
                    } else if (lookupUiState instanceof SuccessResult) {
                        CallerInfo callerInfo = repository.queryNumber(number, ((SuccessResult) lookupUiState).results, true);
                        eventStore.saveSuccess(callerInfo);
                        boolean popupVisible = lookupController.isPopupVisible();
                        CacheStore callNotifier = lookupController.callNotifier;
                        // While the popup is on screen it shows the result, so entry 2401 is
                        // cancelled instead of showing a summary.
                        if (popupVisible) {
                            callNotifier.notifier.cancel(null, 2401);
                        } else {
                            // Summary order: local label first, then the search snippet, then a
                            // fixed no-result message.
                            String summary = callerInfo.localLabel;
                            if (summary == null) {
                                summary = callerInfo.baiduSnippet;
                                if (summary == null) {
                                    summary = "搜索引擎暂未返回结果";
                                }
                            }
                            callNotifier.showNotification(number, summary, callerInfo.displayNumber);
                        }
                        lookupController.completeLookup(token);
                    } else {
                        // Any state other than the handled types throws, matching an exhaustive
                        // Kotlin when.
                        if (!(lookupUiState instanceof FailureResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        lookupController.reportFailure(token, number, "暂未找到号码查询服务结果，可重新检测或打开搜索页", ((FailureResult) lookupUiState).requiresVerification);
                    }
                }
                return unit;
            default:
                SearchResultsView searchResultsView = (SearchResultsView) obj;
                Intrinsics.checkNotNullParameter(searchResultsView, "view");
                // The callback is attached before the search starts, so the first states the
                // search emits are delivered.
                searchResultsView.setOnState((Function1) this.target);
                searchResultsView.search(number, token);
                return unit;
        }
    }

    /**
     * Kind-1 constructor; it takes number before token, unlike kind 0, though both fill the same
     * fields.
     */
    public QueryStateHandler(Function1 onState, String number, long token) {
        this.kind = 1;
        this.target = onState;
        this.number = number;
        this.token = token;
    }
}
