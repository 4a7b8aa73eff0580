package app.callerid2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.lookup.CallEventSnapshot;

/**
 * Both kind values behave the same: the snapshot's number is passed to callback.invoke, and the call
 * returns the shared unit value.
 */
public final class PhoneNumberAction implements Function0 {
	public final int kind;
	public final Function1 callback;
	public final CallEventSnapshot event;

	public PhoneNumberAction(Function1 callback, CallEventSnapshot event, int kind) {
		this.kind = kind;
		this.callback = callback;
		this.event = event;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				String retryNumber = this.event.number;
				this.callback.invoke(retryNumber);
				return Unit.INSTANCE;
			default:
				String lookupNumber = this.event.number;
				this.callback.invoke(lookupNumber);
				return Unit.INSTANCE;
		}
	}
}
