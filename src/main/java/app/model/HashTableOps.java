/*
 * Open hash table kept in parallel arrays. One array is a bucket table of 1-based chain heads,
 * which createTable sizes to the narrowest primitive array that fits. The other is an entries
 * array whose ints pack a hash prefix above the mask and the next link below it. findEntry walks
 * and unlinks chains through readEntry and writeEntry, which hide whether the table is byte, short
 * or int.
 */
package app.model;

import unnamed.ViewTypeIds;
import javax.annotation.CheckForNull;

public final class HashTableOps {
    /**
     * mask is the bucket mask. Finds the entry matching the key, and also the value when values is
     * non-null, unlinks it from its chain and returns its index, or -1. Bucket heads and links are
     * stored 1-based, so 0 means end of chain.
     */
    public static int findEntry(@CheckForNull Object key, @CheckForNull Object value, int mask, Object table, int[] entries, Object[] keys, @CheckForNull Object[] values) {
        int hash = HashSpread.hashSpread(key);
        int bucket = hash & mask;
        int readEntry = readEntry(table, bucket);
        if (readEntry == 0) {
            return -1;
        }
        // Bits outside the mask are free in each entry word, so they hold the high hash bits. With
        // mask 7 and hash 43, the bucket is 3 and the prefix is 40; an entry word of 45 then means
        // prefix 40 and next link 5, that is, entry index 4.
        int prefixMask = ~mask;
        int hashPrefix = hash & prefixMask;
        int lastEntryIndex = -1;
        while (true) {
            int entryIndex = readEntry - 1;
            int entry = entries[entryIndex];
            if ((entry & prefixMask) == hashPrefix && CollectionUtils.equivalent(key, keys[entryIndex]) && (values == null || CollectionUtils.equivalent(value, values[entryIndex]))) {
                int next = entry & mask;
                // unlink the entry from its bucket chain
                if (lastEntryIndex == -1) {
                    writeEntry(table, bucket, next);
                } else {
                    // The predecessor keeps its own prefix bits and only its link is replaced.
                    entries[lastEntryIndex] = (next & mask) | (entries[lastEntryIndex] & prefixMask);
                }
                return entryIndex;
            }
            readEntry = entry & mask;
            if (readEntry == 0) {
                return -1;
            }
            lastEntryIndex = entryIndex;
        }
    }

    public static int readEntry(Object obj, int i) {
        // Masking with 255 and casting to char read the narrow slots as unsigned, so a link of 200
        // stored as byte -56 reads back as 200.
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i] & 255;
        }
        return obj instanceof short[] ? (char) ((short[]) obj)[i] : ((int[]) obj)[i];
    }

    public static Object createTable(int i) {
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            throw new IllegalArgumentException(ViewTypeIds.concatWithInt("must be power of 2 between 2^1 and 2^30: ", i));
        } else if (i <= 256) {
            return new byte[i];
        } else {
            if (i <= 65536) {
                return new short[i];
            }
            return new int[i];
        }
    }

    public static void writeEntry(Object table, int index, int value) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }
}
