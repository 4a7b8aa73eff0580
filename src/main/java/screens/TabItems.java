/*
 * Builds one NavigationBarItem per ScreenMode value in declaration order, so adding an enum
 * constant adds a tab. The focus manager and keyboard controller are read once from composition
 * locals and shared by every item's tap action, which receives the tab it was made for. Labels
 * come from PromptContent kind 2.
 */
package screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.NavigationBarItemDefaults;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.callerid2.FocusDismissAction;
import app.callerid2.PromptContent;
import app.callerid2.QueryScreenSingletons;
import app.callerid2.ScreenMode;

/**
 * Content of the tab bar (on its RowScope): one item per ScreenMode, labelled with the tab's label;
 * the selected tab's item is marked. A tap clears focus, hides the keyboard and selects the tab.
 */
public final class TabItems implements Function3 {
    public final ScreenMode selected;
    public final Function1 onSelect;

    public TabItems(ScreenMode selected, Function1 onSelect) {
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Mask 16 with bit 0 clear means nothing is forced; with skipping allowed the items are
        // left as they were. Example: 16 skips, while 17 recomposes.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
        SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
        // ScreenMode.values() returns a new array each pass; selection is compared by identity,
        // which holds for enum constants.
        for (ScreenMode tab : ScreenMode.values()) {
            // Each iteration opens the same replace group key, so items are matched by position;
            // reordering ScreenMode values would move their remembered lambdas to other tabs.
            composer.startReplaceGroup(-1722208519);
            // The tabs show their label only; QueryScreenSingletons.emptyContent fills the icon slot.
            NavigationBarKt.NavigationBarItem((RowScope) rowScope, tab == this.selected,
                    new FocusDismissAction(this.onSelect, focusManager, keyboard, tab), QueryScreenSingletons.emptyContent,
                    Modifier.Companion, true,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1367461610, true, new PromptContent(tab, 2), composer, 54), true,
                    NavigationBarItemDefaults.INSTANCE.colors(composer, 6), null, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
