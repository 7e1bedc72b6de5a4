/*
 * Shows the user-account screen as a RecyclerView list built from AccountEvent items, with one row
 * kind for each event subtype. getItemViewType maps each event to a number from 0 to 5.
 * onCreateViewHolder inflates the matching layout and nested holder for that number, and
 * onBindViewHolder fills the holder from the event at the same position. Holders keep the
 * UserAccountListener and forward taps, switch changes and button presses to it. Switch and menu
 * rows read their event back from a view tag set during binding, and the items list is read by all
 * three adapter callbacks.
 */
package app.account;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.ButtonExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.databinding.ButtonsBindingBase;
import app.databinding.ColoredLabelIconExtraBaseBinding;
import app.databinding.ColorsBinding6;
import app.databinding.IconTitleBaseBinding;

import app.callbacks.ViewBindings;
import extensions.ViewColors;

import app.settings.BindingInflater;

import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.state.AppState;

import app.lifecycle.Store;

import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import unnamed.ItemTypeHelper;
import unnamed.StringBuilders;

import util.ExcludeNames;

public class AccountAdapter extends RecyclerView.Adapter {
    /**
     * Rows held by reference: the list's size is the item count and each position's subtype picks
     * the row kind, so changing it without notifying the adapter leaves rows out of step with the
     * data.
     */
    public final List<AccountEvent> items;
    /**
     * Handed to every holder except SpaceHolder; all user actions from the rows end up here.
     */
    public final UserAccountListener listener;
    /**
     * Passed only to ActionHolder, which uses it for the description text.
     */
    public final HtmlTextHost renderer;

    /**
     * Stores the given list itself, not a copy, with an unchecked cast to a list of AccountEvent.
     */
    public AccountAdapter(List<? extends AccountEvent> list, UserAccountListener userAccountListener, HtmlTextHost htmlTextHost) {
        this.items = (List<AccountEvent>) list;
        this.listener = userAccountListener;
        this.renderer = htmlTextHost;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * These numbers must match the branches in onCreateViewHolder: None 0, Account 1, Customer 2,
     * Switch 3, MenuAction 4, RegistrationToggle 5. Customer gets 2 even though it is tested after
     * Switch and MenuAction.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        AccountEvent accountEvent = this.items.get(position);
        if (accountEvent instanceof AccountEvent.None) {
            type = 0;
        } else if (accountEvent instanceof AccountEvent.Account) {
            type = 1;
        } else if (accountEvent instanceof AccountEvent.Switch) {
            type = 3;
        } else if (accountEvent instanceof AccountEvent.MenuAction) {
            type = 4;
        } else if (accountEvent instanceof AccountEvent.Customer) {
            type = 2;
        } else if (accountEvent instanceof AccountEvent.RegistrationToggle) {
            type = 5;
        } else {
            // Any other AccountEvent subtype throws, so a new subtype needs a number here and a
            // matching holder branch in onCreateViewHolder.
            throw new NoWhenBranchMatchedException();
        }
        return type;
    }

    /**
     * Binds only when the holder kind and the event subtype agree; a mismatched pair, or a
     * SpaceHolder, leaves the row as it was. Each branch installs its listeners again on every
     * bind, so a recycled holder is wired to its own handlers.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns AccountHolder subclasses.
        AccountHolder accountHolder = (AccountHolder) viewHolder;
        Intrinsics.checkNotNullParameter(accountHolder, "holder");
        AccountEvent accountEvent = this.items.get(position);
        if (accountHolder instanceof AccountHolder.SpaceHolder) {
            return;
        }
        // Text color used when a theme color attribute is missing; 0 as an ARGB int is fully
        // transparent.
        int fallbackColor = 0;
        if (accountHolder instanceof AccountHolder.AccountInfoHolder) {
            if (accountEvent instanceof AccountEvent.Account) {
                AccountHolder.AccountInfoHolder infoHolder = (AccountHolder.AccountInfoHolder) accountHolder;
                AccountEvent.Account account = (AccountEvent.Account) accountEvent;
                Intrinsics.checkNotNullParameter(account, "item");
                TextView textView = infoHolder.titleView;
                Context context = infoHolder.container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // The title is a fixed label and the detail line shows the account's identifier; a
                // tap on the background reaches AccountInfoHolder.onClick.
                textView.setText(ExcludeNames.getString(context, "user_account_identifier"));
                infoHolder.detailView.setText(account.user.getIdentifier());
                infoHolder.backgroundView.setOnClickListener(infoHolder);
            }
        } else if (accountHolder instanceof AccountHolder.CustomerHolder) {
            if (accountEvent instanceof AccountEvent.Customer) {
                AccountHolder.CustomerHolder customerHolder = (AccountHolder.CustomerHolder) accountHolder;
                AccountEvent.Customer customer = (AccountEvent.Customer) accountEvent;
                Intrinsics.checkNotNullParameter(customer, "item");
                Context context = customerHolder.view.getContext();
                // The title is set through StringBuilders from the customer-info key, and the
                // detail line shows the edit label in tertiary text color.
                StringBuilders.setLocalizedText(context, "c", context, "user_account_customer_info", customerHolder.titleView);
                customerHolder.detailView.setText(ExcludeNames.getString(context, "edit"));
                TextView textView2 = customerHolder.detailView;
                // Uses the tertiary text color from the context's attribute lookup, and falls back
                // to the app color resource of the same name when that lookup returns null.
                Integer resourceColor = ExcludeNames.getResourceColor(context, "textColorTertiary");
                textView2.setTextColor(resourceColor == null ? ExcludeNames.getColor(context, R.color.textColorTertiary) : resourceColor.intValue());
                // Shows the customer's address in the value line through setOptionalText.
                ExcludeNames.setOptionalText(customerHolder.valueView, customer.userAddress);
                customerHolder.backgroundView.setOnClickListener(customerHolder);
            }
        } else if (accountHolder instanceof AccountHolder.SwitchHolder) {
            if (accountEvent instanceof AccountEvent.Switch) {
                AccountHolder.SwitchHolder switchHolder = (AccountHolder.SwitchHolder) accountHolder;
                AccountEvent.Switch switchR = (AccountEvent.Switch) accountEvent;
                Intrinsics.checkNotNullParameter(switchR, "item");
                View view = switchHolder.switchContainer;
                Integer findColor = ViewColors.colorAttribute(switchHolder.container, "view.context", "secondaryGroupedBackground");
                // The background falls back to 0, which is transparent, when the theme lookup
                // finds no secondaryGroupedBackground color.
                view.setBackgroundColor(findColor == null ? 0 : findColor.intValue());
                TextView textView = switchHolder.titleView;
                Integer findColor2 = ViewColors.colorAttribute(switchHolder.container, "view.context", "textColorSecondary");
                textView.setTextColor(findColor2 != null ? findColor2.intValue() : fallbackColor);
                TextView textView2 = switchHolder.titleView;
                Context context = switchHolder.container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                String lowerCase = switchR.property.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                textView2.setText(ExcludeNames.getString(context, Intrinsics.stringPlus("user_info_", lowerCase)));
                // The tag carries this row's event to onCheckedChanged, which has no other way to
                // tell which property the switch belongs to.
                switchHolder.switchCompat.setTag(switchR);
                switchHolder.switchCompat.setChecked(switchR.checked);
                switchHolder.switchCompat.setOnCheckedChangeListener(switchHolder);
                // A tap anywhere on the row content toggles the switch, which then reports through
                // the same check-change path.
                switchHolder.switchContent.setOnClickListener(switchHolder);
            }
        } else if (accountHolder instanceof AccountHolder.MenuHolder) {
            if (accountEvent instanceof AccountEvent.MenuAction) {
                AccountHolder.MenuHolder menuHolder = (AccountHolder.MenuHolder) accountHolder;
                AccountEvent.MenuAction menuAction = (AccountEvent.MenuAction) accountEvent;
                Intrinsics.checkNotNullParameter(menuAction, "item");
                View view = menuHolder.menuContainer;
                Integer findColor = ViewColors.colorAttribute(menuHolder.container, "view.context", "secondaryGroupedBackground");
                view.setBackgroundColor(findColor == null ? 0 : findColor.intValue());
                TextView textView = menuHolder.titleView;
                Integer textColor = ViewColors.colorAttribute(menuHolder.container, "view.context", "textColorSecondary");
                textView.setTextColor(textColor != null ? textColor.intValue() : fallbackColor);
                TextView textView2 = menuHolder.titleView;
                Context context = menuHolder.container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                // The key is user_account_ plus the menu's name() lowercased with Locale.ROOT; for
                // example, a name HELP gives user_account_help.
                String lowerCase = menuAction.menu.name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                textView2.setText(ExcludeNames.getString(context, Intrinsics.stringPlus("user_account_", lowerCase)));
                menuHolder.menuContent.setOnClickListener(menuHolder);
                // The tag lets MenuHolder.onClick hand this exact MenuAction to the listener.
                menuHolder.menuContent.setTag(menuAction);
            }
        } else if ((accountHolder instanceof AccountHolder.ActionHolder) && (accountEvent instanceof AccountEvent.RegistrationToggle)) {
            AccountHolder.ActionHolder actionHolder = (AccountHolder.ActionHolder) accountHolder;
            AccountEvent.RegistrationToggle registrationToggle = (AccountEvent.RegistrationToggle) accountEvent;
            Intrinsics.checkNotNullParameter(registrationToggle, "item");
            Context c10 = actionHolder.view.getContext();
            HtmlTextHost htmlTextHost = actionHolder.renderer;
            TextView textView = actionHolder.descriptionView;
            Intrinsics.checkNotNullExpressionValue(c10, "c");
            // The description string is handed to the HtmlTextHost instead of being set directly
            // on the TextView.
            htmlTextHost.setText2(textView, ExcludeNames.getString(c10, "user_account_description"));
            // When registration is offered both buttons show: registration takes the primary style
            // and sign-in the text style.
            if (registrationToggle.canRegistration) {
                actionHolder.registrationButton.setVisibility(View.VISIBLE);
                actionHolder.registrationButton.setText(ExcludeNames.getString(c10, "user_account_registration"));
                actionHolder.registrationButton.setOnClickListener(actionHolder);
                ButtonExtensionsKt.applyPrimaryStyle(actionHolder.registrationButton);
                actionHolder.signInButton.setText(ExcludeNames.getString(c10, "user_account_signin"));
                actionHolder.signInButton.setOnClickListener(actionHolder);
                ButtonExtensionsKt.applyTextStyle(actionHolder.signInButton);
                return;
            }
            // Without registration, sign-in takes the primary style on its own. A recycled holder
            // that hid the registration button is shown again by the branch above.
            ExcludeNames.hide(actionHolder.registrationButton);
            ButtonExtensionsKt.applyPrimaryStyle(actionHolder.signInButton);
            actionHolder.signInButton.setText(ExcludeNames.getString(c10, "user_account_signin"));
            actionHolder.signInButton.setOnClickListener(actionHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The delegate from the parent can be absent; in that case every data-binding layout below
        // receives null colors and strings.
        Store store = ViewBindings.getViewDelegate(viewGroup, "parent", "parent.context");
        // Find the item type whose index matches the requested view type.
        for (int next : ItemTypeHelper.values(6)) {
            if ((ItemTypeHelper.viewTypeOf(next) == viewType ? 1 : 0) != 0) {
                int viewTypeOf = ItemTypeHelper.viewTypeOf(next);
                AccountHolder accountHolder;
                // Branch numbers repeat those in getItemViewType; a holder of the wrong kind here
                // would make onBindViewHolder skip the row.
                if (viewTypeOf == 0) {
                    // Data-binding layouts take colors, and some also strings, from the current
                    // AppState. executePendingBindings applies them at once, so the row is styled
                    // before its first bind.
                    ColorsBinding6 colorsBinding6 = (ColorsBinding6) BindingInflater.inflate(viewGroup, R.layout.user_account_space, false, 2);
                    AppState appState = store == null ? null : (AppState) store.state;
                    colorsBinding6.setColors(appState == null ? null : appState.colors);
                    colorsBinding6.executePendingBindings();
                    View root = colorsBinding6.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    accountHolder = new AccountHolder.SpaceHolder(root);
                } else if (viewTypeOf == 1) {
                    IconTitleBaseBinding iconTitleBaseBinding = (IconTitleBaseBinding) BindingInflater.inflate(viewGroup, R.layout.user_account_account, false, 2);
                    AppState appState2 = store == null ? null : (AppState) store.state;
                    iconTitleBaseBinding.setColors(appState2 == null ? null : appState2.colors);
                    iconTitleBaseBinding.executePendingBindings();
                    View root2 = iconTitleBaseBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                    accountHolder = new AccountHolder.AccountInfoHolder(root2, this.listener);
                } else if (viewTypeOf == 2) {
                    ColoredLabelIconExtraBaseBinding coloredLabelIconExtraBaseBinding = (ColoredLabelIconExtraBaseBinding) BindingInflater.inflate(viewGroup, R.layout.user_account_customer, false, 2);
                    AppState appState3 = store == null ? null : (AppState) store.state;
                    Colors colors = appState3 == null ? null : appState3.colors;
                    coloredLabelIconExtraBaseBinding.setColors(colors);
                    AppState appState4 = store == null ? null : (AppState) store.state;
                    LocalizableStrings strings = appState4 == null ? null : appState4.strings;
                    coloredLabelIconExtraBaseBinding.setStrings(strings);
                    coloredLabelIconExtraBaseBinding.executePendingBindings();
                    View root3 = coloredLabelIconExtraBaseBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root3, "binding.root");
                    accountHolder = new AccountHolder.CustomerHolder(root3, this.listener);
                } else if (viewTypeOf == 3) {
                    // Switch and menu rows are plain inflated views with no binding, so they get
                    // their colors at bind time from theme attributes instead.
                    View inflateView = BindingInflater.inflateView(viewGroup, R.layout.user_account_switch);
                    accountHolder = new AccountHolder.SwitchHolder(inflateView, this.listener);
                } else if (viewTypeOf == 4) {
                    View inflateView2 = BindingInflater.inflateView(viewGroup, R.layout.user_account_menu);
                    accountHolder = new AccountHolder.MenuHolder(inflateView2, this.listener);
                } else if (viewTypeOf == 5) {
                    ButtonsBindingBase buttonsBindingBase = (ButtonsBindingBase) BindingInflater.inflate(viewGroup, R.layout.user_account_account_action, false, 2);
                    AppState appState5 = store == null ? null : (AppState) store.state;
                    Colors colors = appState5 == null ? null : appState5.colors;
                    buttonsBindingBase.setColors(colors);
                    LocalizableStrings strings = null;
                    AppState appState6 = store == null ? null : (AppState) store.state;
                    if (appState6 != null) {
                        strings = appState6.strings;
                    }
                    buttonsBindingBase.setStrings(strings);
                    buttonsBindingBase.executePendingBindings();
                    View root4 = buttonsBindingBase.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root4, "binding.root");
                    // Only the action row receives the renderer, since its description is the only
                    // text that goes through it.
                    accountHolder = new AccountHolder.ActionHolder(root4, this.listener, this.renderer);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return accountHolder;
            }
        }
        // Reached only when no entry from ItemTypeHelper.values(6) has a viewTypeOf equal to
        // viewType.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    /**
     * Common base for the six row holders; it keeps the root item view in view.
     */
    public static abstract class AccountHolder extends RecyclerView.ViewHolder {
        public final View view;

        /**
         * Row showing the account identifier; a tap on its background asks the listener to show
         * the identifier.
         */
        public static final class AccountInfoHolder extends AccountHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {
            public final View container;
            public final UserAccountListener listener;
            public final TextView titleView;
            public final TextView detailView;
            public final View backgroundView;

            /**
             * Child views are looked up once, at creation. Each result is checked for null, so a
             * layout missing one of these ids fails here rather than during binding.
             */
            public AccountInfoHolder(View view, UserAccountListener userAccountListener) {
                super(view, (DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(userAccountListener, "listener");
                this.container = view;
                this.listener = userAccountListener;
                View findViewById = view.findViewById(R.id.user_account_account_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.user_account_account_title)");
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.user_account_account_detail);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.u…r_account_account_detail)");
                this.detailView = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.user_account__bg);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.user_account__bg)");
                this.backgroundView = findViewById3;
            }

            /**
             * Ignores which view was tapped; the adapter attaches this only to backgroundView.
             */
            @Override
            public void onClick(View view) {
                this.listener.showUserIdentifier();
            }
        }

        /**
         * Row with a description plus registration and sign-in buttons; this one holder is the
         * click listener for both buttons.
         */
        public static final class ActionHolder extends AccountHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {
            public final UserAccountListener listener;
            public final HtmlTextHost renderer;
            public final TextView descriptionView;
            public final MaterialButton registrationButton;
            public final MaterialButton signInButton;

            public ActionHolder(View view, UserAccountListener userAccountListener, HtmlTextHost htmlTextHost) {
                super(view, (DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(userAccountListener, "listener");
                Intrinsics.checkNotNullParameter(htmlTextHost, "simpleHtmlable");
                this.listener = userAccountListener;
                this.renderer = htmlTextHost;
                View findViewById = view.findViewById(R.id.user_account_account_account_action_description);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.u…count_action_description)");
                this.descriptionView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.user_account_account_action_registration_button);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.u…tion_registration_button)");
                this.registrationButton = (MaterialButton) findViewById2;
                View findViewById3 = view.findViewById(R.id.user_account_account_action_signin_button);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.u…unt_action_signin_button)");
                this.signInButton = (MaterialButton) findViewById3;
            }

            /**
             * Dispatches by view id: the registration and sign-in ids go to their listener
             * methods, and a null view or any other id does nothing.
             */
            @Override
            public void onClick(View view) {
                Integer num;
                if (view == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(view.getId());
                }
                if (num != null) {
                    if (num.intValue() == R.id.user_account_account_action_registration_button) {
                        this.listener.onRegistrationClicked();
                    } else if (num.intValue() == R.id.user_account_account_action_signin_button) {
                        this.listener.onSignInClicked();
                    }
                }
            }
        }

        /**
         * Customer-info row; a tap on its background opens the customer info through the listener.
         */
        public static final class CustomerHolder extends AccountHolder implements View.OnClickListener, SkipItemDecoration.SkippedViewHolder {
            public final UserAccountListener listener;
            public final TextView titleView;
            public final TextView detailView;
            public final TextView valueView;
            public final View backgroundView;

            public CustomerHolder(View view, UserAccountListener userAccountListener) {
                super(view, (DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(userAccountListener, "listener");
                this.listener = userAccountListener;
                View findViewById = view.findViewById(R.id.user_account_customer_title);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.u…r_account_customer_title)");
                this.titleView = (TextView) findViewById;
                View findViewById2 = view.findViewById(R.id.user_account_customer_detail);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.u…_account_customer_detail)");
                this.detailView = (TextView) findViewById2;
                View findViewById3 = view.findViewById(R.id.user_account_customer_value);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.u…r_account_customer_value)");
                this.valueView = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.user_account_customer_bg);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.user_account_customer_bg)");
                this.backgroundView = findViewById4;
            }

            @Override
            public void onClick(View view) {
                this.listener.showCustomerInfo();
            }
        }

        /**
         * Menu row; unlike the other holders, it learns its action from the tag on the clicked
         * view.
         */
        public static final class MenuHolder extends AccountHolder implements View.OnClickListener {
            public final View container;
            public final UserAccountListener listener;
            public final View menuContainer;
            public final View menuContent;
            public final TextView titleView;

            public MenuHolder(View view, UserAccountListener userAccountListener) {
                super(view, (DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(userAccountListener, "listener");
                this.container = view;
                this.listener = userAccountListener;
                View findViewById = view.findViewById(R.id.user_account_menu_container);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.u…r_account_menu_container)");
                this.menuContainer = findViewById;
                View findViewById2 = view.findViewById(R.id.user_account_menu_content);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.user_account_menu_content)");
                this.menuContent = findViewById2;
                View findViewById3 = view.findViewById(R.id.user_account_menu_title);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.user_account_menu_title)");
                this.titleView = (TextView) findViewById3;
            }

            /**
             * Only a view tagged with a MenuAction triggers the listener; a null view or any other
             * tag is ignored.
             */
            @Override
            public void onClick(View view) {
                AccountEvent.MenuAction menuAction = null;
                Object tag = view == null ? null : view.getTag();
                if (tag instanceof AccountEvent.MenuAction) {
                    menuAction = (AccountEvent.MenuAction) tag;
                }
                if (menuAction != null) {
                    this.listener.onItemClick(menuAction);
                }
            }
        }

        /**
         * Spacer row with no views to fill; onBindViewHolder returns early for it.
         */
        public static final class SpaceHolder extends AccountHolder implements SkipItemDecoration.SkippedViewHolder {
            public SpaceHolder(View view) {
                super(view, (DefaultConstructorMarker) null);
            }
        }

        /**
         * Switch row; it listens both to check changes on the switch and to taps on the row
         * content.
         */
        public static final class SwitchHolder extends AccountHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
            public final View container;
            public final UserAccountListener listener;
            public final SwitchCompat switchCompat;
            public final View switchContainer;
            public final View switchContent;
            public final TextView titleView;

            public SwitchHolder(View view, UserAccountListener userAccountListener) {
                super(view, (DefaultConstructorMarker) null);
                Intrinsics.checkNotNullParameter(userAccountListener, "listener");
                this.container = view;
                this.listener = userAccountListener;
                View findViewById = view.findViewById(R.id.user_account_switch_container);
                Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.u…account_switch_container)");
                this.switchContainer = findViewById;
                View findViewById2 = view.findViewById(R.id.user_account_switch_content);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.u…r_account_switch_content)");
                this.switchContent = findViewById2;
                View findViewById3 = view.findViewById(R.id.user_account_switch_title);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.user_account_switch_title)");
                this.titleView = (TextView) findViewById3;
                View findViewById4 = view.findViewById(R.id.user_account_switch_compat);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.user_account_switch_compat)");
                this.switchCompat = (SwitchCompat) findViewById4;
            }

            /**
             * Reports the new checked state together with the Switch event stored in the switch's
             * tag; a change with no such tag is dropped. This also runs for the toggle() made by
             * onClick.
             */
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AccountEvent.Switch switchR = null;
                Object tag = compoundButton == null ? null : compoundButton.getTag();
                if (tag instanceof AccountEvent.Switch) {
                    switchR = (AccountEvent.Switch) tag;
                }
                if (switchR != null) {
                    this.listener.onPropertyToggled(switchR, isChecked);
                }
            }

            /**
             * Flipping the switch here sends the tap through onCheckedChanged instead of calling
             * the listener directly.
             */
            @Override
            public void onClick(View view) {
                this.switchCompat.toggle();
            }
        }

        /**
         * Keeps the item view both in RecyclerView.ViewHolder and in view, where CustomerHolder
         * and ActionHolder read its context while binding.
         */
        public AccountHolder(View view, DefaultConstructorMarker defaultConstructorMarker) {
            super(view);
            this.view = view;
        }
    }
}
