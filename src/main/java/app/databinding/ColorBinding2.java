/*
 * Abstract binding base that holds a nullable Colors model; subclasses decide in setColors how the
 * model reaches their views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbevia.fespli.model.Colors;

public abstract class ColorBinding2 extends ViewDataBinding {
	public ColorBinding2(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
	public abstract void setColors(@Nullable Colors colors);
	
	@Nullable
	public Colors colors;
}
