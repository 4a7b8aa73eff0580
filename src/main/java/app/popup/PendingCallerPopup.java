/*
 * Value holder pairing a caller number with the wall-clock millis when that call was received.
 * Equality, hash and string form all use both fields, so two entries match only when the number
 * and the timestamp are both equal.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

public final class PendingCallerPopup {
    public final String number;
    public final long receivedAtMillis;

    public PendingCallerPopup(String number, long receivedAtMillis) {
        this.number = number;
        this.receivedAtMillis = receivedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCallerPopup)) {
            return false;
        }
        PendingCallerPopup other = (PendingCallerPopup) obj;
        return Intrinsics.areEqual(this.number, other.number) && this.receivedAtMillis == other.receivedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so equal objects hash equally; a null number makes hashCode
        // throw.
        return Long.hashCode(this.receivedAtMillis) + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingCallerPopup(number=" + this.number + ", receivedAtMillis=" + this.receivedAtMillis + ")";
    }
}
