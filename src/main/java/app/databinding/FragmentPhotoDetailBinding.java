/*
 * Provides the fragment_photo_detail layout with an abstract binding type whose views (buttons,
 * images, the button bar layout and the container) are all held by ButtonBarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_photo_detail layout, as the screens name it; PhotoDetailBindingImpl binds that layout.
 */
public abstract class FragmentPhotoDetailBinding extends ButtonBarBinding {

    /**
     * Passes the five buttons, the linear layout, both images and the frame container to the
     * parent in the order received; the parent defines what each position holds.
     */
    public FragmentPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonbar4, LinearLayout buttonbar5, MaterialButton buttonbar6, MaterialButton buttonbar7, ImageView imageview2, FrameLayout _container, MaterialButton buttonbar8, ImageView imageview4) {
        super(_bindingComponent, _root, _localFieldCount, buttonbar4, buttonbar5, buttonbar6, buttonbar7, imageview2, _container, buttonbar8, imageview4);
    }
}
