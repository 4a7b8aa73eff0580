/*
 * Opens the private local_number_tags preferences file and keeps the kind it was given. Both
 * fields are fixed when the holder is built.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The local number tags ("疑似骚扰电话"), keyed by the normalized number, in their own prefs file.
 */
public final class PreferenceHolder {
    public final int kind;
    public final SharedPreferences preferences;

    public PreferenceHolder(Context context, int kind) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.kind = kind;
        // getSharedPreferences returns the same instance for a file name within a process, so
        // every holder shares one store.
        this.preferences = context.getSharedPreferences("local_number_tags", Context.MODE_PRIVATE);
    }
}
