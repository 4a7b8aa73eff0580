/*
 * Regex and word-set constants for cleaning search result text: runs of spaces, a middle dot with
 * its padding, separator characters, negation or doubt words, and address keywords.
 */
package app.lookup;

import kotlin.collections.SetsKt;
import kotlin.text.Regex;

import java.util.Set;

public abstract class ResultPatterns {

    public static final Regex spaceRegex = new Regex("[\\s\\p{Z}]+");

    public static final Regex middleDotRegex = new Regex("[\\s\\p{Z}]*·[\\s\\p{Z}]*");

    public static final String separators = "，,。;；:：|、·";

    public static final Set<String> uncertainWords = SetsKt.setOf(new String[]{
            "未", "无", "不", "非", "不是", "并非", "不在", "没有", "不属于", "否认", "无法确认", "不一定", "不确定", "未被", "未曾", "尚未",
            "已经", "已被", "已", "曾经", "曾被", "曾", "当前", "目前", "疑似", "涉嫌", "可能", "或许", "正常", "安全"
    });

    public static final Regex uncertainPattern;
    public static final Regex addressPattern = new Regex("地址|住址|位于|坐落");

    static {
        // Anchored at the start, so it tests only how a fragment opens, not words appearing later
        // in it.
        uncertainPattern = new Regex("^(无法确认|不一定|不确定|未被|未曾|尚未|未标记|未发现|没有|不是|并非|否认|不属于|已经|已被|曾经|曾被|疑似|涉嫌|可能|或许|非骚扰|非诈骗|无骚扰|无标记|无记录|不在|不骚扰)");
    }
}
