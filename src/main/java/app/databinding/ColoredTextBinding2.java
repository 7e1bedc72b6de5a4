/*
 * Abstract binding base for a layout with a background view and title and subtitle texts, holding
 * the Colors model that subclasses apply through setColors.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColoredTextBinding2 extends ViewDataBinding {
	/**
	 * localFieldCount sets how many observable slots the base class tracks for this binding.
	 */
	public ColoredTextBinding2(Object bindingComponent, View root, int localFieldCount, View containerView, View backgroundView, android.widget.ImageView iconView, TextView titleView, TextView subtitleView) {
		super(bindingComponent, root, localFieldCount);
		this.backgroundView = backgroundView;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}
	public abstract void setColors(@Nullable Colors colors);
	
	@Nullable
	public Colors colors;
	@NonNull
	public final android.view.View backgroundView;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView titleView;
}
