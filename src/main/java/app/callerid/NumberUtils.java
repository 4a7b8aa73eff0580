/*
 * Turns raw phone numbers into a compact normal form and a grouped display form, and builds the
 * outgoing requests about a number: a search URL, an explicit intent for the in-app browser and
 * one for the caller popup. The methods are static and keep no state, so they can be called in any
 * order. CacheStore wraps the popup intent in its notification. ResultList draws a result list and
 * must run inside a composition with an active composer.
 */
package app.callerid;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.callerid2.ComposeFunctionCaller;
import app.ui.SettingsScreenKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import numberlookup.BaiduSearchResult;
import numberlookup.ChooserItem;

/**
 * Phone number helpers: normal form, display form, the engines' search URLs and the app's intents.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /**
     * Keeps the digits and a leading "+", and drops China's country code (+86 or 0086), so that
     * "+86 139-1234-0001" gives "13912340001". The result is blank when nothing usable remains.
     */
    public static String normalize(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            // A "+" is kept only while nothing has been kept yet, so only a leading plus survives:
            // "1+2" gives "12". Spaces, dashes and letters all fall away.
            if (Character.isDigit(c) || (c == '+' && sb.length() == 0)) {
                sb.append(c);
            }
        }
        String normalized = sb.toString();
        // "+86" is checked first, and "0086" on the next line. A bare "86" prefix is left alone,
        // so "8613912340001" stays 13 digits.
        if (normalized.startsWith("+86")) {
            return normalized.substring(3);
        }
        return normalized.startsWith("0086") ? normalized.substring(4) : normalized;
    }

    /** Mainland mobile numbers are grouped 3-4-4; anything else shows as it is. */
    public static String formatForDisplay(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        // Only the length and the first character are tested, not that every character is a digit.
        // "13912340001" gives "139 1234 0001", while a 12-character landline comes back unchanged.
        if (number.length() == 11 && number.charAt(0) == '1') {
            return number.substring(0, 3) + " " + number.substring(3, 7) + " " + number.substring(7);
        }
        return number;
    }

    public static String buildSearchUrl(ChooserItem engine, String number) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(number, "number");
        // Uri.encode percent-encodes the number, so a leading "+" is sent as "%2B" and is not read
        // as a space in the query.
        String query = Uri.encode(number);
        switch (engine) {
            case SOGOU:
                return "https://www.sogou.com/web?query=" + query;
            case SO360:
                return "https://www.so.com/s?q=" + query;
            // The default branch serves every other engine value, so a new ChooserItem constant
            // without its own case gets the Baidu URL.
            default:
                return "https://www.baidu.com/s?wd=" + query;
        }
    }

    /** The in-app browser for a result or search page. */
    public static Intent buildBaiduIntent(Context context, String url) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent();
        // The activity is named by class, so the intent is explicit and only that screen answers
        // it. The page reads its address from the "url" extra.
        intent.setClassName(context, "com.lannetra.telnumbercheck.ui.BaiduBrowserActivity");
        intent.putExtra("url", url);
        return intent;
    }

    /** The caller popup for a number; an open popup gets it through onNewIntent. */
    public static Intent buildPopupIntent(Context context, String number, boolean fromIncomingCall) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(number, "number");
        Intent intent = new Intent();
        intent.setClassName(context, "com.lannetra.telnumbercheck.ui.CallerPopupActivity");
        intent.putExtra("number", number);
        intent.putExtra("from_incoming_call", fromIncomingCall);
        // NEW_TASK lets a non-activity context, such as a notification, start the popup.
        // SINGLE_TOP with CLEAR_TOP reuses a popup already on top and clears anything above it,
        // instead of stacking a second popup.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /** The search results of a number, each as its title over its snippet. */
    public static final void ResultList(List results, String number, Composer composer, int changed) {
        composer.startRestartGroup(-1404385347);
        int dirty = changed;
        // Bits 1-2 of changed belong to results. When the caller left them at 0, the composer
        // decides: 4 for changed, 2 for same. Number uses bits 4-5 the same way, with 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(results) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(number) ? 32 : 16;
        }
        // Skips only when both arguments are known unchanged and bit 0 is clear. Dirty 2|16 = 18
        // passes, while a changed list gives 4|16 = 20 and redraws.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (Object item : results) {
                // Every element must be a BaiduSearchResult or the cast throws. Number is used
                // only in the skip test and is never drawn.
                BaiduSearchResult result = (BaiduSearchResult) item;
                SettingsScreenKt.TitleWithSubtitle(result.title, result.snippet, composer, 0);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback carries the original changed flags, not dirty, so the next
            // recomposition asks the composer again.
            scope.updateScope(new ComposeFunctionCaller(changed, 3, results, number));
        }
    }
}
