/*
 * Starts the app under Robolectric and prints the texts each screen shows, asserting nothing.
 * mainScreen opens MainActivity with the call-screening role available and both local servers
 * running. It prints the main screen, then each tab after clicking it. incomingCall simulates a
 * call and prints every notification's title and text. It then builds the activity the call
 * started, or a plain Activity if the intent names no component, and prints its texts.
 */
package com.lannetra.telnumbercheck;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.lannetra.telnumbercheck.call.IncomingCallScreeningServiceTest;
import com.lannetra.telnumbercheck.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;
import stubs.search.LocalSearchServer;
import stubs.update.LocalUpdateServer;

/**
 * Starts the app as Android would and prints what the screen shows (README, "Run the app"). Not a test of
 * its own: surefire runs it only when named with -Dtest=AppRun#...
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void mainScreen() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A phone offers the call-screening role; Robolectric's RoleManager offers none until told.
        shadowOf(app.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        try (LocalSearchServer server = LocalSearchServer.start(); LocalUpdateServer updates = LocalUpdateServer.serving(null)) {
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.idle(500);
            print("MainActivity", activity);
            for (String tab : new String[] {"查号", "设置"}) {
                Screen.click(activity, tab);
                print("MainActivity, tab " + tab, activity);
            }
        }
    }

    @Test
    public void incomingCall() throws Exception {
        // -Dnumber picks another number; the default is the number the other tests call from.
        String number = System.getProperty("number", "13912340001");
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        try (LocalSearchServer server = LocalSearchServer.start()) {
            IncomingCallScreeningServiceTest.incoming(number);
            // 15 s of looper time lets the lookup run before the notifications are read.
            Screen.idle(15_000);
            NotificationManager manager = app.getSystemService(NotificationManager.class);
            for (Notification notification : shadowOf(manager).getAllNotifications()) {
                System.out.println("== Notification ==\n" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + "\n" + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            Intent popup = shadowOf(app).getNextStartedActivity();
            // An intent without a component is built on a plain Activity so it can still be
            // printed.
            Activity activity = Robolectric.buildActivity(popup.getComponent() == null ? Activity.class
                    : Class.forName(popup.getComponent().getClassName()).asSubclass(Activity.class), popup).setup().get();
            // A second 15 s idle runs the popup's pending work before its texts are printed.
            Screen.idle(15_000);
            print("Caller popup", activity);
        }
    }

    /**
     * Prints the heading, then one shown text per line.
     */
    private static void print(String title, Activity activity) {
        System.out.println("== " + title + " ==\n" + String.join("\n", Screen.texts(activity)));
    }
}
