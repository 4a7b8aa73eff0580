/*
 * Supplies the text inside a Material button. Kind and busy are fixed when the instance is built,
 * and each invoke maps them to one of eight labels and draws it with default text styling.
 */
package app.callerid2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeCalls;

/**
 * Button label chosen by kind; busy picks the second text. 0 is the update check of the About
 * card, 1 the popup's mark toggle (busy = already marked), 2 and 3 the re-check of the latest call
 * (side by side and stacked), and any other value the popup's open button (busy = a result page
 * exists).
 */
public final class ActionLabel implements Function3 {
    public final int kind;
    public final boolean busy;

    public ActionLabel(int kind, boolean busy) {
        this.kind = kind;
        this.busy = busy;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter((RowScope) scope, "$this$Button");
        // When changed has bit 4 set and bit 0 clear and the composer is skipping, the previous
        // label is kept. For example, 16 can skip and 17 redraws.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean busy = this.busy;
        String label;
        // Kind is not range-checked, so 4 or any other unlisted value gets the default pair;
        // ResultFilter passes 4 for its open button.
        switch (this.kind) {
            case 0:
                label = busy ? "正在检查…" : "检查更新";
                break;
            case 1:
                label = busy ? "清除标记" : "标记骚扰";
                break;
            case 2:
                label = busy ? "检测中…" : "重新检测";
                break;
            case 3:
                label = busy ? "正在重新检测…" : "重新检测此号码";
                break;
            default:
                label = busy ? "打开结果页" : "选择搜索来源";
                break;
        }
        ComposeCalls.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
