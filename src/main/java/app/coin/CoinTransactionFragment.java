/*
 * Shows the coin transaction history as a list with pull-to-refresh and an empty-state message.
 * onCreateView caches the child views. onViewCreated subscribes to the store, builds the adapter
 * over the shared transactions list, adds a divider, starts a load, draws once and registers the
 * refresh listener. loadTransactions asks the coin API for transactions, observes the response on
 * the main thread and dispatches RetrieveUser to the store. updateView redraws the list and the
 * empty message from the transactions field; it runs when RenderReference receives an Exported
 * event and when onReload posts it to the main looper.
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
import app.util.FragmentUtils;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.reservation.PriceFormatter;
import app.reservation.UriLauncher;
import app.state.Action;
import app.state.AppState;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.SkipItemDecoration;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.Disposable;
import handlers.ErrorConsumer;
import handlers.ResultConsumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.internal.functions.Functions;
import unnamed.CoinTransaction;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

public class CoinTransactionFragment
  extends Fragment
  implements HtmlTextHost, SwipeRefreshLayout.OnRefreshListener
{
  public static final CoinTransactionFragment.Companion Companion = new CoinTransactionFragment.Companion(null);
  /**
   * This holds the in-flight transaction request. Each new load disposes it before starting
   * another, so only the latest response is delivered.
   */
  public Disposable stateDisposable;
  /**
   * This is the store listener, held from onViewCreated until onDestroyView.
   */
  public Subscription stateSubscription;
  /**
   * The same list instance is given to the adapter, so it has to be edited in place; assigning a
   * new list here would leave the adapter showing the old one.
   */
  public ArrayList<CoinTransaction> transactions = new ArrayList<>();
  public RecyclerView recyclerView;
  public LinearLayout messageContainer;
  public TextView messageTextView;
  public TextView messageDetailTextView;
  public SwipeRefreshLayout swipeRefreshLayout;
  
  public final void loadTransactions()
  {
    Store store = FragmentUtils.getStore(this);
    AppState state;
    ApiServices api;
    // The API comes from the store's state. With no store, no state or no api, the method returns
    // before disposing anything, so an earlier request keeps running.
    if (store != null && (state = (AppState)store.state) != null) {
      api = state.api;
    } else {
      api = null;
    }
    if (api == null) {
      return;
    }
    Disposable disposable = this.stateDisposable;
    if (disposable != null) {
      disposable.dispose();
    }
    // The response is observed on the main thread and passed to consumers bound to this fragment;
    // completion and subscription callbacks are no-ops.
    this.stateDisposable = ViewUtils.observeOnMain(api.coinApi.getCoinTransactions()).subscribe(new ResultConsumer(this, 10), new ErrorConsumer(this, 17), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    Store refreshStore = FragmentUtils.getStore(this);
    if (refreshStore != null) {
      // RetrieveUser is dispatched alongside every transaction request, including each
      // pull-to-refresh.
      refreshStore.dispatch(Action.RetrieveUser.INSTANCE);
    }
  }
  
  public final void updateView()
  {
    // requireContext throws if the fragment is not attached, so updateView must run while the
    // fragment is attached.
    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    RecyclerView list = this.recyclerView;
    if (list == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    RecyclerView.Adapter<?> adapter = list.getAdapter();
    if (adapter != null) {
      // The whole data set is marked changed, so rows added or removed since the last bind are
      // picked up by the adapter.
      adapter.notifyDataSetChanged();
    }
    TextView messageView = this.messageTextView;
    if (messageView == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
      throw null;
    }
    // Both message texts are set again on every call, even when the container ends up hidden.
    ViewUtils.setText(messageView, ViewUtils.getString(context, "coin_transaction_empty_message"));
    TextView messageDetailView = this.messageDetailTextView;
    if (messageDetailView == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("messageDetailTextView");
      throw null;
    }
    // The detail text goes through the HtmlTextHost binder, the same path that setText uses.
    HtmlTextHost.HtmlTextBinder.bindText(this, messageDetailView, ViewUtils.getString(context, "coin_transaction_empty_message_detail"));
    View container = this.messageContainer;
    if (container == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("messageContainer");
      throw null;
    }
    // The empty-state message shows only when there are no
    // transactions.
    container.setVisibility(!this.transactions.isEmpty() ? View.GONE : View.VISIBLE);
  }
  
  @Override
  public HtmlRenderer getHtmlRenderer()
  {
    // No renderer is supplied, so the binder receives null from this host.
    return null;
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Unsubscribing stops the store from calling render for a view that no longer exists.
    Subscription subscription = this.stateSubscription;
    if (subscription != null) {
      subscription.unsubscribe();
    }
    this.stateSubscription = null;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_coin_transaction, container, false);
    // Without an activity the layout is returned without caching any of its child views.
    if (getActivity() == null)
    {
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return view;
    }
    View recyclerViewView = view.findViewById(R.id.coin_transaction_recycler_view);
    Intrinsics.checkNotNullExpressionValue(recyclerViewView, "view.findViewById(R.id.c…ransaction_recycler_view)");
    this.recyclerView = ((RecyclerView)recyclerViewView);
    PriceFormatter.setupRecyclerView(this.recyclerView);
    View swipeRefreshView = view.findViewById(R.id.coin_transaction_swipe_refresh_layout);
    Intrinsics.checkNotNullExpressionValue(swipeRefreshView, "view.findViewById(R.id.c…ion_swipe_refresh_layout)");
    this.swipeRefreshLayout = ((SwipeRefreshLayout)swipeRefreshView);
    PriceFormatter.setupSwipeRefresh(this.swipeRefreshLayout);
    View containerView = view.findViewById(R.id.coin_transaction_empty_message_container);
    Intrinsics.checkNotNullExpressionValue(containerView, "view.findViewById(R.id.c…_empty_message_container)");
    this.messageContainer = ((LinearLayout)containerView);
    View messageView = view.findViewById(R.id.coin_transaction_empty_message);
    Intrinsics.checkNotNullExpressionValue(messageView, "view.findViewById(R.id.c…ransaction_empty_message)");
    this.messageTextView = ((TextView)messageView);
    View messageDetailView = view.findViewById(R.id.coin_transaction_empty_message_detail);
    Intrinsics.checkNotNullExpressionValue(messageDetailView, "view.findViewById(R.id.c…ion_empty_message_detail)");
    this.messageDetailTextView = ((TextView)messageDetailView);
    return view;
  }
  
  @Override
  public void onUriClicked(TextView widget, Uri uri)
  {
    Intrinsics.checkNotNullParameter(widget, "widget");
    Intrinsics.checkNotNullParameter(uri, "uri");
    // A tapped link in the bound text is handed to UriLauncher together with this fragment.
    UriLauncher.open(this, uri);
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // Any earlier subscription is dropped first, so a recreated view never leaves two listeners
    // calling render.
    Subscription subscription = this.stateSubscription;
    if (subscription != null) {
      subscription.unsubscribe();
    }
    Store store = FragmentUtils.getStore(this);
    // RenderReference wraps this fragment as the store listener; with no store, the subscription
    // stays null.
    this.stateSubscription = store == null ? null : store.subscribe(new RenderReference(this));
    Context context = view.getContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
    ArrayList<CoinTransaction> items = this.transactions;
    CoinTransactionAdapter adapter = new CoinTransactionAdapter(items);
    RecyclerView list = this.recyclerView;
    if (list == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    list.setHasFixedSize(false);
    list.setLayoutManager(layoutManager);
    list.setAdapter(adapter);
    Context decorationContext = view.getContext();
    Intrinsics.checkNotNullExpressionValue(decorationContext, "view.context");
    // If StatusNames returns no drawable, the decoration keeps its default divider.
    DividerItemDecoration decoration = new SkipItemDecoration(decorationContext, DividerItemDecoration.VERTICAL);
    Drawable divider = StatusNames.getDividerDrawable(view, "view.context");
    if (divider != null) {
      decoration.setDrawable(divider);
    }
    list.addItemDecoration(decoration);
    // The load is only started here. updateView draws right away with whatever transactions holds,
    // which starts empty, so the empty message shows until a later update.
    loadTransactions();
    updateView();
    SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
    if (refreshLayout == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
      throw null;
    }
    refreshLayout.setOnRefreshListener(this);
  }
  
  @Override
  public void onRefresh()
  {
    // Pull-to-refresh reuses loadTransactions, which disposes any earlier request first.
    loadTransactions();
  }
  
  @Override
  public void onReload()
  {
    // The update is posted to the main looper, so the view change runs on the UI thread whatever
    // thread calls onReload.
    new Handler(requireContext().getMainLooper()).post(this::updateView);
  }
  
  @Override
  public void setHtml(TextView view, String text)
  {
    HtmlTextHost.HtmlTextBinder.bindHtml(this, view, text);
  }
  
  @Override
  public void setText(TextView view, String text)
  {
    HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
  }
  
  public static final class Companion
  {
    public Companion(DefaultConstructorMarker marker) {}
  }
}
