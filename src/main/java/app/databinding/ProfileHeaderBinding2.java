/*
 * Abstract binding base for a profile header with company, headline and name texts, a root layout
 * and an avatar image. Its constructor only forwards the binding component, root and local field
 * count to ViewDataBinding, and subclasses supply setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding  {

    public ProfileHeaderBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView companyText
        , TextView headlineText
        , TextView nameText
        , LinearLayout root_
        , ImageView avatarImage
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setColors(Colors colors);
}
