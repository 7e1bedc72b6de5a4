/*
 * Abstract data-binding base for a profile header: it holds a colour set in mColors, leaves
 * setColors to subclasses, and its constructor forwards the binding component, root view and field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public com.solbevia.fespli.model.Colors mColors;

    public ProfileHeaderBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.TextView followCount, @NonNull android.widget.ImageView followersBadge, @NonNull com.google.android.material.imageview.ShapeableImageView avatarView, @NonNull android.widget.ImageView rankIcon, @NonNull android.widget.ImageView level, @NonNull android.widget.TextView name, @NonNull android.widget.ImageView followingBadge) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);
}
