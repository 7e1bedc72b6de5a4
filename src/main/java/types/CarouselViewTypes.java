/*
 * The order card is 1 and the banner 2; each call returns a new array.
 */
package types;

/** The order carousel's view types (int enum codes, ordinal + 1): an order card, a banner. */
public final class CarouselViewTypes {
    private CarouselViewTypes() {
    }

    public static int[] values() {
        return new int[]{1, 2};
    }
}
