package app.callerid2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.lookup.CallEventSnapshot;

/**
 * Both mode values behave the same: the snapshot's number is passed to callback.invoke, and the call
 * returns the shared unit value.
 */
public final class PhoneNumberAction implements Function0 {
	public final int mode;
	public final Function1 callback;
	public final CallEventSnapshot state;

	public PhoneNumberAction(Function1 callback, CallEventSnapshot callEventSnapshot, int mode) {
		this.mode = mode;
		this.callback = callback;
		this.state = callEventSnapshot;
	}

	@Override
	public final Object invoke() {
		switch (this.mode) {
			case 0:
				String str = this.state.number;
				this.callback.invoke(str);
				return Unit.INSTANCE;
			default:
				String str2 = this.state.number;
				this.callback.invoke(str2);
				return Unit.INSTANCE;
		}
	}
}
