/*
 * Models a closed set of three profile fields as singleton subclasses, which getKey maps to fixed
 * string keys.
 */
package app.host;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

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

    /**
     * Gives the subclasses' super(null) calls a constructor to target; it does no more than the
     * no-argument one.
     */
    public ProfileField(DefaultConstructorMarker marker) {
    }

    public ProfileField() {
    }

    /**
     * Compares this object in turn with each singleton, e.g. StatusText.INSTANCE yields
     * "status_text". No subclass overrides equals, so only the INSTANCE objects match, and any
     * other instance throws NoWhenBranchMatchedException.
     */
    public final String getKey() {
        if (Intrinsics.areEqual(this, DisplayName.INSTANCE)) {
            return "display_name";
        }
        if (Intrinsics.areEqual(this, StatusText.INSTANCE)) {
            return "status_text";
        }
        if (Intrinsics.areEqual(this, Instagram.INSTANCE)) {
            return "instagram";
        }
        throw new NoWhenBranchMatchedException();
    }
}
