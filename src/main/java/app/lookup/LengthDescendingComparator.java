/*
 * Orders strings longest first by comparing the second's length with the first's; equal lengths
 * tie.
 */
package app.lookup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LengthDescendingComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((String) second).length(), ((String) first).length());
    }
}
