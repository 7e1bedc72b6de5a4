/*
 * Abstract binding for a user profile block with an avatar, a name and a description. It keeps the
 * two text views as public fields and leaves colour binding to a subclass's setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solbevia.fespli.model.Colors;

public abstract class UserProfileBinding extends ViewDataBinding {

    /**
     * Colors variable for subclasses; not read here.
     */
    public Colors colors;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatarView, TextView nameText, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.descriptionText = descriptionText;
    }

    public abstract void setColors(@Nullable Colors colors);

}
