/*
 * Validates and compares version strings made of dot-separated numbers, an optional pre-release
 * after a hyphen and optional build metadata after a plus sign. isValidVersion gates
 * isNewerVersion, which returns true only when the first argument ranks strictly above the second.
 * Build metadata is matched but never compared, so 1.0+5 is not newer than 1.0+3.
 */
package app.update;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public abstract class VersionUtils {

    /**
     * Group 1 is the dot-separated numeric core and group 2 the optional pre-release; the build
     * part after + is not captured.
     */
    public static final Regex VERSION_REGEX = new Regex("(\\d+(?:\\.\\d+)*)(?:-([0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*))?(?:\\+[0-9A-Za-z-]+(?:\\.[0-9A-Za-z-]+)*)?");

    /**
     * Compares the numeric parts first, then the pre-release identifiers.
     */
    public static boolean isNewerVersion(String factoryVersion, String installedVersion) {
        Intrinsics.checkNotNullParameter(installedVersion, "installedVersion");
        // If either string fails validation (blank, longer than 64 characters after trimming, or
        // not matching), the result is false.
        if (isValidVersion(factoryVersion) && isValidVersion(installedVersion)) {
            String trimmed = StringsKt.trim(factoryVersion).toString();
            Regex pattern = VERSION_REGEX;
            MatchResult factoryMatch = pattern.matchEntire(trimmed);
            if (factoryMatch == null) {
                return false;
            }
            MatchResult installedMatch = pattern.matchEntire(StringsKt.trim(installedVersion).toString());
            if (installedMatch == null) {
                return false;
            }
            // Each numeric part becomes a BigInteger, so parts of any length compare numerically;
            // 1.10 beats 1.9 because 10 > 9.
            Iterable factoryParts = StringsKt.split(factoryMatch.getGroupValues().get(1), new char[] {'.'}, false, 0);
            ArrayList factoryNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(factoryParts, 10));
            for (String part : (Iterable<String>) factoryParts) {
                factoryNumbers.add(new BigInteger(part));
            }
            Iterable installedParts = StringsKt.split(installedMatch.getGroupValues().get(1), new char[] {'.'}, false, 0);
            ArrayList installedNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(installedParts, 10));
            for (String part : (Iterable<String>) installedParts) {
                installedNumbers.add(new BigInteger(part));
            }
            // The shorter core is padded with zeros, so 1.2 and 1.2.0 compare equal and fall
            // through to the pre-release check.
            int count = Math.max(factoryNumbers.size(), installedNumbers.size());
            for (int j = 0; j < count; j++) {
                BigInteger factoryNumber = (BigInteger) CollectionsKt.getOrNull(factoryNumbers, j);
                if (factoryNumber == null) {
                    factoryNumber = BigInteger.ZERO;
                }
                BigInteger installedNumber = (BigInteger) CollectionsKt.getOrNull(installedNumbers, j);
                if (installedNumber == null) {
                    installedNumber = BigInteger.ZERO;
                }
                int compared = factoryNumber.compareTo(installedNumber);
                if (compared != 0) {
                    return compared > 0;
                }
            }
            // An absent pre-release group reads as an empty string here.
            String factoryPreRelease = factoryMatch.getGroupValues().get(2);
            String installedPreRelease = installedMatch.getGroupValues().get(2);
            // Equal pre-releases, or an installed version without one, never count as newer, so
            // 2.0.0-beta is not newer than 2.0.0.
            if (Intrinsics.areEqual(factoryPreRelease, installedPreRelease) || StringsKt.isBlank(installedPreRelease)) {
                return false;
            }
            // A release ranks above a pre-release of the same core, so 2.0.0 is newer than
            // 2.0.0-rc.1.
            if (StringsKt.isBlank(factoryPreRelease)) {
                return true;
            }
            List factoryIds = StringsKt.split(factoryPreRelease, new char[] {'.'}, false, 0);
            List installedIds = StringsKt.split(installedPreRelease, new char[] {'.'}, false, 0);
            count = Math.max(factoryIds.size(), installedIds.size());
            for (int j = 0; j < count; j++) {
                String factoryId = (String) CollectionsKt.getOrNull(factoryIds, j);
                // When all earlier identifiers are equal, the side that runs out first ranks
                // lower: 1.0-alpha is not newer than 1.0-alpha.1, and the reverse is.
                if (factoryId == null) {
                    return false;
                }
                String installedId = (String) CollectionsKt.getOrNull(installedIds, j);
                if (installedId == null) {
                    return true;
                }
                BigInteger factoryNumber = StringsKt.toBigIntegerOrNull(factoryId);
                BigInteger installedNumber = StringsKt.toBigIntegerOrNull(installedId);
                int compared;
                // Numeric identifiers compare as numbers and rank below alphanumeric ones, and two
                // alphanumeric identifiers compare by String.compareTo; alpha.10 beats alpha.2,
                // and beta beats alpha.
                if (factoryNumber != null && installedNumber != null) {
                    compared = factoryNumber.compareTo(installedNumber);
                } else if (factoryNumber != null) {
                    compared = -1;
                } else if (installedNumber != null) {
                    compared = 1;
                } else {
                    compared = factoryId.compareTo(installedId);
                }
                if (compared != 0) {
                    return compared > 0;
                }
            }
        }
        return false;
    }

    /**
     * Trims first, then requires 1 to 64 characters and a full regex match, so " 1.2.3 " is valid
     * while an empty or whitespace-only string is not.
     */
    public static boolean isValidVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        int length = StringsKt.trim(version).toString().length();
        boolean valid = false;
        if (1 <= length && length < 65) {
            if (VERSION_REGEX.matches(StringsKt.trim(version).toString())) {
                valid = true;
            }
        }
        return valid;
    }
}
