/*
 * Runs a suspending lambda with a receiver as one coroutine step for restricted suspension, which
 * carries no context of its own.
 */
package starters;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Starts a suspending lambda with a receiver in the empty coroutine context: the first resume
 * invokes the lambda, the second hands its result through.
 */
public final class RestrictedLambdaContinuation extends RestrictedContinuationImpl {
    public final Function2 block;
    public final Object receiver;
    /**
     * 0 before the lambda runs, 1 after it suspended, 2 once its result has been passed on; a
     * resume after that throws.
     */
    public int label;

    public RestrictedLambdaContinuation(Continuation completion, Function2 block, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            // A failed first resume is rethrown before the lambda runs.
            ResultKt.throwOnFailure(result);
            // A suspended lambda returns the suspension marker here, and its later resume lands in
            // the label 1 branch.
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
