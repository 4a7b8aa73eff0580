/*
 * Filter predicate over summary lines that returns true to drop a line. It checks in two steps:
 * first the place, then a scan of the known lines.
 */
package app.comparators;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.lookup.AdministrativePlace;
import app.lookup.AdministrativePlaceMatcher;
import app.lookup.SearchUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 2: the test that drops a plain summary line which adds nothing: the line names only a
 * place that has its own block (placeKeys), or a line or heading of another block covers it.
 */
public final class ResultComparator implements Function1 {
    public final int kind;
    public final Set placeKeys;
    public final List knownLines;

    public ResultComparator(int kind, Set placeKeys, List knownLines) {
        this.kind = kind;
        this.placeKeys = placeKeys;
        this.knownLines = knownLines;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String line = (String) obj;
        Intrinsics.checkNotNullParameter(line, "line");
        AdministrativePlace place = AdministrativePlaceMatcher.findPlace(line);
        // A line naming no recognised place, or a place without its own block, goes on to the
        // scan.
        if (place != null && this.placeKeys.contains(place.key)) {
            return Boolean.TRUE;
        }
        Iterator it = this.knownLines.iterator();
        while (it.hasNext()) {
            // The known line is the first argument, and the scan stops at the first one that
            // covers. With no known lines and no matching place, the line is kept.
            if (SearchUtils.covers((String) it.next(), line)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
