/*
 * Abstract FrameLayout base for home headers: subclasses build their views in the constructor and
 * fill them in bindHeader, which gets the menus header, the Home model, an int and a click
 * listener.
 */
package ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.HomeItem;

import app.home.HomeItemListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HomeHeaderBase extends FrameLayout {

    /**
     * HomeSimpleHeader uses the int argument as its notification badge count.
     */
    public abstract void bindHeader(HomeItem.Menus header, Home home, int colorIndex, HomeItemListener listener);

    public HomeHeaderBase(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static instance made with a null marker; the companion class has no members.
     */
    public static final HomeHeaderBase.HomeHeaderCompanion Companion = new HomeHeaderBase.HomeHeaderCompanion((DefaultConstructorMarker)null);

    public static final class HomeHeaderCompanion {
        public HomeHeaderCompanion(DefaultConstructorMarker marker) {
        }

    }
}
