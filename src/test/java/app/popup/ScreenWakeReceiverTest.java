/*
 * Checks that an incoming call leaves a pending popup that a screen-on broadcast starts again
 * within a minute. It also checks that a later screen-on starts nothing and leaves the
 * pending_caller_popup prefs empty. The call comes from the screening test's incoming helper.
 * screenOn sends the broadcast, idles the main looper and reads the next started activity.
 */
package app.popup;

import static com.lannetra.telnumbercheck.call.IncomingCallScreeningServiceTest.incoming;
import static com.lannetra.telnumbercheck.call.IncomingCallScreeningServiceTest.notification;
import static com.lannetra.telnumbercheck.call.IncomingCallScreeningServiceTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.lannetra.telnumbercheck.Screen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The screen turning on shows the popup of a call again, for a minute after the call. */
@RunWith(RobolectricTestRunner.class)
// The app's wall clock (CurrentTimeClock: System.currentTimeMillis) follows the device's clock, as on a phone.
@Config(instrumentedPackages = "app.popup")
public class ScreenWakeReceiverTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Returns null when the receiver starts no activity. Screen.idle(0) lets the broadcast be
     * delivered before the started-activity queue is read.
     */
    private Intent screenOn() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        Screen.idle(0);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void screenOnWithinAMinuteOfTheCallStartsThePopupAgainLaterItDoesNot() {
        incoming("13912340001");
        // The popup and notification from the call itself are cleared, so whatever follows can
        // only come from the screen-on broadcast.
        shadowOf(app).clearNextStartedActivities();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.cancelAll();

        Screen.idle(30000);
        Intent popup = screenOn();
        assertEquals("com.lannetra.telnumbercheck.ui.CallerPopupActivity", popup.getComponent().getClassName());
        assertEquals("13912340001", popup.getStringExtra("number"));
        assertTrue(popup.getBooleanExtra("from_incoming_call", false));
        // The notification was cancelled above, so a notification with this title is posted again
        // by the screen-on.
        assertEquals("正在检测来电", title(notification()));

        // 30 s plus 31 s puts the clock 61 s after the call, just past the one-minute window. The
        // same broadcast must then start nothing, and the pending entry must be gone.
        Screen.idle(31000);
        assertNull(screenOn());
        assertTrue(app.getSharedPreferences("pending_caller_popup", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
