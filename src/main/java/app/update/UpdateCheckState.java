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

    public UpdateCheckState(FactoryRelease factoryRelease, String message, int i) {
        this(false, (i & 2) != 0 ? null : factoryRelease, (i & 4) != 0 ? null : message);
    }

    public static UpdateCheckState copy(UpdateCheckState updateCheckState, boolean checking, int i) {
        FactoryRelease factoryRelease = updateCheckState.availableRelease;
        String message = (i & 4) != 0 ? updateCheckState.message : null;
        updateCheckState.getClass();
        return new UpdateCheckState(checking, factoryRelease, message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateCheckState)) {
            return false;
        }
        obj = (UpdateCheckState) obj;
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
        int i = (Boolean.hashCode(checking) * 31);
        FactoryRelease factoryRelease = availableRelease;
        int i1 = (i + (factoryRelease == null ? 0 : factoryRelease.hashCode())) * 31;
        String str = message;
        return i1 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return (new StringBuilder("UpdateCheckState(checking=")).append(checking).append(", availableRelease=").append(availableRelease).append(", message=").append(message).append(")").toString();
    }
}
