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
    public final ChooserItem key;
    public final long timestamp;
    public final SearchResultsView view;

    public SearchResultCollector(long generation, SearchResultsView resultsView, ChooserItem key) {
        timestamp = generation;
        view = resultsView;
        this.key = key;
    }

    @Override
    public final Object invoke(Object values, Object verified) {
        List list = (List) values;
        boolean flag = ((Boolean) verified).booleanValue();
        Intrinsics.checkNotNullParameter(list, "values");
        SearchResultsView resultsView = view;
        // Ignore results from an older search or after the final state was published
        if (timestamp == resultsView.generation && !resultsView.loading) {
            Set completed = resultsView.completedEngines;
            if (!completed.contains(key)) {
                resultsView.anyVerified = resultsView.anyVerified || flag;
                completed.add(key);
                resultsView.resultsByEngine.put(key, list);
                ArrayList merged = resultsView.collectResults();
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
