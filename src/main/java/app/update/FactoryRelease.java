/*
 * Immutable release description pairing a version string with the page URL it came from, compared
 * by both fields. Only pageUrl is checked for null at construction.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class FactoryRelease {
    public final String pageUrl;
    public final String version;

    public FactoryRelease(String version, String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
        this.version = version;
        this.pageUrl = pageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FactoryRelease)) {
            return false;
        }
        if (!Intrinsics.areEqual(version, ((FactoryRelease) (obj)).version)) {
            return false;
        }
        if (!Intrinsics.areEqual(pageUrl, ((FactoryRelease) (obj)).pageUrl)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines version times 31 with pageUrl, the same two fields equals compares, so equal
        // releases always hash equally.
        return pageUrl.hashCode() + version.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return (new StringBuilder("FactoryRelease(version=")).append(version).append(", pageUrl=").append(pageUrl).append(")").toString();
    }
}
