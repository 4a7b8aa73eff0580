/*
 * Marks a lookup with no usable result and carries only whether verification is required. The
 * failure message in toString is fixed text, not a field, so equality and hashing depend on the
 * flag alone.
 */
package numberlookup;

public final class FailureResult implements LookupUiState {

    public final boolean requiresVerification;

    public FailureResult(boolean requiresVerification) {
        this.requiresVerification = requiresVerification;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureResult)) {
            return false;
        }
        FailureResult other = (FailureResult) o;
        return this.requiresVerification == other.requiresVerification;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 or 1237, so true hashes to -18430892 and false to -18430886.
        return Boolean.hashCode(this.requiresVerification) - 18432123;
    }

    @Override
    public final String toString() {
        return "Failure(message=\u6682\u672a\u627e\u5230\u53f7\u7801\u67e5\u8be2\u670d\u52a1\u7ed3\u679c\uff0c\u53ef\u91cd\u65b0\u68c0\u6d4b\u6216\u6253\u5f00\u641c\u7d22\u9875, requiresVerification="
                + this.requiresVerification + ")";
    }
}
