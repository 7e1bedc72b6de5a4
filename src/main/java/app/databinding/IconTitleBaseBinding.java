/*
 * Abstract binding for a row of an icon, a title and a detail text, keeping those three views as
 * final fields and leaving the colors model to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBaseBinding extends ViewDataBinding {
    /**
     * Typed as AppCompatTextView rather than a plain TextView, so callers get the AppCompat text
     * API on the title.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView detailText;

    public com.solbevia.fespli.model.Colors colors;

    public IconTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, ImageView iconImage, TextView detailText, View space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.detailText = detailText;
    }

    public abstract void setColors(@Nullable com.solbevia.fespli.model.Colors colors);

}
