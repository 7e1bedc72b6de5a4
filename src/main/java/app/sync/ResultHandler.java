/*
 * Acts as an RxJava function and consumer whose int mode picks the branch of apply or accept to
 * run and fixes what type the source object must be. In apply, mode 0 turns fetched questionnaire
 * answers into one result per key, plus one observable per answer that either downloads a newer
 * image or yields an empty marker. These observables are zipped and passed with the results to
 * ResultMergeHandler. Mode 0 creates mode-1 instances, which pair each downloaded value with its
 * answer data. The accept branches push a received value into a fragment, the store or the log.
 */
package app.sync;

import app.account.UserAccountFragment;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.host.MainActivity;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.QuestionnaireAnswerAttributes;
import com.solbevia.fespli.api.QuestionnaireAnswerRelationships;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.UserVerification;
import com.solbevia.fespli.service.QuestionnaireSubmitter;
import com.solbevia.fespli.service.UpdaterService;
import com.stripe.android.PaymentSession;
import com.stripe.android.Stripe;

import app.analytics.event.OptionalValue;
import app.analytics.event.DialogHost;

import content.ContentFragment;

import extensions.Extensions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.state2.QuestionnaireResultKey;


import app.ticketorder.TicketOrderPaymentFragment;

import app.state.Action;
import app.state.AppState;

import app.store.AppServices;
import app.store.QuestionnaireResultStore;

import app.lifecycle.Store;

import app.drarelio.TicketItem;
import app.drarelio.DrareLioTicketsFragment;

import ticket.transfer.TicketTransferAcceptFragment;

import app.userregistration.UserVerificationConfirmFragment;

import app.util.FragmentUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class ResultHandler implements io.reactivex.functions.Function, io.reactivex.functions.Consumer {
    // Selects which branch of apply/c this instance runs
    public final int mode;
    /**
     * Its runtime type must match the mode: a Context for apply mode 0, an APIResourceData for
     * apply in any other mode, and the handler or fragment cast in each accept branch; a mismatch
     * throws ClassCastException.
     */
    public final Object source;

    public ResultHandler(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object apply(Object t) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.source;
                APIResource resource = (APIResource) t;
                Iterable answerData = (Iterable) resource.data;
                // First pass builds one key per answer, presized to the data's size when it is a
                // Collection and to 10 otherwise; a null relationships block gives a null ticket
                // id.
                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(answerData, 10));
                for (APIResourceData data : (Iterable<APIResourceData>) answerData) {
                    QuestionnaireAnswerAttributes attributes = (QuestionnaireAnswerAttributes) data.attributes;
                    QuestionnaireAnswerRelationships relationships = (QuestionnaireAnswerRelationships) data.relationships;
                    keys.add(new QuestionnaireResultKey(attributes.questionnaireId, attributes.category,
                            relationships == null ? null : relationships.getTicketId()));
                }
                // distinct keeps first-seen order, so if keys compare by their three fields,
                // answers (5,"a",null), (5,"a",null), (5,"b",7) give two keys and later two
                // results in that order.
                Iterable distinctKeys = CollectionsKt.distinct(keys);
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctKeys, 10));
                for (QuestionnaireResultKey key : (Iterable<QuestionnaireResultKey>) distinctKeys) {
                    int questionnaireId = key.questionnaireId;
                    String category = key.category;
                    Integer ticketId = key.ticketId;
                    // Answers belonging to this questionnaire, category and ticket
                    ArrayList matching = new ArrayList<>();
                    // All answers are rescanned for each key, so the work grows as keys times
                    // answers; the test repeats the key's field comparison with the same
                    // null-ticket rule.
                    for (Object element : (Iterable) resource.data) {
                        APIResourceData data = (APIResourceData) element;
                        QuestionnaireAnswerAttributes attributes = (QuestionnaireAnswerAttributes) data.attributes;
                        boolean matches;
                        if (key.questionnaireId == attributes.questionnaireId
                                && Objects.equals(key.category, attributes.category)) {
                            QuestionnaireAnswerRelationships relationships = (QuestionnaireAnswerRelationships) data.relationships;
                            matches = Objects.equals(key.ticketId, relationships == null ? null : relationships.getTicketId());
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            matching.add(element);
                        }
                    }
                    ArrayList answers = new ArrayList<>();
                    for (APIResourceData data : (ArrayList<APIResourceData>) matching) {
                        QuestionnaireAnswerAttributes attributes = (QuestionnaireAnswerAttributes) data.attributes;
                        String answerKey = attributes.key;
                        QuestionnaireAnswer answer;
                        String value;
                        // Answers with a null key or null value are left out of the result, yet
                        // they still get an entry in the download list below.
                        if (answerKey != null && (value = attributes.value) != null) {
                            answer = new QuestionnaireAnswer(answerKey, value, attributes.label, null,
                                    attributes.updatedAt);
                        } else {
                            answer = null;
                        }
                        if (answer != null) {
                            answers.add(answer);
                        }
                    }
                    ArrayList answerList = new ArrayList<>(answers);
                    // Each result gets a copy of the collected answers and true as its last
                    // argument; a key whose answers were all dropped still produces a result with
                    // an empty list.
                    results.add(new QuestionnaireResult(questionnaireId, category, ticketId, answerList, true));
                }
                Iterable allData = (Iterable) resource.data;
                ArrayList downloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allData, 10));
                // Second pass makes exactly one observable per answer, in resource.data order, so
                // zip can combine them position by position.
                for (APIResourceData data : (Iterable<APIResourceData>) allData) {
                    UpdaterService updater = QuestionnaireSubmitter.INSTANCE;
                    QuestionnaireAnswerAttributes attributes = (QuestionnaireAnswerAttributes) data.attributes;
                    String answerKey = attributes.key;
                    io.reactivex.Observable download;
                    // An answer without a key, or below without an image, emits only its data
                    // paired with OptionalValue.EMPTY and needs no download.
                    if (answerKey == null) {
                        Pair pair = new Pair<>(data, OptionalValue.EMPTY);
                        download = new io.reactivex.internal.operators.observable.ObservableJust<>(pair);
                    } else {
                        ImageAttribute imageAttribute = attributes.image;
                        Image image;
                        if (imageAttribute == null) {
                            image = null;
                        } else {
                            image = new Image(imageAttribute);
                        }
                        if (image == null) {
                            Pair pair = new Pair<>(data, OptionalValue.EMPTY);
                            download = new io.reactivex.internal.operators.observable.ObservableJust<>(pair);
                        } else {
                            QuestionnaireAnswerRelationships relationships = (QuestionnaireAnswerRelationships) data.relationships;
                            QuestionnaireResultKey key = new QuestionnaireResultKey(attributes.questionnaireId,
                                    attributes.category, relationships == null ? null : relationships.getTicketId());
                            Store store = updater.stateHolder;
                            QuestionnaireResult storedResult;
                            AppState state;
                            AppServices localStorage;
                            QuestionnaireResultStore resultStore;
                            // Any link from the submitter's store down to the questionnaire result
                            // store may be null; a missing link treats the answer as never stored.
                            if (store != null && (state = (AppState) store.state) != null
                                    && (localStorage = state.stores) != null
                                    && (resultStore = localStorage.questionnaireResults) != null) {
                                storedResult = resultStore.get(key);
                            } else {
                                storedResult = null;
                            }
                            Date storedAt;
                            QuestionnaireAnswer answer;
                            if (storedResult != null && (answer = storedResult.findAnswer(answerKey)) != null) {
                                storedAt = answer.updatedAt;
                            } else {
                                storedAt = null;
                            }
                            // With nothing stored the time defaults to the epoch, so any remote
                            // image dated after 1970 is downloaded; attributes.updatedAt must be
                            // non-null or compareTo throws NullPointerException.
                            if (storedAt == null) {
                                storedAt = new Date(0L);
                            }
                            // Only download images that are newer than the stored answer
                            if (attributes.updatedAt.compareTo(storedAt) <= 0) {
                                // Equal timestamps count as not newer, so a remote time equal to
                                // the stored one skips the download.
                                Pair pair = new Pair<>(data, OptionalValue.EMPTY);
                                download = new io.reactivex.internal.operators.observable.ObservableJust<>(pair);
                            } else {
                                io.reactivex.Observable imageDownload = image.loadBitmap(context);
                                // A mode-1 handler maps each value emitted by loadBitmap to
                                // Pair(data, value), so the answer travels with its image through
                                // zip.
                                ResultHandler toPair = new ResultHandler(data, 1);
                                download = new io.reactivex.internal.operators.observable.ObservableMap<>(imageDownload, toPair);
                            }
                        }
                    }
                    downloads.add(download);
                }
                // zip waits for one item from every source and hands the array to PAIRS_TO_MAP,
                // which keeps the Pair elements as a list; an empty download list makes zip
                // complete without emitting, so the merger never runs.
                io.reactivex.Observable zipped = io.reactivex.Observable.zip(downloads, SwitchCallback.PAIRS_TO_MAP);
                // The merger gets the per-key results built above; zipping and mapping begin only
                // when the returned observable is subscribed.
                ResultMergeHandler merger = new ResultMergeHandler(results, 1);
                return new io.reactivex.internal.operators.observable.ObservableMap<>(zipped, merger);
            }
            default: {
                // Mode 1: source is the answer data captured in mode 0, and t is the value emitted
                // by that answer's image download.
                APIResourceData data = (APIResourceData) this.source;
                OptionalValue done = (OptionalValue) t;
                return new Pair<>(data, done);
            }
        }
    }

    @Override
    public void accept(Object t) {
        // Set only in mode 6, and only when the fragment's activity is a MainActivity.
        MainActivity baseActivity = null;
        switch (this.mode) {
            case 2: {
                NotificationEventHandler handler = (NotificationEventHandler) this.source;
                // Mode 2 logs the handled event's name; getEvent() must return non-null or name()
                // throws.
                logging.Logger2.logVerbose("Successfully handle notification event: " + handler.getEvent().name());
                return;
            }
            case 3: {
                TicketOrderPaymentFragment fragment = (TicketOrderPaymentFragment) this.source;
                Stripe stripe = (Stripe) t;
                // Mode 3 stores the Stripe instance before the PaymentSession is created and
                // initialised with the fragment, then clears setupSubscription.
                fragment.stripe = stripe;
                (fragment.paymentSession = new PaymentSession(fragment, FragmentUtils.getPaymentConfig())).init(fragment);
                fragment.setupSubscription = null;
                return;
            }
            case 4: {
                TicketOrderPaymentFragment fragment = (TicketOrderPaymentFragment) this.source;
                CustomerAddress address = (CustomerAddress) t;
                // Mode 4 stores the address on the fragment before onAddressSelected is called
                // with it.
                fragment.customerAddress = address;
                fragment.onAddressSelected(address);
                return;
            }
            case 5: {
                DrareLioTicketsFragment fragment = (DrareLioTicketsFragment) this.source;
                APIResource resource = (APIResource) t;
                List<Ticket> tickets = Ticket.Companion.fromResource(resource);
                // Clearing first stops repeated refreshes from duplicating rows; the list ends as
                // Header, one Cell per ticket in response order, then Footer, so two tickets give
                // four items.
                fragment.items.clear();
                fragment.items.add(TicketItem.Header.INSTANCE);
                ArrayList items = fragment.items;
                ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
                for (Ticket ticket : tickets) {
                    rows.add(new TicketItem.Cell(ticket, true));
                }
                items.addAll(rows);
                fragment.items.add(TicketItem.Footer.INSTANCE);
                RecyclerView recyclerView = fragment.recyclerView;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // With no adapter attached, only the backing list changes; the refresh indicator
                // is stopped either way.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 6: {
                TicketTransferAcceptFragment fragment = (TicketTransferAcceptFragment) this.source;
                List tickets = (List) t;
                Store store = FragmentUtils.getStore(fragment);
                if (store != null) {
                    // Without a store the tickets are not dispatched, but the snackbar and close
                    // still run.
                    store.dispatch(new Action.UpdateTickets(tickets));
                }
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainActivity) {
                    baseActivity = (MainActivity) activity;
                }
                if (baseActivity != null) {
                    String message = FragmentUtils.getLocalizedString(fragment, "ticket_transfer_accept_complete");
                    // A missing localized string shows an empty snackbar rather than passing null.
                    baseActivity.showSnackbar(message == null ? "" : message);
                }
                // The fragment closes whether or not the snackbar was shown.
                fragment.close();
                return;
            }
            case 7: {
                ContentFragment fragment = (ContentFragment) this.source;
                // Mode 7 hides the progress view for whatever value arrives.
                Extensions.hide(fragment.getProgressView());
                return;
            }
            case 8: {
                UserAccountFragment fragment = (UserAccountFragment) this.source;
                Throwable throwable = (Throwable) t;
                Context context = fragment.requireContext();
                // Mode 8 shows the received throwable through the fragment's dialog host, with
                // null as the third argument.
                DialogHost.DefaultImpls.showError(fragment, context, null, throwable);
                return;
            }
            default: {
                // Every mode not listed above, including 0 and 1, lands here; source must then be
                // a UserVerificationConfirmFragment and t a resource whose data is a single
                // APIResourceData.
                UserVerificationConfirmFragment fragment = (UserVerificationConfirmFragment) this.source;
                APIResource resource = (APIResource) t;
                APIResourceData data = (APIResourceData) resource.data;
                fragment.verification = new UserVerification(data);
                Context context = fragment.requireContext();
                UserVerification verification = fragment.verification;
                String message = verification == null ? null : verification.message;
                // The verification message is shown through the error dialog; a null message gives
                // a Throwable with a null message.
                DialogHost.DefaultImpls.showError(fragment, context, null, new Throwable(message));
                return;
            }
        }
    }
}
