/*
 * Tests the background lookup for an incoming call from start to finish, reading the outcome from
 * the diagnostics preferences and from the posted notification. Time moves forward through
 * Screen.idle. A LocalSearchServer is started only when a test wants the engines to answer, so
 * until then every page load fails. The tests cover the timeout failure, one retry after a failed
 * attempt, the final failure on a verification page, and callbacks with an old lookup token
 * changing nothing.
 */
package app.popup;

import static com.lannetra.telnumbercheck.call.IncomingCallScreeningServiceTest.incoming;
import static com.lannetra.telnumbercheck.call.IncomingCallScreeningServiceTest.notification;
import static com.lannetra.telnumbercheck.call.IncomingCallScreeningServiceTest.text;
import static com.lannetra.telnumbercheck.call.IncomingCallScreeningServiceTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.test.core.app.ApplicationProvider;
import com.lannetra.telnumbercheck.Screen;
import com.lannetra.telnumbercheck.TelNumberCheckApp;
import java.util.ArrayList;
import java.util.Collections;
import numberlookup.BaiduSearchResult;
import numberlookup.SuccessResult;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import stubs.search.LocalSearchServer;

/** The background lookup of an incoming call's number through LookupController. */
@RunWith(RobolectricTestRunner.class)
public class LookupControllerTest {
    /**
     * The test application must be a TelNumberCheckApp, as the field's type requires.
     */
    private final TelNumberCheckApp app = ApplicationProvider.getApplicationContext();
    /**
     * Stays null until a test starts a server; tearDown closes it only in that case.
     */
    private LocalSearchServer server;

    @Before
    public void setUp() {
        // Overlays are reported as allowed, so the code under test sees that permission as
        // granted.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.close();
        }
    }

    /**
     * The tests read lookup_status, error_message, requires_verification and result_snippet from
     * these preferences.
     */
    private SharedPreferences diagnostics() {
        return app.getSharedPreferences("call_event_diagnostics", Context.MODE_PRIVATE);
    }

    @Test
    public void enginesThatNeverAnswerEndInTheTimeoutText() {
        // No search server: the pages never load and the engines never answer.
        incoming("13912340001");
        // At 19 s the lookup is still waiting.
        Screen.idle(19000);
        assertEquals("LOADING", diagnostics().getString("lookup_status", null));

        // By 21 s it has timed out, and the status, the message and the notification all report
        // it.
        Screen.idle(2000);
        assertEquals("FAILURE", diagnostics().getString("lookup_status", null));
        assertEquals("查询超时，请打开应用点击“重新检测此号码”", diagnostics().getString("error_message", null));
        assertEquals("来电检测未完成", title(notification()));
        assertEquals("查询超时，请打开应用点击“重新检测此号码”", text(notification()));
    }

    @Test
    public void aFailedAttemptIsRetriedOnceButAVerificationPageIsFinal() throws Exception {
        incoming("13912340001");
        // By 10.5 s the first attempt has failed, but its retry has not yet run.
        Screen.idle(10500); // the first attempt has failed (no server) and its retry waits
        assertEquals("LOADING", diagnostics().getString("lookup_status", null));
        server = LocalSearchServer.start();
        // Within 5 s of the server starting, the retry succeeds.
        Screen.idle(5000);
        assertEquals("SUCCESS", diagnostics().getString("lookup_status", null));

        incoming("17100009999"); // every engine answers with its verification page: asking again won't help
        // A verification page ends the lookup within 500 ms with no retry and sets
        // requires_verification.
        Screen.idle(500);
        assertEquals("FAILURE", diagnostics().getString("lookup_status", null));
        assertTrue(diagnostics().getBoolean("requires_verification", false));
        assertEquals("暂未找到号码查询服务结果，可重新检测或打开搜索页", diagnostics().getString("error_message", null));
        assertEquals("来电检测未完成", title(notification()));
    }

    @Test
    public void statesTimersAndRetriesOfASupersededLookupAreIgnored() throws Exception {
        LookupController controller = app.lookupController;
        incoming("13912340001"); // no search server yet: the lookup keeps waiting for the engines
        Screen.idle(0);
        // The first lookup's token, kept so that its late callbacks can be replayed.
        long staleToken = controller.activeToken;
        incoming("4006661234"); // a second call before the first lookup has finished
        Screen.idle(0);
        // A new call replaces the active token.
        assertNotEquals(staleToken, controller.activeToken);

        // The first lookup's late result, its timeout and its retry arrive after all.
        ArrayList results = new ArrayList();
        results.add(new BaiduSearchResult("13912340001 旧结果", "旧来电的号码标记", null, Collections.emptySet(), true));
        // A success result, a timeout and a retry that carry the old token; none of them changes
        // the notification or the status.
        new QueryStateHandler(controller, staleToken, "13912340001").invoke(new SuccessResult(results));
        new TimeoutRunnable(staleToken, controller, "13912340001", 0).run();
        new RetryRunnable(controller, staleToken, "13912340001", 1).run();
        assertEquals("正在检测来电", title(notification()));
        assertEquals("LOADING", diagnostics().getString("lookup_status", null));

        server = LocalSearchServer.start();
        // 15 s is enough for the second lookup's retry to reach the server.
        Screen.idle(15000); // the second call's lookup goes on undisturbed (its retry finds the server)
        assertEquals("SUCCESS", diagnostics().getString("lookup_status", null));
        // The assertion message shows the snippet if the check fails; 鹏达速运 comes from the server's
        // answer for the second number.
        assertTrue(diagnostics().getString("result_snippet", ""), diagnostics().getString("result_snippet", "").contains("鹏达速运"));
        // On success, the notification title is the result snippet.
        assertEquals(diagnostics().getString("result_snippet", null), title(notification()));
    }
}
