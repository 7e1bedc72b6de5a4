/*
 * Drives the settings tab. onCreateView binds colors, drawables and strings from the store's
 * AppState and fills a vertical RecyclerView with a SettingsAdapter whose item events come back to
 * this fragment. onViewCreated then subscribes a SettingsRenderer and dispatches RetrieveSetting,
 * and onDestroyView drops that subscription. The renderer reads recyclerView, so it relies on
 * onCreateView having run first. Item events turn into browser URLs sent through the store's
 * OpenUrl action, child screens, dialogs, or store actions such as Finish, Skip, Pause and Resume.
 * Without a store, each path does nothing or falls back to null or empty data.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFragment;
import app.analytics.event.DialogHost;
import app.callbacks.Logger;
import app.callbacks.ViewFinder;
import unnamed.ItemTypeHelper;
import app.databinding.ColorsDrawablesStringsBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import io.reactivex.disposables.Disposable;
import app.host.DialogActionListener;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import io.reactivex.Observable;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.state2.ScreenTransition;
import app.state2.Selection;
import app.state2.SettingsItem;
import tenant.TenantListHostFragment;
import app.ui.SkipItemDecoration;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.User;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.EmptyList;

/**
 * 設定タブ画面のFragmentクラスです.
 */
public final class SettingsFragment
        extends Fragment
        implements TitledFragment, SettingsEventListener, DialogHost {

    public Disposable disposable;

    /**
     * Store subscription that keeps the renderer attached. It exists only between onViewCreated
     * and onDestroyView, and stays null when no store is found.
     */
    public Subscription subscription;

    // View.
    public RecyclerView recyclerView;

    /**
     * Progress dialog slot that DialogHost reads and writes through getProgressDialog and
     * setProgressDialog.
     */
    @Nullable
    public androidx.appcompat.app.AlertDialog dialog;

    /**
     * Unsubscribing here stops the renderer from touching the recyclerView of a destroyed view.
     * The field is then nulled, so a later onViewCreated has nothing stale to cancel.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Render.
        if (subscription != null) {
            // Cancels any earlier subscription first, so a re-created view never ends up with two
            // renderers.
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // Without a store the subscription stays null, and refresh below also returns early.
        subscription = store == null ? null : store.subscribe(new SettingsRenderer(this));
        refresh();
    }

    @Override
    public String getTitle() {
        return FragmentUtils.localizedString(this, "settings_title");
    }

    /**
     * Calls the TitledFragment default but discards its result, and always returns null.
     */
    @Override
    public Integer getOptionsMenu() {
        TitledFragment.Defaults.getOptionsMenu(this);
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Colors, drawables and strings are each looked up separately and bound as null when the
        // store or its state is missing.
        ColorsDrawablesStringsBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_settings, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store store1 = FragmentUtils.getStore(this);
        AppState state1;
        Drawables drawables;
        if (store1 != null && (state1 = (AppState) store1.state) != null) {
            drawables = state1.drawables;
        } else {
            drawables = null;
        }
        binding.setDrawables(drawables);
        Store store2 = FragmentUtils.getStore(this);
        AppState state2;
        LocalizableStrings strings;
        if (store2 != null && (state2 = (AppState) store2.state) != null) {
            strings = state2.strings;
        } else {
            strings = null;
        }
        binding.setStrings(strings);

        View v = binding.getRoot();

        recyclerView = (RecyclerView) ViewFinder.find(v, "binding.root", R.id.settings_recycler_view, "v.findViewById(R.id.settings_recycler_view)");
        RecyclerView recyclerView = this.recyclerView;
        // Declares that adapter changes do not alter the RecyclerView's own size, so content
        // updates need not relayout the view itself.
        recyclerView.setHasFixedSize(true);

        Context context = recyclerView.getContext();
        // A divider is added only when ViewUtils supplies a drawable; it is set on a vertical
        // SkipItemDecoration.
        Drawable divider = ViewUtils.getDividerDrawable(context);
        if (divider != null) {
            Context context1 = recyclerView.getContext();
            androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new SkipItemDecoration(context1, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(divider);
            recyclerView.addItemDecoration(itemDecoration);
        }
        Context context1 = v.getContext();
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context1));
        // Items come from AppState.setting and fall back to Kotlin's EmptyList, so the adapter
        // never receives null. SettingsRenderer rebuilds the adapter the same way on Restarted.
        List items = null;
        Store store3 = FragmentUtils.getStore(this);
        if (store3 != null) {
            AppState state3 = (AppState) store3.state;
            if (state3 != null) {
                items = state3.setting;
            }
        }
        if (items == null) {
            items = EmptyList.INSTANCE;
        }
        // The fragment is passed as the SettingsEventListener, so selections, toggles and other
        // item events arrive in the methods below.
        recyclerView.setAdapter(new SettingsAdapter(items, this));

        return v;
    }

    /**
     * Asks the store to load settings data, and does nothing without a store. It runs at view
     * creation and when SettingsRenderer sees unlock, selection, sign-in or export events.
     */
    public final void refresh() {
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        store.dispatch(Action.RetrieveSetting.INSTANCE);
    }

    // Settings item events.
    @Override
    public void onSettingSelected(SettingsItem.TextItem item) {
        // target stays null for unhandled types. The cases that set it break out of the switch and
        // reach openUrl.
        String target = null;
        // The item id is shifted by one into an item type, and ItemTypeHelper.ordinal picks the
        // case. navigateTo receives the shifted type and subtracts one again, so its own switch
        // runs on item.id itself.
        int type = item.id + 1;
        switch (ItemTypeHelper.ordinal(type)) {
            case 1:
                // Open app store.
                Context context = getContext();
                // The store listing address is built from this app's package name.
                target = context == null ? null : "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Uri uri = Uri.parse(target);
                // Any failure to start the viewer, such as no app handling ACTION_VIEW, goes to
                // Logger.capture instead of crashing the tab. This case returns without calling
                // openUrl.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Throwable e) {
                    Logger.capture(e);
                }
                return;

            // The comment, terms and privacy cases read their address from localized strings and
            // open it through openUrl.
            case 0:
                target = FragmentUtils.localizedString(this, "comment_url");
                break;

            case 3:
                navigateTo(type);
                return;

            case 4:
                target = FragmentUtils.localizedString(this, "terms_of_service_url");
                break;

            case 5:
                target = FragmentUtils.localizedString(this, "privacy_policy_url");
                break;

            // These cases, like case 3, leave the choice of screen to navigateTo.
            case 7:
            case 6:
            case 11:
            case 12:
            case 13:
                navigateTo(type);
                return;

            // Any other type does nothing.
            default:
                return;
        }

        openUrl(target);
    }

    /**
     * Acts only while the parent fragment is a HomeFragment. Otherwise every case returns before
     * acting, including the cases that never use it.
     */
    public final void navigateTo(int it) {
        Fragment parent = getParentFragment();
        HomeFragment dfh = null;
        if (parent instanceof HomeFragment) {
            dfh = (HomeFragment) parent;
        }
        if (dfh == null) {
            return;
        }
        // Item types start at 1.
        if (it == 0) {
            throw null;
        }

        // Switching on it - 1 restores the item id, so case 3 here corresponds to item id 3.
        switch (it - 1) {
            case 3:
                // トップ画面 -> 設定タブ -> 設定一覧 -> [出展者一覧]
                TenantListHostFragment fragment = new TenantListHostFragment();
                // The tenant list is shown through this fragment's child fragment manager under
                // the tag tenant_list, so it belongs to this fragment rather than to HomeFragment.
                fragment.show(getChildFragmentManager(), "tenant_list");
                return;
            // The credit and license screens are pushed through HomeFragment.showChildFragment,
            // each under its own tag.
            case 6:
                // トップ画面 -> 設定タブ -> 設定一覧 -> [クレジット]
                dfh.showChildFragment(new CreditFragment(), "credit");
                return;
            case 7:
                // ライセンス

                dfh.showChildFragment(new LicenseFragment(), "license");
                return;

            case 11:
                // トップ画面 -> 設定タブ -> 設定一覧 -> [アカウント]
                Context context = getContext();
                // The account menu is prepared only when a context is attached, but the branch
                // below still runs without one.
                if (context != null) {
                    ViewUtils.prepareAccountMenu(context);
                }
                // A signed-in user gets the account screen; a guest is shown the sign-in screen.
                Store accountStore = FragmentUtils.getStore(this);
                // A missing store, state or primary user counts as signed out.
                User primaryUser = accountStore == null || accountStore.state == null ? null : ((AppState) accountStore.state).primaryUser;
                if (primaryUser != null && primaryUser.isSignedIn()) {
                    FragmentActivity activity = getActivity();
                    // Both branches need a MainActivity host and do nothing under any other
                    // activity.
                    if (!(activity instanceof MainActivity)) {
                        activity = null;
                    }
                    MainActivity activity2 = (MainActivity) activity;
                    if (activity2 == null) {
                        return;
                    }
                    AccountFragment accountFragment = new AccountFragment();
                    // The account sheet goes on the activity's fragment manager, not this
                    // fragment's, under the tag user_account.
                    accountFragment.show(activity2.getSupportFragmentManager(), "user_account");
                } else {
                    FragmentActivity activity = getActivity();
                    if (!(activity instanceof MainActivity)) {
                        activity = null;
                    }
                    MainActivity activity2 = (MainActivity) activity;
                    if (activity2 == null) {
                        return;
                    }
                    activity2.showSignIn(false, null, null);
                }
                return;
            // Sign-out asks for confirmation first. Only the positive button is wired, to a
            // DialogActionListener for this fragment with the value 1. Cancel has no listener and
            // just dismisses the dialog.
            case 12:
                Context context1 = getContext();
                if (context1 == null) {
                    return;
                }

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context1)
                        .setTitle(FragmentUtils.localizedString(this, "signout_button"));
                String message = FragmentUtils.localizedString(this, "signout_confirm_message");
                builder.setMessage(message);
                String positiveButton = FragmentUtils.localizedString(this, "ok_button");
                builder.setPositiveButton(positiveButton, new DialogActionListener(this, 1));
                String negativeButton = FragmentUtils.localizedString(this, "cancel_button");
                builder.setNegativeButton(negativeButton, null);
                builder.show();
                return;
            // Opens the same account sheet that a signed-in user gets in case 11, but without
            // checking sign-in state.
            case 13:
                FragmentActivity activity3 = getActivity();
                if (!(activity3 instanceof MainActivity)) {
                    activity3 = null;
                }
                MainActivity activity4 = (MainActivity) activity3;
                if (activity4 == null) {
                    return;
                }
                AccountFragment accountFragment = new AccountFragment();
                accountFragment.show(activity4.getSupportFragmentManager(), "user_account");
                return;

            default:
                return;
        }

    }

    /**
     * アンケート選択イベント.
     *
     * @param item2 アンケート情報.
     */
    @Override
    public void onQuestionnaireSelected(SettingsItem.QuestionnaireItem2 item2) {
        // Looks in AppState.questionnaires for the first questionnaire whose id equals
        // item2.questionnaireId.
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        Questionnaire target = null;
        if (state != null) {

            Iterable questionnaires = state.questionnaires;
            if (questionnaires != null) {
                Iterator iterator = questionnaires.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    Questionnaire it = (Questionnaire) element;
                    if (it.id == item2.questionnaireId) {
                        target = it;
                        break;
                    }
                }
            }
        }
        // An id not found, a missing store or a null questionnaire list ends here without opening
        // anything.
        if (target == null) {
            return;
        }
        // Opening needs a MainActivity host; any other activity is ignored.
        FragmentActivity activity = getActivity();
        if (!(activity instanceof MainActivity)) {
            activity = null;
        }
        MainActivity activity2 = (MainActivity) activity;
        if (activity2 == null) {
            return;
        }
        // The questionnaire opens with a PUSH transition.
        activity2.openQuestionnaire(target.id, ScreenTransition.PUSH, 2);
    }

    @Override
    public void onToggleChanged(SettingsItem.SwitchItem item, boolean isOn) {
        Store store;
        Action action;
        // The switch state is stored on the item before any dispatch. It changes even when no
        // store exists or the item type has no action.
        item.isChecked = isOn;
        Store store1;
        // Ordinal 9 maps on/off to Finish/Skip, and ordinal 10 maps it to Pause/Resume.
        switch (ItemTypeHelper.ordinal(item.itemId + 1)) {
            case 9:
                store1 = FragmentUtils.getStore(this);
                if (isOn) {
                    if (store1 == null) {
                        return;
                    }
                    action = Action.Finish.INSTANCE;
                    store1.dispatch(action);
                    return;
                }
                if (store1 == null) {
                    return;
                }
                action = Action.Skip.INSTANCE;
                store1.dispatch(action);
                return;
            case 10:
                store = FragmentUtils.getStore(this);
                if (isOn) {
                    if (store == null) {
                        return;
                    }

                    action = Action.Pause.INSTANCE;
                    store.dispatch(action);
                    return;
                }
                if (store == null) {
                    return;
                }

                action = Action.Resume.INSTANCE;
                store.dispatch(action);
                return;
            // Other switch items only record their new state.
            default:
                return;
        }
    }

    /**
     * Selecting an info item has no effect.
     */
    @Override
    public void onIgnoredEvent(SettingsItem.InfoItem item) {
        return;
    }

    @Override
    public void onDialogEvent(SettingsItem.CustomItem item) {
        throw null;
    }

    /**
     * Confirmation dialogs use DialogHost's default implementation with this fragment as host, and
     * the Boolean stream comes from that implementation.
     */
    @Override
    public Observable<Boolean> showConfirm(Context context,
                                           String title,
                                           String message,
                                           String positiveText,
                                           String negativeText,
                                           boolean debounced) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveText, negativeText, debounced);
    }

    public static final int ZERO_CODE = 0;

    /**
     * Backed by the dialog field, which starts as null.
     */
    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return dialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A null url or a missing store is ignored. Otherwise the URL is wrapped in a DeepLink with
     * the BROWSER opener and dispatched as an OpenUrl action, and whatever handles that action in
     * the store does the opening.
     */
    public final void openUrl(String url) {
        if (url == null) {
            return;
        }

        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        store.dispatch(new Action.OpenUrl(
                new DeepLink(url, DeepLink.Opener.BROWSER)));
    }
}
