/*
 * Wraps a results list as the partial LookupUiState case; equality and hash follow the list's
 * elements in order.
 */
package numberlookup;

import java.util.ArrayList;

public final class PartialResult implements LookupUiState {

    public final ArrayList results;

    /**
     * There is no null check here, but equals and hashCode call methods on results, so it must be
     * non-null.
     */
    public PartialResult(ArrayList results) {
        this.results = results;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PartialResult)) {
            return false;
        }
        PartialResult other = (PartialResult) o;
        if (!this.results.equals(other.results)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "Partial(results=" + this.results + ")";
    }
}
