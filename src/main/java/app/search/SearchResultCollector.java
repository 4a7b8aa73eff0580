/*
 * Receives one engine's final results from a SearchEngineWebView and folds them into the owning
 * SearchResultsView. Each engine is recorded once, and only for the search generation the
 * collector was created in. Merged partial results are emitted as engines report. When every
 * engine in ChooserItem.ENTRIES has reported, the view is asked to publish the final state.
 */
package app.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import numberlookup.ChooserItem;
import numberlookup.PartialResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SearchResultCollector implements Function2 {
    public final ChooserItem engine;
    /**
     * The view's generation when this collector was made; reset increments the view's value, so
     * callbacks from an earlier search no longer match.
     */
    public final long generation;
    public final SearchResultsView view;

    public SearchResultCollector(long generation, SearchResultsView resultsView, ChooserItem engine) {
        this.generation = generation;
        view = resultsView;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object values, Object verified) {
        List results = (List) values;
        boolean requiresVerification = ((Boolean) verified).booleanValue();
        Intrinsics.checkNotNullParameter(results, "values");
        SearchResultsView resultsView = view;
        // Ignore results from an older search or after the final state was published
        if (generation == resultsView.generation && !resultsView.loading) {
            Set completed = resultsView.completedEngines;
            // An engine that already reported is ignored, so a duplicate call cannot overwrite its
            // results.
            if (!completed.contains(engine)) {
                // Once any engine asks for verification, the flag stays set for the rest of this
                // search.
                resultsView.anyVerified = resultsView.anyVerified || requiresVerification;
                completed.add(engine);
                resultsView.resultsByEngine.put(engine, results);
                ArrayList merged = resultsView.collectResults();
                // After the last engine reports, publish emits the final success or failure state;
                // before that, only a non-empty merge is sent as a partial result.
                if (completed.size() == ChooserItem.ENTRIES.size()) {
                    resultsView.publish();
                } else {
                    if (!merged.isEmpty()) {
                        resultsView.onState.invoke(new PartialResult(merged));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
