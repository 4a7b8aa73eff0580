/*
 * Function0 that guards the search behind canSearch. The flag is captured when the action is
 * built, so it only changes when a new instance is made.
 */
package app.screens;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Submit action of the lookup tab, for the search button and the keyboard's search key. Only a
 * searchable number (a digit in it, nothing loading) is submitted: focus is cleared, the keyboard
 * hidden, then onSearch runs. Otherwise nothing happens.
 */
public final class SearchAction implements Function0 {
    public final boolean canSearch;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final Function0 onSearch;

    public SearchAction(boolean canSearch, FocusManager focusManager, SoftwareKeyboardController keyboardController,
            Function0 onSearch) {
        this.canSearch = canSearch;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke() {
        if (this.canSearch) {
            // Focus leaves the field before onSearch starts the search. false means the clear is
            // not forced.
            this.focusManager.clearFocus(false);
            // The controller may be null; then only focus is cleared.
            SoftwareKeyboardController keyboard = this.keyboardController;
            if (keyboard != null) {
                keyboard.hide();
            }
            this.onSearch.invoke();
        }
        return Unit.INSTANCE;
    }
}
