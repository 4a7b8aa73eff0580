package app.lookup;

public final class MatchFilter implements K1.c_2 {
    public final int kind;
    public final String text;

    public MatchFilter(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object obj) {
        // Both match kinds return the match unchanged or a single space. A space is returned only
        // when the match is bounded by the text edge, punctuation or a space on both sides.
        switch (this.kind) {
            case 0:
                // Kind 0 keeps the match when the text before it reads as negated. It also keeps
                // it when the context suggests a company, an address keyword or a place.
                T1.e_2 matchEntry = (T1.e_2) obj;
                L1.j_2.e(matchEntry, "match");
                int i = matchEntry.b().d;
                String text = this.text;
                String before = text.substring(0, i);
                L1.j_2.d(before, "substring(...)");
                String after = text.substring(matchEntry.b().e + 1);
                L1.j_2.d(after, "substring(...)");
                boolean boundaryBefore = before.length() == 0 || AddressPatterns.noiseRegex.e(String.valueOf(T1.k_2.l0(before)));
                boolean boundaryAfter = after.length() == 0 || AddressPatterns.noiseRegex.e(String.valueOf(after.charAt(0)));
                String tail = T1.k_2.x0(T1.k_2.x0(T1.k_2.z0(before, 32), (char) 65292), (char) 12290);
                String head = T1.k_2.y0(after, 40);
                return (!boundaryBefore || !boundaryAfter || AddressPatterns.negativePattern.a(tail) || AddressPatterns.companyPattern.a(tail.concat(head)) || AddressPatterns.addressKeywordPattern.a(tail) || AddressPatterns.placePattern.a(head)) ? matchEntry.c() : " ";
            case 1:
                // Kind 1 keeps the match when a negation comes before it or the trimmed text after
                // it opens with an uncertain word.
                T1.e_2 matchEntry2 = (T1.e_2) obj;
                L1.j_2.e(matchEntry2, "match");
                int i2 = matchEntry2.b().d;
                String text2 = this.text;
                String before2 = text2.substring(0, i2);
                L1.j_2.d(before2, "substring(...)");
                String after2 = text2.substring(matchEntry2.b().e + 1);
                L1.j_2.d(after2, "substring(...)");
                // Skip leading whitespace of the text after the match
                int start = 0;
                while (start < after2.length() && N1.a_2.Q(after2.charAt(start))) {
                    start++;
                }
                String afterTrimmed = after2.subSequence(start, after2.length()).toString();
                return (before2.length() == 0 || AddressPatterns.noiseRegex.e(String.valueOf(T1.k_2.l0(before2)))) && (after2.length() == 0 || AddressPatterns.noiseRegex.e(String.valueOf(after2.charAt(0)))) && !AddressPatterns.negativePattern.a(T1.k_2.z0(before2, 16)) && !AddressPatterns.uncertainStartPattern.a(afterTrimmed) ? " " : matchEntry2.c();
            default:
                // Every other kind compares the stored text with the given string as number tags.
                String str = (String) obj;
                L1.j_2.e(str, "it");
                T1.i_2 separatorRegex = NumberTagUtils.separatorRegex;
                return NumberTagUtils.isSameNumberTag(this.text, str);
        }
    }
}
