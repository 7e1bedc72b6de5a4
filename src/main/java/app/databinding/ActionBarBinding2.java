/*
 * Binds a Colors model onto an action-bar style layout. The constructor maps the inflated views,
 * clears their binding tags and schedules a first pass. setColors and the observable change
 * callbacks set bits in mDirtyFlags under the instance lock and then ask for a rebind.
 * executeBindings later takes and clears those bits, reads four named colors and applies them to
 * the container, the button and both texts. Bit 0x1 tracks colors, 0x2 tracks the strings slot and
 * 0x4 forces the initial pass; executeBindings acts on mask 0x5.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class ActionBarBinding2 extends ColorsButtonsTextBinding {
	public ActionBarBinding2(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the view tree and returns five slots, indexed 0 to 4, holding the
		// tagged views. The null id table means only views tagged for binding are collected.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null));
	}
	private ActionBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observable slots are reserved, 0 for colors and 1 for strings, matching the cases in
		// onFieldChange.
		super(bindingComponent, root, 2, (MaterialButton) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
		((FrameLayout) bindings[0]).setTag(null);
		container = (LinearLayout) bindings[1];
		container.setTag(null);
		primaryButton.setTag(null);
		titleText.setTag(null);
		valueText.setTag(null);
		// Storing the binding on the root lets later lookups of the root's binding find this
		// instance.
		root.setTag(R.id.dataBinding, this);
		// flag 0x4 marks every binding dirty for the first pass
		synchronized(this) {
			mDirtyFlags = 0x4L;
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
		// updateRegistration moves the change listener for slot 0 to the new object, so later
		// field changes of this Colors reach onFieldChange.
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
			case 1 :
				return onChangeStrings(((LocalizableStrings) object), fieldId);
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
	private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long localMaskedDirtyFlags = 0;
		int colorsGetColorBarBackground = 0;
		int colorsGetColorTextColorPrimary = 0;
		int colorsGetColorAccentColor = 0;
		int colorsGetColorTextColorSecondary = 0;
		synchronized(this) {
			localMaskedDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Colors colors = this.colors;

		// With colors null every color stays 0, so the views below receive fully transparent color
		// values rather than being skipped.
		if (((localMaskedDirtyFlags & 0x5L) != 0) && colors != null) {
					colorsGetColorBarBackground = colors.getColor("colorPrimary", mRoot.getContext());
					colorsGetColorTextColorPrimary = colors.getColor("textColorPrimary", mRoot.getContext());
					colorsGetColorAccentColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
					colorsGetColorTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
		}
		if ((localMaskedDirtyFlags & 0x5L) != 0) {
					ColorBindingAdapter.applyBackgroundColor(container, colorsGetColorAccentColor);
					primaryButton.setTextColor(colorsGetColorTextColorPrimary);
					ColorBindingAdapter.applyButtonColor(primaryButton, colorsGetColorBarBackground);
					titleText.setTextColor(colorsGetColorTextColorSecondary);
					valueText.setTextColor(colorsGetColorTextColorSecondary);
		}
	}
	@NonNull
	public final LinearLayout container;
	public long mDirtyFlags = 0xffffffffffffffffL;
}
