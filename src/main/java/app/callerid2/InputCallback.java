/*
 * One-argument input callback picked by kind. Kind 0 stores the chosen ScreenMode's enum name in a
 * MutableState, kind 1 stores the typed text in a MutableState, and any other kind runs a captured
 * Function0 as a keyboard action.
 */
package app.callerid2;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputCallback implements Function1 {
    public final int kind;
    /**
     * A MutableState for kinds 0 and 1 and a Function0 for other kinds; a mismatched type throws
     * ClassCastException in invoke.
     */
    public final Object target;

    public InputCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                ScreenMode mode = (ScreenMode) value;
                Intrinsics.checkNotNullParameter(mode, "it");
                // Storing name() keeps the state a String, the same form NumberInputCallback
                // writes when it sets the mode to "LOOKUP".
                String name = mode.name();
                ((MutableState) this.target).setValue(name);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.target).setValue(text);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) value, "$this$KeyboardActions");
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
