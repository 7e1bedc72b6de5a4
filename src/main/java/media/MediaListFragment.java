/*
 * Shows the media list as a pull-to-refresh grid. onViewCreated subscribes to the store, fills the
 * shared media list from the state's media and starts a network load. The grid is built in
 * setupRecyclerView only after the first global layout, when the view's width is known, and its
 * column count and spacing come from that width. The same list object is handed to MediaAdapter,
 * which reads it directly. Tapping an item opens its web URL through the store or, when it has
 * none, its primary video's URL through the activity.
 */
package media;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiServices;

import app.databinding.MediaListBinding;

import kotlin.collections.EmptyList;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Media;
import com.solbevia.fespli.model.Video;

import app.dispatch.ActionDispatcher;
import dispatch.Segue;

import io.reactivex.disposables.Disposable;

import app.util.FragmentUtils;

import app.host.TitledFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.DeepLink;

import app.state.Action;
import app.state.AppState;

import io.reactivex.internal.functions.Functions;

import rxutil.RxUtils;

import app.lifecycle.Store;
import app.lifecycle.Subscription;

import app.ui.GridSpacingItemDecoration;
import app.ui.PageTracker;

import app.questionnaire.ViewUtils;

public final class MediaListFragment extends Fragment implements TitledFragment, MediaSelectListener, ViewTreeObserver.OnGlobalLayoutListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_INDEX;

    public GridSpacingItemDecoration itemDecoration;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    /**
     * Each of these is cancelled before a replacement is made, and both are cancelled and nulled
     * in onDestroyView.
     */
    public Subscription resourceSubscription;
    public Disposable loadDisposable;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalizedString(this, "media_list_title");
    }

    /**
     * Set to 160 in the constructor and passed through dpToPx in setupRecyclerView to give the
     * minimum cell width.
     */
    public final float itemMinWidth;
    /**
     * The one list shared with every MediaAdapter this fragment creates; onViewCreated clears and
     * refills it in place.
     */
    public final ArrayList<Media> media;

    @Override
    public void onMediaClicked(Media item) {
        Intrinsics.checkNotNullParameter(item, "item");
        String url = item.url;
        boolean isEmpty;
        // A non-empty url takes the browser path; a null or empty one falls back to the primary
        // video.
        if (url != null && url.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                // Opened through the store as an OpenUrl action with the BROWSER opener; with no
                // store, nothing is dispatched.
                store.dispatch(new Action.OpenUrl(new DeepLink(item.url, DeepLink.Opener.BROWSER)));
            }

        } else {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // uri stays null when there is no primary video or the video has no url, and it is
                // passed to openUri as it is.
                Uri uri = null;
                Video video = item.primaryVideo;
                if (video != null) {
                    String videoUrl = video.url;
                    if (videoUrl != null) {
                        uri = FragmentUtils.parseUri(videoUrl);
                    }
                }

                FragmentUtils.openUri(activity, uri);
            }

        }
    }

    public final void loadMedia() {
        Store store = FragmentUtils.getStore(this);
        AppState state;
        ApiServices api;
        if (store != null && (state = (AppState) store.state) != null) {
            api = state.api;
        } else {
            api = null;
        }

        // With no API in the state, no load starts and any load already in flight is left alone.
        if (api == null) {
            return;
        }
        // The previous load is disposed first, so at most one request is active and repeated
        // refreshes don't leave earlier ones running.
        Disposable it = this.loadDisposable;
        if (it != null) {
            RxUtils.dispose(it);
        }

        // This is RxJava's four-argument subscribe: the first two consumers take the result and
        // the error, and the completion and on-subscribe callbacks are empty.
        this.loadDisposable = ViewUtils.toObservable(api.mediaApi.getMedia()).subscribe(new Segue(this, 22), new ActionDispatcher(this, 14), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MediaListBinding binding = (MediaListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_media_list, container, false);
        Store store = FragmentUtils.getStore(this);
        AppState state;
        Colors colors;
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }

        binding.setColors(colors);
        View v = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(v, "binding.root");
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        // All three refresh-spinner colours use the theme's colorPrimary, or 0 when that attribute
        // isn't found.
        Integer primaryColor = ViewUtils.resolveColorAttr(context, "colorPrimary");
        int color;
        if (primaryColor == null) {
            color = 0;
        } else {
            color = primaryColor;
        }
        View found = v.findViewById(R.id.media_list_swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.medi…ist_swipe_refresh_layout)");
        this.swipeRefreshLayout = (SwipeRefreshLayout) found;
        found = v.findViewById(R.id.media_list_recycler_view);
        Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.media_list_recycler_view)");
        this.recyclerView = (RecyclerView) found;
        SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }

        refreshLayout.setColorSchemeColors(color, color, color);
        return v;
    }

    @Override
    public void onGlobalLayout() {
        View v = this.getView();
        if (v == null) {
            return;
        }
        // The listener removes itself, so the grid is set up once per view, after the first layout
        // has given the view a real width.
        ViewTreeObserver it = v.getViewTreeObserver();
        if (it != null) {
            it.removeOnGlobalLayoutListener(this);
        }

        this.setupRecyclerView();
    }

    public final void setupRecyclerView() {
        View v = this.getView();
        if (v == null) {
            return;
        }
        Context context = v.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "v.context");
        // As many columns of the minimum item width as fit; the leftover width is spread as spacing.
        int itemWidth = (int) ViewUtils.dpToPx(context, this.itemMinWidth);
        // Example: a 1080 px wide view with itemWidth 480 gives spanCount 1080/480 = 2 and spacing
        // (1080 % 480)/3 = 120/3 = 40 px. A width of 0 still gives one column because of the max.
        int spanCount = Math.max(v.getWidth() / itemWidth, 1);
        int spacing = v.getWidth() % itemWidth / (spanCount + 1);
        GridLayoutManager layoutManager = new GridLayoutManager(v.getContext(), spanCount);
        // A new adapter over the shared media list replaces any earlier one.
        MediaAdapter adapter = new MediaAdapter(this.media, this);
        // The tracker gets the column count and one group that holds every item, and it is handed
        // to the spacing decoration.
        PageTracker pageTracker = new PageTracker(spanCount);
        pageTracker.addGroup(this.media.size());
        RecyclerView list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        list.setHasFixedSize(true);
        list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        list.setLayoutManager(layoutManager);
        list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        list.setAdapter(adapter);
        // The earlier decoration is removed first, so repeated setups don't add their spacing on
        // top of each other.
        GridSpacingItemDecoration oldDecoration = this.itemDecoration;
        if (oldDecoration != null) {
            list = this.recyclerView;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }

            list.removeItemDecoration(oldDecoration);
        }

        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spacing, spacing, spacing, spacing, pageTracker);
        list = this.recyclerView;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }

        list.addItemDecoration(decoration);
        this.itemDecoration = decoration;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Subscription subscription = this.resourceSubscription;
        if (subscription != null) {
            subscription.cancel();
        }

        Store store = FragmentUtils.getStore(this);
        List<Media> stateMedia = null;
        // Cancelling first keeps a single store subscription per view; the callback is a
        // RenderReference bound to this fragment.
        this.resourceSubscription = store == null ? null : store.subscribe(new RenderReference(this));
        SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
        if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }

        refreshLayout.setOnRefreshListener(this);
        // Grid setup waits for onGlobalLayout, and by then the media list below has already been
        // filled.
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        ArrayList<Media> items = this.media;
        Store storeForMedia = FragmentUtils.getStore(this);
        if (storeForMedia != null) {
            AppState state = (AppState) storeForMedia.state;
            if (state != null) {
                stateMedia = state.media;
            }
        }

        // The final list is refilled in place rather than replaced, because adapters hold this
        // same object; when the state has no media, it ends up empty.
        items.clear();
        items.addAll(stateMedia == null ? EmptyList.INSTANCE : stateMedia);
        // A fresh load starts on every view creation, even when the state already holds media.
        this.loadMedia();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts the same load, and any load still running is disposed first.
        this.loadMedia();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.resourceSubscription;
        if (subscription != null) {
            subscription.cancel();
        }

        // Both handles are nulled so that a recreated view starts without stale ones.
        this.resourceSubscription = null;
        Disposable disposable = this.loadDisposable;
        if (disposable != null) {
            RxUtils.dispose(disposable);
        }

        this.loadDisposable = null;
    }

    @Override
    public Integer getNavigationIcon() {
        // The default implementation's result is discarded, and null means no navigation icon.
        TitledFragment.DefaultImpls.getNavigationIcon(this);
        return null;
    }

    public MediaListFragment() {
        this.itemMinWidth = 160.0F;
        this.media = new ArrayList<>();
    }
}
