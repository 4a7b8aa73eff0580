/*
 * Acts as one of three callbacks picked by kind, each bound to a full text. Kinds 0 and 1 take a
 * MatchResult found in that text and return either the matched substring or a single space, so
 * they can serve as a regex replacement function. They decide by reading the text just before and
 * after the match against the AddressPatterns regexes. Any other kind takes a string tag and
 * returns SearchUtils.covers(text, tag).
 */
package app.lookup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class MatchFilter implements Function1 {
    public final int kind;
    /**
     * Must be the string the match was found in, because the match range is used to index it.
     */
    public final String text;

    public MatchFilter(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                MatchResult match = (MatchResult) value;
                Intrinsics.checkNotNullParameter(match, "match");
                int matchStart = match.getRange().getFirst();
                String text = this.text;
                String before = text.substring(0, matchStart);
                Intrinsics.checkNotNullExpressionValue(before, "substring(...)");
                String after = text.substring(match.getRange().getLast() + 1);
                Intrinsics.checkNotNullExpressionValue(after, "substring(...)");
                // A side counts as a boundary when it is empty or its adjacent character is a
                // single punctuation, separator or whitespace character.
                boolean boundaryBefore = before.length() == 0 || AddressPatterns.noiseRegex.matches(String.valueOf(StringsKt.last(before)));
                boolean boundaryAfter = after.length() == 0 || AddressPatterns.noiseRegex.matches(String.valueOf(after.charAt(0)));
                // substringAfterLast keeps the whole text when the delimiter is missing.
                String lastPart = StringsKt.takeLast(before, 32);
                String afterComma = StringsKt.substringAfterLast(lastPart, (char) 65292, lastPart);
                String tail = StringsKt.substringAfterLast(afterComma, (char) 12290, afterComma);
                String head = StringsKt.take(after, 40);
                // Kind 0 blanks a match only when both sides are boundaries and no negation,
                // company, address-keyword or place test hits. If any check fails, the match text
                // is kept.
                return (!boundaryBefore || !boundaryAfter || AddressPatterns.negativePattern.containsMatchIn(tail) || AddressPatterns.companyPattern.containsMatchIn(tail.concat(head)) || AddressPatterns.addressKeywordPattern.containsMatchIn(tail) || AddressPatterns.placePattern.containsMatchIn(head)) ? match.getValue() : " ";
            case 1:
                MatchResult match2 = (MatchResult) value;
                Intrinsics.checkNotNullParameter(match2, "match");
                int matchStart2 = match2.getRange().getFirst();
                String text2 = this.text;
                String before2 = text2.substring(0, matchStart2);
                Intrinsics.checkNotNullExpressionValue(before2, "substring(...)");
                String after2 = text2.substring(match2.getRange().getLast() + 1);
                Intrinsics.checkNotNullExpressionValue(after2, "substring(...)");
                // Skip leading whitespace of the text after the match
                int start = 0;
                while (start < after2.length() && CharsKt.isWhitespace(after2.charAt(start))) {
                    start++;
                }
                String afterTrimmed = after2.subSequence(start, after2.length()).toString();
                // Kind 1 blanks a match when both sides are boundaries, the 16 characters before
                // it hold no negation word, and the trimmed text after it does not open with a
                // doubt word. For example, a match followed by "  可能..." is kept.
                return (before2.length() == 0 || AddressPatterns.noiseRegex.matches(String.valueOf(StringsKt.last(before2)))) && (after2.length() == 0 || AddressPatterns.noiseRegex.matches(String.valueOf(after2.charAt(0)))) && !AddressPatterns.negativePattern.containsMatchIn(StringsKt.takeLast(before2, 16)) && !AddressPatterns.uncertainStartPattern.containsMatchIn(afterTrimmed) ? " " : match2.getValue();
            default:
                String tag = (String) value;
                Intrinsics.checkNotNullParameter(tag, "it");
                return SearchUtils.covers(this.text, tag);
        }
    }
}
