/*
 * Two-argument composable callbacks: invoke calls one of four composables with the captured
 * arguments and the composer passed in, picked by kind. Those composables are an info card, a
 * copy-number button, a titled setting row and a result list. The flags forwarded come from the
 * captured changed value, not from changedArg, with bit 0 forced on and then passed through
 * updateChangedFlags.
 */
package app.callerid2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import support.ResultContract;
import app.callerid.NumberUtils;
import app.ui.SettingsScreenKt;
import numberlookup.CallerInfo;

import java.util.List;

public final class ComposeFunctionCaller implements Function2 {
    /**
     * 0 infoCard, 1 copyNumberButton, 2 TitleWithSubtitle, any other value ResultList; first and
     * second are cast to that function's first two parameter types.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Flags captured when the callback was built; every invoke reuses them, so each call forwards
     * the same base flags whatever changedArg holds.
     */
    public final int changed;

    public ComposeFunctionCaller(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Bit 0 is always set in the flags before updateChangedFlags. For example, 4 becomes 5 and 5
                // stays 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ResultContract.infoCard((CallerInfo) this.first, (Modifier) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ResultContract.copyNumberButton((String) this.first, (Modifier) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.TitleWithSubtitle((String) this.first, (String) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NumberUtils.ResultList((List) this.first, (String) this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
