/*
 * Pairs a matched AdministrativePlace with the index just past the end of its match in the
 * searched text; equality and hashing use both values.
 */
package app.lookup;

import kotlin.jvm.internal.Intrinsics;

public final class AdministrativePlaceMatch {
    /**
     * The match's last index plus one, so a match over 广东深圳 starting at 0 gives 4.
     */
    public final int endExclusive;
    public final AdministrativePlace place;

    public AdministrativePlaceMatch(AdministrativePlace place, int endExclusive) {
        this.place = place;
        this.endExclusive = endExclusive;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdministrativePlaceMatch)) {
            return false;
        }
        AdministrativePlaceMatch administrativePlaceMatch = (AdministrativePlaceMatch) other;
        return Intrinsics.areEqual(this.place, administrativePlaceMatch.place) && this.endExclusive == administrativePlaceMatch.endExclusive;
    }

    public int hashCode() {
        return Integer.hashCode(this.endExclusive) + (this.place.hashCode() * 31);
    }

    public String toString() {
        return "AdministrativePlaceMatch(place=" + this.place + ", endExclusive=" + this.endExclusive + ')';
    }
}
