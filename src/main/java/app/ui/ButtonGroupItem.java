/*
 * Immutable value describing one button of a button group: its title, an optional icon and a
 * selected flag. equals, hashCode and toString cover all three fields, so items with equal title,
 * icon and selection compare equal and hash alike.
 */
package app.ui;

import com.solbevia.fespli.model.Image;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilders;

public final class ButtonGroupItem {
    public final String title;
    public final Image icon;
    public final boolean isSelected;

    public ButtonGroupItem(String title, Image image, boolean isSelected) {
        this.title = title;
        this.icon = image;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonGroupItem)) {
            return false;
        }
        ButtonGroupItem buttonGroupItem = (ButtonGroupItem) other;
        return Intrinsics.areEqual(this.title, buttonGroupItem.title) && Intrinsics.areEqual(this.icon, buttonGroupItem.icon) && this.isSelected == buttonGroupItem.isSelected;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // The hash is (titleHash * 31 + iconHash) * 31 + selectedBit, with null fields counted as
        // 0; for example, a null title, a null icon and selected give (0*31+0)*31+1 = 1.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Image image = this.icon;
        if (image != null) {
            i = image.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        return i2 + (this.isSelected ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.create("ButtonGroupItem(title=");
        builder.append((Object) this.title);
        builder.append(", icon=");
        builder.append(this.icon);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(')');
        return builder.toString();
    }
}
