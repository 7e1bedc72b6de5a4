/*
 * Int constants stand in for an enum of questionnaire screen modes; getValues lists them and
 * getName maps a value back to its name.
 */
package mode;

/**
 * How the questionnaire screen is opened, as the values 1 and 2: answering it anew, or editing
 * the answers from the settings (saved when the screen is left). Arguments carry the name.
 */
public final class FragmentMode {
    public static final int NEW = 1;
    public static final int EDIT = 2;
    public static final Companion Companion = new Companion();

    private FragmentMode() {
    }

    /**
     * A new array on each call, so a caller may change it without affecting others.
     */
    public static int[] getValues() {
        return new int[]{NEW, EDIT};
    }

    public static String getName(int mode) {
        // Any value but 1 or 2, e.g. 0, throws IllegalArgumentException rather than giving a
        // default name.
        switch (mode) {
            case NEW:
                return "NEW";
            case EDIT:
                return "EDIT";
            default:
                throw new IllegalArgumentException("No fragment mode " + mode);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
