/*
 * Tests ResultMerger.mergeResults on hand-built results by checking which snippets, in which order
 * and with which sources, remain. The helper makes single-engine results with no URL, so merging
 * is judged only on title, snippet, engine and the number-service flag.
 */
package app.lookup;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import numberlookup.BaiduSearchResult;
import numberlookup.ChooserItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The merge rules: what is dropped, what counts as a near-duplicate, and what a merge keeps. */
@RunWith(RobolectricTestRunner.class)
public class ResultMergerTest {
    private static final String NUMBER = "13912340001";

    private static BaiduSearchResult result(ChooserItem engine, String title, String snippet, boolean numberService) {
        return new BaiduSearchResult(title, snippet, null, new LinkedHashSet<>(Collections.singleton(engine)), numberService);
    }

    private static List<String> snippets(List<BaiduSearchResult> results) {
        List<String> out = new ArrayList<>();
        for (BaiduSearchResult r : results) {
            out.add(r.snippet);
        }
        return out;
    }

    @Test
    public void nearDuplicatesMergeAtTheEarlierPlaceKeepingTheLongerSnippetAndAllSources() {
        // The first and third results differ only in spacing, punctuation and an added tail, so
        // they merge at the first one's place.
        List<BaiduSearchResult> merged = ResultMerger.mergeResults(NUMBER, Arrays.asList(
                result(ChooserItem.BAIDU, "13912340001 号码标记", "该号码被标记为骚扰电话，归属地：广东 深圳，中国移动", true),
                result(ChooserItem.SOGOU, "深圳市安居宝房产经纪有限公司", "联系电话 139 1234 0001，主营二手房买卖、租赁。", true),
                result(ChooserItem.SO360, "139-1234-0001 号码标记", "该号码被标记为骚扰电话，归属地广东深圳，中国移动。近期来电频繁", true)));

        // The merged entry keeps the longer snippet, the third. The second snippet loses the
        // number and its final full stop but keeps the comma that followed the number.
        assertEquals(Arrays.asList("该号码被标记为骚扰电话，归属地广东深圳，中国移动。近期来电频繁", "联系电话 ，主营二手房买卖、租赁"), snippets(merged));
        // Sources are joined in input order, so the merged entry lists BAIDU, then SO360.
        assertEquals(Arrays.asList(ChooserItem.BAIDU, ChooserItem.SO360), new ArrayList<>(merged.get(0).sources));
    }

    @Test
    public void aContainedSnippetWithOtherMarkWordsStaysApart() {
        // Containment alone does not merge: the longer snippet adds another mark word.
        List<BaiduSearchResult> merged = ResultMerger.mergeResults(NUMBER, Arrays.asList(
                result(ChooserItem.BAIDU, "号码标记", "该号码被标记为骚扰电话", true),
                result(ChooserItem.SOGOU, "号码标记", "该号码被标记为骚扰电话，疑似诈骗", true)));

        assertEquals(2, merged.size());
    }

    @Test
    public void pagesThatSayNothingAboutTheNumberAreDropped() {
        // Dropped in turn: a verification page, a page saying nothing was found, a generic lookup
        // tool, and a page that does not name the number.
        List<BaiduSearchResult> merged = ResultMerger.mergeResults(NUMBER, Arrays.asList(
                result(ChooserItem.BAIDU, "百度安全验证", "请完成下方验证后继续操作 13912340001", true),
                result(ChooserItem.BAIDU, "13912340001", "未查询到该号码的相关标记信息", true),
                result(ChooserItem.SOGOU, "手机号码归属地查询 - 免费在线工具", "输入手机号码即可查询归属地和运营商 13912340001", true),
                result(ChooserItem.SO360, "某某论坛", "欢迎光临本站，今日新帖很多很多很多", false),
                result(ChooserItem.SO360, "13912340001 来电记录", "网友留言：这个号码每天都打来好几次", false)));

        // only the page that is not a number service but names the number and says enough stays
        assertEquals(Collections.singletonList("网友留言：这个号码每天都打来好几次"), snippets(merged));
    }
}
