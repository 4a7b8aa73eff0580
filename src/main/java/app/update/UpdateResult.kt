/*
 * Models the three outcomes of an update check as a sealed type, so a when over it must handle
 * each case.
 */
package app.update

/**
 * The outcome of one update check (UpdateChecker.checkForUpdate).
 */
sealed interface UpdateResult {
    /** A newer release: the Java AvailableUpdate (release, equals, hashCode, toString) as a case of this type. */
    class AvailableUpdate(release: FactoryRelease) : app.update.AvailableUpdate(release), UpdateResult

    data object UpToDate : UpdateResult

    data object UpdateUnavailable : UpdateResult
}
