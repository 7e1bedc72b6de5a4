/*
 * Shows the notice board as one scrolling list built from the latest flash news response and the
 * store's notices and alvato entries. updateList clears and refills the items field from those
 * sources, then notifies the adapter. It runs when the view is created, when the store emits a
 * Muted or Succeeded event, and when a news response differs from the held one. Swipe refresh asks
 * the alvato and notice updaters to sync and refetches news, while image loads only redraw
 * existing rows. onCreateView must run first because it finds the swipe layout and recycler view
 * that later callbacks use. onDestroyView releases the store subscription, the news request and
 * pending image downloads.
 */
package app.noticeboard;

import app.api.ApiServices;
import app.api.CacheMode;
import io.reactivex.internal.functions.Functions;
import app.rx.DisposableUtils;
import app.host.MainStore;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.databinding.AlvatoBinding;
import app.util.FragmentUtils;
import app.host.TitledFragment;
import kotlin.collections.EmptyList;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.state2.DeepLink;
import io.reactivex.internal.disposables.EmptyDisposable;
import app.noticeboard.ListItem.CongestionItem;
import app.noticeboard.ListItem.NewsItem;
import app.noticeboard.ListItem.NoticeItem;
import app.noticeboard.ListItem.SectionHeader;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import app.state.Action;
import app.state.AppState;
import app.state.Event;
import app.sync.RemoteResourceSync;
import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;
import app.ui.SkipItemDecoration;
import app.questionnaire.ViewUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Notice;
import com.solbevia.fespli.model.SpecialNews;
import com.solbevia.fespli.service.AlvatoUpdater;
import com.solbevia.fespli.service.NoticeUpdater;

import jp.co.renvibex.rsr.RSR.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Notice board screen. It builds one list from the news API and the store's notices and
 * alvato, and rebuilds it on store events, swipe refresh and image loads.
 */
public final class NoticeBoardFragment extends Fragment implements
    TitledFragment,
    SwipeRefreshLayout.OnRefreshListener,
    CongestionClickListener,
    HtmlRenderer.HtmlImageGetter.ImageListener,
    LinkMovementHelper.ItemListener {

  public static final int INIT_FLAG = 0;
  public static final int NO_VALUE = INIT_FLAG;
  /**
   * Rebuilt in place by updateList and handed to the adapter in onViewCreated, so it is cleared
   * and refilled rather than replaced.
   */
  public final ArrayList<ListItem> items = new ArrayList<>();
  public RecyclerView recyclerView;
  /**
   * Holds only the latest network news request started by onRefresh; each refresh disposes the
   * previous one before starting another.
   */
  public CompositeDisposable refreshDisposable;
  public SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Last news response accepted by onNews; while it is null, no news section is shown.
   */
  public SpecialNews specialNews;
  /**
   * Created in onViewCreated with this fragment as its image listener; its downloads are cancelled
   * and the field is cleared in onDestroyView.
   */
  public HtmlRenderer scheduler;
  public Subscription renderSubscription;

  /**
   * All other event types are ignored, and the state argument is not read because updateList reads
   * the store itself.
   */
  private void render(Event event, AppState state) {
    if (event instanceof Event.Muted
        || event instanceof Event.Succeeded) {
      updateList();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    AlvatoBinding binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_alvato, container, false);
    MainStore store = FragmentUtils.getStore(this);
    binding.setColors(store != null && store.state != null ? store.state.colors : null);

    View v = binding.getRoot();
    Context c = v.getContext();
    // Falls back to color 0 when the theme attribute cannot be resolved; the same color is used
    // for all three spinner colors.
    Integer colorPrimary = ViewUtils.resolveColor(c, "colorPrimary");
    if (colorPrimary == null) {
      colorPrimary = 0;
    }
    swipeRefreshLayout = v.findViewById(R.id.alvato_swipe_refresh_layout);
    recyclerView = v.findViewById(R.id.alvato_recycler_view);
    swipeRefreshLayout.setColorSchemeColors(colorPrimary, colorPrimary, colorPrimary);

    // Any earlier subscription is dropped first, so at most one store subscription is active;
    // onViewCreated repeats the same replacement.
    if (renderSubscription != null) {
      renderSubscription.unsubscribe();
    }
    MainStore s = FragmentUtils.getStore(this);
    renderSubscription = s != null ? s.subscribe((event, state) -> {
      render(event, state);
      return Unit.INSTANCE;
    }) : null;
    return v;
  }

  @Override
  public String getTitle() {
    return FragmentUtils.getLocalizedString(this, "notice_board_title");
  }

  @Override
  public Integer getTitleIconRes() {
    TitledFragment.DefaultImpls.getTitleIconRes(this);
    return null;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (renderSubscription != null) {
      renderSubscription.unsubscribe();
    }
    renderSubscription = null;
    if (refreshDisposable != null) {
      DisposableUtils.dispose(refreshDisposable);
    }
    refreshDisposable = null;
    if (scheduler != null) {
      scheduler.cancelDownloads();
    }
    scheduler = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (renderSubscription != null) {
      renderSubscription.unsubscribe();
    }
    MainStore s = FragmentUtils.getStore(this);
    renderSubscription = s == null ? null : s.subscribe((event, state) -> {
      render(event, state);
      return Unit.INSTANCE;
    });
    swipeRefreshLayout.setOnRefreshListener(this);
    // Runs before an adapter is attached, so its notify call is skipped and the adapter starts
    // from the already filled items list.
    updateList();

    scheduler = new HtmlRenderer(view.getContext(), this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
    NoticeBoardAdapter adapter = new NoticeBoardAdapter(items, scheduler, this, this);
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);
    Drawable divider = ViewUtils.getDrawableById(view.getContext(), R.drawable.divider);
    if (divider != null) {
      DividerItemDecoration itemDecoration = new SkipItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
      itemDecoration.setDrawable(divider);
      recyclerView.addItemDecoration(itemDecoration);
    }
    recyclerView.setAdapter(adapter);

    // News is loaded with CacheMode.CACHE first; onRefresh then requests it again with
    // CacheMode.NORMAL and also syncs alvato and notices.
    fetchWithPolicy(CacheMode.CACHE);
    onRefresh();
  }

  @Override
  public void onRefresh() {
    // Alvato and notices refresh through their updaters; news refreshes through
    // fetchWithPolicy below.
    RemoteResourceSync.DefaultImpls.sync(AlvatoUpdater.INSTANCE, true);
    RemoteResourceSync.DefaultImpls.sync(NoticeUpdater.INSTANCE, true);
    // Disposing the previous request before starting a new one means an older response can no
    // longer reach onNews after a newer refresh.
    if (refreshDisposable != null) {
      DisposableUtils.dispose(refreshDisposable);
    }
    refreshDisposable = new CompositeDisposable();
    refreshDisposable.add(fetchWithPolicy(CacheMode.NORMAL));
  }

  /**
   * Returns EmptyDisposable when the store, its state or its API is missing, so callers can add or
   * dispose the result without a null check. Each response is cast to an APIResource, and its data
   * is wrapped in a SpecialNews for onNews; any error goes to onError.
   */
  public final Disposable fetchWithPolicy(CacheMode policy) {
    MainStore store = FragmentUtils.getStore(this);
    AppState state = store != null ? store.state : null;
    ApiServices mp = state != null ? state.api : null;
    if (mp == null) {
      return EmptyDisposable.INSTANCE;
    }
    return ViewUtils.subscribeIoObserveMain(mp.newsApi.getFlashNews(policy.value))
        .subscribe(response -> onNews(new SpecialNews((com.solbevia.fespli.api.SpecialNewsData) ((com.solbevia.fespli.api.APIResource) response).data)), error -> onError((Throwable) error), Functions.EMPTY_ACTION, Functions.emptyConsumer());
  }

  private void onNews(SpecialNews it) {
    // An equal response is dropped without a rebuild, so receiving identical news again does not
    // redraw the list.
    if (!Objects.equals(specialNews, it)) {
      specialNews = it;
      updateList();
    }
  }

  @Override
  public void onImageLoaded() {
    // Redraw the list on the main thread once an image is ready
    new Handler(Looper.getMainLooper()).post(() -> {
      // Only redraws rows and does not rebuild items, so newly loaded images appear in the
      // existing rows.
      RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Does nothing while no Context is available, because the section labels need one. Sections
   * appear in the order news, notices, alvato, and each gets a header only when it has rows.
   */
  public final void updateList() {
    Context c = getContext();
    if (c == null) {
      return;
    }

    MainStore store = FragmentUtils.getStore(this);
    Collection<Congestion> alvato = null;
    if (store != null && store.state != null && store.state.alvato != null) {
      ArrayList<Congestion> filteredAlvato = new ArrayList<>();
      for (Congestion congestion : store.state.alvato) {
        // Alvato with level 0 or below are left out. If none remain, the congestion section
        // and its header are omitted.
        if (congestion.level > 0) {
          filteredAlvato.add(congestion);
        }
      }
      alvato = filteredAlvato;
    }
    // A store without state or alvato yields an empty collection, which omits the alvato section.
    if (alvato == null) {
      alvato = EmptyList.INSTANCE;
    }
    store = FragmentUtils.getStore(this);
    List<Notice> notices = store != null && store.state != null ? store.state.notices : null;
    if (notices == null) {
      notices = EmptyList.INSTANCE;
    }

    // Example: with no held news, two notices and alvato levels 2, 0 and 5, the list becomes six
    // rows: notices header, both notices, alvato header, then the level 2 and level 5 entries in
    // store order.
    items.clear();
    SpecialNews it = specialNews;
    // The news section needs non-null content of nonzero length; otherwise only notices and alvato
    // can appear.
    if (it != null && it.content != null && !(it.content.length() == 0)) {
      // A string looked up by name at runtime takes precedence, and the bundled resource is used
      // only when that lookup returns null.
      String label = ViewUtils.getStringByName(c, "notice_board_news");
      if (label == null) {
        label = c.getString(R.string.notice_board_news);
      }
      items.add(new SectionHeader(label));
      items.add(new NewsItem(it));
    }
    if (!notices.isEmpty()) {
      String label = ViewUtils.getStringByName(c, "notice_board_notices");
      if (label == null) {
        label = c.getString(R.string.notice_board_notices);
      }
      items.add(new SectionHeader(label));
      // Presizes the buffer to the number of notices before they are wrapped as rows.
      ArrayList<NoticeItem> items1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(
          notices, 10));
      for (Notice item : notices) {
        items1.add(new NoticeItem(item));
      }
      this.items.addAll(items1);
    }
    if (!alvato.isEmpty()) {
      String label = ViewUtils.getStringByName(c, "notice_board_alvato");
      if (label == null) {
        label = c.getString(R.string.notice_board_alvato);
      }
      items.add(new SectionHeader(label));
      ArrayList<CongestionItem> items1 =
          new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alvato,
              10));
      for (Congestion item : alvato) {
        items1.add(new CongestionItem(item));
      }
      items.addAll(items1);
    }
    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    // Stops the refresh spinner after every completed rebuild, whatever triggered it.
    swipeRefreshLayout.setRefreshing(false);
  }

  private void onError(Throwable throwable) {
    // A failed news request leaves items and the held news unchanged and only stops the spinner.
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onCongestionClick(Congestion item) {
    String url = item.url;
    // Alvato without a url ignore the click.
    if (url == null) {
      return;
    }
    MainStore store = FragmentUtils.getStore(this);
    if (store != null) {
      // Opens the entry's url through the store with the SYSTEM opener; without a store the tap is
      // ignored.
      store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
    }
  }

  @Override
  public void onLinkClick(TextView widget, Uri uri) {
    MainStore store = FragmentUtils.getStore(this);
    if (store != null) {
      String url = uri.toString();
      DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
      DeepLink deepLink = new DeepLink(url, opener);
      store.dispatch(new Action.OpenUrl(deepLink));
    }
  }
}
