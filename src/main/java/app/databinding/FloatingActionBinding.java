/*
 * Abstract binding base for a screen with a title, a subtitle and a floating action button,
 * holding Drawables, LocalizableStrings and Colors models for subclasses to apply.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;

public abstract class FloatingActionBinding extends ViewDataBinding {
	public FloatingActionBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView, FloatingActionButton actionButton, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
		super(bindingComponent, root, localFieldCount);
		// The three view fields are assigned once here and stay final.
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.actionButton = actionButton;
	}
	/**
	 * All three setters accept null, matching the nullable model fields below.
	 */
	public abstract void setDrawables(@Nullable Drawables drawables);
	public abstract void setStrings(@Nullable LocalizableStrings strings);
	public abstract void setColors(@Nullable Colors colors);
	
	@Nullable
	public Drawables drawables;
	@Nullable
	public LocalizableStrings strings;
	@Nullable
	public Colors colors;
	/**
	 * Marked non-null, so a subclass must pass a real button from its mapped views.
	 */
	@NonNull
	public final FloatingActionButton actionButton;
	@NonNull
	public final TextView subtitleView;
	@NonNull
	public final TextView titleView;
}
