/*
 * Abstract binding base for a layout with title and subtitle text views; subclasses implement
 * setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solbevia.fespli.model.Colors;

public abstract class TitleBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleTextView;
    public final AppCompatTextView subtitleTextView;
    /**
     * The constructor takes a container, several image views and a badge image, but only the title
     * and subtitle text views are stored as fields.
     */
    public TitleBinding2(Object component, View view, int numBindings, View container, AppCompatTextView titleTextView, ImageView imageView, ShapeableImageView shapeableImageView, ImageView firstIconView, ImageView secondIconView, AppCompatTextView subtitleTextView, ImageView badgeImageView) {
        super(component, view, numBindings);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }
    public abstract void setColors(Colors colors);

    public Colors mColors;

}
