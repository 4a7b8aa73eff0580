/*
 * Value wrapper stating that an update is available, holding the FactoryRelease that was found.
 * Equality and hash code depend only on that release, so two wrappers of equal releases compare
 * equal.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public class AvailableUpdate {
    public final FactoryRelease release;

    public AvailableUpdate(FactoryRelease factoryRelease) {
        this.release = factoryRelease;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.release, ((AvailableUpdate) obj).release)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.release.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(release=" + this.release + ")";
    }
}
