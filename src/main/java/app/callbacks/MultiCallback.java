/*
 * A single RxJava Consumer whose body is chosen by kind, with target and arg cast to the types
 * that kind expects. Any kind other than 6 or 21 runs the profile-artists branch. Kinds 21 and 22
 * end their own loading indicator before using the value. Kind 6 shows a progress dialog and hands
 * off to Stripe, leaving the outcome to the fragment.
 */
package app.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.UserAccountFragment;
import app.analytics.event.DialogHost;
import app.cart.ui.CartFragment;
import app.lifecycle.Store;
import app.state.Action;
import app.userdetail.UserDetailFragment;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.ArtistData;
import com.solbevia.fespli.api.UserAttributes;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.PublicUser;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethod;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * One consumer for several subscribers that capture two values; {@code kind} picks the body.
 * 6: the cart's "pay this order?" answer; a yes pays the created order by card through Stripe.
 * 21: the account's updated user; its e-mail subscription goes to the store.
 * 22: the artists of the shown profile; the list is rebuilt for that profile.
 */
public final class MultiCallback implements Consumer<Object> {
    public final Object target;
    public final Object arg;
    public final int kind;

    public MultiCallback(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                CartFragment fragment = (CartFragment) target;
                GarviDor order = (GarviDor) arg;
                // A declined confirm closes the progress dialog hidden before it opened.
                if (!((Boolean) value)) {
                    DialogHost.DefaultImpls.dismissProgress(fragment);
                    return;
                }
                // Missing session data, payment method, client secret or Stripe instance stops
                // here with no dialog shown and pendingOrder unchanged.
                PaymentMethod paymentMethod = fragment.paymentSessionData != null ? fragment.paymentSessionData.getPaymentMethod() : null;
                String clientSecret = order.stripePaymentIntentClientSecret;
                if (paymentMethod == null || clientSecret == null || fragment.stripe == null) {
                    return;
                }
                // onSuccess reads the order back once Stripe has confirmed it.
                fragment.pendingOrder = order;
                Context context = fragment.requireContext();
                DialogHost.DefaultImpls.showProgress(fragment, context, null, context.getString(R.string.progress_title));
                // Stripe gets the fragment as host, so the confirmation result returns there and
                // this consumer's part ends.
                fragment.stripe.confirmPayment(fragment, ConfirmPaymentIntentParams.createWithPaymentMethodId(paymentMethod.id, clientSecret));
                return;
            }
            case 21: {
                UserAccountFragment fragment = (UserAccountFragment) target;
                Store store = (Store) arg;
                APIResource resource = (APIResource) value;
                // The dialog closes before the data is read, so a failing cast below still leaves
                // no spinner.
                DialogHost.DefaultImpls.dismissProgress(fragment);
                UserAttributes attributes = (UserAttributes) ((APIResourceData) resource.data).attributes;
                // Only the e-mail subscription status is dispatched from the updated attributes.
                store.dispatch(new Action.UpdatedUserAccountProperties(attributes.emailSubscriptionStatus));
                return;
            }
            default: {
                UserDetailFragment fragment = (UserDetailFragment) target;
                PublicUser user = (PublicUser) arg;
                APIResource resource = (APIResource) value;
                SwipeRefreshLayout layout = fragment.swipeRefreshLayout;
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                layout.setRefreshing(false);
                // A new list replaces fragment.artists on each call, so repeated refreshes never
                // duplicate entries.
                ArrayList<Artist> artists = new ArrayList<>();
                for (ArtistData data : (List<ArtistData>) resource.data) {
                    artists.add(new Artist(data));
                }
                fragment.artists = artists;
                // updateItems runs after artists is assigned and so sees the new list.
                fragment.updateItems(user);
                RecyclerView recyclerView = fragment.recyclerView;
                // Without a recycler view or adapter the redraw is skipped; the data is already
                // stored on the fragment.
                if (recyclerView != null && recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }
}
