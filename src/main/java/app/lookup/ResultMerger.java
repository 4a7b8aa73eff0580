/*
 * Turns raw search results for one phone number into a deduplicated list. mergeResults passes each
 * result through TextCleaner.withSummary, trims its snippet, drops verification pages, empty or
 * query-like texts and low-information entries, then appends it or merges it into an earlier
 * near-duplicate. normalize, normalizeResult and stripDigits build the comparison keys, and the
 * static patterns decide every skip and match. Output order follows the first appearance of each
 * distinct result.
 */
package app.lookup;

import java.util.List;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import numberlookup.BaiduSearchResult;

public abstract class ResultMerger {

    // 合并多个搜索结果，去重后保留摘要较长的一条，并合并所有来源
    public static ArrayList mergeResults(String phone, List raw) {
        Intrinsics.checkNotNullParameter(phone, "phoneNumber");
        Intrinsics.checkNotNullParameter(raw, "results");

        ArrayList out = new ArrayList<>();
        for (BaiduSearchResult original : (List<BaiduSearchResult>) raw) {
            BaiduSearchResult item = TextCleaner.withSummary(original, phone);

            // 去掉无结果提示，再裁掉首尾的空白和标点
            String snippet = noResultPattern.replace(item.snippet, "");
            // Two-phase trim: start skips leading whitespace and listed punctuation, then end
            // walks back; "，abc。 " gives start 1, end 3 and "abc", and an all-punctuation snippet
            // leaves start past end, giving "".
            int start = 0;
            int end = snippet.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                char ch = snippet.charAt(startFound ? end : start);
                boolean strip = CharsKt.isWhitespace(ch) || StringsKt.contains("，,。;；:：·|", ch, false);
                if (!startFound) {
                    if (!strip) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!strip) {
                        break;
                    }
                    end--;
                }
            }
            item = BaiduSearchResult.copy(item, null, snippet.subSequence(start, end + 1).toString(), null, 29);

            // Uses the raw title and snippet, so verification wording cut away by withSummary or
            // the trim still counts.
            String combined = original.title + " " + original.snippet;

            // 跳过验证页面
            if (verificationPattern.containsMatchIn(combined)) {
                continue;
            }

            String title = item.title;
            String withoutPhone = StringsKt.trim(TextCleaner.removePhoneNumber(title, phone)).toString();
            String summary = item.snippet;
            if (noResultPattern.containsMatchIn(summary)) {
                summary = "";
            }
            // text joins the phone-free title and the summary; the skips below and the carrier
            // check read it.
            String text = StringsKt.trim(withoutPhone + " " + summary).toString();

            // 查询词或提示文字，当作无结果
            if (StringsKt.isBlank(text) ||
                    phoneQueryPattern.containsMatchIn(text) ||
                    noResultPattern.containsMatchIn(text)) {
                continue;
            }

            String scrubbed = normalize(summary);

            // 信息太少的结果，只有在文本里含有号码且内容够长时才保留
            if ((!original.isNumberService ||
                    scrubbed.length() < 2 ||
                    genericWordPattern.matches(scrubbed)) &&
                    (!carrierPattern.containsMatchIn(text) ||
                            scrubbed.length() < 4 && normalize(withoutPhone).length() < 4)) {
                // unchanged is true when removing the number leaves the normalized text the same,
                // that is when the number never appears in the title or snippet.
                boolean unchanged = normalize(TextCleaner.removePhoneNumber(combined, phone))
                        .equals(normalize(combined));
                String titleKey = normalize(withoutPhone);
                if (genericWordPattern.matches(titleKey)) {
                    titleKey = "";
                }
                if (unchanged || scrubbed.length() < 8 && titleKey.length() < 4) {
                    continue;
                }
            }

            //去重
            Iterator iterator = out.iterator();
            int foundIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    foundIndex = -1;
                    break;
                }
                BaiduSearchResult existing = (BaiduSearchResult) iterator.next();

                // A blank key, as from a title made only of digits or generic words, sends the
                // pair to the text comparison whatever the other title is.
                String existingKey = stripDigits(existing.title);

                String currentKey = stripDigits(title);//item去掉标题的数字
                boolean same = false;
                // 标题为空或互相包含时，再比较摘要
                if (StringsKt.isBlank(existingKey)
                        || StringsKt.isBlank(currentKey)
                        || StringsKt.contains(existingKey, currentKey, false)
                        || StringsKt.contains(currentKey, existingKey, false)) {
                    String existingText = normalizeResult(existing);
                    String currentText = normalizeResult(item);
                    if (existingText.equals(currentText)) {
                        same = true;
                    } else {
                        String shorterText = existingText.length() <= currentText.length() ? existingText : currentText;
                        String longerText = existingText.length() <= currentText.length() ? currentText : existingText;

                        // 一条包含另一条时，出现的标记词也要一致
                        if (shorterText.length() >= 6 && StringsKt.contains(longerText, shorterText, false)) {
                            Set firstSet = new LinkedHashSet<>();
                            Iterator firstMatches = scamKeywordPattern.findAll(existingText, 0).iterator();
                            while (firstMatches.hasNext()) {
                                firstSet.add(((MatchResult) firstMatches.next()).getValue());
                            }
                            Set secondSet = new LinkedHashSet<>();
                            Iterator secondMatches = scamKeywordPattern.findAll(currentText, 0).iterator();
                            while (secondMatches.hasNext()) {
                                secondSet.add(((MatchResult) secondMatches.next()).getValue());
                            }
                            same = firstSet.equals(secondSet);
                        }
                    }
                }
                if (same) {
                    break;
                }
                foundIndex++;
            }
            if (foundIndex < 0) {
                out.add(item);
            } else {
                BaiduSearchResult existing = (BaiduSearchResult) out.get(foundIndex);
                // On equal normalized length the existing entry wins; the copy of the winner
                // receives the merged source set.
                BaiduSearchResult betterResult = normalizeResult(item).length() > normalizeResult(existing).length()
                        ? item
                        : existing;

                // 合并两条结果的来源，已有来源在前
                Iterable newSources = item.sources;
                Set oldSources = existing.sources;
                // Capacity hint only: 3 old and 2 new sources size the set for 5; a non-Collection
                // source falls back to twice the old size.
                Integer newCount = newSources instanceof Collection ? ((Collection) newSources).size() : null;
                int expectedSize = newCount != null ? oldSources.size() + newCount : oldSources.size() * 2;
                LinkedHashSet sources = new LinkedHashSet<>(MapsKt.mapCapacity(expectedSize));
                sources.addAll(oldSources);
                CollectionsKt.addAll(sources, newSources);
                out.set(foundIndex, BaiduSearchResult.copy(betterResult, null, null, sources, 23));
            }
        }
        return out;
    }

    // 取摘要做比较，摘要为空或是无结果提示时改用标题
    public static String normalizeResult(BaiduSearchResult result) {
        String snippet = result.snippet;
        // withSummary's placeholder for an empty summary matches this pattern, so such results are
        // compared by title.
        if (noResultPattern.containsMatchIn(snippet)) {
            snippet = "";
        }
        return normalize(StringsKt.isBlank(snippet) ? result.title : snippet);
    }

    // 把文本做统一格式，用来判断两条是否差不多
    public static String normalize(String raw) {
        String lower = raw.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        // Drops each run of punctuation, Unicode separators and whitespace, then shortens the four
        // full carrier names, so "中国移动 客服" and "移动客服" normalize alike.
        String cleaned = separatorPattern.replace(lower, "");
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(cleaned,
                "中国移动", "移动", false), "中国联通", "联通", false), "中国电信", "电信", false),
                "中国广电", "广电", false);
    }

    // 去掉数字后再比较，50个营业厅 和 9个营业厅 算同一家
    public static String stripDigits(String raw) {
        String normalized = normalize(raw);
        String replaced = Pattern.compile("\\d+").matcher(normalized).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaced, "replaceAll(...)");
        if (StringsKt.isBlank(replaced)) {
            return "";
        }
        // Full-match test: a key built only from generic words, such as "号码查询", becomes "", the
        // same as a blank key.
        if (genericWordPattern.matches(replaced)) {
            replaced = null;
        }
        return replaced != null ? replaced : "";
    }

    public static final Regex separatorPattern = new Regex("[\\p{P}\\p{Z}\\s]+");
    public static final Regex verificationPattern = new Regex(
            "安全验证|访问验证|人机验证|验证您是真人|请输入验证码|完成验证后|访问过于频繁|异常流量|访问受限|请求被拦截|access\\s*denied|captcha|verify\\s*(you|that)",
            RegexOption.IGNORE_CASE);
    /**
     * Case-insensitive; it also matches the summary placeholder from TextCleaner.withSummary, so
     * that placeholder counts as no summary.
     */
    public static final Regex noResultPattern = new Regex(
            "没有找到.{0,8}(相关|匹配|搜索)?结果|未找到.{0,8}(相关|匹配|搜索)?结果|没有.{0,4}(搜索结果|相关信息)|暂无.{0,4}(结果|相关信息|记录|标记)|(未查询到|未查到|未搜索到|查询不到).{0,12}(结果|信息|记录|数据)|搜索结果没有摘要|暂无摘要|无摘要|没有可显示的摘要|搜索超时|查询超时|未返回结果|no\\s+results?\\s+found",
            RegexOption.IGNORE_CASE);
    public static final Regex phoneQueryPattern = new Regex(
            "请输入.{0,10}(手机|电话|号码)|输入.{0,8}号码.{0,8}(查询|搜索)|支持.{0,12}(号码归属地|手机号码)查询|查询.{0,8}(是否为|是不是).{0,6}骚扰|免费.{0,5}(手机|电话)?号码.{0,5}查询工具|(如何|怎么|怎样).{0,8}(查询|识别|辨别).{0,8}(号码|电话|骚扰)");
    /**
     * A hit lets a result skip the low-information filter unless both its summary and phone-free
     * title normalize to fewer than 4 characters.
     */
    public static final Regex carrierPattern = new Regex(
            "中国移动|中国联通|中国电信|中国广电|虚拟运营商|北京|天津|上海|重庆|河北|山西|辽宁|吉林|黑龙江|江苏|浙江|安徽|福建|江西|山东|河南|湖北|湖南|广东|海南|四川|贵州|云南|陕西|甘肃|青海|台湾|内蒙古|广西|西藏|宁夏|新疆|香港|澳门|骚扰|诈骗|推销|营销|催收|中介|贷款|快递|外卖|客服|服务热线|举报|标记");
    /**
     * The set of these words must match before one result's text counts as contained in another's.
     */
    public static final Regex scamKeywordPattern = new Regex(
            "骚扰|诈骗|推销|营销|催收|中介|贷款|快递|外卖|客服|正常|安全|无标记|未标记|未被标记|不是|非骚扰|移动|联通|电信|广电");
    /**
     * Used only with full matches, so it recognizes strings made entirely of generic lookup words.
     */
    public static final Regex genericWordPattern = new Regex(
            "(号码|手机|电话|电话号码|手机号码|归属地|查询|结果|信息|搜索|大全|在线|免费|工具)+");
}
