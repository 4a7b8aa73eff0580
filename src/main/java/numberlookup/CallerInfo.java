/*
 * Carries everything known about one looked-up number as a value object: two required number
 * strings, optional search text, link, label and error, three state flags, an optional timestamp
 * and a list of search results. The primary constructor rejects null for the two number strings
 * and the result list. The masked constructor fills in defaults and then delegates to it.
 * getSummary picks the text to show from the optional fields, and equals, hashCode and toString
 * span every field.
 */
package numberlookup;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CallerInfo {

    public final String normalizedNumber;
    public final String displayNumber;
    public final String baiduTitle;
    public final String baiduSnippet;
    public final String baiduUrl;
    public final String localLabel;
    public final String errorMessage;
    public final boolean requiresVerification;
    public final boolean isFromCache;
    /**
     * Nullable boxed Long; equals compares its value, and hashCode uses 0 when it is null.
     */
    public final Long cachedAtMillis;
    /**
     * Must not be null; the masked constructor substitutes Kotlin's shared empty list when bit
     * 1024 is set.
     */
    public final List searchResults;
    public final boolean isRefreshing;

    public CallerInfo(String normalizedNumber, String displayNumber, String baiduTitle, String baiduSnippet, String baiduUrl, String localLabel, String errorMessage, boolean requiresVerification, boolean isFromCache, Long cachedAtMillis, List searchResults, boolean isRefreshing) {
        Intrinsics.checkNotNullParameter(normalizedNumber, "normalizedNumber");
        Intrinsics.checkNotNullParameter(displayNumber, "displayNumber");
        // Only these three arguments are checked; the other strings and the timestamp may be null.
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        this.normalizedNumber = normalizedNumber;
        this.displayNumber = displayNumber;
        this.baiduTitle = baiduTitle;
        this.baiduSnippet = baiduSnippet;
        this.baiduUrl = baiduUrl;
        this.localLabel = localLabel;
        this.errorMessage = errorMessage;
        this.requiresVerification = requiresVerification;
        this.isFromCache = isFromCache;
        this.cachedAtMillis = cachedAtMillis;
        this.searchResults = searchResults;
        this.isRefreshing = isRefreshing;
    }

    // Set bits in the mask replace the matching trailing arguments with their defaults.
    public CallerInfo(String normalizedNumber, String displayNumber, String baiduTitle, String baiduSnippet, String baiduUrl, String localLabel, String errorMessage, boolean requiresVerification, boolean isFromCache, Long cachedAtMillis, ArrayList searchResults, boolean isRefreshing, int defaultsMask) {
        // Bits 64, 128, 256, 512, 1024 and 2048 reset, in that order, errorMessage to null,
        // requiresVerification to false, isFromCache to false, cachedAtMillis to null,
        // searchResults to an empty list and isRefreshing to false. The first six arguments always
        // pass through. For example, mask 1088 (64 + 1024) drops the error and the results but
        // keeps every other argument.
        this(normalizedNumber, displayNumber, baiduTitle, baiduSnippet, baiduUrl, localLabel, (defaultsMask & 64) != 0 ? null : errorMessage, (defaultsMask & 128) != 0 ? false : requiresVerification, (defaultsMask & 256) != 0 ? false : isFromCache, (defaultsMask & 512) != 0 ? null : cachedAtMillis, (defaultsMask & 1024) != 0 ? EmptyList.INSTANCE : searchResults, (defaultsMask & 2048) != 0 ? false : isRefreshing);
    }

    /**
     * Falls back only on null: a snippet wins, then the error message, then a fixed placeholder
     * text, so an empty snippet is returned as is.
     */
    public final String getSummary() {
        String summary = this.baiduSnippet;
        if (summary == null) {
            summary = this.errorMessage;
            if (summary == null) {
                summary = "\u6ca1\u6709\u53ef\u663e\u793a\u7684\u6458\u8981";
            }
        }
        return summary;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CallerInfo)) {
            return false;
        }
        CallerInfo other = (CallerInfo) o;
        // Every one of the twelve fields takes part, including isRefreshing and isFromCache, so a
        // refreshing copy of otherwise identical info is not equal to the settled one.
        if (!Intrinsics.areEqual(this.normalizedNumber, other.normalizedNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayNumber, other.displayNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baiduTitle, other.baiduTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baiduSnippet, other.baiduSnippet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baiduUrl, other.baiduUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localLabel, other.localLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
            return false;
        }
        if (this.requiresVerification != other.requiresVerification) {
            return false;
        }
        if (this.isFromCache != other.isFromCache) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cachedAtMillis, other.cachedAtMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchResults, other.searchResults)) {
            return false;
        }
        return this.isRefreshing == other.isRefreshing;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order, with 0 for each null
        // optional field, which keeps it consistent with equals.
        int result = this.normalizedNumber.hashCode() * 31;
        result = (this.displayNumber.hashCode() + result) * 31;
        String baiduTitle = this.baiduTitle;
        result = (result + (baiduTitle == null ? 0 : baiduTitle.hashCode())) * 31;
        String baiduSnippet = this.baiduSnippet;
        result = (result + (baiduSnippet == null ? 0 : baiduSnippet.hashCode())) * 31;
        String baiduUrl = this.baiduUrl;
        result = (result + (baiduUrl == null ? 0 : baiduUrl.hashCode())) * 31;
        String localLabel = this.localLabel;
        result = (result + (localLabel == null ? 0 : localLabel.hashCode())) * 31;
        String errorMessage = this.errorMessage;
        // Folds in errorMessage, then the two flags, with each step multiplied by 31 as in the
        // other lines.
        result = (((result + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31 + Boolean.hashCode(this.requiresVerification)) * 31 + Boolean.hashCode(this.isFromCache)) * 31;
        Long cachedAtMillis = this.cachedAtMillis;
        result = (result + (cachedAtMillis != null ? cachedAtMillis.hashCode() : 0)) * 31;
        result = (this.searchResults.hashCode() + result) * 31;
        return Boolean.hashCode(this.isRefreshing) + result;
    }

    @Override
    public final String toString() {
        return "CallerInfo(normalizedNumber=" + this.normalizedNumber + ", displayNumber=" + this.displayNumber + ", baiduTitle=" + this.baiduTitle + ", baiduSnippet=" + this.baiduSnippet
                + ", baiduUrl=" + this.baiduUrl + ", localLabel=" + this.localLabel + ", errorMessage=" + this.errorMessage + ", requiresVerification=" + this.requiresVerification
                + ", isFromCache=" + this.isFromCache + ", cachedAtMillis=" + this.cachedAtMillis + ", searchResults=" + this.searchResults + ", isRefreshing=" + this.isRefreshing + ")";
    }
}
