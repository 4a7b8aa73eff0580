/*
 * Exercises the calls tab of MainActivity: the call-screening role card and empty state, the
 * latest-call card, and the recheck and manual lookup buttons. The latest-call card reads the
 * call_event_diagnostics prefs and follows later edits to them. Animations are off and the update
 * server answers nothing in every test. Screen helpers start the activity, click by visible text,
 * idle the looper and collect the shown texts.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.SharedPreferences;
import com.lannetra.telnumbercheck.Screen;
import com.lannetra.telnumbercheck.ui.MainActivity;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import stubs.search.LocalSearchServer;
import stubs.update.LocalUpdateServer;

/** The calls tab of the main screen (role card, the latest call from call_event_diagnostics, empty state). */
@RunWith(RobolectricTestRunner.class)
public class CallsTabTest {
    private LocalUpdateServer updates;

    @Before
    public void setUp() throws Exception {
        Screen.animationsOff();
        updates = LocalUpdateServer.down();
    }

    @After
    public void tearDown() {
        updates.close();
    }

    /**
     * Returns an uncommitted editor, so a caller can add keys such as error_message. The caller
     * can commit before the activity starts, or apply while it is showing. received_at is the
     * current time, and result_policy_revision is fixed at 3.
     */
    private static SharedPreferences.Editor latestCall(String number, String status) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("call_event_diagnostics", 0).edit()
                .putString("number", number).putLong("received_at", System.currentTimeMillis())
                .putString("lookup_status", status).putInt("result_policy_revision", 3);
    }

    @Test
    public void roleCardStartsTheRoleRequestAndEmptyStateShowsWithoutACall() {
        RoleManager roles = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
        // Without an available role, RoleManager would leave the card nothing to request.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("role_prompted", true).commit();
        MainActivity activity = Screen.start(MainActivity.class);
        assertTrue(Screen.texts(activity).containsAll(List.of("开启来电自动检测", "等待下一通陌生来电")));

        Screen.click(activity, "启用来电识别");
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        // The role is made held before RESULT_OK arrives, so the refreshed card finds it held and
        // swaps the button for the enabled text.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        Screen.idle(100);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains("来电自动检测已启用"));
        assertFalse(texts.contains("启用来电识别"));
    }

    @Test
    public void latestCallShowsItsStatusAndFollowsThePrefs() {
        latestCall("13912340001", "LOADING").commit();
        MainActivity activity = Screen.start(MainActivity.class);
        assertTrue(Screen.texts(activity).containsAll(List.of("正在检测来电", "13912340001号码查询")));

        // apply changes the prefs while the activity is showing. The 100 ms idle lets the tab pick
        // up the new status and error message without a restart.
        latestCall("13912340001", "FAILURE").putString("error_message", "搜索引擎暂无响应").apply();
        Screen.idle(100);
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("此次检测未完成", "搜索引擎暂无响应")));
        assertFalse(texts.contains("正在检测来电"));
    }

    @Test
    public void recheckLooksTheCallUpAgainAndLookUpOpensTheLookupTab() throws Exception {
        try (LocalSearchServer server = LocalSearchServer.start()) {
            latestCall("13912340001", "FAILURE").commit();
            MainActivity activity = Screen.start(MainActivity.class);

            // Recheck runs a fresh lookup against LocalSearchServer and writes SUCCESS back to the
            // same prefs, which the card then shows.
            Screen.click(activity, "重新检测此号码");
            Screen.idle(1000);
            assertEquals("SUCCESS", activity.getSharedPreferences("call_event_diagnostics", 0).getString("lookup_status", null));
            assertTrue(Screen.texts(activity).contains("号码信息"));

            // The manual lookup button switches to the lookup tab with the call's number shown and
            // a result card present.
            Screen.click(activity, "手动查号");
            List<String> texts = Screen.texts(activity);
            assertTrue(texts.toString(), texts.containsAll(List.of("手动查询号码信息", "13912340001", "查询结果")));
        }
    }
}
