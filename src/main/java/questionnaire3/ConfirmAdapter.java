/*
 * Turns a list of FormItem values into the rows of a questionnaire confirmation list.
 * getItemViewType maps each item subclass to a view type from 0 to 4. onCreateViewHolder inflates
 * the data-bound layout for that type and tints it with the colors held in the Store state found
 * from the parent view. onBindViewHolder fills the matching holder's text views from the item and
 * colors each value by its isValid flag. A press on the confirm button row goes through the
 * adapter's own onClick to the Reloadable listener given at construction.
 */
package questionnaire3;

import app.callbacks.ViewBindings;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle.Store;
import app.settings.BindingInflater;
import app.state.AppState;
import app.ui.SkipItemDecoration;
import app.questionnaire.ViewUtils;
import kotlin.NoWhenBranchMatchedException;
import app.databinding.ButtonStringsBinding;
import app.databinding.ColorsTextInputBinding;
import app.databinding.DualTextBinding;
import app.databinding.InputFieldBinding;
import app.databinding.TwoFieldFormBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import java.util.List;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import unnamed.ItemTypeHelper;
import unnamed.ViewTypeIds;

/**
 * Implements View.OnClickListener so the one adapter instance can act as the click handler for the
 * button row, instead of a new listener object per bind.
 */
public class ConfirmAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * This is the same list object the constructor received, so the adapter sees whatever the
     * caller later puts in it. RecyclerView only redraws such changes after a matching notify
     * call.
     */
    public final List<FormItem> items;
    /**
     * Called from onClick, and also handed to each ButtonViewHolder when it is created.
     */
    public final Reloadable listener;

    /**
     * Chooses the view type from the item's class: Identity 0, TextField 1, TextArea 2, Normal 3,
     * NoItem 4. These numbers must stay in step with the case labels in onCreateViewHolder, or a
     * row is inflated with the wrong layout.
     */
    @Override
    public int getItemViewType(final int position) {
        final FormItem item = items.get(position);
        final int n = 0;
        int type = 0;
        if (item instanceof FormItem.Identity) {
            type = n;
        }
        else if (item instanceof FormItem.TextField) {
            type = 1;
        }
        else if (item instanceof FormItem.TextArea) {
            type = 2;
        }
        else if (item instanceof FormItem.Normal) {
            type = 3;
        }
        else {
            // Any FormItem subclass other than the five checked above fails here with
            // NoWhenBranchMatchedException rather than getting a default type.
            if (!(item instanceof FormItem.NoItem)) {
                throw new NoWhenBranchMatchedException();
            }
            type = 4;
        }
        return type;
    }

    /**
     * Binds only when the holder class and the item class agree. If they differ, the holder keeps
     * whatever it showed before. Every row that has a label reads it from a string resource looked
     * up by name, and sets the value text color from the item's isValid flag.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder h = (ItemViewHolder)holder;
        final Context c = h.getView().getContext();
        final FormItem item = items.get(position);
        if (h instanceof ItemViewHolder.IdentityViewHolder) {
            if (item instanceof FormItem.Identity) {
                final ItemViewHolder.IdentityViewHolder h2 = (ItemViewHolder.IdentityViewHolder)h;
                h2.emailValue.setText(((FormItem.Identity) item).email);
                h2.nameValue.setText(((FormItem.Identity) item).nameValue);
            }
        }
        else if (h instanceof ItemViewHolder.TextFieldViewHolder) {
            if (item instanceof FormItem.TextField) {
                final ItemViewHolder.TextFieldViewHolder h3 = (ItemViewHolder.TextFieldViewHolder)h;
                final TextView label = h3.label;
                final Context context = h.getView().getContext();
                // The resource name is built from the item name. For example, the name today_temp
                // looks up medical_questionnaire_answer_today_temp.
                label.setText(ViewUtils.getStringByName(context, "medical_questionnaire_answer_" + ((FormItem.TextField) item).name));
                h3.value.setText(((FormItem.TextField) item).value);
                TextView value;
                Integer color;
                // Valid text fields use the theme attribute textColorSecondary, while valid text
                // areas and normal rows use colorPrimary. Invalid items of all three kinds use
                // colorAlert.
                if (((FormItem.TextField) item).isValid) {
                    value = h3.value;
                    color = ViewUtils.resolveColor(c, "textColorSecondary");
                    int intValue = 0;
                    // When the attribute cannot be resolved the color stays 0, which Android reads
                    // as fully transparent. The same fallback is repeated in each color branch
                    // below.
                    if (color != null) {
                        intValue = (int)color;
                    }
                    value.setTextColor(intValue);
                }
                else {
                    value = h3.value;
                    color = ViewUtils.resolveColor(c, "colorAlert");
                    int intValue2 = 0;
                    if (color != null) {
                        intValue2 = (int)color;
                    }
                    value.setTextColor(intValue2);
                }
            }
        }
        else if (h instanceof ItemViewHolder.TextAreaViewHolder) {
            if (item instanceof FormItem.TextArea) {
                final ItemViewHolder.TextAreaViewHolder h4 = (ItemViewHolder.TextAreaViewHolder)h;
                final TextView label2 = h4.label;
                final Context context2 = h.getView().getContext();
                label2.setText(ViewUtils.getStringByName(context2, "medical_questionnaire_answer_" + ((FormItem.TextArea) item).name));
                h4.value.setText(((FormItem.TextArea) item).value);
                // A valid text area hides its detail box. The explicit hide matters because a
                // recycled holder may still show the box left from an invalid item bound to it
                // earlier.
                if (((FormItem.TextArea) item).isValid) {
                    final TextView value2 = h4.value;
                    final Context context3 = h.getView().getContext();
                    final Integer color2 = ViewUtils.resolveColor(context3, "colorPrimary");
                    int intValue3 = 0;
                    if (color2 != null) {
                        intValue3 = (int)color2;
                    }
                    value2.setTextColor(intValue3);
                    ViewUtils.hide(h4.detailLayout);
                }
                else {
                    final TextView value3 = h4.value;
                    final Context context4 = h.getView().getContext();
                    final Integer color3 = ViewUtils.resolveColor(context4, "colorAlert");
                    int intValue4 = 0;
                    if (color3 != null) {
                        intValue4 = (int)color3;
                    }
                    value3.setTextColor(intValue4);
                    // The detail text is only copied for invalid items, so a valid item never
                    // overwrites the detail view it hides.
                    h4.detailValue.setText(((FormItem.TextArea) item).detailValue);
                    ViewUtils.show(h4.detailLayout);
                }
            }
        }
        else if (h instanceof ItemViewHolder.NormalViewHolder) {
            if (item instanceof FormItem.Normal) {
                final ItemViewHolder.NormalViewHolder h5 = (ItemViewHolder.NormalViewHolder)h;
                final TextView label3 = h5.label;
                final Context context5 = h.getView().getContext();
                label3.setText(ViewUtils.getStringByName(context5, "medical_questionnaire_answer_" + ((FormItem.Normal) item).name));
                h5.value.setText(((FormItem.Normal) item).value);
                TextView value4;
                Integer color4;
                if (((FormItem.Normal) item).isValid) {
                    value4 = h5.value;
                    final Context context6 = h.getView().getContext();
                    color4 = ViewUtils.resolveColor(context6, "colorPrimary");
                    int intValue5 = 0;
                    if (color4 != null) {
                        intValue5 = (int)color4;
                    }
                    value4.setTextColor(intValue5);
                }
                else {
                    value4 = h5.value;
                    final Context context7 = h.getView().getContext();
                    color4 = ViewUtils.resolveColor(context7, "colorAlert");
                    int intValue6 = 0;
                    if (color4 != null) {
                        intValue6 = (int)color4;
                    }
                    value4.setTextColor(intValue6);
                }
            }
        }
        else if (h instanceof ItemViewHolder.ButtonViewHolder) {
            // The button row binds no data. It only attaches this adapter as the click handler,
            // which leads to listener.reload through onClick.
            if (item instanceof FormItem.NoItem) {
                ((ItemViewHolder.ButtonViewHolder)h).confirmButton.setOnClickListener(this);
            }
        }
    }

    /**
     * Walks the ids from ViewTypeIds until one maps through ItemTypeHelper to the requested
     * viewType, then builds that row kind. Each case inflates its layout, sets colors, and calls
     * executePendingBindings so the bound values reach the views now rather than on the next
     * frame. Only then does it wrap the root view in a holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // The Store can be null; every case then binds null colors, and the button case also binds
        // null strings.
        final Store store = ViewBindings.getViewDelegate(parent, "parent", "parent.context");
        // Pick the item type whose ordinal matches the requested view type
        for (final int type : ViewTypeIds.getFiveIntsAlt()) {
            if (ItemTypeHelper.getItemType(type) != viewType) {
                continue;
            }
            switch (ItemTypeHelper.getItemType(type)) {
                // Reached only when viewType itself is outside 0 to 4 but some id still maps to
                // it; the method then returns a null holder.
                default: {
                    return null;
                }
                case 4: {
                    // Unlike the other rows, the button row also receives the LocalizableStrings
                    // from the state, read in a second null-checked lookup.
                    final ButtonStringsBinding buttonStringsBinding = (ButtonStringsBinding) BindingInflater.inflateBindingWithDefault(parent, R.layout.questionnaire_confirm_button, false, 2);
                    AppState state;
                    Colors colors;
                    // Colors stay null when there is no Store or its state is null.
                    if (store != null && (state = (AppState)store.state) != null) {
                        colors = state.colors;
                    }
                    else {
                        colors = null;
                    }
                    buttonStringsBinding.setColors(colors);
                    LocalizableStrings strings = null;
                    if (store != null) {
                        final AppState state2 = (AppState)store.state;
                        if (state2 != null) {
                            strings = state2.strings;
                        }
                    }
                    buttonStringsBinding.setStrings(strings);
                    buttonStringsBinding.executePendingBindings();
                    final View root = buttonStringsBinding.getRoot();
                    return new ItemViewHolder.ButtonViewHolder(root, this.listener);
                }
                case 3: {
                    final DualTextBinding dualTextBinding = (DualTextBinding) BindingInflater.inflateBindingWithDefault(parent, R.layout.questionnaire_confirm_normal, false, 2);
                    Colors colors = null;
                    if (store != null) {
                        final AppState state4 = (AppState)store.state;
                        if (state4 != null) {
                            colors = state4.colors;
                        }
                    }
                    dualTextBinding.setColors(colors);
                    dualTextBinding.executePendingBindings();
                    final View root2 = dualTextBinding.getRoot();
                    return new ItemViewHolder.NormalViewHolder(root2);
                }
                case 2: {
                    final ColorsTextInputBinding colorsTextInputBinding = (ColorsTextInputBinding) BindingInflater.inflateBindingWithDefault(parent, R.layout.questionnaire_confirm_textarea, false, 2);
                    Colors colors = null;
                    if (store != null) {
                        final AppState state5 = (AppState)store.state;
                        if (state5 != null) {
                            colors = state5.colors;
                        }
                    }
                    colorsTextInputBinding.setColors(colors);
                    colorsTextInputBinding.executePendingBindings();
                    final View root3 = colorsTextInputBinding.getRoot();
                    return new ItemViewHolder.TextAreaViewHolder(root3);
                }
                case 1: {
                    final InputFieldBinding inputFieldBinding = (InputFieldBinding) BindingInflater.inflateBindingWithDefault(parent, R.layout.questionnaire_confirm_textfield, false, 2);
                    Colors colors = null;
                    if (store != null) {
                        final AppState state6 = (AppState)store.state;
                        if (state6 != null) {
                            colors = state6.colors;
                        }
                    }
                    inputFieldBinding.setColors(colors);
                    inputFieldBinding.executePendingBindings();
                    final View root4 = inputFieldBinding.getRoot();
                    return new ItemViewHolder.TextFieldViewHolder(root4);
                }
                case 0: {
                    final TwoFieldFormBinding twoFieldFormBinding = (TwoFieldFormBinding) BindingInflater.inflateBindingWithDefault(parent, R.layout.questionnaire_confirm_identity, false, 2);
                    Colors colors = null;
                    if (store != null) {
                        final AppState state7 = (AppState)store.state;
                        if (state7 != null) {
                            colors = state7.colors;
                        }
                    }
                    twoFieldFormBinding.setColors(colors);
                    twoFieldFormBinding.executePendingBindings();
                    final View root5 = twoFieldFormBinding.getRoot();
                    return new ItemViewHolder.IdentityViewHolder(root5);
                }
            }
        }
        // Reached when no id from ViewTypeIds maps to viewType, so the loop ends without
        // returning.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public int getItemCount() {
        // Counts every item, including the trailing NoItem button row when the list builder added
        // one.
        return items.size();
    }

    @Override
    public void onClick(final View v) {
        listener.reload();
    }

    @SuppressWarnings("unchecked")
    public ConfirmAdapter(final List<? extends FormItem> items, final Reloadable listener) {
        super();
        this.items = (List<FormItem>) items;
        this.listener = listener;
    }

    /**
     * Common base so onBindViewHolder can reach a Context through getView for every row kind.
     */
    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public View getView() {
            return this.view;
        }

        public ItemViewHolder(final View view) {
            super(view);
            this.view = view;
        }

        /**
         * Row holding the confirm button. Its getView returns root, which is the same view the
         * base constructor received.
         */
        public static final class ButtonViewHolder extends ItemViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final View root;
            public final Button confirmButton;
            
            @Override
            public View getView() {
                return root;
            }

            public ButtonViewHolder(final View root, final Reloadable listener) {
                super(root);
                this.root = root;
                // The lookup result is cast directly, so a layout lacking this id gives a null
                // confirmButton, and onBindViewHolder would then fail when it sets the listener.
                View v = root.findViewById(R.id.questionnaire_confirm_button);
                confirmButton = (Button) v;
            }
        }

        /**
         * Plain row with a label and a value, filled from FormItem.Normal.
         */
        public static final class NormalViewHolder extends ItemViewHolder {
            public final TextView label;

            public final TextView value;

            public NormalViewHolder(final View v) {
                super(v);
                View view = v.findViewById(R.id.questionnaire_confirm_normal_label);
                label = (TextView) view;
                View view2 = v.findViewById(R.id.questionnaire_confirm_normal_value);
                value = (TextView) view2;
            }
        }

        /**
         * Text area row. Besides label and value, it holds a detail text inside a TextInputLayout,
         * which onBindViewHolder shows only for invalid items.
         */
        public static final class TextAreaViewHolder extends ItemViewHolder {
            public final TextView label;
            
            public final TextView value;

            public final TextView detailValue;

            public final TextInputLayout detailLayout;

            public TextAreaViewHolder(final View v) {
                super(v);
                View view = v.findViewById(R.id.questionnaire_confirm_textarea_label);
                label = (TextView) view;
                View view2 = v.findViewById(R.id.questionnaire_confirm_textarea_value);
                value = (TextView) view2;
                View view3 = v.findViewById(R.id.questionnaire_confirm_textarea_detail_value);
                detailValue = (TextView) view3;
                View view4 = v.findViewById(R.id.questionnaire_confirm_textarea_detail_value_layout);
                detailLayout = (TextInputLayout) view4;
            }
        }

        /**
         * Single-line answer row, filled from FormItem.TextField.
         */
        public static final class TextFieldViewHolder extends ItemViewHolder {
            public final TextView label;
            
            public final TextView value;

            public TextFieldViewHolder(final View v) {
                super(v);
                View view = v.findViewById(R.id.questionnaire_confirm_textfield_label);
                label = (TextView) view;
                View view2 = v.findViewById(R.id.questionnaire_confirm_textfield_value);
                value = (TextView) view2;
            }
        }

        /**
         * Identity row showing name and email values. It has no label view, so binding sets no
         * resource string and no color here.
         */
        public static final class IdentityViewHolder extends ItemViewHolder {
            public final TextView nameValue;
            
            public final TextView emailValue;

            public IdentityViewHolder(final View v) {
                super(v);
                View view = v.findViewById(R.id.questionnaire_confirm_identity_name_value);
                nameValue = (TextView) view;
                View view2 = v.findViewById(R.id.questionnaire_confirm_identity_email_value);
                emailValue = (TextView) view2;
            }
        }
    }
}
