/*
 * A bottom sheet that hosts a ChoiceFragment list and passes its events on to the parent fragment
 * when that parent implements ChoiceDialogListener. onAttach reads the title and mode from the
 * arguments. onCreateView builds the toolbar and the clear/apply bar, then hands its other
 * arguments to a new ChoiceFragment placed in the child container. The child calls back through
 * ChoiceDialogCallbacks: selections arrive at onItemChosen, which acts according to mode, and
 * per-item value requests go through resolveItemSpan to the parent.
 */
package app.list.model;

import app.analytics.event.ButtonExtensionsKt;
import app.callbacks.EventBus;
import app.databinding.FragmentChoiceDialogBinding;
import app.util.FragmentUtils;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ChoiceModes;
import unnamed.ItemTypeHelper;

public final class ChoiceDialogFragment extends BottomSheetDialogFragment
        implements ChoiceDialogCallbacks, View.OnClickListener {
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned in onCreateView only when an activity is present; it stays null before that or
     * otherwise.
     */
    public Toolbar toolbar;

    public LinearLayout actionContainer;

    public MaterialButton clearButton;

    public MaterialButton applyButton;

    /**
     * Toolbar title, taken from the "is_full_screen" argument.
     */
    public String fullScreenTitle;

    /**
     * Starts as 1 and is replaced only by a non-zero ChoiceModes value whose key equals the "mode"
     * argument. Its ItemTypeHelper ordinal decides whether the action bar shows and whether a
     * selection closes the sheet.
     */
    public int mode = 1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        fullScreenTitle = arguments == null ? null : arguments.getString("is_full_screen");

        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String modeKey = bundle2.getString("mode");
            if (modeKey != null) {
                // Look up the mode whose key matches the argument; keep the default when none does.
                int foundMode = 0;
                int[] values = ChoiceModes.values();
                final int length = values.length;
                int index = 0;
                while (index < length) {
                    int value = values[index];
                    if (Intrinsics.areEqual(ChoiceModes.getKey(value), modeKey)) {
                        foundMode = value;
                        break;
                    } else {
                        index++;
                    }
                }
                // 0 marks "not found", so an unknown or unmatched key keeps the default mode.
                if (foundMode != 0) {
                    mode = foundMode;
                }
            }
        }

        Bundle arguments2 = getArguments();
        if ((arguments2 != null ? arguments2.getParcelableArrayList("completion_url") : null) == null) {
            new ArrayList<>();
        }
    }

    @Override
    public void onClick(View view) {
        // The view id decides the action. Any id other than clear or apply, including a null view,
        // takes the else branch and closes the sheet.
        Integer clearTag = view == null ? null : view.getId();
        if (clearTag != null &&
            (clearTag == R.id.choice_dialog_clear)) {
            // Clear notifies the parent and then redraws the child list, so changed item state
            // becomes visible while the sheet stays open.
            Fragment parent = getParentFragment();
            ChoiceDialogListener listener;
            if (parent instanceof ChoiceDialogListener) {
                listener = (ChoiceDialogListener) parent;
            } else
                listener = null;

            if (listener != null)
                listener.onClearClicked(this);

            Fragment child = getChildFragmentManager().findFragmentById(R.id.choice_dialog_child_container);
            if (child instanceof ChoiceFragment)
                ((ChoiceFragment) child).refreshAdapter();

        } else {
            // Apply notifies the parent before closing; every other click closes the sheet without
            // notifying anyone.
            if (clearTag != null && clearTag == R.id.choice_dialog_apply) {
                Fragment parent = getParentFragment();
                ChoiceDialogListener listener2;
                if (parent instanceof ChoiceDialogListener) {
                    listener2 = (ChoiceDialogListener) parent;
                } else
                    listener2 = null;

                if (listener2 != null)
                    listener2.onApplyClicked(this);
            }

            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Colors colors = null;
        LocalizableStrings strings2 = null;

        // Inflated without attaching to group, because the fragment manager adds the returned
        // view.
        FragmentChoiceDialogBinding binding = (FragmentChoiceDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_choice_dialog, group, false);
        Store storeL = FragmentUtils.getStore(this);
        AppState state;
        if (storeL != null &&
                (state = (AppState) storeL.state) != null)
            colors = state.colors;

        binding.setColors(colors);
        storeL = FragmentUtils.getStore(this);
        if (storeL != null &&
                (state = (AppState) storeL.state) != null)
            strings2 = state.strings;

        binding.setStrings(strings2);
        View root = binding.getRoot();
        // With no activity, the toolbar, buttons and child list are never set up, and the view
        // fields stay null.
        if (getActivity() == null)
            return root;

        setHasOptionsMenu(true);
        Object toolbarView = root.findViewById(R.id.toolbar);
        toolbar = (Toolbar) toolbarView;
        // The close icon goes through this onClick, which dismisses the sheet.
        getToolbar().setNavigationOnClickListener(this);
        getToolbar().setTitle(fullScreenTitle);
        getToolbar().setNavigationIcon(R.drawable.close);
        Object ChoiceDialogActionContainer = root.findViewById(R.id.choice_dialog_action_container);
        actionContainer = (LinearLayout) ChoiceDialogActionContainer;
        ChoiceDialogActionContainer = root.findViewById(R.id.choice_dialog_clear);
        clearButton = (MaterialButton) ChoiceDialogActionContainer;
        Object choiceDialogApply = root.findViewById(R.id.choice_dialog_apply);
        applyButton = (MaterialButton) choiceDialogApply;
        ButtonExtensionsKt.applySecondaryStyle(clearButton);
        ButtonExtensionsKt.applyPrimaryStyle(applyButton);
        // Both buttons share onClick, which tells them apart by view id.
        clearButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        // The apply and clear actions are hidden in the first mode and shown in the second.
        int convert = ItemTypeHelper.ordinal(mode);
        if (convert != 0) {
            if (convert == 1) {
                ViewUtils.show(actionContainer);
            }
        } else {
            ViewUtils.hide(actionContainer);
        }
        // The child receives its category, title and item list from this sheet's own arguments. A
        // missing list is replaced by an empty one.
        ChoiceFragment choiceFragment = new ChoiceFragment();
        Bundle arguments = getArguments();
        Parcelable category = arguments == null ? null : arguments.getParcelable("is_hidden_toolbar");

        Bundle arguments1 = getArguments();
        String local5 = arguments1 == null ? null : arguments1.getString("is_full_screen");

        Bundle arguments2 = getArguments();
        ArrayList parcelableArrayList = null;
        if (arguments2 != null)
            parcelableArrayList = arguments2.getParcelableArrayList("completion_url");

        choiceFragment.withArguments(category, local5, parcelableArrayList == null ? new ArrayList<>() : parcelableArrayList);
        // Uses the tag "MAIN", but the clear handler finds the child again by container id, not by
        // tag.
        FragmentUtils.setChildFragment(this, R.id.choice_dialog_child_container, choiceFragment, "MAIN");
        return root;
    }

    @Override
    public void onItemChosen(ChoiceFragment fragment, ListItem.Item item) {
        Object parent;
        ChoiceDialogListener listener = null;

        // The first mode closes the sheet on selection; the second keeps it open and refreshes the list.
        int convert = ItemTypeHelper.ordinal(mode);
        if (convert != 0) {
            if (convert == 1) {
                parent = getParentFragment();
                if (parent instanceof ChoiceDialogListener) {
                    listener = (ChoiceDialogListener) parent;
                }
                if (listener != null) {
                    listener.onItemSelected(this, item);
                }
                // Refreshed after the parent has handled the selection, so the list reflects any
                // state the parent changed.
                fragment.refreshAdapter();
            }
        } else {
            parent = getParentFragment();
            if (parent instanceof ChoiceDialogListener)
                listener = (ChoiceDialogListener) parent;

            if (listener != null)
                listener.onItemSelected(this, item);

            // Dismissed only after notifying the parent, so the parent sees the choice before the
            // sheet closes.
            this.dismiss();
        }
    }

    public final Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public int resolveItemSpan(ChoiceFragment fragment, ListItem.Item item) {
        int convert2 = 0;

        Object parent = getParentFragment();
        ChoiceDialogListener listener = null;
        if (parent instanceof ChoiceDialogListener)
            listener = (ChoiceDialogListener) parent;

        if (listener != null)
            convert2 = listener.resolveItemSpan(this, item);

        // A zero from the parent, or having no listener, falls back to 3, so the list always gets
        // a non-zero value.
        if (convert2 == 0)
            convert2 = 3;

        return convert2;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered every time the sheet starts.
        EventBus.register(this);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
