/*
 * Renders a settings list of SettingsItem values in four row kinds: header, plain item, item with
 * disclosure and switch. Each item's getViewType is mapped through ItemTypeHelper.toViewType to a
 * view type. onCreateViewHolder inflates the matching data-binding layout and applies the current
 * colors from the app state, and onBindViewHolder fills the row and stores the item in the tag of
 * its clickable view. The adapter itself is the shared click and checked-change listener; both
 * read those tags and forward to SettingsEventListener according to the item's class.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import lookup.StoreLookup;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.BindingInflater;

import app.camera.ParcelUtils;

import app.databinding.ColorsBindingBase3;
import app.databinding.ColoredLabelBaseBinding;
import app.databinding.SwitchRowBinding;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.state.AppState;

import app.state2.SettingsItem;

import app.ui.SkipItemDecoration;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solbevia.fespli.model.Colors;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ItemTypeHelper;

public final class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * The same list object passed to the constructor; the cast changes only its static type, not
     * its contents.
     */
    public final List<SettingsItem> items;
    public final SettingsEventListener listener;

    /**
     * Base holder for the four row kinds. Each subclass keeps its own itemView and returns it from
     * getItemView, and onBindViewHolder chooses how to fill a row by the holder's class.
     */
    public static abstract class SettingsViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        /**
         * Switch row: the background view toggles the switch through SwitchToggleClickListener,
         * and the switch itself reports changes to the adapter.
         */
        public static final class SwitchViewHolder extends SettingsViewHolder {
            public final View backgroundView;
            public final View itemView;
            public final SwitchMaterial switchView;
            public final TextView titleView;

            public View getItemView() {
                return this.itemView;
            }

            public SwitchViewHolder(View itemView) {
                super(itemView, null);
                this.itemView = itemView;
                View findViewById = itemView.findViewById(R.id.settings_switch_item_background);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.s\u2026s_switch_item_background)");
                this.backgroundView = findViewById;
                View findViewById2 = itemView.findViewById(R.id.settings_switch_item_title);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.settings_switch_item_title)");
                this.titleView = (TextView) findViewById2;
                View findViewById3 = itemView.findViewById(R.id.settings_switch_item_switch);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.s\u2026tings_switch_item_switch)");
                this.switchView = (SwitchMaterial) findViewById3;
            }
        }

        /**
         * Holder for view type 1; bind uses it for TextItem, QuestionnaireItem2 and CustomItem
         * rows.
         */
        public static final class ItemViewHolder extends SettingsViewHolder {
            public final View backgroundView;
            public final ImageView disclosureView;
            public final View itemView;
            public final TextView infoView;
            public final TextView nameView;

            public View getItemView() {
                return this.itemView;
            }

            public ItemViewHolder(View itemView) {
                super(itemView, null);
                this.itemView = itemView;
                View findViewById = itemView.findViewById(R.id.settings_item_background);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.settings_item_background)");
                this.backgroundView = findViewById;
                View findViewById2 = itemView.findViewById(R.id.settings_item_name);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.settings_item_name)");
                this.nameView = (TextView) findViewById2;
                View findViewById3 = itemView.findViewById(R.id.settings_item_info);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.settings_item_info)");
                this.infoView = (TextView) findViewById3;
                View findViewById4 = itemView.findViewById(R.id.settings_item_disclosure);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.settings_item_disclosure)");
                this.disclosureView = (ImageView) findViewById4;
            }
        }

        /**
         * Uses the same settings_item layout and ids as ItemViewHolder. The separate class lets
         * bind recognise view type 2 rows, which show InfoItem entries.
         */
        public static final class ItemWithDisclosureViewHolder extends SettingsViewHolder {
            public final View backgroundView;
            public final ImageView disclosureView;
            public final View itemView;
            public final TextView infoView;
            public final TextView nameView;

            public View getItemView() {
                return this.itemView;
            }

            public ItemWithDisclosureViewHolder(View itemView) {
                super(itemView, null);
                this.itemView = itemView;
                View findViewById = itemView.findViewById(R.id.settings_item_background);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.settings_item_background)");
                this.backgroundView = findViewById;
                View findViewById2 = itemView.findViewById(R.id.settings_item_name);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.settings_item_name)");
                this.nameView = (TextView) findViewById2;
                View findViewById3 = itemView.findViewById(R.id.settings_item_info);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.settings_item_info)");
                this.infoView = (TextView) findViewById3;
                View findViewById4 = itemView.findViewById(R.id.settings_item_disclosure);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.settings_item_disclosure)");
                this.disclosureView = (ImageView) findViewById4;
            }
        }

        /**
         * Header row; it implements the SkipItemDecoration marker interface and gets no click
         * listener.
         */
        public static final class HeaderViewHolder extends SettingsViewHolder implements SkipItemDecoration.SkippedViewHolder {
            public final View itemView;
            public final TextView titleView;

            public View getItemView() {
                return this.itemView;
            }

            public HeaderViewHolder(View itemView) {
                super(itemView, null);
                this.itemView = itemView;
                View findViewById = itemView.findViewById(R.id.settings_header_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.settings_header_title)");
                this.titleView = (TextView) findViewById;
            }
        }

        /**
         * The marker argument is ignored; only the view is kept.
         */
        public SettingsViewHolder(View view, DefaultConstructorMarker marker) {
            super(view);
            this.view = view;
        }

        public View getItemView() {
            return this.view;
        }
    }

    public SettingsAdapter(List<? extends SettingsItem> items, SettingsEventListener listener) {
        this.items = (List<SettingsItem>) items;
        this.listener = listener;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public int getItemViewType(int position) {
        // Each position's type comes from its own item, so the order of the list decides which
        // holder kind each row gets.
        return ItemTypeHelper.toViewType(this.items.get(position).getViewType());
    }

    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Throws NullPointerException before any inflation when ParcelUtils.typeD is null.
        Objects.requireNonNull(ParcelUtils.typeD);
        // Searches the type values one by one for the type whose view type matches the request. If
        // none matches, the loop ends and the NoSuchElementException below is thrown.
        for (int type : ItemTypeHelper.values(4)) {
            if (ItemTypeHelper.toViewType(type) == viewType) {
                Colors colors = null;
                SettingsViewHolder settingsViewHolder;
                // Dispatches on the mapped view type: 0 is the header, 1 the item, 2 the item with
                // disclosure and 3 the switch. Any other value throws
                // NoWhenBranchMatchedException.
                switch (ItemTypeHelper.toViewType(type)) {
                    case 0: {
                        ColoredLabelBaseBinding headerBinding = (ColoredLabelBaseBinding) BindingInflater.inflate(parent, R.layout.settings_header, false, 2);
                        // The colors stay null when no Store is found for the parent or its state
                        // is null, and null is then handed to the binding. Each case below repeats
                        // the same lookup.
                        Store store = StoreLookup.fromView(parent, "parent.context");
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        headerBinding.setColors(colors);
                        // Applies the colors at once, so the new row has them before it is first
                        // bound and drawn.
                        headerBinding.executePendingBindings();
                        View root = headerBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        settingsViewHolder = new SettingsViewHolder.HeaderViewHolder(root);
                        break;
                    }
                    case 1: {
                        ColorsBindingBase3 colorsBinding = (ColorsBindingBase3) BindingInflater.inflate(parent, R.layout.settings_item, false, 2);
                        Store store = StoreLookup.fromView(parent, "parent.context");
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        colorsBinding.setColors(colors);
                        colorsBinding.executePendingBindings();
                        View root2 = colorsBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                        SettingsViewHolder.ItemViewHolder itemViewHolder = new SettingsViewHolder.ItemViewHolder(root2);
                        // Rows of this kind share the adapter as their click listener; the item is
                        // found later from the tag set in onBindViewHolder.
                        itemViewHolder.backgroundView.setOnClickListener(this);
                        settingsViewHolder = itemViewHolder;
                        break;
                    }
                    case 2: {
                        // Same layout and binding as case 1; only the holder class differs, which
                        // is what lets onBindViewHolder tell the two kinds apart.
                        ColorsBindingBase3 colorsBinding2 = (ColorsBindingBase3) BindingInflater.inflate(parent, R.layout.settings_item, false, 2);
                        Store store = StoreLookup.fromView(parent, "parent.context");
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        colorsBinding2.setColors(colors);
                        colorsBinding2.executePendingBindings();
                        View root3 = colorsBinding2.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
                        SettingsViewHolder.ItemWithDisclosureViewHolder disclosureViewHolder = new SettingsViewHolder.ItemWithDisclosureViewHolder(root3);
                        disclosureViewHolder.backgroundView.setOnClickListener(this);
                        settingsViewHolder = disclosureViewHolder;
                        break;
                    }
                    case 3: {
                        SwitchRowBinding switchBinding = (SwitchRowBinding) BindingInflater.inflate(parent, R.layout.settings_switch_item, false, 2);
                        Store store = StoreLookup.fromView(parent, "parent.context");
                        if (store != null) {
                            AppState state = (AppState) store.state;
                            if (state != null) {
                                colors = state.colors;
                            }
                        }
                        switchBinding.setColors(colors);
                        switchBinding.executePendingBindings();
                        View root4 = switchBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root4, "binding.root");
                        SettingsViewHolder.SwitchViewHolder switchViewHolder = new SettingsViewHolder.SwitchViewHolder(root4);
                        // A tap anywhere on the row toggles the switch, which then runs the same
                        // onCheckedChanged path as a tap on the switch itself.
                        switchViewHolder.backgroundView.setOnClickListener(new SwitchToggleClickListener(switchViewHolder));
                        switchViewHolder.switchView.setOnCheckedChangeListener(this);
                        return switchViewHolder;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return settingsViewHolder;
            }
        }
        // Reached only when no type value maps to the requested view type.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The holder's context is used below to resolve the theme's secondary and tertiary text
        // colors.
        Context c = holder.getItemView().getContext();
        SettingsItem item = this.items.get(position);
        // Both the holder class and the item class must match; if they do not, the holder is left
        // as it was.
        if (holder instanceof SettingsViewHolder.HeaderViewHolder) {
            if (item instanceof SettingsItem.HeaderItem) {
                ((SettingsViewHolder.HeaderViewHolder) holder).titleView.setText(((SettingsItem.HeaderItem) item).name);
            }
        } else if (holder instanceof SettingsViewHolder.ItemViewHolder) {
            if (item instanceof SettingsItem.TextItem) {
                SettingsViewHolder.ItemViewHolder textHolder = (SettingsViewHolder.ItemViewHolder) holder;
                // Stores the bound item so that onClick can tell which setting was tapped.
                textHolder.backgroundView.setTag(item);
                String colorKey = "textColorSecondary";
                Intrinsics.checkNotNullExpressionValue(c, "c");
                // A null result leaves both text colors unchanged.
                Number resolveColor = ViewUtils.resolveColor(c, colorKey);
                if (resolveColor != null) {
                    int color = resolveColor.intValue();
                    textHolder.nameView.setTextColor(color);
                    textHolder.infoView.setTextColor(color);
                }
                SettingsItem.TextItem textItem = (SettingsItem.TextItem) item;
                textHolder.nameView.setText(textItem.name);
                // Only the text item with id 8 shows info text and hides the disclosure arrow;
                // every other text item does the reverse. Both paths set both views because the
                // holder may have been bound to a different item before.
                if (textItem.id == 8) {
                    TextView textView = textHolder.infoView;
                    Context context = textView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "holder.infoTextView.context");
                    // The info text comes from ViewUtils.getInfoText, called with the info view's
                    // own context.
                    textView.setText(ViewUtils.getInfoText(context));
                    ViewUtils.show(textView);
                    ViewUtils.hide(textHolder.disclosureView);
                    return;
                }
                ViewUtils.hide(textHolder.infoView);
                ImageView imageView = textHolder.disclosureView;
                ViewUtils.show(imageView);
                return;
            } else if (item instanceof SettingsItem.QuestionnaireItem2) {
                SettingsViewHolder.ItemViewHolder questionnaireHolder = (SettingsViewHolder.ItemViewHolder) holder;
                questionnaireHolder.backgroundView.setTag(item);
                String colorKey2 = "textColorSecondary";
                Intrinsics.checkNotNullExpressionValue(c, "c");
                Number resolveColor2 = ViewUtils.resolveColor(c, colorKey2);
                if (resolveColor2 != null) {
                    int color2 = resolveColor2.intValue();
                    questionnaireHolder.nameView.setTextColor(color2);
                    questionnaireHolder.infoView.setTextColor(color2);
                }
                // Questionnaire rows show only the name, and the info view is hidden.
                questionnaireHolder.nameView.setText(((SettingsItem.QuestionnaireItem2) item).name);
                ViewUtils.hide(questionnaireHolder.infoView);
                return;
            } else if (item instanceof SettingsItem.CustomItem) {
                SettingsViewHolder.ItemViewHolder customHolder = (SettingsViewHolder.ItemViewHolder) holder;
                customHolder.backgroundView.setTag(item);
                String colorKey3 = "textColorSecondary";
                Intrinsics.checkNotNullExpressionValue(c, "c");
                Number resolveColor3 = ViewUtils.resolveColor(c, colorKey3);
                if (resolveColor3 != null) {
                    int color3 = resolveColor3.intValue();
                    customHolder.nameView.setTextColor(color3);
                    customHolder.infoView.setTextColor(color3);
                }
                Objects.requireNonNull((SettingsItem.CustomItem) item);
                throw null;
            }
        } else if (holder instanceof SettingsViewHolder.ItemWithDisclosureViewHolder) {
            if (item instanceof SettingsItem.InfoItem) {
                SettingsViewHolder.ItemWithDisclosureViewHolder infoHolder = (SettingsViewHolder.ItemWithDisclosureViewHolder) holder;
                infoHolder.backgroundView.setTag(item);
                String colorKey4 = "textColorSecondary";
                Intrinsics.checkNotNullExpressionValue(c, "c");
                Number resolveColor4 = ViewUtils.resolveColor(c, colorKey4);
                if (resolveColor4 != null) {
                    int color4 = resolveColor4.intValue();
                    infoHolder.nameView.setTextColor(color4);
                    infoHolder.infoView.setTextColor(color4);
                }
                infoHolder.nameView.setText(((SettingsItem.InfoItem) item).name);
                ViewUtils.hide(infoHolder.infoView);
                // Enabled items keep the secondary color and show the disclosure arrow. Disabled
                // items hide the arrow and switch to the tertiary color. Because the secondary
                // color is applied first on every bind, a holder reused from a disabled item goes
                // back to the secondary color when it shows an enabled one.
                if (((SettingsItem.InfoItem) item).isEnabled) {
                    ViewUtils.show(infoHolder.disclosureView);
                    return;
                }
                ViewUtils.hide(infoHolder.disclosureView);
                String colorKey5 = "textColorTertiary";
                Number resolveColor5 = ViewUtils.resolveColor(c, colorKey5);
                if (resolveColor5 != null) {
                    int color5 = resolveColor5.intValue();
                    infoHolder.nameView.setTextColor(color5);
                    infoHolder.infoView.setTextColor(color5);
                    return;
                }
                return;
            }
            // Any other item on this holder is left unbound.
            return;
        } else if ((holder instanceof SettingsViewHolder.SwitchViewHolder) && (item instanceof SettingsItem.SwitchItem)) {
            SettingsViewHolder.SwitchViewHolder switchHolder = (SettingsViewHolder.SwitchViewHolder) holder;
            // The row background carries the item too, but onClick ignores SwitchItem tags; row
            // taps reach the listener through the switch toggle instead.
            switchHolder.backgroundView.setTag(item);
            switchHolder.titleView.setText(((SettingsItem.SwitchItem) item).name);
            // The tag is cleared before setChecked, so binding reports no change for the old
            // item or the new one.
            switchHolder.switchView.setTag(null);
            switchHolder.switchView.setChecked(((SettingsItem.SwitchItem) item).isChecked);
            // Restoring the tag after setChecked lets later user toggles reach onCheckedChanged
            // together with the item.
            switchHolder.switchView.setTag(item);
        }
    }

    /**
     * Dispatches by the class of the tagged item: TextItem goes to onSettingSelected, CustomItem
     * to onDialogEvent, QuestionnaireItem2 to onQuestionnaireSelected and InfoItem to
     * onIgnoredEvent. A null view, a null tag or any other class does nothing. Disabled InfoItem
     * rows still report, because their background keeps this listener.
     */
    public void onClick(View v) {
        Object tag = v == null ? null : v.getTag();
        if (tag != null) {
            if (tag instanceof SettingsItem.TextItem) {
                this.listener.onSettingSelected((SettingsItem.TextItem) tag);
            } else if (tag instanceof SettingsItem.CustomItem) {
                this.listener.onDialogEvent((SettingsItem.CustomItem) tag);
            } else if (tag instanceof SettingsItem.QuestionnaireItem2) {
                this.listener.onQuestionnaireSelected((SettingsItem.QuestionnaireItem2) tag);
            } else if (tag instanceof SettingsItem.InfoItem) {
                this.listener.onIgnoredEvent((SettingsItem.InfoItem) tag);
            }
        }
    }

    /**
     * Reports the new state together with the item from the tag. A missing or non-SwitchItem tag,
     * as during bind, ends here without a callback.
     */
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Object tag = buttonView == null ? null : buttonView.getTag();
        SettingsItem.SwitchItem switchItem = tag instanceof SettingsItem.SwitchItem ? (SettingsItem.SwitchItem) tag : null;
        if (switchItem == null) {
            return;
        }
        // isChecked is the switch's new state, whether it came from a tap on the switch or from
        // SwitchToggleClickListener.
        this.listener.onToggleChanged(switchItem, isChecked);
    }
}
