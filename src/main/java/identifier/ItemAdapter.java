/*
 * Adapts a list of ListItem values into RecyclerView rows of three kinds: a section header, a
 * value text and an add button. getItemViewType maps each item's subclass to view type 0, 1 or 2.
 * onCreateViewHolder finds that number among the ItemTypes ordinals, inflates the matching layout
 * and binds colors and strings from the Store's AppState. onBindViewHolder then fills the holder
 * from the item at the same position. Clicks on the button row go to the single ItemListener given
 * to the constructor.
 */
package identifier;

import app.callbacks.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.state.AppState;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ItemTypeHelper;

import views.TextViews;
import app.lifecycle.Store;
import app.databinding.ActionButtonBindingBase;
import app.databinding.ColorsStringsBaseBinding;
import app.databinding.ColoredAppCompatLabelBaseBinding;
import app.settings.BindingInflater;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {

    /**
     * Receives add-button clicks; each ButtonHolder gets this same listener when it is created.
     */
    public final ItemListener listener;
    /**
     * The constructor stores the caller's list itself, and every count and position lookup reads
     * from it.
     */
    public final List<ListItem> items;

    public ItemAdapter(List<? extends ListItem> items, ItemListener listener) {
        // The wildcard list is cast so it can be kept as List<ListItem>; this adapter only reads
        // from it.
        this.items = (List<ListItem>) items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);
        int viewType;
        // SectionItem gives 0, ValueItem 1 and AddItem 2. These numbers must match the switch
        // cases in onCreateViewHolder, and any other ListItem subclass throws
        // NoWhenBranchMatchedException.
        if (item instanceof ListItem.SectionItem) {
            viewType = 0;
        } else if (item instanceof ListItem.ValueItem) {
            viewType = 1;
        } else {
            if (!(item instanceof ListItem.AddItem)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        // The Store may be null, and each binding below then receives null colors and strings.
        Store store = ViewBindings.getStore(viewGroup, "parent", "parent.context");

        // Find the item type whose ordinal matches the requested view type.
        for (int type : ItemTypes.values()) {
            if (ItemTypeHelper.ordinal(type) == viewType) {
                int itemType = ItemTypeHelper.ordinal(type);

                AppState state;
                ItemHolder holder;
                switch (itemType)
                {
                    case 0:
                            // Section rows take both colors and strings from the current AppState.
                            ColorsStringsBaseBinding sectionHolderBinding =  (ColorsStringsBaseBinding) BindingInflater.inflate(viewGroup, R.layout.user_identifier_section, false, 2);

                            // store.state is read and null-checked again on each line, so a
                            // missing state gives null rather than an exception.
                            sectionHolderBinding.setColors(store != null && (state = (AppState) store.state) != null ? state.colors : null);
                            sectionHolderBinding.setStrings(store != null && (state = (AppState) store.state) != null ? state.strings : null);
                            // Applies the values set above right away, so the row is ready before
                            // RecyclerView shows it.
                            sectionHolderBinding.executePendingBindings();

                            holder = new ItemHolder.SectionHolder(sectionHolderBinding.getRoot());
                            break;
                    case 1:
                            // Value rows only take colors; their text is set later in
                            // ValueHolder.bind.
                            ColoredAppCompatLabelBaseBinding valHolderBinding =  (ColoredAppCompatLabelBaseBinding) BindingInflater.inflate(viewGroup, R.layout.user_identifier_value, false, 2);

                            valHolderBinding.setColors(store != null && (state = (AppState) store.state) != null ? state.colors : null);
                            valHolderBinding.executePendingBindings();

                            holder = new ItemHolder.ValueHolder(valHolderBinding.getRoot());
                            break;
                    case 2:
                            ActionButtonBindingBase aButtonHolderBinding =  (ActionButtonBindingBase) BindingInflater.inflate(viewGroup, R.layout.user_identifier_edit_button, false, 2);

                            aButtonHolderBinding.setColors(store != null && (state = (AppState) store.state) != null ? state.colors : null);
                            aButtonHolderBinding.setStrings(store != null && (state = (AppState) store.state) != null ? state.strings : null);
                            aButtonHolderBinding.executePendingBindings();

                            // The button holder keeps the adapter's listener, so its clicks reach
                            // the fragment that built the adapter.
                            holder = new ItemHolder.ButtonHolder(aButtonHolderBinding.getRoot(), listener);
                            break;
                    default:
                            throw new NoWhenBranchMatchedException();
                        }

                    return holder;
            }
        }
        // Reached only when no ItemTypes entry has an ordinal equal to viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ListItem item = items.get(position);
        // The holder's class picks the branch, and each branch binds only when the item's class
        // matches it; otherwise the row keeps its earlier content.
        if (holder instanceof ItemHolder.SectionHolder) {
            // Section headers have nothing to bind.
        } else if (holder instanceof ItemHolder.ValueHolder) {
            if (item instanceof ListItem.ValueItem) {
                ((ItemHolder.ValueHolder) holder).bind((ListItem.ValueItem) item);
            }
        } else if (holder instanceof ItemHolder.ButtonHolder) {
            if (item instanceof ListItem.AddItem) {
                ((ItemHolder.ButtonHolder) holder).bind((ListItem.AddItem) item);
            }
        }
    }

    /**
     * One base type lets the adapter declare a single holder type while creating three kinds.
     */
    public static abstract class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(android.view.View itemView) {
            super(itemView);
        }


        /**
         * Holds no views; the header's content comes from the binding set up at inflate time.
         */
        public static final class SectionHolder extends ItemHolder {

            public SectionHolder(android.view.View itemView) {
                super(itemView);
            }
        }

        public static final class ValueHolder extends ItemHolder {

            public final TextView textView;

            public ValueHolder(android.view.View view) {
                super(view);

                // Looked up once at creation, so each bind only sets text.
                textView = (TextView) view.findViewById(R.id.user_identifier_value);
            }

            void bind(ListItem.ValueItem item) {
                // Shows the item's value string in the row.
                TextViews.setText(textView, item.value);
            }

        }

        public static final class ButtonHolder extends ItemHolder implements View.OnClickListener {

            public final MaterialButton button;
            public final ItemListener listener;

            public ButtonHolder(android.view.View view, ItemListener listener) {
                super(view);
                this.listener = listener;

                button = (MaterialButton) view.findViewById(R.id.user_identifier_button);
            }

            void bind(ListItem.AddItem item) {
                // The holder is its own click listener; binding again replaces the previous
                // listener, so one tap calls onAddClick once.
                button.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // Forwards the tap to the adapter's listener without passing on the item or view.
                listener.onAddClick();
            }
        }
    }
}
