/*
 * Reads the fields of its TabContent on each pass and composes exactly one of three screens, each
 * inside its own replace group so the tabs never share remembered slots. Callbacks are created
 * lazily: each slot is read in a fixed order, and only when it holds the composer's empty marker
 * is a new action built and stored; later passes reuse it. Plain values such as the typed number,
 * the pending flag and the current result are passed fresh on every pass.
 */
package screens;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.callerid2.CacheEntry;
import app.callerid2.InputCallback;
import app.callerid2.LookupCallback;
import app.callerid2.NumberInputCallback;
import app.callerid2.OpenActionRunner;
import app.callerid2.ScreeningState;
import app.callerid2.ToggleAction;
import app.lookup.CallEventSnapshot;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;
import app.ui.SettingsScreenKt;
import numberlookup.CallerInfo;

/**
 * The selected tab inside the scaffold's padding: the calls tab (role card, latest call with
 * re-check and "look up"), the lookup tab (number field, search, refresh, result card and its
 * actions) or the settings tab (permission rows, privacy, About).
 */
public final class TabPage implements Function2 {
    public final TabContent tabs;
    public final PaddingValues padding;

    public TabPage(TabContent tabs, PaddingValues padding) {
        this.tabs = tabs;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low two bits of 2 with skipping allowed means the page can be left as it was.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The scaffold's inner padding is applied to whichever screen is shown, so none of them
        // draws under the bars.
        Modifier modifier = PaddingKt.padding(Modifier.Companion, this.padding);
        TabContent tabs = this.tabs;
        PermissionSummary summary = tabs.summary;
        ScreeningState session = tabs.session;
        ComponentActivity activity = tabs.activity;
        MutableState inputState = tabs.inputState;
        CallEventStore store = tabs.store;
        CallerInfoRepository repository = tabs.repository;
        // This is the marker that rememberedValue returns for a slot that was never written;
        // comparing against it is how each action is made only once.
        Object empty = Composer.Companion.getEmpty();
        // The actions capture only objects the main screen remembers for its whole life, so each is
        // built once per tab.
        switch (tabs.selectedTab) {
            case CALLS: {
                composer.startReplaceGroup(-2080417446);
                // Slots are consumed strictly in order, so inserting, removing or reordering one
                // of these reads shifts every later slot onto a different action.
                Object retrySlot = composer.rememberedValue();
                if (retrySlot == empty) {
                    // Re-check: a fresh network lookup recorded as the call's result.
                    retrySlot = new LookupCallback(inputState, activity, store, repository, session);
                    composer.updateRememberedValue(retrySlot);
                }
                Object lookupSlot = composer.rememberedValue();
                if (lookupSlot == empty) {
                    // "Look up": the number goes to the lookup tab, which is selected and searched.
                    lookupSlot = new NumberInputCallback(inputState, tabs.tabState, activity, store, repository, session);
                    composer.updateRememberedValue(lookupSlot);
                }
                Object settingsSlot = composer.rememberedValue();
                if (settingsSlot == empty) {
                    settingsSlot = new ResetTabAction(tabs.tabState, 1);
                    composer.updateRememberedValue(settingsSlot);
                }
                // A re-check is running while a lookup started from a call is pending.
                boolean retrying = (Boolean) session.pending.getValue() && (Boolean) session.fromCall.getValue();
                // Both Function1 callbacks receive a value from the screen; the settings card gets
                // a Function0 that switches the stored tab to settings.
                SettingsScreenKt.DetectionScreen(summary.roleHeld, summary.roleAvailable, (CallEventSnapshot) tabs.latestEvent.getValue(),
                        retrying, summary.onRequestRole, (Function1) retrySlot, (Function0) settingsSlot, (Function1) lookupSlot, modifier,
                        composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case LOOKUP: {
                // Seven actions are remembered here, in the order the slots below are read.
                composer.startReplaceGroup(-2080392260);
                Object inputSlot = composer.rememberedValue();
                if (inputSlot == empty) {
                    inputSlot = new InputCallback(1, inputState);
                    composer.updateRememberedValue(inputSlot);
                }
                Object searchSlot = composer.rememberedValue();
                if (searchSlot == empty) {
                    // Search and refresh are both ToggleAction; which constructor runs is fixed by
                    // the positions of inputState and session, so swapping them changes the
                    // action.
                    searchSlot = new ToggleAction(inputState, activity, store, repository, session);
                    composer.updateRememberedValue(searchSlot);
                }
                Object refreshSlot = composer.rememberedValue();
                if (refreshSlot == empty) {
                    refreshSlot = new ToggleAction(session, activity, store, repository, inputState);
                    composer.updateRememberedValue(refreshSlot);
                }
                Object openSlot = composer.rememberedValue();
                if (openSlot == empty) {
                    // The two OpenActionRunners differ only by kind: 0 fills the open slot and 1
                    // the preview slot.
                    openSlot = new OpenActionRunner(session, activity, 0);
                    composer.updateRememberedValue(openSlot);
                }
                Object previewSlot = composer.rememberedValue();
                if (previewSlot == empty) {
                    previewSlot = new OpenActionRunner(session, activity, 1);
                    composer.updateRememberedValue(previewSlot);
                }
                Object labelSlot = composer.rememberedValue();
                if (labelSlot == empty) {
                    labelSlot = new CacheEntry(session, repository, activity, 3);
                    composer.updateRememberedValue(labelSlot);
                }
                Object callsSlot = composer.rememberedValue();
                if (callsSlot == empty) {
                    callsSlot = new ResetTabAction(tabs.tabState, 0);
                    composer.updateRememberedValue(callsSlot);
                }
                // Reading pending and result here subscribes the page, so the screen recomposes
                // when either state changes.
                SettingsScreenKt.NumberLookupScreen((String) inputState.getValue(), (Boolean) session.pending.getValue(),
                        (CallerInfo) session.result.getValue(), summary.roleHeld, (Function1) inputSlot, (Function0) searchSlot,
                        (Function0) refreshSlot, (Function0) openSlot, (Function0) previewSlot, (Function0) labelSlot,
                        (Function0) callsSlot, modifier, composer, 0, 0);
                composer.endReplaceGroup();
                break;
            }
            // Any tab other than calls and lookup lands here; this screen needs no remembered
            // actions because its callbacks come ready-made in the summary.
            default: {
                composer.startReplaceGroup(-2080350905);
                SettingsScreenKt.SettingsScreen(summary.notificationsOn, summary.fullScreenOn, summary.overlayOn,
                        summary.onRequestNotifications, summary.onOpenFullScreenSettings, summary.onOpenOverlaySettings, modifier,
                        composer, 0);
                composer.endReplaceGroup();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
