/*
 * Shows one news entry in detail, identified only by an integer id stored in the fragment
 * arguments. onAttach looks that id up among the home news held in the store, falls back to a News
 * built from the id alone, and sends a view event. onViewCreated binds that item, starts a cached
 * and a normal getNews request, then creates the HTML renderer and binds again so the body can
 * render as HTML. Binding and the menu prefer values from cachedNews over newsItem, and
 * onImageLoaded posts a rebind to the main thread when an inline image arrives. onDestroyView
 * cancels the store subscription, both requests and the renderer's downloads.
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

import app.analytics.event.ImageViewExtensionsKt;
import app.analytics.event.NewsViewEvent;
import app.api.ApiServices;
import app.api.CacheMode;
import app.callbacks.BitmapUtils;
import app.callbacks.ViewFinder;
import app.databinding.ThreeTextRowBinding;
import app.dispatch.ApiMapper;
import app.utils.DateFormatter;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.runnable.BindNewsRunnable;
import app.rx.DisposableUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.task.CartFunctions;
import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.News;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewsDetailFragment extends Fragment implements TitledFragment, HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public TextView contentTextView;
    public TextView dateTextView;
    /**
     * Exists only between onViewCreated and onDestroyView; while it is null, bindNews cannot
     * render the HTML body.
     */
    public HtmlRenderer htmlParser;
    /**
     * Set in every onAttach, either to the matching home item or to a News holding only the id.
     */
    public News newsItem;
    public ImageView thumbnailImageView;
    public TextView titleTextView;
    /**
     * When non-null, its url, content and summary take precedence over those of newsItem in
     * getMenuResId, bindNews and onImageLoaded.
     */
    public News cachedNews;
    /**
     * Holds both getNews requests started in onViewCreated, so onDestroyView can dispose them
     * together.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    public Subscription subscription;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public Integer getMenuResId() {
        String str;
        News news = this.cachedNews;
        boolean z = true;
        if (news == null || (str = news.url) == null) {
            News news2 = this.newsItem;
            if (news2 != null) {
                str = news2.url;
            } else {
                str = null;
            }
            if (str == null) {
                z = false;
            }
        }
        if (!z) {
            return null;
        }
        Uri parseUri = FragmentUtils.parseUri(str);
        if (parseUri == null || !BitmapUtils.isSupportedUri(parseUri)) {
            return null;
        }
        return Integer.valueOf(R.id.menu_chrome);
    }

    @Override
    public String getTitle() {
        return FragmentUtils.localizedString(this, "news_detail_title");
    }

    /**
     * Requests the full entry for newsItem's id with the given cache mode; results go to an
     * ApiMapper built on this fragment and errors are logged. Without a store api or an item it
     * returns a no-op disposable, so callers can add the result to a CompositeDisposable without
     * checking.
     */
    public final io.reactivex.disposables.Disposable observeNews(CacheMode cacheMode) {
        io.reactivex.disposables.Disposable never = io.reactivex.internal.disposables.EmptyDisposable.NEVER;
        AppState appState;
        ApiServices api;
        Store store = FragmentUtils.getStore(this);
        if (store != null && (appState = (AppState) store.state) != null) {
            api = appState.api;
        } else {
            api = null;
        }
        if (api == null) {
            return never;
        }
        News news = this.newsItem;
        Integer valueOf = news != null ? Integer.valueOf(news.id) : null;
        if (valueOf == null) {
            return never;
        }
        return ViewUtils.applySchedulers(api.newsApi.getNews(valueOf.intValue(), cacheMode.value)).subscribe(new ApiMapper(this, 19), CartFunctions.LOG_ERROR, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Stores only the id, not the News object; onAttach rebuilds the item from home state, so
     * fields known only to the passed object are not kept. Must be called before the fragment is
     * attached.
     */
    public final NewsDetailFragment withNews(News news) {
        Bundle bundle = new Bundle();
        bundle.putInt("news_id", news.id);
        setArguments(bundle);
        return this;
    }

    /**
     * Fills date, title and thumbnail from the given entry, then chooses the body: HTML content
     * when non-empty, otherwise the plain summary. Does nothing while detached, when there is no
     * context.
     */
    public final void bindNews(News news) {
        String str;
        Context context = getContext();
        if (context == null) {
            return;
        }
        ViewUtils.setText(this.dateTextView, DateFormatter.format(news.publishedAt, context));
        ViewUtils.setText(this.titleTextView, news.title);
        ImageViewExtensionsKt.loadImage$default(this.thumbnailImageView, news.thumbnail, null, null, null, false, null, 46);
        News news2 = this.cachedNews;
        // Cached content wins whenever it is non-null, even if empty: with cachedNews content ""
        // and news content "<p>x</p>", str is "" and the summary branch runs.
        if (news2 == null || (str = news2.content) == null) {
            str = news.content;
        }
        boolean z = true;
        if (str == null || str.length() == 0) {
            z = false;
        }
        if (z) {
            ViewUtils.show(this.contentTextView);
            HtmlRenderer htmlRenderer = this.htmlParser;
            // If onViewCreated has not yet created the renderer, the text is set to null.
            // onViewCreated rebinds once the renderer exists.
            this.contentTextView.setText(htmlRenderer != null ? htmlRenderer.toSpanned(str) : null);
            // Makes links in the rendered body tappable; taps are reported to onLinkClick.
            this.contentTextView.setMovementMethod(new LinkMovementHelper(this));
        } else {
            // Summary comes from cachedNews, else from the given entry, else an empty string, so
            // old text is replaced even when neither has a summary.
            String str2 = "";
            News news3 = this.cachedNews;
            String summary = news3 != null ? news3.summary : null;
            if (summary == null) {
                String summary2 = news.summary;
                if (summary2 != null) {
                    str2 = summary2;
                }
                summary = str2;
            }
            ViewUtils.setText(this.contentTextView, summary);
        }
    }

    @Override
    public void onAttach(Context context) {
        AppState appState;
        Home home;
        super.onAttach(context);
        Bundle arguments = getArguments();
        int i = -1;
        if (arguments != null) {
            i = arguments.getInt("news_id");
        }
        Store store = FragmentUtils.getStore(this);
        News news;
        News news2 = null;
        if (store != null && (appState = (AppState) store.state) != null && (home = appState.home) != null) {
            for (News item : home.getNews()) {
                if (item.id == i) {
                    news2 = item;
                    break;
                }
            }
        }
        if (news2 != null) {
            news = news2;
        } else {
            news = new News(i);
        }
        this.newsItem = news;
        ViewUtils.sendEvent(context, new NewsViewEvent(news));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppState appState;
        ThreeTextRowBinding inflate = (ThreeTextRowBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_news_detail,
                viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        }
        inflate.setColors(colors);
        View view = inflate.getRoot();
        this.dateTextView = (TextView) ViewFinder.findView(view, "binding.root", R.id.news_detail_item_date, "v.findViewById((R.id.news_detail_item_date))");
        View findViewById = view.findViewById(R.id.news_detail_item_title);
        this.titleTextView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.news_detail_item_thumbnail);
        this.thumbnailImageView = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.news_detail_item_content);
        this.contentTextView = (TextView) findViewById3;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        this.subscription = null;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            DisposableUtils.dispose(compositeDisposable);
        }
        this.disposables = null;
        HtmlRenderer htmlRenderer = this.htmlParser;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.htmlParser = null;
    }

    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String uri2 = uri.toString();
            store.dispatch(new Action.OpenUrl(new DeepLink(uri2, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public void onImageLoaded() {
        News news = this.cachedNews;
        if (news == null) {
            news = this.newsItem;
            if (news == null) {
                return;
            }
        }
        new Handler(Looper.getMainLooper()).post(new BindNewsRunnable(this, news, 11));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // Store changes need no re-rendering on this screen.
        this.subscription = store != null ? store.subscribe((event, state) -> Unit.INSTANCE) : null;
        News news = this.newsItem;
        if (news == null) {
            return;
        }
        bindNews(news);
        io.reactivex.disposables.CompositeDisposable compositeDisposable2 = new io.reactivex.disposables.CompositeDisposable();
        this.disposables = compositeDisposable2;
        // Both requests run together; the cache-mode request is issued first, so it can answer
        // before the normal one.
        compositeDisposable2.add(observeNews(CacheMode.CACHE));
        // The field was just assigned, so this check always passes here.
        io.reactivex.disposables.CompositeDisposable compositeDisposable3 = this.disposables;
        if (compositeDisposable3 != null) {
            compositeDisposable3.add(observeNews(CacheMode.NORMAL));
        }
        // Without a context no renderer is made and the body keeps its first, unrendered binding.
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The renderer is created after the first bindNews, so the content is bound again once it
        // exists.
        this.htmlParser = new HtmlRenderer(context, this);
        bindNews(news);
    }
}
