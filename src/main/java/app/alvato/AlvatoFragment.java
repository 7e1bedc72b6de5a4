/*
 * Shows a pull-to-refresh list of congestion entries whose level is above zero, headed by a fixed
 * legend of three statuses. loadAlvato rebuilds the shared items list from the store's AppState,
 * and the adapter created in onViewCreated reads that same list. A store subscription, replaced at
 * each view creation and dropped in onDestroyView, calls render, which on an Event.Muted reloads
 * the list, refreshes the adapter and stops the refresh spinner. Pulling to refresh starts a sync
 * through AlvatoUpdater, and tapping a row dispatches an action to open the congestion's URL.
 */
package app.alvato;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.CongestionStatus;
import com.solbevia.fespli.service.AlvatoUpdater;

import app.util.FragmentUtils;

import app.ui.SkipItemDecoration;

import app.host.TitledFragment;

import java.util.ArrayList;
import java.util.Collection;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.DeepLink;

import kotlin.collections.EmptyList;

import app.state.Action;
import app.state.Event;
import app.state.AppState;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.sync.RemoteResourceSync;

import ui.SlideFragmentKt;

import app.questionnaire.ViewUtils;

import kotlin.collections.CollectionsKt;

public final class AlvatoFragment extends Fragment
  implements TitledFragment, SwipeRefreshLayout.OnRefreshListener, CongestionClickListener {

    public Subscription subscription;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Handed to AlvatoAdapter by reference and, being final, only ever cleared and refilled in
     * place, so the adapter always reads its current contents.
     */
    public final ArrayList<ListItem> items = new ArrayList<>();

    /**
     * Example: if the state holds congestions of levels 0, 2 and 1, items becomes the statuses
     * header followed by the two rows of level 2 and 1 in state order, three entries in all.
     */
    public final void loadAlvato() {
        Store store = FragmentUtils.getStore(this);
        // Stays null if the store, its state or the state's list is missing, and then falls back
        // to an empty list so that only the header is shown.
        Collection alvato = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                Iterable allAlvato = state.alvato;
                if (allAlvato != null) {
                    alvato = new ArrayList<>();
                    for (Object congestion : allAlvato) {
                        // Entries of level 0 or below are left out.
                        if (((Congestion) congestion).level > 0) {
                            alvato.add(congestion);
                        }
                    }
                }
            }
        }
        if (alvato == null) {
            alvato = EmptyList.INSTANCE;
        }

        this.items.clear();
        // The header is always added first, so position 0 is the statuses row and congestion rows
        // start at position 1.
        this.items.add(new ListItem.StatusesItem(CollectionsKt.listOf(new CongestionStatus[]{CongestionStatus.AVAILABLE, CongestionStatus.BUSY,
                CongestionStatus.RESTRICTED})));
        ArrayList<ListItem> items = this.items;
        // The capacity hint is the source's size when it is a collection, and 10 otherwise.
        Collection congestionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alvato, 10));
        for (Congestion congestion : (Collection<Congestion>) alvato) {
            congestionItems.add(new ListItem.CongestionItem(congestion));
        }
        items.addAll(congestionItems);
    }

    @Override
    public void onCongestionClick(Congestion item) {
      final String url = item.url;
      // A row without a URL does nothing when tapped.
      if (url == null) return;
      Store store = FragmentUtils.getStore(this);
      if (store != null) {
        // The URL is wrapped in a DeepLink marked for the system opener and dispatched as an
        // OpenUrl action.
        store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
      }
    }

    @Override
    public Integer getIconRes() {
      TitledFragment.ThemeProviderDefaults.defaultIconRes(this);
      return null;
    }

    @Override
    public String getTitle() {
      return FragmentUtils.getStringByKey(this, "congestion_title");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View v = inflater.inflate(R.layout.fragment_alvato, container, false);
      Integer colorAttribute = SlideFragmentKt.resolveColorAttribute(v, "v.context", "colorPrimary");
      // Falls back to 0 when colorPrimary does not resolve; the same color fills all three spinner
      // color slots.
      int primaryColor = colorAttribute != null ? (int) colorAttribute : 0;
        this.swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.alvato_swipe_refresh_layout);
        this.recyclerView = (RecyclerView) v.findViewById(R.id.alvato_recycler_view);
        this.swipeRefreshLayout.setColorSchemeColors(primaryColor, primaryColor, primaryColor);
        // Any earlier subscription is dropped first so the store never holds two for this
        // fragment; onViewCreated replaces this one in the same way.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        Store store = FragmentUtils.getStore(this);
        this.subscription = store != null ? store.subscribe(new OnCreateViewRender(this)) : null;
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
          subscription.unsubscribe();
        }

        // Unsubscribing here means render, which touches recyclerView and swipeRefreshLayout, is
        // no longer called once the view is gone; the field is nulled so nothing stale is held.
        this.subscription = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
        Subscription subscription = this.subscription;
        if (subscription != null) {
          subscription.unsubscribe();
        }

        Store store = FragmentUtils.getStore(this);
        this.subscription = store == null ? null : store.subscribe(new OnViewCreatedRender(this));
        this.swipeRefreshLayout.setOnRefreshListener(this);
        // The list is filled before the adapter is built so the first layout already shows the
        // current state.
        this.loadAlvato();
        Context context = view.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        AlvatoAdapter adapter = new AlvatoAdapter(this.items, this);
        // Tells RecyclerView that changes to the items do not change its own size.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(layoutManager);
      Drawable divider = ViewUtils.getDrawableById(view.getContext(), R.drawable.divider);
      if (divider != null) {
        // Dividers are added only when the drawable resolves.
        DividerItemDecoration dividerItemDecoration = new SkipItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(divider);
        this.recyclerView.addItemDecoration(dividerItemDecoration);
      }

      this.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
      // The refresh spinner is stopped only in render, when an Event.Muted event arrives.
      RemoteResourceSync.DefaultImpls.sync(AlvatoUpdater.INSTANCE, true);
    }

  public static final void render(AlvatoFragment fragment,
                                  Event event,
                                  AppState state) {
    // Other event types are ignored; a muted event rebuilds items in place and then notifies the
    // whole data set, since the list is regenerated rather than edited row by row.
    if (event instanceof Event.Muted) {
      fragment.loadAlvato();
      RecyclerView.Adapter adapter = fragment.recyclerView.getAdapter();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }

      fragment.swipeRefreshLayout.setRefreshing(false);
    }
  }
}
