/*
 * Lists coins in a pull-to-refresh RecyclerView and shows an empty-state message while the list
 * has no items. onViewCreated subscribes a RenderAction to the app store, attaches a
 * CoinExpirationAdapter built on the shared items list, and starts loadCoins. loadCoins fetches
 * coins through the store's API and passes the results to an ActionDispatcher. RenderAction calls
 * updateEmptyState when the store reports Event.Exported. The store subscription is released in
 * onDestroyView and replaced on each onViewCreated.
 */
package app.coin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiServices;
import app.callbacks.StatusNames;
import app.dispatch.ActionDispatcher;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.reservation.UriOpener;
import app.state.Action;
import app.state.AppState;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import unnamed.Coin;

import io.reactivex.disposables.Disposable;

import app.util.FragmentUtils;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;


/**
 * 期限切れ予定のユーザーコインのリストを表示するためのフラグメント。
 */
public class CoinExpirationFragment extends Fragment
        implements HtmlTextHost, SwipeRefreshLayout.OnRefreshListener {

    public static final Companion Companion = new Companion();

    /**
     * Store subscription that routes events to RenderAction. It is held only between onViewCreated
     * and onDestroyView.
     */
    public Subscription subscription;
    /**
     * The in-flight coin request, kept so that a new load can dispose the previous one.
     */
    public Disposable renderSubscription;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefreshLayout;

    public LinearLayout messageContainer;

    public TextView messageTextView;

    public TextView messageDetailTextView;

    /**
     * The same list instance is handed to the adapter, so the adapter reads this list directly.
     */
    public ArrayList<Coin> items = new ArrayList<>();

    /**
     * Builds nothing when there is no store, no state or no API in the state. In that case it
     * returns before touching the request.
     */
    public final void loadCoins() {
        final Store store = FragmentUtils.getStore(this);
        AppState state;
        final ApiServices api;
        if (store != null && (state = (AppState) store.state) != null) {
            api = state.api;
        } else {
            api = null;
        }
        if (api == null) return;
        // Disposing the earlier request stops two overlapping loads, for example from repeated
        // pull-to-refresh, from both delivering results.
        if (renderSubscription != null) {
            renderSubscription.dispose();
        }
        // Successful results go to the ActionDispatcher, and a failure only stops the refresh
        // spinner.
        renderSubscription = ViewUtils.applySchedulers(api.coinApi.getCoins())
                .subscribe(
                        new ActionDispatcher(this, 11),
                        error -> swipeRefreshLayout.setRefreshing(false),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                );
        // The user is re-requested on every load, including each pull-to-refresh.
        final Store dispatchStore = FragmentUtils.getStore(this);
        if (dispatchStore != null) {
            dispatchStore.dispatch(Action.RetrieveUser.INSTANCE);
        }
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return null;
    }

    /**
     * Called when a link in the text is clicked.
     */
    @Override
    public void onUriClicked(TextView widget, Uri uri) {
        UriOpener.open(this, uri);
    }

    /**
     * Notifies the adapter, fills both empty-state texts and then shows the message container only
     * when items is empty.
     */
    public final void updateEmptyState() {
        final Context c = requireContext();

        // The whole data set is marked changed, so items that were added or removed are picked
        // up by the adapter.
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        ViewUtils.setTextOrHide(this.messageTextView, ViewUtils.getStringByName(c, "coin_expiration_empty_message"));

        // The detail text is bound as HTML, so links in it go through onUriClicked.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, this.messageDetailTextView, ViewUtils.getStringByName(c, "coin_expiration_empty_message_detail"));

        messageContainer.setVisibility((items.isEmpty()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReload() {
        // メインスレッドで処理する
        Handler h = new Handler(requireContext().getMainLooper());
        // Posting to the main looper lets onReload be called from any thread while the view work
        // runs on the UI thread.
        h.post(new androidx.activity.ViewUpdateRunnable(this, 13));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        final View view = inflater.inflate(R.layout.fragment_coin_expiration, container, false);
        if (getActivity() == null) return view;

        // The fields are assigned inside these calls, so recyclerView and swipeRefreshLayout are
        // set before onViewCreated uses them.
        PriceFormatter.setRecyclerView(recyclerView = view.findViewById(R.id.coin_expiration_recycler_view));
        PriceFormatter.setSwipeRefreshLayout(swipeRefreshLayout = view.findViewById(R.id.coin_expiration_swipe_refresh_layout));
        messageContainer = view.findViewById(R.id.coin_expiration_empty_message_container);
        messageTextView = view.findViewById(R.id.coin_expiration_empty_message);
        messageDetailTextView = view.findViewById(R.id.coin_expiration_empty_message_detail);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops RenderAction from calling updateEmptyState on views that no
        // longer exist.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any earlier subscription is dropped first, so only one RenderAction is registered at a
        // time. When there is no store, the field becomes null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        final Store store = FragmentUtils.getStore(this);
        subscription = store == null ? null : store.subscribe(new RenderAction(this));

        final Context c = view.getContext();
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(c);
        final RecyclerView.Adapter adapter = new CoinExpirationAdapter(items);

        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The divider drawable is optional. Without it the decoration keeps its default drawable.
        final DividerItemDecoration itemDecoration = new SkipItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = StatusNames.getDrawableForView(view, "view.context");
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(itemDecoration);

        // items is still empty at this point, so updateEmptyState shows the empty message until
        // data arrives and a later Exported event refreshes it.
        loadCoins();
        updateEmptyState();

        // The listener is attached last, so a pull-to-refresh calls loadCoins only after the list
        // is wired up.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        loadCoins();
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextBinder.bindText(this, view, text);
    }

    public static final class Companion {
    }

}
