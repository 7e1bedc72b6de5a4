/*
 * Paints a FrameLayout root with the windowBackground color and its label with textColorTertiary,
 * both taken from a Colors model. Bit 0x1 records a colors change and 0x2 the initial pass. Both
 * call paths set bits under the lock and request a rebind, and executeBindings consumes the bits
 * together under mask 0x3.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class WindowBackgroundBinding extends ColorsLabelBinding {
	public WindowBackgroundBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots with no id table: the root container at 0 and the tagged label at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
	}
	private WindowBackgroundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (TextView) bindings[1]);
		// The root itself is kept as container so its background can be replaced on each pass.
		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);
		labelText.setTag(null);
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
		int colorsGetColorTextColorTertiary = 0;
		synchronized(this) {
			// Clearing the flags inside the lock means a change that lands mid-pass sets fresh
			// bits and is applied on the next pass.
			localMaskedDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Colors colors = this.colors;
		android.graphics.drawable.ColorDrawable containerViewViewUtilsCreateColorDrawableColorsGetColorWindowBackground = null;

		// For example, right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so
		// the colors are read if a model is present when the pass runs.
		if (((localMaskedDirtyFlags & 0x3L) != 0) && colors != null) {
					colorsGetColorWindowBackground = colors.getColor("windowBackground", mRoot.getContext());
					colorsGetColorTextColorTertiary = colors.getColor("textColorTertiary", mRoot.getContext());
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					// With colors null the drawable wraps 0, a transparent color.
					containerViewViewUtilsCreateColorDrawableColorsGetColorWindowBackground = new ColorDrawable(colorsGetColorWindowBackground);
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					container.setBackground(containerViewViewUtilsCreateColorDrawableColorsGetColorWindowBackground);
					labelText.setTextColor(colorsGetColorTextColorTertiary);
		}
	}
	@NonNull
	public final FrameLayout container;
	public long mDirtyFlags = 0xffffffffffffffffL;
}
