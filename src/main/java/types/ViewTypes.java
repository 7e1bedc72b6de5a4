package types;

/**
 * The personal-info list's view types: 0 a text field, 1 a checkbox, 2 a button row.
 */
public final class ViewTypes {
    public static final Companion Companion = new Companion();

    private ViewTypes() {
    }

    public static int[] values() {
        return new int[]{0, 1, 2};
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
