/*
 * Binds an image, a title and a subtitle, and their colours, to three views. Colors is observed in
 * slot 0 and Strings is handled in slot 1. image, title and subtitle are plain fields: their
 * setters store the value, set their own dirty bit and request a rebind without registering an
 * observer. executeBindings takes and clears the bits, then updates each view only for the groups
 * whose own bit or the initial-bind bit 0x20 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.renvibex.rsr.RSR.R;

public class ImageTitleBinding extends ImageTextBinding2  {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ImageTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, root FrameLayout 0, image 1, title 2 and subtitle 3, all found through
        // binding tags with no ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null));
    }
    private ImageTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for Colors and 1 for Strings.
        super(bindingComponent, root, 2);
        ((FrameLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // Only 0x20 is left set, and every mask below includes it, so the first pass runs
                // every guarded block.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 changes set the colour bit 0x1 and slot 1 changes set 0x2; executeBindings checks
        // 0x2 in none of its masks.
        switch (localFieldId) {
            case 0 :
                return onChangeColors((com.solbevia.fespli.model.Colors) variable, fieldId);
            case 1 :
                return onChangeStrings((com.solbevia.fespli.model.LocalizableStrings) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeColors(com.solbevia.fespli.model.Colors Colors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStrings(com.solbevia.fespli.model.LocalizableStrings Strings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setColors(com.solbevia.fespli.model.Colors Colors) {
        // Registers Colors in slot 0, so its whole-object notifications reach onChangeColors.
        updateRegistration(0, Colors);
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public void setStrings(com.solbevia.fespli.model.LocalizableStrings Strings) {

    }
    @Override
    public void setImage(com.solbevia.fespli.model.Image Image) {
        // No updateRegistration: changes made inside the Image object do not trigger a rebind, and
        // only another setImage call does.
        this.image = Image;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        // A title change sets 0x4 and redraws the title text only; a null title goes to
        // TextBindingAdapter unchanged.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevia.fespli.model.Image image = this.image;
        com.solbevia.fespli.model.Colors Colors = mColors;
        int colorsColorPrimary = 0;
        int colorsTextColorSecondary = 0;
        java.lang.String subtitle = this.subtitle;
        java.lang.String title = this.title;

        // 0x21 is colors 0x1 together with initial bind 0x20; the two colours are looked up only
        // when one of these is set, and otherwise stay 0.
        if ((dirtyFlags & 0x21L) != 0) {
            if(Colors != null) {
                // read Colors.colorPrimary
                colorsColorPrimary = Colors.getColor("colorPrimary", mRoot.getContext());




                // read Colors.textColorSecondary
                colorsTextColorSecondary = Colors.getColor("textColorSecondary", mRoot.getContext());
            }
        }
        // 0x28 is image 0x8 together with initial 0x20. For example, setTitle alone sets 0x4,
        // which skips this block and both colour blocks, so only the title text is set.
        if ((dirtyFlags & 0x28L) != 0) {

            app.image.ImageBindingAdapter.setImage(this.imageView, image);
        }
        // Both texts take textColorSecondary, and colorPrimary is used only to tint the image.
        if ((dirtyFlags & 0x21L) != 0) {

            unnamed.ColorBindingAdapter.setImageTint(this.imageView, colorsColorPrimary);
            this.subtitleView.setTextColor(colorsTextColorSecondary);
            this.titleView.setTextColor(colorsTextColorSecondary);
        }
        // 0x24 is title 0x4 together with the initial bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            app.text.TextBindingAdapter.setText(this.titleView, title);
        }
        // 0x30 is subtitle 0x10 together with the initial bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {

            app.text.TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // dirty flags: 0x1 colors, 0x2 strings, 0x4 title, 0x8 image, 0x10 subtitle, 0x20 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
