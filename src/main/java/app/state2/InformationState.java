/*
 * Pairs a list of information items with their categories as one value, compared and hashed by
 * both lists. The fields are public and mutable, so reassigning one changes equality and hash
 * while the object is held in a hash-based collection.
 */
package app.state2;

import app.callbacks.ViewBindings;
import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.InformationCategory;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

public final class InformationState {
    public List<Information> items;
    public List<InformationCategory> categories;


    public InformationState(List<Information> items, List<InformationCategory> categories) {
        this.items = items;
        this.categories = categories;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InformationState)) {
            return false;
        }
        InformationState informationState = (InformationState) obj;
        if (!Intrinsics.areEqual(this.items, informationState.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, informationState.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both lists directly, so it needs both non-null, while equals compares
        // them null-safely through Intrinsics.areEqual.
        int i = this.items.hashCode() * 31;
        return this.categories.hashCode() + i;
    }

    @Override
    public String toString() {
        return ViewBindings.appendListSuffix(StringBuilders.create("InformationState(items=").append(this.items).append(", categories="), this.categories, ')');
    }
}
