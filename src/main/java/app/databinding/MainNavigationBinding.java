/*
 * Abstract binding base for a screen with a constraint layout, several frames, a bottom navigation
 * bar and a toolbar. Only the bottom navigation and the toolbar are stored, and subclasses supply
 * setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solbevia.fespli.model.Colors;

public abstract class MainNavigationBinding extends ViewDataBinding {
    /**
     * Public colors holder; nothing in this class assigns it.
     */
    public Colors colors;
    public final BottomNavigationView bottomNavigation;
    public final Toolbar toolbar;
	
    public MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , FrameLayout contentFrame
        , FrameLayout frame
        , FrameLayout mainFrame
        , BottomNavigationView bottomNavigation
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.toolbar = toolbar;
    }

    public abstract void setColors(Colors colors);

}
