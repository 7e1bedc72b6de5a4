/*
 * Shows a screen of agreement items, each a checkbox the user toggles, and enables the next button
 * only when every item has a selected answer in the questionnaire result. The result and items
 * come from the fragment arguments in onAttach. onCreateView finds the recycler and button, and
 * onViewCreated wires up an adapter that calls back here for checked state, toggles and link taps.
 * A toggle writes an answer into the result, refreshes that row and recomputes the button. The
 * next button saves the result through the parent dialog's controller, then asks that dialog to
 * show its result screen.
 */
package questionnaire3;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireResult;

import app.databinding.RecyclerButtonBinding3;

import app.state2.DeepLink;

import app.util.FragmentUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import jp.co.renvibex.rsr.RSR.R;

import app.state.Action;
import app.state.AppState;

import app.lifecycle.Store;

import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;

import app.questionnaire.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class QuestionnaireAgreementFragment extends Fragment implements QuestionnaireChoicesView, QuestionnaireActionListener, View.OnClickListener, HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView; reading it through getNextButton before then throws.
     */
    public Button nextButton;
    /**
     * Parcelled from the arguments and may be null; in that case every item reads unchecked and
     * toggles write nothing.
     */
    public QuestionnaireResult result;
    public RecyclerView recyclerView;
    /**
     * Replaced in onAttach by the argument list; onViewCreated hands this same list to the
     * adapter.
     */
    public ArrayList<QuestionnaireItem> items = new ArrayList<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

    @Override
    public void clearChoices() {
    }

    @Override
    public String getSelectedValue() {
        // Returns a string looked up by a fixed key, not anything the user chose.
        return FragmentUtils.getString(this, "questionnaire_personal_info");
    }

    public final Button getNextButton() {
        Button button = this.nextButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nextButton");
        throw null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            return recyclerView2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    /**
     * Checks whether every item has a selected answer and styles the next button to match; without
     * a context it does nothing.
     */
    public final void updateButtonState() {
        boolean allChecked;
        Context context = getContext();
        if (context != null) {
            ArrayList<QuestionnaireItem> allItems = this.items;
            // An empty list counts as all checked, so with no items the button is enabled.
            if (!(allItems instanceof Collection) || !allItems.isEmpty()) {
                Iterator<QuestionnaireItem> iterator = allItems.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        allChecked = true;
                        break;
                    }
                    QuestionnaireItem item = iterator.next();
                    QuestionnaireResult result2 = this.result;
                    // A missing result or a missing answer counts as unchecked. For example, with
                    // items A and B where only A's answer is selected, the loop stops at B with
                    // allChecked false and the button is disabled.
                    QuestionnaireAnswer answer = result2 == null ? null : result2.getAnswer(item.id);
                    if (!(answer == null ? false : answer.isSelected())) {
                        allChecked = false;
                        break;
                    }
                }
            } else {
                allChecked = true;
            }
            if (allChecked) {
                Button nextButton2 = getNextButton();
                // The theme attribute wins; the color resource is only a fallback when the
                // attribute lookup returns null.
                Integer attrColor = ViewUtils.getAttrColor(context, "textColorPrimary");
                nextButton2.setTextColor(attrColor == null ? ViewUtils.getColorRes(context, R.color.textColorPrimary) : attrColor.intValue());
                Button nextButton3 = getNextButton();
                Integer attrColor2 = ViewUtils.getAttrColor(context, "colorPrimary");
                nextButton3.setBackgroundColor(attrColor2 == null ? ViewUtils.getColorRes(context, R.color.colorPrimary) : attrColor2.intValue());
                getNextButton().setEnabled(true);
                return;
            }
            // Disabled look: tertiary text color on the window background tint.
            Button nextButton4 = getNextButton();
            Integer attrColor3 = ViewUtils.getAttrColor(context, "textColorTertiary");
            nextButton4.setTextColor(attrColor3 == null ? ViewUtils.getColorRes(context, R.color.textColorTertiary) : attrColor3.intValue());
            Button nextButton5 = getNextButton();
            Integer attrColor4 = ViewUtils.getAttrColor(context, "windowBackgroundTint");
            nextButton5.setBackgroundColor(attrColor4 == null ? ViewUtils.getColorRes(context, R.color.windowBackgroundTint) : attrColor4.intValue());
            getNextButton().setEnabled(false);
        }
    }

    @Override
    public boolean isChecked(QuestionnaireItem item) {
        // Checked means the result holds an answer for this item's id and that answer reports
        // selected; every other case gives false.
        QuestionnaireResult it = this.result;
        if (it != null) {
            QuestionnaireAnswer answer = it.getAnswer(item.id);
            if (answer != null) {
                return answer.isSelected();
            }
        }
        return false;
    }

    @Override
    public void onItemClicked(QuestionnaireItem item) {
        // Toggles by writing the opposite value: a checked item is saved as "ng", an unchecked one
        // as "ok".
        if (isChecked(item)) {
            QuestionnaireResult it = this.result;
            if (it != null) {
                QuestionnaireResult.saveAnswer$default(it, item.id, "ng", "ng", null, 8);
            }
        } else {
            QuestionnaireResult it2 = this.result;
            if (it2 != null) {
                QuestionnaireResult.saveAnswer$default(it2, item.id, "ok", "ok", null, 8);
            }
        }
        // The row is found by id rather than by identity; if no item matches, neither the row nor
        // the button is updated.
        Integer indexOfFirst = CollectionsKt.indexOfFirst(this.items, new ItemIdMatcher(item));
        if (indexOfFirst >= 0) {
            int index = indexOfFirst.intValue();
            RecyclerView.Adapter<?> adapter = getRecyclerView().getAdapter();
            if (adapter != null) {
                // Only the changed row is rebound, which calls isChecked again and redraws its
                // checkbox.
                adapter.notifyItemChanged(index);
            }
            updateButtonState();
        }
    }

    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store findStore = FragmentUtils.findStore(this);
        if (findStore != null) {
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
            findStore.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public void onRefresh() {
        // Rebinds every row; throws if called before onCreateView has assigned the recycler.
        RecyclerView.Adapter<?> adapter = getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerButtonBinding3 binding = (RecyclerButtonBinding3) androidx.databinding.DataBindingUtil.inflate(inflater,
            R.layout.fragment_questionnaire_agreement, container,
            false);
        // The store is looked up twice, once for colors and once for strings, and either value
        // becomes null when no store or state is found.
        Store findStore = FragmentUtils.findStore(this);
        AppState appState = null;
        binding.setColors((findStore == null || (appState = (AppState) findStore.state) == null) ? null : appState.colors);
        Store findStore2 = FragmentUtils.findStore(this);
        AppState appState2 = null;
        if (findStore2 != null) {
            appState2 = (AppState) findStore2.state;
        }
        binding.setStrings(appState2 == null ? null : appState2.strings);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        View findViewById = root.findViewById(R.id.questionnaire_agreement_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.ques…_agreement_recycler_view)");
        this.recyclerView = (RecyclerView) findViewById;
        View findViewById2 = root.findViewById(R.id.questionnaire_agreement_next_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.ques…re_agreement_next_button)");
        this.nextButton = (Button) findViewById2;
        // The label is set once here; updateButtonState changes only colors and the enabled flag.
        getNextButton().setText(FragmentUtils.getString(this, "questionnaire_next"));
        return root;
    }

    @Override
    public void onAttach(Context context) {
        ArrayList parcelableArrayList;
        Intrinsics.checkNotNullParameter(context, "context");
        // The arguments are read at attach time, so items and result are ready before the views
        // are built and the adapter takes the list.
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.result = arguments == null ? null : (QuestionnaireResult) arguments.getParcelable("result");
        Bundle arguments2 = getArguments();
        if (arguments2 == null) {
            parcelableArrayList = null;
        } else {
            parcelableArrayList = arguments2.getParcelableArrayList("items");
        }
        // Missing items become an empty list, which updateButtonState treats as all checked.
        if (parcelableArrayList == null) {
            parcelableArrayList = new ArrayList();
        }
        this.items = parcelableArrayList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after the views exist, so the first look of the button matches answers already in
        // the result.
        updateButtonState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        HtmlRenderer textFormatter = new HtmlRenderer(context, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        // The fragment is both the adapter's action listener and its link listener, and the
        // adapter shares this.items, so onAttach must have run first.
        QuestionnaireAdapter2 adapter = new QuestionnaireAdapter2(this.items, textFormatter, this, this);
        RecyclerView recycler = getRecyclerView();
        // Tells the recycler that item changes do not alter its own size.
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
        getNextButton().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Fragment parent = getParentFragment();
        QuestionnaireDialogFragment dialogFragment;
        if (parent instanceof QuestionnaireDialogFragment) {
            dialogFragment = (QuestionnaireDialogFragment) parent;
        } else {
            dialogFragment = null;
        }
        QuestionnaireResult it = this.result;
        // With no result, nothing is saved and the dialog does not advance, even for the next
        // button.
        if (it == null) {
            return;
        }
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        // Only the next button acts: the result is saved through the parent dialog's controller
        // with true as the second argument, and then the dialog shows its result screen; if the
        // parent is not a QuestionnaireDialogFragment, neither step happens.
        if (viewId != null && viewId.intValue() == R.id.questionnaire_agreement_next_button) {
            QuestionnaireRouter controller = null;
            QuestionnaireDialogFragment parentDialog = null;
            Fragment parent2 = getParentFragment();
            if (parent2 instanceof QuestionnaireDialogFragment) {
                parentDialog = (QuestionnaireDialogFragment) parent2;
            }
            if (parentDialog != null) {
                controller = parentDialog.controller;
            }
            if (controller != null) {
                controller.saveResult(it, true);
            }
            if (dialogFragment != null) {
                dialogFragment.showResultFragment();
            }
        }
    }

    @Override
    public Pair<String, Integer> getChoiceMap() {
        // Pairs the label "2/2" with the tertiary text color, falling back to the color resource
        // when the theme attribute is missing; requireContext throws if the fragment is detached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Integer attrColor = ViewUtils.getAttrColor(requireContext, "textColorTertiary");
        if (attrColor == null) {
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            attrColor = Integer.valueOf(ViewUtils.getColorRes(requireContext2, R.color.textColorTertiary));
        }
        return new Pair<>("2/2", attrColor);
    }
}
