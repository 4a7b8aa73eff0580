package app.callerid2;

/**
 * Callback chosen by kind. 0 stores a ScreenMode's name, 1 stores the text as given, and any other
 * value runs the target action from KeyboardActions.
 */
public final class InputCallback implements K1.c_2 {
    public final int kind;
    public final Object target;

    public InputCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object h(Object value) {
        switch (this.kind) {
            case 0: {
                ScreenMode mode = (ScreenMode) value;
                L1.j_2.e(mode, "it");
                // The state holds the constant's name, so renaming an enum constant changes the
                // stored value.
                String name = mode.name();
                ((J.c0_2) this.target).setValue(name);
                return x1.l_2.a;
            }
            case 1: {
                String text = (String) value;
                L1.j_2.e(text, "it");
                ((J.c0_2) this.target).setValue(text);
                return x1.l_2.a;
            }
            default: {
                L1.j_2.e((w.U_2) value, "$this$KeyboardActions");
                ((K1.a_2) this.target).a();
                return x1.l_2.a;
            }
        }
    }
}
