package app.callerid2;

import app.callerid.CallerIdHelpers;
import app.callerid.NumberUtils;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;

/**
 * Handles submitted number input. It stores the normalized number, switches mode to LOOKUP, then
 * starts a lookup.
 */
public final class NumberInputCallback implements K1.c_2 {
    public final J.c0_2 number;
    public final J.c0_2 mode;
    public final c.l_2 activity;
    public final CallEventStore prefs;
    public final CallerInfoRepository repository;
    public final ScreeningState screening;

    public NumberInputCallback(J.c0_2 number, J.c0_2 mode, c.l_2 activity, CallEventStore prefs, CallerInfoRepository repository, ScreeningState screening) {
        this.number = number;
        this.mode = mode;
        this.activity = activity;
        this.prefs = prefs;
        this.repository = repository;
        this.screening = screening;
    }

    @Override
    public final Object h(Object value) {
        String input = (String) value;
        L1.j_2.e(input, "it");
        String normalized = NumberUtils.normalize(input);
        J.c0_2 number = this.number;
        number.setValue(normalized);
        this.mode.setValue("LOOKUP");
        // The number is read back from state after setting it, so the lookup gets the normalized
        // form and not the raw input.
        String current = (String) number.getValue();
        c.l_2 activity = this.activity;
        ScreeningState screening = this.screening;
        CallerIdHelpers.runLookupDefaulted(activity, this.prefs, this.repository, screening, number, current, false, 192);
        return x1.l_2.a;
    }
}
