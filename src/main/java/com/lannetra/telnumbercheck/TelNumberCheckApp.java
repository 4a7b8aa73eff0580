/*
 * Builds the process-wide objects once. onCreate forces the lazy repository, creates the lookup
 * controller on it, creates the notification channel and registers the screen-wake receiver. Other
 * components reach these objects through the application instance.
 */
package com.lannetra.telnumbercheck;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import app.lookup.CallerInfoRepository;

import app.notify.CacheStore;

import app.popup.LookupController;
import app.popup.ScreenWakeReceiver;

import app.update.UpdateChecker;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the app-wide objects: the result repository, the background lookup controller (which
 * uses the same repository), the update checker and whether the caller popup is resumed.
 */
public final class TelNumberCheckApp extends Application {
    public final LifecycleState lifecycleState = new LifecycleState();
    /**
     * LazyKt.lazy uses synchronized initialisation, so threads racing on first access still get
     * one repository.
     */
    public final Lazy<CallerInfoRepository> repository = LazyKt.lazy(() -> new CallerInfoRepository(this));
    public final Lazy<UpdateChecker> updateChecker = LazyKt.lazy(UpdateChecker::new);
    public LookupController lookupController;

    @Override
    public void onCreate() {
        super.onCreate();
        // getValue() runs the lazy initialiser here, so the repository exists at startup and the
        // controller and later callers share that one instance.
        this.lookupController = new LookupController(this, this.repository.getValue());
        // Repeating this on every start with the same id keeps a single channel. A different
        // importance here would not change a channel that already exists.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CacheStore.CHANNEL_ID, "来电检测", NotificationManager.IMPORTANCE_HIGH));
        // SCREEN_ON cannot be declared in the manifest, and USER_PRESENT reaches only receivers
        // registered at run time. Only the system sends these protected broadcasts; "exported"
        // keeps ContextCompat below API 33 from requiring its own receiver permission.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        ContextCompat.registerReceiver(this, new ScreenWakeReceiver(), filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /** resumed: the caller popup is resumed (set by CallerPopupActivity, cleared by MainActivity too). */
    public static final class LifecycleState {
        /**
         * Starts false. A MutableStateFlow notifies collectors only when the value changes, so
         * setting true twice emits once.
         */
        public final MutableStateFlow<Boolean> resumed = StateFlowKt.MutableStateFlow(false);
    }
}
