/*
 * Routes callbacks from several interfaces to one of many small handlers, chosen by the `kind`
 * code given at construction and applied to the `target` object. The `accept` handlers mostly
 * receive API or payment results for screens, dismiss progress dialogs, update screen fields,
 * dispatch actions to the app store and navigate. The `run` handlers copy saved address and
 * questionnaire values into views, or report a finished remote sync. The `apply` handlers build
 * map overlay and marker options, cache bitmaps, send a compressed JSON log batch over HTTP, run
 * database statements, update the cart or start an entity sync. `attachCompleter` and `invoke`
 * ignore `kind` and use `target` only. Every checked exception thrown inside `apply` is rethrown
 * unchanged through `sneakyThrow`.
 */
package app.callbacks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.ProcessingImageReader;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.CheckoutAttributes;
import com.solbevia.fespli.api.CheckoutRelathionships;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.ReservationData;
import com.solbevia.fespli.api.ReservationIncludedData;
import com.solbevia.fespli.api.SpecialNewsData;
import com.solbevia.fespli.api.UserAttributes;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.CustomerAddress;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireItem;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.Reservation;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.ShopOrderable;
import com.solbevia.fespli.model.SpecialNews;
import com.solbevia.fespli.model.SpotifyPlaylist;
import com.solbevia.fespli.model.SpotifySnapshot;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TicketOrderable;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserProfile;
import com.stripe.android.EphemeralKeyUpdateListener;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionData;
import com.stripe.android.Stripe;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.address.CustomerInfoFragment;
import app.analytics.event.DialogHost;
import app.checkout.CheckoutCompleteFragment;
import app.checkout.CheckoutPaymentFragment;
import app.reservation3.OrderBatchFragment;
import app.handlers.EntitySyncTask;
import app.host.MainStore;
import app.host.ToolbarHost;
import app.lifecycle.Store;
import app.model.BoundsPadding;
import app.noticeboard.NoticeBoardFragment;
import app.playlistmaker.ParametersFragment;
import io.reactivex.plugins.RxJavaPlugins;
import app.questionnaire.QuestionnairePersonalInfoFragment;
import app.questionnaire.QuestionnairePersonalInfoIndexPath;
import app.reservation.payment.ReservationOrderDetailFragment;
import app.shoporder.ShopOrderFragment;
import app.state.Action;
import app.state.AppState;
import app.state2.Checkout;
import app.state2.UserSpot;
import app.state2.QuestionnaireItemSection;
import app.sync.RemoteResourceSync;
import app.sync.ResourceList;
import app.sync.SyncableResource;
import app.task.MediaCodecs;
import app.ticket.detail.ReservationOrdersFragment;
import app.ticketorder.TicketOrderConfirmFragment;
import app.ticketorder.TicketOrderDetailFragment;
import app.ticketorder.TicketOrderPaymentFragment;
import app.ui.HtmlRenderer;
import app.useredit.UserEditFragment;
import io.reactivex.internal.operators.completable.CompletableCreate;
import cart.ShopCartFragment;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import androidx.appcompat.app.AlertDialog;
import encoding.EncodeFailure;
import encoding.RequestEncoder;
import com.google.android.exoplayer2.util.ListenerSet;
import app.util.FragmentUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import json.JsonRequestEncoder;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.exoplayer2.PlaybackInfo;
import partydetail.PartyTicketAddFragment;
import com.google.android.exoplayer2.Player;
import requests.LogBatch;
import requests.LogResponse;
import requests.LogResponseParser;
import kotlin.text.StringsKt;
import app.bridge.AuthService;
import kotlin.collections.CollectionsKt;
import com.google.android.exoplayer2.Timeline;
import transport.CctBackend;
import kotlin.Pair;

/**
 * Shared callback implementation; {@code kind} selects which callback body runs.
 */
public final class CallbackDispatcher
        implements CallbackToFutureAdapter.Resolver, ListenerSet.Event, Consumer, io.reactivex.functions.Action, Function, app.bridge.CaptureSessionConfigurer.SessionCallback {

    /**
     * Selects the handler body, and each interface method reads its own set of codes. `accept`
     * handles 4, 5, 12, 13, 14, 17, 18 and 21 to 26, `run` handles 6 and 16, and `apply` handles
     * 1, 2, 7 to 11, 15 and 19. Any other code falls into that method's default branch.
     */
    public final int kind;
    /**
     * The object the chosen body works on; each branch casts it to the type that branch expects.
     * If the `kind` and `target` pair does not match, the cast throws a ClassCastException when
     * the callback fires, not at construction.
     */
    public final Object target;

    /**
     * The pair is fixed at construction, so one instance always runs the same body for each
     * interface method it is called through.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // region accept
    @Override
    public void accept(Object arg0) {
        // Codes not listed here, including any unexpected value, reach the default branch, which
        // treats `target` as the user edit screen.
        switch (kind) {
            case 4: {
                // Payment key setup failed: the error's message goes to the key listener, with a
                // fixed fallback text when the throwable has no message.
                EphemeralKeyUpdateListener listener = (EphemeralKeyUpdateListener) target;
                Throwable error = (Throwable) arg0;
                Intrinsics.checkNotNullParameter(listener, "$keyUpdateListener");
                String message = error.getMessage();
                // The first argument is always 0 here, whatever the error was.
                listener.onKeyUpdateFailure(0, message == null ? "Failed to prepare payment backend" : message);
                return;
            }
            case 5: {
                CheckoutPaymentFragment fragment = (CheckoutPaymentFragment) target;
                APIResource resource = (APIResource) arg0;
                CheckoutPaymentFragment.Companion companion = CheckoutPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The progress dialog is dismissed before the response is examined, so it closes
                // even when no checkout can be built and the handler navigates nowhere.
                AlertDialog progressDialog = fragment.dialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                Checkout.Companion checkoutCompanion = Checkout.Companion;
                Intrinsics.checkNotNullExpressionValue(resource, "resp");
                Objects.requireNonNull(checkoutCompanion);
                // Relationships may be null. Each relationship lookup below then fails, no
                // orderable is found and no checkout is built.
                CheckoutRelathionships relationships =
                        (CheckoutRelathionships) ((APIResourceData) resource.data).relationships;
                ShopOrderable.Companion orderableCompanion = ShopOrderable.Companion;
                List includedOrderables = (List) resource.included;
                // A missing `included` list is treated as empty, which also leaves the orderable
                // null.
                Iterator orderables = ((ArrayList) orderableCompanion.fromIncludedData(
                        includedOrderables == null ? EmptyList.INSTANCE : includedOrderables)).iterator();
                // The orderable whose id matches the checkout's orderable relationship
                ShopOrderable orderable = null;
                // A candidate matches only if every link from relationships to id is present and
                // the id string parses as an integer. For example, id "42" matches a candidate
                // whose id is 42, while "abc" parses to null and matches nothing. The first match
                // wins.
                while (orderables.hasNext()) {
                    ShopOrderable candidate = (ShopOrderable) orderables.next();
                    APIResource orderableResource;
                    PartialResourceData orderableData;
                    String orderableId;
                    Integer parsedId;
                    if (relationships != null && (orderableResource = relationships.orderable) != null
                            && (orderableData = (PartialResourceData) orderableResource.data) != null
                            && (orderableId = orderableData.id) != null
                            && (parsedId = StringsKt.toIntOrNull(orderableId)) != null
                            && candidate.id == parsedId.intValue()) {
                        orderable = candidate;
                        break;
                    }
                }

                // A checkout is built only when both a matching orderable and a matching shop are
                // found. Otherwise checkout stays null and the handler ends with no store update
                // and no navigation.
                Checkout checkout = null;
                if (orderable != null) {
                    Shop.Companion shopCompanion = Shop.Companion;
                    List includedShops = (List) resource.included;
                    Iterator shops = ((ArrayList) shopCompanion.filterShops(
                            includedShops == null ? EmptyList.INSTANCE : includedShops)).iterator();
                    // The shop whose id matches the checkout's shop relationship
                    Shop shop = null;
                    // Uses the same matching rule as the orderable loop, but compares against the
                    // relationship's shop id and the candidate's `shopId`.
                    while (shops.hasNext()) {
                        Shop candidate = (Shop) shops.next();
                        APIResource shopResource;
                        PartialResourceData shopData;
                        String shopId;
                        Integer parsedId;
                        if (relationships != null && (shopResource = relationships.shop) != null
                                && (shopData = (PartialResourceData) shopResource.data) != null
                                && (shopId = shopData.id) != null
                                && (parsedId = StringsKt.toIntOrNull(shopId)) != null
                                && candidate.shopId == parsedId.intValue()) {
                            shop = candidate;
                            break;
                        }
                    }

                    if (shop != null) {
                        APIResourceData data = (APIResourceData) resource.data;
                        Intrinsics.checkNotNullParameter(data, "data");
                        // Unlike the relationship ids above, the checkout's own id goes through
                        // `Integer.parseInt`, so a non-numeric id throws a NumberFormatException
                        // here.
                        int id = Integer.parseInt(data.id);
                        CheckoutAttributes attributes = (CheckoutAttributes) data.attributes;
                        int amount = attributes.amount;
                        Date createdAt = attributes.createdAt;
                        String code = attributes.code;
                        checkout = new Checkout(id, amount, createdAt, code, orderable, shop);
                    }
                }

                if (checkout != null) {
                    // The balance defaults to 0 when the store, state, user or coin count is
                    // missing.
                    int points = 0;
                    Store store = FragmentUtils.storeOf(fragment);
                    if (store != null) {
                        AppState appState = (AppState) store.state;
                        if (appState != null) {
                            User user = appState.user;
                            if (user != null) {
                                Integer userPoints = user.coins;
                                if (userPoints != null) {
                                    points = userPoints;
                                }
                            }
                        }
                    }

                    Store pointsStore = FragmentUtils.storeOf(fragment);
                    if (pointsStore != null) {
                        // The new balance is the old balance minus the checkout's coin quantity.
                        // For example, 500 coins and a quantity of 120 dispatch 380. With no known
                        // balance the dispatched value is -120.
                        int remaining = points - checkout.coinQuantity;
                        pointsStore.dispatch(new Action.UpdateUserAccountCoinQuantity(remaining));
                    }

                    // The completion screen receives the checkout as its "checkout" parcel and is
                    // shown in the payment container under the tag "checkout_complete".
                    Fragment completeFragment = new CheckoutCompleteFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("checkout", checkout);
                    completeFragment.setArguments(bundle);
                    FragmentUtils.showFragment(fragment, jp.co.renvibex.rsr.RSR.R.id.checkout_payment_container,
                            completeFragment, "checkout_complete");
                }
                return;
            }
            case 12: {
                NoticeBoardFragment fragment = (NoticeBoardFragment) target;
                APIResource resource = (APIResource) arg0;
                int noValue = NoticeBoardFragment.NO_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Replaces the screen's special news with one built from the response data, then
                // rebuilds the list so the new value is drawn.
                SpecialNewsData data = (SpecialNewsData) resource.data;
                fragment.specialNews = new SpecialNews(data);
                fragment.updateList();
                return;
            }
            case 14: {
                ParametersFragment fragment = (ParametersFragment) target;
                Pair pair = (Pair) arg0;
                ParametersFragment.Companion companion = ParametersFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The first list is passed without a null check, while the second is checked and
                // throws if it is null.
                ArrayList first = (ArrayList) pair.getFirst();
                Object second = pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(second, "it.second");
                fragment.rebuildItems(first, (ArrayList) second);
                return;
            }
            case 17: {
                Fragment fragment = (OrderBatchFragment) target;
                Boolean done = (Boolean) arg0;
                OrderBatchFragment.Companion companion = OrderBatchFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(done, "it");
                // Only a true result pops the back stack; false leaves the current screen in
                // place.
                if (done) {
                    fragment.getParentFragmentManager().popBackStack();
                }
                return;
            }
            case 13: {
                PartyTicketAddFragment fragment = (PartyTicketAddFragment) target;
                APIResource resource = (APIResource) arg0;
                PartyTicketAddFragment.Companion companion = PartyTicketAddFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Party.Companion partyCompanion = Party.Companion;
                Intrinsics.checkNotNullExpressionValue(resource, "r");
                // When the response cannot be turned into a party, no store update is made, but
                // the toast, dialog dismissal and back navigation still happen.
                Party party = partyCompanion.fromResource(resource);
                if (party != null) {
                    Store store = FragmentUtils.storeOf(fragment);
                    if (store != null) {
                        store.dispatch(new Action.PartyUpdated(party));
                    }
                }

                // No toast is shown if the localized string cannot be found.
                String message = FragmentUtils.localizedString(fragment, "party_invitation_add_ticket_complete");
                if (message != null) {
                    Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
                }

                AlertDialog progressDialog = fragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // The fragment manager can be null when the fragment is detached; in that case
                // nothing is popped.
                FragmentManager fragmentManager = fragment.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                return;
            }
            case 26: {
                TicketOrderPaymentFragment fragment = (TicketOrderPaymentFragment) target;
                APIResource order = (APIResource) arg0;
                TicketOrderPaymentFragment.Companion companion = TicketOrderPaymentFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AlertDialog progressDialog = fragment.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                TicketOrder.Companion orderCompanion = TicketOrder.Companion;
                Intrinsics.checkNotNullExpressionValue(order, "it");
                // The confirmation screen is built only when the order parses and the screen
                // already holds both an orderable and payment session data. The customer address
                // is put into the bundle even when it is null.
                TicketOrder ticketOrder = orderCompanion.createFromResource(order);
                if (ticketOrder != null) {
                    TicketOrderable ticketOrderable = fragment.orderable;
                    if (ticketOrderable != null) {
                        PaymentSessionData paymentSessionData = fragment.sessionData;
                        if (paymentSessionData != null) {
                            Fragment fragment2 = new TicketOrderConfirmFragment();
                            CustomerAddress customerAddress = fragment.customerAddress;
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("order", ticketOrder);
                            bundle.putParcelable("orderable", ticketOrderable);
                            bundle.putParcelable("address", customerAddress);
                            bundle.putParcelable("payment_session_data", paymentSessionData);
                            fragment2.setArguments(bundle);
                            Fragment parent = fragment.getParentFragment();
                            // If the parent fragment is not a toolbar host, the confirmation
                            // fragment is created but never shown.
                            ToolbarHost host = parent instanceof ToolbarHost ? (ToolbarHost) parent : null;
                            if (host != null) {
                                host.onFragmentResult(fragment2, "ticket_order_confirm");
                            }
                        }
                    }
                }
                return;
            }
            case 18: {
                ReservationOrderDetailFragment state = (ReservationOrderDetailFragment) target;
                APIResource res = (APIResource) arg0;
                ReservationOrderDetailFragment.Companion companion = ReservationOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "this$0");
                APIResourceData data = (APIResourceData) res.data;
                // Builds a fresh customer address from the response data, then re-renders the
                // action area, which depends on it.
                state.customerAddress = new CustomerAddress(data);
                state.renderActionArea();
                return;
            }
            case 25: {
                TicketOrderDetailFragment target = (TicketOrderDetailFragment) this.target;
                CustomerAddress arg = (CustomerAddress) arg0;
                TicketOrderDetailFragment.Companion companion = TicketOrderDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Stores the received address and refreshes the action button, which reads it.
                target.customerAddress = arg;
                target.updateActionButton();
                return;
            }
            case 24: {
                TicketOrderConfirmFragment target = (TicketOrderConfirmFragment) this.target;
                Throwable arg = (Throwable) arg0;
                TicketOrderConfirmFragment.Companion companion = TicketOrderConfirmFragment.Companion;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Context context = target.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullExpressionValue(arg, "it");
                // Shows the error through the dialog host's default implementation, passing null
                // as the third argument.
                DialogHost.DefaultImpls.showError(target, context, null, arg);
                return;
            }
            case 23: {
                ReservationOrdersFragment target = (ReservationOrdersFragment) this.target;
                APIResource arg = (APIResource) arg0;
                ReservationOrdersFragment.Companion companion = ReservationOrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(target, "this$0");
                ReservationOrder.Companion orderCompanion = ReservationOrder.Companion;
                Intrinsics.checkNotNullExpressionValue(arg, "it");
                // Orders come from the primary data, while reservations are rebuilt from the
                // `included` list, which is treated as empty when absent.
                List<ReservationOrder> orders = orderCompanion.fromResourceList(arg);

                Reservation.Companion companion8 = Reservation.Companion;
                List resources = (List) arg.included;
                if (resources == null) {
                    resources = EmptyList.INSTANCE;
                }

                Objects.requireNonNull(companion8);
                ArrayList<Reservation> reservations = new ArrayList<>();

                // Only `ReservationData` entries become reservations. Each one also receives the
                // full included list, and null results are dropped.
                for (ReservationIncludedData data : (List<ReservationIncludedData>) resources) {
                    Reservation reservation;
                    if (data instanceof ReservationData) {
                        reservation = Reservation.Companion.createFromData((ReservationData) data, resources);
                    } else {
                        reservation = null;
                    }

                    if (reservation != null) {
                        reservations.add(reservation);
                    }
                }

                // The flag is set before rendering, so `renderOrders` already sees it as true on
                // this first result, including when both lists are empty.
                target.showEmptyMessage = true;
                target.renderOrders(orders, reservations);
                return;
            }
            case 22: {
                ShopOrderFragment state = (ShopOrderFragment) target;
                APIResource res = (APIResource) arg0;
                ShopOrderFragment.Companion companion = ShopOrderFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "this$0");
                AlertDialog dialog = state.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ShopOrder.Companion orderCompanion = ShopOrder.Companion;
                Intrinsics.checkNotNullExpressionValue(res, "it");
                // A response that cannot be parsed into a shop order is ignored after the dialog
                // is dismissed.
                ShopOrder shopOrder = orderCompanion.fromResource(res);
                if (shopOrder != null) {
                    Store store = FragmentUtils.storeOf(state);
                    if (store != null) {
                        store.dispatch(new Action.ShopOrderUpdated(shopOrder));
                    }
                }
                return;
            }
            case 21: {
                ShopCartFragment target = (ShopCartFragment) this.target;
                Stripe stripeInstance = (Stripe) arg0;
                ShopCartFragment.ShopCartCompanion companion = ShopCartFragment.Companion;
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Keeps the payment client, then creates and initialises a payment session bound
                // to this fragment. The subscription that delivered the client is cleared, since
                // it has finished its work.
                target.stripe = stripeInstance;
                target.paymentSession = new PaymentSession(target, FragmentUtils.paymentSessionConfig());
                PaymentSession session = target.paymentSession;
                session.init(target);

                target.sessionSubscription = null;
                return;
            }
            default: {
                // Handles the user edit result and also any `accept` call whose `kind` has no case
                // above.
                UserEditFragment fragment = (UserEditFragment) target;
                APIResource resource = (APIResource) arg0;
                UserEditFragment.Companion companion = UserEditFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                AlertDialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The response data is cast to user attributes without a check, so another data
                // shape throws a ClassCastException.
                UserAttributes attributes = (UserAttributes) ((APIResourceData) resource.data).attributes;
                Store store = FragmentUtils.storeOf(fragment);
                if (store != null) {
                    String name = attributes.name;
                    String bio = attributes.bio;
                    ImageAttribute imageAttribute = attributes.image;
                    // The image stays null when the response has no image attribute, and that null
                    // is dispatched as the profile image.
                    Image image = imageAttribute != null ? new Image(imageAttribute) : null;
                    List<Identity> identities = attributes.identities;
                    List<UserProfile> profiles = attributes.profiles;
                    // The store update is skipped when no store is reachable, but `finishEditing`
                    // still runs.
                    store.dispatch(new Action.UpdatedUserProfile(name, bio, image, identities, profiles));
                }

                fragment.finishEditing();
                return;
            }
        }
    }
    // endregion

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Stores the close completer under the reader's lock, so code holding that lock sees
        // either no completer or this one. The returned string is the label the future adapter
        // uses to describe the future.
        ProcessingImageReader target = (ProcessingImageReader) this.target;
        synchronized (target.mLock) {
            target.mCloseCompleter = completer;
        }

        return "ProcessingImageReader-close";
    }

    @Override
    public void invoke(Object player) {
        // Passes the playback state held in `target` to each listener the event is delivered to.
        PlaybackInfo target = (PlaybackInfo) this.target;
        ((Player.Listener) player).onPlaybackStateChanged(target.playbackState);
    }

    // region run
    @Override
    public void run() {
        // Codes other than 16 and 6 run the remote sync completion body.
        switch (kind) {
            case 16: {
                QuestionnairePersonalInfoFragment state = (QuestionnairePersonalInfoFragment) target;
                QuestionnairePersonalInfoFragment.Companion companion = QuestionnairePersonalInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "this$0");

                // Flattens every section's items into one list so the address items can be found
                // regardless of their section.
                Iterable sections = state.sections;
                ArrayList items = new ArrayList();

                for (QuestionnaireItemSection section : (Iterable<QuestionnaireItemSection>) sections) {
                    CollectionsKt.addAll(items, section.items);
                }

                for (QuestionnaireItem item : (ArrayList<QuestionnaireItem>) items) {
                    String code = item.key;
                    // Only the state, city and first address line items are refilled; all other
                    // items are left unchanged.
                    boolean include = Intrinsics.areEqual(code, "address_state")
                            || Intrinsics.areEqual(code, "address_city")
                            || Intrinsics.areEqual(code, "address_line1");

                    if (include) {
                        QuestionnairePersonalInfoIndexPath position = state.findItemPosition(item);
                        // Items without a position in the list, or whose value view is not on
                        // screen, are skipped rather than treated as errors.
                        if (position == null) {
                            continue;
                        }

                        TextView valueView = state.findValueView(position);
                        if (valueView == null) {
                            continue;
                        }

                        String value = null;
                        QuestionnaireResult result = state.questionnaireResult;
                        if (result != null) {
                            QuestionnaireAnswer answer = result.answerFor(code);
                            if (answer != null) {
                                value = answer.value;
                            }
                        }
                        // When there is no result or no answer for the key, the view is set to
                        // null, which clears any text it showed.
                        valueView.setText(value);
                    }
                }

                // Runs once after all three fields are refilled, so the button reflects the final
                // values.
                state.updateNextButtonState();
                return;
            }
            case 6: {
                CustomerInfoFragment state = (CustomerInfoFragment) target;
                CustomerInfoFragment.Companion companion = CustomerInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(state, "this$0");
                // Each input is checked before use. An uninitialised one makes the Kotlin runtime
                // throw, and the `throw null` after it is never reached.
                EditText input = state.stateInput;
                if (input == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateInput");
                    throw null;
                }

                CustomerAddress address = state.customerAddress;
                // A missing customer address clears each input instead of leaving the old text.
                input.setText(address == null ? null : address.state);
                input = state.cityInput;
                if (input == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cityInput");
                    throw null;
                }

                address = state.customerAddress;
                input.setText(address == null ? null : address.city);
                input = state.line1Input;
                if (input == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("line1Input");
                    throw null;
                }

                address = state.customerAddress;
                input.setText(address == null ? null : address.line1);
                return;
            }
            default: {
                RemoteResourceSync state = (RemoteResourceSync) target;
                Intrinsics.checkNotNullParameter(state, "this$0");
                // Tells the store that this resource type has been retrieved. With no store,
                // nothing is dispatched.
                Store store = state.getStore();
                if (store != null) {
                    store.dispatch(new Action.RetrievedRemoteResource(state.getResourceType()));
                }
                return;
            }
        }
    }
    // endregion

    // region apply
    @Override
    public Object apply(Object arg0) {
        // The upload below throws checked I/O exceptions that this signature cannot declare
        try {
            switch (kind) {
                case 15: {
                    SpotifyPlaylist state = (SpotifyPlaylist) target;
                    SpotifySnapshot snapshot = (SpotifySnapshot) arg0;
                    Intrinsics.checkNotNullParameter(state, "$playlist");
                    Intrinsics.checkNotNullParameter(snapshot, "snapshot");
                    // Updates the playlist's snapshot id in place and returns the same playlist
                    // object, not a copy.
                    state.snapshotId = snapshot.snapshotId;
                    return state;
                }
                case 8: {
                    GroundOverlay overlay = (GroundOverlay) target;
                    BitmapDescriptor bitmap = (BitmapDescriptor) arg0;
                    GroundOverlay.Companion companion = GroundOverlay.Companion;
                    Intrinsics.checkNotNullParameter(overlay, "this$0");
                    Intrinsics.checkNotNullParameter(bitmap, "it");
                    GroundOverlayOptions options = new GroundOverlayOptions();
                    // The bounds are built from the overlay's south-west and north-east corners in
                    // that order, as `LatLngBounds` requires.
                    LatLngBounds bounds = new LatLngBounds(overlay.southWest.toLatLng(), overlay.northEast.toLatLng());
                    LatLng position = options.position;
                    // The options object is new, so its position is null and this check passes.
                    // The check guards against setting both a position and bounds.
                    Preconditions.checkState(position == null,
                            "Position has already been set using position: ".concat(String.valueOf(position)));
                    options.bounds = bounds;
                    // Normalises the bearing into [0, 360)
                    options.bearing = ((float) overlay.bearing % 360.0F + 360.0F) % 360.0F;
                    options.image = bitmap;
                    return options;
                }
                case 9: {
                    Image image = (Image) target;
                    BitmapDescriptor bitmap = (BitmapDescriptor) arg0;
                    Image.Companion companion = Image.Companion;
                    Intrinsics.checkNotNullParameter(image, "this$0");
                    Intrinsics.checkNotNullParameter(bitmap, "it");
                    // Caches the descriptor under the image URL, replacing any earlier entry, and
                    // passes it on unchanged.
                    Image.descriptorCache.put(image.url, bitmap);
                    return bitmap;
                }
                case 10: {
                    Location location = (Location) target;
                    Bitmap bitmap = (Bitmap) arg0;
                    Location.Companion companion = Location.Companion;
                    Intrinsics.checkNotNullParameter(location, "this$0");
                    Intrinsics.checkNotNullParameter(bitmap, "it");
                    MarkerOptions marker = new MarkerOptions();
                    // Builds a marker at the location's coordinates, using the loaded bitmap as
                    // its icon.
                    marker.position = location.toLatLng();
                    marker.icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);

                    return marker;
                }
                case 11: {
                    UserSpot layer = (UserSpot) target;
                    MarkerOptions element = (MarkerOptions) arg0;
                    UserSpot.Companion companion = UserSpot.Companion;
                    Intrinsics.checkNotNullParameter(layer, "this$0");
                    Intrinsics.checkNotNullParameter(element, "it");
                    // Pairs the spot with its marker options so later steps can tell which spot
                    // each marker belongs to.
                    return new Pair<UserSpot, MarkerOptions>(layer, element);
                }
                // Sends one log batch as a gzip-compressed JSON POST and turns the outcome into a
                // response holding a status code, an optional redirect URL and a wait time in
                // milliseconds.
                case 1: {
                    CctBackend backend = (CctBackend) target;
                    CctBackend.Request payload = (CctBackend.Request) arg0;
                    Objects.requireNonNull(backend);
                    android.util.Log.d("CctTransportBackend", String.format("Making request to: %s", payload.url));
                    HttpURLConnection connection = (HttpURLConnection) payload.url.openConnection();
                    // The connect timeout is fixed at 30000 ms (30 s), while the read timeout
                    // comes from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically; the redirect branch below returns
                    // the Location URL to the caller instead.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = payload.apiKey;
                    // The API key header is added only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // Closing the gzip stream at the end of this block writes the gzip trailer
                    // before the connection's stream is closed. The body must therefore be
                    // complete before the response is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        RequestEncoder encoder = backend.encoder;
                        LogBatch body = payload.body;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        ((JsonRequestEncoder) encoder).encode(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        android.util.Log.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctBackend.Response(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
                    } catch (EncodeFailure | IOException e) {
                        android.util.Log.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctBackend.Response(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
                    }

                    // Reading the response code completes the exchange. I/O errors from this point
                    // are not caught here and leave `apply` through `sneakyThrow`.
                    int code = connection.getResponseCode();
                    android.util.Log.d("CctTransportBackend", "Status Code: " + code);
                    android.util.Log.d("CctTransportBackend",
                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                    android.util.Log.d("CctTransportBackend",
                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // 302, 301 and 307 take the redirect path below. Any other status except 200
                    // returns that code with no body parsing and a 0 ms wait.
                    if (code != HttpURLConnection.HTTP_MOVED_TEMP && code != HttpURLConnection.HTTP_MOVED_PERM && code != 307) {
                        if (code != HttpURLConnection.HTTP_OK) {
                            return new CctBackend.Response(code, null, 0L);
                        }

                        CctBackend.Response result;
                        try (InputStream response = connection.getInputStream()) {
                            InputStream wrappedResponse;
                            // The response is unzipped only when the server marks it as gzip;
                            // otherwise the raw stream is parsed.
                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                wrappedResponse = new GZIPInputStream(response);
                            } else {
                                wrappedResponse = response;
                            }

                            try {
                                // Only the next request wait time is kept from the parsed
                                // response; the returned status is the HTTP code.
                                long nextRequestWaitMillis = LogResponseParser.parse(
                                        new BufferedReader(new InputStreamReader(wrappedResponse))).nextRequestWaitMillis;
                                result = new CctBackend.Response(code, null, nextRequestWaitMillis);
                            } catch (Throwable failure) {
                                // If parsing fails, the wrapping stream is closed and any failure
                                // while closing is attached as suppressed, so the parse error is
                                // the one rethrown.
                                if (wrappedResponse != null) {
                                    try {
                                        wrappedResponse.close();
                                    } catch (Throwable closeFailure) {
                                        failure.addSuppressed(closeFailure);
                                    }
                                }
                                throw failure;
                            }

                            if (wrappedResponse != null) {
                                // Closes the wrapper after a successful parse; the enclosing try
                                // then closes the raw stream as well.
                                wrappedResponse.close();
                            }
                        }
                        return result;
                    }

                    // Redirect: hand back the new location for a retry
                    String locationHeader = connection.getHeaderField("Location");
                    // The redirect response carries the status and the Location header as a URL;
                    // no body is sent again here.
                    return new CctBackend.Response(code, new URL(locationHeader), 0L);
                }
                case 2: {
                    String sql = (String) target;
                    SQLiteDatabase db = (SQLiteDatabase) arg0;
                    Timeline timeline = MediaCodecs.Db;
                    // Runs the given SQL, then deletes every event row whose `num_attempts` is 16
                    // or more. Both statements run on the same database, in this order.
                    db.compileStatement(sql).execute();
                    db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                }
                case 7: {
                    AuthService authService = (AuthService) target;
                    APIResource res = (APIResource) arg0;
                    Intrinsics.checkNotNullParameter(authService, "this$0");
                    Intrinsics.checkNotNullParameter(res, "it");
                    // Parses the cart, dispatches it through the auth service's delegate, which is
                    // cast to the main store, and also returns it to the caller.
                    Cart cart = Cart.Companion.fromResource(res);
                    ((MainStore) authService.delegate).dispatch(new Action.CartUpdated(cart));
                    return cart;
                }
                case 19: {
                    SyncableResource resource = (SyncableResource) target;
                    Pair pair = (Pair) arg0;
                    Intrinsics.checkNotNullParameter(resource, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "$dstr$res$entities");
                    ResourceList resourceList = (ResourceList) pair.getFirst();
                    List entities = (List) pair.getSecond();
                    // Wraps the sync of these entities into a Completable. Creation does no work,
                    // and the task runs only when the Completable is subscribed to.
                    EntitySyncTask syncTask = new EntitySyncTask(resourceList, entities, resource);
                    // `onAssembly` applies any global RxJava assembly hook before the Completable
                    // is returned.
                    return RxJavaPlugins.onAssembly(new CompletableCreate(syncTask));
                }
                default: {
                    // Handles the HTML image getter and also any `apply` call whose `kind` has no
                    // case above.
                    HtmlRenderer.HtmlImageGetter state = (HtmlRenderer.HtmlImageGetter) target;
                    Bitmap bitmap = (Bitmap) arg0;
                    Intrinsics.checkNotNullParameter(state, "this$0");
                    Intrinsics.checkNotNullParameter(bitmap, "it");
                    // Wraps the bitmap in a drawable that uses the getter context's resources for
                    // density.
                    return new BitmapDrawable(state.context.getResources(), bitmap);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as I/O errors from the upload, unwrapped, so
            // callers see the original type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }
    // endregion

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets the caller write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
