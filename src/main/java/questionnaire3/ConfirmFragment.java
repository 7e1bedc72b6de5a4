/*
 * Shows the questionnaire answers held in a QuestionnaireResult as a confirmation list before they
 * are saved. onAttach reads the result from the fragment arguments, and onCreateView inflates the
 * layout and keeps its RecyclerView. onViewCreated walks the router's questionnaire items to build
 * FormItem rows, ends with a confirm button row, and installs a ConfirmAdapter. The router and the
 * dialog both come from the parent fragment when it is a QuestionnaireDialogFragment. reload is
 * triggered by the adapter's button; it saves the result and asks that dialog to show its result
 * screen.
 */
package questionnaire3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewFinder;
import app.questionnaire.ViewUtils;
import app.ui.SkipItemDecoration;
import app.databinding.RecyclerListBinding;
import app.state.AppState;
import app.lifecycle.Store;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.MedicalQuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireResult;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Pair;

public final class ConfirmFragment extends Fragment implements Reloadable, QuestionnaireChoicesView {
    public static final Companion Companion = new Companion();

    public RecyclerView recyclerView;
    /**
     * Set in onAttach from the "result" argument. While it is null, onViewCreated, reload and
     * clearChoices return early.
     */
    public QuestionnaireResult result;
    /**
     * Replaced in onViewCreated and then handed to the adapter as the same list object.
     */
    public ArrayList<FormItem> items = new ArrayList<FormItem>();

    /**
     * Returns the parent dialog's controller, or null when this fragment is not nested in a
     * QuestionnaireDialogFragment.
     */
    public final QuestionnaireRouter getQuestionnaireListener() {
        final Fragment parentFragment = this.getParentFragment();
        final QuestionnaireRouter router = null;
        QuestionnaireDialogFragment questionnaireDialogFragment;
        if (parentFragment instanceof QuestionnaireDialogFragment) {
            questionnaireDialogFragment = (QuestionnaireDialogFragment)parentFragment;
        }
        else {
            questionnaireDialogFragment = null;
        }
        QuestionnaireRouter controller = router;
        if (questionnaireDialogFragment != null) {
            controller = questionnaireDialogFragment.controller;
        }
        return controller;
    }

    @Override
    public void clearChoices() {
        final Fragment parentFragment = this.getParentFragment();
        QuestionnaireDialogFragment questionnaireDialogFragment;
        if (parentFragment instanceof QuestionnaireDialogFragment) {
            questionnaireDialogFragment = (QuestionnaireDialogFragment)parentFragment;
        }
        else {
            questionnaireDialogFragment = null;
        }
        final QuestionnaireResult result = this.result;
        if (result == null) {
            return;
        }
        if (questionnaireDialogFragment != null) {
            questionnaireDialogFragment.showResult(result);
        }
    }

    @Override
    public Pair<String, Integer> getChoiceMap() {
        final Context requireContext = this.requireContext();
        final String string = ViewUtils.getStringByName(requireContext, "medical_questionnaire_confirm_edit");
        if (string == null) {
            return null;
        }
        final Integer color = ViewUtils.resolveColor(requireContext, "navigationBarTint");
        int intValue;
        if (color != null) {
            intValue = color;
        }
        else {
            intValue = ViewUtils.getColor(requireContext, R.color.navigationBarTint);
        }
        return new Pair<>(string, intValue);
    }

    @Override
    public String getSelectedValue() {
        // getContext is null while the fragment is detached, so the title is then null instead of
        // throwing as requireContext would.
        final Context context = this.getContext();
        String stringByName;
        if (context == null) {
            stringByName = null;
        } else {
            stringByName = ViewUtils.getStringByName(context, "medical_questionnaire_confirm");
        }
        return stringByName;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final RecyclerListBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire_confirm, container, false);
        final Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null) {
            final AppState appState = (AppState)store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        inflate.setColors(colors);
        final View root = inflate.getRoot();
        // Keeps the RecyclerView for onViewCreated, which runs after this method and uses the
        // field without a null check.
        this.recyclerView = (RecyclerView)ViewFinder.find(root, "binding.root", R.id.questionnaire_confirm_recycler_view, "v.findViewById(R.id.ques\u2026re_confirm_recycler_view)");
        return root;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final QuestionnaireResult result = this.result;
        // Without a result the list never gets an adapter or layout manager.
        if (result == null) {
            return;
        }
        final QuestionnaireRouter questionnaireListener = this.getQuestionnaireListener();
        ArrayList<FormItem> list;
        // With no router there are no rows at all, not even the confirm button row.
        if (questionnaireListener == null) {
            list = null;
        }
        else {
            list = new ArrayList<FormItem>();
            for (final MedicalQuestionnaireItem item : questionnaireListener.medicalQuestionnaire.items) {
                final String name = item.name;
                String value = "";
                // The item name decides the row kind. travel, cocoa and osaka break out of the
                // switch to reach addNormalItem. condition and partner become text areas. identity
                // and temp rows are built here, and any other name is skipped by continue. A null
                // name throws NullPointerException from the string switch.
                switch (name) {
                    case "travel":
                        break;
                    case "condition":
                        questionnaireListener.addTextAreaItem(item, list, result);
                        continue;
                    case "partner":
                        questionnaireListener.addTextAreaItem(item, list, result);
                        continue;
                    case "identity": {
                        // Identity combines the separate name and email answers. A missing answer
                        // or a null value becomes an empty string.
                        final QuestionnaireAnswer answer = result.getAnswer("name");
                        String nameValue;
                        if (answer == null || (nameValue = answer.value) == null) {
                            nameValue = "";
                        }
                        final QuestionnaireAnswer answer2 = result.getAnswer("email");
                        if (answer2 != null) {
                            final String email = answer2.value;
                            if (email != null) {
                                value = email;
                            }
                        }
                        list.add(new FormItem.Identity(nameValue, value));
                        continue;
                    }
                    case "temp": {
                        final QuestionnaireAnswer answer = result.getAnswer("today_temp");
                        if (answer != null) {
                            final String answerValue = answer.value;
                            if (answerValue != null) {
                                value = answerValue;
                            }
                        }
                        // A missing today_temp answer counts as valid, so its row shows an empty
                        // value in the valid color.
                        final boolean valid = answer == null ? true : answer.isValid();
                        list.add(new FormItem.TextField("today_temp", value, valid));
                        continue;
                    }
                    case "cocoa":
                        break;
                    case "osaka":
                        break;
                    default:
                        continue;
                }
                questionnaireListener.addNormalItem(item, list, result);
            }
            // Added after the loop, so the confirm button is the last row, below every answer.
            list.add(FormItem.NoItem.INSTANCE);
        }
        this.items = list == null ? new ArrayList<FormItem>() : list;
        final Context context = view.getContext();
        final LinearLayoutManager layout = new LinearLayoutManager(context);
        final ArrayList<FormItem> items2 = this.items;
        final ConfirmAdapter adapter = new ConfirmAdapter(items2, this);
        final RecyclerView recyclerView = this.recyclerView;
        // Tells RecyclerView that changes to the adapter contents do not change the list's own
        // size.
        recyclerView.setHasFixedSize(true);
        final Context context2 = recyclerView.getContext();
        // Dividers are drawn between rows.
        final DividerItemDecoration itemDecoration = new SkipItemDecoration(context2, DividerItemDecoration.VERTICAL);
        final Context context4 = recyclerView.getContext();
        final Drawable drawable = ViewUtils.getDrawableById(context4, R.drawable.divider);
        // Without the divider drawable, the decoration keeps its default divider.
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        final Bundle arguments = this.getArguments();
        // onAttach runs before onCreateView and onViewCreated, so the result is ready by the time
        // the rows are built.
        this.result = arguments == null ? null : (QuestionnaireResult)arguments.getParcelable("result");
    }

    @Override
    public void reload() {
        final QuestionnaireResult result = this.result;
        if (result == null) {
            return;
        }
        final QuestionnaireRouter questionnaireListener = this.getQuestionnaireListener();
        if (questionnaireListener != null) {
            questionnaireListener.saveResult(result, true);
        }
        final Fragment parentFragment = this.getParentFragment();
        QuestionnaireDialogFragment questionnaireDialogFragment;
        if (parentFragment instanceof QuestionnaireDialogFragment) {
            questionnaireDialogFragment = (QuestionnaireDialogFragment)parentFragment;
        }
        else {
            questionnaireDialogFragment = null;
        }
        if (questionnaireDialogFragment != null) {
            questionnaireDialogFragment.showResultFragment();
        }
    }

    public static final class Companion {

    }
}
