package ui.home;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.renvibex.rsr.RSR.R;

public final class HomeOverlapHeader extends HomeSimpleHeader {
    @Override
    public int getLayoutId() {
        // Overrides the layout that the superclass constructor inflates.
        return R.layout.home_overlap_header;
    }

    // Bit 4 of the mask selects the default style attribute; the attributes are not passed on.
    public HomeOverlapHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, (AttributeSet)null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
