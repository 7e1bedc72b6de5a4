/*
 * Groups the views of a bottom sheet (its container, shadow and drag handle) with the
 * BottomSheetBehavior attached to the container and the fragment currently shown in it. Only the
 * fragment field can change after construction. Equality, hashing and the text form use container,
 * shadow, dragHandle and fragment, but not behavior.
 */
package app.map;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringBuilders;

public final class BottomSheet {
    public final BottomSheetBehavior<FrameLayout> behavior;

    public final FrameLayout container;

    public final View dragHandle;

    /**
     * This is the only mutable field, and it stays null until a caller assigns it. Assigning it
     * changes the results of equals and hashCode.
     */
    public Fragment fragment;

    public final View shadow;

    // The fragment argument is not stored; the sheet starts without a fragment.
    public BottomSheet(FrameLayout container, View shadow, View dragHandle, Fragment fragment, int mask) {
        this.container = container;
        this.shadow = shadow;
        this.dragHandle = dragHandle;
        this.fragment = null;
        // BottomSheetBehavior.from throws IllegalArgumentException unless the container's layout
        // params carry a BottomSheetBehavior, so the view must be set up that way before this
        // constructor runs.
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(container);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(container)");
        this.behavior = behavior;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomSheet)) {
            return false;
        }
        BottomSheet bottomSheet = (BottomSheet) obj;
        if (!Intrinsics.areEqual(this.container, bottomSheet.container) || !Intrinsics.areEqual(this.shadow, bottomSheet.shadow) || !Intrinsics.areEqual(this.dragHandle, bottomSheet.dragHandle) || !Intrinsics.areEqual(this.fragment, bottomSheet.fragment)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The three views are dereferenced directly, so each must be non-null here. Only fragment
        // is null-checked, and a null fragment contributes 0.
        int hashCode = (this.dragHandle.hashCode() + ((this.shadow.hashCode() + (this.container.hashCode() * 31)) * 31)) * 31;
        Fragment fragment = this.fragment;
        return hashCode + (fragment == null ? 0 : fragment.hashCode());
    }

    public String toString() {
        StringBuilder builder = StringBuilders.create("BottomSheet(container=");
        builder.append(this.container);
        builder.append(", shadow=");
        builder.append(this.shadow);
        builder.append(", dragHandle=");
        builder.append(this.dragHandle);
        builder.append(", fragment=");
        builder.append(this.fragment);
        builder.append(')');
        return builder.toString();
    }
}
