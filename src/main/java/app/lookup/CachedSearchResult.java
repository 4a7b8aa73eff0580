/*
 * Holds a non-null list of results with a millisecond timestamp of when they were saved; equality,
 * hashing and toString cover both fields.
 */
package app.lookup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CachedSearchResult {
    public final List results;
    /**
     * Compared exactly in equals, so identical results saved at different times are not equal.
     */
    public final long savedAtMillis;

    public CachedSearchResult(List results, long savedAtMillis) {
        Intrinsics.checkNotNullParameter(results, "results");
        this.results = results;
        this.savedAtMillis = savedAtMillis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedSearchResult)) {
            return false;
        }
        CachedSearchResult cachedSearchResult = (CachedSearchResult) other;
        return Intrinsics.areEqual(this.results, cachedSearchResult.results) && this.savedAtMillis == cachedSearchResult.savedAtMillis;
    }

    public int hashCode() {
        return Long.hashCode(this.savedAtMillis) + (this.results.hashCode() * 31);
    }

    public String toString() {
        return "CachedSearchResult(results=" + this.results + ", savedAtMillis=" + this.savedAtMillis + ')';
    }
}
