/*
 * Tests the caller-info cache and spam marking against a repository whose cache clock is replaced
 * by a field the tests move by hand. Each test queries with canned search results, then reads back
 * through loadCachedInfo or placeholderInfo. The reads use other spellings of the same number, so
 * number normalization is covered too.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function0;
import numberlookup.BaiduSearchResult;
import numberlookup.CallerInfo;
import numberlookup.ChooserItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result cache (180 days, on the repository's clock) and the local spam tag. */
@RunWith(RobolectricTestRunner.class)
public class CallerInfoRepositoryTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86_400_000L;
    private final CallerInfoRepository repository = new CallerInfoRepository(ApplicationProvider.getApplicationContext());
    private long now = 1_700_000_000_000L;

    @Before
    public void moveableClock() {
        // Replacing the clock before each test makes the cache read the test's now, so expiry can
        // be checked without waiting.
        repository.cache.clock = (Function0<Long>) () -> now;
    }

    private static ArrayList<BaiduSearchResult> results() {
        return new ArrayList<>(Arrays.asList(
                new BaiduSearchResult("13912340001 号码标记", "骚扰电话 被356位用户标记为骚扰电话 · 广东 深圳 中国移动",
                        "https://haoma.example-tags.cn/n/13912340001", new LinkedHashSet<>(Collections.singleton(ChooserItem.BAIDU)), true),
                new BaiduSearchResult("深圳市安居宝房产经纪有限公司", "深圳市安居宝房产经纪有限公司 联系电话 139 1234 0001，主营二手房买卖、租赁。",
                        "https://shop.example-biz.cn/anjubao", new LinkedHashSet<>(Collections.singleton(ChooserItem.SOGOU)), true)));
    }

    @Test
    public void queriedResultIsReadBackFromTheCacheUntil180DaysHavePassed() {
        CallerInfo fresh = repository.queryNumber("139 1234 0001", results(), true);

        // Exactly 180 days later the entry is still returned, so the limit is inclusive.
        now += 180 * DAY;
        CallerInfo cached = repository.loadCachedInfo("+86 13912340001");
        assertNotNull(cached);
        assertTrue(cached.isFromCache);
        // The stored time is the query time, not the read time.
        assertEquals(Long.valueOf(now - 180 * DAY), cached.cachedAtMillis);
        assertEquals(fresh.baiduSnippet, cached.baiduSnippet);
        assertEquals(fresh.searchResults, cached.searchResults); // sources survive the JSON too
        assertEquals("https://haoma.example-tags.cn/n/13912340001", cached.baiduUrl);

        // One millisecond past 180 days the entry has expired, and loadCachedInfo returns null.
        now += 1;
        assertNull(repository.loadCachedInfo("13912340001"));
    }

    @Test
    public void partialResultsAndResultsWithNothingUsableAreNotCached() {
        // false marks the result set as incomplete: the info reports that it is still refreshing,
        // and nothing is stored.
        CallerInfo partial = repository.queryNumber("13912340001", results(), false);
        assertTrue(partial.isRefreshing);
        assertNull(repository.loadCachedInfo("13912340001"));

        ArrayList<BaiduSearchResult> nothing = new ArrayList<>(Collections.singletonList(new BaiduSearchResult(
                "13800000000", "未查询到相关标记信息", null, new LinkedHashSet<>(Collections.singleton(ChooserItem.BAIDU)), true)));
        // A complete query whose only result says nothing was found gives a placeholder summary
        // and empty results, and it is still not cached.
        CallerInfo none = repository.queryNumber("13800000000", nothing, true);
        assertEquals("暂未查询到有价值的号码信息", none.getSummary());
        assertTrue(none.searchResults.isEmpty());
        assertNull(repository.loadCachedInfo("13800000000"));
    }

    @Test
    public void markedSpamShowsInTheNextInfo() {
        // Marked with dashes, the tag is found under the plain and +86 spellings. It appears on
        // placeholder, fresh and cached infos alike, but not for another number.
        repository.markSpam("139-1234-0001");

        assertEquals("疑似骚扰电话", repository.placeholderInfo("13912340001").localLabel);
        assertEquals("疑似骚扰电话", repository.queryNumber("+8613912340001", results(), true).localLabel);
        assertEquals("疑似骚扰电话", repository.loadCachedInfo("13912340001").localLabel);
        assertNull(repository.placeholderInfo("13800000000").localLabel);
    }
}
