/*
 * Snapshot of one stored number lookup as CallEventStore reads it back: the number, when it was
 * received and when the popup opened, whether a notification was posted, the lookup status, and
 * the title, snippet, error and search results of the outcome. Value equality covers all eleven
 * fields, so two reads of unchanged preferences compare equal.
 */
package app.lookup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CallEventSnapshot {
    public final String errorMessage;
    public final String number;
    public final boolean notificationPosted;
    public final LookupStatus lookupStatus;
    /**
     * Zero when nothing was stored, because readSnapshot defaults it to 0.
     */
    public final long popupOpenedAtMillis;
    public final long receivedAtMillis;
    /**
     * The title, snippet and error message may each be null; a failure snapshot carries no title
     * or snippet.
     */
    public final String resultSnippet;
    public final boolean resultFromCache;
    public final String resultTitle;
    public final boolean requiresVerification;
    /**
     * Never null: the constructor checks it, and readSnapshot substitutes an empty list when
     * parsing fails.
     */
    public final List searchResults;

    public CallEventSnapshot(String number, long receivedAtMillis, long popupOpenedAtMillis, boolean notificationPosted, LookupStatus lookupStatus, String resultTitle, String resultSnippet, String errorMessage, boolean requiresVerification, boolean resultFromCache, List searchResults) {
        // Only the status and the result list are null-checked, and equals and hashCode allow null
        // text fields.
        Intrinsics.checkNotNullParameter(lookupStatus, "lookupStatus");
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        this.number = number;
        this.receivedAtMillis = receivedAtMillis;
        this.popupOpenedAtMillis = popupOpenedAtMillis;
        this.notificationPosted = notificationPosted;
        this.lookupStatus = lookupStatus;
        this.resultTitle = resultTitle;
        this.resultSnippet = resultSnippet;
        this.errorMessage = errorMessage;
        this.requiresVerification = requiresVerification;
        this.resultFromCache = resultFromCache;
        this.searchResults = searchResults;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallEventSnapshot)) {
            return false;
        }
        CallEventSnapshot callEventSnapshot = (CallEventSnapshot) other;
        return Intrinsics.areEqual(this.number, callEventSnapshot.number) && this.receivedAtMillis == callEventSnapshot.receivedAtMillis && this.popupOpenedAtMillis == callEventSnapshot.popupOpenedAtMillis && this.notificationPosted == callEventSnapshot.notificationPosted && this.lookupStatus == callEventSnapshot.lookupStatus && Intrinsics.areEqual(this.resultTitle, callEventSnapshot.resultTitle) && Intrinsics.areEqual(this.resultSnippet, callEventSnapshot.resultSnippet) && Intrinsics.areEqual(this.errorMessage, callEventSnapshot.errorMessage) && this.requiresVerification == callEventSnapshot.requiresVerification && this.resultFromCache == callEventSnapshot.resultFromCache && Intrinsics.areEqual(this.searchResults, callEventSnapshot.searchResults);
    }

    public int hashCode() {
        // Folds the fields with multiply-by-31 in constructor order, the same order equals
        // compares them.
        int result = (this.lookupStatus.hashCode() + ((((this.number.hashCode() * 31 + Long.hashCode(this.receivedAtMillis)) * 31 + Long.hashCode(this.popupOpenedAtMillis)) * 31 + Boolean.hashCode(this.notificationPosted)) * 31)) * 31;
        String title = this.resultTitle;
        // A null title, snippet or error contributes 0 rather than a hash.
        int result2 = (result + (title == null ? 0 : title.hashCode())) * 31;
        String snippet = this.resultSnippet;
        int result3 = (result2 + (snippet == null ? 0 : snippet.hashCode())) * 31;
        String error = this.errorMessage;
        return this.searchResults.hashCode() + ((((result3 + (error != null ? error.hashCode() : 0)) * 31 + Boolean.hashCode(this.requiresVerification)) * 31 + Boolean.hashCode(this.resultFromCache)) * 31);
    }

    public String toString() {
        return "CallEventSnapshot(number=" + this.number + ", receivedAtMillis=" + this.receivedAtMillis + ", popupOpenedAtMillis=" + this.popupOpenedAtMillis + ", notificationPosted=" + this.notificationPosted + ", lookupStatus=" + this.lookupStatus + ", resultTitle=" + this.resultTitle + ", resultSnippet=" + this.resultSnippet + ", errorMessage=" + this.errorMessage + ", requiresVerification=" + this.requiresVerification + ", resultFromCache=" + this.resultFromCache + ", searchResults=" + this.searchResults + ')';
    }
}
