/*
 * Abstract base for a page-control layout binding. It keeps the title text, subtitle text and
 * action button for subclasses, along with the Colors and LocalizableStrings variables they bind
 * from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.view.PageControl;

public abstract class PageControlBinding extends ViewDataBinding {
    // views
    public final AppCompatTextView titleView;
    public final MaterialButton actionButton;
    public final AppCompatTextView subtitleView;
    // variables
    public Colors colors;
    public LocalizableStrings strings;

    /**
     * Only the two text views and the action button are kept in fields. The other views are passed
     * in the same argument order as the mapped layout.
     */
    public PageControlBinding(Object bindingComponent, View root_, int localFieldCount
        , AppCompatTextView titleView0, ImageView imageView0, MaterialButton actionButton0
        , PageControl pageControl0, AppCompatTextView subtitleView0
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.titleView = titleView0;
        this.actionButton = actionButton0;
        this.subtitleView = subtitleView0;
    }
}
