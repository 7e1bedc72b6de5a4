/*
 * Builds and shows a scrolling list with one row per customer of the admission model. Each row
 * holds the customer's name, the festival dates their questionnaires refer to, the chosen date,
 * the questionnaires grouped by date, each questionnaire's registration status and each date's
 * readiness. onViewCreated sets up the adapter, picks a first date for each customer, builds the
 * rows once and subscribes to the store. Relevant store events push onto refreshSubject, and a 500
 * ms debounce rebuilds the rows on the main thread. Row callbacks open questionnaire or completion
 * screens through the parent AdmissionFragment, and the action button appends a new companion row.
 */
package admission;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.state.AppState;
import app.state.Action;
import app.state2.Customer;
import app.state2.DeepLink;
import app.state2.QuestionnaireItemSection;
import app.state2.Timetable;
import app.state2.TimetableSheet;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.QuestionnairePersonalInfoFragment;
import app.questionnaire.ViewUtils;
import app.ui.BottomSpacingItemDecoration;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.databinding.ColorRecyclerBinding;

import app.util.FragmentUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.AdmissionTarget;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.QuestionnaireType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;
import extensions.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.task.CartFunctions;
import io.reactivex.internal.functions.Functions;

import questionnaire.QuestionnaireImageFragment;
import questionnaire2.QuestionnaireMedicalFragment;
import questionnaire3.QuestionnaireFragment;

public final class AdmissionRegistrationFragment extends Fragment implements TitledFragment, AdmissionListener, HtmlTextHost {
    /**
     * Store events push here instead of rebuilding at once; the debounce in onViewCreated merges
     * bursts, so several events within 500 ms cause a single rebuild.
     */
    public Subject<Boolean> refreshSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * The adapter receives this same list instance, so it must be changed in place (clear/add) and
     * never reassigned, or the adapter keeps showing the old rows.
     */
    public ArrayList<AdmissionRegistrationItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Created in onViewCreated, so getHtmlRenderer returns null until the view exists.
     */
    public HtmlRenderer registrationHelper;
    public Subscription stateSubscription;
    public Disposable debounceSubscription;
    /**
     * Chosen date per customer, looked up by Customer equality; a null value means no date. Rows
     * read from it on every rebuild, so a choice outlives refreshItems. Nothing here removes
     * entries.
     */
    public HashMap<Customer, FestivalDate> selectedDates = new HashMap<>();

    /**
     * Only queues a refresh request; the rebuild runs later in the debounced subscriber, and after
     * onDestroyView disposes that subscriber nothing happens.
     */
    public final void emitRefresh() {
        refreshSubject.onNext(Boolean.TRUE);
    }

    /** Rebuilds the rows (u.CallbackDispatcher kind 9). */
    public final void reload() {
        refreshItems();
    }

    /**
     * Rebuilds every row from the model, in the order getCustomers returns. If no model is
     * reachable it returns early and leaves the current rows untouched rather than clearing them.
     */
    public final void refreshItems() {
        AdmissionModel it = getRepository();
        if (it == null) return;

        items.clear();
        for (Customer it2 : it.getCustomers()) {
            AdmissionModel model = getRepository();
            List questionnaires = (model != null) ? model.getQuestionnaires(it2) : null;
            if (questionnaires == null) {
                questionnaires = EmptyList.INSTANCE;
            }
            // selectedDates.get gives null for a customer that never had a date picked, for
            // example one that first appeared after onViewCreated ran.
            items.add(new AdmissionRegistrationItem(it2,
                    getCustomerName(it2),
                    getDatesForCustomer(it2, questionnaires),
                    selectedDates.get(it2),
                    groupQuestionnairesByDate(it2),
                    getQuestionnaireStates(it2),
                    getCompletedByDate(it2),
                    FragmentUtils.getLocalizedString(this, "admission_date_description")));
        }
        // recyclerView is set only in onCreateView when an activity is attached; reaching here
        // before that throws the uninitialized-property exception.
        RecyclerView view = recyclerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Answers win over the time window: an answered questionnaire is REGISTERED even after it
     * closes. Unanswered ones are UNAVAILABLE before startAt or after finishAt, otherwise
     * NOT_REGISTERED, and a null bound leaves that side open. Example: window 10:00–18:00, no
     * answers: 09:00 gives UNAVAILABLE, 12:00 gives NOT_REGISTERED, 19:00 gives UNAVAILABLE.
     */
    public final Map<Questionnaire, RegistrationStatus> getQuestionnaireStates(Customer customer) {
        final AdmissionModel it = getRepository();
        if (it == null) {
            return MapsKt.emptyMap();
        }
        HashMap<Questionnaire, RegistrationStatus> questionnaireRegistration = new HashMap<>();
        AdmissionModel repository = getRepository();
        List<Questionnaire> questionnaires = (repository != null) ? repository.getQuestionnaires(customer) : null;
        if (questionnaires == null) {
            questionnaires = EmptyList.INSTANCE;
        }
        for (Questionnaire questionnaire : questionnaires) {
            RegistrationStatus status;
            if (it.hasAnswers(questionnaire, customer)) {
                status = RegistrationStatus.REGISTERED;
            } else {
                // A new Date is taken for each questionnaire, so all comparisons use the time of
                // this call, not a cached value.
                Date now = new Date();
                        Date startAt = questionnaire.startAt;
                        if (startAt != null && now.compareTo(startAt) < 0) {
                            status = RegistrationStatus.UNAVAILABLE;
                        } else {
                            Date finishAt = questionnaire.finishAt;
                            if (finishAt != null && now.compareTo(finishAt) > 0) {
                                status = RegistrationStatus.UNAVAILABLE;
                            } else {
                                status = RegistrationStatus.NOT_REGISTERED;
                            }
                        }
            }
            questionnaireRegistration.put(questionnaire, status);
        }
        return questionnaireRegistration;
    }

    /**
     * Maps each of the customer's dates to isReadyToAdmit for that date. The null key holds
     * isReadyToAdmit(customer, null), so callers can look up readiness with no date chosen.
     */
    public final Map<FestivalDate, Boolean> getCompletedByDate(Customer customer) {
        final AdmissionModel it = getRepository();
        if (it == null) {
            return MapsKt.emptyMap();
        }
        AdmissionModel repository = getRepository();
        List questionnaires = (repository != null) ? repository.getQuestionnaires(customer) : null;
        if (questionnaires == null) {
            questionnaires = EmptyList.INSTANCE;
        }
        HashMap<FestivalDate, Boolean> completedMap = new HashMap<>();
        completedMap.put(null, it.isReadyToAdmit(customer, null));
        for (FestivalDate date : getDatesForCustomer(customer, (List<Questionnaire>) questionnaires)) {
            completedMap.put(date, it.isReadyToAdmit(customer, date));
        }
        return completedMap;
    }

    /**
     * The null key collects questionnaires without a festivalDateId; each date from
     * getDatesForCustomer gets the questionnaires whose id matches it. Example: questionnaires
     * with ids null, 3 and 7, where the customer's dates include only 3: the result is {null:
     * [first], date 3: [second]}, and the id-7 questionnaire is in no group. Every dated list is
     * non-empty, because getDatesForCustomer keeps only referenced dates.
     */
    public final Map<FestivalDate, List<Questionnaire>> groupQuestionnairesByDate(Customer customer) {
        AdmissionModel repository = getRepository();
        List questionnaires = (repository != null) ? repository.getQuestionnaires(customer) : null;
        if (questionnaires == null) {
            questionnaires = EmptyList.INSTANCE;
        }
        HashMap<FestivalDate, List<Questionnaire>> grouped = new HashMap<>();
        List noDate = new ArrayList();
        for (Object it : questionnaires) {
            if (((Questionnaire) it).festivalDateId == null) {
                noDate.add(it);
            }
        }
        grouped.put(null, noDate);
        for (FestivalDate dateObj : getDatesForCustomer(customer, (List<Questionnaire>) questionnaires)) {
            List forDate = new ArrayList();
            for (Object it : questionnaires) {
                Integer dateId = ((Questionnaire) it).festivalDateId;
                int targetId = dateObj.id;
                if (dateId != null && dateId == targetId) {
                    forDate.add(it);
                }
            }
            grouped.put(dateObj, forDate);
        }
        return grouped;
    }

    /**
     * Null when FragmentUtils yields no application; every caller here treats null as "no data"
     * rather than failing.
     */
    public final AdmissionModel getRepository() {
        FespliApplication app = FragmentUtils.getFespliApplication(this);
        return (app == null) ? null : app.admissionModel;
    }

    /**
     * Overwrites any earlier choice with the first date whose finishAt is strictly after now, or
     * else the first date of all. It stores null when the customer has no dates. Dates with a null
     * finishAt are never preferred. Example: A ended yesterday and B ends tomorrow, so B is
     * chosen; if both have ended, A is chosen.
     */
    public final void selectInitialDate(Customer customer) {
        Date now = new Date();
        AdmissionModel model = getRepository();
        List questionnaires = (model == null) ? null : model.getQuestionnaires(customer);
        if (questionnaires == null) {
            questionnaires = EmptyList.INSTANCE;
        }
        List<FestivalDate> dates = getDatesForCustomer(customer, questionnaires);
        List filtered = new ArrayList();
        for (FestivalDate it : dates) {
            Date finishAt = it.finishAt;
            if (finishAt != null && finishAt.compareTo(now) > 0) {
                filtered.add(it);
            }
        }
        // Prefer the first date that has not finished yet, otherwise the first date at all.
        FestivalDate selected = (FestivalDate) CollectionsKt.firstOrNull(filtered);
                if (selected == null) {
                    selected = CollectionsKt.firstOrNull(dates);
                }
        selectedDates.put(customer, selected);
    }

    /**
     * Ticket customers take the festival dates of their ticket type. Any other customer takes the
     * date of each timetable sheet in the store state, or an empty list if the store, state,
     * timetable or sheets is missing. The result keeps the source order but drops dates that no
     * questionnaire names.
     */
    public final List<FestivalDate> getDatesForCustomer(Customer customer, List<Questionnaire> questionnaires) {
        Iterable dates;
        if (customer instanceof Customer.TicketCustomer) {
            dates = ((Customer.TicketCustomer) customer).ticket.ticketType.festivalDates;
        } else {
            Store store = FragmentUtils.getStore(this);
            dates = null;
            if (store != null) {
                AppState it2 = (AppState) store.state;
                if (it2 != null) {
                    Timetable it3 = it2.timetable;
                    if (it3 != null) {
                        Iterable sheets = it3.sheets;
                        if (sheets != null) {
                            // Presized to the sheet count when it is a collection, or 10
                            // otherwise.
                            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sheets, 10));
                            for (TimetableSheet it : (Iterable<TimetableSheet>) sheets) {
                                arrayList.add(it.date);
                            }
                            dates = arrayList;
                        }
                    }
                }
            }
            if (dates == null) {
                dates = EmptyList.INSTANCE;
            }
        }
        // Keep only the dates that at least one questionnaire refers to.
        List filtered = new ArrayList();
        for (Object date : dates) {
            boolean matches = false;
            FestivalDate it = (FestivalDate) date;
            // With no questionnaires, nothing matches, so the customer gets no dates at all.
            if (!questionnaires.isEmpty()) {
                for (Object q : questionnaires) {
                    Integer festivalDateId = ((Questionnaire) q).festivalDateId;
                    // festivalDateId is unboxed here, so this compares numbers, not Integer
                    // identity.
                    if (festivalDateId != null && festivalDateId == it.id) {
                        matches = true;
                        break;
                    }
                }
            }
            if (matches) {
                filtered.add(date);
            }
        }
        return filtered;
    }

    @Override
    public void onDateSelected(AdmissionRegistrationItem item, FestivalDate festivalDate) {
        // Records the choice only. The item passed in keeps its old selectedDate until the next
        // refreshItems rebuilds the rows from selectedDates.
        selectedDates.put(item.customer, festivalDate);
    }

    @Override
    public void onQuestionnaireClick(AdmissionRegistrationItem item, Questionnaire questionnaire) {
        // A stored result for this questionnaire and customer is required; without one, or without
        // an AdmissionFragment parent, the click is ignored.
        AdmissionModel model = getRepository();
        QuestionnaireResult result = (model != null) ? model.fetchQuestionnaireResult(questionnaire.id, item.customer) : null;
        if (result == null) {
            return;
        }
        Fragment parent = getParentFragment();
        AdmissionFragment parentFragment = (parent instanceof AdmissionFragment) ? (AdmissionFragment) parent : null;
        if (parentFragment == null) {
            return;
        }
        Fragment fragment = null;
        // If the parent has no admission model, fragment stays null and no screen opens.
        if (parentFragment.getAdmissionModel() != null) {
            // Dispatch is by enum ordinal, so reordering QuestionnaireType constants changes which
            // screen each type opens. Ordinals 0 and 1 get the questionnaire and result, 2 gets
            // the result and section list, and 3 to 5 share the image screen.
            switch (questionnaire.type.ordinal()) {
                case 0: {
                    fragment = new QuestionnaireFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("questionnaire", questionnaire);
                    bundle.putParcelable("result", result);
                    fragment.setArguments(bundle);
                    break;
                }
                case 1: {
                    fragment = new QuestionnaireMedicalFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("questionnaire", questionnaire);
                    bundle.putParcelable("result", result);
                    fragment.setArguments(bundle);
                    break;
                }
                case 2: {
                    fragment = new QuestionnairePersonalInfoFragment();
                    ArrayList<QuestionnaireItemSection> sections = questionnaire.sections();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("result", result);
                    bundle.putParcelableArrayList("sections", sections);
                    fragment.setArguments(bundle);
                    break;
                }
                case 3:
                case 4:
                case 5: {
                    QuestionnaireImageFragment imageFragment = new QuestionnaireImageFragment();
                    fragment = imageFragment;
                    imageFragment.withArguments(questionnaire, result);
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        if (fragment != null) {
            // The parent shows the screen, with the tag "QUESTIONNAIRE" marking where it came
            // from.
            parentFragment.onFragmentResult(fragment, "QUESTIONNAIRE");
        }
    }

    @Override
    public void onCompletionClick(AdmissionRegistrationItem item, FestivalDate festivalDate) {
        // Only needs an AdmissionFragment parent; the date is forwarded as given, including null,
        // for the completion screen to read as "festival_date".
        Fragment parent = getParentFragment();
        AdmissionFragment parentFragment = (parent instanceof AdmissionFragment) ? (AdmissionFragment) parent : null;
        if (parentFragment == null) {
            return;
        }
        Customer customerItem = item.customer;
        AdmissionCompletionFragment fragment = new AdmissionCompletionFragment();
        Bundle args = new Bundle();
        args.putParcelable("customer", customerItem);
        args.putParcelable("festival_date", festivalDate);
        fragment.setArguments(args);
        parentFragment.onFragmentResult(fragment, "COMPLETION");
    }

    @Override
    public void onActionClick() {
        // Adds a new companion numbered after the last existing companion.
        ArrayList currentIds = new ArrayList();
        // Collects companion numbers in row order. Guest and ticket customers add nothing, and any
        // other Customer subtype throws.
        for (Object item : this.items) {
            Customer c = ((AdmissionRegistrationItem) item).customer;
            Objects.requireNonNull(c);
            Integer number = null;
            if (!Intrinsics.areEqual(c, Customer.GuestCustomer.INSTANCE)) {
                if (c instanceof Customer.CompanionCustomer) {
                    number = ((Customer.CompanionCustomer) c).number;
                } else if (!(c instanceof Customer.TicketCustomer)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (number != null) {
                currentIds.add(number);
            }
        }
        Integer last = (Integer) CollectionsKt.lastOrNull(currentIds);
        // Next number is the last collected one plus one, or 0 when there are no companions.
        // Example: rows [ticket, companion 0, companion 1] give 2. The value comes from the last
        // row, not the largest number, so rows numbered 3 then 1 also give 2.
        int nextNumber = (last != null ? last : -1) + 1;
        Customer.CompanionCustomer comp = new Customer.CompanionCustomer(nextNumber);
        AdmissionModel model = getRepository();
        List list1 = (model != null) ? model.getQuestionnaires(comp) : null;
        if (list1 == null) {
            list1 = EmptyList.INSTANCE;
        }
        // Must run before the row is built, because the row reads selectedDates.get(comp).
        selectInitialDate(comp);
        // Appended directly to the rows. refreshItems rebuilds only from model.getCustomers, so
        // this row survives a rebuild only if the model also reports the companion.
        this.items.add(new AdmissionRegistrationItem(comp,
                getCustomerName(comp),
                getDatesForCustomer(comp, list1),
                selectedDates.get(comp),
                groupQuestionnairesByDate(comp),
                getQuestionnaireStates(comp),
                getCompletedByDate(comp),
                FragmentUtils.getLocalizedString(this, "admission_date_description")));
        RecyclerView view = recyclerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uses the stored name from the customer's first PERSONAL_INFO questionnaire. It falls back to
     * the localized "admission_customer_no_name" text when there is no such questionnaire, no
     * stored result or no name.
     */
    public final String getCustomerName(Customer customer) {
        Intrinsics.checkNotNullParameter(customer, "customer");
        AdmissionModel model = getRepository();
        List list = (model == null) ? null : model.getQuestionnaires(customer);
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Questionnaire firstPersonal = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object q = it.next();
            if (((Questionnaire) q).type == QuestionnaireType.PERSONAL_INFO) {
                firstPersonal = (Questionnaire) q;
                break;
            }
        }
        if (firstPersonal != null) {
            AdmissionModel repo2 = getRepository();
            String name = null;
            QuestionnaireResult result = (repo2 == null) ? null : repo2.fetchQuestionnaireResult(firstPersonal.id, customer);
            if (result != null) {
                name = result.getName();
            }
            if (name != null) {
                return name;
            }
        }
        return FragmentUtils.getLocalizedString(this, "admission_customer_no_name");
    }

    @Override
    public void onRefresh() {
        // Rebuilds at once, bypassing the 500 ms debounce used for store events.
        refreshItems();
    }

    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Every clicked link is handed to the store as an OpenUrl action with the SYSTEM opener;
        // without a store the click is dropped.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public Integer getToolbarMenuId() {
        TitledFragment.ThemeProviderDefaults.getToolbarMenuId(this);
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Colors come from the store's state and are null when the store or its state is absent.
        ColorRecyclerBinding binding = (ColorRecyclerBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_admission_registration, container, false);
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            binding.setColors(null);
        } else {
            AppState appState = (AppState) store.state;
            binding.setColors(appState != null ? appState.colors : null);
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // With no activity the root is returned without setting recyclerView, and onViewCreated
        // would then throw when it reads it.
        if (getActivity() == null) {
            return root;
        }
        View recyclerView = root.findViewById(R.id.admission_registration_recycler_view);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "v.findViewById(R.id.admi\u2026gistration_recycler_view)");
        this.recyclerView = (RecyclerView) recyclerView;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context requiredContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requiredContext, "requireContext()");
        this.registrationHelper = new HtmlRenderer(requiredContext, this);

        // Drops any earlier store subscription before making a new one, so a re-created view does
        // not get two callbacks per event.
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // The subscriber only calls emitRefresh for certain events; the rows themselves are
        // rebuilt by the debounced stream set up below.
        this.stateSubscription = (store == null) ? null : store.subscribe(new AdmissionRegistrationRenderReference(this));
        Context context = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        int i = AdmissionTarget.DEFAULT_ID;
        AdmissionListAdapter adapter = new AdmissionListAdapter(this.items, i, this, this);
        RecyclerView recyclerViewInstance = this.recyclerView;
        if (recyclerViewInstance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerViewInstance.setHasFixedSize(false);
        // Converts 16 dp to pixels for the current density and uses it as bottom spacing for rows.
        int padding = (int) ViewUtils.dpToPx(recyclerViewInstance, 16.0f);
        recyclerViewInstance.addItemDecoration(new BottomSpacingItemDecoration(padding));
        recyclerViewInstance.setLayoutManager(layoutManager);
        recyclerViewInstance.setAdapter(adapter);
        // Picks a date for each known customer before the first refreshItems so rows start with a
        // selection. Customers added to the model later get no entry here.
        AdmissionModel model = getRepository();
        if (model != null) {
            for (Customer it : model.getCustomers()) {
                selectInitialDate(it);
            }
        }
        refreshItems();
        // Refreshes arrive on the main thread because refreshItems touches the adapter. An error
        // is passed to CartFunctions.LOG_ERROR and, per RxJava, ends the stream, so later events
        // no longer refresh.
        this.debounceSubscription = this.refreshSubject.debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> refreshItems(), CartFunctions.LOG_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onDestroyView() {
        // Both subscriptions are released and nulled, so a later onViewCreated starts fresh and no
        // callback reaches a destroyed view.
        super.onDestroyView();
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.stateSubscription = null;
        Disposable disposable = this.debounceSubscription;
        if (disposable != null) {
            ArraysKt.dispose(disposable);
        }
        this.debounceSubscription = null;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalizedString(this, "admission_title");
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.registrationHelper;
    }

    @Override
    public void setText2(TextView textView, String str) {
        // Delegates to the shared HtmlTextBinder with this fragment as host.
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    @Override
    public void setHtml(TextView textView, String str) {
        // Delegates to the shared HtmlTextBinder with this fragment as host, which uses the host's
        // HtmlRenderer.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }
}
