/*
 * Immutable value of three non-null strings checked at construction. equals and hashCode use all
 * three fields, so instances work as map keys or set members, and toString prints every field.
 */
package app.lookup;

import kotlin.jvm.internal.Intrinsics;

public final class Location {

    public final String key;

    public final String display;

    public final String remaining;

    /**
     * Any null argument throws from its Intrinsics check before a field is set.
     */
    public Location(String key, String display, String remaining) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(remaining, "remaining");
        this.key = key;
        this.display = display;
        this.remaining = remaining;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Location)) {
            return false;
        }
        Location location = (Location) other;
        if (!Intrinsics.areEqual(key, location.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(display, location.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(remaining, location.remaining)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the hashes as (key * 31 + display) * 31 + remaining, over the same fields equals
     * compares.
     */
    public final int hashCode() {
        int keyHash = key.hashCode() * 31;
        int displayHash = display.hashCode();
        int result = (keyHash + displayHash) * 31;
        return result + remaining.hashCode();
    }

    public final String toString() {
        return "Location(key="
                + key + ", display="
                + display + ", remaining="
                + remaining + ")";
    }
}
