/*
 * Abstract binding base for a toolbar form. It keeps the toolbar, two text inputs and a status
 * text view in fields, and leaves setStrings and setColors to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ToolbarFormBinding extends ViewDataBinding {

    @Nullable
    public LocalizableStrings mStrings;
    @Nullable
    public Colors mColors;

    /**
     * Field numbers follow neither parameter order nor type: nameInput is titleText1, emailInput
     * is titleText3, and the TextView statusText is titleText2.
     */
    public ToolbarFormBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, LinearLayout logoutButton,
 TextInputEditText nameInput, ImageView imageView, FloatingActionButton floatingActionButton,
 ImageButton imageButton, TextInputEditText emailInput, MaterialButton deleteAccountButton, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleText1 = nameInput;
        this.titleText3 = emailInput;
        this.titleText2 = statusText;
    }

    public abstract void setStrings(@Nullable LocalizableStrings Strings);
    public abstract void setColors(@Nullable Colors Colors);

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputEditText titleText1;

    @NonNull
    public final TextInputEditText titleText3;

    @NonNull
    public final TextView titleText2;
}
