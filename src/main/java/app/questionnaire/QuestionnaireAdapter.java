/*
 * Binds a list of questionnaire items to three row kinds (text field, checkbox and button), chosen
 * from each item's input type, and sends user input back through a QuestionnaireListener. Each
 * interactive view bound here gets a QuestionnairePersonalInfoIndexPath tag holding the section id
 * and the row position. The click, key, focus and text-watcher callbacks read that tag to find the
 * item in the items list. What each row shows comes from the listener's getItemTitle, and the row
 * colors come from AppState colors in a Store found from the parent view, when there is one.
 */
package app.questionnaire;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireItemMetadata;

import databinding.QuestionnairePersonalInfoButtonItemBinding;
import databinding.QuestionnairePersonalInfoCheckboxItemBinding;
import databinding.QuestionnairePersonalInfoTextfieldItemBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.analytics.event.ImageViewExtensionsKt;

import jp.co.renvibex.rsr.RSR.R;

import app.lifecycle.Store;

import kotlin.jvm.internal.Intrinsics;

import app.state.AppState;

import kotlin.NoWhenBranchMatchedException;

import types.ViewTypes;

import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import unnamed.ItemTypeHelper;

import lookup.StoreLookup;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * The adapter registers itself as the click, key and focus listener on bound views, so one
 * instance serves every row.
 */
public class QuestionnaireAdapter extends RecyclerView.Adapter implements View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {
    public final ArrayList<QuestionnaireItem> items;
    /**
     * Copied into every index path this adapter creates; the path's item field is a row index into
     * items.
     */
    public final int sectionId;
    public final QuestionnaireListener listener;
    /**
     * Renders the checkbox row's message as HTML text.
     */
    public final HtmlTextHost htmlRenderer;

    /**
     * Base holder that keeps the inflated root view, which onBindViewHolder uses to get a Context.
     */
    public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View root;

        public ItemViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            this.root = view;
        }

        /**
         * Holder for view type 2: background is the click target, label shows the title, and value
         * shows either the current value or the placeholder.
         */
        public static final class ButtonViewHolder extends ItemViewHolder {
            public final View background;
            public final TextView label;
            public final TextView value;

            /**
             * Each findViewById result is checked for null, so a layout missing any of these ids
             * fails here rather than at bind time; the item container is only checked, not kept.
             */
            public ButtonViewHolder(View view) {
                super(view, null);
                Intrinsics.checkNotNullExpressionValue(view.findViewById(R.id.questionnaire_personal_info_button_item), "view.findViewById(R.id.q…ersonal_info_button_item)");
                View viewById = view.findViewById(R.id.questionnaire_personal_info_button_label);
                Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.q…rsonal_info_button_label)");
                this.label = (TextView) viewById;
                View viewById2 = view.findViewById(R.id.questionnaire_personal_info_button_value);
                Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.q…rsonal_info_button_value)");
                this.value = (TextView) viewById2;
                View viewById3 = view.findViewById(R.id.questionnaire_personal_info_button_background);
                Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.q…l_info_button_background)");
                this.background = viewById3;
            }
        }

        /**
         * Holder for view type 1: the checkbox view carries the index-path tag and the click
         * handler, and bottomSpace is toggled per row.
         */
        public static final class CheckboxViewHolder extends ItemViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final View bottomSpace;
            public final View checkbox;
            public final ImageView checkboxImage;
            public final TextView checkboxText;
            public final QuestionnaireListener listener;
            public final TextView message;
            public final TextView title;

            /**
             * The items argument is null-checked but not kept; only the listener and the child
             * views are stored.
             */
            public CheckboxViewHolder(View view, ArrayList<QuestionnaireItem> items, QuestionnaireListener questionnaireListener) {
                super(view, null);
                Intrinsics.checkNotNullParameter(items, "items");
                Intrinsics.checkNotNullParameter(questionnaireListener, "listener");
                this.listener = questionnaireListener;
                View viewById = view.findViewById(R.id.questionnaire_personal_info_checkbox_item_title);
                Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.q…info_checkbox_item_title)");
                this.title = (TextView) viewById;
                View viewById2 = view.findViewById(R.id.questionnaire_personal_info_checkbox_item_message);
                Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.q…fo_checkbox_item_message)");
                this.message = (TextView) viewById2;
                View viewById3 = view.findViewById(R.id.questionnaire_personal_info_checkbox_item_checkbox);
                Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.q…o_checkbox_item_checkbox)");
                this.checkbox = viewById3;
                View viewById4 = view.findViewById(R.id.questionnaire_personal_info_checkbox_item_checkbox_image);
                Intrinsics.checkNotNullExpressionValue(viewById4, "view.findViewById(R.id.q…kbox_item_checkbox_image)");
                this.checkboxImage = (ImageView) viewById4;
                View viewById5 = view.findViewById(R.id.questionnaire_personal_info_checkbox_item_checkbox_text);
                Intrinsics.checkNotNullExpressionValue(viewById5, "view.findViewById(R.id.q…ckbox_item_checkbox_text)");
                this.checkboxText = (TextView) viewById5;
                View viewById6 = view.findViewById(R.id.questionnaire_personal_info_checkbox_item_bottom_space);
                Intrinsics.checkNotNullExpressionValue(viewById6, "view.findViewById(R.id.q…eckbox_item_bottom_space)");
                this.bottomSpace = viewById6;
            }
        }

        /**
         * Holder for view type 0, which is also the TextWatcher that onBindViewHolder attaches to
         * its own input.
         */
        public static final class TextFieldViewHolder extends ItemViewHolder implements TextWatcher {
            public final EditText input;
            public final TextInputLayout inputLayout;
            public final ArrayList<QuestionnaireItem> items;
            public final TextView label;
            public final QuestionnaireListener listener;

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                // A field without an index-path tag reports nothing. Otherwise the tag's item
                // index is looked up in the same list object the adapter binds from, and the
                // listener gets the field, the item and the path.
                Object tag = this.input.getTag();
                if (!(tag instanceof QuestionnairePersonalInfoIndexPath)) {
                    tag = null;
                }
                QuestionnairePersonalInfoIndexPath questionnairePersonalInfoIndexPath2 = (QuestionnairePersonalInfoIndexPath) tag;
                if (questionnairePersonalInfoIndexPath2 != null) {
                    QuestionnaireListener questionnaireListener = this.listener;
                    EditText editText = this.input;
                    Object obj = this.items.get(questionnairePersonalInfoIndexPath2.item);
                    Intrinsics.checkNotNullExpressionValue(obj, "items[index.item]");
                    questionnaireListener.onTextChanged(editText, (QuestionnaireItem) obj, questionnairePersonalInfoIndexPath2);
                }
            }

            /**
             * Only afterTextChanged does work; the other two TextWatcher hooks are left empty.
             */
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            /**
             * items is kept by reference, the same list the adapter holds, so afterTextChanged
             * resolves positions against current adapter data.
             */
            public TextFieldViewHolder(View view, ArrayList<QuestionnaireItem> items, QuestionnaireListener questionnaireListener) {
                super(view, null);
                Intrinsics.checkNotNullParameter(items, "items");
                Intrinsics.checkNotNullParameter(questionnaireListener, "listener");
                this.items = items;
                this.listener = questionnaireListener;
                Intrinsics.checkNotNullExpressionValue(view.findViewById(R.id.questionnaire_personal_info_textfield_item), "view.findViewById(R.id.q…onal_info_textfield_item)");
                View viewById = view.findViewById(R.id.questionnaire_personal_info_textfield_label);
                Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.q…nal_info_textfield_label)");
                this.label = (TextView) viewById;
                View viewById2 = view.findViewById(R.id.questionnaire_personal_info_textfield_input);
                Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.q…nal_info_textfield_input)");
                this.input = (EditText) viewById2;
                View viewById3 = view.findViewById(R.id.questionnaire_personal_info_textfield_input_layout);
                Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.q…o_textfield_input_layout)");
                this.inputLayout = (TextInputLayout) viewById3;
            }
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Maps the input-type ordinal to a view type: 2 and 3 give 0 (text field), 4 gives 1
        // (checkbox), and 0, 1, 5 and 6 give 2 (button); any other ordinal throws
        // NoWhenBranchMatchedException. For example, ordinal 5 fails the 2/3 test, fails the 0/1
        // test, isn't 4, passes the 5/6 test and falls through to return 2.
        int ordinal = this.items.get(i).inputType.ordinal();
        if (!(ordinal == 2 || ordinal == 3)) {
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal == 4) {
                    return 1;
                }
                if (!(ordinal == 5 || ordinal == 6)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast expects the holder to come from this adapter's onCreateViewHolder, which only
        // builds ItemViewHolder subclasses.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Context context = itemViewHolder.root.getContext();
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        QuestionnaireItem questionnaireItem = (QuestionnaireItem) obj;
        // The listener's value for this item drives each row: it is the field's text, the
        // checkbox's checked state and the button's value text.
        String itemTitle = this.listener.getItemTitle(questionnaireItem);
        // z starts true and is cleared further down when the listener's value is null or has zero
        // length.
        boolean z = true;
        if (itemViewHolder instanceof ItemViewHolder.TextFieldViewHolder) {
            ItemViewHolder.TextFieldViewHolder textFieldViewHolder = (ItemViewHolder.TextFieldViewHolder) itemViewHolder;
            TextView textView = textFieldViewHolder.label;
            Intrinsics.checkNotNullExpressionValue(context, "c");
            textView.setText(questionnaireItem.getTitle(context));
            // The watcher is taken off before the text is set and re-added below, so filling a
            // recycled field doesn't report a text change for its new item.
            textFieldViewHolder.input.removeTextChangedListener(textFieldViewHolder);
            textFieldViewHolder.input.setText(itemTitle);
            textFieldViewHolder.input.setHint(questionnaireItem.getPlaceholder(context));
            textFieldViewHolder.input.setOnKeyListener(this);
            textFieldViewHolder.input.setOnFocusChangeListener(this);
            textFieldViewHolder.input.removeTextChangedListener(textFieldViewHolder);
            textFieldViewHolder.input.addTextChangedListener(textFieldViewHolder);
            // The tag is replaced on every bind, so after recycling the watcher, key and focus
            // callbacks see the current section and position.
            textFieldViewHolder.input.setTag(new QuestionnairePersonalInfoIndexPath(this.sectionId, i));
            QuestionnaireItemMetadata questionnaireItemMetadata = questionnaireItem.metadata;
            Integer boxColor;
            // A metadata mode of "fixed" makes the field disabled with tertiary colors and returns
            // early; null metadata counts as not fixed. Both branches set enabled state and colors
            // explicitly, because a recycled holder may still carry the other branch's settings.
            if (Intrinsics.areEqual(questionnaireItemMetadata == null ? null : questionnaireItemMetadata.mode, "fixed")) {
                textFieldViewHolder.input.setEnabled(false);
                EditText editText = textFieldViewHolder.input;
                Integer tertiaryTextColor = ViewUtils.themeColor(context, "textColorTertiary");
                // A theme color looked up by name wins; the color resource is used only when that
                // lookup returns null. The same pattern repeats for each color below.
                editText.setTextColor(tertiaryTextColor == null ? ViewUtils.color(context, R.color.textColorTertiary) : tertiaryTextColor.intValue());
                TextInputLayout textInputLayout = textFieldViewHolder.inputLayout;
                Integer tertiaryBackground = ViewUtils.themeColor(context, "tertiaryGroupedBackground");
                if (tertiaryBackground != null) {
                    boxColor = tertiaryBackground;
                } else {
                    boxColor = Integer.valueOf(ViewUtils.color(context, R.color.tertiaryGroupedBackground));
                }
                textInputLayout.setBoxBackgroundColor(boxColor.intValue());
                return;
            }
            textFieldViewHolder.input.setEnabled(true);
            EditText editText2 = textFieldViewHolder.input;
            Integer secondaryTextColor = ViewUtils.themeColor(context, "textColorSecondary");
            editText2.setTextColor(secondaryTextColor == null ? ViewUtils.color(context, R.color.textColorSecondary) : secondaryTextColor.intValue());
            TextInputLayout textInputLayout2 = textFieldViewHolder.inputLayout;
            Integer secondaryBackground = ViewUtils.themeColor(context, "secondaryGroupedBackground");
            if (secondaryBackground != null) {
                boxColor = secondaryBackground;
            } else {
                boxColor = Integer.valueOf(ViewUtils.color(context, R.color.secondaryGroupedBackground));
            }
            textInputLayout2.setBoxBackgroundColor(boxColor.intValue());
        } else if (itemViewHolder instanceof ItemViewHolder.CheckboxViewHolder) {
            ItemViewHolder.CheckboxViewHolder checkboxViewHolder = (ItemViewHolder.CheckboxViewHolder) itemViewHolder;
            Context context2 = checkboxViewHolder.root.getContext();
            Object obj2 = this.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "items[position]");
            QuestionnaireItem questionnaireItem2 = (QuestionnaireItem) obj2;
            TextView textView2 = checkboxViewHolder.title;
            Intrinsics.checkNotNullExpressionValue(context2, "c");
            ViewUtils.setText(textView2, questionnaireItem2.getTitle(context2));
            this.htmlRenderer.setHtmlText(checkboxViewHolder.message, questionnaireItem2.getMessage(context2));
            // Checked means a non-empty value: a null or zero-length value leaves z false and
            // loads the unchecked image.
            if (itemTitle == null || itemTitle.length() == 0) {
                z = false;
            }
            if (!z) {
                ImageViewExtensionsKt.loadImage(checkboxViewHolder.checkboxImage, ViewUtils.imageResource(context2, "checkbox_unchecked"), null, null, null, false, null, 30);
            } else {
                ImageViewExtensionsKt.loadImage(checkboxViewHolder.checkboxImage, ViewUtils.imageResource(context2, "checkbox_checked"), null, null, null, false, null, 30);
            }
            checkboxViewHolder.checkboxText.setText(questionnaireItem2.getCheckboxText(context2));
            checkboxViewHolder.checkbox.setTag(questionnaireItem2);
            // This index path stays as the checkbox's tag, and onClick reads it to find the row.
            checkboxViewHolder.checkbox.setTag(new QuestionnairePersonalInfoIndexPath(this.sectionId, i));
            checkboxViewHolder.checkbox.setOnClickListener(this);
            // The spacer shows only under the last row; it is hidden on other rows so a recycled
            // holder doesn't keep it. With 5 items, only position 4 shows it.
            if (i == this.items.size() - 1) {
                ViewUtils.show(checkboxViewHolder.bottomSpace);
            } else {
                ViewUtils.hide(checkboxViewHolder.bottomSpace);
            }
        } else if (itemViewHolder instanceof ItemViewHolder.ButtonViewHolder) {
            ItemViewHolder.ButtonViewHolder buttonViewHolder = (ItemViewHolder.ButtonViewHolder) itemViewHolder;
            // Tagging the background with the index path lets the shared onClick resolve which
            // button row was tapped.
            buttonViewHolder.background.setTag(new QuestionnairePersonalInfoIndexPath(this.sectionId, i));
            buttonViewHolder.background.setOnClickListener(this);
            TextView textView3 = buttonViewHolder.label;
            Intrinsics.checkNotNullExpressionValue(context, "c");
            textView3.setText(questionnaireItem.getTitle(context));
            // A non-empty value is shown in the secondary text color; otherwise the placeholder is
            // shown in the quarternary color.
            if (itemTitle == null || itemTitle.length() == 0) {
                z = false;
            }
            if (z) {
                buttonViewHolder.value.setText(itemTitle);
                TextView textView4 = buttonViewHolder.value;
                Integer valueTextColor = ViewUtils.themeColor(context, "textColorSecondary");
                textView4.setTextColor(valueTextColor == null ? ViewUtils.color(context, R.color.textColorSecondary) : valueTextColor.intValue());
                return;
            }
            buttonViewHolder.value.setText(questionnaireItem.getPlaceholder(context));
            TextView textView5 = buttonViewHolder.value;
            Integer placeholderTextColor = ViewUtils.themeColor(context, "textColorQuarternary");
            textView5.setTextColor(placeholderTextColor == null ? ViewUtils.color(context, R.color.textColorQuarternary) : placeholderTextColor.intValue());
        }
    }

    @Override
    public void onClick(View view) {
        // A null view or a tag that isn't an index path is ignored; otherwise the tagged row's
        // item and path go to onItemSelected.
        Object tag = view == null ? null : view.getTag();
        QuestionnairePersonalInfoIndexPath questionnairePersonalInfoIndexPath = null;
        if (!(tag instanceof QuestionnairePersonalInfoIndexPath)) {
            tag = null;
        }
        QuestionnairePersonalInfoIndexPath questionnairePersonalInfoIndexPath2 = (QuestionnairePersonalInfoIndexPath) tag;
        if (questionnairePersonalInfoIndexPath2 != null) {
            questionnairePersonalInfoIndexPath = questionnairePersonalInfoIndexPath2;
        }
        if (questionnairePersonalInfoIndexPath != null) {
            this.listener.onItemSelected(this.items.get(questionnairePersonalInfoIndexPath.item), questionnairePersonalInfoIndexPath);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The store may be null, and so may its state; then colors stays null and each binding
        // receives null colors.
        Store store = StoreLookup.findStore(viewGroup, "parent", "parent.context");
        Objects.requireNonNull(ViewTypes.Companion);
        // Takes the first ViewTypes entry whose viewTypeOf equals the requested view type; if none
        // matches, the NoSuchElementException at the end is thrown.
        for (int itemType : ViewTypes.values()) {
            if (ItemTypeHelper.viewTypeOf(itemType) == i) {
                int viewType = ItemTypeHelper.viewTypeOf(itemType);
                Colors colors = null;
                // View type 0 inflates the text-field layout, 1 the checkbox layout and 2 the
                // button layout, matching getItemViewType's results.
                if (viewType == 0) {
                    QuestionnairePersonalInfoTextfieldItemBinding textfieldBinding = (QuestionnairePersonalInfoTextfieldItemBinding) BindingInflater.inflate(viewGroup, R.layout.questionnaire_personal_info_textfield_item, false, 2);
                    if (store != null) {
                        AppState appState = (AppState) store.state;
                        if (appState != null) {
                            colors = appState.colors;
                        }
                    }
                    textfieldBinding.setColors(colors);
                    // executePendingBindings applies the colors right away, before the holder is
                    // built and looks up its child views.
                    textfieldBinding.executePendingBindings();
                    View textfieldRoot = textfieldBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(textfieldRoot, "binding.root");
                    return new ItemViewHolder.TextFieldViewHolder(textfieldRoot, this.items, this.listener);
                } else if (viewType != 1) {
                    if (viewType == 2) {
                        QuestionnairePersonalInfoButtonItemBinding bind = (QuestionnairePersonalInfoButtonItemBinding) BindingInflater.inflate(viewGroup, R.layout.questionnaire_personal_info_button_item, false, 2);

                        if (store != null) {
                            final AppState c = (AppState) store.state;
                            if (c != null)
                                colors = c.colors;

                        }

                        bind.setColors(colors);
                        bind.executePendingBindings();
                        View buttonRoot = bind.getRoot();
                        Intrinsics.checkNotNullExpressionValue(buttonRoot, "binding.root");
                        return new ItemViewHolder.ButtonViewHolder(buttonRoot);
                    }
                    // Reached only for a matched view type other than 0, 1 or 2.
                    throw new NoWhenBranchMatchedException();
                } else {
                    QuestionnairePersonalInfoCheckboxItemBinding checkboxBinding = (QuestionnairePersonalInfoCheckboxItemBinding) BindingInflater.inflate(viewGroup, R.layout.questionnaire_personal_info_checkbox_item, false, 2);


                    if (store != null) {
                        AppState appState3 = (AppState) store.state;
                        if (appState3 != null) {
                            colors = appState3.colors;
                        }
                    }
                    checkboxBinding.setColors(colors);

                    checkboxBinding.executePendingBindings();
                    View checkboxRoot = checkboxBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(checkboxRoot, "binding.root");
                    return new ItemViewHolder.CheckboxViewHolder(checkboxRoot, this.items, this.listener);
                }
            }
        }
        // Thrown when no ViewTypes entry maps to the requested view type.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        // Acts only when an EditText loses focus; gaining focus and other view types are ignored.
        if (!z && (view instanceof EditText)) {
            EditText editText = (EditText) view;
            Object tag = editText.getTag();
            QuestionnairePersonalInfoIndexPath questionnairePersonalInfoIndexPath = null;
            if (!(tag instanceof QuestionnairePersonalInfoIndexPath)) {
                tag = null;
            }
            QuestionnairePersonalInfoIndexPath questionnairePersonalInfoIndexPath2 = (QuestionnairePersonalInfoIndexPath) tag;
            if (questionnairePersonalInfoIndexPath2 != null) {
                questionnairePersonalInfoIndexPath = questionnairePersonalInfoIndexPath2;
            }
            if (questionnairePersonalInfoIndexPath != null) {
                QuestionnaireListener questionnaireListener = this.listener;
                Object obj = this.items.get(questionnairePersonalInfoIndexPath.item);
                Intrinsics.checkNotNullExpressionValue(obj, "items[index.item]");
                questionnaireListener.onFocusChanged(editText, (QuestionnaireItem) obj, questionnairePersonalInfoIndexPath);
            }
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        Object tag;
        QuestionnairePersonalInfoIndexPath questionnairePersonalInfoIndexPath;
        boolean z = false;
        // Only handles the release of the Enter key
        if (i != KeyEvent.KEYCODE_ENTER || (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_UP) || !(view instanceof EditText)) {
            // Returning false leaves other keys, key-down events and non-EditText views to default
            // handling.
            return false;
        }
        EditText editText = (EditText) view;
        if (editText != null) {
            tag = editText.getTag();
        } else {
            tag = null;
        }
        if (!(tag instanceof QuestionnairePersonalInfoIndexPath)) {
            tag = null;
        }
        QuestionnairePersonalInfoIndexPath questionnairePersonalInfoIndexPath2 = (QuestionnairePersonalInfoIndexPath) tag;
        if (!(questionnairePersonalInfoIndexPath2 instanceof QuestionnairePersonalInfoIndexPath)) {
            questionnairePersonalInfoIndexPath = null;
        } else {
            questionnairePersonalInfoIndexPath = questionnairePersonalInfoIndexPath2;
        }
        // An Enter release on a field without an index-path tag is not consumed.
        if (questionnairePersonalInfoIndexPath == null) {
            return false;
        }
        QuestionnaireListener questionnaireListener = this.listener;
        Object obj = this.items.get(questionnairePersonalInfoIndexPath.item);
        Intrinsics.checkNotNullExpressionValue(obj, "items[index.item]");
        if (editText != null) {
            // The listener's result becomes onKey's return value, so true marks the Enter release
            // as consumed.
            z = questionnaireListener.onEditorAction(editText, (QuestionnaireItem) obj, questionnairePersonalInfoIndexPath);
        }
        return z;
    }

    /**
     * items is kept by reference, not copied, and is shared with every TextFieldViewHolder;
     * sectionId is copied into each index path made during binding.
     */
    public QuestionnaireAdapter(ArrayList<QuestionnaireItem> items, int i, QuestionnaireListener questionnaireListener, HtmlTextHost htmlTextHost) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(questionnaireListener, "listener");
        Intrinsics.checkNotNullParameter(htmlTextHost, "simpleHtmlable");
        this.items = items;
        this.sectionId = i;
        this.listener = questionnaireListener;
        this.htmlRenderer = htmlTextHost;
    }

    @Override
    public int getItemCount() {
        // The row count is the current size of that shared list.
        return this.items.size();
    }
}
