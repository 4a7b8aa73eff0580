/*
 * Holds a heading, a scoped flag and an ordered list of fact strings; addFact keeps the list free
 * of entries that SearchUtils.covers relates to an incoming tag. equals, hashCode and toString use
 * all three fields, so two blocks compare equal only when their facts match in the same order.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FactBlock {

    public final String heading;
    public final boolean scoped;
    public final List facts;

    public FactBlock(String heading, boolean scoped, int defaultsMask) {
        ArrayList facts = new ArrayList<>();
        Intrinsics.checkNotNullParameter(heading, "heading");
        // When bit 2 of defaultsMask is set, scoped is false whatever was passed. facts always starts empty.
        boolean effectiveScoped = (defaultsMask & 2) != 0 ? false : scoped;
        this.heading = heading;
        this.scoped = effectiveScoped;
        this.facts = facts;
    }

    /**
     * A tag is dropped when any existing fact covers it. Otherwise it takes the position of the
     * first fact it covers, after the MatchFilter removal, or goes to the end when it covers none.
     */
    public final void addFact(String tag) {
        Intrinsics.checkNotNullParameter(tag, "value");
        List list = facts;

        //已有相同的标签就不再添加
        if (list == null || !list.isEmpty()) {
            Iterator factIterator = list.iterator();
            //对比一致退出
            while (factIterator.hasNext()) {

                if (SearchUtils.covers((String) factIterator.next(),
                        tag))
                    return;
            }
        }

        //对比结果与新标签是否一致
        Iterator indexIterator = list.iterator();
        int existingIndex = 0;
        while (true) {
            if (!indexIterator.hasNext()) {
                existingIndex = -1;
                break;
            }
            if (SearchUtils.covers(tag, (String) indexIterator.next()))
                break;
            existingIndex++;
        }
        // Removal runs after existingIndex is found, so that index refers to the list before
        // removal and can exceed the shrunken size.
        CollectionsKt.removeAll(list, new MatchFilter(tag, 2));
        if (existingIndex < 0) {
            list.add(tag);
        } else {
            //防止添加位置越界
            int size = list.size();
            // Example: facts [a, b, c] and the tag covers c, so existingIndex is 2; if removal
            // leaves one entry, size is 1 and the tag is inserted at 1, the end.
            int insertIndex = existingIndex > size ? size : existingIndex;

            list.add(insertIndex, tag);
        }
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FactBlock))
            return false;
        FactBlock that = (FactBlock) other;
        String otherHeading = that.heading;

        if (Intrinsics.areEqual(heading, otherHeading)) {
            if (scoped != that.scoped)
                return false;
            if (!Intrinsics.areEqual(facts, that.facts))
                return false;
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int result = (heading.hashCode() * 31
                + Boolean.hashCode(scoped)) * 31;
        return facts.hashCode() + result;
    }

    public final String toString() {

        return "Block(heading=" + heading + ", scoped=" + scoped + ", facts="
                + facts + ")";
    }
}
