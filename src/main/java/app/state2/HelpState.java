/*
 * Holds the help screen's content as a value type: a list of help items and a list of their
 * categories, with equality, hash and text form covering both lists.
 */
package app.state2;

import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.HelpCategory;

import java.util.List;

import app.callbacks.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

public final class HelpState {
    public List<HelpCategory> categories;
    public List<Help> items;

    public HelpState(List<Help> list, List<HelpCategory> list2) {
        this.items = list;
        this.categories = list2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpState)) {
            return false;
        }
        HelpState helpState = (HelpState) other;
        return Intrinsics.areEqual(this.items, helpState.items) && Intrinsics.areEqual(this.categories, helpState.categories);
    }

    public int hashCode() {
        // Combines items, then categories, with multiplier 31; both lists must be non-null here,
        // because the constructor does not check them.
        return this.categories.hashCode() + (this.items.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("HelpState(items=");
        sb.append(this.items);
        sb.append(", categories=");
        // Appends the categories list and the closing parenthesis through a shared helper.
        return ViewBindings.appendListSuffix(sb, this.categories, ')');
    }
}
