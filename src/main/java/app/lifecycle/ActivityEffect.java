/*
 * Lifecycle observer whose behaviour depends on kind, with two untyped payload slots cast when
 * used.
 */
package app.lifecycle;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.lookup.CallEventStore;

/**
 * Lifecycle observer chosen by kind. Kind 1 holds (CallEventStore, MutableState) and reloads the
 * latest call from the store into the state each time the screen resumes.
 */
public final class ActivityEffect implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActivityEffect(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        // Any other kind or event is ignored. A newly added observer is replayed the events it
        // missed, so adding one to a resumed lifecycle reloads at once. First must be a
        // CallEventStore and second a MutableState, or the casts throw.
        if (this.kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            ((MutableState) this.second).setValue(((CallEventStore) this.first).readSnapshot());
        }
    }
}
