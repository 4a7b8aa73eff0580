/*
 * Declares the single call an update check makes to get the newest release, with a cancellation
 * probe.
 */
package app.update;

import kotlin.jvm.functions.Function0;

/**
 * Fetches the latest published release; null when there is none to offer. isActive turns false
 * once the caller no longer waits for the answer.
 */
public interface VersionFetcher {
    FactoryRelease fetchLatest(Function0<Boolean> isActive);
}
