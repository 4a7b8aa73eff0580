/*
 * Immutable snapshot of an update check: whether a check is running, the release found if any, and
 * a message for display. The mask constructor and copy derive new states from bit flags.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckState {
    public final FactoryRelease availableRelease;
    public final boolean checking;
    public final String message;

    public UpdateCheckState(boolean checking, FactoryRelease availableRelease, String message) {
        this.checking = checking;
        this.availableRelease = availableRelease;
        this.message = message;
    }

    /**
     * Always builds a state with checking false. Bit value 2 in mask discards the given release,
     * and bit value 4 discards the message; mask 6 gives no release and no message whatever is
     * passed.
     */
    public UpdateCheckState(FactoryRelease availableRelease, String message, int mask) {
        this(false, (mask & 2) != 0 ? null : availableRelease, (mask & 4) != 0 ? null : message);
    }

    /**
     * Keeps the original release and takes the new checking value. The message is kept only when
     * mask has bit value 4, otherwise it becomes null; copy(s, true, 0) gives a running state with
     * s's release and no message.
     */
    public static UpdateCheckState copy(UpdateCheckState original, boolean checking, int mask) {
        FactoryRelease availableRelease = original.availableRelease;
        String message = (mask & 4) != 0 ? original.message : null;
        // Dereferences original, so a null argument throws before the new state is built.
        original.getClass();
        return new UpdateCheckState(checking, availableRelease, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCheckState)) {
            return false;
        }
        if (checking != ((UpdateCheckState) obj).checking) {
            return false;
        }
        if (!Intrinsics.areEqual(availableRelease, ((UpdateCheckState) obj).availableRelease)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, ((UpdateCheckState) obj).message)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hash = (Boolean.hashCode(checking) * 31);
        FactoryRelease factoryRelease = availableRelease;
        int withRelease = (hash + (factoryRelease == null ? 0 : factoryRelease.hashCode())) * 31;
        String str = message;
        return withRelease + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return (new StringBuilder("UpdateCheckState(checking=")).append(checking).append(", availableRelease=").append(availableRelease).append(", message=").append(message).append(")").toString();
    }
}
