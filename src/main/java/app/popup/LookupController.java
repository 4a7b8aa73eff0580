/*
 * Runs one incoming-call number lookup at a time: startLookup opens a hidden overlay window
 * holding a SearchResultsView and hands it to QueryStateHandler. reportFailure either schedules a
 * second attempt or records the failure through fail, and completeLookup tears the lookup down.
 * Every entry point first compares its token with activeToken, so calls left over from an earlier
 * lookup do nothing. Timers go on a main-looper handler with the controller itself as token, so
 * one removeCallbacksAndMessages call cancels the timeout and any pending retry. The window is
 * created on the first attempt and reused by a retry.
 */
package app.popup;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;

import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;

import app.notify.CacheStore;

import app.search.SearchResultsView;

import com.lannetra.telnumbercheck.TelNumberCheckApp;

/**
 * The background lookup of an incoming call's number. The search engines run in a
 * SearchResultsView inside an invisible overlay window (hence the overlay permission the service
 * checks); QueryStateHandler applies its states. A failure gets one more attempt while time is
 * left; the whole lookup ends in the timeout text after 20 s. One lookup runs at a time, named by
 * activeToken: states, timers and retries of another token are ignored.
 */
public final class LookupController {
    /**
     * Counted from attempt 1 only; a retry does not extend it.
     */
    public static final long LOOKUP_TIMEOUT_MS = 20000L;
    public static final long RETRY_DELAY_MS = 1000L;
    /**
     * Includes attempt 1, so a lookup searches at most twice.
     */
    public static final int MAX_ATTEMPTS = 2;

    public final Context context;
    public final Handler handler;
    public final CallerInfoRepository repository;
    public final CallEventStore eventStore;
    public final CacheStore callNotifier;
    public String number;
    /**
     * Never assigned in this class. A lookup's token must equal it for startLookup, reportFailure
     * or completeLookup to act.
     */
    public long activeToken;
    // The pending retry (a RetryRunnable), null while none is waiting.
    public Runnable retryTask;
    private SearchResultsView view;
    /**
     * The attempt in progress, read by reportFailure to decide whether another one is allowed.
     */
    private int attempt;
    /**
     * Uptime at which the timeout fires. Only attempt 1 sets it, so a retry keeps the same end.
     */
    private long deadline;

    public LookupController(Context context, CallerInfoRepository repository) {
        this.context = context;
        this.repository = repository;
        // Main looper, so the timeout, the retry and the deferred window removal all run on the UI
        // thread, where window and view calls belong.
        this.handler = new Handler(Looper.getMainLooper());
        this.eventStore = new CallEventStore(context);
        this.callNotifier = new CacheStore(context, 17);
    }

    /**
     * Attempt 1 posts the overall timeout and opens the overlay window; a later attempt searches
     * again in the same window. The controller's own timers are posted with itself as token.
     */
    public final void startLookup(int attempt, long token, String number) {
        if (token != this.activeToken) {
            return;
        }
        this.attempt = attempt;
        // Example: attempt 1 at uptime 5000 ms gives a deadline of 25000 ms. The TimeoutRunnable
        // carries this as its token, so completeLookup removes it.
        if (attempt == 1) {
            this.deadline = SystemClock.uptimeMillis() + LOOKUP_TIMEOUT_MS;
            this.handler.postAtTime(new TimeoutRunnable(token, this, number, 0), this, this.deadline);
        }
        SearchResultsView resultsView = this.view;
        if (resultsView == null) {
            resultsView = new SearchResultsView(this.context);
            // A 1×1, fully transparent overlay that can neither take focus nor touches, so the
            // view gets a window without showing anything or blocking input.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(1, 1,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSLUCENT);
            params.alpha = 0f;
            try {
                this.context.getSystemService(WindowManager.class).addView(resultsView, params);
            } catch (RuntimeException e) {
                // No overlay window (the permission was withdrawn since the service checked it).
                fail(token, number, "需要允许后台悬浮查询，请打开应用完成授权", false);
                return;
            }
            // Stored only after addView succeeded, so a failed add leaves view null and a later
            // attempt tries again.
            this.view = resultsView;
        } else {
            // The view still holds this token's search, which it would skip as a repeat.
            resultsView.reset();
        }
        // Starts the search in the view. The states it reports come back tagged with this token
        // and number.
        new QueryStateHandler(new QueryStateHandler(this, token, number), number, token).invoke(resultsView);
    }

    /**
     * A page that asks for verification asks again, so only other failures are retried, once,
     * while the overall time allows; otherwise the failure is final.
     */
    public final void reportFailure(long token, String number, String message, boolean requiresVerification) {
        if (token != this.activeToken) {
            return;
        }
        // Example: attempt 1 fails at uptime 6000 with deadline 25000; 7000 < 25000, so a retry is
        // posted. If it fails at 24500, 25500 is not below the deadline, so the failure is final.
        // A failure of attempt 2 is always final.
        if (!requiresVerification && this.attempt < MAX_ATTEMPTS
                && SystemClock.uptimeMillis() + RETRY_DELAY_MS < this.deadline) {
            // A second failure before the retry runs posts nothing more.
            if (this.retryTask == null) {
                this.retryTask = new RetryRunnable(this, token, number, this.attempt);
                this.handler.postDelayed(this.retryTask, this, RETRY_DELAY_MS);
            }
            return;
        }
        fail(token, number, message, requiresVerification);
    }

    private void fail(long token, String number, String message, boolean requiresVerification) {
        // Recorded before notifying, so the failure is stored even if the popup is already
        // showing.
        this.eventStore.saveFailure(message, number, requiresVerification);
        // As with a result: the popup on screen shows it, otherwise notification 2401 does.
        if (isPopupVisible()) {
            this.callNotifier.notifier.cancel(null, 2401);
        } else {
            this.callNotifier.showNotification(number, "来电检测未完成", message);
        }
        // Callers have already checked the token, so this always ends the lookup.
        completeLookup(token);
    }

    /**
     * Ends the lookup: its timers and retry are dropped and the overlay window is closed once the
     * current callback (possibly the view's own publish) has returned.
     */
    public final void completeLookup(long token) {
        if (token != this.activeToken) {
            return;
        }
        // Removes the timeout and a pending retry in one call, since both were posted with this as
        // token.
        this.handler.removeCallbacksAndMessages(this);
        this.retryTask = null;
        SearchResultsView resultsView = this.view;
        // Cleared now, before the deferred removal, so a startLookup that runs first builds a new
        // window instead of reusing one about to go.
        this.view = null;
        if (resultsView != null) {
            this.handler.post(() -> {
                try {
                    this.context.getSystemService(WindowManager.class).removeViewImmediate(resultsView);
                } catch (RuntimeException e) {
                    // Already gone with its window.
                }
                // Runs after the removal attempt even if it threw, so the view always drops its
                // search state.
                resultsView.reset();
            });
        }
    }

    /** Stops the running lookup; nothing is recorded or notified for it. */
    public final void dismiss() {
        // activeToken always matches, so this always ends the current lookup, without fail's
        // record or notification.
        completeLookup(this.activeToken);
    }

    /** Whether the caller popup is resumed (TelNumberCheckApp.lifecycleState). */
    public final boolean isPopupVisible() {
        // The context must be the TelNumberCheckApp instance, or the cast throws
        // ClassCastException.
        return ((TelNumberCheckApp) this.context).lifecycleState.resumed.getValue();
    }
}
