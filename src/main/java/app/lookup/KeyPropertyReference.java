/*
 * Kotlin property reference to AdministrativePlace.key; the shared KEY_PROPERTY instance casts the
 * receiver passed to get and returns its key.
 */
package app.lookup;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class KeyPropertyReference extends PropertyReference1Impl {
    public static final KeyPropertyReference KEY_PROPERTY = new KeyPropertyReference(AdministrativePlace.class, "key", "getKey()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((AdministrativePlace) receiver).key;
    }

    public KeyPropertyReference(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
