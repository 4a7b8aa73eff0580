package app.callerid2;

import app.callerid.CallerIdHelpers;
import app.callerid.NumberUtils;
import app.ui.SettingsScreenKt;
import numberlookup.CallerInfo;

import java.util.List;

/**
 * Recompose callback that calls one of four composables again with the captured arguments. kind
 * selects which one, and first and second must have the types that branch casts to.
 */
public final class ComposeFunctionCaller implements K1.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public ComposeFunctionCaller(int changedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int kind = this.kind;
        J.p_2 composer = (J.p_2) composerArg;
        switch (kind) {
            case 0: {
                // Bit 1 is always set in the flags before J.d_2.U. For example, 4 becomes 5 and 5
                // stays 5.
                int flags = J.d_2.U(this.changedFlags | 1);
                CallerIdHelpers.ResultInfoCard((CallerInfo) this.first, (V.o_2) this.second, composer, flags);
                return x1.l_2.a;
            }
            case 1: {
                int flags = J.d_2.U(this.changedFlags | 1);
                CallerIdHelpers.PhoneNumberTitle((String) this.first, (V.o_2) this.second, composer, flags);
                return x1.l_2.a;
            }
            case 2: {
                int flags = J.d_2.U(this.changedFlags | 1);
                SettingsScreenKt.LabelValueRow((String) this.first, (String) this.second, composer, flags);
                return x1.l_2.a;
            }
            default: {
                int flags = J.d_2.U(this.changedFlags | 1);
                NumberUtils.ResultList((List) this.first, (String) this.second, composer, flags);
                return x1.l_2.a;
            }
        }
    }
}
