/*
 * Abstract binding base for a layout with a title text view, holding the Colors model that
 * concrete subclasses apply in setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredTitleBinding extends ViewDataBinding {
	/**
	 * The root and localFieldCount go to ViewDataBinding, which sizes its observable slots from
	 * the count.
	 */
	public ColoredTitleBinding(Object bindingComponent, View root, int localFieldCount, View backgroundView, android.widget.ImageView iconView, AppCompatTextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
	}
	public abstract void setColors(@Nullable Colors colors);
	
	@Nullable
	public Colors colors;
	@NonNull
	public final AppCompatTextView titleView;
}
