/*
 * A plain value object: nine final fields set once by the constructor, with no logic, so any
 * changed state or action needs a new instance. The boolean fields describe what is granted; the
 * Function0 fields start a change, and its outcome comes back only through new state, not through
 * this object.
 */
package screens;

import kotlin.jvm.functions.Function0;

/**
 * The permission states of the main screen and the actions that change them, handed to the tabs:
 * the calls tab shows the role, the settings tab the notification, full-screen and overlay rows.
 */
public final class PermissionSummary {
    public final boolean roleHeld;
    public final boolean roleAvailable;
    public final boolean notificationsOn;
    public final boolean fullScreenOn;
    public final boolean overlayOn;
    /**
     * Each action takes no arguments and returns nothing the tabs read.
     */
    public final Function0 onRequestRole;
    public final Function0 onRequestNotifications;
    public final Function0 onOpenFullScreenSettings;
    public final Function0 onOpenOverlaySettings;

    public PermissionSummary(boolean roleHeld, boolean roleAvailable, boolean notificationsOn, boolean fullScreenOn,
            boolean overlayOn, Function0 onRequestRole, Function0 onRequestNotifications, Function0 onOpenFullScreenSettings,
            Function0 onOpenOverlaySettings) {
        this.roleHeld = roleHeld;
        this.roleAvailable = roleAvailable;
        this.notificationsOn = notificationsOn;
        this.fullScreenOn = fullScreenOn;
        this.overlayOn = overlayOn;
        this.onRequestRole = onRequestRole;
        this.onRequestNotifications = onRequestNotifications;
        this.onOpenFullScreenSettings = onOpenFullScreenSettings;
        this.onOpenOverlaySettings = onOpenOverlaySettings;
    }
}
