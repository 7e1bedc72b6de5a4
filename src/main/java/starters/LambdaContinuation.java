/*
 * Runs a suspending lambda with a receiver as one coroutine step under the given context.
 */
package starters;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Starts a suspending lambda with a receiver in the given coroutine context: the first resume
 * invokes the lambda, the second hands its result through.
 */
public final class LambdaContinuation extends ContinuationImpl {
    public final Function2 block;
    public final Object receiver;
    /**
     * Step counter: 0 before the lambda runs, 1 while waiting for its resume, 2 once finished; any
     * further resume throws.
     */
    public int label;

    public LambdaContinuation(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            // A failure handed to the first resume is rethrown here, so the lambda never starts.
            ResultKt.throwOnFailure(result);
            // If the lambda suspends, this returns the suspension marker, and its later resume
            // enters the label 1 branch with the lambda's outcome.
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            ResultKt.throwOnFailure(result);
            // The lambda's value goes on to completion unchanged; a failure was already rethrown
            // just above.
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
