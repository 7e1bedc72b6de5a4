/*
 * Abstract binding type with no members of its own; the cell's texts, buttons and button container
 * are passed to ActionPanelBinding.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import app.databinding.*;
import com.google.android.material.button.MaterialButton;

/**
 * Binding type of the product_list_cell layout, as the screens name it; ProductListPhotoBinding binds that layout.
 */
public abstract class ProductListCellBinding extends ActionPanelBinding {

    /**
     * Forwards thirteen arguments by position; five TextViews and three MaterialButtons share
     * types, so swapping, for instance, leftButton and rightButton compiles yet passes the wrong
     * views. titleText is an AppCompatTextView, which is also a TextView.
     */
    public ProductListCellBinding(final Object bindingComponent, final android.view.View root, final int localFieldCount, final androidx.appcompat.widget.AppCompatTextView titleText, final android.widget.TextView subtitleText, final com.google.android.material.button.MaterialButton primaryButton, final android.widget.LinearLayout buttonContainer, final android.widget.TextView infoText, final android.widget.TextView labelText, final android.widget.TextView countText, final com.google.android.material.button.MaterialButton leftButton, final com.google.android.material.button.MaterialButton rightButton, final android.widget.TextView footerText) {
        super(bindingComponent, root, localFieldCount, titleText, subtitleText, primaryButton, buttonContainer, infoText, labelText, countText, leftButton, rightButton, footerText);
    }
}
