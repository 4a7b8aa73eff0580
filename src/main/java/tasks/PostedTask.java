/*
 * Runs one of two search deadlines from a single Runnable class: kind chooses which method runs,
 * and target holds the object it runs on.
 */
package tasks;

import app.search.SearchEngineWebView;
import app.search.SearchResultsView;

import kotlin.collections.EmptyList;

/**
 * Kind 14: the overall limit of a search run (posted for 12 s): publishes what the engines have.
 * Kind 15: one engine's limit (posted for 10 s): the engine gives up without results.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 14:
                ((SearchResultsView) this.target).publish();
                return;
            // Every kind other than 14 takes this path, so target must then be a
            // SearchEngineWebView; it is finished with an empty result list.
            default:
                ((SearchEngineWebView) this.target).finish(EmptyList.INSTANCE, false);
                return;
        }
    }
}
