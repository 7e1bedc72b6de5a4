/*
 * Shows one special news item. On attach it takes the first special item found among the home news
 * entries in the store's state and sends a view event. The view then binds that item at once and
 * requests it twice, from cache and then normally. Requests share one CompositeDisposable that a
 * pull-to-refresh replaces, and a store subscription is tied to the view's life. onAttach must
 * find an item before onViewCreated, since initialNews is set only there and nothing is bound or
 * loaded without it. onDestroyView unsubscribes, disposes requests and cancels image downloads.
 */
package app.news;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.event.ImageViewExtensionsKt;
import app.analytics.event.SpecialNewsViewEvent;
import app.api.ApiServices;
import app.api.CacheMode;
import app.callbacks.BitmapUtils;
import app.callbacks.ViewFinder;
import app.databinding.SpecialNewsDetailBinding;
import app.dispatch.ActionDispatcher;
import app.dispatch.ApiMapper;
import app.runnable.BindNewsRunnable;
import app.util.FragmentUtils;
import app.rx.DisposableUtils;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.SpecialNews;

import kotlin.jvm.internal.Intrinsics;
import app.utils.DateFormatter;
import jp.co.renvibex.rsr.RSR.R;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.ArrayList;
import java.util.Date;
import kotlin.collections.CollectionsKt;

public final class SpecialNewsDetailFragment extends Fragment implements TitledFragment, HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Replaced on each onViewCreated after the old one is unsubscribed, and nulled in
     * onDestroyView.
     */
    public Subscription subscription;
    /**
     * Holds the cache and normal loads from onViewCreated, or the single load from onRefresh, so
     * one dispose cancels all of them; null after the view is destroyed.
     */
    public CompositeDisposable requestDisposable;

    /**
     * Created only when onViewCreated has both a Context and an initial item; without it bindNews
     * sets the content text to null.
     */
    public HtmlRenderer htmlRenderer;

    /**
     * These views are assigned in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException through the explicit checks below.
     */
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView dateTextView;
    public TextView titleTextView;
    public ImageView thumbnailImageView;
    public TextView contentTextView;

    /**
     * initialNews comes from onAttach; news is preferred over it wherever both are read (menu URL,
     * content text, image rebind).
     */
    public SpecialNews initialNews;
    public SpecialNews news;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Keeps only NewsItems, maps each to its non-null specialItem, then takes the first; for
        // items [other, NewsItems(specialItem=null), NewsItems(specialItem=A)] the result is A.
        SpecialNews special = null;
        Store maybeStore = FragmentUtils.getStore(this);
        if (maybeStore != null) {
            AppState state = (AppState) maybeStore.state;
            if (state != null) {
                Home home = state.home;
                if (home != null) {
                    ArrayList newsItemsList = new ArrayList();
                    for (Object item : home.items) {
                        if (item instanceof HomeItem.NewsItems) {
                            newsItemsList.add(item);
                        }
                    }

                    ArrayList specialNewsList = new ArrayList();
                    for (Object newsItem : newsItemsList) {
                        SpecialNews item = ((HomeItem.NewsItems) newsItem).data.specialItem;
                        if (item != null) {
                            specialNewsList.add(item);
                        }
                    }
                    special = (SpecialNews) CollectionsKt.firstOrNull(specialNewsList);
                }
            }
        }
        // With no store, state, home or special item, initialNews keeps its previous value and no
        // event is sent.
        if (special == null) {
            return;
        }
        initialNews = special;
        ViewUtils.sendEvent(context, new SpecialNewsViewEvent(special));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Colors colors;

        // Inflated with attachToParent false because the fragment manager adds the returned root
        // itself.
        SpecialNewsDetailBinding binding = (SpecialNewsDetailBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_special_news_detail, container, false);
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                colors = state.colors;
            } else {
                colors = null;
            }
        } else {
            colors = null;
        }
        // Colors are null when there is no store or state, so the binding receives null.
        binding.setColors(colors);
        View v = binding.getRoot();
        View findView = ViewFinder.find(v, "binding.root", R.id.special_news_detail_swipe_refresh_layout, "v.findViewById(R.id.spec…ail_swipe_refresh_layout)");
        this.swipeRefreshLayout = (SwipeRefreshLayout) findView;
        View findView2 = v.findViewById(R.id.special_news_detail_item_date);
        // Fails fast if the layout lacks the id instead of storing a null view.
        Intrinsics.checkNotNullExpressionValue(findView2, "v.findViewById((R.id.spe…l_news_detail_item_date))");
        this.dateTextView = (TextView) findView2;
        View findView3 = v.findViewById(R.id.special_news_detail_item_title);
        Intrinsics.checkNotNullExpressionValue(findView3, "v.findViewById(R.id.spec…l_news_detail_item_title)");
        this.titleTextView = (TextView) findView3;
        View findView4 = v.findViewById(R.id.special_news_detail_item_thumbnail);
        Intrinsics.checkNotNullExpressionValue(findView4, "v.findViewById(R.id.spec…ws_detail_item_thumbnail)");
        this.thumbnailImageView = (ImageView) findView4;
        View findView5 = v.findViewById(R.id.special_news_detail_item_content);
        Intrinsics.checkNotNullExpressionValue(findView5, "v.findViewById(R.id.spec…news_detail_item_content)");
        this.contentTextView = (TextView) findView5;
        return v;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getStringResource(this, "news_detail_title");
    }

    @Override
    public Integer getMenuResId() {
        // URL lookup order is news.url, then initialNews.url; with neither, no menu is shown.
        SpecialNews news = this.news;
        String url = news == null ? null : news.url;
        boolean openWithChrome = false;
        if (url == null) {
            SpecialNews initialNews = this.initialNews;
            if (initialNews == null) {
                url = null;
            } else {
                url = initialNews.url;
            }
            if (url == null) {
                // openWithChrome is still false here, so this branch always returns null.
                return openWithChrome ? Integer.valueOf(R.id.menu_chrome) : null;
            }
        }
        Uri uri = FragmentUtils.parseUri(url);
        // A URL that does not parse, or that BitmapUtils.isChromeUri rejects, gives no menu.
        openWithChrome = uri != null ? BitmapUtils.isChromeUri(uri) : false;
        return openWithChrome ? Integer.valueOf(R.id.menu_chrome) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Unsubscribing first keeps a recreated view from leaving two render subscriptions on the
        // store.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Subscription subscription2 = null;
        Store maybeStore = FragmentUtils.getStore(this);
        if (maybeStore != null) {
            subscription2 = maybeStore.subscribe(new RenderFunction(this));
        }
        this.subscription = subscription2;
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
        // The refresh listener is set before the initial-item check, so pulling to refresh still
        // starts a load when nothing was bound.
        swipeRefreshLayout.setOnRefreshListener(this);
        SpecialNews initial = this.initialNews;
        // Without an initial item there is no renderer, no bind and no initial load.
        if (initial == null) {
            return;
        }
        // The HTML renderer is created before this first bind, so the content text is rendered
        // together with date, title and thumbnail.
        Context context = getContext();
        if (context != null) {
            this.htmlRenderer = new HtmlRenderer(context, this);
        }
        bindNews(initial);
        // The cache-mode load is added before the normal one, and both live in the same composite.
        this.requestDisposable = new CompositeDisposable();
        CompositeDisposable compositeDisposable = this.requestDisposable;
        compositeDisposable.add(loadNews(CacheMode.CACHE));
        CompositeDisposable compositeDisposable2 = this.requestDisposable;
        if (compositeDisposable2 != null) {
            compositeDisposable2.add(loadNews(CacheMode.NORMAL));
        }
    }

    @Override
    public void onRefresh() {
        // Disposing the old composite stops its callbacks from running after the new request
        // starts; refresh uses only the normal cache mode.
        CompositeDisposable compositeDisposable = this.requestDisposable;
        if (compositeDisposable != null) {
            DisposableUtils.dispose(compositeDisposable);
        }
        this.requestDisposable = new CompositeDisposable();
        CompositeDisposable compositeDisposable2 = this.requestDisposable;
        compositeDisposable2.add(loadNews(CacheMode.NORMAL));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each resource is released and its field nulled, so a later onViewCreated starts from a
        // clean state.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        Subscription sub = null;
        this.subscription = sub;
        CompositeDisposable compositeDisposable = this.requestDisposable;
        if (compositeDisposable != null) {
            DisposableUtils.dispose(compositeDisposable);
        }
        CompositeDisposable dispose = null;
        this.requestDisposable = dispose;
        HtmlRenderer htmlRenderer = this.htmlRenderer;
        if (htmlRenderer != null) {
            // Cancels image downloads still pending for the content that is being torn down.
            htmlRenderer.cancelDownloads();
        }
        this.htmlRenderer = null;
    }

    /**
     * Fills date, title, thumbnail and HTML content from the item; returns silently when the
     * fragment has no Context.
     */
    public final void bindNews(SpecialNews news) {
        String format;
        Context context = getContext();
        if (context == null) {
            return;
        }
        TextView textView = this.dateTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dateTextView");
            throw null;
        }
        Date updatedAt = news.updatedAt;
        // A null updatedAt clears the date text instead of formatting it.
        if (updatedAt == null) {
            format = null;
        } else {
            format = DateFormatter.format(updatedAt, context);
        }
        ViewUtils.setText(textView, format);
        TextView textView2 = this.titleTextView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        ViewUtils.setText(textView2, news.title);
        ImageView imageView = this.thumbnailImageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("thumbnailImageView");
            throw null;
        }
        // Only the thumbnail reference is supplied; the other options are passed as null or false.
        ImageViewExtensionsKt.loadImage(imageView, news.thumbnail, null, null, null, false, null, 62);
        SpecialNews news2 = this.news;
        boolean noContent = true;
        // Content from this.news wins; for example, if news.content is null and the argument holds
        // "<p>x</p>", the argument's content is used.
        String content = news2 == null ? null : news2.content;
        if (content == null) {
            content = news.content;
        }
        // Null and empty content are treated alike: the content text is cleared and the HTML
        // renderer is skipped.
        if (content != null) {
            if (content.length() != 0) {
                noContent = false;
            }
        }
        if (noContent) {
            TextView textView3 = this.contentTextView;
            if (textView3 != null) {
                ViewUtils.setText(textView3, null);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
                throw null;
            }
        }

        TextView textView4 = this.contentTextView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
            throw null;
        }
        ViewUtils.show(textView4);
        TextView contentTextView = this.contentTextView;
        if (contentTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
            throw null;
        }

        // With no renderer, spanned stays null, so the content text is cleared rather than showing
        // raw HTML.
        CharSequence spanned = null;
        HtmlRenderer htmlRenderer = this.htmlRenderer;
        if (htmlRenderer != null) {
            spanned = htmlRenderer.toSpanned(content);
        }
        contentTextView.setText(spanned);
        TextView contentTextView2 = this.contentTextView;
        if (contentTextView2 != null) {
            // A new LinkMovementHelper on each bind sends taps on links in the content to
            // onLinkClick.
            contentTextView2.setMovementMethod(new LinkMovementHelper(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contentTextView");
            throw null;
        }
    }

    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Without a store the tap is ignored.
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            return;
        }
        String uriString = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
        // The link is dispatched as an OpenUrl action whose DeepLink uses the SYSTEM opener.
        store.dispatch(new Action.OpenUrl(new DeepLink(uriString, DeepLink.Opener.SYSTEM)));
    }

    /**
     * Requests the special news item in the given cache mode and returns the subscription so
     * callers can add it to a composite.
     */
    public final Disposable loadNews(CacheMode mode) {
        ApiServices api;
        Store store = FragmentUtils.getStore(this);
        if (store == null) {
            api = null;
        } else {
            AppState state = (AppState) store.state;
            if (state == null) {
                api = null;
            } else {
                api = state.api;
            }
        }
        if (api == null) {
            // EmptyDisposable.NEVER stands in when no API is reachable, so callers can add the
            // result without a null check.
            return EmptyDisposable.NEVER;
        }
        // Next and error handlers are built around this fragment; completion does nothing and the
        // subscribe hook ignores the upstream disposable.
        return ViewUtils.toObservable(api.newsApi.getSpecialNews(mode.value)).subscribe(
                new ActionDispatcher(this, 16),
                new ApiMapper(this, 20),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer());
    }

    @Override
    public void onImageLoaded() {
        // Picks news, falling back to initialNews; with neither there is nothing to refresh.
        SpecialNews record2 = this.news;
        if (record2 == null) {
            record2 = this.initialNews;
            if (record2 == null) {
                return;
            }
        }
        // Posting to the main looper runs the queued BindNewsRunnable on the UI thread after the
        // current callback returns, whatever thread reported the image.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new BindNewsRunnable(this, record2, 14));
    }
}
