// Stands in for the BR class of androidx data binding's baseAdapters library.
package androidx.databinding.library.baseAdapters;

/**
 * Property ids; _all (0) means every property of an Observable changed.
 */
public class BR {
    public static final int _all = 0;
}
