/*
 * Draws the popup card from four shared states and keeps a network lookup tied to them. Each
 * composition reads info, queryNumber, requestCount and loading, builds the click actions over the
 * same state holders, then lays out the header, texts and buttons. The lookup callback is
 * remembered per (query, requestId) pair and checks both again when a state arrives, so a
 * superseded request cannot overwrite the card. A final state clears loading and the query, which
 * drops the hidden search on the next composition.
 */
package app.callerid2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.callerid.NumberUtils;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;
import app.popup.ClickAction;
import app.ui.ComposeCalls;
import com.lannetra.telnumbercheck.ui.CallerPopupActivity;
import numberlookup.CallerInfo;
import numberlookup.FailureResult;
import numberlookup.IdleState;
import numberlookup.LookupUiState;
import numberlookup.PartialResult;
import numberlookup.SuccessResult;
import screens.ScreenDefaults;
import support.ResultContract;
import support.ScreenParts;

/**
 * Body of the caller popup card. It shows the number, the info (status, tag, title, summary and
 * the first results) and a progress bar while loading; its buttons re-query, mark or clear the
 * spam tag, open the result page (or the search source chooser), copy the number and close.
 * While queryNumber is not blank it hosts the hidden web search for (queryNumber, requestCount)
 * and feeds its states into info; for an incoming call the outcome is also recorded in store.
 */
public final class ResultFilter implements Function2 {
    /**
     * The lambdas below keep these holders, not their values, so they read whatever is current
     * when they run.
     */
    public final CallerInfoRepository repository;
    public final boolean fromIncomingCall;
    public final CallEventStore store;
    public final CallerPopupActivity activity;
    /**
     * A blank value means no search is hosted; any other value is the number being looked up.
     */
    public final MutableState queryNumber;
    /**
     * Raising this restarts the search even for the same number, and lets onLookupState tell the
     * old request's states from the new one's.
     */
    public final MutableState requestCount;
    public final MutableState loading;
    /**
     * Must never hold null, because the body reads its fields without a check.
     */
    public final MutableState info;

    public ResultFilter(CallerInfoRepository repository, boolean fromIncomingCall, CallEventStore store, CallerPopupActivity activity,
            MutableState queryNumber, MutableState requestCount, MutableState loading, MutableState info) {
        this.repository = repository;
        this.fromIncomingCall = fromIncomingCall;
        this.store = store;
        this.activity = activity;
        this.queryNumber = queryNumber;
        this.requestCount = requestCount;
        this.loading = loading;
        this.info = info;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 set with bit 0 clear means nothing new was passed and no restart was forced. For
        // example, 2 can skip and 3 redraws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        CallerPopupActivity activity = this.activity;
        CallerInfoRepository repository = this.repository;
        MutableState infoState = this.info;
        CallerInfo info = (CallerInfo) infoState.getValue();
        String query = (String) this.queryNumber.getValue();
        // Reading the values during composition subscribes this body to them, so any later write
        // redraws the card.
        long requestId = ((Number) this.requestCount.getValue()).longValue();
        boolean loading = (Boolean) this.loading.getValue();
        ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

        Function0 onClose = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };
        // The actions share infoState with this body, so what they write shows on the next
        // composition. onRefresh is also handed the query, request and loading holders.
        Function0 onRefresh = new ToggleAction(repository, infoState, this.queryNumber, this.requestCount, this.loading);
        Function0 onToggleMark = new CacheEntry(repository, activity, infoState, 1);
        Function0 onOpen = new ClickAction(2, activity, infoState);

        // Every startLayout opens a node that one endNode closes, in nesting order: the inner
        // column first, then the header row, later the button row, and last this outer column.
        // They must stay paired.
        ScreenParts.startLayout(composer, ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12), Alignment.Companion.getStart(), composer, 6),
                ComposeCalls.padding(companion, 20));
        // Header: status line and number, then the copy and close buttons
        ScreenParts.startLayout(composer, RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48),
                fillMaxWidth);
        ScreenParts.startLayout(composer, ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(4), Alignment.Companion.getStart(), composer, 6),
                rowScope.weight(companion, 1.0F, true));
        ComposeCalls.Text(info.isFromCache ? "本机缓存 · 号码信息" : "号码信息", null, ComposeCalls.getPrimary(colors), 0L, null,
                FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getLabelLarge(), composer, 0, 0, 65498);
        ComposeCalls.Text(info.displayNumber, null, ComposeCalls.getOnSurface(colors), 0L, null, FontWeight.Companion.getBold(), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, typography.getHeadlineSmall(), composer, 0, 0, 65498);
        composer.endNode();
        ResultContract.copyNumberButton(info.normalizedNumber, companion, composer, 0);
        IconButtonKt.IconButton(onClose, null, false, null, null, (Function2) ComposableLambdas.closeIcon, composer, 196608, 30);
        composer.endNode();

        // Each optional element sits in its own replace group with a fixed key. Showing or hiding
        // one then keeps the slots of the elements after it in place.
        composer.startReplaceGroup(1561417436);
        if (loading) {
            ComposeCalls.LinearProgressIndicator(fillMaxWidth, 0L, 0L, 0, 0.0F, composer, 0, 30);
        }
        composer.endReplaceGroup();
        // The local tag ("疑似骚扰电话") comes first, in the error color
        composer.startReplaceGroup(1561421904);
        String tag = info.localLabel;
        if (tag != null) {
            ComposeCalls.Text(tag, null, ComposeCalls.getError(colors), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, typography.getTitleMedium(), composer, 0, 0, 65498);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(1561426380);
        String title = info.baiduTitle;
        if (title != null) {
            // Overflow 2 is TextOverflow.Ellipsis
            ComposeCalls.Text(title, null, ComposeCalls.getOnSurface(colors), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    typography.getTitleSmall(), composer, 0, 0, 55290);
        }
        composer.endReplaceGroup();
        // The snippet, else the error or status message
        ComposeCalls.Text(info.getSummary(), null, ComposeCalls.getOnSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 2, false,
                6, 0, null, typography.getBodyMedium(), composer, 0, 0, 55290);
        composer.startReplaceGroup(1561431127);
        if (!info.searchResults.isEmpty()) {
            // Only the first three results are shown. A list of two shows both, and an empty list
            // skips the call.
            NumberUtils.ResultList(CollectionsKt.take(info.searchResults, 3), info.normalizedNumber, composer, 0);
        }
        composer.endReplaceGroup();

        // Buttons: re-query and mark side by side, open below at full width
        ScreenParts.startLayout(composer, RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(8), Alignment.Companion.getTop(), composer, 6), fillMaxWidth);
        // Disabled while loading, so a second request cannot start over one in flight.
        ButtonKt.OutlinedButton(onRefresh, rowScope.weight(companion, 1.0F, true), !loading, null, null, null, null, null, null,
                (Function3) ComposableLambdas.retryButton, composer, 805306368, 504);
        // Busy is true when a local tag exists, so the button reads as clearing the mark.
        ButtonKt.OutlinedButton(onToggleMark, rowScope.weight(companion, 1.0F, true), false, null, null, null, null, null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1398813226, true, new ActionLabel(1, tag != null), composer, 54),
                composer, 805306368, 508);
        composer.endNode();
        // Busy is set only when a result URL exists and no verification is needed; otherwise the
        // button offers the source chooser.
        ButtonKt.Button(onOpen, fillMaxWidth, false, null, null, null, null, null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1846230777, true,
                        new ActionLabel(4, info.baiduUrl != null && !info.requiresVerification), composer, 54),
                composer, 805306416, 508);

        // The hidden web search for the request in flight; a new requestId restarts it
        composer.startReplaceGroup(1561452410);
        if (!StringsKt.isBlank(query)) {
            composer.startReplaceGroup(1561454218);
            // The non-short-circuit "|" runs both changed calls, and each stores its value in the
            // slot table. With "||", a changed query would skip the requestId call and leave its
            // stored value behind.
            boolean lookupChanged = composer.changed(query) | composer.changed(requestId);
            Object lookupSlot = composer.rememberedValue();
            // A new callback is built when the query or request id changes, or on first use when
            // the slot is empty. Otherwise the remembered callback is passed on.
            if (lookupChanged || lookupSlot == Composer.Companion.getEmpty()) {
                lookupSlot = onLookupState(query, requestId);
                composer.updateRememberedValue(lookupSlot);
            }
            composer.endReplaceGroup();
            ((Function5) ScreenDefaults.CONTENT).invoke(query, requestId, lookupSlot, composer, 0);
        }
        composer.endReplaceGroup();
        composer.endNode();
        return Unit.INSTANCE;
    }

    /**
     * The search callback for one request. A state for another request is dropped. Partial
     * results update the card, a final state also ends the loading; for an incoming call the
     * outcome is saved as StateHandler saves it for the main screen.
     */
    private Function1 onLookupState(String number, long requestId) {
        CallerInfoRepository repository = this.repository;
        CallEventStore store = this.store;
        boolean record = this.fromIncomingCall;
        MutableState queryNumber = this.queryNumber;
        MutableState requestCount = this.requestCount;
        MutableState loading = this.loading;
        MutableState infoState = this.info;
        // The callback captures number and requestId by value and the states by reference. The
        // hidden search calls it with each state.
        return value -> {
            LookupUiState state = (LookupUiState) value;
            Intrinsics.checkNotNullParameter(state, "state");
            // Drops the state when the query or request id has moved on, or when the state is
            // idle. For example, request 5 is in flight and a re-query makes requestCount 6; a
            // late result of request 5 then fails the id test and changes nothing.
            if (!Intrinsics.areEqual(queryNumber.getValue(), number) || ((Number) requestCount.getValue()).longValue() != requestId
                    || state.equals(IdleState.INSTANCE)) {
                return Unit.INSTANCE;
            }
            // A partial result updates the card but keeps loading and the query, so later states
            // of the same request still pass the test above.
            if (state instanceof PartialResult) {
                CallerInfo info = repository.queryNumber(number, ((PartialResult) state).results, false);
                infoState.setValue(info);
                // For a call, a partial result is saved only once it carries a snippet; a failure
                // is recorded only on a final state.
                if (record && info.baiduSnippet != null) {
                    store.saveSuccess(info);
                }
                return Unit.INSTANCE;
            }
            if (state instanceof SuccessResult) {
                CallerInfo info = repository.queryNumber(number, ((SuccessResult) state).results, true);
                infoState.setValue(info);
                // A final success without a snippet is saved as a failure with its summary text,
                // so the main screen still sees an outcome for the call.
                if (record) {
                    if (info.baiduSnippet != null) {
                        store.saveSuccess(info);
                    } else {
                        store.saveFailure(info.getSummary(), number, info.requiresVerification);
                    }
                }
            } else {
                if (!(state instanceof FailureResult)) {
                    // Any state beyond the four handled types throws, so a new LookupUiState
                    // subtype needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
                boolean requiresVerification = ((FailureResult) state).requiresVerification;
                // The same fixed message is shown and saved, so the card and the stored call
                // agree.
                infoState.setValue(repository.unverifiedInfo(number, "暂未找到号码查询服务结果，可重新检测或打开搜索页", requiresVerification));
                if (record) {
                    store.saveFailure("暂未找到号码查询服务结果，可重新检测或打开搜索页", number, requiresVerification);
                }
            }
            // The cleared query removes the hidden search
            loading.setValue(false);
            // The empty query also makes any later state of this request fail the query test
            // above.
            queryNumber.setValue("");
            return Unit.INSTANCE;
        };
    }
}
