/*
 * Paints a single FrameLayout root with the groupedBackground color taken from a Colors model. The
 * constructor takes the root from a one-slot mapping, clears its tag and sets bit 0x2 so the first
 * pass runs, while setColors and observable changes set bit 0x1. executeBindings clears the flags
 * under the lock and repaints the background whenever either bit was set.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class GroupedBackgroundBinding2 extends CartSpaceBinding {
	public GroupedBackgroundBinding2(DataBindingComponent bindingComponent, View root) {
		// A count of one and no id table leave only the root at slot 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null));
	}
	private GroupedBackgroundBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// One observable slot, slot 0, is used for colors.
		super(bindingComponent, root, 1);
		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);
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
		// Registering slot 0 to the new object means its later changes call onFieldChange with
		// local id 0.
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
		// Any other slot id is ignored, and returning false asks for no rebind.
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
		int colorsGetColorGroupedBackground = 0;
		synchronized(this) {
			localMaskedDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Colors colors = this.colors;
		android.graphics.drawable.ColorDrawable containerViewViewUtilsCreateColorDrawableColorsGetColorGroupedBackground = null;

		// When colors is null the color stays 0 and the container gets a transparent
		// ColorDrawable.
		if (((localMaskedDirtyFlags & 0x3L) != 0) && colors != null) {
					colorsGetColorGroupedBackground = colors.getColor("groupedBackground", mRoot.getContext());
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					containerViewViewUtilsCreateColorDrawableColorsGetColorGroupedBackground = new ColorDrawable(colorsGetColorGroupedBackground);
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					container.setBackground(containerViewViewUtilsCreateColorDrawableColorsGetColorGroupedBackground);
		}
	}
	@NonNull
	public final FrameLayout container;
	public long mDirtyFlags = 0xffffffffffffffffL;
}
