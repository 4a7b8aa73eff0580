/*
 * Holds one search hit as a value object: a required title, snippet and sources set, an optional
 * target URL and a flag, all in final fields. The constructor rejects a null title, snippet or
 * sources. copy builds a new instance from an existing one, so results are replaced rather than
 * changed. equals, hashCode and toString cover all five fields, so two results with the same
 * content compare and hash alike in sets and maps.
 */
package numberlookup;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BaiduSearchResult {

    public final String title;
    public final String snippet;
    public final String targetUrl;
    /**
     * Raw Set compared with Set equality in equals, so two results whose sources hold the same
     * elements in a different order are still equal.
     */
    public final Set sources;
    public final boolean isNumberService;

    public BaiduSearchResult(String title, String snippet, String targetUrl, Set sources, boolean isNumberService) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        Intrinsics.checkNotNullParameter(sources, "sources");
        this.title = title;
        this.snippet = snippet;
        this.targetUrl = targetUrl;
        this.sources = sources;
        this.isNumberService = isNumberService;
    }

    // Bits 1 and 8 of the mask take title and sources from the original; targetUrl and isNumberService are always kept.
    public static BaiduSearchResult copy(BaiduSearchResult original, String title, String snippet, LinkedHashSet sources, int mask) {
        // Bit 2 does the same for the snippet. For example, mask 3 keeps the original title and
        // snippet and takes sources from the argument; with bit 8 clear, a null sources argument
        // fails the check below.
        String newTitle = (mask & 1) != 0 ? original.title : title;
        String newSnippet = (mask & 2) != 0 ? original.snippet : snippet;
        String targetUrl = original.targetUrl;
        Set newSources = (mask & 8) != 0 ? original.sources : sources;
        boolean isNumberService = original.isNumberService;
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newSnippet, "snippet");
        Intrinsics.checkNotNullParameter(newSources, "sources");
        return new BaiduSearchResult(newTitle, newSnippet, targetUrl, newSources, isNumberService);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaiduSearchResult)) {
            return false;
        }
        BaiduSearchResult other = (BaiduSearchResult) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.snippet, other.snippet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrl, other.targetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, other.sources)) {
            return false;
        }
        return this.isNumberService == other.isNumberService;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode() * 31;
        result = (this.snippet.hashCode() + result) * 31;
        String targetUrl = this.targetUrl;
        // A null targetUrl adds 0, matching equals, which treats two null URLs as equal.
        result = (result + (targetUrl == null ? 0 : targetUrl.hashCode())) * 31;
        result = (this.sources.hashCode() + result) * 31;
        return Boolean.hashCode(this.isNumberService) + result;
    }

    @Override
    public final String toString() {
        return "BaiduSearchResult(title=" + this.title + ", snippet=" + this.snippet + ", targetUrl=" + this.targetUrl + ", sources=" + this.sources
                + ", isNumberService=" + this.isNumberService + ")";
    }
}
