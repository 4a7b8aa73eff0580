/*
 * Lets a child ask an ancestor to bring a rectangle into view; rectProvider supplies it relative
 * to layout, and the call may suspend.
 */
package t;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface BringIntoViewParent {
    /**
     * Suspending call: the result may be the suspension marker rather than a finished value.
     */
    Object bringChildIntoView(LayoutCoordinates layout, Function0 rectProvider, Continuation continuation);
}
