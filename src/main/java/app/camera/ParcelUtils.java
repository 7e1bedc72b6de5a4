/*
 * Static helpers for parcel writing, list creation, view-type arrays, algorithm registration and
 * name parsing. The parcel writers put the element count into the parcel and return the iterator.
 * The caller must then write every element through that iterator, in order, so the data matches
 * the count. The list helpers check only their array argument and return an empty list.
 */
package app.camera;

import android.os.Parcel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelUtils {

    public static final app.questionnaire.ViewUtils typeA = new app.questionnaire.ViewUtils(null);
    public static final app.questionnaire.ViewUtils typeB = new app.questionnaire.ViewUtils(null);
    public static final app.questionnaire.ViewUtils typeC = new app.questionnaire.ViewUtils(null);
    public static final app.questionnaire.ViewUtils typeD = new app.questionnaire.ViewUtils(null);

    public static int[] threeValues() {
        return unnamed.ItemTypeHelper.values(3);
    }

    public static int[] fiveValues() {
        return unnamed.ItemTypeHelper.values(5);
    }

    public static int[] sixValues() {
        return unnamed.ItemTypeHelper.values(6);
    }

    public static int[] fourValues() {
        return unnamed.ItemTypeHelper.values(4);
    }

    public static String concat(String str, Type type) {
        return str + type;
    }

    /**
     * Checks only that the array is non-null, naming it by str in the error. The returned list is
     * new and empty, not a copy of the array.
     */
    public static ArrayList newCheckedList(Object[] objArr, String str) {
        Intrinsics.checkNotNull(objArr, str);
        return new ArrayList();
    }

    /**
     * The size goes first so a reader knows how many elements follow.
     */
    public static Iterator writeSizeAndIterate(ArrayList arrayList, Parcel parcel) {
        parcel.writeInt(arrayList.size());
        return arrayList.iterator();
    }

    public static Iterator writeSetSizeAndIterate(Set set, Parcel parcel) {
        parcel.writeInt(set.size());
        return set.iterator();
    }

    /**
     * The builder keeps the appended identifier. Its whole text becomes the algorithm key, so with
     * sb holding a prefix P, the key is P followed by the identifier's text.
     */
    public static void appendAndAddAlgorithm(StringBuilder sb, org.bouncycastle.asn1.ASN1ObjectIdentifier algorithmId, ConfigurableProvider configurableProvider, String str) {
        sb.append(algorithmId);
        configurableProvider.addAlgorithm(sb.toString(), str);
    }

    /**
     * Matching is exact and case-sensitive: "TEXT" gives 2, "text" throws
     * IllegalArgumentException, and null throws NullPointerException with the message "Name is
     * null".
     */
    public static int parseCompaction(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("AUTO")) {
            return 1;
        } else if (name.equals("TEXT")) {
            return 2;
        } else if (name.equals("BYTE")) {
            return 3;
        } else if (name.equals("NUMERIC")) {
            return 4;
        } else {
            throw new IllegalArgumentException(
                    "No enum constant com.google.zxing.pdf417.encoder.Compaction." + name);
        }
    }

    // Names callers use for the helpers above; each does the same as the one it calls.
    public static <T> Iterator<T> writeSizeAndIterator(java.util.Collection<T> items, Parcel parcel) {
        parcel.writeInt(items.size());
        return items.iterator();
    }

    public static <T> Iterator<T> writeSizeAndGetIterator(java.util.Collection<T> items, Parcel parcel) {
        return writeSizeAndIterator(items, parcel);
    }

    public static <T> Iterator<T> writeListAndGetIterator(java.util.Collection<T> items, Parcel parcel) {
        return writeSizeAndIterator(items, parcel);
    }

    /** Writes the presence flag, then the value. */
    public static void writeFlaggedInt(Parcel parcel, int flag, int value) {
        // A reader must take the two ints back in the same order, flag first and value second.
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    public static ArrayList newListFor(Object[] objArr, String str) {
        return newCheckedList(objArr, str);
    }

    public static ArrayList toArrayList(Object[] objArr, String str) {
        return newCheckedList(objArr, str);
    }

    /** The shop order list's six view types. */
    public static int[] getTypes() {
        return sixValues();
    }
}
