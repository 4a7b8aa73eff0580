/*
 * Finds which loaded place a piece of text names, using each place's regex. findBestMatch keeps
 * only matches that begin at index 0 and picks the one reaching farthest; findPlace also demands
 * that this match cover the whole trimmed text, and findByDisplayName compares display names
 * exactly. All three read the same lazily built list.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import data.PlaceListLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public abstract class AdministrativePlaceMatcher {
    /**
     * Built on the first getValue and reused afterwards; callers cast its value to a list of
     * AdministrativePlace.
     */
    public static final Lazy PLACES = LazyKt.lazy(new PlaceListLoader(1));

    public static final AdministrativePlaceMatch findBestMatch(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        List<AdministrativePlace> places = (List) PLACES.getValue();
        ArrayList matches = new ArrayList();
        for (AdministrativePlace place : places) {
            AdministrativePlaceMatch match = null;
            // find returns the leftmost match, so when that one does not start at 0, this place
            // has no match at 0.
            MatchResult result = place.pattern.find(text, 0);
            if (result != null) {
                // Only matches that start at the beginning of the text count.
                if (!(result.getRange().getFirst() == 0)) {
                    result = null;
                }
                if (result != null) {
                    match = new AdministrativePlaceMatch(place, result.getRange().getLast() + 1);
                }
            }
            if (match != null) {
                matches.add(match);
            }
        }
        Iterator it = matches.iterator();
        if (!it.hasNext()) {
            return null;
        }
        AdministrativePlaceMatch best = (AdministrativePlaceMatch) it.next();
        if (it.hasNext()) {
            int bestEnd = best.endExclusive;
            do {
                AdministrativePlaceMatch next = (AdministrativePlaceMatch) it.next();
                int nextEnd = next.endExclusive;
                // The strict comparison keeps the earlier place on a tie, so list order settles
                // matches of equal length.
                if (bestEnd < nextEnd) {
                    best = next;
                    bestEnd = nextEnd;
                }
            } while (it.hasNext());
        }
        return best;
    }

    public static final AdministrativePlace findPlace(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        String trimmed = StringsKt.trim(text).toString();
        AdministrativePlaceMatch bestMatch = findBestMatch(trimmed);
        if (bestMatch == null) {
            return null;
        }
        // For 广东深圳 the end equals the length 4 and the place is returned; for 广东深圳南山 the end is 4
        // against a length of 6, giving null.
        return bestMatch.endExclusive == trimmed.length() ? bestMatch.place : null;
    }

    /**
     * The first place whose display name (as "广东 深圳") equals the text, or null.
     */
    public static final AdministrativePlace findByDisplayName(String displayName) {
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        for (AdministrativePlace place : (List<AdministrativePlace>) PLACES.getValue()) {
            if (place.displayName.equals(displayName)) {
                return place;
            }
        }
        return null;
    }
}
