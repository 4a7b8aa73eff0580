/*
 * Tests when SearchUtils counts one tag as covering another, and how summarize builds sections
 * from snippets. Within a section, parts are joined by " · "; sections are separated by a line
 * break.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import numberlookup.BaiduSearchResult;
import numberlookup.ChooserItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The summary rules of SearchUtils: tag cover, place, company and plain sections. */
@RunWith(RobolectricTestRunner.class)
public class SearchUtilsTest {
    private static final String NUMBER = "13912340001";

    private static BaiduSearchResult result(String title, String snippet) {
        return new BaiduSearchResult(title, snippet, null, new LinkedHashSet<>(Collections.singleton(ChooserItem.BAIDU)), true);
    }

    private static String summarize(BaiduSearchResult... results) {
        return SearchUtils.summarize(NUMBER, Arrays.asList(results));
    }

    @Test
    public void aTagCoversAnotherOnlyWithTheSameQualifiersCountsAndCarrierSense() {
        // A longer tag covers a shorter one it contains, unless it adds a qualifier such as 疑似,
        // carries a different count, or uses the carrier name in another sense.
        assertTrue(SearchUtils.covers("骚扰电话", "骚扰"));
        assertFalse(SearchUtils.covers("疑似诈骗", "诈骗"));
        assertFalse(SearchUtils.covers("被356人标记诈骗", "被12人标记诈骗"));
        assertTrue(SearchUtils.covers("被356人标记 诈骗", "诈骗"));
        assertTrue(SearchUtils.covers("中国移动客服", "移动"));
        assertFalse(SearchUtils.covers("移动公司通知", "移动"));
    }

    @Test
    public void onePlaceGathersItsTagsAndTheUnplacedLinesWithoutRepeatingItsName() {
        // The place is written once at the front and removed from the lines that named it. The tag
        // 骚扰 gives way to the tag that covers it.
        assertEquals("广东 深圳 · 被标记为骚扰电话 中国移动 · 被218人标记为房产中介", summarize(
                result("", "广东 深圳 骚扰"),
                result("", "广东深圳 骚扰电话"), // covers "骚扰" and takes its place
                result("", "被标记为骚扰电话 广东深圳 中国移动"),
                result("", "被218人标记为房产中介")));
        // after a negation the place name stays; a bare carrier after the place is written in full
        assertEquals("北京 · 中国移动 · 疑似 北京 号码", summarize(result("", "北京 移动"), result("", "疑似 北京 号码")));
    }

    @Test
    public void severalPlacesCompaniesAndPlainLinesGetTheirOwnSections() {
        // Each place gets its own section. A line already said under 上海 is dropped, and the 市
        // suffix is not written.
        assertEquals("北京 · 诈骗\n上海 · 骚扰电话\n被218人标记为房产中介", summarize(
                result("", "北京 诈骗"),
                result("", "上海市 骚扰电话"),
                result("", "骚扰电话"), // said already in 上海's section
                result("", "被218人标记为房产中介")));
        // A company section starts with the name and a colon and joins its snippets; the
        // verification page adds nothing.
        assertEquals("深圳市安居宝房产经纪有限公司：地址：广东省深圳市南山区科苑路18号 · 房产中介\n广东 深圳 · 中国移动", summarize(
                result("深圳市安居宝房产经纪有限公司", "深圳市安居宝房产经纪有限公司，地址：广东省深圳市南山区科苑路18号"),
                result("深圳市安居宝房产经纪有限公司", "房产中介"),
                result("百度安全验证", "请完成安全验证"),
                result("", "广东 深圳 中国移动")));
    }

    @Test
    public void repeatedWordsOfASectionAreDroppedAndAStoredSummaryIsSummarizedAgain() {
        // The repeated 骚扰电话 is written only once in the section.
        assertEquals("骚扰电话 被12人标记 · 被356人标记", summarize(result("", "骚扰电话 被12人标记"), result("", "骚扰电话 被356人标记")));
        // A stored summary, with its lines separated by blank lines, goes through the same rules
        // again.
        assertEquals("广东 深圳 · 骚扰电话 · 被218人标记为房产中介",
                SearchUtils.summarizeHtml(NUMBER, "广东 深圳 骚扰电话\n\n被218人标记为房产中介"));
    }
}
