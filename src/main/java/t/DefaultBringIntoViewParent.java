/*
 * Turns a bring-into-view request from a Compose node into a request on the Android View that
 * hosts it. The provider's rectangle is moved into root coordinates, truncated to an integer Rect,
 * and handed to the View.
 */
package t;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNode_androidKt;

import app.ui.ComposeCalls;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Asks the hosting View to bring the provided rectangle on screen.
 */
public final class DefaultBringIntoViewParent implements BringIntoViewParent {
    /**
     * Must be attached when bringChildIntoView runs, since the hosting View is looked up through
     * it.
     */
    public final DelegatableNode node;

    public DefaultBringIntoViewParent(DelegatableNode node) {
        this.node = node;
    }

    @Override
    public final Object bringChildIntoView(LayoutCoordinates layout, Function0 rectProvider, Continuation continuation) {
        View view = DelegatableNode_androidKt.requireView(this.node);
        // Position of the layout's origin, used as the offset for the provider's rectangle.
        long offset = LayoutCoordinatesKt.positionInRoot(layout);
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) rectProvider.invoke();
        // Adding the offset moves the rectangle into root coordinates: a left edge of 5 with the
        // layout at x 10 in the root gives a left of 15.
        androidx.compose.ui.geometry.Rect translated = bounds != null ? ComposeCalls.translate(bounds, offset) : null;
        // A null rectangle sends no request. Casting to int drops the fractional part, e.g. 10.7
        // becomes 10.
        if (translated != null) {
            // Passing false means the scroll need not be immediate.
            view.requestRectangleOnScreen(new Rect((int) translated.getLeft(), (int) translated.getTop(), (int) translated.getRight(), (int) translated.getBottom()), false);
        }
        // Returning Unit at once means the call never suspends and does not wait for the View to
        // scroll.
        return Unit.INSTANCE;
    }
}
