/*
 * Stateless helpers grouped behind several interfaces. One collapses periodic repetition in stack
 * traces. One writes a length-prefixed, position-scrambled block of characters into an encoder
 * context. Others fetch a provider value or test for the main thread. Nothing is kept between
 * calls, so the shared INSTANCE can serve any caller.
 */
package app.util;

import android.os.Looper;

import com.stripe.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.core.ua_2;

import java.util.HashMap;

import app.model.DateHashUtilsCompanion;

import unnamed.StringBuilderSupport;

import w9.e1_2;
import w9.f1_2;
import w9.g1_2;

public class StackTraceDeduplicator
        implements xd.c_2, hc.c_2, e1_2 {

    /** Attribute set read from a RecyclerView declared in layout XML. */
    public static final int[] RECYCLER_VIEW_ATTRS = {android.R.attr.orientation, android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd};
    public static final StackTraceDeduplicator INSTANCE = new StackTraceDeduplicator();

    public StackTraceDeduplicator() {
    }

    @Override
    public Object a() {
        f1_2<Long> type = g1_2.c;
        return ua_2.d.c.a().a();
    }

    /**
     * Removes repeated runs of frames, keeping at most ten occurrences of each run.
     * Returns the given array when nothing was removed.
     */
    @Override
    public StackTraceElement[] b(StackTraceElement[] stackTrace) {
        HashMap<StackTraceElement, Integer> visited = new HashMap<>();
        StackTraceElement[] dedupStack = new StackTraceElement[stackTrace.length];
        int numUniqueElements = 0;
        int currentMaxPeriod = 1;
        for (int index = 0; index < stackTrace.length; index++) {
            StackTraceElement element = stackTrace[index];
            // visited holds the latest index at which each frame was seen; meeting the frame again
            // at distance period suggests a cycle.
            Integer last = visited.get(element);
            boolean allPeriodsMatch = false;
            if (last != null) {
                int period = index - last;
                // The cycle counts only if a whole block of period frames fits after index and
                // equals the block that started at the earlier occurrence.
                if (index + period <= stackTrace.length) {
                    allPeriodsMatch = true;
                    for (int k = 0; k < period; k++) {
                        if (!stackTrace[last + k].equals(stackTrace[index + k])) {
                            allPeriodsMatch = false;
                            break;
                        }
                    }
                }
            }
            int next = index;
            if (allPeriodsMatch) {
                int count = index - last;
                // currentMaxPeriod counts consecutive occurrences of the current block, with 1 for
                // the first. Once it reaches ten, further blocks are stepped over without being
                // copied. For example, a two-frame block repeated twelve times keeps 20 frames
                // instead of 24.
                if (currentMaxPeriod < 10) {
                    System.arraycopy(stackTrace, index, dedupStack, numUniqueElements, count);
                    numUniqueElements += count;
                    currentMaxPeriod++;
                }
                // Jumps to the last frame of the matched block, so the loop's increment lands just
                // after it.
                next = index + count - 1;
            } else {
                dedupStack[numUniqueElements] = stackTrace[index];
                numUniqueElements++;
                // A frame that does not repeat resets the count, so if the same cycle shows up
                // again later it can keep up to ten more occurrences.
                currentMaxPeriod = 1;
            }
            visited.put(element, index);
            index = next;
        }
        // The result is cut down to the frames actually kept.
        StackTraceElement[] result = new StackTraceElement[numUniqueElements];
        System.arraycopy(dedupStack, 0, result, 0, numUniqueElements);
        if (numUniqueElements < stackTrace.length) {
            return result;
        }
        return stackTrace;
    }

    /**
     * Writes the remaining characters with a length prefix, each scrambled by its codeword position.
     */
    @Override
    public void d(xd.d_2 context) {
        // Position 0 is reserved for the length prefix written further down.
        StringBuilder sb = StringBuilderSupport.startWith('\0');
        // Takes characters while input remains. After each one it advances f, and it stops early,
        // setting g_3 to 0, when the look-ahead test from the new position no longer returns 5.
        while (context.d()) {
            sb.append(context.b());
            int position = ++context.f;
            if (DateHashUtilsCompanion.lookAheadTest(context.a, position, 5) != 5) {
                context.g_3 = 0;
                break;
            }
        }
        // len leaves out the reserved prefix slot; ecLen is context.a() plus len plus one for the
        // prefix, and it is passed to f before padding is decided.
        int len = sb.length() - 1;
        int ecLen = context.a() + len + 1;
        context.f(ecLen);
        boolean mustPad = context.h.b - ecLen > 0;
        // The length is written only when more input remains or context.h.b exceeds ecLen;
        // otherwise the prefix slot keeps its initial character.
        if (context.d() || mustPad) {
            // Lengths up to 249 fit in one character, and longer ones take two. For len 300, the
            // first is 300/250+249 = 250 and the second is 300%250 = 50. 1555 is the largest len
            // whose first character stays within 255 (6+249).
            if (len <= 249) {
                sb.setCharAt(0, (char) len);
            } else {
                if (len > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(len)));
                }
                sb.setCharAt(0, (char) (len / 250 + 249));
                sb.insert(1, (char) (len % 250));
            }
        }
        int length = sb.length();
        for (int i = 0; i < length; i++) {
            char c4 = sb.charAt(i);
            // Each character is shifted by an offset from p = context.a()+1: offset = p*149 % 255
            // + 1, and a sum above 255 wraps by subtracting 256. For p = 1 the offset is 150, so a
            // character of 120 becomes 270-256 = 14. context.a() is read again for every
            // character.
            int c5 = (context.a() + 1) * 149 % 255 + 1 + c4;
            if (c5 > 255) {
                c5 -= 256;
            }
            context.e.append((char) c5);
        }
    }

    public StackTraceDeduplicator(DefaultConstructorMarker marker) {
    }

    public StackTraceDeduplicator(int kind) {
    }

    /**
     * True only on the thread whose looper is the main looper; a thread without a looper gets null
     * from myLooper() and so returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
