/*
 * Shows the answers overview of a questionnaire: an optional result row, a section header, one
 * answer button for the "me" category and a closing spacer. Its data comes from the
 * QuestionnaireRouter held by the parent QuestionnaireDialogFragment. refreshItems rebuilds the
 * shared items list in place, and the adapter created in onViewCreated reads that same list. A
 * Store subscription runs refreshItems again on certain events; it is replaced in onViewCreated
 * and dropped in onDestroyView. Clicking the answer button builds a result and passes it to the
 * parent dialog.
 */
package questionnaire3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBinding3;
import app.util.FragmentUtils;
import app.callbacks.ViewFinder;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.state.AppState;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import unnamed.StringBuilders;
import app.questionnaire.ViewUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.QuestionnaireType;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

public final class QuestionnaireAnswersFragment extends Fragment implements QuestionnaireChoicesView, ItemClickListener {
    /**
     * Assigned in onCreateView; onViewCreated and refreshItems throw if they run before that.
     */
    public RecyclerView recyclerView;
    /**
     * AnswersAdapter holds this same list instance, so it is cleared and refilled rather than
     * replaced.
     */
    public ArrayList<AnswerItem> items = new ArrayList<>();
    /**
     * The active Store subscription while the view exists; it is null when no Store is found or
     * after onDestroyView.
     */
    public Subscription subscription;
    public static final int INITIAL = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerBinding3 binding = (RecyclerBinding3) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire_answers, container, false);
        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        View v = binding.getRoot();
        RecyclerView recyclerView = (RecyclerView) ViewFinder.find(v, "binding.root", R.id.questionnaire_answers_recycler_view, "v.findViewById(R.id.ques\u2026re_answers_recycler_view)");
        this.recyclerView = recyclerView;
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Any earlier subscription is cancelled first, so a recreated view never leaves two render
        // callbacks active.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.subscription = store == null ? null : store.subscribe(new RenderFunction(this));
        // Items are built before the adapter is attached; on this first call getAdapter returns
        // null, so refreshItems skips the notify.
        this.refreshItems();
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        AnswersAdapter adapter = new AnswersAdapter(this.items, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // A fixed size lets the list skip measuring itself again when its items change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            String string = "recyclerView";
            Intrinsics.throwUninitializedPropertyAccessException(string);
            throw null;
        }
    }

    @Override
    public void onItemClick(AnswerItem item) {
        // Only ButtonItem clicks do anything; the result is built from the button's category, and
        // the method returns early when there is no router or no result.
        if (item instanceof AnswerItem.ButtonItem) {
            QuestionnaireRouter vm = this.getViewModel();
            QuestionnaireResult r = vm == null ? null : vm.buildResult(((AnswerItem.ButtonItem) item).category);
            if (r == null) {
                return;
            }
            vm = this.getViewModel();
            if (vm != null) {
                // The router creates its fragment for the result before the parent dialog is asked
                // to show that result.
                vm.createFragmentForResult(r);
            }
            QuestionnaireDialogFragment dialogFragment = null;
            Fragment parentFragment = this.getParentFragment();
            if (parentFragment instanceof QuestionnaireDialogFragment) {
                dialogFragment = (QuestionnaireDialogFragment) parentFragment;
            }
            if (dialogFragment != null) {
                dialogFragment.showResult(r);
            }
        }
    }

    /**
     * Rebuilds the list in a fixed order: the result row (only when "me" has a result), the
     * section header, the "me" answer button, then the spacer. It then tells the attached adapter,
     * if there is one, that the whole data set changed. requireContext means this must run while
     * the fragment is attached.
     */
    public final void refreshItems() {
        this.items.clear();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        QuestionnaireRouter vm = this.getViewModel();
        int n = 0;
        if (vm == null) {
            n = 0;
        } else {
            // i is 1 when submitResult("me") returns a result and 0 otherwise; the same value is
            // passed on to the ResultItem.
            int i = vm.submitResult("me") != null ? 1 : 0;
            vm.state.describe();
            n = i;
        }
        // The result row is only shown once the "me" questionnaire has a result
        if (n > 0) {
            ArrayList<AnswerItem> list = this.items;
            String message = this.getLocalizedString("message");
            QuestionnaireRouter router = this.getViewModel();
            // warning starts at 1 and is cleared when there is no router, no result, or a result
            // without a warning, so the row gets the warning color only when the "me" result
            // reports hasWarning.
            int warning = 1;
            if (router != null) {
                QuestionnaireResult s = router.submitResult("me");
                if (s == null || !s.hasWarning()) {
                    router.state.describe();
                    warning = 0;
                }
            } else {
                warning = 0;
            }
            int color;
            if (warning != 0) {
                // A theme color found by name is used first, with the bundled color resource as
                // fallback; every status and text color in this class follows the same pattern.
                Integer named = ViewUtils.findColor(context, "colorWarning");
                color = named != null ? named : ViewUtils.getColor(context, R.color.colorWarning);
            } else {
                Integer named = ViewUtils.findColor(context, "colorSuccess");
                color = named != null ? named : ViewUtils.getColor(context, R.color.colorSuccess);
            }
            list.add(new AnswerItem.ResultItem(n, message, color));
        }
        this.items.add(new AnswerItem.SectionItem(getLocalizedString("me_title"), getLocalizedString("me_description")));
        this.items.add(this.buildAnswerItem("me"));
        QuestionnaireRouter router = this.getViewModel();
        AnswerState answerState = router == null ? null : router.state;
        if (answerState != null) {
            answerState.describe();
        }
        // The spacer always ends the list.
        this.items.add(AnswerItem.SpacerItem.INSTANCE);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            String string = "recyclerView";
            Intrinsics.throwUninitializedPropertyAccessException(string);
            throw null;
        }
    }

    /**
     * With a result, the button shows the summary in the secondary text color, the "registered"
     * label and a warning or success status color. Without one, it shows the "register" prompt and
     * the "not registered" label, both in the tertiary text color.
     */
    public final AnswerItem.ButtonItem buildAnswerItem(String category) {
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        QuestionnaireRouter viewModel = this.getViewModel();
        QuestionnaireResult s = viewModel == null ? null : viewModel.submitResult(category);
        AnswerItem.ButtonItem e;
        if (s != null) {
            int statusColor;
            if (s.hasWarning()) {
                Integer named = ViewUtils.findColor(context, "colorWarning");
                statusColor = named != null ? named : ViewUtils.getColor(context, R.color.colorWarning);
            } else {
                Integer named = ViewUtils.findColor(context, "colorSuccess");
                statusColor = named != null ? named : ViewUtils.getColor(context, R.color.colorSuccess);
            }
            Integer secondary;
            e = new AnswerItem.ButtonItem(category, s.getSummary(),
                    (secondary = ViewUtils.findColor(context, "textColorSecondary")) == null
                    ? ViewUtils.getColor(context, R.color.textColorSecondary) : secondary.intValue(),
                    ViewUtils.getString(context, "questionnaire_answers_registered"), statusColor);
        } else {
            Integer tertiary;
            Integer tertiaryStatus;
            e = new AnswerItem.ButtonItem(category, ViewUtils.getString(context, "questionnaire_answers_register"),
                    (tertiary = ViewUtils.findColor(context, "textColorTertiary")) == null
                    ? ViewUtils.getColor(context, R.color.textColorTertiary) : tertiary.intValue(),
                    ViewUtils.getString(context, "questionnaire_answers_not_registered"),
                    (tertiaryStatus = ViewUtils.findColor(context, "textColorTertiary")) == null
                    ? ViewUtils.getColor(context, R.color.textColorTertiary) : tertiaryStatus.intValue());
        }
        return e;
    }

    /**
     * The router is the controller of the parent when that parent is a
     * QuestionnaireDialogFragment; any other parent, or none, gives null, and then no result row
     * or result action appears.
     */
    public final QuestionnaireRouter getViewModel() {
        QuestionnaireDialogFragment dialogFragment = null;
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof QuestionnaireDialogFragment) {
            dialogFragment = (QuestionnaireDialogFragment) parentFragment;
        }
        QuestionnaireRouter r = dialogFragment == null ? null : dialogFragment.controller;
        return r;
    }

    /**
     * Keys follow questionnaire_answers_<type>_<key>; for example, with no questionnaire type the
     * key "message" becomes questionnaire_answers_medical_message.
     */
    public final String getLocalizedString(String key) {
        return FragmentUtils.getString(this, "questionnaire_answers_" + this.getQuestionnaireTypeName() + "_" + key);
    }

    public final String getQuestionnaireTypeName() {
        QuestionnaireRouter vm = this.getViewModel();
        Questionnaire questionnaire = vm == null ? null : vm.questionnaire;
        QuestionnaireType t = questionnaire == null ? null : questionnaire.type;
        // Falls back to "medical" when there is no view model, questionnaire or type. Otherwise
        // the enum name is lowercased in the root locale.
        String name = "medical";
        if (t != null) {
            String s2 = t.name();
            if (s2 != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                name = s2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(locale)");
            }
        }
        return name;
    }

    @Override
    public void clearChoices() {
    }

    @Override
    public String getSelectedValue() {
        // Returns the localized questionnaire_answers_<type>_title string as the displayed value.
        return FragmentUtils.getString(this, StringBuilders.create("questionnaire_answers_").append(this.getQuestionnaireTypeName()).append("_title").toString());
    }

    @Override
    public Pair<String, Integer> getChoiceMap() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops refreshItems from running after the view is gone; clearing the field
        // keeps onViewCreated from cancelling the same subscription a second time.
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
    }
}
