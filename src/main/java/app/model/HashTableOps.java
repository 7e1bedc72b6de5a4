package app.model;

import unnamed.ViewTypeIds;
import javax.annotation.CheckForNull;

public final class HashTableOps {
    /**
     * i is the bucket mask. Finds the entry matching the key, and also the value when objArr2 is
     * non-null, unlinks it from its chain and returns its index, or -1. Bucket heads and links are
     * stored 1-based, so 0 means end of chain.
     */
    public static int findEntry(@CheckForNull Object obj, @CheckForNull Object obj2, int i, Object obj3, int[] iArr, Object[] objArr, @CheckForNull Object[] objArr2) {
        int hash = HashSpread.hashSpread(obj);
        int bucket = hash & i;
        int readEntry = readEntry(obj3, bucket);
        if (readEntry == 0) {
            return -1;
        }
        // Bits above the mask keep a hash prefix next to each link. It is compared first, so most
        // mismatches skip the equals calls.
        int i2 = ~i;
        int hashPrefix = hash & i2;
        int i3 = -1;
        while (true) {
            int i4 = readEntry - 1;
            int i5 = iArr[i4];
            if ((i5 & i2) == hashPrefix && CollectionUtils.equivalent(obj, objArr[i4]) && (objArr2 == null || CollectionUtils.equivalent(obj2, objArr2[i4]))) {
                int next = i5 & i;
                // unlink the entry from its bucket chain
                if (i3 == -1) {
                    writeEntry(obj3, bucket, next);
                } else {
                    // Rewrites only the predecessor's link bits and keeps its hash prefix.
                    iArr[i3] = (next & i) | (iArr[i3] & i2);
                }
                return i4;
            }
            readEntry = i5 & i;
            if (readEntry == 0) {
                return -1;
            }
            i3 = i4;
        }
    }

    public static int readEntry(Object obj, int i) {
        if (obj instanceof byte[]) {
            return ((byte[]) obj)[i] & 255;
        }
        // The char cast reads shorts as unsigned, covering 0 to 65535.
        return obj instanceof short[] ? (char) ((short[]) obj)[i] : ((int[]) obj)[i];
    }

    public static Object createTable(int i) {
        // The table type follows the size: 256 gives byte[], 512 gives short[], 300 is rejected.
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

    /**
     * Values are narrowed to the table's width, so they must fit the unsigned range createTable
     * chose.
     */
    public static void writeEntry(Object obj, int i, int i2) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }
}
