/*
 * Shows the result of a finished checkout as a list: the Checkout passed in the arguments becomes
 * rows for CheckoutAdapter, followed by the user's current coin balance from the store. onAttach
 * reads the checkout and onCreateView finds the RecyclerView. onViewCreated then creates the HTML
 * renderer, subscribes to the store, attaches the adapter and divider decoration, and builds the
 * rows. The rows list is shared with the adapter, so updateItems refills it in place and notifies
 * the adapter, both at start and whenever the store reports a user update.
 */
package app.checkout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.reservation.PriceFormatter;

import app.questionnaire.ViewUtils;

import app.util.FragmentUtils;

import com.solbevia.fespli.model.User;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.state.Action;
import app.state.AppState;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.host.MainActivity;
import app.host.TitledFragment;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.Checkout;
import app.state2.DeepLink;

import kotlin.jvm.internal.Intrinsics;

public class CheckoutCompleteFragment extends Fragment implements HtmlTextHost, TitledFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Read from the arguments in onAttach. When it is null, the list holds only spacers and the
     * coin balance.
     */
    public Checkout checkout;
    /**
     * Created in onViewCreated and returned as the host's renderer; it is null before then.
     */
    public HtmlRenderer helper;
    /**
     * Handed to the adapter by reference, so it must be changed in place and never reassigned.
     */
    public ArrayList<CheckoutItem> rows = new ArrayList<>();
    public RecyclerView recyclerView;
    /**
     * Store subscription for the current view; it is cancelled in onDestroyView and before any new
     * subscribe.
     */
    public Subscription subscription;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Rebuilds every row from the checkout and the store. It needs an attached context and the
     * recyclerView assigned in onCreateView, otherwise requireContext or the
     * uninitialized-property check throws. Example: with a checkout the list becomes eight rows
     * (spacer, header, reference number, orderable, shop, coins spent, spacer, coin balance);
     * without one it has three (spacer, spacer, coin balance).
     */
    public final void updateItems() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Clearing first keeps repeated calls from stacking copies of the rows.
        this.rows.clear();
        this.rows.add(CheckoutItem.Loading.INSTANCE);
        Checkout checkout = this.checkout;
        if (checkout != null) {
            this.rows.add(new CheckoutItem.CompleteItem(checkout));
            ArrayList<CheckoutItem> arrayList = this.rows;
            String string = ViewUtils.getString(requireContext, "checkout_ref_number");
            String str = checkout.refNumber;
            // A missing reference number shows as an empty detail instead of failing.
            if (str == null) {
                str = "";
            }
            arrayList.add(new CheckoutItem.CellItem(string, null, str, true));
            this.rows.add(new CheckoutItem.CellItem(ViewUtils.getString(requireContext, "checkout_orderable"), null, checkout.orderable.name, true));
            this.rows.add(new CheckoutItem.CellItem(ViewUtils.getString(requireContext, "checkout_shop"), null, checkout.shop.title, true));
            // Both coin rows carry a coin icon and needsDivider false, while the three cells above
            // pass true.
            this.rows.add(new CheckoutItem.CellItem(ViewUtils.getString(requireContext, "checkout_coin"), ViewUtils.getImage(requireContext, "coin_icon"), PriceFormatter.formatPrice(checkout.coinQuantity, requireContext), false));
        }
        this.rows.add(CheckoutItem.Loading.INSTANCE);
        Store store = FragmentUtils.getStore(this);
        AppState state;
        User user;
        Integer coins;
        int coinCount;
        // If any link in the chain of store, state, primary user and coins is missing, the balance
        // shown is 0.
        if (store != null && (state = (AppState) store.state) != null && (user = state.primaryUser) != null && (coins = user.coins) != null) {
            coinCount = coins;
        } else {
            coinCount = 0;
        }
        this.rows.add(new CheckoutItem.CellItem(ViewUtils.getString(requireContext, "checkout_my_coins"), ViewUtils.getImage(requireContext, "coin_icon"), PriceFormatter.formatPrice(coinCount, requireContext), false));
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            // Reports a change over positions 0 through size-1 of the rebuilt list.
            adapter.notifyItemRangeChanged(0, this.rows.size());
        }
    }

    @Override // app.ui.HtmlTextHost
    public void onLinkClick(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String uri2 = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uri2, "uri.toString()");
            store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override // app.host.TitledFragment
    public Integer getNavigationStyle() {
        // The default implementation is called but its result is discarded, so this screen always
        // reports no navigation style.
        TitledFragment.DefaultImpls.getNavigationStyle(this);
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Null when the fragment has no arguments.
        this.checkout = arguments == null ? null : (Checkout) arguments.getParcelable("checkout");
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_checkout_complete, viewGroup, false);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        // recyclerView is assigned only when an activity is present, and onViewCreated,
        // updateItems and onRefresh all rely on it being set.
        if (activity == null) {
            return inflate;
        }
        PriceFormatter.applyInsets(inflate);
        View findViewById = inflate.findViewById(R.id.checkout_complete_recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.c\u2026t_complete_recycler_view)");
        this.recyclerView = (RecyclerView)findViewById;
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            // Stops store callbacks for a view that no longer exists.
            subscription.unsubscribe();
        }
        this.subscription = null;
    }

    @Override // app.ui.HtmlTextHost
    public void onRefresh() {
        // Called through the HTML host; it rebinds only the first row, and throws if recyclerView
        // was never assigned.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyItemChanged(0);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    @Override // app.ui.HtmlTextHost
    public void setHtml(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, str);
    }

    @Override // app.ui.HtmlTextHost
    public void setHtmlText(TextView textView, String str) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, str);
    }

    @Override // app.ui.HtmlTextHost
    public HtmlRenderer getHtmlRenderer() {
        return this.helper;
    }

    @Override // app.host.TitledFragment
    public String getTitle() {
        // Returns null while detached, because the title string is looked up through a context.
        Context context = getContext();
        if (context == null) {
            return null;
        }
        return ViewUtils.getString(context, "checkout_payment_title");
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Made before the adapter is attached, so the header's HTML message has a renderer when it
        // first binds.
        this.helper = new HtmlRenderer(context, this);
        Subscription subscription = this.subscription;
        // Cancels a subscription left from an earlier view, so render callbacks are not delivered
        // twice.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        this.subscription = store == null ? null : store.subscribe(new CheckoutCompleteFragment$RenderAction(this));
        Context context2 = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context2);
        // The adapter gets the same rows list that updateItems fills later, with this fragment as
        // its HTML host.
        CheckoutAdapter adapter = new CheckoutAdapter(this.rows, this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        Context context3 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "view.context");
        // Vertical dividers, matching the vertical list.
        SkipItemDecoration skipItemDecoration = new SkipItemDecoration(context3, DividerItemDecoration.VERTICAL);
        Drawable drawable = ViewUtils.getDividerDrawable(view.getContext());
        if (drawable != null) {
            skipItemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(skipItemDecoration);
        // Rows are filled only after the adapter is attached, because updateItems notifies
        // whichever adapter the RecyclerView holds.
        updateItems();
        FragmentActivity activity = getActivity();
        // The toolbar refresh applies only inside MainActivity; in any other activity it is
        // skipped.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity == null) {
            return;
        }
        mainActivity.updateToolbar();
    }
}
