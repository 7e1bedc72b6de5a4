/*
 * Turns the array a zip produces into a new, resizable ArrayList; Arrays.asList alone gives only a
 * fixed-size view over the array.
 */
package zippers;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the zipped (spot, marker options) pairs into one list.
 */
public final class SpotZipper {
    public static final Function<Object[], List<Object>> SPOT_MARKERS = items -> new ArrayList<>(Arrays.asList(items));

    private SpotZipper() {
    }
}
