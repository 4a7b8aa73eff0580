package app.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes a suspended update check.
 */
public final class DeferredCall extends ContinuationImpl {
    public UpdateChecker owner;
    public final UpdateChecker callback;
    public boolean completed;
    public Object result;
    public int state;

    public DeferredCall(UpdateChecker updatechecker, ContinuationImpl continuation) {
        super(continuation);
        callback = updatechecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= 0x80000000;
        return callback.checkForUpdate(false, this);
    }
}
