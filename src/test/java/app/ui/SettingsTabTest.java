/*
 * Walks the settings tab of MainActivity with notifications granted and overlays allowed. It
 * covers the three permission rows and their states, the system settings screen each row opens,
 * the privacy dialog, and the about section with version and share link. The full-screen row's
 * expected state is read from NotificationManager first, because the test does not set it. The
 * update server is down throughout, and the about rows are awaited because the start-up check
 * finishes on another thread.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import com.lannetra.telnumbercheck.Screen;
import com.lannetra.telnumbercheck.ui.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import stubs.update.LocalUpdateServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @Test
    public void settingsTabShowsPermissionStatesOpensSettingsPrivacyDialogAndAbout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        ShadowSettings.setCanDrawOverlays(true);
        // The expected text follows whatever the platform reports, so the row assertion holds
        // either way.
        String fullScreen = app.getSystemService(NotificationManager.class).canUseFullScreenIntent() ? "已开启" : "未开启";
        try (LocalUpdateServer server = LocalUpdateServer.down()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.click(activity, "设置");
            List<String> texts = Screen.texts(activity);
            // The nine texts starting at the notification row are the three rows, each as title,
            // description and state. indexOf anchors the slice wherever the rows sit in the tab.
            int row = texts.indexOf("通知提醒");
            assertEquals(List.of("通知提醒", "显示来电检测通知", "已开启", "全屏来电提醒", "锁屏时展示检测卡片", fullScreen,
                    "后台悬浮查询", "保证后台号码页面正常加载", "已开启"), texts.subList(row, row + 9));

            Screen.click(activity, "通知提醒");
            // Each row starts its settings screen through the application. Notifications pass the
            // package as an extra; the other two pass it as a package: URI.
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
            assertEquals(app.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
            Screen.click(activity, "全屏来电提醒");
            intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT, intent.getAction());
            assertEquals("package:" + app.getPackageName(), intent.getDataString());
            Screen.click(activity, "后台悬浮查询");
            intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.getAction());
            assertEquals("package:" + app.getPackageName(), intent.getDataString());

            Screen.click(activity, "查询方式与隐私");
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            List<String> dialogTexts = Screen.texts(dialog.getWindow().getDecorView());
            assertTrue(dialogTexts.toString(), dialogTexts.contains("纯净查询"));
            // The dialog's button is looked up in the dialog's own decor view, not the activity,
            // and closing it hides the dialog.
            Screen.click(dialog.getWindow().getDecorView(), "知道了");
            assertFalse(dialog.isShowing());

            // The automatic check at start (server down) ends on the fetch's thread.
            Screen.await(() -> Screen.texts(activity).contains("检查更新"), 20_000);
            // The await above only waits for the check button; the version and share rows must be
            // present by then as well.
            assertTrue(Screen.texts(activity).containsAll(List.of("版本 0.3.10", "检查更新", "分享下载")));
            Screen.click(activity, "分享下载");
            intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // Sharing opens this fixed download page with a view intent.
            assertEquals("https://downloads.example/apps/download-page", intent.getDataString());
        }
    }
}
