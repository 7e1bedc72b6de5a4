/*
 * Because the view type is one less than the code, a checkbox row has code 2 and view type 1.
 */
package types;

/**
 * The personal-info list's row types, 1 to 3: text field, checkbox, button row (view types 0 to 2).
 */
public final class ViewTypes {
    public static final Companion Companion = new Companion();

    private ViewTypes() {
    }

    public static int[] values() {
        return new int[]{1, 2, 3};
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
