/*
 * Holds no fields, and its constructor allocates a SparseIntArray and a HashMap without storing
 * either.
 */
package app.settings;

import android.util.SparseIntArray;

import java.util.HashMap;

public class ViewCache {

    public ViewCache() {
        new SparseIntArray();
        new HashMap<>();
    }
}
