package app.popup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a pending number and its receive time. Equality covers both fields. number must be
 * non-null, since hashCode calls number.hashCode().
 */
public final class PendingCallerPopup {
    public final String number;
    public final long receivedAtMillis;

    public PendingCallerPopup(String str, long j) {
        this.number = str;
        this.receivedAtMillis = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCallerPopup)) {
            return false;
        }
        PendingCallerPopup pendingCallerPopup = (PendingCallerPopup) obj;
        return Intrinsics.areEqual(this.number, pendingCallerPopup.number) && this.receivedAtMillis == pendingCallerPopup.receivedAtMillis;
    }

    @Override
    public final int hashCode() {
        // 31 times the number hash plus the timestamp hash, consistent with equals.
        return Long.hashCode(this.receivedAtMillis) + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingCallerPopup(number=" + this.number + ", receivedAtMillis=" + this.receivedAtMillis + ")";
    }
}
