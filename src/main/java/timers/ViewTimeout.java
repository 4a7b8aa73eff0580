/*
 * Reschedules itself on the engine's own view, so the polling loop lasts only as long as it keeps
 * posting itself.
 */
package timers;

import app.search.SearchEngineWebView;

/**
 * Kind 1: polls an engine's page every 400 ms, injecting the extraction script until the engine
 * is finished (the script answers null while the page is not ready).
 */
public final class ViewTimeout implements Runnable {
    public final Object target;
    public final int kind;

    public ViewTimeout(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchEngineWebView view = (SearchEngineWebView) this.target;
        // Checked before each injection, so once the engine is finished no further script is sent
        // and the loop stops.
        if (view.finished) {
            return;
        }
        SearchEngineWebView.injectScript(view);
        view.postDelayed(this, 400L);
    }
}
