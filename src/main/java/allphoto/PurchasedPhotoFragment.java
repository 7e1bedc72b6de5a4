/*
 * Shows a grid of purchased photos grouped by album, built from the photo state of a store found
 * through FragmentUtils. onViewCreated subscribes a RenderFunction to that store. Store events
 * then call rebuildList, which flattens an optional banner, one header per album and either its
 * photo cells or its description into one list for PhotoCartAdapter. Taps on banners, links, cells
 * and the download button become store actions or deep-link navigation. The subscription runs from
 * onViewCreated to onDestroyView, and rebuildList relies on the views bound in onCreateView.
 */
package allphoto;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.camera.AuthNavigator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.service.RemoteResourceType;

import databinding.FragmentPurchasedPhotoBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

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

import app.util.FragmentUtils;

public final class PurchasedPhotoFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AlbumItemListener, HtmlTextHost, View.OnClickListener {
    /**
     * Target column width in dp; the column count is the screen width divided by this, so columns
     * never get narrower than about 124dp apart from a single column on very narrow screens.
     */
    public final float columnWidthDp = 124f;
    /**
     * The same list instance is handed to each new adapter and is cleared and refilled on every
     * rebuild.
     */
    public ArrayList<AlbumListItem> items = new ArrayList<>();
    public GridSpacingItemDecoration itemDecoration;
    public TextView messageTextView;
    public TextView messageDetailTextView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public FloatingActionButton downloadButton;

    public Subscription subscription;
    public HtmlRenderer presenter;

    public final void rebuildList() {
        // The refresh spinner is stopped first, so it also stops when the method returns early
        // below.
        swipeRefreshLayout.setRefreshing(false);
        View v = getView();
        Context context = v == null ? null : v.getContext();
        if (context == null) {
            return;
        }
        int screenWidth = ViewUtils.getScreenWidth(context);
        // For example, a 1080px screen at density 3 gives 124dp = 372px, so 1080 / 372 = 2
        // columns; max keeps at least one column when the screen is narrower than one column.
        int columns = Math.max(screenWidth / (int) ViewUtils.dpToPx(context, columnWidthDp), 1);
        int layoutPadding = (int) ViewUtils.dpToPx(context, 1f);
        // Cell side after removing one padding per gap, edges included: with 2 columns and a 3px
        // padding, (1080 - 3 * 3) / 2 = 535px.
        int itemSize = (screenWidth - (columns + 1) * layoutPadding) / columns;
        GridLayoutManager layoutManager = new GridLayoutManager(context, columns);

        this.items.clear();
        Store store = FragmentUtils.findStore(this);
        AppState state = store == null ? null : (AppState) store.getState();
        PhotoState photoState = state == null ? null : state.photo;
        if (photoState == null) {
            return;
        }

        // Each add call on the tracker is made next to the item it describes, in the same order as
        // the list, so the span lookup and spacing decoration built from it follow the list:
        // addSingle for full-width rows, addGroup for a run of photo cells.
        PageTracker pageTracker = new PageTracker(columns);
        // Only the first banner is shown; with no banners the list starts at the first album
        // header.
        Banner banner = CollectionsKt.firstOrNull(photoState.getBanners());
        if (banner != null) {
            pageTracker.addSingle();
            this.items.add(new AlbumListItem.BannerItem2(banner));
        }
        List<Album> albums = photoState.getAlbumList(true, context);
        for (Album album : albums) {
            pageTracker.addSingle();
            this.items.add(new AlbumListItem.SectionItem(album));
            List<Photo> photos = photoState.getAlbumPhotos(album, true);
            if (!photos.isEmpty()) {
                pageTracker.addGroup(photos.size());
                for (Photo photo : photos) {
                    this.items.add(new AlbumListItem.CellItem(photo, 1));
                }
            } else if (album.getDescription() != null) {
                pageTracker.addSingle();
                this.items.add(new AlbumListItem.MessageItem(album.getDescription()));
            }
        }
        // The empty message is shown when there are no albums and hidden when albums exist.
        if (albums.isEmpty()) {
            ViewUtils.show(messageTextView);
            ViewUtils.show(messageDetailTextView);
        } else {
            ViewUtils.hide(messageTextView);
            ViewUtils.hide(messageDetailTextView);
        }

        layoutManager.setSpanSizeLookup(new SectionSpanSizeLookup(pageTracker));
        PhotoCartAdapter adapter = new PhotoCartAdapter(this.items, itemSize, this, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // addItemDecoration adds to the decorations already present, so the previous one is
        // removed to keep spacing from stacking on each rebuild.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }
        GridSpacingItemDecoration i = new GridSpacingItemDecoration(layoutPadding, layoutPadding, layoutPadding, layoutPadding, pageTracker);
        recyclerView.addItemDecoration(i);
        itemDecoration = i;
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return presenter;
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Store store = FragmentUtils.findStore(this);
        if (store != null) {
            DeepLink deepLink = new DeepLink(uri.toString(), DeepLink.Opener.SYSTEM);
            store.dispatch(new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public void renderHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public void renderText(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    /**
     * Part of the interface but intentionally empty here.
     */
    public void onCancel() {
        // do nothing.
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only dispatches Action.Back; the spinner is cleared later by rebuildList
        // or by a PHOTO RetrievedRemoteResource event.
        Store store = FragmentUtils.findStore(this);
        if (store != null) {
            store.dispatch(Action.Back.INSTANCE);
        }
    }

    @Override
    public void onEmptyAction() {
        // do nothing
    }

    @Override
    public void onBannerClick(AlbumListItem.BannerItem2 bannerItem) {
        Store store = FragmentUtils.findStore(PurchasedPhotoFragment.this);
        if (store == null) {
            return;
        }
        store.dispatch(new Action.OpenUrl(new DeepLink(bannerItem.getBanner().getUrl(), DeepLink.Opener.SYSTEM)));
    }

    @Override
    public void onCellClick(AlbumListItem.CellItem cellItem) {
        // A null deep link for the photo's path ends the tap with no navigation.
        DeepLink deepLink = DeepLink.Companion.fromPath("photos/" + cellItem.getPhoto().getId(), requireContext());
        if (deepLink == null) {
            return;
        }
        Store store = FragmentUtils.findStore(PurchasedPhotoFragment.this);
        if (store != null) {
            AuthNavigator.navigate(deepLink, store);
        }
    }

    @Override
    public void onRetry() {
        // do nothing.
    }

    @Override
    public void onReload() {
        // Rebinds only position 0, which holds the banner row whenever a banner exists.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPurchasedPhotoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchased_photo, container, false);
        Store store = FragmentUtils.findStore(this);
        AppState state = store == null ? null : (AppState) store.getState();
        // Strings, colors and drawables are each read from the store's state, and stay null when
        // no store is found.
        binding.setStrings(state == null ? null : state.strings);
        Store store1 = FragmentUtils.findStore(this);
        AppState state1 = store1 == null ? null : (AppState) store1.getState();
        binding.setColors(state1 == null ? null : state1.colors);
        Store store2 = FragmentUtils.findStore(this);
        AppState state2 = store2 == null ? null : (AppState) store2.getState();
        binding.setDrawables(state2 == null ? null : state2.drawables);
        // Applies the bindings at once so the returned view is filled before it is shown.
        binding.executePendingBindings();

        View v = binding.getRoot();

        Context context = v.getContext();
        Integer colorPrimary = ViewUtils.getThemeColor(context, "colorPrimary");
        // Falls back to 0 when the theme has no colorPrimary.
        int color = colorPrimary == null ? 0 : colorPrimary;

        messageTextView = v.findViewById(R.id.purchased_photo_empty_message);
        messageDetailTextView = v.findViewById(R.id.purchased_photo_empty_message_detail);
        swipeRefreshLayout = v.findViewById(R.id.purchased_photo_swipe_refresh_layout);
        recyclerView = v.findViewById(R.id.purchased_photo_recycler_view);
        swipeRefreshLayout.setColorSchemeColors(color, color, color);
        downloadButton = v.findViewById(R.id.purchased_photo_download_button);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before rebuildList so it exists when the adapter starts binding text.
        this.presenter = new HtmlRenderer(requireContext(), this);

        // A subscription left from an earlier view is dropped before subscribing again, so only
        // one render callback stays registered.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Store store = FragmentUtils.findStore(this);
        subscription = store == null ? null : store.subscribe(new RenderFunction(this));

        swipeRefreshLayout.setOnRefreshListener(this);
        downloadButton.setOnClickListener(this);

        // Draws the current state at once instead of waiting for the next event.
        rebuildList();

        Store store2 = FragmentUtils.findStore(this);
        if (store2 != null) {
            store2.dispatch(Action.Back.INSTANCE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here keeps store events from touching the views of a destroyed layout; the
        // field is cleared so the next onViewCreated starts fresh.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    @Override
    public void onClick(View v) {
        // Only the download button is given this listener, so any click here opens the
        // purchased-photo download path.
        DeepLink deepLink = DeepLink.Companion.fromPath("download_purchased_photos", requireContext());
        if (deepLink == null) {
            return;
        }
        Store store = FragmentUtils.findStore(this);
        if (store != null) {
            AuthNavigator.navigate(deepLink, store);
        }
    }

    //region AppStore
    public static final class RenderFunction extends FunctionReference implements Function2 {
        public RenderFunction(Object receiver) {
            super(2, receiver, PurchasedPhotoFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }

        @Override
        public Object invoke(Object p0, Object p1) {
            Event p0_ = (Event) p0;
            AppState p1_ = (AppState) p1;
            PurchasedPhotoFragment receiver = (PurchasedPhotoFragment) this.receiver;
            // Checkout and photo updates rebuild the whole list; a retrieved PHOTO resource only
            // stops the refresh spinner, and every other event is ignored.
            if ((p0_ instanceof Event.Checkout) || (p0_ instanceof Event.PhotoUpdated)) {
                receiver.rebuildList();
            } else if (p0_ instanceof Event.RetrievedRemoteResource) {
                RemoteResourceType t = ((Event.RetrievedRemoteResource) p0_).resourceType;
                if (t == RemoteResourceType.PHOTO) {
                    receiver.swipeRefreshLayout.setRefreshing(false);
                }
            }
            // The callback has no result, so Kotlin's Unit is returned.
            return Unit.INSTANCE;
        }
    }
    //endregion
}
