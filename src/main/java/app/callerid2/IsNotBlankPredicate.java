/*
 * Wraps Kotlin's isNotBlank as a reusable one-argument function over strings. INSTANCE is the
 * shared object, and invoke casts its argument to String, throws on null and returns a boxed
 * Boolean.
 */
package app.callerid2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Function-reference object for isNotBlank. It returns true exactly when isBlank is false for the
 * string.
 */
public final class IsNotBlankPredicate extends FunctionReferenceImpl implements Function1 {
	/**
	 * These arguments describe the referenced function (one parameter, owner StringsKt, its name
	 * and JVM signature) for reflection and equality.
	 */
	public static final IsNotBlankPredicate INSTANCE = new IsNotBlankPredicate(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

	@Override
	public final Object invoke(Object value) {
		String text = (String) value;
		Intrinsics.checkNotNullParameter(text, "text");
		return Boolean.valueOf(!StringsKt.isBlank(text));
	}

	public IsNotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
