package app.callerid2;

import app.callerid.CallerIdHelpers;
import app.lookup.CallEventStore;
import app.lookup.CallerInfoRepository;

/**
 * Starts a lookup for the received number with both boolean flags true. Unlike
 * NumberInputCallback, the number is passed on without normalizing.
 */
public final class LookupCallback implements K1.c_2 {
    public final c.l_2 activity;
    public final CallEventStore prefs;
    public final CallerInfoRepository repository;
    public final ScreeningState screening;
    public final J.c0_2 state;

    public LookupCallback(J.c0_2 state, c.l_2 activity, CallEventStore prefs, CallerInfoRepository repository, ScreeningState screening) {
        this.activity = activity;
        this.prefs = prefs;
        this.repository = repository;
        this.screening = screening;
        this.state = state;
    }

    @Override
    public final Object h(Object value) {
        String number = (String) value;
        L1.j_2.e(number, "it");
        CallerIdHelpers.runLookup(this.activity, this.prefs, this.repository, this.screening, this.state, number, true, true);
        return x1.l_2.a;
    }
}
