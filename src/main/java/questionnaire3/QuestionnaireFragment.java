/*
 * Shows a questionnaire as a RecyclerView of rows and keeps the answers the user enters. onAttach
 * reads mode, questionnaire and result from the arguments and builds viewItems: a header, one row
 * per supported item and, in mode 1, a footer. onViewCreated subscribes to the store, sets up the
 * adapter and loads the current user. Row callbacks write each answer to that user or to the
 * QuestionnaireResult, depending on the item's target, then rebind the row and recompute the
 * footer. Done, and leaving the view in mode 2, both go through saveResult, which dispatches the
 * user to the store and saves the result through a QuestionnaireRouter.
 */
package questionnaire3;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.DialogHost;
import app.analytics.event.QuestionnaireViewEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireChoice;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserProperty;

import kotlin.Pair;

import databinding.QuestionnaireSurveyBinding;

import app.dispatch.ApiMapper;
import u.CallbackDispatcher;

import kotlin.NoWhenBranchMatchedException;

import helpers.Checks;
import helpers.ViewLookup;

import app.host.MainStore;
import app.host.TitledFragment;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.LinkMovementHelper;


import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;


import mode.FragmentMode;

import app.state2.CustomerState;
import app.state2.QuestionnaireRow;

import io.reactivex.Observable;

import app.state.Action;
import app.state.AppState;

import app.reservation.PriceFormatter;

import io.reactivex.internal.functions.Functions;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import unnamed.IntEnumChecks;

import app.util.FragmentUtils;

import app.questionnaire.ViewUtils;

/**
 * The fragment is passed to the adapter and dialogs as their listener, so every row, dialog and
 * HTML callback lands here, where the answer state lives.
 */
public final class QuestionnaireFragment extends Fragment implements TitledFragment, HtmlTextHost, LinkMovementHelper.ItemListener, QuestionnaireListener, SectionChoiceListener, QuestionnaireDialogListener, QuestionnaireChoicesView, DialogHost {
    public static final QuestionnaireFragmentCompanion Companion = new QuestionnaireFragmentCompanion(null);

    /**
     * Progress dialog kept for DialogHost and read and written only through getProgressDialog and
     * setProgressDialog.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;

    /**
     * Created in onViewCreated and cancelled and cleared in onDestroyView, so it is null outside
     * that span.
     */
    public HtmlRenderer dialogHelper;

    /**
     * Store subscription that calls RenderFunctionAdapter; it is replaced in onViewCreated and
     * released in onDestroyView.
     */
    public Subscription subscription;

    /**
     * The User that target-0 and target-1 answers are written to and read from. It is null until
     * onViewCreated, and stays null when the store has no user, in which case those writes are
     * dropped and reads return nothing.
     */
    public User user;

    /**
     * Holds target-2 answers and comes from the result argument; while it is null, target-2 reads
     * return nothing and writes are dropped.
     */
    public QuestionnaireResult result;

    /**
     * The exact listener instance on recyclerView, kept so onStart and onStop can remove that same
     * object.
     */
    public RecyclerView.OnScrollListener scrollListener;

    /**
     * Rows handed to the adapter; a row's index in this list is the position used in adapter
     * notifications, so the two must stay in the same order.
     */
    public ArrayList<QuestionnaireRow> viewItems;

    /**
     * Starts as Questionnaire.EMPTY and is replaced in onAttach only when a questionnaire argument
     * is present.
     */
    public Questionnaire questionnaire;

    /**
     * Set in onCreateView; every method below that touches it throws if it has not been set yet.
     */
    public RecyclerView recyclerView;

    /**
     * A FragmentMode value, defaulting to 1. Mode 1 adds a submit footer; mode 2 gives the
     * settings title and saves when the view is destroyed.
     */
    public int mode;

    public static final class QuestionnaireFragmentCompanion {
        public QuestionnaireFragmentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public QuestionnaireFragment() {
        Objects.requireNonNull(Questionnaire.Companion);
        this.questionnaire = Questionnaire.EMPTY;
        this.viewItems = new ArrayList<>();
        this.mode = 1;
    }

    /**
     * indexOf matches by equals, so a row that is not in viewItems (index -1) is ignored. A
     * missing adapter is skipped as well.
     */
    public final void notifyItemChanged(QuestionnaireRow questionnaireRow) {
        int indexOf = this.viewItems.indexOf(questionnaireRow);
        if (indexOf >= 0) {
            RecyclerView recyclerView = this.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(indexOf);
            }
        }
    }

    /**
     * Rebinds every position from 0 to viewItems.size() - 1; the store's Cleared and Hidden events
     * and onRefresh use this.
     */
    public final void notifyAllChanged() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, this.viewItems.size());
        }
    }

    /**
     * Order matters: the value is stored first so the rebound row reads it, then the footer is
     * recomputed because a required item may now be answered.
     */
    @Override
    public void onChoiceSelected(QuestionnaireRow.ChoicesDialog choicesDialog, QuestionnaireChoice questionnaireChoice) {
        saveChoice(choicesDialog.item, questionnaireChoice);
        notifyItemChanged(choicesDialog);
        refreshCompletion();
    }

    /**
     * Inside a QuestionnaireDialogFragment this reuses that dialog's controller. Otherwise it
     * returns null without a context or a store, and saveResult then falls back to not saving the
     * result.
     */
    public final QuestionnaireRouter createController() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof QuestionnaireDialogFragment) {
            return ((QuestionnaireDialogFragment) parentFragment).controller;
        }
        Context context = getContext();
        if (context == null) {
            return null;
        }
        MainStore store = FragmentUtils.getStore(this);
        if (store == null) {
            return null;
        }
        // Outside the dialog a new router is built on every call, for this questionnaire's id and
        // the guest customer.
        return new QuestionnaireRouter(context, store, this.questionnaire.id, CustomerState.GuestCustomer.INSTANCE);
    }

    /**
     * An item counts as answered when getChoiceFor yields a choice with a non-empty value, and a
     * null required flag counts as optional. Example: a required target-0 gender item with
     * user.gender "f" passes, but with user null the value stays "" and the method returns false.
     */
    public final boolean isAllRequiredAnswered() {
        for (QuestionnaireItem next : this.questionnaire.items) {
            Boolean required = next.required;
            // For target 0 only gender, age and area can yield a choice, so a required target-0
            // item with any other key keeps this method false.
            if (required == null ? false : required.booleanValue()) {
                QuestionnaireChoice choiceFor = getChoiceFor(next);
                CharSequence value = "";
                if (choiceFor != null && choiceFor.value != null) {
                    value = choiceFor.value;
                }
                if (value.length() == 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void clearChoices() {
    }

    @Override
    public Pair<String, Integer> getChoiceMap() {
        return null;
    }

    /**
     * The argument is passed unchanged to the router's saveResult; onDoneClicked passes false and
     * onDestroyView passes true. The user is dispatched to the store even when the result cannot
     * be saved.
     */
    public final Observable<Boolean> saveResult(boolean z) {
        User user2 = this.user;
        if (user2 != null) {
            // Stamps the device locale's country onto the user before it goes to the store.
            user2.country = Locale.getDefault().getCountry();
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                store.dispatch(new Action.ModifyUser(user2));
            }
        }
        QuestionnaireResult questionnaireResult = this.result;
        if (questionnaireResult != null) {
            QuestionnaireRouter createController = createController();
            if (createController != null) {
                return createController.saveResult(questionnaireResult, z);
            }
        }
        // With no result or no router there is nothing to save, so a single true lets callers
        // carry on as if the save succeeded.
        Observable just = Observable.just(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(just, "just(true)");
        return just;
    }

    /**
     * Only inline and dialog choice rows can hold a selection; every other row type reports false.
     */
    @Override
    public boolean canSelect(QuestionnaireRow questionnaireRow, QuestionnaireChoice questionnaireChoice) {
        QuestionnaireItem questionnaireItem;
        Intrinsics.checkNotNullParameter(questionnaireRow, "viewItem");
        if (questionnaireRow instanceof QuestionnaireRow.ChoicesDialog) {
            questionnaireItem = ((QuestionnaireRow.ChoicesDialog) questionnaireRow).item;
        } else if (!(questionnaireRow instanceof QuestionnaireRow.ChoicesInline)) {
            return false;
        } else {
            questionnaireItem = ((QuestionnaireRow.ChoicesInline) questionnaireRow).item;
        }
        return isChoiceSelected(questionnaireItem, questionnaireChoice);
    }

    @Override
    public QuestionnaireChoice getChoice(QuestionnaireRow questionnaireRow) {
        QuestionnaireItem questionnaireItem;
        // Any row that is not ChoicesInline is cast to ChoicesDialog, so callers must pass only
        // those two row types.
        if (questionnaireRow instanceof QuestionnaireRow.ChoicesInline) {
            questionnaireItem = ((QuestionnaireRow.ChoicesInline) questionnaireRow).item;
        } else {
            questionnaireItem = ((QuestionnaireRow.ChoicesDialog) questionnaireRow).item;
        }
        return getChoiceFor(questionnaireItem);
    }

    @Override
    public QuestionnaireAnswer getAnswer(QuestionnaireRow questionnaireRow) {
        QuestionnaireItem questionnaireItem;
        if (questionnaireRow instanceof QuestionnaireRow.ChoicesInline) {
            questionnaireItem = ((QuestionnaireRow.ChoicesInline) questionnaireRow).item;
        } else if (questionnaireRow instanceof QuestionnaireRow.ChoicesDialog) {
            questionnaireItem = ((QuestionnaireRow.ChoicesDialog) questionnaireRow).item;
        } else if (questionnaireRow instanceof QuestionnaireRow.TextField) {
            questionnaireItem = ((QuestionnaireRow.TextField) questionnaireRow).item;
        } else if (questionnaireRow instanceof QuestionnaireRow.Textarea) {
            questionnaireItem = ((QuestionnaireRow.Textarea) questionnaireRow).item;
        } else {
            return null;
        }
        return answerFor(questionnaireItem);
    }

    // Storage ordinal: 0 = built-in user fields, 1 = user properties, 2 = questionnaire result.
    public final QuestionnaireAnswer answerFor(QuestionnaireItem questionnaireItem) {
        // For target 0 only display_name is read. A target-1 answer takes the user's first
        // property under the key, with both dates set to the current time.
        int ordinal = questionnaireItem.target.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // A target ordinal beyond the three known ones throws here instead of being
                    // read as unanswered.
                    throw new NoWhenBranchMatchedException();
                }
                QuestionnaireResult questionnaireResult = this.result;
                if (questionnaireResult != null) {
                    return questionnaireResult.getAnswer(questionnaireItem.key);
                }
            } else {
                User user2 = this.user;
                if (user2 != null) {
                    ArrayList<UserProperty> properties = user2.getProperties(questionnaireItem.key);
                    if (properties != null) {
                        UserProperty property = CollectionsKt.firstOrNull(properties);
                        if (property != null) {
                            return new QuestionnaireAnswer(questionnaireItem.key, property.value, property.label, new Date(), new Date());
                        }
                    }
                }
            }
        } else if (Intrinsics.areEqual(questionnaireItem.key, "display_name")) {
            User user3 = this.user;
            if (user3 != null) {
                String displayName = user3.displayName;
                if (displayName != null) {
                    return new QuestionnaireAnswer(questionnaireItem.key, displayName, null, new Date(), new Date());
                }
            }
        }
        return null;
    }

    /**
     * Turns the stored value into a QuestionnaireChoice. Target 2 copies the answer's value and
     * label; target 1 converts every property under the key but returns only the first; target 0
     * reads gender, age or area with no label. It returns null when the user, result or property
     * is missing.
     */
    public final QuestionnaireChoice getChoiceFor(QuestionnaireItem questionnaireItem) {
        int ordinal = questionnaireItem.target.ordinal();
        QuestionnaireChoice choice = null;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                QuestionnaireResult questionnaireResult = this.result;
                if (questionnaireResult != null) {
                    QuestionnaireAnswer answer = questionnaireResult.getAnswer(questionnaireItem.key);
                    if (answer != null) {
                        choice = new QuestionnaireChoice(answer.value, answer.label, null);
                    }
                }
            } else {
                User user2 = this.user;
                if (user2 != null) {
                    ArrayList<UserProperty> properties = user2.getProperties(questionnaireItem.key);
                    if (properties != null) {
                        ArrayList<QuestionnaireChoice> choices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(properties, 10));
                        for (UserProperty property : properties) {
                            choices.add(new QuestionnaireChoice(property.value, property.label, null, 4));
                        }
                        choice = CollectionsKt.firstOrNull(choices);
                    }
                }
            }
        } else {
            String str = questionnaireItem.key;
            User user3 = this.user;
            // Other target-0 keys, including display_name, produce no choice here.
            switch (str) {
                case "gender":
                    if (user3 != null && user3.gender != null) {
                        choice = new QuestionnaireChoice(user3.gender, null, null, 6);
                    }
                    break;
                case "age":
                    if (user3 != null && user3.age != null) {
                        choice = new QuestionnaireChoice(user3.age, null, null, 6);
                    }
                    break;
                case "area":
                    if (user3 != null && user3.area != null) {
                        choice = new QuestionnaireChoice(user3.area, null, null, 6);
                    }
                    break;
                default:
                    break;
            }
        }
        return choice;
    }

    /**
     * Target 0 compares the user's field to the choice value with a null-tolerant equals. So with
     * no user and a choice whose value is null, the result is true; keys other than gender, age
     * and area are never selected.
     */
    public final boolean isChoiceSelected(QuestionnaireItem questionnaireItem, QuestionnaireChoice questionnaireChoice) {
        int ordinal = questionnaireItem.target.ordinal();
        if (ordinal == 0) {
            String str = questionnaireItem.key;
            User user2 = this.user;
            String current;
            switch (str) {
                case "gender":
                    current = user2 != null ? user2.gender : null;
                    break;
                case "age":
                    current = user2 != null ? user2.age : null;
                    break;
                case "area":
                    current = user2 != null ? user2.area : null;
                    break;
                default:
                    return false;
            }
            return Intrinsics.areEqual(current, questionnaireChoice.value);
        }
        // Target 1 asks the user and target 2 asks the result; a missing user or result means not
        // selected, and an unknown target throws.
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            QuestionnaireResult questionnaireResult = this.result;
            if (questionnaireResult != null) {
                return questionnaireResult.hasChoice(questionnaireItem.key, questionnaireChoice.value);
            }
        } else {
            User user5 = this.user;
            if (user5 != null) {
                return user5.hasProperty(questionnaireItem.key, questionnaireChoice.value);
            }
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Arguments are read in a fixed order: the mode first, because it decides whether a footer
        // is added, then the questionnaire and its rows, then the result.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("mode");
            if (string != null) {
                // The mode is passed by name; map it back to its value.
                Objects.requireNonNull(FragmentMode.Companion);
                int[] values = FragmentMode.getValues();
                int found = 0;
                for (int value : values) {
                    if (Intrinsics.areEqual(FragmentMode.getName(value), string)) {
                        found = value;
                        break;
                    }
                }
                // found stays 0 when no FragmentMode name matched, and the current mode is then
                // kept.
                if (found != 0) {
                    this.mode = found;
                }
            }
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            Questionnaire questionnaire2 = (Questionnaire) arguments2.getParcelable("questionnaire");
            if (questionnaire2 != null) {
                this.questionnaire = questionnaire2;
                int mode = this.mode;
                IntEnumChecks.check(mode);
                boolean hasFooter = mode == 1;
                // This runs before onViewCreated sets the user and before result is read below, so
                // refreshCompletion in onViewCreated recomputes the footer's flag.
                boolean isAllRequiredAnswered = isAllRequiredAnswered();
                // The header always comes first, so item rows start at adapter position 1.
                ArrayList mutableList = (ArrayList) kotlin.collections.ArraysKt.toMutableList(new QuestionnaireRow[]{new QuestionnaireRow.Header(questionnaire2.description, questionnaire2.message)});
                ArrayList arrayList = new ArrayList();
                for (QuestionnaireItem next : questionnaire2.items) {
                    // Input-type ordinals map as follows: 0 inline choices, 1 and 6 a choice
                    // dialog, 2 a text field, 3 a text area. Any other input type gets no row and
                    // is not shown.
                    int ordinal = next.inputType.ordinal();
                    QuestionnaireRow questionnaireRow;
                    if (ordinal == 0) {
                        questionnaireRow = new QuestionnaireRow.ChoicesInline(next, next.choices);
                    } else if (ordinal == 1) {
                        questionnaireRow = new QuestionnaireRow.ChoicesDialog(next, next.getSections());
                    } else if (ordinal == 2) {
                        questionnaireRow = new QuestionnaireRow.TextField(next);
                    } else if (ordinal == 3) {
                        questionnaireRow = new QuestionnaireRow.Textarea(next);
                    } else if (ordinal == 6) {
                        questionnaireRow = new QuestionnaireRow.ChoicesDialog(next, next.getSections());
                    } else {
                        questionnaireRow = null;
                    }
                    if (questionnaireRow != null) {
                        arrayList.add(questionnaireRow);
                    }
                }
                mutableList.addAll(arrayList);
                // Only mode 1 ends with a footer; its second flag is the questionnaire's required
                // setting, which is false when null.
                if (hasFooter) {
                    Boolean required = questionnaire2.required;
                    mutableList.add(new QuestionnaireRow.Footer(isAllRequiredAnswered, required != null ? required.booleanValue() : false));
                }
                this.viewItems = mutableList;
            }
        }
        Bundle arguments3 = getArguments();
        // A missing result argument leaves result null, which turns off reading and writing of
        // target-2 answers.
        this.result = arguments3 == null ? null : (QuestionnaireResult) arguments3.getParcelable("result");
        // The event is logged on every attach with the questionnaire as loaded, which is EMPTY
        // when no questionnaire argument was given.
        ViewUtils.logEvent(context, new QuestionnaireViewEvent(this.questionnaire));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        QuestionnaireSurveyBinding binding = (QuestionnaireSurveyBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_questionnaire_survey, viewGroup, false);
        // The binding gets the store's current colors, or null when there is no store or no state
        // yet.
        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                colors = appState.colors;
            }
        }
        binding.setColors(colors);
        View root = binding.getRoot();
        // Keeping this view here is what later lifecycle methods require; they throw without it.
        this.recyclerView = (RecyclerView) ViewLookup.find(root, "binding.root", R.id.questionnaire_recycler_view,
                "v.findViewById(R.id.questionnaire_recycler_view)");
        return root;
    }

    @Override
    public void onDoneClicked() {
        // Nothing happens until every required item is answered.
        if (isAllRequiredAnswered()) {
            QuestionnaireRouter createController = createController();
            // The progress dialog is shown only when a router exists and it is not yet
            // initialized.
            if (createController == null ? false : !createController.initialized) {
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                DialogHost.DefaultImpls.showProgress(this, requireContext, FragmentUtils.getString(this, "progress_title"), "");
            }
            // RxJava's subscribe takes value, error, completion and subscription callbacks in that
            // order; the last two are no-ops here.
            saveResult(false).subscribe(new ApiMapper(this, 26), new CallbackDispatcher(this, 21), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // In mode 2, leaving the screen pushes the edited user to the store and builds the result
        // save.
        if (this.mode == 2) {
            saveResult(true);
        }
        // The subscription and pending HTML downloads are released so neither calls back into a
        // destroyed view.
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        this.subscription = null;
        HtmlRenderer htmlRenderer = this.dialogHelper;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.dialogHelper = null;
    }

    @Override
    public void onSkipClicked() {
        // Sets a flag under this questionnaire's id in the app's shared preferences, then closes
        // the enclosing QuestionnaireDialogFragment if there is one. The answers are not saved.
        Store store2 = FragmentUtils.getStore(this);
        if (store2 != null) {
            AppState appState2 = (AppState) store2.state;
            if (appState2 != null) {
                SharedPreferences sharedPreferences2 = appState2.sharedPreferences;
                if (sharedPreferences2 != null) {
                    PriceFormatter.setFlag(sharedPreferences2, this.questionnaire.id, true);
                }
            }
        }
        Store store3 = FragmentUtils.getStore(this);
        if (store3 != null) {
            AppState appState = (AppState) store3.state;
            if (appState != null) {
                SharedPreferences sharedPreferences = appState.sharedPreferences;
                if (sharedPreferences != null) {
                    PriceFormatter.setFlag(sharedPreferences, this.questionnaire.id, true);
                }
            }
        }
        Fragment parentFragment = getParentFragment();
        androidx.fragment.app.DialogFragment questionnaireDialogFragment = parentFragment instanceof QuestionnaireDialogFragment ? (QuestionnaireDialogFragment) parentFragment : null;
        if (questionnaireDialogFragment != null) {
            questionnaireDialogFragment.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The old subscription is dropped before subscribing again, so one view never has two
        // render callbacks.
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        User user2 = null;
        this.subscription = store == null ? null : store.subscribe(new RenderFunctionAdapter(this));
        Context context = getContext();
        if (context == null) {
            // Without a context, the renderer, adapter and user are left unset.
            return;
        }
        this.dialogHelper = new HtmlRenderer(context, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The fragment is passed in every listener slot, so row callbacks all come back to this
        // class.
        recyclerView3.setAdapter(new QuestionnaireAdapter(this.viewItems, this, this, this, this.questionnaire));
        Store store2 = FragmentUtils.getStore(this);
        if (store2 != null) {
            AppState appState = (AppState) store2.state;
            if (appState != null) {
                User stateUser = appState.user;
                if (stateUser != null) {
                    // Edits go to the User returned by copy(); the store sees them only when
                    // saveResult dispatches ModifyUser.
                    user2 = stateUser.copy();
                }
            }
        }
        this.user = user2;
        // This runs after the user is loaded, so the footer reflects answers already on the user.
        refreshCompletion();
    }

    @Override
    public void onChoiceSelected(QuestionnaireRow.ChoicesDialog choicesDialog) {
        ChoiceDialog choiceDialog = new ChoiceDialog();
        choiceDialog.item = choicesDialog;
        choiceDialog.show(getChildFragmentManager(), null);
    }

    @Override
    public void onDismissRequested() {
    }

    /**
     * The same save, rebind and footer-refresh sequence as the dialog case, here for inline choice
     * rows.
     */
    @Override
    public void onSectionChoice(QuestionnaireRow.ChoicesInline choicesInline, QuestionnaireChoice questionnaireChoice) {
        Intrinsics.checkNotNullParameter(choicesInline, "viewItem");
        saveChoice(choicesInline.item, questionnaireChoice);
        notifyItemChanged(choicesInline);
        refreshCompletion();
    }

    /**
     * Recomputes canSubmit on the first Footer row and rebinds that row. With no footer (any mode
     * other than 1) it returns without doing anything.
     */
    public final void refreshCompletion() {
        ArrayList footers = new ArrayList<>();
        for (QuestionnaireRow row : this.viewItems) {
            if (row instanceof QuestionnaireRow.Footer) {
                footers.add(row);
            }
        }
        QuestionnaireRow.Footer footer = (QuestionnaireRow.Footer) CollectionsKt.firstOrNull(footers);
        if (footer == null) {
            return;
        }
        footer.canSubmit = isAllRequiredAnswered();
        notifyItemChanged(footer);
    }

    /**
     * Stores free text for the row's item by target. Unlike saveChoice, target 0 also accepts
     * display_name, target-1 text is stored without a label, and unknown targets are ignored
     * instead of throwing. Only the footer is refreshed afterwards, not the row itself.
     */
    @Override
    public void setAnswer(QuestionnaireRow questionnaireRow, String value) {
        Intrinsics.checkNotNullParameter(questionnaireRow, "viewItem");
        QuestionnaireItem item = questionnaireRow.getItem();
        if (item == null) {
            return;
        }
        int ordinal = item.target.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    QuestionnaireResult questionnaireResult = this.result;
                    if (questionnaireResult != null) {
                        QuestionnaireResult.putAnswer$default(questionnaireResult, item.key, value, null, null, 8);
                    }
                }
            } else {
                User user2 = this.user;
                if (user2 != null) {
                    String name = item.key;
                    Intrinsics.checkNotNullParameter(name, "name");
                    user2.setProperty(name, value, null);
                }
            }
        } else {
            switch (item.key) {
                case "gender": {
                    User user3 = this.user;
                    if (user3 != null) {
                        user3.gender = value;
                    }
                    break;
                }
                case "age": {
                    User user4 = this.user;
                    if (user4 != null) {
                        user4.age = value;
                    }
                    break;
                }
                case "area": {
                    User user5 = this.user;
                    if (user5 != null) {
                        user5.area = value;
                    }
                    break;
                }
                case "display_name": {
                    User user6 = this.user;
                    if (user6 != null) {
                        user6.displayName = value;
                    }
                    break;
                }
                default:
                    break;
            }
        }
        refreshCompletion();
    }

    /**
     * Writes the choice's value, plus its label for targets 1 and 2, to the user or the result. It
     * refreshes neither the row nor the footer; callers do that afterwards.
     */
    public final void saveChoice(QuestionnaireItem questionnaireItem, QuestionnaireChoice questionnaireChoice) {
        Intrinsics.checkNotNullParameter(questionnaireItem, "item");
        int ordinal = questionnaireItem.target.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    QuestionnaireResult questionnaireResult = this.result;
                    if (questionnaireResult != null) {
                        QuestionnaireResult.putChoice$default(questionnaireResult, questionnaireItem.key, questionnaireChoice.value, questionnaireChoice.label, null, 8);
                    }
                }
            } else {
                User user2 = this.user;
                if (user2 != null) {
                    user2.setProperty(questionnaireItem.key, questionnaireChoice.value, questionnaireChoice.label);
                }
            }
        } else {
            switch (questionnaireItem.key) {
                case "gender": {
                    User user3 = this.user;
                    if (user3 != null) {
                        user3.gender = questionnaireChoice.value;
                    }
                    break;
                }
                case "age": {
                    User user4 = this.user;
                    if (user4 != null) {
                        user4.age = questionnaireChoice.value;
                    }
                    break;
                }
                case "area": {
                    User user5 = this.user;
                    if (user5 != null) {
                        user5.area = questionnaireChoice.value;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Must be applied before the fragment attaches, since onAttach reads these keys. The mode is
     * stored by its FragmentMode name so onAttach can map it back.
     */
    public final QuestionnaireFragment withArguments(int i, Questionnaire questionnaire, QuestionnaireResult questionnaireResult) {
        Checks.checkEnumNotNull(i, "mode");
        Intrinsics.checkNotNullParameter(questionnaire, "questionnaire");
        Intrinsics.checkNotNullParameter(questionnaireResult, "result");
        Bundle bundle = new Bundle();
        bundle.putString("mode", FragmentMode.getName(i));
        bundle.putParcelable("questionnaire", questionnaire);
        bundle.putParcelable("result", questionnaireResult);
        setArguments(bundle);
        return this;
    }

    @Override
    public String getTitle() {
        // Only mode 2 has a title, read from the string named settings_questionnaire; other modes
        // return null.
        if (this.mode == 2) {
            return FragmentUtils.getString(this, "settings_questionnaire");
        }
        return null;
    }

    @Override
    public Integer getTitleResId() {
        // The interface default is called but its value is discarded; this fragment never supplies
        // a resource id.
        TitledFragment.DefaultImpls.getTitleResId(this);
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any listener left over is removed before a fresh one is added, so the list never carries
        // two.
        RecyclerView.OnScrollListener listener = this.scrollListener;
        if (listener != null) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView2.removeOnScrollListener(listener);
        }
        KeyboardHidingScrollListener keyboardHidingScrollListener = new KeyboardHidingScrollListener();
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView3.addOnScrollListener(keyboardHidingScrollListener);
        this.scrollListener = keyboardHidingScrollListener;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Detaches the listener added in onStart and clears the field, so the next onStart starts
        // clean.
        RecyclerView.OnScrollListener listener = this.scrollListener;
        if (listener != null) {
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            recyclerView2.removeOnScrollListener(listener);
        }
        this.scrollListener = null;
    }

    @Override
    public boolean onTextInput(TextInputEditText textInputEditText, QuestionnaireRow questionnaireRow) {
        // Ends editing by dropping focus and hiding the keyboard, and returns true whatever the
        // row.
        Intrinsics.checkNotNullParameter(textInputEditText, "textField");
        textInputEditText.clearFocus();
        ViewUtils.hideKeyboard(textInputEditText);
        return true;
    }

    @Override
    public String getSelectedValue() {
        return null;
    }

    @Override
    public void onLinkClicked(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        FragmentUtils.openUri(this, uri);
    }

    @Override
    public void onRefresh() {
        // Rebinds every row.
        notifyAllChanged();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        // Null before onViewCreated and after onDestroyView.
        return this.dialogHelper;
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.alertDialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        this.alertDialog = dialog;
    }

    @Override
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }

    @Override
    public void setLinkText(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }
}
