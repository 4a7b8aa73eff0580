/*
 * Drives the caller popup activity through Screen. Each test builds the activity with an intent
 * carrying a number and the from_incoming_call flag, idles briefly, and then reads or clicks its
 * Compose card. Animations are turned off first so that the progress indicator cannot keep the
 * looper busy. The search server is started only by tests that need results; without it the
 * engines load nothing and give up. A popup for the same number later in the same test shows the
 * cached result, labelled "本机缓存 · 号码信息".
 */
package com.lannetra.telnumbercheck.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import androidx.test.core.app.ApplicationProvider;
import com.lannetra.telnumbercheck.Screen;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import stubs.search.LocalSearchServer;

/** The caller popup (CallerPopupActivity, its card ResultFilter and the card's buttons). */
@RunWith(RobolectricTestRunner.class)
public class CallerPopupActivityTest {
    /**
     * This part of the summary comes from the server's data for 13912340001. It is matched as a
     * substring because the card shows it inside a longer text.
     */
    private static final String SUMMARY_PART = "被356位用户标记为骚扰电话";
    private LocalSearchServer server;

    @Before
    public void animationsOff() {
        Screen.animationsOff();
    }

    @After
    public void stopServer() {
        // Only some tests start a server, hence the null check.
        if (server != null) {
            server.close();
        }
    }

    private ActivityController<CallerPopupActivity> popup(String number) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CallerPopupActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("from_incoming_call", true);
        // setup() runs the activity up to resume, and the following 100 ms idle lets the first
        // composition run.
        ActivityController<CallerPopupActivity> controller = Robolectric.buildActivity(CallerPopupActivity.class, intent).setup();
        Screen.idle(100);
        return controller;
    }

    /**
     * This is a substring search over every text, unlike Screen.texts(...).contains, which needs a
     * whole string.
     */
    private static boolean shows(CallerPopupActivity activity, String part) {
        for (String text : Screen.texts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheLookupResultThenTheCachedInfo() throws Exception {
        server = LocalSearchServer.start();
        CallerPopupActivity first = popup("+86 139-1234-0001").get();
        List<String> texts = Screen.texts(first);
        // The raw "+86 139-1234-0001" is shown as "139 1234 0001".
        assertTrue(texts.toString(), texts.contains("139 1234 0001") && texts.contains("号码信息") && shows(first, SUMMARY_PART));
        // An incoming call's outcome is recorded for the main screen.
        assertEquals("SUCCESS", first.getSharedPreferences("call_event_diagnostics", 0).getString("lookup_status", null));

        // A differently written form of the same number still hits the result cached by the first
        // popup, so the card label carries the cache prefix.
        CallerPopupActivity again = popup("13912340001").get();
        assertTrue(Screen.texts(again).toString(), Screen.texts(again).contains("本机缓存 · 号码信息") && shows(again, SUMMARY_PART));
    }

    @Test
    public void showsThePlaceholderUntilTheSearchGivesUp() {
        // No search server: the pages load nothing, so the engines give up after 10 s.
        CallerPopupActivity activity = popup("13912340001").get();
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("139 1234 0001"));
        // At 9 s after start the search is still running and the placeholder is shown; 1.5 s more
        // takes it past the 10 s give-up.
        Screen.idle(9_000);
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("正在通过搜索引擎检测…"));
        Screen.idle(1_500);
        assertTrue(Screen.texts(activity).toString(), shows(activity, "暂未找到号码查询服务结果"));
    }

    @Test
    public void closesItselfAfterThirtySeconds() {
        CallerPopupActivity activity = popup("13912340001").get();
        // The popup's own idle of 100 ms plus 28,900 ms gives 29.0 s, still open. Adding 1,500 ms
        // gives 30.5 s, past the 30 s timer, so the two checks bracket it.
        Screen.idle(28_900);
        assertFalse(activity.isFinishing());
        Screen.idle(1_500);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queryAgainSkipsTheCache() throws Exception {
        server = LocalSearchServer.start();
        // This first popup only fills the cache; its screen is not read.
        popup("13912340001");
        CallerPopupActivity activity = popup("13912340001").get();
        assertTrue(Screen.texts(activity).contains("本机缓存 · 号码信息"));
        // After "重新查询" the label loses the cache prefix, which shows that a fresh lookup ran.
        Screen.click(activity, "重新查询");
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("号码信息") && shows(activity, SUMMARY_PART));
    }

    @Test
    public void markThenClearChangesTheTag() {
        // No server runs here, so marking works without any lookup result.
        CallerPopupActivity activity = popup("13912340001").get();
        assertFalse(Screen.texts(activity).contains("疑似骚扰电话"));
        Screen.click(activity, "标记骚扰");
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("疑似骚扰电话"));
        Screen.click(activity, "清除标记");
        assertFalse(Screen.texts(activity).contains("疑似骚扰电话"));
        // After clearing, the "标记骚扰" button is shown again.
        assertTrue(Screen.texts(activity).contains("标记骚扰"));
    }

    @Test
    public void openShowsTheResultPageOrTheChooser() throws Exception {
        // Columns as the server splits them: number, engine ("*" for all), kind, title, snippet,
        // link. The kind "result" is not "card", so the row is served as a linked result.
        Path data = Files.createTempFile("results", ".tsv");
        Files.write(data, ("13800001111\tbaidu\tresult\t13800001111 快递员\t13800001111 是鹏达速运的快递员。\thttps://haoma.example-tags.cn/n/13800001111\n")
                .getBytes(StandardCharsets.UTF_8));
        server = LocalSearchServer.start(data);
        Application app = ApplicationProvider.getApplicationContext();
        // The result's link is what "打开结果页" opens in BaiduBrowserActivity, passed in the "url"
        // extra.
        CallerPopupActivity withUrl = popup("13800001111").get();
        Screen.click(withUrl, "打开结果页");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BaiduBrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://haoma.example-tags.cn/n/13800001111", started.getStringExtra("url"));

        // The tag card has no link: the user picks a search source.
        CallerPopupActivity noUrl = popup("4006661234").get();
        Screen.click(noUrl, "选择搜索来源");
        AlertDialog chooser = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("选择搜索来源", shadowOf(chooser).getTitle().toString());
        // Index 1 is the second entry of the chooser, which the assertion below shows to be the
        // Sogou search.
        shadowOf(chooser).clickOnItem(1);
        started = shadowOf(app).getNextStartedActivity();
        assertEquals(BaiduBrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://www.sogou.com/web?query=4006661234", started.getStringExtra("url"));
    }

    @Test
    public void copyPutsTheNumberOnTheClipboard() {
        CallerPopupActivity activity = popup("13912340001").get();
        Screen.clickDescribed(activity, "复制电话号码");
        // The clip's label is "电话号码", and its first item holds the number as given in the intent.
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("电话号码", clip.getDescription().getLabel().toString());
        assertEquals("13912340001", clip.getItemAt(0).getText().toString());
        // From API 33 the system confirms the copy itself; below it the app says so.
        assertNull(ShadowToast.getTextOfLatestToast());
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is not a compile-time constant, so the app reads the changed value during the
        // second click. The finally block restores it so that later code sees the real SDK.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            Screen.clickDescribed(activity, "复制电话号码");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("号码已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeButtonAndNewIntent() {
        ActivityController<CallerPopupActivity> controller = popup("13912340001");
        Intent other = new Intent(controller.get(), CallerPopupActivity.class);
        other.putExtra("number", "4006661234");
        other.putExtra("from_incoming_call", true);
        // newIntent delivers the second number to the running activity, with the same
        // incoming-call flag as the first.
        controller.newIntent(other);
        // recreate() relaunches with the intent of setIntent (Android keeps it); Robolectric's controller relaunches
        // with the intent it was built with, so it is handed the new one.
        ReflectionHelpers.setField(controller, "intent", other);
        Screen.idle(100);
        CallerPopupActivity activity = controller.get();
        // The ten-digit number is shown as given, without 3-4-4 grouping.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("4006661234"));
        Screen.clickDescribed(activity, "关闭");
        assertTrue(activity.isFinishing());
    }
}
