/*
 * Compose content for a button that draws one Text label, chosen from kind and, for kinds 0 and 1,
 * the captured CallerInfo. The label is worked out before the skip test, so the result's fields
 * are read on every call, and kinds 0 and 1 need a non-null result.
 */
package app.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.ui.ComposeCalls;
import numberlookup.CallerInfo;

/**
 * Button labels of the lookup tab, by kind. 0: the open-search button, which opens the result's
 * page, or the search-source chooser when there is no URL or the engine asks for verification
 * (as OpenActionRunner kind 0 does). 1: the mark button, which clears the local tag when there is
 * one and marks the number otherwise (as CacheEntry's screening kind does). Any other (2): the
 * search button of the number card, which needs no result.
 */
public final class LookupResultContent implements Function3 {
    public final CallerInfo result;
    public final int kind;

    public LookupResultContent(CallerInfo result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        String label;
        switch (this.kind) {
            case 0:
                // Each kind checks the receiver under the name of the button it belongs to, so a
                // null scope throws here.
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Example: a result with a URL and no verification request gives 打开搜索页. A null
                // URL, or a verification request, gives 选择搜索来源.
                label = this.result.baiduUrl != null && !this.result.requiresVerification ? "打开搜索页" : "选择搜索来源";
                break;
            case 1:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                label = this.result.localLabel != null ? "清除本机标记" : "标记为疑似骚扰";
                break;
            // Kind 2 never reads result, which is why the number card builds it with null.
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                label = "查询";
                break;
        }
        // The skip test for a three-argument lambda, whose flag bits sit after the RowScope
        // argument's. Otherwise the label is drawn with all default styling.
        if ((dirty & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeCalls.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
