/*
 * Marks a Compose semantics node as a selectable group by setting the selectableGroup property to
 * Unit on the receiver it is given.
 */
package app.config;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda implements Function1 {

    /**
     * The lambda keeps no state, so this one shared instance with arity one serves every caller.
     */
    public static final UnitFunction INSTANCE = new UnitFunction(1);

    public UnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver) {
        ((SemanticsPropertyReceiver) receiver).set(SemanticsProperties.INSTANCE.getSelectableGroup(), Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
