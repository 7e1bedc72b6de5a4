/*
 * Shortens an over-long stack trace to exactly maxStackLength frames by keeping its first and last
 * frames and dropping the middle.
 */
package app.util.trace;

public class HeadTailStackTraceTrimmer implements StackTraceTrimmer {
    public final int maxStackLength;

    public HeadTailStackTraceTrimmer(int maxStackLength) {
        this.maxStackLength = maxStackLength;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        StackTraceElement[] foo = stackTrace;
        if (foo.length <= maxStackLength) {
            return foo;
        }
        // The head keeps the extra frame when the limit is odd. A limit of 5 keeps the first 3 and
        // last 2 frames, and a limit of 1024 keeps 512 and 512.
        int n = maxStackLength / 2;
        int n2 = maxStackLength - n;
        foo = new StackTraceElement[maxStackLength];
        System.arraycopy(stackTrace, 0, foo, 0, n2);
        System.arraycopy(stackTrace, stackTrace.length - n, foo, n2, n);
        return foo;
    }
}
