/*
 * Abstract base of a binding that holds an image view plus title and subtitle text views, with an
 * mColors field and an abstract setColors that subclasses implement. The constructor forwards the
 * component, root and local field count to ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ImageTextsBinding extends ViewDataBinding {
    public Colors mColors;
    public final ImageView icon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public abstract void setColors(Colors colors);

    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon2, AppCompatTextView titleText2, AppCompatTextView subtitleText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
    }
}
