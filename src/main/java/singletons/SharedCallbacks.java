/*
 * Holds two shared RxJava callbacks for the map: one logs a failed spot marker as a warning under
 * the tag "MapFragment", and the other copies the zipped overlay array into a new mutable
 * ArrayList in source order, so an empty zip gives an empty list.
 */
package singletons;

import android.util.Log;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Callbacks of the map's marker and ground overlay pipelines.
 */
public final class SharedCallbacks {
    /**
     * A spot marker that fails to load is logged; the other markers are kept.
     */
    public static final Consumer<Throwable> SPOT_MARKER_ERRORS = error -> Log.w("MapFragment", "spot markers", error);
    /**
     * Collects the zipped ground overlay options into one list.
     */
    public static final Function<Object[], List<Object>> GROUND_OVERLAY_ZIPPER = items -> new ArrayList<>(Arrays.asList(items));

    /**
     * Only constants live here, so no instance is ever made.
     */
    private SharedCallbacks() {
    }
}
