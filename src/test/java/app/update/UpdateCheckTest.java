/*
 * Covers the update check on MainActivity with LocalUpdateServer. The automatic check runs once
 * per process start, even across activity recreation. A newer version leads to a toast and a
 * settings row that opens the download page. A manual check reports up to date, or unavailable for
 * a down or invalid server. The check answers on another thread, so the tests poll with
 * Screen.await or checkSays instead of idling a fixed time.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.lannetra.telnumbercheck.Screen;
import com.lannetra.telnumbercheck.ui.MainActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import stubs.update.LocalUpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void automaticCheckRunsOncePerStartAndANewerVersionOpensItsDownloadPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LocalUpdateServer server = LocalUpdateServer.serving("0.4.0")) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            Screen.await(() -> ShadowToast.showedToast("发现新版本 0.4.0，可在设置中下载"), 20_000);
            // Recreating the activity must not repeat the automatic check: the request count stays
            // 1 while the settings row still shows the found version.
            controller.recreate();
            Screen.click(controller.get(), "设置");
            Screen.await(() -> Screen.texts(controller.get()).containsAll(List.of("检查更新", "发现新版本 0.4.0 · 前往下载")), 20_000);
            assertEquals(1, server.requestCount());

            Screen.click(controller.get(), "检查更新");
            // The manual check asks the server again, making it the second request, and toasts the
            // version.
            Screen.await(() -> server.requestCount() == 2 && ShadowToast.showedToast("发现新版本 0.4.0"), 20_000);
            Screen.click(controller.get(), "发现新版本 0.4.0 · 前往下载");
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://updates.example/apps/YOUR_APP_SLUG", intent.getDataString());
        }
    }

    @Test
    public void manualCheckSaysUpToDateOrUnavailableWhenTheServerIsDownOrAnswersNonsense() throws Exception {
        MainActivity activity;
        // One activity serves all three checks, each made while a different server is open.
        try (LocalUpdateServer sameVersion = LocalUpdateServer.serving("0.3.10")) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.click(activity, "设置");
            checkSays(activity, "当前已是最新版本");
        }
        try (LocalUpdateServer down = LocalUpdateServer.down()) {
            checkSays(activity, "更新服务暂不可用，可继续正常使用");
        }
        try (LocalUpdateServer invalid = LocalUpdateServer.servingInvalid()) {
            checkSays(activity, "更新服务暂不可用，可继续正常使用");
        }
    }

    // Runs the main looper's clock 4 s at most, inside the checker's 5 s timeout: an answer that only the timeout gives
    // fails.
    private static void checkSays(MainActivity activity, String message) throws InterruptedException {
        // Waits for the check button before clicking, with up to 20 s of real time.
        Screen.await(() -> Screen.texts(activity).contains("检查更新"), 20_000);
        // Cleared so showedToast cannot match a toast left from an earlier check.
        ShadowToast.reset();
        Screen.click(activity, "检查更新");
        BooleanSupplier said = () -> ShadowToast.showedToast(message) && Screen.texts(activity).contains(message);
        // Each step sleeps 50 ms of real time for the fetch thread and moves the looper 100 ms. 40
        // steps make the 4 s, and the loop stops as soon as both the toast and the on-screen text
        // show the message.
        for (int step = 0; step < 40 && !said.getAsBoolean(); step++) {
            Thread.sleep(50);
            Screen.idle(100);
        }
        assertTrue(said.getAsBoolean());
    }
}
