/*
 * Adapter that shows each option of one choices item as a button and passes taps on to a
 * ParameterListener. onCreateViewHolder inflates a button row, styles it with the app state's
 * colors when a store is found on the parent, and registers this adapter as the click handler.
 * onBindViewHolder puts the option in the button's tag and sets the label and selected state.
 * onClick reads that tag back, so a button only reports clicks after it has been bound. Which
 * options are selected is held by the listener, not by this adapter.
 */
package app.playlistmaker;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import app.state.AppState;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.Labeled;

import app.databinding.SingleButtonBinding;

import app.settings.BindingInflater;

import app.lifecycle.Store;
import kotlin.jvm.internal.Intrinsics;

public class ChoiceAdapter
        extends RecyclerView.Adapter
        implements View.OnClickListener {
    /**
     * The choices item whose list this adapter shows; the item is also passed back to the listener
     * so it knows which parameter an option belongs to.
     */
    public final ListItem.ChoicesItem item;
    public final ParameterListener listener;

    @Override
    public int getItemCount() {
        return item.choices.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder recyclerView, final int n) {
        final ChoiceAdapter.ChoiceViewHolder choiceViewHolder = (ChoiceAdapter.ChoiceViewHolder) recyclerView;
        Intrinsics.checkNotNullParameter(choiceViewHolder, "holder");
        final Object value = this.item.choices.get(n);
        Intrinsics.checkNotNullExpressionValue(value, "item.choices[position]");
        final Labeled labeled = (Labeled) value;
        // The tag is the only link from a clicked button back to its option, and onClick relies on
        // it.
        choiceViewHolder.button.setTag(labeled);
        final AppCompatButton button = choiceViewHolder.button;
        final Context context = choiceViewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        button.setText(labeled.getLabel(context));
        // The selected state is asked of the listener only here, so buttons show a changed
        // selection only after they are bound again.
        choiceViewHolder.button.setSelected(this.listener.isChoiceSelected(this.item, labeled));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The store may be null when none is reachable from the parent; the colors then stay null
        // and null is passed to the binding.
        final Store storeByParent = ViewBindings.storeOf(viewGroup, "parent", "parent.context");
        final SingleButtonBinding binding = (SingleButtonBinding) BindingInflater.inflate(viewGroup, R.layout.playlist_maker_parameter_choice, false, 2);
        Colors colors = null;
        if (storeByParent != null) {
            final AppState state = (AppState) storeByParent.state;
            if (state != null) {
                colors = state.colors;
            }
        }
        binding.setColors(colors);
        // Applies the colors at once, so the button is styled before its first bind.
        binding.executePendingBindings();
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        final ChoiceAdapter.ChoiceViewHolder choiceViewHolder = new ChoiceAdapter.ChoiceViewHolder(binding.getRoot());
        // One listener, this adapter, serves every button; the tag set in onBindViewHolder tells
        // the buttons apart.
        choiceViewHolder.button.setOnClickListener(this);
        return choiceViewHolder;
    }

    public ChoiceAdapter(final ListItem.ChoicesItem choicesItem, final ParameterListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.item = choicesItem;
        this.listener = listener;
    }

    @Override
    public void onClick(final View view) {
        // Clicks from a null view, or from a view whose tag is not a Labeled, are ignored and
        // never reach the listener.
        Object tag;
        if (view == null) {
            tag = null;
        } else {
            tag = view.getTag();
        }
        if (!(tag instanceof Labeled)) {
            tag = null;
        }
        final Labeled labeled = (Labeled) tag;
        if (labeled == null) {
            return;
        }
        this.listener.onChoiceSelected(this.item, labeled);
    }

    public static final class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatButton button;

        public ChoiceViewHolder(final View view) {
            super(view);
            final AppCompatButton button = (AppCompatButton) view.findViewById(R.id.playlist_maker_parameter_choice_button);
            Intrinsics.checkNotNullExpressionValue(button, "view.findViewById(R.id.p\u2026_parameter_choice_button)");
            this.button = button;
        }
    }
}
