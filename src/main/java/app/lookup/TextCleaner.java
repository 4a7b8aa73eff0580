/*
 * Cleans the text of one search result against the looked-up number. withSummary cuts title and
 * snippet at the first marker via cutAtMarker, strips the number from the snippet with
 * removePhoneNumber, and fills blanks with fixed placeholders. Both helpers end with the same
 * backward scan that drops trailing whitespace and characters from punctuationChars.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import numberlookup.BaiduSearchResult;

public abstract class TextCleaner {
    // 去除摘要中的号码，匹配不同格式或者分隔符
    public static String removePhoneNumber(String text, String phone) {
        String digits;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(phone, "phoneNumber");
        StringBuilder sb = new StringBuilder();
        // Only the digits of phone are kept, so "+86 138-0013-8000" and "8613800138000" give the
        // same digit string; with no digits the text is returned unchanged.
        int length = phone.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            char ch = phone.charAt(i);
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
            i++;
        }
        digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        if (StringsKt.isBlank(digits)) {
            return text;
        }
        //号码的正则写法
        ArrayList digitPatterns = new ArrayList(digits.length());
        for (int j = 0; j < digits.length(); j++) {
            digitPatterns.add(Pattern.quote(String.valueOf(digits.charAt(j))));
        }

        // Allows an optional +86, 86 or 0086 prefix and spaces, hyphens or ASCII and full-width
        // parentheses between digits, while the lookarounds block matches inside longer digit
        // runs: for 13800138000, "(138) 0013-8000" matches but "913800138000" does not.
        String pattern = "(?<!\\d)(?:(?:\\+?86|0086)[\\s\\-()（）]*)?"
                + CollectionsKt.joinToString(digitPatterns, "[\\s\\-()（）]*", "", "", -1, "...", null)
                + "(?!\\d)";

        Intrinsics.checkNotNullParameter(pattern, "pattern");
        //号码替换为空格，再合并连续空白
        String replaced = Pattern.compile(pattern).matcher(text).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        String collapsed = Pattern.compile("\\s+").matcher(replaced).replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
        String trimmed = StringsKt.trim(collapsed).toString();
        // endIndex stays 0 when every character is whitespace or listed punctuation, giving "";
        // for "归属地：" the scan stops at index 2 and returns "归属地".
        int lastIndex = trimmed.length() - 1;
        int endIndex = 0;
        //去掉尾部空白和标点符号
        while (true) {
            if (lastIndex < 0) {
                break;
            }
            int previous = lastIndex - 1;
            boolean isWhitespace = CharsKt.isWhitespace(trimmed.charAt(lastIndex));
            if (!isWhitespace) {
                Set set = punctuationChars;
                Character last = Character.valueOf(trimmed.charAt(lastIndex));
                if (!set.contains(last)) {
                    endIndex = lastIndex + 1;
                    break;
                }
            }
            if (previous < 0) {
                break;
            }
            lastIndex = previous;
        }

        CharSequence subSequence = trimmed.subSequence(0, endIndex);
        return subSequence.toString();

    }
    /**
     * Title and snippet are cut separately, and a title that itself matches askPhonePattern
     * discards the snippet. A blank title becomes "号码查询结果" and a blank summary "没有可显示的摘要", which
     * ResultMerger later treats as no summary.
     */
    public static BaiduSearchResult withSummary(BaiduSearchResult result,
            String phone) {
        String summary;
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(phone, "phoneNumber");
        Regex regex = askPhonePattern;
        String body = regex.containsMatchIn(result.title) ? "" : cutAtMarker(result.snippet);

        String title = cutAtMarker(result.title);
        if (StringsKt.isBlank(title)) {
            title = "号码查询结果";
        }

        summary = removePhoneNumber(body, phone);
        if (StringsKt.isBlank(summary)) {
            summary = "没有可显示的摘要";
        }
        return BaiduSearchResult.copy(result, title, summary, null, 28);
    }

    // 在 12321 或"这个号码是什么"之类的提问处截断文本
    public static String cutAtMarker(String text) {
        Intrinsics.checkNotNullParameter(text, "text");

        // Either match may be null. Text is cut at the earlier of the two match starts, or kept
        // whole when neither matches.
        MatchResult spamCodeMatch = spamCodePattern.find(text, 0);
        MatchResult askPhoneMatch = askPhonePattern.find(text, 0);
        MatchResult[] candidates = {spamCodeMatch, askPhoneMatch};
        //提取匹配列表
        ArrayList matches = new ArrayList();
        for (int j = 0; j < 2; j++) {
            MatchResult match = candidates[j];
            if (match != null) {
                matches.add(match);
            }
        }

        //取最小index
        Iterator iterator = matches.iterator();
        Integer cutIndex;
        if (!iterator.hasNext()) {
            cutIndex = null;
        } else {
            cutIndex = ((MatchResult) iterator.next()).getRange().getFirst();
            while (iterator.hasNext()) {
                Integer start = ((MatchResult) iterator.next()).getRange().getFirst();
                if (cutIndex.compareTo(start) > 0) {
                    cutIndex = start;
                }
            }
        }


        if (cutIndex != null) {
            int intValue = cutIndex.intValue();
            // Example: "北京 移动，12321举报" is cut before "12321" to "北京 移动，", and the scan below drops
            // the comma.
            text = text.substring(0, intValue);
            Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
        }

        //去掉尾部空白和标点符号
        String trimmed = StringsKt.trim(text).toString();
        int lastIndex = trimmed.length() - 1;
        int index = 0;
        while (true) {
            if (lastIndex < 0) {
                break;
            }
            int previous = lastIndex - 1;
            boolean isWhitespace = CharsKt.isWhitespace(trimmed.charAt(lastIndex));
            if (!isWhitespace) {
                Set set = punctuationChars;
                Character last = trimmed.charAt(lastIndex);
                if (!set.contains(last)) {
                    index = lastIndex + 1;
                    break;
                }
            }

            if (previous < 0) {
                break;
            }
            lastIndex = previous;
        }
        CharSequence subSequence = trimmed.subSequence(0, index);
        return subSequence.toString();
    }

    /**
     * Matches 12321 only as a standalone run, so "123210" or "112321" do not cut the text.
     */
    public static final Regex spamCodePattern = new Regex("(?<!\\d)12321(?!\\d)");
    /**
     * The second alternative needs no number word, so any "是什么", with an optional "到底" or "究竟"
     * before it, is also a cut point.
     */
    public static final Regex askPhonePattern = new Regex("(?:这(?:个|一)?|该|本)?(?:电话号码段|电话号码|号码段|号段|号码)\\s*(?:到底|究竟)?\\s*是\\s*(?:啥|什么)|(?:到底|究竟)?\\s*是\\s*什么");
    /**
     * Boxed Characters, so each lookup boxes a char; holds ASCII and full-width commas, semicolons
     * and colons, full stop, enumeration comma, bar, middle dot, hyphen and em dash.
     */
    public static final Set punctuationChars = SetsKt.setOf(new Character[]{ '，', ',', '。', '；', ';', '、', '|', '·', '-', '—', ':', '：'});
}
