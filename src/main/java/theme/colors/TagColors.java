/*
 * Immutable pair of color ints for a tag's title and background, with value equality, a hash and a
 * text form, plus a DEFAULT instance parsed from hex strings when the class loads.
 */
package theme.colors;

import app.callbacks.ViewBindings;
import app.callbacks.ViewFinder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.StringBuilders;

public final class TagColors {
    public final int title;
    public final int background;

    public final int getTitle() {
        return this.title;
    }

    public final int getBackground() {
        return this.background;
    }

    public TagColors(int title, int background) {
        this.title = title;
        this.background = background;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagColors)) {
            return false;
        }
        TagColors another = (TagColors) obj;
        if (this.title != another.title) {
            return false;
        }
        if (this.background != another.background) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two fields with multiplier 31; title 2 and background 5 give 2*31+5 = 67.
        return (this.title * 31) + this.background;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.create("TagColors(title=").append(this.title).append(", background=");
        // ViewFinder.appendAndClose receives the background value and the closing parenthesis.
        return ViewFinder.appendAndClose(sb, this.background, ')');
    }

    public static final Companion Companion;
    /**
     * Not final, so any code can replace the shared default.
     */
    public static TagColors DEFAULT;

    static {
        Companion = new Companion(null);
        // Both six-digit hex strings parse to opaque ARGB ints.
        TagColors tagColors = new TagColors(android.graphics.Color.parseColor("#FFFFFF"), android.graphics.Color.parseColor("#FF3B30"));
        DEFAULT = tagColors;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }

}
