/*
 * Tests how TextCleaner removes the number, where it cuts text at markers, and the placeholders
 * withSummary puts in for text left empty after cleaning.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.LinkedHashSet;
import numberlookup.BaiduSearchResult;
import numberlookup.ChooserItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clean-up rules: the number in any spelling goes, text is cut at 12321 or a "是什么" question. */
@RunWith(RobolectricTestRunner.class)
public class TextCleanerTest {
    private static final String NUMBER = "13912340001";

    @Test
    public void theNumberGoesInAnySpellingButNotInsideALongerNumber() {
        // The +86 prefix and the dashes go with the number; the space before it and the comma
        // after it stay.
        assertEquals("来电 ，骚扰", TextCleaner.removePhoneNumber("来电 +86 139-1234-0001，骚扰", NUMBER));
        // Here the trailing space and comma are trimmed along with the number.
        assertEquals("来电", TextCleaner.removePhoneNumber("来电 139 1234 0001，", NUMBER));
        // The number inside a twelve-digit run is left alone.
        assertEquals("订单 139123400012", TextCleaner.removePhoneNumber("订单 139123400012", NUMBER));
    }

    @Test
    public void textIsCutAtTheEarlierOfTheReportCodeAndTheQuestion() {
        // 12321 comes first, so the cut falls there and the question goes with it.
        assertEquals("骚扰电话，举报请拨", TextCleaner.cutAtMarker("骚扰电话，举报请拨12321。这个号码是什么电话"));
        // The question comes first, and the comma and 这个号码 before it go too.
        assertEquals("广东深圳", TextCleaner.cutAtMarker("广东深圳，这个号码是什么电话？举报请拨12321"));
        // 12321 inside 123210 is not taken as a marker.
        assertEquals("拨打123210查询", TextCleaner.cutAtMarker("拨打123210查询"));
    }

    @Test
    public void aQuestionTitleDropsTheSnippetAndBlanksGetPlaceholders() {
        // A question title is cut down to the number, and its snippet is replaced by the
        // placeholder.
        BaiduSearchResult asked = TextCleaner.withSummary(new BaiduSearchResult("13912340001是什么电话", "该号码被标记为骚扰电话",
                null, new LinkedHashSet<>(Collections.singleton(ChooserItem.BAIDU)), true), NUMBER);
        assertEquals("13912340001", asked.title);
        assertEquals("没有可显示的摘要", asked.snippet);

        BaiduSearchResult blank = TextCleaner.withSummary(new BaiduSearchResult("是什么电话", "139 1234 0001，骚扰电话",
                null, new LinkedHashSet<>(Collections.singleton(ChooserItem.BAIDU)), true), NUMBER);
        // A title left empty after cleaning gets the generic placeholder.
        assertEquals("号码查询结果", blank.title);
    }
}
