/*
 * Builds a short text summary of what web search results say about a phone number. summarize
 * cleans each result's title and snippet with cleanText. It skips verification pages and empty
 * results, then sorts each result into an insertion-ordered map of fact blocks keyed "title:",
 * "place:" or "plain". parseLocation decides whether a text starts with an administrative place.
 * Plain lines are then filtered against the other blocks and folded into the place block when
 * there is exactly one, and each block is deduplicated and rendered as one line. covers separately
 * tests, after normalize, whether one text adds nothing to another.
 */
package app.lookup;

import app.comparators.ResultComparator;
import app.callerid.NumberUtils;
import app.functions.MatchFunction;
import numberlookup.BaiduSearchResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Only static members and shared patterns live here; being abstract, the class itself cannot be
 * instantiated.
 */
public abstract class SearchUtils {
   /**
    * Matches runs of Unicode punctuation, separator and whitespace characters; normalize deletes
    * them outright rather than replacing them with a space.
    */
   public static final Regex PUNCTUATION_SPACE = new Regex("[\\p{P}\\p{Z}\\s]+");
   /**
    * Used with matches(), so it rejects a title only when the whole normalized title is made of
    * these words; "电话号码查询" is rejected as 电话+号码+查询, but "某某快递电话" is not.
    */
   public static final Regex GENERIC_TITLE_WORDS = new Regex("(号码|手机|电话|电话号码|手机号码|归属地|查询|结果|信息|搜索|大全|在线|免费|工具)+");
   /**
    * cleanText deletes these phrases from the text rather than rejecting the result; IGNORE_CASE
    * only affects the English alternative.
    */
   public static final Regex NO_RESULT = new Regex("没有找到.{0,8}(相关|匹配|搜索)?结果|未找到.{0,8}(相关|匹配|搜索)?结果|(未查询到|未查到|未搜索到|查询不到).{0,12}(结果|信息|记录|数据)|暂无相关信息|暂无结果|暂无记录|暂无标记|搜索结果没有摘要|暂无摘要|无摘要|没有可显示的摘要|搜索超时|查询超时|未返回结果|no\\s+results?\\s+found", RegexOption.IGNORE_CASE);
   /**
    * summarize drops any result whose snippet or title contains one of these.
    */
   public static final Regex VERIFICATION = new Regex("安全验证|访问验证|人机验证|请输入验证码|访问过于频繁|captcha", RegexOption.IGNORE_CASE);
   /**
    * Carrier names, hedges, user-report counts and call categories; parseLocation needs the text
    * glued directly to a place name to begin with one of these.
    */
   public static final Regex TAG_WORDS = new Regex("(?:中国)?(?:移动|联通|电信|广电)|疑似|涉嫌|可能|未被|未标记|不是|非骚扰|曾被|被.{0,12}标记|(?:已有|有)?\\s*\\d+\\s*(?:位|个)?(?:人|用户).{0,6}(?:标记|举报)|广告|推销|营销|骚扰|诈骗|催收|快递|外卖|客服|正常");
   /**
    * When these appear after a place name, parseLocation treats the text as naming a business, not
    * a phone number's location.
    */
   public static final Regex COMPANY_WORDS = new Regex("公司|集团|有限|企业|书店|花店|商店|门店|银行|保险|酒店|科技|商行|营业|工作室|服务中心");
   /**
    * Anchored with ^, so it only tests the first character of its input.
    */
   public static final Regex LEADING_PUNCTUATION = new Regex("^[\\p{P}\\p{Z}\\s]");
   /**
    * Up to ten Han characters ending in a district, street or village suffix, or a house number
    * such as "12号", at the start of the text after a place means an address, which parseLocation
    * rejects.
    */
   public static final Regex ADDRESS_PREFIX = new Regex("^(?:[\\p{IsHan}]{0,10}(?:区|县|镇|乡|街|路|村|巷)|\\d+号)");
   /**
    * Longer forms are listed before their prefixes, because regex alternation takes the first
    * alternative that fits; "曾被" is thus found as one word instead of "曾".
    */
   public static final Regex QUALIFIER_WORDS = new Regex("无法确认|不一定|不确定|未被|未曾|尚未|未|没有|不是|非|否认|不属于|已经|已被|已|曾经|曾被|曾|当前|目前|疑似|涉嫌|可能|或许|正常|安全|无|不");
   /**
    * Separator characters that every trim loop here strips from both ends, together with
    * whitespace.
    */
   public static final String TRIM_CHARS = "，,。;；:：·|、-—";

   /**
    * Example: "中国 移动，客服" loses its space and comma to become "中国移动客服", then shortens to "移动客服", so
    * full and short carrier names compare equal.
    */
   public static String normalize(String text) {
    String lower = text.toLowerCase(Locale.ROOT);
    String result = PUNCTUATION_SPACE.replace(lower, "");
    result = StringsKt.replace(result, "中国移动", "移动", false);
    result = StringsKt.replace(result, "中国联通", "联通", false);
    result = StringsKt.replace(result, "中国电信", "电信", false);
    return StringsKt.replace(result, "中国广电", "广电", false);
 }

   /**
    * The steps run in a fixed order: cut, remove the number, delete no-result phrases, collapse
    * whitespace, trim. The phrase deletion comes before the collapse so the gaps it leaves shrink
    * to single spaces that the trim can then remove.
    */
   public static String cleanText(String phoneNumber, String rawText) {
    String number = NumberUtils.normalize(phoneNumber);
    String cleaned = TextCleaner.cutAtMarker(rawText);
    String text = TextCleaner.removePhoneNumber(cleaned, number);
    text = NO_RESULT.replace(text, "");
    text = Pattern.compile("\\s+").matcher(text).replaceAll(" ");
    // Two-phase trim: start advances past trimmable characters, then end moves back. Empty or
    // all-trimmable text leaves start at end + 1, so the result is "".
    int start = 0;
    int end = text.length() - 1;
    boolean startFound = false;

    // trim whitespace and separator characters from both ends
    while(start <= end) {
       char ch;
       if (startFound) {
          ch = text.charAt(end);
       } else {
          ch = text.charAt(start);
       }

       boolean trimmable = CharsKt.isWhitespace(ch) || StringsKt.contains(TRIM_CHARS, ch, false);

       if (startFound) {
          if (!trimmable) {
             break;
          }

          --end;
       } else if (!trimmable) {
          startFound = true;
       } else {
          ++start;
       }
    }

    // Example: " ，诈骗。 " trims to "诈骗".
    return text.subSequence(start, end + 1).toString();
 }

   /**
    * Returns the matched place's key and display name plus the trimmed text after it, or null when
    * no place is found or the text after it reads as a business, an address or an untagged word.
    * When companyMatchRequired is true, company words only reject text that follows the place
    * without leading punctuation.
    */
   public static Location parseLocation(String text, boolean companyMatchRequired) {
    // The colon label is removed in both its full-width and ASCII forms before trimming.
    text = StringsKt.removePrefix(text, "归属地：");
    text = StringsKt.removePrefix(text, "归属地:");
    String trimmedText = StringsKt.trim(text).toString();
    AdministrativePlaceMatch placeMatch = AdministrativePlaceMatcher.findBestMatch(trimmedText);
    if (placeMatch == null) {
       return null;
    } else {
       // rest stays untrimmed because the later checks look at its first character.
       String rest = trimmedText.substring(placeMatch.endExclusive);
       int start = 0;
       int end = rest.length() - 1;
       boolean startFound = false;

       while(start <= end) {
          char ch;
          if (startFound) {
             ch = rest.charAt(end);
          } else {
             ch = rest.charAt(start);
          }

          boolean trimmable = CharsKt.isWhitespace(ch) || StringsKt.contains(TRIM_CHARS, ch, false);

          if (startFound) {
             if (!trimmable) {
                break;
             }

             --end;
          } else if (!trimmable) {
             startFound = true;
          } else {
             ++start;
          }
       }

       String remaining = rest.subSequence(start, end + 1).toString();
      // With companyMatchRequired false, any company word rejects the text. With it true,
      // "深圳，某某公司" survives, but "深圳某某公司" does not.
      if (COMPANY_WORDS.containsMatchIn(remaining) && (!companyMatchRequired || !LEADING_PUNCTUATION.containsMatchIn(rest))) {
          return null;
      } else if (ADDRESS_PREFIX.containsMatchIn(remaining)) {
          return null;
      } else {
          // text directly after the place name must start with a tag word
          if (rest.length() > 0 && !LEADING_PUNCTUATION.containsMatchIn(rest)) {
             // An empty rest, or one that starts with punctuation or space, skips this check.
             // "诈骗电话" passes, while text with no tag word at its start returns null.
             MatchResult tagMatch = TAG_WORDS.find(rest, 0);
             if (tagMatch == null) {
                return null;
             }

             IntRange range = tagMatch.getRange();
             // A tag word found later in rest does not count; it must begin at index 0.
             if (range == null || range.getFirst() != 0) {
                return null;
             }
          }

          AdministrativePlace place = placeMatch.place;
          // A leading carrier name is passed to MatchFunction(3) only when it is followed by the
          // end, whitespace, a listed separator or 客服. The lookahead leaves words like "电信诈骗"
          // untouched.
          remaining = (new Regex("^(?:中国)?(移动|联通|电信|广电)(?=$|\\s|[，,。;；:：·|、]|客服)")).replace(remaining, new MatchFunction(3));
          return new Location(place.key, place.displayName, remaining);
       }
    }
 }

   /**
    * True when second adds nothing to first. The normalized texts must be equal, or first must contain
    * second with second at least 2 characters long. Both sides must also carry the same qualifier
    * words, and the same counts whenever both mention one. Example: "疑似诈骗" does not cover "诈骗",
    * because {疑似} differs from {}.
    */
   public static boolean covers(String first, String second) {
    String normalizedFirst = normalize(first);
    String normalizedSecond = normalize(second);
    if (normalizedFirst.equals(normalizedSecond)) {
       return true;
    } else if (normalizedSecond.length() >= 2 && StringsKt.contains(normalizedFirst, normalizedSecond, false)) {
       // When second is only a carrier name, being contained in first is not enough on its own.
       Pattern carrierOnly = Pattern.compile("^(?:中国)?(移动|联通|电信|广电)$");
       Matcher matcher = carrierOnly.matcher(normalizedSecond);
       MatchResult carrierMatch = matcher.matches() ? new Regex(carrierOnly).matchEntire(normalizedSecond) : null;
       if (carrierMatch != null) {
          // a bare carrier name only counts when the text is about that carrier
          String carrierPattern = "^(?:中国)?" + carrierMatch.getGroupValues().get(1)
                  + "(?:客服|用户|号码|运营商|营业厅|业务|信号).*";
          // first only has punctuation and space removed here, so the optional 中国 group handles
          // both name forms. "移动客服热线" passes for second "移动", but "疑似骚扰移动" returns false.
          if (!Pattern.compile(carrierPattern).matcher(PUNCTUATION_SPACE.replace(first, "")).matches()) {
             return false;
          }
       }

       Set emptySet = EmptySet.INSTANCE;

       // Qualifier words are collected into a set, so repeats collapse and order is ignored. The
       // empty, single and LinkedHashSet forms all compare through Set.equals.
       Iterator matches = QUALIFIER_WORDS.findAll(normalizedFirst, 0).iterator();
       Set firstQualifiers;
       if (!matches.hasNext()) {
          firstQualifiers = emptySet;
       } else {
          String value = ((MatchResult) matches.next()).getValue();
          if (!matches.hasNext()) {
             firstQualifiers = SetsKt.setOf(value);
          } else {
             LinkedHashSet values = new LinkedHashSet<>();
             values.add(value);
             while (matches.hasNext()) {
                values.add(((MatchResult) matches.next()).getValue());
             }
             firstQualifiers = values;
          }
       }

       matches = QUALIFIER_WORDS.findAll(normalizedSecond, 0).iterator();
       Set secondQualifiers;
       if (!matches.hasNext()) {
          secondQualifiers = emptySet;
       } else {
          String value = ((MatchResult) matches.next()).getValue();
          if (!matches.hasNext()) {
             secondQualifiers = SetsKt.setOf(value);
          } else {
             LinkedHashSet values = new LinkedHashSet<>();
             values.add(value);
             while (matches.hasNext()) {
                values.add(((MatchResult) matches.next()).getValue());
             }
             secondQualifiers = values;
          }
       }

       if (!firstQualifiers.equals(secondQualifiers)) {
          return false;
       } else {
          // Counts are digit runs, or Chinese numerals only when followed by 人, 位, 个 or 次.
          // Example: first "12人标记" contains "2人标记", but {12} differs from {2}, so the result is
          // false.
          Regex numberRegex = new Regex("\\d+|[零〇一二两三四五六七八九十百千万]+(?=[人位个次])");
          matches = numberRegex.findAll(normalizedFirst, 0).iterator();
          Set firstNumbers;
          if (!matches.hasNext()) {
             firstNumbers = emptySet;
          } else {
             String value = ((MatchResult) matches.next()).getValue();
             if (!matches.hasNext()) {
                firstNumbers = SetsKt.setOf(value);
             } else {
                LinkedHashSet values = new LinkedHashSet<>();
                values.add(value);
                while (matches.hasNext()) {
                   values.add(((MatchResult) matches.next()).getValue());
                }
                firstNumbers = values;
             }
          }

          matches = numberRegex.findAll(normalizedSecond, 0).iterator();
          Set secondNumbers = emptySet;
          if (matches.hasNext()) {
             String value = ((MatchResult) matches.next()).getValue();
             if (!matches.hasNext()) {
                secondNumbers = SetsKt.setOf(value);
             } else {
                LinkedHashSet values = new LinkedHashSet<>();
                values.add(value);
                while (matches.hasNext()) {
                   values.add(((MatchResult) matches.next()).getValue());
                }
                secondNumbers = values;
             }
          }

          // differing counts only matter when both sides mention one
          return firstNumbers.isEmpty() || secondNumbers.isEmpty() || firstNumbers.equals(secondNumbers);
       }
    } else {
       return false;
    }
 }

   /**
    * Returns "" when no result survives the filters; otherwise one line per block, in the order
    * each block key first appeared.
    */
   public static String summarize(String phoneNumber, List results) {
    // Insertion order fixes the order of sections in the output.
    LinkedHashMap<String, FactBlock> blocks = new LinkedHashMap<>();
    Iterator resultIterator = results.iterator();
    String summaryText = "";

    while(resultIterator.hasNext()) {
      BaiduSearchResult searchResult = TextCleaner.withSummary((BaiduSearchResult) resultIterator.next(), phoneNumber);
      String text = cleanText(phoneNumber, searchResult.snippet);
      String title = cleanText(phoneNumber, searchResult.title);
      String normalizedTitle = normalize(title);
      String summary;
      // The title only becomes the summary when it says more than generic lookup words.
      if (!StringsKt.isBlank(normalizedTitle) && !GENERIC_TITLE_WORDS.matches(normalizedTitle)) {
         // Strips a trailing lookup suffix: "某某快递 - 电话查询" becomes "某某快递".
         Pattern titleSuffix = Pattern.compile("\\s*[-—|｜:：]\\s*(?:手机|电话|号码|归属地|信息|在线|免费)*(?:查询|查询结果)$");
         String stripped = titleSuffix.matcher(title).replaceAll("");
         summary = StringsKt.trim(stripped).toString();
      } else {
         summary = "";
      }

      // A result is kept only if neither part hits a verification page and at least one part is
      // non-blank.
      if (!VERIFICATION.containsMatchIn(text) && !VERIFICATION.containsMatchIn(summary) && (!StringsKt.isBlank(text) || !StringsKt.isBlank(summary))) {
         // A title that is not a place and differs from the snippet becomes the heading of a
         // scoped block.
         if (!StringsKt.isBlank(summary) && parseLocation(summary, false) == null && !normalize(summary).equals(normalize(text))) {
            // the title names something other than a place: group the text under it
            String key = "title:".concat(normalize(summary));
            FactBlock titleBlock = blocks.get(key);
            if (titleBlock == null) {
               titleBlock = new FactBlock(summary, true, 4);
               blocks.put(key, titleBlock);
            }

            // Only an exact literal copy of the title at the start of the snippet is removed.
            String rest = StringsKt.removePrefix(text, summary);
            int start = 0;
            int end = rest.length() - 1;
            boolean startFound = false;

            while(start <= end) {
               char ch;
               if (startFound) {
                  ch = rest.charAt(end);
               } else {
                  ch = rest.charAt(start);
               }

               boolean trimmable = CharsKt.isWhitespace(ch) || StringsKt.contains(TRIM_CHARS, ch, false);

               if (startFound) {
                  if (!trimmable) {
                     break;
                  }

                  --end;
               } else if (!trimmable) {
                  startFound = true;
               } else {
                  ++start;
               }
            }

            String remark = rest.subSequence(start, end + 1).toString();
            // A remark that repeats the title after normalize is not added.
            if (!StringsKt.isBlank(remark) && !normalize(remark).equals(normalize(summary))) {
               titleBlock.addFact(remark);
            }
            // Results grouped under a title never reach the place or plain grouping.
            continue;
         }

         // With a blank snippet, the title is tried as the location text, so title-only results
         // can still give a place.
         if (StringsKt.isBlank(text)) {
            text = summary;
         }

         // The result's isNumberService flag is passed as companyMatchRequired.
         Location location = parseLocation(text, searchResult.isNumberService);
         if (location != null) {
            // Keyed by place key, so different spellings of one place merge, and the first
            // spelling's display name becomes the heading.
            String key = "place:" + location.key;
            FactBlock placeBlock = blocks.get(key);
            if (placeBlock == null) {
               placeBlock = new FactBlock(location.display, false, 6);
               blocks.put(key, placeBlock);
            }

            String remaining = location.remaining;
            if (!StringsKt.isBlank(remaining)) {
               placeBlock.addFact(remaining);
            }
            continue;
         }

         // Everything else goes into a single "plain" block with an empty heading.
         FactBlock plainBlock = blocks.get("plain");
         if (plainBlock == null) {
            plainBlock = new FactBlock("", false, 6);
            blocks.put("plain", plainBlock);
         }

         plainBlock.addFact(text);
      }
    }

    // Plain lines are post-processed only when a plain block exists.
    FactBlock plain = blocks.get("plain");
    if (plain != null) {
       LinkedHashMap<String, FactBlock> placeBlocks = new LinkedHashMap<>();
       for (Map.Entry<String, FactBlock> entry : blocks.entrySet()) {
          if (StringsKt.startsWith(entry.getKey(), "place:", false)) {
             placeBlocks.put(entry.getKey(), entry.getValue());
          }
       }

       Iterable placeKeys = placeBlocks.keySet();
       ArrayList placeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(placeKeys, 10));
       for (String key : (Iterable<String>) placeKeys) {
          placeNames.add(StringsKt.removePrefix(key, "place:"));
       }

       // The place keys with the "place:" prefix removed.
       Set placeNameSet = CollectionsKt.toSet(placeNames);
       LinkedHashMap<String, FactBlock> placeBlocksByKey = new LinkedHashMap<>();
       for (Map.Entry<String, FactBlock> entry : blocks.entrySet()) {
          if (StringsKt.startsWith(entry.getKey(), "place:", false)) {
             placeBlocksByKey.put(entry.getKey(), entry.getValue());
          }
       }

       Collection placeValues = placeBlocksByKey.values();
       LinkedHashMap<String, FactBlock> otherBlocks = new LinkedHashMap<>();
       for (Map.Entry<String, FactBlock> entry : blocks.entrySet()) {
          if (!entry.getKey().equals("plain")) {
             otherBlocks.put(entry.getKey(), entry.getValue());
          }
       }

       // Collects the facts and heading of every block except plain.
       ArrayList knownLines = new ArrayList<>();
       for (FactBlock block : otherBlocks.values()) {
          CollectionsKt.addAll(knownLines, CollectionsKt.plus((Collection) block.facts, block.heading));
       }

       // Plain lines that the known place names or the lines already held by the other blocks
       // say are removed.
       ResultComparator comparator = new ResultComparator(2, placeNameSet, knownLines);
       List plainLines = plain.facts;
       CollectionsKt.removeAll(plainLines, comparator);
       // with exactly one place, unplaced lines belong to it
       if (placeValues.size() == 1) {
          FactBlock onlyPlace = (FactBlock) CollectionsKt.single((Iterable) placeValues);
          Iterator lineIterator = plainLines.iterator();
          while (lineIterator.hasNext()) {
             onlyPlace.addFact((String) lineIterator.next());
          }

          // With zero or several places, the plain block stays and keeps only its filtered lines.
          blocks.remove("plain");
       }
    }

    // Place blocks are gathered again after the possible merge above.
    LinkedHashMap<String, FactBlock> placeBlocks = new LinkedHashMap<>();
    for (Map.Entry<String, FactBlock> entry : blocks.entrySet()) {
       if (StringsKt.startsWith(entry.getKey(), "place:", false)) {
          placeBlocks.put(entry.getKey(), entry.getValue());
       }
    }

    Iterable placeValues = placeBlocks.values();
    // Both branches yield the block only when exactly one place block exists, and null otherwise.
    Object single;
    if (placeValues instanceof List) {
       List placeList = (List) placeValues;
       if (placeList.size() == 1) {
          single = placeList.get(0);
       } else {
          single = null;
       }
    } else {
       Iterator placeIterator = placeValues.iterator();
       if (placeIterator.hasNext()) {
          single = placeIterator.next();
          if (placeIterator.hasNext()) {
             single = null;
          }
       } else {
          single = null;
       }
    }

    FactBlock singlePlace = (FactBlock) single;
    String singleCity = singlePlace != null ? singlePlace.heading : null;

    // Place blocks are reformatted against their own heading, and scoped title blocks against the
    // single city. All other blocks, and scoped blocks when there is no single city, keep their
    // lines unchanged.
    for (Map.Entry<String, FactBlock> entry : blocks.entrySet()) {
       String key = entry.getKey();
       FactBlock block = entry.getValue();
       String city;
       if (StringsKt.startsWith(key, "place:", false)) {
          city = block.heading;
       } else if (block.scoped) {
          city = singleCity;
       } else {
          city = null;
       }

       if (city == null) {
          continue;
       }

       // The lines are copied out and the list cleared, so the reformatted lines can be added back
       // through addFact.
       Iterable lines = CollectionsKt.toList(block.facts);
       block.facts.clear();
       ArrayList formatted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
       for (String line : (Iterable<String>) lines) {
          // If the city is not found by display name, the line is kept unchanged.
          AdministrativePlace place = AdministrativePlaceMatcher.findByDisplayName(city);
          if (place != null) {
             String namePattern = place.pattern.toPattern().pattern();
             // Matches the place name, optionally preceded by 中华人民共和国 or 中国. It also matches the
             // country name after the place when that name ends at punctuation, space or the end.
             // Each match is handed to MatchFilter(line, 0).
             String placePattern = "(?:(?:中华人民共和国|中国)[\\p{P}\\p{Z}\\s]*)?"
                     + namePattern
                     + "(?:[\\p{P}\\p{Z}\\s]*(?:中华人民共和国|中国)(?=$|[\\p{P}\\p{Z}\\s]))?";
             Regex placeRegex = new Regex(placePattern);
             // The phrase 网络收录数据 goes through MatchFilter only on lines without an address
             // keyword.
             if (!AddressPatterns.addressKeywordPattern.containsMatchIn(line)) {
                line = new Regex("网络收录数据").replace(line, new MatchFilter(line, 1));
             }

             String replaced = placeRegex.replace(line, new MatchFilter(line, 0));
             String spaced = AddressPatterns.whitespaceRegex.replace(replaced, " ");
             // Whitespace runs become one space, and separator runs become " · ". The trim that
             // follows uses AddressPatterns.punctuationChars, not TRIM_CHARS.
             String separated = AddressPatterns.separatorRunPattern.replace(spaced, " · ");
             int start = 0;
             int end = separated.length() - 1;
             boolean startFound = false;

             while(start <= end) {
                char ch;
                if (startFound) {
                   ch = separated.charAt(end);
                } else {
                   ch = separated.charAt(start);
                }

                boolean trimmable = CharsKt.isWhitespace(ch) || StringsKt.contains(AddressPatterns.punctuationChars, ch, false);

                if (startFound) {
                   if (!trimmable) {
                      break;
                   }

                   --end;
                } else if (!trimmable) {
                   startFound = true;
                } else {
                   ++start;
                }
             }

             line = separated.subSequence(start, end + 1).toString();
          }

          formatted.add(line);
       }

       // Lines left blank by the reformatting are dropped.
       ArrayList nonBlank = new ArrayList<>();
       for (Object line : formatted) {
          if (!StringsKt.isBlank((String) line)) {
             nonBlank.add(line);
          }
       }

       for (String line : (ArrayList<String>) nonBlank) {
          block.addFact(line);
       }
    }

    ArrayList sections = new ArrayList<>();
    for (FactBlock block : blocks.values()) {
       // The heading is part 0, followed by the facts.
       List parts = CollectionsKt.plus(CollectionsKt.listOf(block.heading), (Iterable) block.facts);
       // Both sets span every part of one block, so a word seen in the heading is dropped from
       // later facts of that block.
       LinkedHashSet seenWords = new LinkedHashSet<>();
       Set seenSegments = new LinkedHashSet<>();
       ArrayList partTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
       for (String part : (List<String>) parts) {
          // Each part is split into segments on the middle-dot pattern, then into words on the
          // space pattern.
          Iterable segments = ResultPatterns.middleDotRegex.split(part, 0);
          ArrayList segmentTexts = new ArrayList<>();
          for (String segment : (Iterable<String>) segments) {
             String trimmedSegment = StringsKt.trim(segment).toString();
             Iterable splitWords = ResultPatterns.spaceRegex.split(trimmedSegment, 0);
             List<String> words = new ArrayList<>();
             for (Object word : splitWords) {
                if (!StringsKt.isBlank((String) word)) {
                   words.add((String) word);
                }
             }

             String segmentText = null;
             if (!words.isEmpty()) {
                String joined = CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
                // some segments are kept whole and only dropped when repeated
                boolean keepWhole = ResultPatterns.addressPattern.containsMatchIn(joined);
                // A segment is also kept whole if any of its words, with separators trimmed, is an
                // uncertain word or matches the uncertain pattern.
                if (!keepWhole) {
                   for (String word : words) {
                      int start = 0;
                      int end = word.length() - 1;
                      while (start <= end && StringsKt.contains(ResultPatterns.separators, word.charAt(start), false)) {
                         start++;
                      }
                      while (end >= start && StringsKt.contains(ResultPatterns.separators, word.charAt(end), false)) {
                         end--;
                      }

                      String trimmedWord = word.subSequence(start, end + 1).toString();
                      if (ResultPatterns.uncertainWords.contains(trimmedWord) || ResultPatterns.uncertainPattern.containsMatchIn(trimmedWord)) {
                         keepWhole = true;
                         break;
                      }
                   }
                }

                boolean repeated = false;
                if (keepWhole) {
                   // A whole segment is dropped only if the same joined text has already appeared
                   // in this block.
                   repeated = !seenSegments.add(joined);
                } else {
                   // otherwise drop words already seen in this block
                   List<String> uniqueWords = new ArrayList<>();
                   for (String word : words) {
                      int start = 0;
                      int end = word.length() - 1;
                      while (start <= end && StringsKt.contains(ResultPatterns.separators, word.charAt(start), false)) {
                         start++;
                      }
                      while (end >= start && StringsKt.contains(ResultPatterns.separators, word.charAt(end), false)) {
                         end--;
                      }

                      // Separators are trimmed and the word lowercased only to form the key; the
                      // original word is what gets output. If neither part is kept whole, heading
                      // "深圳 诈骗" and then fact "诈骗 快递" leave only "快递".
                      String wordKey = word.subSequence(start, end + 1).toString().toLowerCase(Locale.ROOT);
                      if (!StringsKt.isBlank(wordKey) && seenWords.add(wordKey)) {
                         uniqueWords.add(word);
                      }
                   }

                   words = uniqueWords;
                }

                if (!repeated && !words.isEmpty()) {
                   segmentText = CollectionsKt.joinToString(words, " ", "", "", -1, "...", null);
                }
             }

             if (segmentText != null) {
                segmentTexts.add(segmentText);
             }
          }

          partTexts.add(CollectionsKt.joinToString(segmentTexts, " · ", "", "", -1, "...", null));
       }

       // The heading text comes first, then the non-blank texts of the facts.
       String section = (String) CollectionsKt.first(partTexts);
       int restCount = partTexts.size() - 1;
       Iterable rest;
       if (restCount <= 0) {
          rest = EmptyList.INSTANCE;
       } else if (restCount == 1) {
          rest = CollectionsKt.listOf(CollectionsKt.last(partTexts));
       } else {
          ArrayList tail = new ArrayList<>(restCount);
          int size = partTexts.size();
          for (int index = 1; index < size; index++) {
             tail.add(partTexts.get(index));
          }
          rest = tail;
       }

       ArrayList restTexts = new ArrayList<>();
       for (Object restText : rest) {
          if (!StringsKt.isBlank((String) restText)) {
             restTexts.add(restText);
          }
       }

       // With a blank heading, the facts are joined by " · ". If there are none, the section is
       // null and the block is omitted.
       if (StringsKt.isBlank(section)) {
          if (restTexts.isEmpty()) {
             section = null;
          } else {
             section = CollectionsKt.joinToString(restTexts, " · ", "", "", -1, "...", null);
          }
       } else if (!restTexts.isEmpty()) {
          // Scoped blocks render as "heading：facts", so title block "某某快递" with fact "派件" gives
          // "某某快递：派件". Other blocks join the heading and facts with " · ".
          if (block.scoped) {
             section = section + "：" + CollectionsKt.joinToString(restTexts, " · ", "", "", -1, "...", null);
          } else {
             section = CollectionsKt.joinToString(CollectionsKt.plus(CollectionsKt.listOf(section), (Iterable) restTexts), " · ", "", "", -1, "...", null);
          }
       }

       if (section != null) {
          sections.add(section);
       }
    }

    // A single section is returned as is, and several are joined by newlines; with none, the ""
    // set at the start is returned.
    if (sections.size() <= 1) {
       String only = (String) CollectionsKt.firstOrNull(sections);
       if (only != null) {
          summaryText = only;
       }
    } else {
       summaryText = CollectionsKt.joinToString(sections, "\n", "", "", -1, "...", null);
    }

    return summaryText;
 }

   /**
    * The raw HTML is cut, split into lines, its blank lines dropped, and each remaining line
    * mapped by MatchFunction(4). summarize casts every element to BaiduSearchResult, so the mapper
    * must produce those.
    */
   public static String summarizeHtml(String phoneNumber, String rawHtml) {
      Sequence lines = SequencesKt.filter(StringsKt.lineSequence(TextCleaner.cutAtMarker(rawHtml)), IsNotBlankFunction.INSTANCE);
      MatchFunction mapper = new MatchFunction(4);
      return summarize(phoneNumber, SequencesKt.toList(SequencesKt.map(lines, mapper)));
 }
}
