/*
 * Shows a customer's admission completion summary for one festival date as a list. onAttach reads
 * the customer and the festival date from the fragment arguments. onCreateView inflates the layout
 * and finds the RecyclerView. onViewCreated subscribes to the store and attaches an adapter that
 * shares this fragment's items list. It then rebuilds the list from the admission model: a warning
 * header, name and date rows, and rows for answered questionnaires with images. Tapping an image
 * opens it in an image viewer dialog. onDestroyView ends the store subscription.
 */
package admission;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.QuestionnaireType;

import app.state2.Customer;
import app.state2.QuestionnaireResultKey;

import app.databinding.ColorsListBinding;

import app.util.FragmentUtils;

import app.host.TitledFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import app.state.AppState;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.questionnaire.ViewUtils;

import fg.ImageViewerFragment;

/**
 * Acts as the adapter's ImageClickListener, so image taps come back to onImageClick.
 */
public final class AdmissionCompletionFragment extends Fragment implements ImageClickListener, TitledFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Kept so it can be ended in onDestroyView, and again at the start of onViewCreated if a
     * previous one is still set.
     */
    public Subscription subscription;

    /**
     * Set in onCreateView only when an activity is present. onViewCreated throws if it is still
     * unset.
     */
    public RecyclerView recyclerView;

    /**
     * Read from the "customer" argument in onAttach. When it is null, onViewCreated leaves the
     * list unbuilt.
     */
    public Customer customer;

    /**
     * Read from the "festival_date" argument. May be null; questionnaires bound to a date then
     * never match it, and no date row is added.
     */
    public FestivalDate festivalDate;

    /**
     * The same instance is handed to the adapter, so it must be changed in place (clear, addAll)
     * and not reassigned, or the adapter would keep showing the old list.
     */
    public ArrayList<AdmissionItem> items = new ArrayList<>();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding gets the store's colors when a store and state exist; otherwise it gets
        // null.
        ColorsListBinding binding = (ColorsListBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_admission_completion, container, false);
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
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // Without an activity the root is returned with recyclerView left unset.
        if (getActivity() == null) {
            return root;
        }
        View view = root.findViewById(R.id.admission_completion_recycler_view);
        Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.admi\u2026completion_recycler_view)");
        this.recyclerView = (RecyclerView) view;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Ends any earlier subscription before replacing it, so a recreated view does not leave
        // two render callbacks active.
        Subscription previousSubscription = this.subscription;
        if (previousSubscription != null) {
            previousSubscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // The render callback is a function reference bound to this fragment.
        this.subscription = store == null ? null : store.subscribe(new RenderFunctionReference(this));
        Context viewContext = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewContext);
        // The adapter is attached before the model checks below. If they return early, the list
        // shows whatever items already hold, which is empty on the first run.
        AdmissionCompletionAdapter adapter = new AdmissionCompletionAdapter(this.items, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        FespliApplication application = FragmentUtils.getApplication(this);
        AdmissionModel model = application == null ? null : application.admissionModel;
        if (model == null) {
            return;
        }
        Customer customer = this.customer;
        if (customer == null) {
            return;
        }
        // The list is cleared only after the model and the customer are known, so a rebuild
        // replaces earlier rows rather than adding to them.
        this.items.clear();
        ArrayList<AdmissionItem> currentItems = this.items;
        FestivalDate festivalDate = this.festivalDate;
        QuestionnaireType personalInfo = QuestionnaireType.PERSONAL_INFO;
        Context context = model.store.state.context;
        ArrayList<AdmissionItem> list;
        // Without a model context the list stays empty, and not even the header row is shown.
        if (context != null) {
            AdmissionItem[] headerItems = new AdmissionItem[1];
            ArrayList<String> messages = new ArrayList<>();
            // Collects the header's warning messages from the required questionnaires. Only
            // ordinal 1 and ordinal 3 types can add a message. A message whose string lookup
            // returns null is skipped.
            for (Questionnaire questionnaire : model.getRequiredQuestionnaires()) {
                int ordinal = questionnaire.type.ordinal();
                String message;
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        continue;
                    }
                    // The reference date is the festival start. When there is no festival date, it
                    // falls back to the parsed "default_date" admission string.
                    Date date = festivalDate == null ? null : festivalDate.startAt;
                    if (date == null) {
                        String defaultDate = model.getAdmissionString("default_date");
                        date = defaultDate == null ? null : FragmentUtils.parseDate(defaultDate);
                    }
                    QuestionnaireAnswer answer = model.fetchQuestionnaireResult(questionnaire.id, customer).getAnswer("date");
                    String value;
                    Date answeredDate;
                    if (answer != null && (value = answer.value) != null) {
                        answeredDate = FragmentUtils.parseDate(value);
                    } else {
                        answeredDate = null;
                    }
                    // Alert only when the answered date lies less than 14 days before the festival date.
                    if (date == null || answeredDate == null || (date.getTime() - answeredDate.getTime()) / 86400000 >= 14L) {
                        continue;
                    }
                    message = model.getAdmissionString("vaccination_cert_date_alert");
                    if (message == null) {
                        continue;
                    }
                } else {
                    // An ordinal 1 questionnaire adds its alert only when it belongs to this
                    // festival date and is answered. With a null festivalDate it matches only
                    // questionnaires whose date id is also null.
                    if (!Intrinsics.areEqual(questionnaire.festivalDateId, festivalDate == null ? null : Integer.valueOf(festivalDate.id))
                            || !model.fetchQuestionnaireResult(questionnaire.id, customer).isAnswered()) {
                        continue;
                    }
                    message = model.getAdmissionString("medical_alert");
                    if (message == null) {
                        continue;
                    }
                }
                messages.add(message);
            }
            // The header is always the first row, even when no messages were collected. An empty
            // list then draws the success state.
            headerItems[0] = new AdmissionItem.Header(messages);
            list = CollectionsKt.arrayListOf(headerItems);
            List<Questionnaire> matching = new ArrayList<>();
            for (Questionnaire questionnaire : model.getQuestionnaires(customer)) {
                Integer dateId = questionnaire.festivalDateId;
                // Questionnaires with no festival date id count for every date. The others count
                // only for the shown date.
                if (dateId == null || Intrinsics.areEqual(dateId, festivalDate == null ? null : Integer.valueOf(festivalDate.id))) {
                    matching.add(questionnaire);
                }
            }
            Questionnaire personalInfoQuestionnaire = null;
            // Only the first personal-info questionnaire found is used for the name row.
            for (Questionnaire candidate : matching) {
                if (candidate.type == personalInfo) {
                    personalInfoQuestionnaire = candidate;
                    break;
                }
            }
            if (personalInfoQuestionnaire != null) {
                QuestionnaireResult result = model.fetchQuestionnaireResult(personalInfoQuestionnaire.id, customer);
                String title = model.getAdmissionString("name");
                String detail = result.getDisplayText();
                list.add(new AdmissionItem.Info(title, detail, true));
            }
            if (festivalDate != null) {
                String title = model.getAdmissionString("date");
                String detail = festivalDate.getFullTitle();
                // The date row is shown in the ok color only while the festival is ongoing or
                // starts today.
                boolean ok = festivalDate.isOngoing() || festivalDate.isStartToday();
                list.add(new AdmissionItem.Info(title, detail, ok));
            }
            List<Questionnaire> others = new ArrayList<>();
            for (Questionnaire candidate : matching) {
                if (candidate.type != personalInfo) {
                    others.add(candidate);
                }
            }
            for (Questionnaire other : others) {
                QuestionnaireResult result = model.fetchQuestionnaireResult(other.id, customer);
                // Questionnaires with no answers add no rows.
                if (result.answers.isEmpty()) {
                    continue;
                }
                int id = other.id;
                String key = customer.getKey();
                Integer ticketId = customer.getTicketId();
                // The image cache key combines the questionnaire id with the customer's key and
                // ticket id, so each customer's images are looked up separately.
                QuestionnaireResultKey resultKey = new QuestionnaireResultKey(id, key, ticketId);
                int ordinal = other.type.ordinal();
                // Ordinals 4 and 5 add one image row, and only when the cached bitmap and the
                // "image" answer both exist. The photo time comes from when that answer was
                // created.
                if (ordinal == 4 || ordinal == 5) {
                    Bitmap bitmap = model.store.state.stores.imageCache.getBitmap(context, resultKey, "image");
                    QuestionnaireAnswer answer = result.getAnswer("image");
                    if (bitmap == null || answer == null) {
                        continue;
                    }
                    String title = model.getAdmissionString("questionnaire_type");
                    String detail = other.type.getLabel(context);
                    Date takenAt = answer.createdAt;
                    list.add(new AdmissionItem.Image(title, detail, bitmap, takenAt));
                } else if (ordinal == 3) {
                    QuestionnaireAnswer dateAnswer = result.getAnswer("date");
                    QuestionnaireAnswer imageAnswer = result.getAnswer("image");
                    Bitmap bitmap = model.store.state.stores.imageCache.getBitmap(context, resultKey, "image");
                    if (dateAnswer != null && imageAnswer != null && bitmap != null) {
                        String title = model.getAdmissionString("questionnaire_type");
                        String detail = other.type.getLabel(context);
                        list.add(new AdmissionItem.Info(title, detail, true));
                        String imageTitle = ViewUtils.getString(context, "vaccination_cert_date");
                        String imageDetail = dateAnswer.value;
                        Date takenAt = imageAnswer.createdAt;
                        list.add(new AdmissionItem.Image(imageTitle, imageDetail, bitmap, takenAt));
                    }
                }
            }
        } else {
            list = new ArrayList<>();
        }
        // Rows end up in this order: header, name, festival date, then questionnaire rows in the
        // model's order.
        currentItems.addAll(list);
        RecyclerView currentRecyclerView = this.recyclerView;
        if (currentRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The adapter set above is told to redraw the whole list, because items were changed in
        // place.
        RecyclerView.Adapter currentAdapter = currentRecyclerView.getAdapter();
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the bitmap to the viewer as a parcelable argument and shows the viewer as a dialog
     * managed by this fragment's child fragment manager.
     */
    @Override
    public void onImageClick(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bitmap", bitmap);
        imageViewerFragment.setArguments(bundle);
        imageViewerFragment.show(getChildFragmentManager(), "image_viewer");
    }

    /**
     * The interface's default result is computed and discarded; this fragment always returns null.
     */
    @Override
    public Integer getToolbarTitleRes() {
        TitledFragment.DefaultImpls.getToolbarTitleRes(this);
        return null;
    }

    @Override
    public String getTitle() {
        return "";
    }

    /**
     * Arguments are read here, before onCreateView and onViewCreated, which depend on customer and
     * festivalDate.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        this.customer = arguments == null ? null : (Customer) arguments.getParcelable("customer");
        Bundle arguments2 = getArguments();
        this.festivalDate = arguments2 != null ? (FestivalDate) arguments2.getParcelable("festival_date") : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is cleared after unsubscribing, so the check in onViewCreated finds nothing to
        // end when the view is created again.
        Subscription lifecycleSubscription = this.subscription;
        if (lifecycleSubscription != null) {
            lifecycleSubscription.unsubscribe();
        }
        this.subscription = null;
    }
}
