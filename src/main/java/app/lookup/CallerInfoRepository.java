/*
 * Builds CallerInfo records for a phone number from search results and two preference stores, each
 * keyed by the normalized number. prefs holds a user label: markSpam writes it, and buildInfo,
 * placeholderInfo, copyWithCache and unverifiedInfo all read it. cache holds JSON with the merged
 * results and the time they were saved. queryNumber merges fresh results and can save them, while
 * loadCachedInfo reads a saved entry back and drops it if it is unreadable or stale. Both paths
 * end in buildInfo, which needs a non-empty result list.
 */
package app.lookup;

import android.content.Context;
import android.content.SharedPreferences;

import support.ResultContract;
import app.callerid.NumberUtils;
import app.ui.SettingsScreenKt;

import app.notify.CacheStore;
import numberlookup.BaiduSearchResult;
import numberlookup.CallerInfo;
import app.storage.PreferenceHolder;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallerInfoRepository {

    /**
     * Label store read by every CallerInfo builder here and written by markSpam.
     */
    public final PreferenceHolder prefs;
    /**
     * Result cache whose entries queryNumber writes as JSON and loadCachedInfo reads, validates
     * and prunes.
     */
    public final CacheStore cache;

    public CallerInfoRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = new PreferenceHolder(context, 27);
        this.cache = new CacheStore(context, 18);
    }

    /**
     * Returns null for a blank number, a missing entry, an entry that cannot be parsed, a
     * timestamp check that fails, or results that merge to nothing.
     */
    public final CallerInfo loadCachedInfo(String rawNumber) {
        String number = NumberUtils.normalize(rawNumber);
        if (!StringsKt.isBlank(number)) {
            CacheStore cacheStore = this.cache;
            cacheStore.getClass();
            SharedPreferences sharedPreferences = cacheStore.preferences;
            CachedSearchResult cachedResult = null;
            String json = sharedPreferences.getString(number, null);
            if (json != null) {
                cachedResult = SettingsScreenKt.parseCachedResult(json);
                if (cachedResult == null) {
                    // Removes an unparseable entry so later lookups do not parse it again.
                    sharedPreferences.edit().remove(number).apply();
                } else {
                    // A timestamp later than now is also rejected, so a saved value ahead of the
                    // clock counts as invalid and not as fresh.
                    long now = ((Number) cacheStore.clock.invoke()).longValue();
                    long savedAt = cachedResult.savedAtMillis;
                    // Entries with an invalid timestamp or older than 180 days are dropped
                    if (savedAt <= 0 || savedAt > now || now - savedAt > 15552000000L) {
                        sharedPreferences.edit().remove(number).apply();
                        cachedResult = null;
                    }
                }
            }
            if (cachedResult == null) {
                return null;
            }
            // Cached results are merged again, and an empty merge returns null because buildInfo
            // takes the first element of the list.
            ArrayList mergedResults = ResultMerger.mergeResults(number, cachedResult.results);
            return mergedResults.isEmpty() ? null : buildInfo(number, mergedResults, true, Long.valueOf(cachedResult.savedAtMillis), false);
        }
        return null;
    }

    /**
     * Requires a non-empty results list, since first() throws on an empty one. The title and URL
     * come from the first result, while the summary is built from the whole list.
     */
    public final CallerInfo buildInfo(String number, ArrayList results, boolean fromCache, Long savedAtMillis, boolean isTemporary) {
        String displayNumber = NumberUtils.formatForDisplay(number);
        String title = ((BaiduSearchResult) CollectionsKt.first(results)).title;
        String summary = SearchUtils.summarize(number, results);
        String url = ((BaiduSearchResult) CollectionsKt.first(results)).targetUrl;
        PreferenceHolder preferenceHolder = this.prefs;
        preferenceHolder.getClass();
        return new CallerInfo(number, displayNumber, title, summary, url, preferenceHolder.preferences.getString(number, null), null, false, fromCache, savedAtMillis, results, isTemporary, 192);
    }

    /**
     * Blank numbers are ignored. Otherwise the fixed label overwrites any label already stored for
     * the number.
     */
    public final void markSpam(String rawNumber) {
        Intrinsics.checkNotNullParameter(rawNumber, "rawNumber");
        String number = NumberUtils.normalize(rawNumber);
        if (!StringsKt.isBlank(number)) {
            PreferenceHolder preferenceHolder = this.prefs;
            preferenceHolder.getClass();
            preferenceHolder.preferences.edit().putString(number, StringsKt.trim("疑似骚扰电话").toString()).apply();
        }
    }

    /**
     * Produces a record with no results or cache time, only the stored label and a fixed progress
     * message.
     */
    public final CallerInfo placeholderInfo(String rawNumber) {
        Intrinsics.checkNotNullParameter(rawNumber, "rawNumber");
        String number = NumberUtils.normalize(rawNumber);
        String displayNumber = NumberUtils.formatForDisplay(number);
        PreferenceHolder preferenceHolder = this.prefs;
        preferenceHolder.getClass();
        return new CallerInfo(number, displayNumber, null, null, null, preferenceHolder.preferences.getString(number, null), "正在通过搜索引擎检测…", false, false, null, null, false, 3968);
    }

    /**
     * Copies every field unchanged except the label, which is read again from prefs so that a
     * label written after info was built, such as by markSpam, shows up.
     */
    public final CallerInfo copyWithCache(CallerInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        PreferenceHolder preferenceHolder = this.prefs;
        preferenceHolder.getClass();
        String number = info.normalizedNumber;
        Intrinsics.checkNotNullParameter(number, "number");
        return new CallerInfo(number, info.displayNumber, info.baiduTitle, info.baiduSnippet, info.baiduUrl, preferenceHolder.preferences.getString(number, null), info.errorMessage, info.requiresVerification, info.isFromCache, info.cachedAtMillis, info.searchResults, info.isRefreshing);
    }

    /**
     * The message fills the errorMessage position and isError fills the position that
     * copyWithCache reads as requiresVerification.
     */
    public final CallerInfo unverifiedInfo(String rawNumber, String message, boolean isError) {
        Intrinsics.checkNotNullParameter(rawNumber, "rawNumber");
        String number = NumberUtils.normalize(rawNumber);
        String displayNumber = NumberUtils.formatForDisplay(number);
        PreferenceHolder preferenceHolder = this.prefs;
        preferenceHolder.getClass();
        return new CallerInfo(number, displayNumber, null, null, null, preferenceHolder.preferences.getString(number, null), message, isError, false, null, null, false, 3840);
    }

    /**
     * Fresh results are marked as not from the cache, and isTemporary is true exactly when they
     * are not saved.
     */
    public final CallerInfo queryNumber(String rawNumber, ArrayList results, boolean saveToCache) {
        Intrinsics.checkNotNullParameter(rawNumber, "rawNumber");
        String number = NumberUtils.normalize(rawNumber);
        ArrayList mergedResults = ResultMerger.mergeResults(number, results);
        if (mergedResults.isEmpty()) {
            return unverifiedInfo(number, "暂未查询到有价值的号码信息", false);
        }
        Long savedAtMillis = null;
        if (saveToCache) {
            CacheStore cacheStore = this.cache;
            cacheStore.getClass();
            if (mergedResults.isEmpty()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The same timestamp is written into the JSON and returned as savedAtMillis, so the
            // record and the stored entry agree when loadCachedInfo later checks the entry's age.
            long now = ((Number) cacheStore.clock.invoke()).longValue();
            SharedPreferences.Editor editor = cacheStore.preferences.edit();
            String json;
            try {
                // Entry layout: a version number, the merged results converted by
                // ResultContract.toJson, and the save time in milliseconds.
                json = new JSONObject().put("version", 3).put("results", ResultContract.toJson(mergedResults)).put("savedAtMillis", now).toString();
            } catch (JSONException e) {
                // JSONException is checked, so it is rethrown unwrapped instead of being declared
                // or wrapped.
                throw sneakyThrow(e);
            }
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            editor.putString(number, json).apply();
            savedAtMillis = Long.valueOf(now);
        }
        return buildInfo(number, mergedResults, false, savedAtMillis, !saveToCache);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // Because T is erased, the cast does nothing at runtime. The RuntimeException return type
        // only lets callers write throw sneakyThrow(e), so the compiler treats that path as
        // ending.
        throw (T) throwable;
    }
}
