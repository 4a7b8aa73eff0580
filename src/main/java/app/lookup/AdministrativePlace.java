/*
 * Models one province-and-city pair and derives, in the constructor, a colon-joined key, a short
 * display name and a regex that recognises the place at the start of text. The regex takes the
 * full or shortened province name, optional punctuation or spacing, then the full or shortened
 * city name, with joinAlternatives building each alternation. Equality and hashing use only the
 * four constructor inputs, because every other field is computed from them.
 */
package app.lookup;

import java.util.LinkedHashSet;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.collections.SetsKt;

public final class AdministrativePlace {
    public final String cityCode;
    public final String cityName;
    public final String displayName;
    public final String key;
    public final Regex pattern;
    public final String provinceCode;
    public final String provinceName;

    public AdministrativePlace(String provinceCode, String provinceName, String cityCode, String cityName) {
        Intrinsics.checkNotNullParameter(provinceCode, "provinceCode");
        Intrinsics.checkNotNullParameter(provinceName, "provinceName");
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.key = provinceCode + ":" + cityCode;
        // Each suffix is stripped at most once and in this order, so the longer autonomous-region
        // endings go before the bare 自治区; 广东省 becomes 广东 and 广西壮族自治区 becomes 广西.
        String shortProvince = StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removeSuffix(
                StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removeSuffix(StringsKt.removeSuffix(
                        provinceName, "壮族自治区"), "维吾尔自治区"), "回族自治区"), "自治区"), "特别行政区"), "省"), "市");
        String shortCity;
        // Only names longer than two characters lose 市, so the short city name never shrinks to
        // one character; 深圳市 becomes 深圳.
        if (cityName.length() > 2) {
            shortCity = StringsKt.removeSuffix(cityName, "市");
        } else {
            shortCity = cityName;
        }
        // Both names must be equal and listed here, as 北京市/北京市, whose display name is then just
        // 北京.
        boolean municipality = provinceName.equals(cityName) && SetsKt.setOf(new String[]{"北京市", "天津市",
                "上海市", "重庆市", "香港特别行政区", "澳门特别行政区"}).contains(provinceName);
        this.displayName = municipality ? shortProvince : shortProvince + " " + shortCity;
        String provincePattern = joinAlternatives(provinceName, shortProvince);
        // For 广东省/深圳市 this matches 广东省 or 广东, any run of punctuation, separator or whitespace
        // characters, then 深圳市 or 深圳.
        String placePattern = provincePattern + "[\\p{P}\\p{Z}\\s]*" + joinAlternatives(cityName, shortCity);
        // Municipalities and special administrative regions also match on the province name alone.
        this.pattern = new Regex(municipality ? "(?:" + placePattern + "|" + provincePattern + ")" : placePattern);
    }

    // Distinct names, longest first, escaped and joined into a non-capturing alternation.
    public static String joinAlternatives(String... names) {
        // The set drops a repeated name, as when no suffix was stripped and both arguments are
        // equal, and keeps first-seen order.
        LinkedHashSet distinctNames = new LinkedHashSet<>(MapsKt.mapCapacity(names.length));
        ArraysKt.toCollection(names, distinctNames);
        // Longest first makes the alternation try 广东省 before 广东, so a match takes the whole
        // suffix; the stable sort keeps equal lengths in argument order, -1 disables truncation,
        // and escape makes each name literal.
        return CollectionsKt.joinToString(CollectionsKt.sortedWith(CollectionsKt.toList(distinctNames), new LengthDescendingComparator()), "|", "(?:", ")",
                -1, "...",
                (Function1<String, String>) Regex.Companion::escape);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdministrativePlace)) {
            return false;
        }
        AdministrativePlace administrativePlace = (AdministrativePlace) other;
        return Intrinsics.areEqual(this.provinceCode, administrativePlace.provinceCode) && Intrinsics.areEqual(this.provinceName, administrativePlace.provinceName) && Intrinsics.areEqual(this.cityCode, administrativePlace.cityCode) && Intrinsics.areEqual(this.cityName, administrativePlace.cityName);
    }

    public int hashCode() {
        int result = this.provinceCode.hashCode() * 31;
        result = (this.provinceName.hashCode() + result) * 31;
        result = (this.cityCode.hashCode() + result) * 31;
        return this.cityName.hashCode() + result;
    }

    public String toString() {
        return "AdministrativePlace(provinceCode=" + this.provinceCode + ", provinceName=" + this.provinceName + ", cityCode=" + this.cityCode + ", cityName=" + this.cityName + ')';
    }
}
