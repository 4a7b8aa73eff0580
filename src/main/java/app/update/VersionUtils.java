package app.update;

import app.ui.CollectionSizes;
import app.ui.CollectionsKt;
import jvm.Intrinsics;
import text.MatchEntry;
import text.MatchGroups;
import text.Regex;
import text.StringUtils;
import text.VersionNumbers;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public abstract class VersionUtils {

    public static final Regex VERSION_REGEX = new Regex("");

    /**
     * Compares the numeric parts first, then the pre-release identifiers.
     */
    public static boolean isNewerVersion(String factoryVersion, String installedVersion) {
        Intrinsics.checkNotNullParameter(installedVersion, "installedVersion");
        if (isValidVersion(factoryVersion) && isValidVersion(installedVersion)) {
            String trimmed = StringUtils.trim((CharSequence) factoryVersion).toString();
            Regex pattern = VERSION_REGEX;
            MatchEntry factoryMatch = pattern.matchEntire(trimmed);
            if (factoryMatch == null) {
                return false;
            }
            MatchEntry installedMatch = pattern.matchEntire(StringUtils.trim((CharSequence) installedVersion).toString());
            if (installedMatch == null) {
                return false;
            }
            Iterable factoryParts = StringUtils.split((CharSequence) ((MatchGroups) factoryMatch.groups()).get(1), new char[] {});
            ArrayList factoryNumbers = new ArrayList(CollectionSizes.collectionSizeOrDefault(factoryParts));
            for (String part : (Iterable<String>) factoryParts) {
                factoryNumbers.add(new BigInteger(part));
            }
            Iterable installedParts = StringUtils.split((CharSequence) ((MatchGroups) installedMatch.groups()).get(1), new char[] {});
            ArrayList installedNumbers = new ArrayList(CollectionSizes.collectionSizeOrDefault(installedParts));
            for (String part : (Iterable<String>) installedParts) {
                installedNumbers.add(new BigInteger(part));
            }
            int i = Math.max(factoryNumbers.size(), installedNumbers.size());
            for (int j = 0; j < i; j++) {
                BigInteger factoryNumber = (BigInteger) CollectionsKt.getOrNull(j, factoryNumbers);
                if (factoryNumber == null) {
                    factoryNumber = BigInteger.ZERO;
                }
                BigInteger installedNumber = (BigInteger) CollectionsKt.getOrNull(j, installedNumbers);
                if (installedNumber == null) {
                    installedNumber = BigInteger.ZERO;
                }
                int compared = factoryNumber.compareTo(installedNumber);
                if (compared != 0) {
                    return compared > 0;
                }
            }
            String factoryPreRelease = (String) ((MatchGroups) factoryMatch.groups()).get(2);
            String installedPreRelease = (String) ((MatchGroups) installedMatch.groups()).get(2);
            if (Intrinsics.areEqual(factoryPreRelease, installedPreRelease) || StringUtils.isBlank(installedPreRelease)) {
                return false;
            }
            if (StringUtils.isBlank(factoryPreRelease)) {
                return true;
            }
            List factoryIds = StringUtils.split(factoryPreRelease, new char[] {});
            List installedIds = StringUtils.split(installedPreRelease, new char[] {});
            i = Math.max(factoryIds.size(), installedIds.size());
            for (int j = 0; j < i; j++) {
                String factoryId = (String) CollectionsKt.getOrNull(j, factoryIds);
                if (factoryId == null) {
                    return false;
                }
                String installedId = (String) CollectionsKt.getOrNull(j, installedIds);
                if (installedId == null) {
                    return true;
                }
                BigInteger factoryNumber = VersionNumbers.parseOrNull(factoryId);
                BigInteger installedNumber = VersionNumbers.parseOrNull(installedId);
                int compared;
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

    public static boolean isValidVersion(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        int i = StringUtils.trim((CharSequence) version).toString().length();
        boolean flag = false;
        if (1 <= i && i < 65) {
            if (VERSION_REGEX.matches(StringUtils.trim((CharSequence) version).toString())) {
                flag = true;
            }
        }
        return flag;
    }
}
