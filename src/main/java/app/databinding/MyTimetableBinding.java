/*
 * Binds drawables and localized strings onto a timetable screen: two floating buttons get images
 * and an instruction text gets its message. Each model has a bit in mDirtyFlags: 0x1 for
 * drawables, 0x2 for colors and 0x4 for strings. The constructor sets 0x8 to force the first pass.
 * Setters and observable callbacks set these bits under the lock and request a rebind.
 * executeBindings then takes the bits and refreshes only the views whose mask matches, 0x9 for the
 * buttons and 0xc for the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.view.timetable.TimetableView;

import app.image.ImageBindingAdapter;
import jp.co.renvibex.rsr.RSR.R;
import app.text.TextBindingAdapter;

public class MyTimetableBinding extends FloatingButtonsBinding {
	public static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		// The timetable view and the instruction layout carry no binding tag, so they are found by
		// id and placed at slots 4 and 5.
		sViewsWithIds.put(R.id.my_timetable_timetable_view, 4);
		sViewsWithIds.put(R.id.my_timetable_instruction_message_view, 5);
	}
	public MyTimetableBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
	}
	private MyTimetableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Three observable slots are reserved: 0 for drawables, 1 for colors and 2 for strings, as
		// dispatched in onFieldChange.
		super(bindingComponent, root, 3, (LinearLayout) bindings[5], (FloatingActionButton) bindings[1], (FloatingActionButton) bindings[2], (TimetableView) bindings[4]);
		((FrameLayout) bindings[0]).setTag(null);
		// Slot 3 holds the tagged text view that receives the localized instruction message.
		this.instructionMessageView = (TextView) bindings[3];
		this.instructionMessageView.setTag(null);
		primaryFab.setTag(null);
		secondaryFab.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// flag 0x8 marks every binding dirty for the first pass
		synchronized(this) {
			mDirtyFlags = 0x8L;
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
	public void setDrawables(@Nullable  Drawables drawables) {
		updateRegistration(0, drawables);
		this.drawables = drawables;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		requestRebind();
	}
	@Override
	public void setStrings(@Nullable  LocalizableStrings strings) {
		// Strings use slot 2, so a later change of this object reaches onChangeStrings through
		// case 2.
		updateRegistration(2, strings);
		this.strings = strings;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(5);
		requestRebind();
	}
	@Override
	public void setColors(@Nullable  Colors colors) {
	}
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeDrawables(((Drawables) object), fieldId);
			case 1 :
				return onChangeColors(((Colors) object), fieldId);
			case 2 :
				return onChangeStrings(((LocalizableStrings) object), fieldId);
		}
		return false;
	}
	private boolean onChangeDrawables(Drawables object, int fieldId) {
		// field id 0 reports a change of the whole object
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeColors(Colors object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeStrings(LocalizableStrings object, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long localMaskedDirtyFlags = 0;
		// These locals start null and keep that value when the matching model is null or its bits
		// are clear.
		Image primaryFabImageBindingAdapterTintDrawablesGetDrawablePlaylist = null;
		Image secondaryFabImageBindingAdapterTintDrawablesGetDrawableShare = null;
		String instructionMessageViewTextBindingAdapterGetLocalizedStringStringsGetLocalizedStringMy_timetable_instruction_message = null;
		synchronized(this) {
			localMaskedDirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Drawables drawables = this.drawables;
		LocalizableStrings strings = this.strings;

		if (((localMaskedDirtyFlags & 0x9L) != 0) && drawables != null) {
					// Both button images come from the same Drawables object, looked up by key,
					// using the root view's context.
					primaryFabImageBindingAdapterTintDrawablesGetDrawablePlaylist = drawables.getDrawable("playlist", mRoot.getContext());
					secondaryFabImageBindingAdapterTintDrawablesGetDrawableShare = drawables.getDrawable("share", mRoot.getContext());
		}
		// For example, after only setStrings the flags are 0x4: 0x4 & 0xc is nonzero, so the text
		// is refreshed, while 0x4 & 0x9 is zero, so the button images are left as they were.
		if (((localMaskedDirtyFlags & 0xcL) != 0) && strings != null) {
					instructionMessageViewTextBindingAdapterGetLocalizedStringStringsGetLocalizedStringMy_timetable_instruction_message = strings.getLocalizedString("my_timetable_instruction_message", mRoot.getContext());
		}
		if ((localMaskedDirtyFlags & 0xcL) != 0) {
					// With strings null, the message passed here stays null.
					TextBindingAdapter.setText(instructionMessageView, instructionMessageViewTextBindingAdapterGetLocalizedStringStringsGetLocalizedStringMy_timetable_instruction_message);
		}
		if ((localMaskedDirtyFlags & 0x9L) != 0) {
					ImageBindingAdapter.setImage(primaryFab, primaryFabImageBindingAdapterTintDrawablesGetDrawablePlaylist);
					ImageBindingAdapter.setImage(secondaryFab, secondaryFabImageBindingAdapterTintDrawablesGetDrawableShare);
		}
	}
	@Nullable
	public final TextView instructionMessageView;
	public long mDirtyFlags = 0xffffffffffffffffL;
}
