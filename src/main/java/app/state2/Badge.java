/*
 * Pairs a title string with an int colour value for that title. Equality, hashing and the text
 * form all use both fields.
 */
package app.state2;

import app.callbacks.ViewFinder;

import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class Badge {

    public final String title;
    public final int titleColor;

    public Badge(String title, int titleColor) {
        this.title = title;
        this.titleColor = titleColor;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Badge)) {
            return false;
        }
        Badge badge = (Badge) other;
        return Intrinsics.areEqual((Object) this.title, (Object) badge.title) && this.titleColor == badge.titleColor;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // title is dereferenced, so a null title makes hashCode throw; for title "A" (hash 65) and
        // titleColor 2 the result is 65 * 31 + 2 = 2017.
        return (this.title.hashCode() * 31) + this.titleColor;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = StringBuilders.start("Badge(title=");
        sb.append(this.title);
        sb.append(", titleColor=");
        // The colour and the closing parenthesis are appended by ViewFinder.finish, giving
        // Badge(title=..., titleColor=...).
        return ViewFinder.finish(sb, this.titleColor, ')');
    }
}
