/*
 * Tests the lookup tab of MainActivity end to end: typing a number, searching through
 * LocalSearchServer, and the result card's buttons. Those buttons open the page, preview the
 * caller popup, set and clear local marks, use or skip the cache, and offer the source chooser.
 * lookupTab starts the activity and switches tabs, and search types, clicks and idles a second for
 * the engines. Each test starts its own search server, and tearDown closes it together with the
 * update server, which is down in all tests.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.lannetra.telnumbercheck.Screen;
import com.lannetra.telnumbercheck.ui.MainActivity;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.search.LocalSearchServer;
import stubs.update.LocalUpdateServer;

/** The number lookup tab of the main screen, searching through the local search server. */
@RunWith(RobolectricTestRunner.class)
public class NumberLookupTabTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private LocalUpdateServer updates;
    private LocalSearchServer server;

    @Before
    public void setUp() throws Exception {
        Screen.animationsOff();
        updates = LocalUpdateServer.down();
    }

    @After
    public void tearDown() {
        updates.close();
        server.close();
    }

    private static MainActivity lookupTab() {
        MainActivity activity = Screen.start(MainActivity.class);
        Screen.click(activity, "查号");
        return activity;
    }

    /**
     * The one-second idle covers the engine loads served by the local server before the texts are
     * read.
     */
    private static void search(MainActivity activity, String number, String button) {
        Screen.type(activity, number);
        Screen.click(activity, button);
        Screen.idle(1000);
    }

    @Test
    public void searchShowsTheResultCardAndItsButtonsWork() throws Exception {
        // A number whose only result is an ordinary page, so the result has a page to open.
        Path data = folder.newFile("results.tsv").toPath();
        // One line of tab-separated fields for this number, ending in the page URL that the
        // open-page button must later pass on.
        Files.writeString(data, "02087654321\tbaidu\tresult\t广州某物业服务中心 - 联系我们\t"
                + "广州某物业服务中心客服电话02087654321，工作日受理报修。\thttps://wuye.example-biz.cn/contact\n", StandardCharsets.UTF_8);
        server = LocalSearchServer.start(data);
        MainActivity activity = lookupTab();
        search(activity, "02087654321", "查询");
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("查询结果", "号码信息", "打开搜索页")));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("工作日受理报修"))); // the summary

        // The opened page is the result's own URL, given as the url extra to BaiduBrowserActivity.
        Screen.click(activity, "打开搜索页");
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lannetra.telnumbercheck.ui.BaiduBrowserActivity", page.getComponent().getClassName());
        assertEquals("https://wuye.example-biz.cn/contact", page.getStringExtra("url"));

        Screen.click(activity, "预览来电卡片");
        Intent popup = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lannetra.telnumbercheck.ui.CallerPopupActivity", popup.getComponent().getClassName());
        assertEquals("02087654321", popup.getStringExtra("number"));

        // Marking and clearing change the shown card at once, with no idle in between.
        Screen.click(activity, "标记为疑似骚扰");
        assertTrue(Screen.texts(activity).contains("疑似骚扰电话"));
        Screen.click(activity, "清除本机标记");
        assertFalse(Screen.texts(activity).contains("疑似骚扰电话"));
    }

    @Test
    public void searchingAgainUsesTheCacheAndRefreshSkipsIt() throws Exception {
        server = LocalSearchServer.start();
        MainActivity activity = lookupTab();
        search(activity, "13912340001", "查询");
        assertTrue(Screen.texts(activity).contains("号码信息"));

        // The same number a second time is served from the local cache: a toast says so and the
        // card label gains a cache prefix.
        search(activity, "13912340001", "查询");
        assertEquals("已使用本机缓存", ShadowToast.getTextOfLatestToast());
        assertTrue(Screen.texts(activity).contains("本机缓存 · 号码信息"));

        // The toast count is taken before the refresh so the final check proves that the refresh
        // shows no toast at all.
        int toasts = ShadowToast.shownToastCount();
        Screen.click(activity, "重新查询");
        Screen.idle(1000);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains("号码信息"));
        // Refresh skips the cache, so the label is back to the plain form.
        assertFalse(texts.contains("本机缓存 · 号码信息"));
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void withoutAPageToOpenTheSearchSourcesAreOffered() throws Exception {
        server = LocalSearchServer.start();
        MainActivity activity = lookupTab();
        search(activity, "13912340001", "查询"); // its first result is the engines' tag card, which has no page
        // With no page to open, the card offers a chooser of search sources, shown as an
        // AlertDialog titled like the button.
        Screen.click(activity, "选择搜索来源");
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(chooser);
        assertEquals("选择搜索来源", shadowOf(chooser).getTitle().toString());
    }

    @Test
    public void aNumberWithNoDigitToSearchIsRefused() throws Exception {
        server = LocalSearchServer.start();
        MainActivity activity = lookupTab();
        // A blank field cannot be submitted at all: the search button is disabled.
        assertTrue(Screen.clickable(Screen.find(activity, "查询")).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));

        // "+86" alone has digits to type but none left once the country code is dropped.
        search(activity, "+86", "查询");
        // The lookup stops with a toast asking for a number, and no result card appears.
        assertEquals("请输入要查询的号码", ShadowToast.getTextOfLatestToast());
        assertFalse(Screen.texts(activity).contains("查询结果"));
    }
}
