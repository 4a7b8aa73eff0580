package app.callerid2;

/**
 * Function-reference object for isNotBlank. It returns true exactly when k0 is false for the
 * string.
 */
public final class IsNotBlankPredicate extends L1.h_2 implements K1.c_2 {
	public static final IsNotBlankPredicate INSTANCE = new IsNotBlankPredicate(1, T1.k_2.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

	@Override
	public final Object h(Object obj) {
		// A non-String argument fails this cast with ClassCastException.
		String str = (String) obj;
		L1.j_2.e(str, "p0");
		return Boolean.valueOf(!T1.k_2.k0(str));
	}

	public IsNotBlankPredicate(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
