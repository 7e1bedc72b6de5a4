/*
 * Packs many small reactive and fragment callbacks into one class: kind selects the behaviour and
 * target holds the object that behaviour acts on, cast to the type its branch expects. As an
 * RxJava Consumer, accept either delivers results to fragments or handles their errors. As a
 * Function, apply builds pairs, chains further observables or extracts a value. As a
 * FragmentResultListener, onFragmentResult ignores kind and always treats target as a
 * ReservationFragment. The kind must match both the interface it is used through and the type of
 * target, because any kind a method does not list falls into that method's default branch, and the
 * cast there throws ClassCastException if target has a different type.
 */
package app.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.UserAccountFragment;

import app.api.ApiServices;
import app.api.QuestionnaireApi;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.DirectUploadAPIResponse;
import com.solbevia.fespli.api.TwitterRequestToken;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.service.QuestionnaireSubmitter;
import com.stripe.android.PaymentSession;
import com.stripe.android.Stripe;

import app.analytics.event.DialogHost;
import app.analytics.event.OptionalValue;

import dispatch.MapperAdapter;

import app.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.state2.TicketDetail;

import app.reservation.PriceFormatter;

import app.reservation2.ReservationDetailFragment;
import app.reservation2.ReservationFragment;
import app.reservation2.ReservationsFragment;

import app.reservation3.ReservationSpaceFragment;

import app.lifecycle.Store;

import unnamed.StringBuilders;

import app.sync.ResultHandler;
import app.sync.RemoteResourceSync;
import app.sync.SyncableResource;

import app.ticket.detail.TicketDetailFragment;

import app.ui.gradient.TicketBundleFragment;

import app.ticketorder.TicketOrderConfirmFragment;
import app.ticketorder.TicketOrderDetailFragment;
import app.ticketorder.TicketOrderPaymentFragment;

import app.timetable.ImageTimetableFragment;

import app.questionnaire.ViewUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class MultiCallback implements
        io.reactivex.functions.Function,
        io.reactivex.functions.Consumer,
        FragmentResultListener {

    /**
     * Branch selector read by accept and apply; accept handles 1, 3, 4 and 7 to 14 explicitly,
     * apply handles 0, 5 and 6, and any other value takes each method's default branch.
     */
    public final int kind;
    /**
     * The captured object a branch works on, such as a fragment, a user, a context or an upload
     * response, depending on kind.
     */
    public final Object target;

    public MultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Starts as null so that the stored overlay handle stays null when the map is not yet
        // available.
        com.google.android.gms.maps.model.TileOverlay marker = null;
        // Scratch holder shared by branches: case 3 uses it for the store state, case 10 for the
        // parsed ticket, and it stays null when its source is missing.
        Object target = null;
        switch (this.kind) {
            // A failed reservation fetch stops the pull-to-refresh spinner and only logs the
            // error; nothing is shown to the user.
            case 1: {
                ReservationDetailFragment this$0 = (ReservationDetailFragment) this.target;
                Throwable it = (Throwable) obj;
                ReservationDetailFragment.Companion companion = ReservationDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = this$0.swipeRefreshLayout;
                // The refresh layout is a late-initialised property, so reaching this before the
                // view sets it throws instead of silently skipping.
                if (swipeRefreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                swipeRefreshLayout.setRefreshing(false);
                logging.Logger2.logVerbose(Intrinsics.stringPlus("Failed to fetch reservation ", it));
                return;
            }
            // The emitted Boolean is not inspected; any emission re-renders reservations and
            // passes from the current store state.
            case 3: {
                ReservationsFragment this$02 = (ReservationsFragment) this.target;
                Boolean it2 = (Boolean) obj;
                ReservationsFragment.Companion companion2 = ReservationsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Store byActivity = FragmentUtils.getStore(this$02);
                if (byActivity != null) {
                    target = byActivity.state;
                }
                AppState appState = (AppState) target;
                // When the fragment has no store or the store has no state, nothing is rendered.
                if (appState != null) {
                    this$02.renderReservations(appState.reservation.itemsOf, appState.passes);
                    return;
                }
                return;
            }
            // Marks the overlay as available before adding it, then fits the camera even if the
            // map is null and no overlay was added.
            case 4: {
                ReservationSpaceFragment this$03 = (ReservationSpaceFragment) this.target;
                com.google.android.gms.maps.model.TileOverlayOptions it3 = (com.google.android.gms.maps.model.TileOverlayOptions) obj;
                ReservationSpaceFragment.Companion companion3 = ReservationSpaceFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.overlayAvailable = true;
                com.google.android.gms.maps.GoogleMap googleMap = this$03.googleMap;
                if (googleMap != null) {
                    marker = googleMap.addTileOverlay(it3);
                }
                this$03.tileOverlayHandle = marker;
                this$03.fitCameraToArea(this$03);
                return;
            }
            // Logs the resource type and the error message; the failure is not passed on further.
            case 7: {
                RemoteResourceSync this$04 = (RemoteResourceSync) this.target;
                Throwable it4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                StringBuilder newBuilder = StringBuilders.newBuilder("Fail to retrieve ");
                newBuilder.append(this$04.getResourceType());
                newBuilder.append(": ");
                newBuilder.append(it4.getMessage());
                logging.Logger2.logVerbose(newBuilder.toString());
                return;
            }
            // Parses the authorize URL from the received token and opens it from the captured
            // fragment.
            case 8: {
                Fragment $fragment = (Fragment) this.target;
                TwitterRequestToken it5 = (TwitterRequestToken) obj;
                Intrinsics.checkNotNullParameter($fragment, "$fragment");
                Uri parse = Uri.parse(it5.authorizeUrl);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                FragmentUtils.openUri($fragment, parse);
                return;
            }
            // Replaces the fragment's party list with the emitted list before rebuilding, so the
            // rebuild sees the new data.
            case 9: {
                TicketDetailFragment this$05 = (TicketDetailFragment) this.target;
                ArrayList arrayList = (ArrayList) obj;
                TicketDetailFragment.Companion companion4 = TicketDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                this$05.parties = arrayList;
                this$05.rebuildItems();
                return;
            }
            // Dismisses any progress dialog first, so it closes even when the response holds no
            // ticket.
            case 10: {
                TicketBundleFragment this$06 = (TicketBundleFragment) this.target;
                APIResource aPIResource = (APIResource) obj;
                TicketBundleFragment.Companion companion5 = TicketBundleFragment.Companion;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                androidx.appcompat.app.AppCompatDialog dialog = this$06.getProgressDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intrinsics.checkNotNullExpressionValue(aPIResource, "resp");
                TicketDetail parse2 = TicketDetail.Companion.parse(aPIResource);
                // If parsing fails or yields no ticket, updateTickets is skipped, but the bundle
                // is still re-rendered below.
                if (parse2 != null) {
                    target = parse2.ticket;
                }
                if (target != null) {
                    this$06.updateTickets((List) CollectionsKt.listOf(target));
                }
                this$06.renderTicketBundle();
                return;
            }
            // Cases 11 and 12 behave alike: each shows the throwable as an error dialog in its own
            // fragment, passing null as the third argument.
            case 11: {
                TicketOrderConfirmFragment this$07 = (TicketOrderConfirmFragment) this.target;
                Throwable it6 = (Throwable) obj;
                TicketOrderConfirmFragment.Companion companion6 = TicketOrderConfirmFragment.Companion;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Context requireContext = this$07.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(it6, "it");
                DialogHost.DefaultImpls.showError(this$07, requireContext, null, it6);
                return;
            }
            case 12: {
                TicketOrderDetailFragment this$08 = (TicketOrderDetailFragment) this.target;
                Throwable it7 = (Throwable) obj;
                TicketOrderDetailFragment.Companion companion7 = TicketOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Context requireContext2 = this$08.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(it7, "it");
                DialogHost.DefaultImpls.showError(this$08, requireContext2, null, it7);
                return;
            }
            // Keeps the Stripe instance, creates a payment session with the shared payment
            // configuration and initialises it on the fragment, then clears setupSubscription.
            case 13: {
                TicketOrderPaymentFragment this$09 = (TicketOrderPaymentFragment) this.target;
                Stripe it8 = (Stripe) obj;
                TicketOrderPaymentFragment.Companion companion8 = TicketOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                this$09.stripe = it8;
                PaymentSession paymentSession = new PaymentSession(this$09, FragmentUtils.getPaymentConfig());
                this$09.paymentSession = paymentSession;
                paymentSession.init(this$09);
                this$09.setupSubscription = null;
                return;
            }
            // Acts only when the optional holds a bitmap; an empty value leaves the image and the
            // progress bar unchanged.
            case 14: {
                ImageTimetableFragment this$010 = (ImageTimetableFragment) this.target;
                OptionalValue optionalValue = (OptionalValue) obj;
                ImageTimetableFragment.Companion companion9 = ImageTimetableFragment.Companion;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Object value = optionalValue.value;
                if (value != null) {
                    Bitmap bitmap = (Bitmap) value;
                    this$010.getScaleImageView().setImage(ImageSource.bitmap(bitmap));
                    this$010.getScaleImageView().setMaxScale(4.0f);
                    // Scales the image so its source width fills the view width, anchored at the
                    // top-left; for example, a view width of 1080 and a source width of 2160 give
                    // a scale of 0.5.
                    this$010.getScaleImageView().setScaleAndCenter(((float) this$010.getScaleImageView().getWidth()) / this$010.getScaleImageView().getSWidth(), new PointF(0.0f, 0.0f));
                    ViewUtils.makeInvisible(this$010.getProgressBar());
                    return;
                }
                return;
            }
            // Reached for any kind not listed above, with target treated as a UserAccountFragment:
            // it stores the received address, stops the spinner and re-renders.
            default: {
                UserAccountFragment this$011 = (UserAccountFragment) this.target;
                CustomerAddress customerAddress = (CustomerAddress) obj;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                this$011.customerAddress = customerAddress;
                SwipeRefreshLayout swipeRefreshLayout2 = this$011.swipeRefreshLayout;
                if (swipeRefreshLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                swipeRefreshLayout2.setRefreshing(false);
                this$011.renderItems();
                return;
            }
        }
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        ReservationFragment this$0 = (ReservationFragment) this.target;
        ReservationFragment.Companion companion = ReservationFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (Intrinsics.areEqual(requestKey, "introduction")) {
            AppState appState = null;
            // Each link in store, state and shared preferences may be missing; if any is, the
            // completion flag is not written.
            Store store = FragmentUtils.getStore(this$0);
            if (store != null) {
                appState = (AppState) store.state;
            }
            if (appState != null) {
                SharedPreferences sharedPreferences = appState.sharedPreferences;
                if (sharedPreferences != null) {
                    // Records that the reservation introduction has been completed, so it is keyed
                    // by the reservation name.
                    PriceFormatter.setIntroductionCompleted(sharedPreferences, "reservation", true);
                }
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Pairs the captured primary user with the emitted user, primary first.
            case 0: {
                User primaryUser = (User) this.target;
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(primaryUser, "$primaryUser");
                Intrinsics.checkNotNullParameter(user, "it");
                return new Pair<>(primaryUser, user);
            }
            // Sends the entities to the resource's update, passes the resulting observable through
            // ViewUtils.transform, and maps its emissions with an adapter built from the same
            // list.
            case 5: {
                SyncableResource syncableResource = (SyncableResource) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(syncableResource, "this$0");
                Intrinsics.checkNotNullParameter(list, "entities");
                io.reactivex.Observable updated = ViewUtils.transform(syncableResource.updateEntities(list));
                MapperAdapter mapper = new MapperAdapter(list, 29);
                return new io.reactivex.internal.operators.observable.ObservableMap<>(updated, mapper);
            }
            // The emitted Boolean only triggers the call; its value is not used to choose a
            // branch.
            case 6: {
                Context context = (Context) this.target;
                Boolean bool = (Boolean) obj;
                QuestionnaireSubmitter questionnaireSubmitter = QuestionnaireSubmitter.INSTANCE;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(bool, "it");
                Store store = QuestionnaireSubmitter.INSTANCE.stateHolder;
                io.reactivex.Observable answers;
                String expression;
                if (store != null) {
                    ApiServices apiServices = ((AppState) store.state).api;
                    QuestionnaireApi questionnaireApi;
                    if (apiServices == null) {
                        questionnaireApi = null;
                    } else {
                        questionnaireApi = apiServices.questionnaireApi;
                    }
                    // Answers are fetched only when the store, its API services and the
                    // questionnaire API are all present. Otherwise Observable.empty() is returned.
                    if (questionnaireApi != null) {
                        // Each answers response is flat-mapped through a ResultHandler bound to
                        // the captured context.
                        answers = questionnaireApi.getQuestionnaireAnswers().flatMap(new ResultHandler(context, 0));
                        // This text serves only as the message for the non-null check that
                        // follows.
                        expression = "api.retrieveAnswers()\n  \u2026ults, it) }\n            }";
                    } else {
                        answers = io.reactivex.Observable.empty();
                        expression = "empty()";
                    }
                } else {
                    answers = io.reactivex.Observable.empty();
                    expression = "empty()";
                }
                Intrinsics.checkNotNullExpressionValue(answers, expression);
                return answers;
            }
            // Reached for any kind not handled above: it ignores the HTTP response and returns the
            // signed id held by the captured upload response.
            default: {
                DirectUploadAPIResponse directUploadAPIResponse = (DirectUploadAPIResponse) this.target;
                okhttp3.Response it = (okhttp3.Response) obj;
                Intrinsics.checkNotNullParameter(directUploadAPIResponse, "$r");
                Intrinsics.checkNotNullParameter(it, "it");
                return directUploadAPIResponse.signedId;
            }
        }
    }
}
