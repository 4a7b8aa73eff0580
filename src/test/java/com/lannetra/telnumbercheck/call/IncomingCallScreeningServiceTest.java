/*
 * Robolectric tests for the call screening service. Each test builds Call.Details through the
 * hidden constructor, creates the service and calls onScreenCall, then reads the CallResponse that
 * ShadowCallScreeningService recorded. The tests then check what the service left behind: the
 * pending_caller_popup and call_event_diagnostics preferences, notification 2401, and the started
 * popup activity. A local search server runs for every test, and overlay permission is granted
 * unless a test revokes it. The static helpers are public so that other tests can screen calls and
 * read the notification the same way.
 */
package com.lannetra.telnumbercheck.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService.CallResponse;
import androidx.test.core.app.ApplicationProvider;
import com.lannetra.telnumbercheck.Screen;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowSettings;
import stubs.search.LocalSearchServer;

/** The system hands an incoming call to IncomingCallScreeningService.onScreenCall. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallScreeningServiceTest {
    /**
     * This is the form the first test expects to be stored for "+86 139-1234-0001": the country
     * code and separators are dropped.
     */
    private static final String KNOWN = "13912340001";

    private final Application app = ApplicationProvider.getApplicationContext();
    private LocalSearchServer server;

    @Before
    public void setUp() throws Exception {
        // start() also publishes the server's base URL as a system property. Starting it here,
        // before any call is screened, means every lookup a test triggers is answered locally.
        server = LocalSearchServer.start();
        // Granted by default; the test without overlay permission shows that the service then
        // fails without looking anything up.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void tearDown() {
        // Closing clears the base-URL property again, so the next test's lookups load nothing
        // unless that test starts its own server.
        server.close();
    }

    /** Call.Details as Telecom builds it (hidden constructor): a ringing call from the handle, in the direction. */
    public static Call.Details call(Uri handle, int direction) {
        // The tests vary only the handle and the direction; the other positional arguments are
        // fixed values for the hidden constructor.
        return new Call.Details(Call.STATE_RINGING, "TC@1", handle, 1, null, 1, null, 0, 0, null, 0L, null, 0,
                null, null, null, 0L, null, direction, 0, null);
    }

    /** A ringing incoming call from the number, screened as the system does. */
    public static CallResponse incoming(String number) {
        // The number goes into the tel: URI as written, including "+86" and dashes, so the service
        // has to normalize it itself.
        return screen(call(Uri.fromParts("tel", number, null), Call.Details.DIRECTION_INCOMING));
    }

    /** Binds the service as the system does and screens the call; returns the response it gave. */
    public static CallResponse screen(Call.Details details) {
        // create() runs onCreate only; onScreenCall is then called directly on the instance.
        IncomingCallScreeningService service = Robolectric.buildService(IncomingCallScreeningService.class).create().get();
        service.onScreenCall(details);
        ShadowCallScreeningService shadow = Shadow.extract(service);
        // The recorded input is an Optional, and get() throws if the service has not called
        // respondToCall before onScreenCall returned. These tests therefore require a synchronous
        // response.
        return shadow.getLastRespondToCallInput().get().getCallResponse();
    }

    /**
     * Every flag must be false: in all cases shown, the call is let through without rejecting,
     * silencing, or dropping its log entry or notification.
     */
    static void assertAllowed(CallResponse response) {
        assertFalse(response.getDisallowCall());
        assertFalse(response.getRejectCall());
        assertFalse(response.getSilenceCall());
        assertFalse(response.getSkipCallLog());
        assertFalse(response.getSkipNotification());
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Notification 2401, the one the app posts for calls (null when none is shown). */
    public static Notification notification() {
        Application app = ApplicationProvider.getApplicationContext();
        // The shadow looks the notification up by tag and id, with a null tag here. It returns
        // null when none is posted, which the last test relies on.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(null, 2401);
    }

    public static String title(Notification n) {
        // toString would throw if the title extra were missing, so calling this also checks that a
        // title is set.
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    public static String text(Notification n) {
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private void assertPopupStarted(String number) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call checks
        // the next start in order. It returns null once the queue is empty.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.lannetra.telnumbercheck.ui.CallerPopupActivity", started.getComponent().getClassName());
        assertEquals(number, started.getStringExtra("number"));
        assertTrue(started.getBooleanExtra("from_incoming_call", false));
    }

    @Test
    public void incomingCallIsLookedUpRecordedNotifiedAndPopsUpThenServedFromCache() {
        // At this point only the synchronous part has run: the status is LOADING and the lookup is
        // still pending.
        assertAllowed(incoming("+86 139-1234-0001"));

        assertEquals(KNOWN, prefs("pending_caller_popup").getString("number", null));
        assertTrue(prefs("pending_caller_popup").getLong("received_at", 0L) > 0L);
        SharedPreferences diagnostics = prefs("call_event_diagnostics");
        assertEquals(KNOWN, diagnostics.getString("number", null));
        assertEquals("LOADING", diagnostics.getString("lookup_status", null));
        assertTrue(diagnostics.getBoolean("notification_posted", false));
        assertEquals("正在检测来电", title(notification()));
        // The number is shown in 3-4-4 groups, without the country code.
        assertEquals("139 1234 0001", text(notification()));
        assertPopupStarted("+86 139-1234-0001");

        // Five seconds of looper time are enough for the lookup against the local server to
        // finish.
        Screen.idle(5000); // the lookup runs on the controller's handler against the local search server

        assertEquals("SUCCESS", diagnostics.getString("lookup_status", null));
        // The default true makes the check fail if the key was never written.
        assertFalse(diagnostics.getBoolean("result_from_cache", true));
        String summary = diagnostics.getString("result_snippet", null);
        assertTrue(summary, summary.contains("骚扰电话"));
        assertTrue(diagnostics.getString("search_results", "").contains("安居宝"));
        assertEquals(summary, title(notification()));
        assertEquals("139 1234 0001", text(notification()));
        Intent tapped = shadowOf(notification().contentIntent).getSavedIntent(); // tapping it opens the popup
        assertEquals("com.lannetra.telnumbercheck.ui.CallerPopupActivity", tapped.getComponent().getClassName());
        assertEquals(KNOWN, tapped.getStringExtra("number"));
        // The same PendingIntent object serves as both the tap action and the full-screen intent.
        assertSame(notification().contentIntent, notification().fullScreenIntent); // the card over the lock screen

        // The same number again: the cached result is recorded and notified at once, no lookup.
        assertAllowed(incoming(KNOWN));
        assertEquals("SUCCESS", diagnostics.getString("lookup_status", null));
        // The default false likewise makes a missing key fail the check.
        assertTrue(diagnostics.getBoolean("result_from_cache", false));
        assertEquals(summary, diagnostics.getString("result_snippet", null));
        // For a cached hit the summary is the notification text, whereas after the fresh lookup it
        // was the title.
        assertEquals(summary, text(notification()));
        assertPopupStarted(KNOWN);
    }

    @Test
    public void withoutOverlayPermissionTheErrorIsRecordedAndNotified() {
        // This overrides the setUp default for this test only.
        ShadowSettings.setCanDrawOverlays(false);
        assertAllowed(incoming(KNOWN));

        SharedPreferences diagnostics = prefs("call_event_diagnostics");
        assertEquals("FAILURE", diagnostics.getString("lookup_status", null));
        assertEquals("需要允许后台悬浮查询，请打开应用完成授权", diagnostics.getString("error_message", null));
        assertEquals("来电检测未完成", title(notification()));
        assertEquals("需要允许后台悬浮查询，请打开应用完成授权", text(notification()));
        // The popup is still started even though the lookup failed.
        assertPopupStarted(KNOWN);
        // 25 s of looper time is ample for a lookup to end had one started; the status staying
        // FAILURE shows that none ran.
        Screen.idle(25000);
        assertEquals("FAILURE", diagnostics.getString("lookup_status", null)); // no lookup ran
    }

    @Test
    public void outgoingCallsAndCallsWithoutNumberAreOnlyAllowed() {
        assertAllowed(screen(call(Uri.fromParts("tel", KNOWN, null), Call.Details.DIRECTION_OUTGOING)));
        // A null handle means the call carries no number.
        assertAllowed(screen(call(null, Call.Details.DIRECTION_INCOMING)));
        // This runs any posted work before checking that nothing was written, posted or started.
        Screen.idle(1000);

        // getAll() being empty means not even one key was written.
        assertTrue(prefs("pending_caller_popup").getAll().isEmpty());
        assertTrue(prefs("call_event_diagnostics").getAll().isEmpty());
        assertNull(notification());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
