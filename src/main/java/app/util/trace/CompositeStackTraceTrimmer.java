/*
 * The fallback trimmer uses the same maxStackLength as the check. A trace that already fits is
 * returned as the same array.
 */
package app.util.trace;

/**
 * Runs each trimmer in turn until the trace fits the configured maximum, then falls back to head/tail
 * cutting.
 */
public class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public static final int MAX_STACK_LENGTH = 1024;

    public final StackTraceTrimmer[] trimmers;
    public final HeadTailStackTraceTrimmer fallbackTrimmer;
    private final int maxStackLength;

    public CompositeStackTraceTrimmer(int maxStackLength, StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.maxStackLength = maxStackLength;
        fallbackTrimmer = new HeadTailStackTraceTrimmer(maxStackLength);
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        StackTraceElement[] foo = stackTrace;
        if (foo.length <= maxStackLength) {
            return foo;
        }
        for (StackTraceTrimmer bar : trimmers) {
            if (foo.length <= maxStackLength) {
                break;
            }
            // Each trimmer is given the original trace, not the previous result, so results do not
            // build on each other. With a limit of 1024 and a 3000-frame trace, a second trimmer
            // still starts from 3000 frames. The loop stops at the first result that fits.
            foo = bar.trim(stackTrace);
        }
        if (foo.length > maxStackLength) {
            foo = fallbackTrimmer.trim(foo);
        }
        return foo;
    }
}
