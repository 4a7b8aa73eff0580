/*
 * Stores the outcome of the latest number lookup in a private SharedPreferences file and rebuilds
 * it as a CallEventSnapshot. readSnapshot falls back to defaults on bad stored data. saveSuccess
 * writes only when the stored number matches, saveFailure likewise unless given no number, and
 * both stamp result_policy_revision 3, which readSnapshot needs before it accepts a SUCCESS.
 */
package app.lookup;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;

import numberlookup.CallerInfo;

import org.json.JSONArray;

import support.ResultContract;
import app.callerid.NumberUtils;

public final class CallEventStore {
    public final SharedPreferences preferences;

    public CallEventStore(Context context) {
        this.preferences = context.getSharedPreferences("call_event_diagnostics", Context.MODE_PRIVATE);
    }

    public final CallEventSnapshot readSnapshot() {
        SharedPreferences sharedPreferences = this.preferences;
        long receivedAt = sharedPreferences.getLong("received_at", 0L);
        // A missing or non-positive received_at means there is no record, so no snapshot is built.
        if (receivedAt <= 0L) {
            return null;
        }
        String storedNumber = sharedPreferences.getString("number", "");
        // Guards against a null string by using the empty string.
        String number = storedNumber == null ? "" : storedNumber;
        long popupOpenedAt = sharedPreferences.getLong("popup_opened_at", 0L);
        boolean notificationPosted = sharedPreferences.getBoolean("notification_posted", false);
        Object status;
        try {
            String storedStatus = sharedPreferences.getString("lookup_status", "LOADING");
            status = LookupStatus.valueOf(storedStatus != null ? storedStatus : "");
        } catch (Throwable e) {
            // An unknown status name makes valueOf throw; the failure is caught and turned into
            // LOADING below.
            status = ResultKt.createFailure(e);
        }
        LookupStatus lookupStatus = (LookupStatus) (status instanceof Result.Failure ? LookupStatus.LOADING : status);
        String resultTitle = sharedPreferences.getString("result_title", null);
        String resultSnippet = sharedPreferences.getString("result_snippet", null);
        String errorMessage = sharedPreferences.getString("error_message", null);
        boolean requiresVerification = sharedPreferences.getBoolean("requires_verification", false);
        boolean resultFromCache = sharedPreferences.getBoolean("result_from_cache", false);
        Object searchResults;
        try {
            searchResults = ResultContract.parseResults(new JSONArray(sharedPreferences.getString("search_results", "[]")));
        } catch (Throwable e) {
            // Malformed JSON or a parse error yields an empty result list instead of failing the
            // whole read.
            searchResults = ResultKt.createFailure(e);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        List results = (List) (searchResults instanceof Result.Failure ? emptyList : searchResults);
        CallEventSnapshot callEventSnapshot = new CallEventSnapshot(number, receivedAt, popupOpenedAt, notificationPosted, lookupStatus, resultTitle, resultSnippet, errorMessage, requiresVerification, resultFromCache, results);
        Object revision;
        try {
            revision = sharedPreferences.getInt("result_policy_revision", 0);
        } catch (Throwable e) {
            // getInt throws when the key holds another type; that case counts as revision 0.
            revision = ResultKt.createFailure(e);
        }
        Integer defaultRevision = 0;
        // A successful result saved under another result policy revision is no longer trusted.
        if (((Number) (revision instanceof Result.Failure ? defaultRevision : revision)).intValue() != 3) {
            // A record stamped with, say, revision 2 and status SUCCESS comes back as FAILURE with
            // the refresh message, no title, snippet or results, and both flags false; other
            // statuses come back unchanged.
            if (callEventSnapshot.lookupStatus == LookupStatus.SUCCESS) {
                callEventSnapshot = new CallEventSnapshot(callEventSnapshot.number, callEventSnapshot.receivedAtMillis, callEventSnapshot.popupOpenedAtMillis, callEventSnapshot.notificationPosted, LookupStatus.FAILURE, null, null, "查询规则已更新，请重新检测此号码", false, false, emptyList);
            }
        }
        return callEventSnapshot;
    }

    public final void saveFailure(String errorMessage, String number, boolean requiresVerification) {
        SharedPreferences sharedPreferences = this.preferences;
        // A null number skips this check and the failure is always written; otherwise the
        // normalized number must equal the stored one, or nothing changes.
        if (number != null && !NumberUtils.normalize(number).equals(sharedPreferences.getString("number", ""))) {
            return;
        }
        // Clears title, snippet and results so a failure shows nothing left from an earlier
        // success; apply writes asynchronously.
        sharedPreferences.edit().putString("lookup_status", LookupStatus.FAILURE.name()).putInt("result_policy_revision", 3).remove("result_title").remove("result_snippet").remove("search_results").putString("error_message", errorMessage).putBoolean("requires_verification", requiresVerification).putBoolean("result_from_cache", false).apply();
    }

    public final void saveSuccess(CallerInfo info) {
        String normalizedNumber = NumberUtils.normalize(info.normalizedNumber);
        SharedPreferences sharedPreferences = this.preferences;
        // A result for any number other than the stored one is dropped.
        if (!normalizedNumber.equals(sharedPreferences.getString("number", ""))) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit().putString("lookup_status", LookupStatus.SUCCESS.name()).putInt("result_policy_revision", 3);
        String baiduTitle = info.baiduTitle;
        // The title falls back from baiduTitle to localLabel and then to a fixed placeholder, so
        // result_title is never null after a success.
        if (baiduTitle == null) {
            baiduTitle = info.localLabel;
            if (baiduTitle == null) {
                baiduTitle = "搜索引擎暂未返回结果";
            }
        }
        // Removes any earlier error message and records whether the info came from cache.
        editor.putString("result_title", baiduTitle).putString("result_snippet", info.getSummary()).putString("search_results", ResultContract.toJson(info.searchResults).toString()).remove("error_message").putBoolean("requires_verification", false).putBoolean("result_from_cache", info.isFromCache).apply();
    }
}
