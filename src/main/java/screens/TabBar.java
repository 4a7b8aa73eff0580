/*
 * Passes the selected tab and the selection callback into a TabItems lambda remembered under a
 * fixed key, so the bar keeps one lambda instance across passes while its captured values are
 * updated.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.callerid2.ScreenMode;
import app.ui.ComposeCalls;

/**
 * The bottom bar of the tab scaffold: a navigation bar holding the tabs (TabItems).
 */
public final class TabBar implements Function2 {
    public final ScreenMode selected;
    public final Function1 onSelect;

    public TabBar(ScreenMode selected, Function1 onSelect) {
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the low two bits equal 2 and the composer may skip, the bar is left as it was.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeCalls.NavigationBar(null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1905313322, true,
                new TabItems(this.selected, this.onSelect), composer, 54), composer, 48, 1);
        return Unit.INSTANCE;
    }
}
