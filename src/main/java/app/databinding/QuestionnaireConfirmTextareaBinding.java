/*
 * Colors the title and value texts of a questionnaire confirmation row from a Colors model. The
 * text input layout and its edit text are found by id into slots 3 and 4 and handed to the
 * superclass without being colored here. Bit 0x1 marks a colors change and 0x2 the first pass.
 * executeBindings reads textColorSecondary once and applies it to both texts when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;

import jp.co.renvibex.rsr.RSR.R;

public class QuestionnaireConfirmTextareaBinding extends ColorsTextInputBinding {
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.questionnaire_confirm_textarea_detail_value_layout, 3);
		sViewsWithIds.put(R.id.questionnaire_confirm_textarea_detail_value, 4);
	}
	public QuestionnaireConfirmTextareaBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
	}
	private QuestionnaireConfirmTextareaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 1 and 2 are the tagged title and value texts, and one observable slot is reserved,
		// for colors.
		super(bindingComponent, root, 1, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		titleText.setTag(null);
		valueText.setTag(null);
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
		// Slot 0 is registered before the field is replaced, so only the new Colors object
		// notifies this binding.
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
		synchronized(this) {
			localMaskedDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// colors is read once into a local so that every use in this pass sees the same object.
		Colors colorsGetColorTintSec = colors;
		int colorsGetColorTextColorSecondary = 0;

		// A null model leaves the color at 0, so both texts become fully transparent.
		if (((localMaskedDirtyFlags & 0x3L) != 0) && colorsGetColorTintSec != null) {
					colorsGetColorTextColorSecondary = colorsGetColorTintSec.getColor("textColorSecondary", mRoot.getContext());
		}
		if ((localMaskedDirtyFlags & 0x3L) != 0) {
					titleText.setTextColor(colorsGetColorTextColorSecondary);
					valueText.setTextColor(colorsGetColorTextColorSecondary);
		}
	}
	public long mDirtyFlags = 0xffffffffffffffffL;
}
