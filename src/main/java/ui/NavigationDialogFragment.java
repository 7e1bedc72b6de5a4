/*
 * Bottom sheet, or embedded fragment, that stacks child fragments in one container under a
 * toolbar. Pushes go through FragmentUtils into that container, and each change to the child back
 * stack refreshes the toolbar's title and navigation icon. The toolbar icon and the dialog's back
 * key both run handleBack. handleBack lets the top child consume the press, or else pops one entry
 * or dismisses. A store subscription is held from onViewCreated until onDestroyView.
 */
package ui;

import app.host.MainActivity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solbevia.fespli.model.Colors;

import app.databinding.NavigationDialogBinding;

import app.util.FragmentUtils;

import jp.co.renvibex.rsr.RSR.R;

import app.state.AppState;

import sheets.SheetHelpers;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

/**
 * Bottom sheet that hosts a stack of child fragments behind a toolbar with back/close navigation.
 */
public class NavigationDialogFragment extends BottomSheetDialogFragment implements FragmentManager.OnBackStackChangedListener, Toolbar.OnMenuItemClickListener,
        View.OnClickListener, DialogInterface.OnKeyListener, FragmentNavigator {
    public static final int STABLE;
    public Subscription subscription;
    public Toolbar toolbar;

    static {
        STABLE = 0;
    }

    /**
     * Dismisses only when shown as a dialog; when embedded, back at the root does nothing.
     */
    public final void dismissIfDialog() {
        if (getShowsDialog()) {
            dismiss();
        }
    }

    /**
     * The title comes from the top child if it is a NavigationTitleProvider with a non-null title,
     * and is empty otherwise. More than one child fragment gives a back arrow. One or none gives a
     * close icon in dialog mode and no icon when embedded. Example: two children in a dialog show
     * the back arrow, and after a pop to one the close icon shows.
     */
    public void updateToolbar() {
        Toolbar toolbar = getToolbar();
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.navigation_dialog_child_container);
        String title;
        if (!(fragment instanceof NavigationTitleProvider) || (title = ((NavigationTitleProvider) fragment).getTitle()) == null) {
            title = "";
        }
        toolbar.setTitle(title);
        Toolbar navigationToolbar;
        int icon;
        if (getChildFragmentManager().getFragments().size() > 1) {
            navigationToolbar = getToolbar();
            icon = com.stripe.android.R.drawable.abc_ic_ab_back_material;
        } else {
            if (!getShowsDialog()) {
                getToolbar().setNavigationIcon(null);
                return;
            }
            navigationToolbar = getToolbar();
            icon = R.drawable.close;
        }
        navigationToolbar.setNavigationIcon(icon);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NavigationDialogBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_navigation_dialog, container, false);
        // Colors come from the store state when both the store and the state exist; otherwise the
        // binding gets null colors.
        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                colors = state.colors;
            }
        }
        binding.setColors(colors);
        View root = binding.getRoot();
        // Without a host activity the view is returned before the toolbar field is set and before
        // the listeners are attached.
        if (getActivity() == null) {
            return root;
        }
        // This registration is what drives onChildBackStackChanged, and through it the toolbar
        // refresh after each push or pop.
        getChildFragmentManager().addOnBackStackChangedListener(this);
        setHasOptionsMenu(true);
        View view = root.findViewById(R.id.toolbar);
        toolbar = (Toolbar) view;
        getToolbar().setNavigationOnClickListener(this);
        getToolbar().setOnMenuItemClickListener(this);
        return root;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The key listener sends the dialog's back key through handleBack instead of letting it
        // cancel the whole sheet.
        dialog.setOnKeyListener(this);
        return dialog;
    }

    @Override
    public void onBackStackChanged() {
        onChildBackStackChanged();
    }

    /**
     * Runs after each change of the child back stack; subclasses add their own refresh.
     */
    public void onChildBackStackChanged() {
        updateToolbar();
    }

    public final void refreshToolbar() {
        updateToolbar();
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onClick(View view) {
        handleBack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription made in onViewCreated is released together with the view, so the store
        // stops calling back into a fragment that has no view.
        Subscription current = subscription;
        if (current != null) {
            current.unsubscribe();
        }
        subscription = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        MainActivity mainActivity;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        } else {
            mainActivity = null;
        }
        // Only a MainActivity host is told to reset its dialogs.
        if (mainActivity != null) {
            mainActivity.resetDialogs();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press goes back once and not again on key up.
        // Returning true stops the default cancel.
        if (event != null && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu click is reported as handled, with no action taken.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        SheetHelpers.expand(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateToolbar();
        // Any earlier subscription is dropped first, so a re-created view is not subscribed twice.
        Subscription current = subscription;
        if (current != null) {
            current.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        subscription = store == null ? null : store.subscribe(new NavigationDialogRenderReference(this));
    }

    public final boolean handleBack() {
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.navigation_dialog_child_container);
        if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
            return true;
        }
        // Example: three entries pop down to two. With one or zero entries the first child is
        // showing, so the sheet is dismissed. The method returns true on every path.
        int count = getChildFragmentManager().getBackStackEntryCount();
        if (count != 0 && count != 1) {
            getChildFragmentManager().popBackStack();
        } else {
            dismissIfDialog();
        }
        return true;
    }

    @Override
    public void pushFragment(Fragment fragment, String tag) {
        FragmentUtils.pushFragment(this, R.id.navigation_dialog_child_container, fragment, tag);
    }
}
