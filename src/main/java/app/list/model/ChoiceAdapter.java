/*
 * Shows a list of choices as a RecyclerView that mixes header rows with tappable item cards.
 * getItemViewType maps each ListItem to 0 or 1, and onCreateViewHolder turns that number back into
 * a layout by matching it against ItemTypeHelper ordinals. onBindViewHolder fills in the text and
 * picks card colours from a value the ChoiceItemListener returns for each item. Taps on an item's
 * button reach the adapter's onClick, which reads the item back from the button tag and hands it
 * to the same listener.
 */
package app.list.model;

import app.settings.BindingInflater;
import app.callbacks.StringUtil;
import app.callbacks.ViewBindings;
import app.databinding.CardBinding;
import app.databinding.ColoredTextBaseBinding;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import androidx.core.graphics.ColorUtils;
import kotlin.NoWhenBranchMatchedException;

import unnamed.ItemTypeHelper;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder>
        implements View.OnClickListener {
    /**
     * This is the same list object the caller passed in, not a copy. RecyclerView positions index
     * straight into it.
     */
    public final List<ListItem> items;
    /**
     * Supplies the per-item value that selects card colours and receives item clicks. It is also
     * handed to each item view holder.
     */
    public final ChoiceItemListener listener;

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Checked for null below. With no store or no state, the bindings get null colours.
        Store store = ViewBindings.getStore(parent, "parent", "parent.context");
        ChoiceViewHolder viewHolder = null;
        int[] itemTypes = StringUtil.values();
        int length = itemTypes.length;
        int index = 0;
        // Find the item type whose ordinal matches the requested view type.
        while (true) {
            if (index >= length) {
                // Reached when no type in StringUtil.values() has an ordinal equal to viewType.
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            int v = itemTypes[index];
            if (ItemTypeHelper.ordinal(v) == viewType) {
                break;
            }
            index++;
        }
        int v = itemTypes[index];
        // These ordinals must match what getItemViewType returns: 0 builds an item card and 1
        // builds a header.
        switch (ItemTypeHelper.ordinal(v)) {
            case 0: {
                // The view is inflated without attaching it to parent, because RecyclerView
                // attaches the holder's view itself.
                CardBinding binding = (CardBinding) BindingInflater.inflate(parent, R.layout.choice_item, false, 2);
                Colors colors = null;
                if (store != null) {
                    AppState state = (AppState) store.state;
                    if (state != null) {
                        colors = state.colors;
                    }
                }
                binding.setColors(colors);
                // Applies the colour binding now rather than on the next frame, so the new view's
                // first layout already has its colours.
                binding.executePendingBindings();
                View view = binding.getRoot();
                ChoiceViewHolder.ChoiceItemViewHolder itemViewHolder = new ChoiceViewHolder.ChoiceItemViewHolder(view, this.listener);
                viewHolder = itemViewHolder;
                // Only the button gets the adapter as its click listener. onClick depends on
                // onBindViewHolder having stored the item in this button's tag.
                itemViewHolder.button.setOnClickListener(this);
                break;
            }
            case 1: {
                ColoredTextBaseBinding binding = (ColoredTextBaseBinding) BindingInflater.inflate(parent, R.layout.choice_header, false, 2);
                Colors colors = null;
                if (store != null) {
                    AppState state = (AppState) store.state;
                    if (state != null) {
                        colors = state.colors;
                    }
                }
                binding.setColors(colors);
                binding.executePendingBindings();
                View view = binding.getRoot();
                // Header holders get no click listener, so taps on headers never reach onClick.
                viewHolder = new ChoiceViewHolder.ChoiceHeaderViewHolder(view);
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return viewHolder;
    }

    public ChoiceAdapter(List<? extends ListItem> items, ChoiceItemListener listener) {
        super();

        // The wildcard list is cast so the adapter can read it as List<ListItem>; the adapter only
        // reads from it.
        this.items = (List<ListItem>) items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for an item and 1 for a header; any other ListItem subtype throws.
        ListItem item = items.get(position);
        if (item instanceof ListItem.Item) {
            return 0;
        } else if (item instanceof ListItem.Header) {
            return 1;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        ListItem item = items.get(position);

        if (holder instanceof ChoiceViewHolder.ChoiceItemViewHolder && item instanceof ListItem.Item) {
            ChoiceViewHolder.ChoiceItemViewHolder convertedHolder = (ChoiceViewHolder.ChoiceItemViewHolder) holder;
            ListItem.Item convertedItem = (ListItem.Item) item;

            // Stored so that onClick can recover the item from the tapped view without looking up
            // a position.
            convertedHolder.button.setTag(convertedItem);

            convertedHolder.button.setText(convertedItem.title);

            // The position parameter is reused to hold the listener's value for this item.
            // ChoiceFragment answers with its parent's value, or 3 when that value is 0.
            position = convertedHolder.listener.resolveItemAction(convertedItem);
            CardView cardView = convertedHolder.container;
            Context context = convertedHolder.view.getContext();

            Integer ICardsStyle;
            int backgroundColor;
            // checkValue runs before ordinal. The ordinal then picks one of three styles, and any
            // other ordinal throws.
            ItemTypeHelper.checkValue(position);
            int converted = ItemTypeHelper.ordinal(position);
            if (converted != 0) {
                if (converted != 1) {
                    if (converted != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Ordinal 2 uses a quaternaryFill background. A missing attribute gives 0,
                    // which is a fully transparent colour.
                    ICardsStyle = ViewUtils.resolveColor(context, "quaternaryFill");
                    backgroundColor = ICardsStyle != null ? ICardsStyle : 0;
                } else {
                    ICardsStyle = ViewUtils.resolveColor(context, "colorPrimary");
                    // Ordinal 1 uses colorPrimary with its alpha byte replaced by 38 of 255, about
                    // 15% opacity. For example, 0xFF336699 becomes 0x26336699.
                    backgroundColor = ColorUtils.setAlphaComponent(ICardsStyle == null ? 0 : ICardsStyle, 38);
                }
            } else {
                ICardsStyle = ViewUtils.resolveColor(context, "colorPrimary");
                // Ordinal 0 uses a solid colorPrimary background.
                backgroundColor = ICardsStyle != null ? ICardsStyle : 0;
            }
            cardView.setCardBackgroundColor(backgroundColor);

            AppCompatTextView appCompatTextView = convertedHolder.button;
            Context context1 = convertedHolder.view.getContext();
            // Stays 0 when the attribute cannot be resolved.
            int textColor = 0;
            // Uses the same ordinal as the background, so each style pairs a background with a
            // text colour: 0 with textColorPrimary, 1 with colorPrimary on the tinted card, and 2
            // with textColorSecondary.
            converted = ItemTypeHelper.ordinal(position);
            if (converted != 0) {
                if (converted != 1) {
                    if (converted != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ICardsStyle = ViewUtils.resolveColor(context1, "textColorSecondary");
                    if (ICardsStyle != null)
                        textColor = ICardsStyle;
                } else {
                    ICardsStyle = ViewUtils.resolveColor(context1, "colorPrimary");
                    if (ICardsStyle != null)
                        textColor = ICardsStyle;
                }
            } else {
                ICardsStyle = ViewUtils.resolveColor(context1, "textColorPrimary");
                if (ICardsStyle != null)
                    textColor = ICardsStyle;
            }
            appCompatTextView.setTextColor(textColor);

        } else {
            // A header holder binds only a header item. Any other pairing of holder and item binds
            // nothing.
            if (holder instanceof ChoiceViewHolder.ChoiceHeaderViewHolder) {
                if (item instanceof ListItem.Header) {
                    ChoiceViewHolder.ChoiceHeaderViewHolder halfHolder = (ChoiceViewHolder.ChoiceHeaderViewHolder) holder;
                    ListItem.Header halfItem = (ListItem.Header) item;
                    ViewUtils.bindText(halfHolder.title, halfItem.title);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A null view, or a tag that is not an item, is ignored.
        Object item = view == null ? null : view.getTag();
        if (item instanceof ListItem.Item) {
            listener.onItemClicked((ListItem.Item) item);
        }
    }

    /**
     * Base holder that keeps the root view, so subclasses can reach its Context.
     */
    public abstract static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public static final class ChoiceHeaderViewHolder extends ChoiceViewHolder {
            public final TextView title;

            public ChoiceHeaderViewHolder(View view) {
                // Passes a null marker, which the base constructor ignores.
                super(view, null);
                Object textView = view.findViewById(R.id.choice_header_title);
                title = (TextView) textView;
            }
        }

        public static final class ChoiceItemViewHolder extends ChoiceViewHolder {
            public final ChoiceItemListener listener;

            public final AppCompatTextView button;

            public final CardView container;

            public ChoiceItemViewHolder(View view, ChoiceItemListener listener) {
                super(view, null);

                this.listener = listener;
                // Both lookups assume the choice_item layout contains these ids; a wrong view type
                // here fails at the cast.
                Object cardView = view.findViewById(R.id.choice_item_container);
                container = (CardView) cardView;
                Object textView = view.findViewById(R.id.choice_item_button);
                button = (AppCompatTextView) textView;
            }
        }

        /**
         * The marker argument is not used; only the view is kept.
         */
        public ChoiceViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            this.view = view;
        }
    }
}
