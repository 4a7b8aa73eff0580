/*
 * Wraps a results list as the success LookupUiState case; two instances are equal when their lists
 * hold equal elements in the same order.
 */
package numberlookup;

import java.util.ArrayList;

public final class SuccessResult implements LookupUiState {

    public final ArrayList results;

    /**
     * results is stored without a null check, yet equals and hashCode dereference it, so callers
     * must pass a list.
     */
    public SuccessResult(ArrayList results) {
        this.results = results;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        SuccessResult other = (SuccessResult) o;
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
        return "Success(results=" + this.results + ")";
    }
}
