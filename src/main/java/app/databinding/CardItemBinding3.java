/*
 * Binds a Colors model onto a card item made of a background view, an icon and a label. Setting or
 * changing colors raises bit 0x1 of mDirtyFlags under the instance lock and requests a rebind, and
 * the constructor raises 0x2 so the first pass runs. executeBindings consumes both bits together
 * under mask 0x3 and applies one background color and one text color.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;
import unnamed.ColorBindingAdapter;

public class CardItemBinding3 extends ColorsImageLabelBinding {
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The background view has no binding tag, so it is located by id and placed at slot 4 of
		// the mapped array.
		sViewsWithIds.put(R.id.reservation_order_batch_item_background, 4);
	}
	public CardItemBinding3(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
	}
	private CardItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 4, 3 and 2 go to the superclass fields, and one observable slot, slot 0, is
		// reserved for colors.
		super(bindingComponent, root, 1, (View) bindings[4], (ImageView) bindings[3], (AppCompatTextView) bindings[2]);
		((CardView) bindings[0]).setTag(null);
		this.backgroundView = (View) bindings[1];
		this.backgroundView.setTag(null);
		iconView.setTag(null);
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
		int colorsGetColorBackgroundColor = 0;
		int colorsGetColorTextColorSecondary = 0;
		// Flags are copied and cleared in one locked step, so a change arriving during this pass
		// sets new bits and triggers another pass instead of being lost.
		synchronized(this) {
			localMaskedDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Colors colors = this.colors;
		android.graphics.drawable.ColorDrawable backgroundViewViewUtilsCreateColorDrawableColorsGetColorBackgroundColor = null;

		if (((localMaskedDirtyFlags & 0x3L) != 0) && colors != null) {
					colorsGetColorBackgroundColor = colors.getColor("secondaryGroupedBackground", mRoot.getContext());
					colorsGetColorTextColorSecondary = colors.getColor("textColorSecondary", mRoot.getContext());
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					// A fresh ColorDrawable is built each pass; with colors null it wraps 0, a
					// fully transparent background.
					backgroundViewViewUtilsCreateColorDrawableColorsGetColorBackgroundColor = new ColorDrawable(colorsGetColorBackgroundColor);
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					backgroundView.setBackground(backgroundViewViewUtilsCreateColorDrawableColorsGetColorBackgroundColor);
					// The icon and the label share the textColorSecondary value.
					ColorBindingAdapter.applyImageColor(iconView, colorsGetColorTextColorSecondary);
					labelText.setTextColor(colorsGetColorTextColorSecondary);
		}
	}
	public final android.view.View backgroundView;
	public long mDirtyFlags = 0xffffffffffffffffL;
}
