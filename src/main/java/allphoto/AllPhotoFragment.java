/*
 * Shows the photo albums held in the store's photo state as a grid: at most one banner, then each
 * album's header followed by its photo cells or, if it has no photos, its description. refreshGrid
 * rebuilds the item list, column count, span lookup, adapter and spacing decoration from scratch
 * on every call. It runs in onViewCreated and again from the store subscription when photos load
 * or a photo's status changes. The views looked up in onCreateView must exist before onViewCreated
 * wires listeners and subscribes. The subscription is released in onDestroyView.
 */
package allphoto;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.camera.AuthNavigator;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.host.MainStore;

import app.questionnaire.ViewUtils;

import app.state.Action;
import app.state.Event;
import app.state.AppState;

import app.state2.DeepLink;
import app.state2.PhotoState;

import app.ui.GridSpacingItemDecoration;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.PageTracker;
import app.ui.SectionSpanSizeLookup;

import databinding.FragmentAllPhotoBinding;

import app.util.FragmentUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.service.RemoteResourceType;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.ArrayList;
import java.util.List;

public final class AllPhotoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AlbumItemListener, View.OnClickListener, HtmlTextHost {
  public static final int RENDER_ID = 0;

  /**
   * Preferred cell width in dp, used only to decide how many columns fit across the screen.
   */
  public final float gridItemWidth = 124f;

  /**
   * Cleared and refilled by each refreshGrid, then handed to a new adapter.
   */
  public ArrayList<AlbumListItem> items = new ArrayList<AlbumListItem>();

  public HtmlRenderer presenter;

  /**
   * Kept so a repeated onViewCreated, or onDestroyView, can unsubscribe the current listener.
   */
  public Subscription subscription;

  public FloatingActionButton qrcodeButton;

  public TextView messageTextView;

  public TextView messageDetailTextView;

  public SwipeRefreshLayout swipeRefreshLayout;

  public RecyclerView recyclerView;

  /**
   * Remembered so the next refreshGrid can remove it before adding its replacement; otherwise the
   * spacing from each rebuild would stack.
   */
  public GridSpacingItemDecoration itemDecoration;

  @Override
  public void onRefresh() {
    // The refresh spinner is stopped later, either by refreshGrid or by a failed photo resource
    // event in RenderReference.
    Store store = FragmentUtils.findStore(this);
    if (store != null) {
      store.dispatch(Action.Back.INSTANCE);
    }
  }

  public final void refreshGrid() {
    // The spinner is stopped first, so it also stops when there is no view or no photo state to
    // rebuild from.
    this.swipeRefreshLayout.setRefreshing(false);
    View view = this.getView();
    Context ctx = view != null ? view.getContext() : null;
    // With no view, such as after onDestroyView, nothing is rebuilt.
    if (ctx != null) {
      int screenWidth = ViewUtils.getScreenWidth(ctx);
      // As many columns of the preferred item width as fit, but at least one
      int numColumns = Math.max(screenWidth / (int) ViewUtils.dpToPx(ctx, this.gridItemWidth), 1);
      int itemPadding = (int) ViewUtils.dpToPx(ctx, 1.0F);
      // Integer division spreads the width over the columns after the one-pixel gaps. For example,
      // at density 3 a 1080 px screen gives 1080 / 372 = 2 columns and a 3 px gap, so each cell is
      // (1080 - 3) / 2 = 538 px.
      int itemWidth = (screenWidth - itemPadding * (numColumns - 1)) / numColumns;
      GridLayoutManager layoutManager = new GridLayoutManager(ctx, numColumns);
      // The list is emptied even when no photo state is found below.
      this.items.clear();
      Store store = FragmentUtils.findStore(this);
      AppState appState;
      PhotoState photoState;
      if (store != null && (appState = (AppState) store.state) != null) {
        photoState = appState.photo;
      } else {
        photoState = null;
      }
      if (photoState != null) {
        // pt is fed the same sequence of single entries and photo groups as items receives, and
        // both the span lookup and the decoration read it, so the two must stay in step.
        PageTracker pt = new PageTracker(numColumns);
        // Only the first banner is shown; the rest are ignored.
        Banner banner = CollectionsKt.firstOrNull(photoState.banners);
        if (banner != null) {
          pt.addSingle();
          this.items.add(new AlbumListItem.BannerItem2(banner));
        }

        List<Album> albums = photoState.getAlbumList(false, ctx);
        for (Album album : albums) {
          pt.addSingle();
          this.items.add(new AlbumListItem.SectionItem(album));
          List<Photo> photos = photoState.getAlbumPhotos(album, false);
          // All of an album's photos form one group, and each cell carries that photo's current
          // status.
          if (!photos.isEmpty()) {
            pt.addGroup(photos.size());
            for (Photo photo : photos) {
              this.items.add(new AlbumListItem.CellItem(photo, photoState.getPhotoStatus(photo)));
            }
          } else {
            // An album without photos shows its description instead
            String text = album.description;
            // An album with neither photos nor a description shows just its header.
            if (text != null) {
              pt.addSingle();
              this.items.add(new AlbumListItem.MessageItem(text));
            }
          }
        }

        // The empty-state texts depend only on the album list, so a banner alone still shows them.
        if (albums.isEmpty()) {
          ViewUtils.show(this.messageTextView);
          ViewUtils.show(this.messageDetailTextView);
        } else {
          ViewUtils.hide(this.messageTextView);
          ViewUtils.hide(this.messageDetailTextView);
        }

        layoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(pt));
        PhotoCartAdapter adapter = new PhotoCartAdapter(this.items, itemWidth, this, this);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.setAdapter(adapter);
        // The previous decoration is removed before the new one is added.
        GridSpacingItemDecoration prevItemDecoration = this.itemDecoration;
        if (prevItemDecoration != null) {
          this.recyclerView.removeItemDecoration(prevItemDecoration);
        }

        // The same one-pixel padding goes on all four sides, and pt is passed in so the spacing
        // can follow the same rows as the spans.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(itemPadding, itemPadding, itemPadding, itemPadding, pt);
        this.recyclerView.addItemDecoration(itemDecoration);
        this.itemDecoration = itemDecoration;
      }
    }
  }

  @Override
  public void onBannerClick(AlbumListItem.BannerItem2 item) {
    Store store = FragmentUtils.findStore(this);
    if (store != null) {
      // The banner's URL is opened with the system opener.
      store.dispatch(new Action.OpenUrl(new DeepLink(item.banner.url, DeepLink.Opener.SYSTEM)));
    }
  }

  @Override
  public void onCellClick(AlbumListItem.CellItem item) {
    DeepLink.Companion companion = DeepLink.Companion;
    // The deep link path is "photos/" plus the photo id; if no deep link resolves, the click does
    // nothing.
    DeepLink deepLink = companion.fromPath("photos/" + item.photo.id, this.requireContext());
    if (deepLink == null) {
      return;
    }
    MainStore dispatcher = FragmentUtils.findStore(this);
    if (dispatcher != null) {
      AuthNavigator.navigate(deepLink, dispatcher);
    }
  }

  @Override
  public void onClick(View v) {
    DeepLink.Companion companion = DeepLink.Companion;
    // Only the QR button registers this listener, so the clicked view is not checked.
    DeepLink deepLink = companion.fromPath("qr_scanner", this.requireContext());
    if (deepLink == null) {
      return;
    }
    MainStore dispatcher = FragmentUtils.findStore(this);
    if (dispatcher != null) {
      AuthNavigator.navigate(deepLink, dispatcher);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Each of the three store lookups below is null-safe, so the binding gets null strings, colors
    // or drawables when there is no store or state.
    FragmentAllPhotoBinding binding = (FragmentAllPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_all_photo, container, false);
    Store store = FragmentUtils.findStore(this);
    AppState appState;
    LocalizableStrings strings;
    if (store != null && (appState = (AppState) store.state) != null) {
      strings = appState.strings;
    } else {
      strings = null;
    }
    binding.setStrings(strings);

    store = FragmentUtils.findStore(this);
    Colors colors;
    if (store != null && (appState = (AppState) store.state) != null) {
      colors = appState.colors;
    } else {
      colors = null;
    }
    binding.setColors(colors);

    store = FragmentUtils.findStore(this);
    Drawables drawables;
    if (store != null && (appState = (AppState) store.state) != null) {
      drawables = appState.drawables;
    } else {
      drawables = null;
    }
    binding.setDrawables(drawables);
    // Applies the bindings now rather than on the next frame.
    binding.executePendingBindings();

    View v = binding.getRoot();
    Context context = v.getContext();
    Integer primaryColor = ViewUtils.getThemeColor(context, "colorPrimary");
    int color;
    // A missing theme color falls back to 0, which is a fully transparent ARGB value.
    if (primaryColor == null) {
      color = 0;
    } else {
      color = primaryColor;
    }

    this.qrcodeButton = (FloatingActionButton) v.findViewById(R.id.all_photo_qrcode_button);
    this.messageTextView = (TextView) v.findViewById(R.id.all_photo_empty_message);
    this.messageDetailTextView = (TextView) v.findViewById(R.id.all_photo_empty_message_detail);
    this.swipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.all_photo_swipe_refresh_layout);
    this.recyclerView = (RecyclerView) v.findViewById(R.id.all_photo_recycler_view);
    // The same color is used for all three spinner colors.
    this.swipeRefreshLayout.setColorSchemeColors(color, color, color);
    return v;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = this.requireContext();
    // Until this runs, getHtmlRenderer returns null.
    this.presenter = new HtmlRenderer(context, this);
    // Drops the old subscription if the view is recreated before onDestroyView has cleared it.
    Subscription previous = this.subscription;
    if (previous != null) {
      previous.unsubscribe();
    }

    Store store = FragmentUtils.findStore(this);
    // Store events reach RenderReference.invoke, which calls back into this fragment.
    this.subscription = store == null ? null : store.subscribe(new RenderReference(this));
    this.qrcodeButton.setOnClickListener(this);
    this.swipeRefreshLayout.setOnRefreshListener(this);
    // The grid is first built from the current state. Action.Back is dispatched afterwards, and
    // any later load events rebuild the grid again through the subscription.
    this.refreshGrid();
    Store store1 = FragmentUtils.findStore(this);
    if (store1 != null) {
      store1.dispatch(Action.Back.INSTANCE);
    }
  }

  @Override
  public void onUriClick(TextView widget, Uri uri) {
    Store store = FragmentUtils.findStore(this);
    if (store != null) {
      // A link tapped inside the rendered HTML is opened with the system opener.
      String url = uri.toString();
      store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
    }
  }

  @Override
  public void setHtml(TextView v, String html) {
    HtmlTextHost.HtmlTextBinder.bindHtml(this, v, html);
  }

  public void onIdle() {
  }

  @Override
  public void onReload() {
    RecyclerView.Adapter<?> adapter = this.recyclerView.getAdapter();
    if (adapter != null) {
      // Refreshes only position 0, which holds the banner whenever one is present.
      adapter.notifyItemChanged(0);
    }
  }

  @Override
  public HtmlRenderer getHtmlRenderer() {
    return this.presenter;
  }

  @Override
  public void onEmptyAction() {
  }

  @Override
  public void onRetry() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    Subscription current = this.subscription;
    if (current != null) {
      current.unsubscribe();
    }

    // Cleared so a later onViewCreated finds nothing to unsubscribe.
    this.subscription = null;
  }

  @Override
  public void setSpannableText(TextView v, String spannable) {
    HtmlTextHost.HtmlTextBinder.bindText(this, v, spannable);
  }

  /**
   * A two-argument Kotlin function reference bound to the fragment. The store calls invoke with an
   * event and a state, and only the event is used.
   */
  static final class RenderReference extends FunctionReferenceImpl implements Function2 {
    RenderReference(Object receiver) {
      super(2, receiver, AllPhotoFragment.class, "render",
          "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
      Event event = (Event) p1;
      AllPhotoFragment fragment = (AllPhotoFragment) this.receiver;
      // Photo loads and status updates trigger a full rebuild. A failed photo resource only stops
      // the spinner, and all other events are ignored.
      if (event instanceof Event.PhotosLoaded || event instanceof Event.PhotoStatusUpdated) {
        fragment.refreshGrid();
      } else if (event instanceof Event.RemoteResourceFailed
          && ((Event.RemoteResourceFailed) event).type == RemoteResourceType.PHOTO) {
        fragment.swipeRefreshLayout.setRefreshing(false);
      }
      return Unit.INSTANCE;
    }
  }
}
