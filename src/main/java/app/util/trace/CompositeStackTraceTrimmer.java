package app.util.trace;

/**
 * Runs each trimmer in turn until the trace fits MAX_STACK_LENGTH, then falls back to head/tail
 * cutting.
 */
public class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public static final int MAX_STACK_LENGTH = 1024;

    public final StackTraceTrimmer[] trimmers;
    public final HeadTailStackTraceTrimmer fallbackTrimmer;

    public CompositeStackTraceTrimmer(int maxStackLength, StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        fallbackTrimmer = new HeadTailStackTraceTrimmer(maxStackLength);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        StackTraceElement[] foo = stackTrace;
        // Traces already within the limit are returned as the same array.
        if (foo.length <= MAX_STACK_LENGTH) {
            return foo;
        }
        for (StackTraceTrimmer bar : trimmers) {
            if (foo.length <= MAX_STACK_LENGTH) {
                break;
            }
            foo = bar.trim(stackTrace);
        }
        // The fallback cuts to the constructor's maxStackLength, whatever the trimmers left.
        if (foo.length > MAX_STACK_LENGTH) {
            foo = fallbackTrimmer.trim(foo);
        }
        return foo;
    }
}
