package app.host;

/**
 * Closed set of editable profile fields, each a singleton that maps to a string key.
 */
public abstract class ProfileField {

    public static final class DisplayName extends ProfileField {
        public static final DisplayName INSTANCE = new DisplayName();

        public DisplayName() {
            super(null);
        }
    }

    public static final class StatusText extends ProfileField {
        public static final StatusText INSTANCE = new StatusText();

        public StatusText() {
            super(null);
        }
    }

    public static final class Instagram extends ProfileField {
        public static final Instagram INSTANCE = new Instagram();

        public Instagram() {
            super(null);
        }
    }

    public ProfileField(fk.e_2 marker) {
    }

    public ProfileField() {
    }

    /**
     * Compared against the shared INSTANCE objects; a separately constructed instance gets no key
     * match and reaches the throw.
     */
    public final String getKey() {
        if (o8.a_2.z(this, DisplayName.INSTANCE)) {
            return "display_name";
        }
        if (o8.a_2.z(this, StatusText.INSTANCE)) {
            return "status_text";
        }
        if (o8.a_2.z(this, Instagram.INSTANCE)) {
            return "instagram";
        }
        // Reached only by a subclass or instance not listed above.
        throw new tb.p_2();
    }
}
