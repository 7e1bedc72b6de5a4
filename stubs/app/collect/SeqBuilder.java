// Stand-in for Guava collection internals (package-private in Guava), under the name the app's code uses: ImmutableCollection.Builder's growth rule.
package app.collect;

public final class SeqBuilder {
    private SeqBuilder() {
    }

    public static final class Growth {
        private Growth() {
        }

        /** A capacity of at least minCapacity, growing by half again plus one. */
        public static int expandedCapacity(int oldCapacity, int minCapacity) {
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            return newCapacity;
        }
    }
}
