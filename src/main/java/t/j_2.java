package t;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import s0.b0_2;
import s0.n_2;

/**
 * Asks the hosting View to bring the provided rectangle on screen.
 */
public final class j_2 implements a_2 {
    public final n_2 d;

    public j_2(n_2 d) {
        this.d = d;
    }

    @Override
    public final Object j(b0_2 layout, Function0 rectProvider, ContinuationImpl continuation) {
        View view = s0.g_2.w(this.d);
        // Position of the layout's origin, used as the offset for the provider's rectangle.
        long offset = layout.n(0L);
        b0.e_2 bounds = (b0.e_2) rectProvider.invoke();
        b0.e_2 translated = bounds != null ? bounds.h(offset) : null;
        // A null rectangle sends no request. Casting to int drops the fractional part, e.g. 10.7
        // becomes 10.
        if (translated != null) {
            // Passing false means the scroll need not be immediate.
            view.requestRectangleOnScreen(new Rect((int) translated.a, (int) translated.b, (int) translated.c, (int) translated.d), false);
        }
        return Unit.INSTANCE;
    }
}
