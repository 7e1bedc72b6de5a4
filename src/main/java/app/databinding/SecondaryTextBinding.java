/*
 * Colors one title text from a Colors model. setColors and observable changes set bit 0x1 under
 * the lock, and the constructor sets 0x2 for the first pass. executeBindings applies
 * textColorSecondary to the text whenever either bit was pending, then leaves the flags at zero so
 * hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class SecondaryTextBinding extends ColorsTextBinding {
	public SecondaryTextBinding(DataBindingComponent bindingComponent, View root) {
		// Two slots: the root layout at 0 and the tagged title at 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null));
	}
	private SecondaryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		titleText.setTag(null);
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
		// The flag update is locked because executeBindings reads and clears the same field under
		// this lock.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0 exists; any other id returns false, so no rebind follows.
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
		int colorsGetColorTextColorSecondary = 0;
		synchronized(this) {
			localMaskedDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Colors colors = this.colors;

		// Both a colors change (0x1) and the first pass (0x2) fall under mask 0x3; with colors
		// null the value stays 0.
		if (((localMaskedDirtyFlags & 0x3L) != 0) && colors != null) {
					colorsGetColorTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					titleText.setTextColor(colorsGetColorTextColorSecondary);
		}
	}
	public long mDirtyFlags = 0xffffffffffffffffL;
}
