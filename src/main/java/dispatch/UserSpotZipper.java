/*
 * Copies the zipped values, in source order, into a new ArrayList, so the list is resizable and
 * independent of the array the zip passes in.
 */
package dispatch;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Collects the zipped (user spot, marker options) pairs into one list.
 */
public final class UserSpotZipper implements Function<Object[], List<Object>> {
    public static final UserSpotZipper INSTANCE = new UserSpotZipper();

    private UserSpotZipper() {
    }

    @Override
    public List<Object> apply(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
