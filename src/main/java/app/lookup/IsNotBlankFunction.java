/*
 * Adapts Kotlin's isNotBlank to a one-argument function reference: invoke casts its argument to
 * String, rejects null, and returns true, boxed, when the text holds any non-whitespace character.
 */
package app.lookup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Function1 reference to StringsKt.isNotBlank.
 */
public final class IsNotBlankFunction extends FunctionReferenceImpl implements Function1 {
    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction(1,
            StringsKt.class,
            "isNotBlank",
            "isNotBlank(Ljava/lang/CharSequence;)Z", 1);


    public IsNotBlankFunction(int arity, Class owner,
            String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails here with ClassCastException; null passes the cast and fails
        // the check below.
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "text");
        return !StringsKt.isBlank(text);
    }
}
