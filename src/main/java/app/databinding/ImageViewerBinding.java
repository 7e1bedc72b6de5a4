/*
 * Colors the toolbar of an image viewer screen from a Colors model and leaves the scale image view
 * and the progress bar unbound. Those two are looked up by id into slots 2 and 3, the toolbar sits
 * at slot 1 and the root layout at slot 0. Bit 0x1 marks a colors change and 0x2 the initial pass.
 * executeBindings consumes both under mask 0x3 and sets the toolbar background, the title color
 * and, on API 21 and above, a background tint.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class ImageViewerBinding extends ColorsToolbarBinding {
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image_viewer_scale_image, 2);
		sViewsWithIds.put(R.id.image_viewer_progress_bar, 3);
	}
	public ImageViewerBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots cover indices 0 to 3, the highest index used in the id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
	}
	private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ProgressBar) bindings[3], (SubsamplingScaleImageView) bindings[2], (Toolbar) bindings[1]);
		toolbar.setTag(null);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// flag 0x2 marks every binding dirty for the first pass
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void setColors(@Nullable  Colors colors) {
		// updateRegistration runs first, so that the old Colors stops reporting changes into
		// onFieldChange and the new one starts.
		updateRegistration(0, colors);
		this.colors = colors;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeColors(((Colors) object), fieldId);
		}
		return false;
	}
	private boolean onChangeColors(Colors object, int fieldId) {
		// field id 0 reports a change of the whole object
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long localMaskedDirtyFlags = 0;
		int colorsGetColorWindowBackground = 0;
		int colorsGetColorToolBarBackground = 0;
		int colorsGetColorTextColorSecondary = 0;
		synchronized(this) {
			localMaskedDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Colors colors = this.colors;
		android.graphics.drawable.ColorDrawable toolbarViewUtilsCreateColorDrawableColorsGetColorToolBarBackground = null;

		// The three colors are read only when a colors change or the first pass is pending and
		// colors is set; otherwise they stay 0.
		if (((localMaskedDirtyFlags & 0x3L) != 0) && colors != null) {
					colorsGetColorWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
					colorsGetColorToolBarBackground = colors.getColor("navigationBarBackground", mRoot.getContext());
					colorsGetColorTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					// The drawable is built from navigationBarBackground, while windowBackground
					// feeds only the tint below.
					toolbarViewUtilsCreateColorDrawableColorsGetColorToolBarBackground = new ColorDrawable(colorsGetColorToolBarBackground);
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					toolbar.setBackground(toolbarViewUtilsCreateColorDrawableColorsGetColorToolBarBackground);
					// The title uses textColorSecondary.
					toolbar.setTitleTextColor(colorsGetColorTextColorSecondary);
			// setBackgroundTintList exists on View only from API 21, so older devices keep the
			// untinted ColorDrawable.
			if (ViewDataBinding.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
						toolbar.setBackgroundTintList(ColorStateList.valueOf(colorsGetColorWindowBackground));
			}
		}
	}
	public long mDirtyFlags = 0xffffffffffffffffL;
}
