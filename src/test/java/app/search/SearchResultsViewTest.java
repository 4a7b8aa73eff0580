/*
 * Drives SearchResultsView on a real activity against LocalSearchServer and checks the last state
 * its onState callback reported. The expected end states are merged results for a known number, a
 * failure flagged for verification, a plain failure for an unknown number, and a give-up after ten
 * seconds when no engine answers. Each test starts a search, idles the main looper and reads the
 * final entry of states. The server starts before each test and closes after it, unless the test
 * already closed it.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import app.lookup.SearchUtils;
import com.lannetra.telnumbercheck.Screen;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import kotlin.Unit;
import numberlookup.BaiduSearchResult;
import numberlookup.ChooserItem;
import numberlookup.FailureResult;
import numberlookup.IdleState;
import numberlookup.SuccessResult;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.search.LocalSearchServer;

/** The engines load in hidden WebViews from the local search server and the search ends in one state. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsViewTest {
    private LocalSearchServer server;
    /**
     * Every state the view reports, in order; only the last one is asserted.
     */
    private final List<Object> states = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = LocalSearchServer.start();
    }

    @After
    public void stopServer() {
        // The timeout test closes the server itself and sets the field to null, so the second
        // close is skipped.
        if (server != null) {
            server.close();
        }
    }

    /** Starts a search in a view on an activity's window (View.post runs only when attached). */
    private void search(String number) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultsView view = new SearchResultsView(activity);
        activity.setContentView(view);
        // The listener is a Kotlin function returning Unit, hence the explicit Unit.INSTANCE.
        view.setOnState(state -> {
            states.add(state);
            return Unit.INSTANCE;
        });
        view.search(number, 1L);
    }

    private Object lastStateAfter(long millis) {
        Screen.idle(millis);
        // Throws if the view reported no state at all within the idled time, since index -1 is out
        // of range.
        return states.get(states.size() - 1);
    }

    @Test
    public void knownNumberEndsInMergedResultsAndTheirSummary() {
        // The number goes in with a country code and spaces, while the summary below is built for
        // the bare eleven digits.
        search("+86 139 1234 0001");

        Object state = lastStateAfter(1000);
        assertTrue(state instanceof SuccessResult);
        List<BaiduSearchResult> results = ((SuccessResult) state).results;
        EnumSet<ChooserItem> sources = EnumSet.noneOf(ChooserItem.class);
        List<String> titles = new ArrayList<>();
        for (BaiduSearchResult result : results) {
            sources.addAll(result.sources);
            titles.add(result.title);
        }
        // Every ChooserItem must appear among the results' sources, so each engine contributed to
        // the merged list.
        assertEquals(EnumSet.allOf(ChooserItem.class), sources);
        assertTrue(titles.contains("深圳市安居宝房产经纪有限公司"));
        assertFalse(titles.toString().contains("免费在线工具")); // a page not about the number
        // summarize is given the bare number, and each check below names the engine card its text
        // comes from.
        String summary = SearchUtils.summarize("13912340001", results);
        assertTrue(summary, summary.contains("被356位用户标记为骚扰电话")); // Baidu's card
        assertTrue(summary, summary.contains("近期被218人标记为房产中介")); // Sogou's card
        assertTrue(summary, summary.contains("128人标记")); // 360's card
    }

    @Test
    public void verificationPageEndsInFailureThatAsksForVerification() {
        search("17100009999");

        assertEquals(new FailureResult(true), lastStateAfter(1000));
    }

    @Test
    public void unknownNumberEndsWithoutResults() {
        search("13800000000");

        assertEquals(new FailureResult(false), lastStateAfter(1000));
    }

    @Test
    public void enginesThatNeverAnswerAreGivenUpAfterTenSeconds() {
        server.close(); // the WebViews load nothing
        server = null;

        search("13912340001");

        // At 9.9 s the view is still idle. 200 ms more makes 10.1 s, past ten seconds, and it
        // gives up with a failure that asks for no verification.
        assertEquals(IdleState.INSTANCE, lastStateAfter(9_900));
        assertEquals(new FailureResult(false), lastStateAfter(200));
    }
}
