/*
 * Continuation for a suspended update check. On resumption it stores the resumed value and
 * re-enters UpdateChecker.checkForUpdate with itself.
 */
package app.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes a suspended update check.
 */
public final class DeferredCall extends ContinuationImpl {
    public UpdateChecker owner;
    public final UpdateChecker checker;
    public boolean completed;
    public Object result;
    public int label;

    public DeferredCall(UpdateChecker checker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit of label is set before re-entry, and checkForUpdate receives this
        // continuation carrying that bit and the stored result.
        label |= 0x80000000;
        return checker.checkForUpdate(false, this);
    }
}
