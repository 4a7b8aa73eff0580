/*
 * Two small mappers behind one Function1, chosen by kind: one rewrites a regex match, the other
 * wraps a text line as a search result.
 */
package app.functions;

import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;

import numberlookup.BaiduSearchResult;

/**
 * Kind 3: the carrier word at the start of a place remainder, written in full ("移动" gives
 * "中国移动"). Kind 4: one line of a stored summary as a number-service result with no title.
 */
public final class MatchFunction implements Function1 {
    public final int kind;

    public MatchFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3:
                MatchResult match = (MatchResult) value;
                Intrinsics.checkNotNullParameter(match, "match");
                // The regex needs a capturing group 1, or get(1) throws. A match whose group 1 is
                // "联通" gives "中国联通".
                return "中国" + match.getGroupValues().get(1);
            // Every kind except 3 lands here.
            default:
                String line = (String) value;
                Intrinsics.checkNotNullParameter(line, "line");
                return new BaiduSearchResult("", line, null, EmptySet.INSTANCE, true);
        }
    }
}
