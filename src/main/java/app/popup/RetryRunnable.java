/*
 * Runnable posted to retry a lookup. It clears the controller's pending retry reference, then
 * starts the next attempt with the same token and number and the attempt count raised by one.
 */
package app.popup;

public final class RetryRunnable implements Runnable {
    public final int attempt;
    public final String number;
    public final long token;
    public final LookupController controller;

    public RetryRunnable(LookupController controller, long token, String number, int attempt) {
        this.controller = controller;
        this.token = token;
        this.number = number;
        this.attempt = attempt;
    }

    // Starts the next lookup attempt for the same token
    @Override // java.lang.Runnable
    public final void run() {
        // Cleared first, so that no pending retry is recorded before startLookup may schedule
        // another one.
        this.controller.retryTask = null;
        this.controller.startLookup(this.attempt + 1, this.token, this.number);
    }
}
