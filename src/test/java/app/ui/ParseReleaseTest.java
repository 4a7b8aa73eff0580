/*
 * Checks SettingsScreenKt.parseRelease against update-service JSON. Only an ok answer qualifies,
 * for an enabled android release with the expected slug and a dotted version. Its page must be
 * https on the expected host, default port and path, with no user part. That answer gives a
 * FactoryRelease trimmed of surrounding spaces. answer builds each variant by changing one field,
 * and every refused string must parse to null.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.update.FactoryRelease;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParseReleaseTest {

    /**
     * Splices values in unescaped, so each argument must be plain JSON text. ok and enabled go in
     * as bare literals, the rest as strings.
     */
    private static String answer(String ok, String enabled, String platform, String slug, String version, String pageUrl) {
        return "{\"ok\": " + ok + ", \"app\": {\"enabled\": " + enabled + ", \"platform\": \"" + platform + "\", \"slug\": \""
                + slug + "\", \"version\": \"" + version + "\", \"page_url\": \"" + pageUrl + "\"}}";
    }

    private static final String PAGE = "https://updates.example/apps/YOUR_APP_SLUG";

    @Test
    public void acceptsOnlyAnEnabledAndroidReleaseOfThisAppWithItsOwnDownloadPage() {
        assertEquals(new FactoryRelease("0.4.0", PAGE),
                SettingsScreenKt.parseRelease(answer("true", "true", "android", "YOUR_APP_SLUG", " 0.4.0 ", " " + PAGE + " ")));
        // Each entry departs from the accepted answer in one way. In order: not JSON, ok false,
        // disabled, another platform, another slug, a malformed version, plain http, another host,
        // a user part, an explicit port and another path.
        String[] refused = {
            "<html>502 Bad Gateway</html>",
            answer("false", "true", "android", "YOUR_APP_SLUG", "0.4.0", PAGE),
            answer("true", "false", "android", "YOUR_APP_SLUG", "0.4.0", PAGE),
            answer("true", "true", "ios", "YOUR_APP_SLUG", "0.4.0", PAGE),
            answer("true", "true", "android", "other-app", "0.4.0", PAGE),
            answer("true", "true", "android", "YOUR_APP_SLUG", "v0.4", PAGE),
            answer("true", "true", "android", "YOUR_APP_SLUG", "0.4.0", "http://updates.example/apps/YOUR_APP_SLUG"),
            answer("true", "true", "android", "YOUR_APP_SLUG", "0.4.0", "https://evil.example/apps/YOUR_APP_SLUG"),
            answer("true", "true", "android", "YOUR_APP_SLUG", "0.4.0", "https://user@updates.example/apps/YOUR_APP_SLUG"),
            answer("true", "true", "android", "YOUR_APP_SLUG", "0.4.0", "https://updates.example:8443/apps/YOUR_APP_SLUG"),
            answer("true", "true", "android", "YOUR_APP_SLUG", "0.4.0", "https://updates.example/apps/other-app"),
        };
        for (String json : refused) {
            // The refused JSON is the assertion message, so a failure names the variant that
            // slipped through.
            assertNull(json, SettingsScreenKt.parseRelease(json));
        }
    }
}
