/*
 * Binding for a stage cell whose layout spans several root views; it maps and tags them but binds
 * no values. The constructor sets bit 0x2, so hasPendingBindings reports true until the first
 * executeBindings clears the flags. onFieldChange can still raise bit 0x1 for slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.view.RoundFrameLayout;

import jp.co.renvibex.rsr.RSR.R;

public class TimetableStageCellBinding extends RoundFrameBinding {
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.timetable_stage_cell_image, 2);
		sViewsWithIds.put(R.id.timetable_stage_cell_title, 3);
	}
	public TimetableStageCellBinding(DataBindingComponent bindingComponent, View[] roots) {
		// mapBindings over an array of roots collects views from every root into four slots, and
		// the ids for the image and the title place them at slots 2 and 3.
		this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sViewsWithIds));
	}
	private TimetableStageCellBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// The first root is handed to the base class as the binding's root, and setRootTag then
		// stores this binding on each root.
		super(bindingComponent, roots[0], 1, (FrameLayout) bindings[1], (ImageView) bindings[2], (AppCompatTextView) bindings[3], (RoundFrameLayout) bindings[0]);
		frame.setTag(null);
		roundFrame.setTag(null);
		setRootTag(roots);
		// flag 0x2 marks every binding dirty for the first pass
		synchronized(this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only slot 0 is dispatched; returning true triggers a rebind, which here only clears the
		// flags.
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

	// no view here is bound to the colors, so only the flags are cleared
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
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
	public void setColors(@Nullable Colors colors) {
	}
	public long mDirtyFlags = 0xffffffffffffffffL;
}
