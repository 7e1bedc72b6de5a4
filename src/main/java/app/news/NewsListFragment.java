/*
 * Shows the news list with pull-to-refresh. onViewCreated fills the shared newsList from the
 * store's home news, wires the adapter and divider, then fetches the list from the api; each
 * refresh gesture repeats that fetch. Results go to a CallbackAdapter and errors to a Segue, both
 * built on this fragment. Tapping an entry opens NewsDetailFragment inside a parent HomeFragment
 * when the entry has content or a summary; otherwise its url is opened in the browser and an
 * analytics event is sent. onDestroyView cancels the fetch and the store subscription.
 */
package app.news;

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

import app.analytics.event.NewsUrlOpenEvent;
import app.api.ApiServices;
import app.databinding.SwipeRecyclerColorsBinding;
import app.dispatch.CallbackAdapter;
import app.dispatch.Segue;
import app.home.HomeFragment;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.rx.DisposableUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.ui.SkipItemDecoration;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.News;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class NewsListFragment extends Fragment implements TitledFragment, OnNewsClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final int INIT_FLAG = 0;
    /**
     * The one pending list request; loadNews disposes the previous one first, so refreshes never
     * overlap.
     */
    public io.reactivex.disposables.Disposable loadSubscription;
    public RecyclerView recyclerView;
    /**
     * The adapter holds this same list, so it is changed in place rather than replaced.
     */
    public final ArrayList<News> newsList = new ArrayList<>();
    public Subscription subscription;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public Integer getMenuResId() {
        TitledFragment.DefaultImpls.getMenuResId(this);
        return null;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.localizedString(this, "news_list_title");
    }

    /**
     * Without a store api nothing happens and any running request is left alone.
     */
    public final void loadNews() {
        AppState appState;
        Store store = FragmentUtils.getStore(this);
        ApiServices api = null;
        if (!(store == null || (appState = (AppState) store.state) == null)) {
            api = appState.api;
        }
        if (api != null) {
            io.reactivex.disposables.Disposable disposable = this.loadSubscription;
            if (disposable != null) {
                DisposableUtils.dispose(disposable);
            }
            this.loadSubscription = ViewUtils.applySchedulers(api.newsApi.getNewsList()).subscribe(new CallbackAdapter(this, 15), new Segue(this, 24), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppState appState;
        SwipeRecyclerColorsBinding inflate = (SwipeRecyclerColorsBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_news_list,
                viewGroup, false);
        Colors colors = null;
        Store store = FragmentUtils.getStore(this);
        if (!(store == null || (appState = (AppState) store.state) == null)) {
            colors = appState.colors;
        }
        inflate.setColors(colors);
        View root = inflate.getRoot();
        Context context = root.getContext();
        // Falls back to color 0 when colorPrimary cannot be resolved; the spinner uses that one
        // color for all three of its scheme colors.
        Integer valueOf = ViewUtils.resolveThemeColor(context, "colorPrimary");
        int intRepresentation = valueOf != null ? valueOf.intValue() : 0;
        View findViewById = root.findViewById(R.id.news_list_swipe_refresh_layout);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        View findViewById2 = root.findViewById(R.id.news_list_recycler_view);
        this.recyclerView = (RecyclerView) findViewById2;
        this.swipeRefreshLayout.setColorSchemeColors(intRepresentation, intRepresentation, intRepresentation);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        this.subscription = null;
        io.reactivex.disposables.Disposable disposable = this.loadSubscription;
        if (disposable != null) {
            DisposableUtils.dispose(disposable);
        }
        this.loadSubscription = null;
    }

    @Override
    public void onNewsClicked(News news) {
        boolean z = false;
        if (news.content != null) {
            String content = news.content;
            if (!(content == null || content.length() == 0)) {
                z = true;
            }
        }
        if (!z) {
            String summary = news.summary;
            if (summary == null || summary.length() == 0) {
                Store store = FragmentUtils.getStore(this);
                if (store != null) {
                    String url = news.url;
                    if (url == null) {
                        url = "";
                    }
                    store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.BROWSER)));
                }
                // The analytics event is sent only while attached; the url action has already been
                // dispatched either way.
                Context context = getContext();
                if (context != null) {
                    ViewUtils.sendEvent(context, new NewsUrlOpenEvent(news));
                    return;
                }
                return;
            }
        }
        // The detail screen opens only when the parent is a HomeFragment; under any other parent
        // the tap has no effect.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof HomeFragment) {
            ((HomeFragment) parentFragment).showChildFragment(new NewsDetailFragment().withNews(news), "news_detail");
        }
    }

    @Override
    public void onRefresh() {
        loadNews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AppState appState;
        Home home;
        super.onViewCreated(view, bundle);
        Subscription subscription2 = this.subscription;
        if (subscription2 != null) {
            subscription2.unsubscribe();
        }
        List<News> list = null;
        Store store = FragmentUtils.getStore(this);
        // Store changes need no re-rendering on this screen.
        this.subscription = store != null ? store.subscribe((event, state) -> Unit.INSTANCE) : null;
        this.swipeRefreshLayout.setOnRefreshListener(this);
        Context context = view.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        NewsListAdapter newsListAdapter = new NewsListAdapter(this.newsList, this);
        // The list's own size does not depend on how many items it holds, so item changes need no
        // relayout of the RecyclerView.
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(newsListAdapter);
        // The divider is added only when the drawable resolves; otherwise rows have no separators.
        Drawable drawable = ViewUtils.getDrawable(view.getContext(), R.drawable.divider);
        if (drawable != null) {
            Context context2 = view.getContext();
            DividerItemDecoration skipItemDecoration = new SkipItemDecoration(context2, DividerItemDecoration.VERTICAL);
            skipItemDecoration.setDrawable(drawable);
            this.recyclerView.addItemDecoration(skipItemDecoration);
        }
        Store store2 = FragmentUtils.getStore(this);
        if (!(store2 == null || (appState = (AppState) store2.state) == null || (home = appState.home) == null)) {
            list = home.getNews();
        }
        // Items replace the retained list, so a re-created view starts again from the home items.
        this.newsList.clear();
        this.newsList.addAll(list == null ? CollectionsKt.emptyList() : list);
        // The fetch starts right after filling the list, so the home items show while the request
        // is running.
        loadNews();
    }
}
