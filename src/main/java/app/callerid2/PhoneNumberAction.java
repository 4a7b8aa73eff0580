package app.callerid2;

import app.lookup.CallEventSnapshot;

/**
 * Both mode values behave the same: the snapshot's number is passed to callback.h, and the call
 * returns the shared unit value.
 */
public final class PhoneNumberAction implements K1.a_2 {
	public final int mode;
	public final K1.c_2 callback;
	public final CallEventSnapshot state;

	public PhoneNumberAction(K1.c_2 callback, CallEventSnapshot callEventSnapshot, int mode) {
		this.mode = mode;
		this.callback = callback;
		this.state = callEventSnapshot;
	}

	@Override
	public final Object a() {
		switch (this.mode) {
			case 0:
				String str = this.state.number;
				this.callback.h(str);
				return x1.l_2.a;
			default:
				String str2 = this.state.number;
				this.callback.h(str2);
				return x1.l_2.a;
		}
	}
}
