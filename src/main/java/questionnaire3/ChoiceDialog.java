/*
 * Bottom sheet that lists the choice sections of one questionnaire row and passes the picked
 * choice to its parent fragment. withItem puts the row into the arguments Bundle; onViewCreated
 * reads it back and uses it for both the toolbar title and the ChoiceSectionAdapter. The dialog
 * itself is the ChoiceClickListener handed down through the adapters, and it forwards selection
 * queries and clicks to the parent fragment when that parent implements
 * QuestionnaireDialogListener. onCreateView must run before onViewCreated, because the latter
 * needs the toolbar and list that the former stores.
 */
package questionnaire3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.RecyclerToolbarColorsBinding;
import app.util.FragmentUtils;
import app.callbacks.EventBus;
import app.callbacks.ViewFinder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.state.AppState;
import app.state2.QuestionnaireRow;
import app.lifecycle.Store;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.QuestionnaireChoice;
import com.solbevia.fespli.model.QuestionnaireItem;

import jp.co.renvibex.rsr.RSR.R;

public final class ChoiceDialog extends BottomSheetDialogFragment implements ChoiceClickListener {
    /**
     * This field and recyclerView are set in onCreateView; onViewCreated throws an uninitialized
     * property exception if either is still null.
     */
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Read from the arguments in onViewCreated; it stays null before then or when no "item"
     * argument was given, and in that case clicks and selection queries do nothing.
     */
    public QuestionnaireRow.ChoicesDialog item;
    public static final Factory Companion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerToolbarColorsBinding binding = (RecyclerToolbarColorsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire_choice_dialog, container, false);
        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        View e = binding.getRoot();
        Toolbar toolbar = (Toolbar) ViewFinder.find(e, "binding.root", R.id.questionnaire_choice_dialog_toolbar, "v.findViewById(R.id.ques\u2026re_choice_dialog_toolbar)");
        this.toolbar = toolbar;
        View recyclerView = e.findViewById(R.id.questionnaire_choice_dialog_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "v.findViewById(R.id.ques\u2026ice_dialog_recycler_view)");
        this.recyclerView = (RecyclerView) recyclerView;
        // The sections scroll vertically; each section lays out its own choices in a grid.
        LinearLayoutManager layoutManager = new LinearLayoutManager(e.getContext());
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(layoutManager);
            Toolbar toolbar2 = this.toolbar;
            if (toolbar2 != null) {
                // The menu's close action goes to ToolbarMenuListener type 0, which notifies the
                // parent listener and then dismisses this dialog.
                toolbar2.inflateMenu(R.menu.dialog);
                toolbar2 = this.toolbar;
                if (toolbar2 != null) {
                    toolbar2.setOnMenuItemClickListener(new ToolbarMenuListener(this, 0));
                }
                else {
                    String string = "toolbar";
                    Intrinsics.throwUninitializedPropertyAccessException(string);
                    throw null;
                }
            }
            else {
                String string = "toolbar";
                Intrinsics.throwUninitializedPropertyAccessException(string);
                throw null;
            }
        }
        else {
            String string = "recyclerView";
            Intrinsics.throwUninitializedPropertyAccessException(string);
            throw null;
        }
        return e;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = this.getArguments();
        // Missing arguments or a missing "item" entry leave the row null; the title is then set to
        // null and no adapter is attached.
        QuestionnaireRow.ChoicesDialog fragment = bundle == null ? null : (QuestionnaireRow.ChoicesDialog) bundle.getParcelable("item");
        this.item = fragment;
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            QuestionnaireItem qItem = fragment == null ? null : fragment.item;
            String s2 = null;
            if (qItem != null) {
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                s2 = qItem.getTitle(context);
            }
            toolbar.setTitle(s2);
            QuestionnaireRow.ChoicesDialog dialogItem = this.item;
            if (dialogItem == null) {
                return;
            }
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView != null) {
                // The dialog is passed as the listener, so the choice buttons of every section
                // send their clicks back here.
                recyclerView.setAdapter(new ChoiceSectionAdapter(dialogItem, this));
                return;
            }
            else {
                String string = "recyclerView";
                Intrinsics.throwUninitializedPropertyAccessException(string);
                throw null;
            }
        }
        else {
            String string = "toolbar";
            Intrinsics.throwUninitializedPropertyAccessException(string);
            throw null;
        }
    }

    @Override
    public boolean isChoiceSelected(QuestionnaireChoice choice) {
        QuestionnaireRow.ChoicesDialog dialogItem = this.item;
        if (dialogItem == null) {
            return false;
        }
        QuestionnaireDialogListener listener = this.getListener();
        return listener == null ? false : listener.canSelect(dialogItem, choice);
    }

    @Override
    public void onChoiceClicked(QuestionnaireChoice choice) {
        QuestionnaireRow.ChoicesDialog dialogItem = this.item;
        if (dialogItem == null) {
            return;
        }
        QuestionnaireDialogListener listener = this.getListener();
        if (listener != null) {
            listener.onChoiceSelected(dialogItem, choice);
        }
        this.dismiss();
    }

    /**
     * Only the parent fragment is checked; a parent that does not implement
     * QuestionnaireDialogListener, or no parent at all, gives null.
     */
    public final QuestionnaireDialogListener getListener() {
        QuestionnaireDialogListener listener = null;
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof QuestionnaireDialogListener) {
            listener = (QuestionnaireDialogListener) parentFragment;
        }
        return listener;
    }

    /**
     * Replaces any existing arguments, so call this before the dialog is shown; onViewCreated
     * reads the row back under the "item" key.
     */
    public final ChoiceDialog withItem(QuestionnaireRow.ChoicesDialog item) {
        Bundle fragment = new Bundle();
        fragment.putParcelable("item", item);
        this.setArguments(fragment);
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    static {
        Companion = new Factory(null);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
