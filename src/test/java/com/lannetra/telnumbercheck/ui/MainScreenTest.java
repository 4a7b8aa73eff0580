/*
 * Starts MainActivity through Screen, with animations off and the update server down for every
 * test. One test checks the top bar, switching between tabs, and that back returns to the calls
 * tab instead of finishing. The other checks the first-start sequence through Robolectric's
 * RoleManager shadow. The call-screening role is requested first, and notification permission only
 * after the role result comes back. Later starts of a new activity request neither.
 */
package com.lannetra.telnumbercheck.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.role.RoleManager;
import com.lannetra.telnumbercheck.Screen;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import stubs.update.LocalUpdateServer;

/** The main screen of MainActivity (top bar, tabs, back, the first-start prompts). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private LocalUpdateServer updates;
    private RoleManager roles;

    @Before
    public void setUp() throws Exception {
        Screen.animationsOff();
        updates = LocalUpdateServer.down(); // the screen's automatic update check stays on 127.0.0.1
        roles = RuntimeEnvironment.getApplication().getSystemService(RoleManager.class);
    }

    @After
    public void tearDown() {
        updates.close();
    }

    @Test
    public void showsTopBarAndTabsAndBackReturnsToTheCallsTab() {
        MainActivity activity = Screen.start(MainActivity.class);
        List<String> texts = Screen.texts(activity);
        // containsAll compares whole strings, so each label must appear as one exact text.
        assertTrue(texts.toString(), texts.containsAll(List.of("来电快检", "来电自动识别与最近一次检测", "来电", "查号", "设置")));

        Screen.click(activity, "查号");
        assertTrue(Screen.texts(activity).contains("手动查询号码信息"));
        Screen.click(activity, "设置");
        assertTrue(Screen.texts(activity).contains("权限、隐私与版本"));

        // Back from the settings tab lands on the calls tab; the activity stays open.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Screen.idle(100);
        assertTrue(Screen.texts(activity).contains("来电自动识别与最近一次检测"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstStartAsksForTheRoleThenForNotificationsAndNeverAgain() {
        // This makes the call-screening role available in the shadow RoleManager for the activity
        // to request.
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_CALL_SCREENING);
        MainActivity first = Screen.start(MainActivity.class);
        IntentForResult request = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        assertNull("notifications wait for the role", shadowOf(first).getLastRequestedPermission());

        // The role is marked held before the result is delivered, so the activity finds it granted
        // when it handles the result.
        shadowOf(roles).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(first).receiveResult(request.intent, Activity.RESULT_OK, null);
        Screen.idle(100);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(first).getLastRequestedPermission().requestedPermissions);

        // Later starts ask for neither (a permission request also shows as a started activity), though the
        // permission is still missing, and then the role too.
        shadowOf(first).getNextStartedActivityForResult();
        // A fresh MainActivity instance does not ask again, so the already-asked state outlives
        // the first activity.
        assertNull(shadowOf(Screen.start(MainActivity.class)).getNextStartedActivityForResult());
        shadowOf(roles).removeHeldRole(RoleManager.ROLE_CALL_SCREENING);
        // Even with the role no longer held, nothing is requested.
        assertNull(shadowOf(Screen.start(MainActivity.class)).getNextStartedActivityForResult());
    }
}
