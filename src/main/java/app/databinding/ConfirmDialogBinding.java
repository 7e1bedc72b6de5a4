/*
 * Abstract binding base for a confirmation dialog with a message and positive and negative
 * buttons, holding the Colors and LocalizableStrings models that subclasses apply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
	public ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView messageView, MaterialButton positiveButton, MaterialButton negativeButton) {
		super(bindingComponent, root, localFieldCount);
		this.messageView = messageView;
		this.positiveButton = positiveButton;
		this.negativeButton = negativeButton;
	}
	/**
	 * Each setter takes null; what the views show then is up to the subclass.
	 */
	public abstract void setColors(@Nullable Colors colors);
	public abstract void setStrings(@Nullable LocalizableStrings strings);
	
	@Nullable
	public Colors colors;
	@Nullable
	public LocalizableStrings strings;
	/**
	 * The view fields are final and set once from the constructor arguments.
	 */
	@Nullable
	public final TextView messageView;
	@Nullable
	public final MaterialButton negativeButton;
	@Nullable
	public final MaterialButton positiveButton;
}
