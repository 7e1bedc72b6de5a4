/*
 * Abstract binding type with no members of its own; the shop cart's title, message, action, list
 * and refresh views are passed to CommonRecyclerBinding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.databinding.*;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

/**
 * Binding type of the fragment_shop_cart layout, as the screens name it; ShopCartBinding binds that layout.
 */
public abstract class FragmentShopCartBinding extends CommonRecyclerBinding {

    /**
     * Forwards all eleven arguments by position; two TextViews and two FrameLayouts share types,
     * so swapping titleText with messageText, or contentFrame with actionFrame, still compiles but
     * passes the wrong views.
     */
    public FragmentShopCartBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, FrameLayout contentFrame, TextView messageText, FrameLayout actionFrame, MaterialButton actionButton, LinearLayout bodyLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount, titleText, contentFrame, messageText, actionFrame, actionButton, bodyLayout, recyclerView, swipeRefreshLayout);
    }
}
