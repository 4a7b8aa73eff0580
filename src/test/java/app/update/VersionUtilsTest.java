/*
 * Pins down VersionUtils.isNewerVersion(factory, installed). Numeric parts compare as numbers,
 * with missing parts as zero. Pre-release tags rank below the release and compare identifier by
 * identifier, and build metadata is ignored. Unparseable input on either side is never newer.
 * newer puts both versions into the assertion message.
 */
package app.update;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionUtilsTest {

    private static void newer(boolean expected, String factory, String installed) {
        assertEquals(factory + " newer than " + installed, expected, VersionUtils.isNewerVersion(factory, installed));
    }

    @Test
    public void numericPartsCompareAsNumbersAndMissingPartsAsZero() {
        // 10 against 9 compares as numbers, so 0.3.10 wins although "1" sorts before "9" as text.
        newer(true, "0.3.10", "0.3.9");
        newer(false, "0.3.10", "0.3.10");
        // A trailing .0 equals the shorter version, so it is not newer.
        newer(false, "0.3.10.0", "0.3.10");
        newer(true, "0.3.10.1", "0.3.10");
        newer(true, " 1.0 ", "0.3.10");
        // The first part is beyond the range of long, yet still compares as a number and wins.
        newer(true, "99999999999999999999.0", "0.3.10");
    }

    @Test
    public void preReleasesRankBelowTheReleaseAndCompareIdentifierByIdentifier() {
        newer(true, "1.0.0", "1.0.0-rc.1");
        newer(false, "1.0.0-rc.1", "1.0.0");
        newer(true, "1.0.0-beta.11", "1.0.0-beta.2");
        newer(true, "1.0.0-beta", "1.0.0-alpha.5");
        // Numeric identifiers rank below alphanumeric ones, so beta beats 1.
        newer(true, "1.0.0-alpha.beta", "1.0.0-alpha.1");
        newer(false, "1.0.0-alpha.1", "1.0.0-alpha.beta");
        // With equal leading identifiers, the longer pre-release ranks higher.
        newer(true, "1.0.0-alpha.1", "1.0.0-alpha");
        newer(false, "1.0.0-alpha", "1.0.0-alpha.1");
        // Build metadata after + is ignored, so this equals 1.0.0.
        newer(false, "1.0.0+build.9", "1.0.0");
    }

    @Test
    public void invalidVersionsAreNeverNewer() {
        newer(false, "", "0.3.10");
        newer(false, "v1.0", "0.3.10");
        // Thirty-three parts count as invalid, so this is not newer even though it starts with 1.
        newer(false, "1" + ".0".repeat(32), "0.3.10");
        // An unparseable installed version makes any factory version not newer.
        newer(false, "1.0", "latest");
    }
}
