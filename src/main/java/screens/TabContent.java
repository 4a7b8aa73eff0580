/*
 * Receives the scaffold's padding and wraps the selected tab's page in a SaveableStateProvider
 * keyed by ScreenMode.name(), so state saved inside a tab survives switching away and back. Every
 * other field is shared state from the main screen, which TabPage reads through this object.
 */
package screens;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.callerid2.ScreenMode;
import app.callerid2.ScreeningState;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;

/**
 * Content of the tab scaffold (it takes the scaffold's inner padding): the selected tab (TabPage),
 * with each tab's saveable state kept under the tab's name.
 */
public final class TabContent implements Function3 {
    public final SaveableStateHolder stateHolder;
    public final ScreenMode selectedTab;
    public final PermissionSummary summary;
    public final ScreeningState session;
    public final ComponentActivity activity;
    public final MutableState inputState;
    public final CallEventStore store;
    public final CallerInfoRepository repository;
    public final MutableState tabState;
    /**
     * Holds the latest call event that the calls tab shows; it is read when the page composes.
     */
    public final MutableState latestEvent;

    public TabContent(SaveableStateHolder stateHolder, ScreenMode selectedTab, PermissionSummary summary, ScreeningState session,
            ComponentActivity activity, MutableState inputState, CallEventStore store, CallerInfoRepository repository,
            MutableState tabState, MutableState latestEvent) {
        this.stateHolder = stateHolder;
        this.selectedTab = selectedTab;
        this.summary = summary;
        this.session = session;
        this.activity = activity;
        this.inputState = inputState;
        this.store = store;
        this.repository = repository;
        this.tabState = tabState;
        this.latestEvent = latestEvent;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller has not reported padding's status (bits 2 and 4 clear), it is compared
        // here: 4 marks it changed, 2 unchanged.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
        // Example: changed 16 with the same padding gives dirty 18, and 18 & 19 is 18, so the page
        // is skipped; a new padding gives 20, and 20 & 19 is 16, so the page recomposes.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        this.stateHolder.SaveableStateProvider(this.selectedTab.name(),
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1101925430, true, new TabPage(this, padding), composer, 54), composer, 0);
        return Unit.INSTANCE;
    }
}
