/*
 * Shows one questionnaire as a scrolling list of rows and collects the answers into a
 * QuestionnaireResult or into the User taken from the store. onAttach reads the questionnaire and
 * result from the arguments, and onCreateView finds the list and action button. onViewCreated then
 * subscribes to the store, builds the rows with rebuildItems and attaches a QuestionnaireAdapter
 * given those rows and the fragment itself. Each choice or text callback stores the answer,
 * refreshes the affected rows and calls updateSendButton, which sets the button's label and
 * enabled state. Pressing the button opens a confirm dialog, and onStop and onDestroyView undo
 * what the start and view callbacks attached.
 */
package questionnaire2;

import app.analytics.event.DialogHost;
import app.analytics.event.ButtonExtensionsKt;
import app.callbacks.ViewFinder;
import app.camera.ActionDispatcher;
import app.databinding.RecyclerButtonBinding2;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.QuestionnaireResultKey;
import app.store.AppServices;
import app.store.QuestionnaireResultStore;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireChoice;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireItemMetadata;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.User;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import helpers.CommonHelpers;

import questionnaire3.QuestionnaireChoicesView;

import consumers.ResultConsumer;

import kotlin.Pair;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class QuestionnaireMedicalFragment extends Fragment implements QuestionnaireChoicesView, QuestionnaireListener, TitledFragment, HtmlTextHost, View.OnClickListener, DialogHost {

    public static final Companion Companion = new Companion(null);

    /**
     * Created in onViewCreated when a context exists; onDestroyView cancels its downloads and
     * clears it, and getHtmlRenderer exposes it.
     */
    public HtmlRenderer presenter;

    /**
     * Holds the confirm dialog's subscription from onClick; onDestroyView disposes and clears it.
     */
    public Disposable disposable;
    /**
     * Backing field for the progress dialog accessors that DialogHost requires.
     */
    public androidx.appcompat.app.AlertDialog dialog;

    /**
     * Starts as Questionnaire.EMPTY, so it is not null even when the arguments carry no
     * questionnaire.
     */
    public Questionnaire questionnaire = Questionnaire.EMPTY;
    /**
     * Null when the arguments lack a result; SINGLE_ANSWER and text answers are then not stored,
     * and the send button stays disabled.
     */
    public QuestionnaireResult result;
    /**
     * Set from the store state in onViewCreated; while it is null, MEDICAL and QUESTION choice
     * changes are dropped.
     */
    public User user;

    public RecyclerView recyclerView;
    public MaterialButton actionButton;
    /**
     * Store subscription from onViewCreated; it is replaced there and released in onDestroyView.
     */
    public Subscription subscription;

    /**
     * The listener attached in onStart, kept so that onStop and the next onStart can remove that
     * same instance.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Flat list of rows built by rebuildItems and handed to QuestionnaireAdapter; it is cleared
     * and refilled in place, never reassigned.
     */
    public ArrayList<ItemState> items = new ArrayList();

    @Override public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // A missing questionnaire argument keeps the EMPTY default, while a missing result
        // argument sets result to null.
        Questionnaire q = arguments == null ? null : (Questionnaire) arguments.getParcelable("questionnaire");
        if (q != null) this.questionnaire = q;
        Bundle arguments2 = getArguments();
        this.result = arguments2 == null ? null : (QuestionnaireResult) arguments2.getParcelable("result");
    }


    // QuestionnaireListener implementation
    @Override
    public void onChoiceChecked(QuestionnaireChoice choice, QuestionnaireItem item) {
        // Only an explicit TRUE allows changes here; a null or FALSE isEditable ignores the tap
        // completely.
        if (!Intrinsics.areEqual(questionnaire.isEditable, Boolean.TRUE)) return;
        // MEDICAL items write profile fields on user, QUESTION items write a user answer, and
        // SINGLE_ANSWER items go to result; any other item type stores nothing but still
        // refreshes.
        switch (item.itemType) {
            case MEDICAL:
                String key = item.key;
                // Keys other than gender, age and area store nothing.
                switch (key) {
                    case "gender":
                        User user = this.user;
                        if (user != null) user.gender = choice.value;
                        break;
                    case "age":
                        User user2 = this.user;
                        if (user2 != null) user2.age = choice.value;
                        break;
                    case "area":
                        User user3 = this.user;
                        if (user3 != null) user3.area = choice.value;
                        break;
                }
                break;
            case QUESTION:
                User user4 = this.user;
                // QUESTION answers keep the choice's status alongside its value.
                if (user4 != null) user4.setAnswer(item.key, choice.value, choice.status);
                break;
            case SINGLE_ANSWER:
                QuestionnaireResult result = this.result;
                // Nothing is stored when result is null, but the row and the button are still
                // refreshed below.
                if (result != null)
                    QuestionnaireResult.saveAnswer(result, item.key, choice.value, choice.status, null, 8);
                break;
        }
        // refreshItem rebuilds all rows but reports only this item's rows as changed;
        // updateSendButton then rechecks completeness.
        refreshItem(item);
        updateSendButton();
    }

    @Override
    public void onChoiceUnchecked(QuestionnaireChoice choice, QuestionnaireItem item) {
        // Mirrors onChoiceChecked; an uncheck clears the answer for every item type.
        if (!Intrinsics.areEqual(questionnaire.isEditable, Boolean.TRUE)) return;
        // Uses the same routing as onChoiceChecked, writing empty strings to the user fields and
        // QUESTION answers and calling clearAnswer for SINGLE_ANSWER items.
        switch (item.itemType) {
            case MEDICAL:
                String key = item.key;
                switch (key) {
                    case "gender":
                        User user = this.user;
                        if (user != null) user.gender = "";
                        break;
                    case "age":
                        User user2 = this.user;
                        if (user2 != null) user2.age = "";
                        break;
                    case "area":
                        User user3 = this.user;
                        if (user3 != null) user3.area = "";
                        break;
                }
                break;
            case QUESTION:
                User user4 = this.user;
                if (user4 != null) user4.setAnswer(item.key, "", choice.status);
                break;
            case SINGLE_ANSWER:
                QuestionnaireResult result = this.result;
                if (result != null)
                    QuestionnaireResult.clearAnswer(result, item.key, choice.value, choice.status, null, 8);
                break;
        }
        refreshItem(item);
        updateSendButton();
    }

    @Override
    public boolean onTextSubmit(EditText editText, QuestionnaireItem item) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        ViewUtils.hideKeyboard(editText);
        // A submitted value may show a validation error dialog and refresh the row.
        validateAndSave(item, editText.getText().toString(), true);
        updateSendButton();
        // true is returned for every submit, whether the value was valid or not.
        return true;
    }

    @Override
    public void onTextChanged(EditText editText, QuestionnaireItem item) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // Live edits save valid values without a dialog; partial values are simply not saved.
        validateAndSave(item, editText.getText().toString(), false);
        updateSendButton();
    }

    @Override
    public void onTextFocusLost(EditText editText, QuestionnaireItem item) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // Handled like a text change: a valid value is saved without a dialog or a row refresh.
        validateAndSave(item, editText.getText().toString(), false);
        updateSendButton();
    }

    // Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through data binding, and the binding gets the store's colors, or
        // null when there is no store or state.
        RecyclerButtonBinding2 binding = (RecyclerButtonBinding2) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_questionnaire_medical, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        Colors colors = null;
        if (state != null) {
            colors = state.colors;
        }
        binding.setColors(colors);
        View root = binding.getRoot();
        // Both views must be found here, because onViewCreated, rebuildItems and updateSendButton
        // use them and throw when they are unset.
        recyclerView = (RecyclerView) ViewFinder.findView(root, "binding.root", R.id.questionnaire_medical_recycler_view, "v.findViewById(R.id.ques\u2026re_medical_recycler_view)");
        View view = root.findViewById(R.id.questionnaire_medical_action_button);
        Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.ques\u2026re_medical_action_button)");
        actionButton = (MaterialButton) view;
        return root;
    }


    /**
     * Releases everything tied to the view, so a later onViewCreated starts with no subscription,
     * dialog stream or renderer left over.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) subscription.unsubscribe();
        this.subscription = null;
        Disposable disposable = this.disposable;
        if (disposable != null) CommonHelpers.disposeQuietly(disposable);
        this.disposable = null;
        HtmlRenderer presenter = this.presenter;
        if (presenter != null) presenter.cancelDownloads();
        this.presenter = null;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Subscription subscription = this.subscription;
        // Any earlier subscription is dropped first, so at most one store subscription is active.
        if (subscription != null) subscription.unsubscribe();
        Store s = FragmentUtils.getStore(this);
        this.subscription = s == null ? null : s.subscribe(new RenderFunctionReference(this));
        // Rows are built before the adapter is created; rebuildItems also calls updateSendButton,
        // which needs the actionButton set in onCreateView.
        rebuildItems();
        Context context = getContext();
        // Without a context, the renderer, layout manager, adapter, click listener and user are
        // all skipped.
        if (context == null) return;
        this.presenter = new HtmlRenderer(context, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        // The adapter receives the shared items list and the fragment in both of its callback
        // slots.
        recyclerView2.setAdapter(new QuestionnaireAdapter(items, this, this));
        getActionButton().setOnClickListener(this);
        Store s2 = FragmentUtils.getStore(this);
        AppState state = s2 == null ? null : (AppState) s2.state;
        User localUser = null;
        if (state != null) {
            User user2 = state.user;
            // user stays null when there is no store, no state or no user in the state.
            localUser = user2 == null ? null : user2.copy();
        }
        this.user = localUser;
    }

    @Override public void onStart() {
        super.onStart();
        // A listener left over from an earlier start is removed first, so only one
        // HideKeyboardScrollListener is on the list.
        RecyclerView.OnScrollListener listener = this.scrollListener;
        if (listener != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView.removeOnScrollListener(listener);
        }
        HideKeyboardScrollListener hideKeyboardScrollListener = new HideKeyboardScrollListener();
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        recyclerView2.addOnScrollListener(hideKeyboardScrollListener);
        this.scrollListener = hideKeyboardScrollListener;
    }

    @Override public void onStop() {
        super.onStop();
        // Detaches the listener added in onStart and forgets it, so the next onStart attaches a
        // fresh one.
        RecyclerView.OnScrollListener listener = this.scrollListener;
        if (listener != null) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            recyclerView.removeOnScrollListener(listener);
        }
        this.scrollListener = null;
    }

    /**
     * Refresh requests change nothing in this fragment.
     */
    @Override
    public void onRefresh() {
    }

    @Override public void onClick(View view) {
        // Walks the list items; the type check result is not used.
        Iterator it = items.iterator();
        int idx = 0;
        Integer clickedId = null;
        while (it.hasNext()) {
            ItemState item = (ItemState) it.next();
            int index = idx +1;
            if (idx < 0) CollectionsKt.throwIndexOverflow();
            boolean isTextField = item instanceof ItemState.TextField;
            idx = index;
        }
        if (view != null) {
            clickedId = Integer.valueOf(view.getId());
        }
        // Only the action button opens the confirmation; a null view or any other id does nothing
        // beyond the loop above.
        if (clickedId != null && clickedId.intValue() == R.id.questionnaire_medical_action_button) {
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
            String title = ViewUtils.getLocalizedString(ctx, "questionnaire_medical_confirm_title");
            String message = ViewUtils.getLocalizedString(ctx, "questionnaire_medical_confirm_message");
            String ok = ViewUtils.getLocalizedString(ctx, "questionnaire_medical_confirm_ok");
            // The OK and cancel labels fall back to fixed English text when no localized string
            // exists, while title and message may stay null.
            String str = ok == null ? "OK" : ok;
            String cancel = ViewUtils.getLocalizedString(ctx, "questionnaire_medical_confirm_cancel");
            Observable<Boolean> obs = DialogHost.DefaultImpls.confirmWithDefaults(
                this, ctx, title, message, str, cancel == null ? "Cancel" : cancel, false, 32, null);
            // The dialog's answer goes to ResultConsumer; the subscription is kept in disposable
            // so that onDestroyView can dispose it.
            disposable = obs.subscribe(new ResultConsumer(this, 29), ActionDispatcher.TYPE_28, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    // Rendering
    public final void rebuildItems() {
        // Rebuilds every row from questionnaire and result: one Header, then for each question a
        // numbered Title, its input row and an optional HelperText. requireContext throws
        // IllegalStateException when the fragment is detached.
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
        items.clear();
        ArrayList<ItemState> all = items;
        String title = questionnaire.title;
        // The notice key comes from the questionnaire type; for example, a type whose lower-case
        // name is medical gives questionnaire_medical_notice.
        String noticeKey = "questionnaire_" + questionnaire.type.getLowerCaseName() + "_notice";
        all.add(new ItemState.Header(title, ViewUtils.getLocalizedString(ctx, noticeKey)));

        int idx = 0;
        for (QuestionnaireItem qi : questionnaire.items) {
            int index = idx + 1;
            ArrayList<ItemState> all2 = items;
            // Numbering starts at 1, so the third question's label is "3. " followed by its
            // localized title.
            String label = "" + (idx + 1) + ". " + qi.getTitle(ctx);
            all2.add(new ItemState.Title(label));

            QuestionnaireResult r = this.result;
            QuestionnaireAnswer a = r == null ? null : r.findAnswer(qi.key);
            // Helper text is looked up by question key; a missing string becomes empty, and no
            // helper row is added.
            String helperTextKey = "questionnaire_" + qi.key + "_helper_text";
            String help = ViewUtils.getLocalizedString(ctx, helperTextKey);
            if (help == null) help = "";

            // Helper rows go after text fields and choices but before checkboxes. For example, a
            // text field with help followed by choices without help gives six rows: Header, "1. …"
            // Title, TextField, HelperText, "2. …" Title, Choices. Other display types add only
            // the Title row.
            switch (qi.displayType) {
                case TEXT_FIELD:
                    ArrayList<ItemState> all3 = items;
                    Boolean bool = questionnaire.isEditable;
                    // Text fields are editable unless isEditable is explicitly FALSE.
                    all3.add(new ItemState.TextField(qi, a, bool == null ? true : bool.booleanValue()));
                    if (help.length() > 0) items.add(new ItemState.HelperText(help));
                    break;
                case CHECKBOXES:
                    if (help.length() > 0) items.add(new ItemState.HelperText(help));
                    items.add(new ItemState.Checkboxes(qi, a));
                    break;
                case CHOICES:
                    items.add(new ItemState.Choices(qi, a));
                    if (help.length() > 0) items.add(new ItemState.HelperText(help));
                    break;
            }
            idx = index;
        }
        // The button is updated last so that its state matches the answers the rows were just
        // built from.
        updateSendButton();
    }

    public final void refreshItem(QuestionnaireItem qi) {
        // Every row is rebuilt first; then only rows whose question id matches qi are reported as
        // changed, by their position in items.
        rebuildItems();
        Iterator it2 = items.iterator();
        int idx = 0;
        while (it2.hasNext()) {
            int index = idx + 1;
            ItemState item = (ItemState) it2.next();
            QuestionnaireItem itemObj = null;
            if (item instanceof ItemState.TextField) itemObj = ((ItemState.TextField) item).item;
            else if (item instanceof ItemState.Choices) itemObj = ((ItemState.Choices) item).item;
            else if (item instanceof ItemState.Checkboxes) itemObj = ((ItemState.Checkboxes) item).item;

            // Positions include the header and title rows: the first question's input row is
            // position 2, after Header at 0 and its Title at 1. Header, Title and HelperText rows
            // never match.
            if (itemObj != null && itemObj.id == qi.id) {
                if (this.recyclerView == null) Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                // RecyclerView throws IllegalStateException when its adapter is notified during a
                // layout pass, so in that case the change is posted instead.
                if (recyclerView.isComputingLayout()) {
                    // Defer the change notification until the layout pass is over.
                    if (recyclerView == null) Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    recyclerView.post(new RunnableTask(this, idx, 0));
                } else {
                    RecyclerView rv = this.recyclerView;
                    if (rv == null) Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    RecyclerView.Adapter adapter = rv.getAdapter();
                    if (adapter != null) adapter.notifyItemChanged(idx);
                }
            }
            idx = index;
        }
    }

    public final void updateSendButton() {
        // Leaves the button untouched while the fragment is detached.
        Context context = getContext();
        if (context == null) return;
        // Here a null isEditable counts as editable.
        boolean isEditable = this.questionnaire.isEditable == null || Intrinsics.areEqual(questionnaire.isEditable, Boolean.TRUE);
        boolean resultSaved = false;
        // The copy of this result held in the store, found by its key, decides whether it was
        // already sent: it counts as saved when any of its answers has a non-empty value.
        QuestionnaireResultKey key = result == null ? null : result.getKey();
        if (key != null) {
            Store s = FragmentUtils.getStore(this);
            AppState state = s == null ? null : (AppState) s.state;
            AppServices st = state == null ? null : state.stores;
            QuestionnaireResultStore qrs = st == null ? null : st.questionnaireResults;
            if (qrs != null) {
                QuestionnaireResult saved = qrs.findResult(key);
                if (saved != null) {
                    ArrayList<QuestionnaireAnswer> answersList = saved.answers;
                    boolean hasAnyAnswer;
                    if (answersList instanceof Collection && answersList.isEmpty()) {
                        hasAnyAnswer = false;
                    } else {
                        hasAnyAnswer = false;
                        for (QuestionnaireAnswer answer : answersList) {
                            if (answer.value.length() > 0) {
                                hasAnyAnswer = true;
                            }
                        }
                    }
                    resultSaved = hasAnyAnswer;
                }
            }
        }

        boolean canSend = true;
        // The button is locked as sent only for a non-editable questionnaire with a saved answer;
        // for example, isEditable FALSE and a stored answer "2" give the sent label and a disabled
        // button.
        if (resultSaved && !isEditable) {
            canSend = false;
        }

        if (!canSend) {
            MaterialButton materialButton = getActionButton();
            materialButton.setText(ViewUtils.getLocalizedString(context, "sent_button"));
            ButtonExtensionsKt.applyTintedPrimary(materialButton);
        } else {
            QuestionnaireResult res = this.result;
            boolean isEnabled;
            // Otherwise the button is enabled only when the local result has a non-empty answer
            // for every question; a questionnaire with no items counts as complete, and a null
            // result as incomplete.
            if (res != null) {
                boolean allComplete = true;
                ArrayList<QuestionnaireItem> listItems = this.questionnaire.items;
                if (listItems instanceof Collection && listItems.isEmpty()) {
                } else {
                    for (QuestionnaireItem item : listItems) {
                        QuestionnaireAnswer answer = res.findAnswer(item.key);

                        boolean hasAns = false;
                        if (answer != null) {
                            String str = answer.value;
                            if (str != null && str.length() > 0) {
                                hasAns = true;
                            }
                        }

                        if (!hasAns) {
                            allComplete = false;
                            break;
                        }
                    }
                }
                isEnabled = allComplete;
            } else {
                isEnabled = false;
            }

            MaterialButton materialButton = getActionButton();
            materialButton.setText(ViewUtils.getLocalizedString(context, "send_button"));
            if (isEnabled) {
                ButtonExtensionsKt.applyPrimaryStyle(getActionButton());
                getActionButton().setEnabled(true);
                return;
            }
            ButtonExtensionsKt.applySecondaryStyle(getActionButton());
        }
        // Both the sent path and the incomplete path end here; only the complete path returns
        // early with the button enabled.
        getActionButton().setEnabled(false);
    }

    public final void validateAndSave(QuestionnaireItem item, String value, boolean isLive) {
        Intrinsics.checkNotNullParameter(value, "value");
        QuestionnaireItemMetadata qm = item.metadata;
        String type = qm == null ? null : qm.type;

        // Email values need an "@", and number values must parse as a double; any other metadata
        // type, or no metadata, always passes. For example, number with "12a" is invalid and
        // "12.5" is valid.
        boolean invalid = Intrinsics.areEqual(type, "email") ?
                !StringsKt.contains(value, "@", false) :
                Intrinsics.areEqual(type, "number") && StringsKt.toDoubleOrNull(value) == null;

        if (invalid) {
            // Invalid input is never saved; only when the flag is true, which is what onTextSubmit
            // passes, an error shows with the message from value_not_acceptable_as_ followed by
            // the type, e.g. value_not_acceptable_as_email.
            if (isLive) {
                Context ctx = requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                String suffix = null;
                QuestionnaireItemMetadata qm3 = item.metadata;
                if (qm3 != null) {
                    String t = qm3.type;
                    if (t != null) {
                        suffix = ViewUtils.getLocalizedString(ctx, Intrinsics.stringPlus("value_not_acceptable_as_", t));
                    }
                }
                Context ctx2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext()");
                DialogHost.DefaultImpls.showError(this, ctx2, "", new Error(suffix));
            }
            return;
        }

        QuestionnaireItemMetadata qm2 = item.metadata;
        String itemType = qm2 == null ? null : qm2.type;
        // Numbers count as "ok" only when parsable and below the metadata limit, if one is set.
        boolean withinRange = true;
        if (Intrinsics.areEqual(itemType, "number")) {
            Double d = StringsKt.toDoubleOrNull(value);
            withinRange = d != null && (item.metadata.minValue == null || d.doubleValue() < item.metadata.minValue);
        }

        // Valid input is saved under the item key with the status ok or ng; nothing is saved while
        // result is null.
        String status = withinRange ? "ok" : "ng";
        QuestionnaireResult result = this.result;
        if (result != null) {
            QuestionnaireResult.saveAnswer(result, item.key, value, status, null, 8);
        }
        // Only the flag-true path refreshes the rows; changes and focus loss just save the value.
        if (isLive) {
            refreshItem(item);
        }
    }

    /**
     * Throws when called before onCreateView has set the button; the null return after the throw
     * is never reached.
     */
    public final MaterialButton getActionButton() {
        MaterialButton materialButton = this.actionButton;
        if (materialButton != null) {
            return materialButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("actionButton");
        return null;
    }

    @Override public androidx.appcompat.app.AlertDialog getProgressDialog() { return dialog; }
    @Override public void setProgressDialog(androidx.appcompat.app.AlertDialog b) { this.dialog = b; }
    /**
     * Always returns null after invoking the default title helper.
     */
    @Override public Integer getTitleResId() {
        TitledFragment.ThemeProviderDefaults.defaultTitleResId(this);
        return null;
    }

    @Override public HtmlRenderer getHtmlRenderer() { return presenter; }

    /**
     * This fragment keeps no choice state, so clearing does nothing and the map is null.
     */
    @Override public void clearChoices() { }
    @Override public Pair<String, Integer> getChoiceMap() { return null; }

    @Override
    public void setText2(TextView textView, String text) {
        // Text and HTML binding both delegate to the HtmlTextHost helpers with this fragment as
        // host.
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public void setHtml(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }

    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Links tapped in rendered HTML are opened through FragmentUtils.openUri.
        FragmentUtils.openUri(this, uri);
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveText, String negativeText, boolean cancelable) {
        // Uses DialogHost's default confirm implementation with the given labels and cancelable
        // flag.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveText, negativeText, cancelable);
    }

    /**
     * Both getters return the same localized questionnaire_medical string.
     */
    @Override public String getSelectedValue() { return FragmentUtils.getString(this, "questionnaire_medical"); }
    @Override public String getTitle() { return FragmentUtils.getString(this, "questionnaire_medical"); }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
