/*
 * Holds a status string and a list of results, both required non-null by the constructor. Equality
 * and hashing combine the two, with status weighted by 31, and toString prints them under the
 * label NumberServicePageResult.
 */
package app.lookup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NumberServiceResult {
    public final List results;
    /**
     * Kept as plain text; no set of allowed values is enforced here.
     */
    public final String status;

    public NumberServiceResult(String status, List results) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(results, "results");
        this.status = status;
        this.results = results;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberServiceResult)) {
            return false;
        }
        NumberServiceResult numberServiceResult = (NumberServiceResult) other;
        return Intrinsics.areEqual(this.status, numberServiceResult.status) && Intrinsics.areEqual(this.results, numberServiceResult.results);
    }

    public int hashCode() {
        return this.results.hashCode() + (this.status.hashCode() * 31);
    }

    public String toString() {
        return "NumberServicePageResult(status=" + this.status + ", results=" + this.results + ')';
    }
}
