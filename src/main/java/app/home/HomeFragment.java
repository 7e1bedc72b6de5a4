/*
 * Builds the home screen: a RecyclerView whose HomeAdapter is filled from the store's home data, a
 * pinned toolbar that fades in as the list scrolls, and a child container where detail and list
 * screens are pushed through showChildFragment. Clicks arrive through the HomeItemListener
 * methods. These either dispatch an OpenUrl action, hand a resolved deep link to AuthNavigator, or
 * show a child fragment. onViewCreated subscribes a StateRenderer that calls back into
 * updatePinnedToolbar, updateToolbarIcons and the adapter as store events arrive, and
 * onDestroyView drops it. onCreateView must run first, since it assigns pinnedToolbar and
 * recyclerView, which later methods throw on when unset.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.BannerUrlOpenEvent;
import app.analytics.event.HeadlineUrlOpenEvent;
import app.analytics.event.NewsUrlOpenEvent;
import app.analytics.event.SocialBannerUrlOpenEvent;
import app.analytics.event.SpecialNewsUrlOpenEvent;
import app.analytics.event.SponsorBannerUrlOpenEvent;
import app.account.UserAccountFragment;
import app.bridge.AuthService;
import com.google.android.material.badge.BadgeDrawable;
import app.callbacks.BitmapUtils;
import app.state.MultiCallback;
import app.callbacks.ViewFinder;
import app.camera.AuthNavigator;
import app.alvato.AlvatoFragment;
import app.databinding.ScreenToolbarBinding;
import app.ui.SkipItemDecoration;
import app.help.HelpListFragment2;
import app.host.BaseFragment;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import media.MediaListFragment;
import app.menu.MenuItemTintHelper;
import app.merch.MerchesFragment;
import app.model.BoundsPadding;
import app.news.NewsDetailFragment;
import app.news.NewsListFragment;
import app.news.SpecialNewsDetailFragment;
import app.noticeboard.NoticeBoardFragment;
import app.notification.ui.NotificationListFragment;
import app.questionnaire.ViewUtils;
import app.shoplist.ShopListFragment;
import app.state.Action;
import app.state.AppState;
import app.util.FragmentUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Headline;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.HomeMenuItem;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Media;
import com.solbevia.fespli.model.MerchCategory;
import com.solbevia.fespli.model.MerchItem;
import com.solbevia.fespli.model.News;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.SocialMediaAccount;
import com.solbevia.fespli.model.SpecialNews;
import com.solbevia.fespli.model.Sponsor;
import com.solbevia.fespli.model.SubMenu;
import com.solbevia.fespli.model.Video;
import com.solbevia.fespli.view.RoundFrameLayout;

import identifier.ActionBarUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.DeepLink;
import app.state2.MerchState;
import app.state2.NavigationTarget;
import app.state2.TimetableKey;

import allphoto.PhotoAlbumFragment;

import unnamed.ColorBindingAdapter;

import userlist.UserListFragment;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexingIterator;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The single onMenuItemClick satisfies both the Toolbar and PopupMenu click-listener interfaces,
 * since they share that signature. In the shown code only the pinned toolbar is wired to it,
 * because the submenu popup gets its own SubMenuClickListener.
 */
public final class HomeFragment extends Fragment implements BaseFragment, Toolbar.OnMenuItemClickListener, HomeItemListener, FragmentManager.OnBackStackChangedListener, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Tinted notifications drawable from updateToolbarIcons. It is used as the pinned toolbar's
     * navigation icon and as the anchor the unread badge is attached to and detached from. It is
     * null when there was no context or no themed drawable.
     */
    public Drawable navigationIcon;
    /**
     * Unread-notification badge currently attached to the pinned toolbar; updatePinnedToolbar
     * detaches it and stores a freshly attached one on every call.
     */
    public BadgeDrawable pinnedToolbarHelper;
    /**
     * Assigned in onCreateView; the methods that use it throw an uninitialized-property exception
     * while it is null, so they may only run once the view exists.
     */
    public Toolbar pinnedToolbar;
    public RecyclerView recyclerView;
    /**
     * Holds the negated vertical scroll offset of the list, so scrolling 150 px down stores -150;
     * updateToolbarAlpha negates it back before dividing.
     */
    public int scrollOffset;
    /**
     * Store subscription that feeds events to StateRenderer; replaced in onViewCreated, and
     * released and nulled in onDestroyView.
     */
    public Subscription subscription;
    /**
     * Created in onViewCreated; updateToolbarAlpha throws while it is null.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Bound to the main looper so that onResume can post updateToolbarAlpha to run as a later
     * main-thread message.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Destination handed to onPageChanged while the fragment had no context, kept instead of being
     * resolved.
     */
    public DeepLink pendingDestination;

    @Override
    public void onHomeMenuItemClick(View anchor, HomeMenuItem menuItem) {
        // With no submenus the item acts as a plain link: a non-null url is opened in the browser
        // through the store, and a null url or missing store makes the click do nothing.
        Collection submenus = menuItem.submenus;
        if (submenus == null || submenus.isEmpty()) {
            String url = menuItem.url;
            if (url != null) {
                Store store = FragmentUtils.getStore(this);
                if (store != null) {
                    store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.BROWSER)));
                    return;
                }
                return;
            }
            return;
        }
        // Otherwise a popup is built under the popup-menu theme, anchored to the tapped view, with
        // one entry per submenu.
        List submenuList = menuItem.submenus;
        androidx.appcompat.view.ContextThemeWrapper themedContext = new androidx.appcompat.view.ContextThemeWrapper(requireContext(), R.style.FespliTheme_PopupMenu);
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(themedContext, anchor);
        Iterator it = CollectionsKt.withIndex(submenuList).iterator();
        while (true) {
            IndexingIterator indexedIterator = (IndexingIterator) it;
            if (!indexedIterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = indexedIterator.next();
            int index = indexedValue.getIndex();
            SubMenu subMenu = (SubMenu) indexedValue.getValue();
            // All entries share group 1 and order 0, so they stay in insertion order and
            // getItem(index) below returns the entry just added. An entry is disabled when its
            // submenu url is null or empty, e.g. a url of "" gives a greyed-out item.
            popupMenu.getMenu().add(1, subMenu.id, 0, subMenu.title);
            Menu popupItems = popupMenu.getMenu();
            Intrinsics.checkNotNullExpressionValue(popupItems, "popup.menu");
            MenuItem item = popupItems.getItem(index);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            String url2 = subMenu.url;
            item.setEnabled(!(url2 == null || url2.length() == 0));
        }
        // Selections are resolved against the same submenu list by SubMenuClickListener, not by
        // this fragment's onMenuItemClick.
        popupMenu.setOnMenuItemClickListener(new SubMenuClickListener(submenuList, this));
        // Shows the popup; it needs an anchor view to be shown
        popupMenu.show();
    }

    @Override
    public void onHeadlineClick(Headline headline) {
        // A null headline url is sent as an empty string rather than skipped, so the action is
        // dispatched whenever a store exists.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String str = headline.url;
            if (str == null) {
                str = "";
            }
            store.dispatch(new Action.OpenUrl(new DeepLink(str, DeepLink.Opener.BROWSER)));
        }
        // The analytics event is logged whenever a context exists, even when no store was found
        // and nothing was opened.
        Context context = getContext();
        if (context != null) {
            ViewUtils.logEvent(context, new HeadlineUrlOpenEvent(headline));
        }
    }

    @Override
    public int getToolbarVisibility() {
        // Returns View.GONE (8) when the fragment is not added or no child fills
        // home_child_container, and View.VISIBLE (0) once a child screen is there.
        if (!isAdded() || getChildFragmentManager().findFragmentById(R.id.home_child_container) == null) {
            return 8;
        }
        return 0;
    }

    @Override
    public void onPhotoClick(Photo photo) {
        DeepLink.Companion companion = DeepLink.Companion;
        // The deep-link path is "photos/" plus the id, e.g. id 42 gives "photos/42"; when fromPath
        // yields null the click is ignored.
        String path = Intrinsics.stringPlus("photos/", photo.id);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        DeepLink fromPath = companion.fromPath(path, requireContext);
        if (fromPath == null) {
            return;
        }
        // The resolved link goes to AuthNavigator together with the store; nothing happens without
        // a store.
        app.host.MainStore appState = FragmentUtils.getStore(this);
        if (appState != null) {
            AuthNavigator.open(fromPath, appState);
        }
    }

    @Override
    public void onNewsClick(News news) {
        CharSequence summary;
        CharSequence content;
        // Opens the in-app detail when either content or summary is non-empty, and falls back to
        // the url only when both are null or empty. For example, content "" with summary "Hi"
        // shows the detail, while content "" with summary null opens the browser.
        if (!(news.content == null || ((content = news.content) != null && content.length() == 0)) || !(news.summary == null || ((summary = news.summary) != null && summary.length() == 0))) {
            NewsDetailFragment newsDetail = new NewsDetailFragment();
            newsDetail.withNews(news);
            showChildFragment(newsDetail, "news_detail");
            return;
        }
        // Browser fallback: a null url is sent as an empty string, and the analytics event is
        // logged only on this path, not when the detail screen is shown.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String str = news.url;
            if (str == null) {
                str = "";
            }
            store.dispatch(new Action.OpenUrl(new DeepLink(str, DeepLink.Opener.BROWSER)));
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        ViewUtils.logEvent(context, new NewsUrlOpenEvent(news));
    }

    @Override
    public void onShopClick(Shop shop) {
        DeepLink.Companion companion = DeepLink.Companion;
        // Same flow as onPhotoClick with the path "shops/" plus the shop id.
        String path = Intrinsics.stringPlus("shops/", shop.shopId);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        DeepLink fromPath = companion.fromPath(path, requireContext);
        if (fromPath == null) {
            return;
        }
        app.host.MainStore appState = FragmentUtils.getStore(this);
        if (appState != null) {
            AuthNavigator.open(fromPath, appState);
        }
    }

    public final void updatePinnedToolbar() {
        AppState appState;
        Store store = FragmentUtils.getStore(this);
        // The unread count defaults to 0 when there is no store or state, which hides the badge
        // below.
        int i = 0;
        if (!(store == null || (appState = (AppState) store.state) == null)) {
            i = appState.unreadNotificationCount;
        }
        Toolbar toolbar = pinnedToolbar;
        if (toolbar != null) {
            // The old badge is detached before a new one is attached, so repeated calls keep a
            // single badge on the toolbar. The new badge is anchored to the current navigationIcon
            // and shown only for a positive count, e.g. 3 unread shows "3" and 0 hides it.
            BoundsPadding.detach(toolbar, pinnedToolbarHelper, navigationIcon);
            Toolbar toolbar2 = pinnedToolbar;
            if (toolbar2 != null) {
                pinnedToolbarHelper = BoundsPadding.attach(toolbar2, 0, navigationIcon);
                pinnedToolbarHelper.setVisible(i > 0);
                BadgeDrawable helper = pinnedToolbarHelper;
                if (helper != null) {
                    helper.setNumber(i);
                }
                RecyclerView recyclerView = this.recyclerView;
                HomeAdapter homeAdapter = null;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter instanceof HomeAdapter) {
                    homeAdapter = (HomeAdapter) adapter;
                }
                if (homeAdapter != null) {
                    // The adapter also receives the count as its mode. Only the first item
                    // MenuFilter matches is redrawn, and when none matches nothing is refreshed.
                    homeAdapter.mode = i;
                    Integer index = CollectionsKt.indexOfFirst(homeAdapter.items, MenuFilter.INSTANCE);
                    if (index >= 0) {
                        homeAdapter.notifyItemChanged(index.intValue());
                        return;
                    }
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
        throw null;
    }

    @Override
    public void onPageChanged(DeepLink destination) {
        Context context = getContext();
        if (context == null) {
            // Without a context the link cannot be resolved, so it is stored and the call returns.
            this.pendingDestination = destination;
            return;
        }
        // Only links resolving to an InternalApp target are handled here; any other target, and an
        // Account destination, are ignored.
        NavigationTarget target = destination.resolve(context);
        boolean isInternalApp = target instanceof NavigationTarget.InternalApp;
        NavigationTarget.InternalApp internalApp = null;
        if (isInternalApp) {
            internalApp = (NavigationTarget.InternalApp) target;
        }
        if (internalApp == null) {
            return;
        }
        app.state2.Destination destination2 = internalApp.link;
        if (destination2 instanceof app.state2.Destination.Account) {
            return;
        }
        // Branches that only need a new fragment and tag set these two and fall through to the
        // single showChildFragment at the end. Branches that must add arguments show their
        // fragment themselves and return. Unknown destinations return without showing anything.
        Fragment fragment;
        String str;
        if (destination2 instanceof app.state2.Destination.Settings) {
            fragment = new NewsListFragment();
            str = "news_list";
        } else if (destination2 instanceof app.state2.Destination.News) {
            NewsDetailFragment newsDetail = new NewsDetailFragment();
            // The detail screen gets a News built from the link's id alone, with no other fields
            // filled.
            newsDetail.withNews(new News(((app.state2.Destination.News) destination2).id));
            showChildFragment(newsDetail, "news_detail");
            return;
        } else if (destination2 instanceof app.state2.Destination.NewsList) {
            fragment = new SpecialNewsDetailFragment();
            str = "special_news_detail";
        } else if (destination2 instanceof app.state2.Destination.MerchList) {
            // The chosen category is the first one in the store's merch categories whose id
            // appears in the link's ids, so the store's order wins: ids [3, 7] against categories
            // 5, 7, 3 picks 7. A null id list is treated as empty. A missing store, state or match
            // leaves the category null.
            List list = ((app.state2.Destination.MerchList) destination2).ids;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            Store store = FragmentUtils.getStore(this);
            MerchCategory merchCategory = null;
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    MerchState merchState = appState.merch;
                    if (merchState != null) {
                        Iterable iterable = merchState.categories;
                        if (iterable != null) {
                            Iterator it = iterable.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    Object next = it.next();
                                    if (list.contains(((MerchCategory) next).id)) {
                                        merchCategory = (MerchCategory) next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            MerchesFragment merchesFragment = new MerchesFragment();
            Bundle bundle = new Bundle();
            // The category, possibly null, goes to MerchesFragment under the "category" argument
            // key.
            bundle.putParcelable("category", merchCategory);
            merchesFragment.setArguments(bundle);
            showChildFragment(merchesFragment, "merches");
            return;
        } else if (destination2 instanceof app.state2.Destination.Photos) {
            fragment = new PhotoAlbumFragment();
            str = "PHOTO";
        } else if (destination2 instanceof app.state2.Destination.Ranking) {
            fragment = new AlvatoFragment();
            str = "alvato";
        } else if (destination2 instanceof app.state2.Destination.CoinOrderables) {
            fragment = new NoticeBoardFragment();
            str = "notice_board";
        } else if (destination2 instanceof app.state2.Destination.Information) {
            InformationFragment informationFragment = new InformationFragment();
            ArrayList<String> arrayList = ((app.state2.Destination.Information) destination2).categoryNames;
            // The link's category names are passed under "category_names"; the null check throws
            // if the link carries none.
            Intrinsics.checkNotNullParameter(arrayList, "categories");
            Bundle bundle2 = new Bundle();
            bundle2.putStringArrayList("category_names", arrayList);
            informationFragment.setArguments(bundle2);
            showChildFragment(informationFragment, "info");
            return;
        } else if (destination2 instanceof app.state2.Destination.Cart) {
            fragment = new NotificationListFragment();
            str = "notifications";
        } else if (destination2 instanceof app.state2.Destination.Checkout) {
            fragment = new SettingsFragment();
            str = "settings";
        } else if (destination2 instanceof app.state2.Destination.UserList) {
            UserListFragment userListFragment = new UserListFragment();
            TimetableKey timetableKey = ((app.state2.Destination.UserList) destination2).id;
            // The link's TimetableKey is passed as the "user_list_id" argument, and the null check
            // throws if it is missing.
            Intrinsics.checkNotNullParameter(timetableKey, "userListId");
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("user_list_id", timetableKey);
            userListFragment.setArguments(bundle2);
            showChildFragment(userListFragment, "user_list");
            return;
        } else {
            return;
        }
        showChildFragment(fragment, str);
    }

    @Override
    public void onSocialMediaClick(SocialMediaAccount smm) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String str = smm.url;
            if (str == null) {
                str = "";
            }
            // Social links use the SYSTEM opener rather than the BROWSER one that headlines and
            // news use, and a null url is sent as an empty string.
            store.dispatch(new Action.OpenUrl(new DeepLink(str, DeepLink.Opener.SYSTEM)));
        }
        Context context = getContext();
        if (context != null) {
            ViewUtils.logEvent(context, new SocialBannerUrlOpenEvent(smm));
        }
    }

    @Override
    public void onMediaClick(Media media) {
        String url = media.url;
        // A non-empty url takes priority and is opened in the browser, returning without logging;
        // with no url the primary video is played instead.
        if ((url == null || url.length() == 0 ? 1 : 0) == 0) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                store.dispatch(new Action.OpenUrl(new DeepLink(media.url, DeepLink.Opener.BROWSER)));
                return;
            }
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Video video = media.primaryVideo;
            // The uri stays null when the media has no primary video or the video has no url, and
            // openVideo is still called with that null.
            Uri uri = null;
            if (!(video == null || video.url == null)) {
                String str = video.url;
                if (str != null) {
                    uri = FragmentUtils.toUri(str);
                }
            }
            FragmentUtils.openVideo(activity, uri);
        }
    }

    @Override
    public void onSpecialNewsClick(SpecialNews specialNews) {
        String url = specialNews.url;
        String summary = specialNews.content;
        SpecialNewsDetailFragment fragment;
        // Non-empty content shows the detail screen. Empty content with a url set opens that url
        // and logs the event. Empty content with no url still shows the detail screen.
        if (!(specialNews.content == null || ((summary != null && summary.length() == 0)))) {
            fragment = new SpecialNewsDetailFragment();
        } else if (url != null) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.BROWSER)));
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            ViewUtils.logEvent(context, new SpecialNewsUrlOpenEvent(specialNews));
            return;
        } else {
            fragment = new SpecialNewsDetailFragment();
        }
        showChildFragment(fragment, "special_news_detail");
    }

    @Override
    public void onBannerClick(Banner banner) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            // Banners pass their url unchanged, without the null-to-empty substitution used for
            // headlines, and open through the SYSTEM opener.
            store.dispatch(new Action.OpenUrl(new DeepLink(banner.url, DeepLink.Opener.SYSTEM)));
        }
        Context context = getContext();
        if (context != null) {
            ViewUtils.logEvent(context, new BannerUrlOpenEvent(banner));
        }
    }

    @Override
    public void onSponsorClick(Sponsor sponsor) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            // Sponsors follow the same path as banners: SYSTEM opener, url passed unchanged, and
            // analytics logged whenever a context exists.
            store.dispatch(new Action.OpenUrl(new DeepLink(sponsor.url, DeepLink.Opener.SYSTEM)));
        }
        Context context = getContext();
        if (context != null) {
            ViewUtils.logEvent(context, new SponsorBannerUrlOpenEvent(sponsor));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is bound to the store's colors, drawables and strings, each read separately
        // and set to null when there is no store or state.
        ScreenToolbarBinding inflate = (ScreenToolbarBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        Colors colors;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        inflate.setColors(colors);
        Store store2 = FragmentUtils.getStore(this);
        AppState appState2;
        Drawables drawables;
        if (store2 != null && (appState2 = (AppState) store2.state) != null) {
            drawables = appState2.drawables;
        } else {
            drawables = null;
        }
        inflate.setDrawables(drawables);
        Store store3 = FragmentUtils.getStore(this);
        AppState appState3;
        LocalizableStrings strings;
        if (store3 != null && (appState3 = (AppState) store3.state) != null) {
            strings = appState3.strings;
        } else {
            strings = null;
        }
        inflate.setStrings(strings);
        View root = inflate.getRoot();
        // ViewFinder.find locates the pinned toolbar under the root. The recycler view is assigned
        // next, before updateToolbarIcons runs at the end and reads it.
        View foundToolbar = ViewFinder.find(root, "binding.root", R.id.home_pinned_toolbar, "v.findViewById(R.id.home_pinned_toolbar)");
        Toolbar toolbar0 = (Toolbar) foundToolbar;
        this.pinnedToolbar = toolbar0;

        View foundRecyclerView = root.findViewById(R.id.home_recycler_view);
        Intrinsics.checkNotNullExpressionValue(foundRecyclerView, "v.findViewById(R.id.home_recycler_view)");
        this.recyclerView = (RecyclerView) foundRecyclerView;

        if (toolbar0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
            throw null;
        }
        // The pinned toolbar gets its own menu and routes item taps to onMenuItemClick and
        // navigation taps to ActionClickListener.
        toolbar0.inflateMenu(R.menu.option_home_pinned);
        Toolbar toolbar = this.pinnedToolbar;
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(this);
            Toolbar toolbar2 = this.pinnedToolbar;
            if (toolbar2 != null) {
                toolbar2.setNavigationOnClickListener(new ActionClickListener(this, 0));
                // Listening to the child back stack makes every push or pop of a child screen
                // refresh the host toolbar through onBackStackChanged.
                getChildFragmentManager().addOnBackStackChangedListener(this);
                // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this
                // fragment.
                setHasOptionsMenu(true);
                // At this point the recycler view has no adapter yet, so updateToolbarIcons only
                // tints and sets the icon and skips notifying item 0.
                updateToolbarIcons();
                return inflate.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Four ids are handled and each returns true; any other id returns false so the activity
        // or other fragments can handle it.
        int itemId = menuItem.getItemId();
        Uri uri = null;
        MainActivity mainActivity = null;
        if (itemId != R.id.menu_help) {
            if (itemId != R.id.menu_chrome) {
                if (itemId != R.id.menu_user_account) {
                    if (itemId != R.id.menu_user_edit) {
                        return false;
                    }
                    FragmentActivity activity = getActivity();
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                        if (mainActivity != null) {
                            mainActivity.showUserEdit();
                            return true;
                        }
                        return true;
                    }
                    return true;
                }
                FragmentActivity activity = getActivity();
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                    if (mainActivity != null) {
                        mainActivity.showOverlay(new UserAccountFragment());
                        return true;
                    }
                    return true;
                }
                return true;
            }
            // The browser item opens whichever detail screens are attached: first a news detail
            // under "news_detail", then a special news detail under "special_news_detail", each
            // logging its own event. It returns true even when neither is found.
            Fragment newsFragment = getChildFragmentManager().findFragmentByTag("news_detail");
            if (newsFragment instanceof NewsDetailFragment) {
                NewsDetailFragment newsDetail = (NewsDetailFragment) newsFragment;
                // Prefers the fragment's cachedNews and falls back to newsItem; a null url is
                // opened with a null uri.
                News news = newsDetail.cachedNews;
                if (news == null) {
                    news = newsDetail.newsItem;
                }
                if (news != null) {
                    Context context = newsDetail.getContext();
                    if (context != null) {
                        ViewUtils.logEvent(context, new NewsUrlOpenEvent(news));
                    }
                    String str = news.url;
                    FragmentUtils.openInBrowser(newsDetail, str == null ? null : FragmentUtils.toUri(str));
                }
            }
            Fragment specialNewsFragment = getChildFragmentManager().findFragmentByTag("special_news_detail");
            if (!(specialNewsFragment instanceof SpecialNewsDetailFragment)) {
                return true;
            }
            SpecialNewsDetailFragment specialNewsDetail = (SpecialNewsDetailFragment) specialNewsFragment;
            // Prefers the loaded news and falls back to initialNews; with neither, nothing is
            // opened.
            SpecialNews specialNews = specialNewsDetail.news;
            if (specialNews == null) {
                specialNews = specialNewsDetail.initialNews;
                if (specialNews == null) {
                    return true;
                }
            }
            Context context2 = specialNewsDetail.getContext();
            if (context2 != null) {
                ViewUtils.logEvent(context2, new SpecialNewsUrlOpenEvent(specialNews));
            }
            String url = specialNews.url;
            if (url != null) {
                uri = FragmentUtils.toUri(url);
            }
            FragmentUtils.openInBrowser(specialNewsDetail, uri);
            return true;
        }
        // The help id opens the help list as a child screen.
        showChildFragment(new HelpListFragment2(), "help_list");
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        boolean z;
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Every item is tinted with the theme's navigationBarTint before its visibility is
        // decided.
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            MenuItemTintHelper.tint(item, requireContext, "navigationBarTint");
        }
        Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.home_child_container);
        TitledFragment titledFragment = childFragment instanceof TitledFragment ? (TitledFragment) childFragment : null;
        // All eight known action items are hidden first, then only the one the current
        // TitledFragment child names through getMenuResId is shown; with no titled child all stay
        // hidden.
        menu.findItem(R.id.menu_chrome).setVisible(false);
        menu.findItem(R.id.menu_help).setVisible(false);
        menu.findItem(R.id.menu_search).setVisible(false);
        menu.findItem(R.id.menu_settings).setVisible(false);
        menu.findItem(R.id.menu_cart).setVisible(false);
        menu.findItem(R.id.menu_signout).setVisible(false);
        menu.findItem(R.id.menu_user_account).setVisible(false);
        menu.findItem(R.id.menu_user_edit).setVisible(false);
        Integer menuResId = titledFragment == null ? null : titledFragment.getMenuResId();
        if (menuResId != null) {
            menu.findItem(menuResId.intValue()).setVisible(true);
        }
        // Sign-in counts as false when the application or its auth service is missing.
        FespliApplication application = FragmentUtils.getFespliApplication(this);
        if (application == null) {
            z = false;
        } else {
            AuthService authService = application.authService;
            if (authService == null) {
                z = false;
            } else {
                Context requireContext2 = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                z = authService.isSignedIn(requireContext2);
            }
        }
        // Cart and account items appear only when the child is a MerchesFragment and the user is
        // signed in.
        if ((titledFragment instanceof MerchesFragment) && z) {
            menu.findItem(R.id.menu_cart).setVisible(true);
            menu.findItem(R.id.menu_user_account).setVisible(true);
            // The cart item uses a custom action view. Its icon is tinted with navigationBarTint,
            // and its badge shows the first cart's total quantity, e.g. a first cart totalling 3
            // shows "3".
            menu.findItem(R.id.menu_cart).setActionView(R.layout.cart_icon);
            View actionView = menu.findItem(R.id.menu_cart).getActionView();
            FrameLayout frameLayout = actionView == null ? null : (RoundFrameLayout) actionView.findViewById(R.id.cart_icon_count_container);
            ImageView imageView = actionView == null ? null : (ImageView) actionView.findViewById(R.id.cart_icon_image);
            Context context = getContext();
            if (context != null) {
                Number tint = ViewUtils.getThemeColor(context, "navigationBarTint");
                if (tint != null) {
                    int intValue = tint.intValue();
                    if (imageView != null) {
                        ColorBindingAdapter.setTint(imageView, intValue);
                    }
                }
            }
            TextView textView = actionView == null ? null : (TextView) actionView.findViewById(R.id.cart_icon_count_text);
            String str = null;
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                AppState appState = (AppState) store.state;
                if (appState != null) {
                    List<Cart> list = appState.carts;
                    if (list != null) {
                        Cart cart = CollectionsKt.firstOrNull(list);
                        if (cart != null) {
                            str = String.valueOf(cart.totalQuantity());
                        }
                    }
                }
            }
            if (textView != null) {
                ViewUtils.bindText(textView, str);
            }
            // With no cart the count text is null and the badge container is made INVISIBLE,
            // keeping its space, rather than gone.
            if (str != null) {
                if (frameLayout != null) {
                    ViewUtils.show(frameLayout);
                }
            } else if (frameLayout != null) {
                frameLayout.setVisibility(View.INVISIBLE);
            }
            if (actionView != null) {
                // Taps on the action view go to ActionClickHandler with code 1, since a custom
                // action view does not trigger onOptionsItemSelected by itself.
                actionView.setOnClickListener(new ActionClickHandler(this, 1));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Any earlier subscription is released first, so recreating the view never leaves two
        // renderers subscribed.
        Subscription previous = this.subscription;
        if (previous != null) {
            previous.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // With no store the subscription stays null and the list never receives store events.
        this.subscription = store == null ? null : store.subscribe(new StateRenderer(this));
        Context context = getContext();
        if (context == null) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            // The divider comes from SkipItemDecoration. When the store has colors, its drawable
            // is replaced by a 5 dp square of windowBackgroundTint, a GradientDrawable whose two
            // ends share one color and so draw a solid fill.
            androidx.recyclerview.widget.DividerItemDecoration itemDecoration = new SkipItemDecoration(context, androidx.recyclerview.widget.DividerItemDecoration.VERTICAL);
            Store contextStore = ViewUtils.getStore(context);
            if (contextStore != null) {
                AppState appState = (AppState) contextStore.state;
                if (appState != null) {
                    Colors colors = appState.colors;
                    if (colors != null) {
                        int background = colors.getColor("windowBackgroundTint", context);
                        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                        int[] array2 = new int[]{background, background};
                        GradientDrawable gradientDrawable = new GradientDrawable(orientation, array2);
                        gradientDrawable.setSize((int) ViewUtils.dpToPx(context, 5.0f), (int) ViewUtils.dpToPx(context, 5.0f));
                        itemDecoration.setDrawable(gradientDrawable);
                    }
                }
            }
            recyclerView.addItemDecoration(itemDecoration);
            layoutManager = new LinearLayoutManager(view.getContext());
            recyclerView.setLayoutManager(layoutManager);
            Store homeStore = FragmentUtils.getStore(this);
            Home home = null;
            if (!(homeStore == null)) {
                AppState homeState = (AppState) homeStore.state;
                if (!(homeState == null)) {
                    home = homeState.home;
                }
            }
            // The adapter starts from the store's home, or an empty home when none is loaded, with
            // mode 0 and this fragment passed in.
            recyclerView.setAdapter(new HomeAdapter(home == null ? Home.Companion.empty() : home, 0, this));
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    // Each scroll stores the negated offset and recomputes the toolbar fade.
                    scrollOffset = -recyclerView.computeVerticalScrollOffset();
                    updateToolbarAlpha();
                }
            });
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public void onMerchClick(MerchItem merchItem) {
        DeepLink.Companion companion = DeepLink.Companion;
        // Same flow as onPhotoClick with the path "merches/" plus the item id.
        String path = Intrinsics.stringPlus("merches/", merchItem.id);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        DeepLink fromPath = companion.fromPath(path, requireContext);
        if (fromPath == null) {
            return;
        }
        app.host.MainStore appState = FragmentUtils.getStore(this);
        if (appState != null) {
            AuthNavigator.open(fromPath, appState);
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, androidx.appcompat.app.ActionBar actionBar, LayoutInflater layoutInflater) {
        String str;
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(actionBar, "actionBar");
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Without a child screen the title is cleared and the up arrow turned off. With one, the
        // title comes from the child when it is a TitledFragment (null otherwise) and navigation
        // is applied to the toolbar.
        if (!isAdded() || getChildFragmentManager().findFragmentById(R.id.home_child_container) == null) {
            str = "";
            ActionBarUtils.setTitle(actionBar, str);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        } else {
            Fragment childFragment = getChildFragmentManager().findFragmentById(R.id.home_child_container);
            TitledFragment titledFragment = childFragment instanceof TitledFragment ? (TitledFragment) childFragment : null;
            ActionBarUtils.setTitle(actionBar, titledFragment == null ? null : titledFragment.getTitle());
            ActionBarUtils.applyNavigation(actionBar, toolbar);
        }
        Activity activity = getActivity();
        if (activity != null) {
            // Invalidating the options menu makes onPrepareOptionsMenu re-run against the current
            // child, then the pinned toolbar fade is reapplied.
            activity.invalidateOptionsMenu();
        }
        updateToolbarAlpha();
    }

    /**
     * Each of these HomeItemListener callbacks opens a fixed child screen. Retry shows
     * notifications, refresh the notice board and empty action the media list. Error retry shows
     * the news list, settings the shop list, about the merch list and contact AlvatoFragment.
     */
    @Override
    public void onRetry() {
        showChildFragment(new NotificationListFragment(), "notifications");
    }

    @Override
    public void onRefresh() {
        showChildFragment(new NoticeBoardFragment(), "notice_board");
    }

    @Override
    public void onLoadMore() {
        DeepLink.Companion companion = DeepLink.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Same deep-link flow as onPhotoClick, but with the bare "photos" path and no id.
        DeepLink fromPath = companion.fromPath("photos", requireContext);
        if (fromPath == null) {
            return;
        }
        app.host.MainStore appState = FragmentUtils.getStore(this);
        if (appState != null) {
            AuthNavigator.open(fromPath, appState);
        }
    }

    public final void updateToolbarIcons() {
        // Tints each pinned toolbar menu item. It then loads the theme's "notifications" drawable,
        // tints it and uses it both as navigationIcon and as the toolbar's navigation icon.
        // Finally it redraws the first list row when the adapter has items.
        Toolbar toolbar = pinnedToolbar;
        if (toolbar != null) {
            Menu menu = toolbar.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "pinnedToolbar.menu");
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
                Context requireContext = requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                MenuItemTintHelper.tint(item, requireContext, "navigationBarTint");
            }
            Context context = getContext();
            Drawable drawable;
            // navigationIcon becomes null when there is no context or the theme has no such
            // drawable, leaving the toolbar without a navigation icon.
            if (context != null && (drawable = ViewUtils.getThemeDrawable(context, "notifications")) != null) {
                BitmapUtils.tint(drawable, getContext(), "navigationBarTint");
            } else {
                drawable = null;
            }
            navigationIcon = drawable;
            Toolbar toolbar2 = pinnedToolbar;
            if (toolbar2 != null) {
                toolbar2.setNavigationIcon(drawable);
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Item 0 is only notified when the adapter exists and holds items, so the call
                // made from onCreateView, before any adapter is set, skips it.
                if ((adapter == null ? 0 : adapter.getItemCount()) > 0) {
                    RecyclerView recyclerView2 = this.recyclerView;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                        throw null;
                    }
                    RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(0);
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
            throw null;
        }
    }

    // Fades the pinned toolbar in over the first 300dp of scrolling
    public final void updateToolbarAlpha() {
        View view = getView();
        if (view == null) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        } else {
            // Worked example: on a 3x density screen 300 dp is 900 px, so scrolling 450 px down
            // (scrollOffset -450) gives alpha 0.5. Once the first row has scrolled out of view,
            // alpha is forced to 1.
            int intValue = (int) ViewUtils.dpToPx(context, 300.0f);
            float f = ((float) -scrollOffset) / ((float) intValue);
            LinearLayoutManager linearLayoutManager = this.layoutManager;
            if (linearLayoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                throw null;
            } else if (linearLayoutManager.findFirstVisibleItemPosition() != 0) {
                f = 1.0f;
            }
            // The visible toolbar is captured before the change and compared after, so
            // MainActivity.updateToolbar runs only when the alpha crosses 0.2 in either direction.
            Toolbar toolbar = getVisibleToolbar();
            Toolbar toolbar2 = pinnedToolbar;
            if (toolbar2 != null) {
                // At or below 0.2 the toolbar is INVISIBLE, so it neither shows nor takes taps,
                // while keeping its space.
                toolbar2.setVisibility(f > 0.2 ? View.VISIBLE : View.INVISIBLE);
                toolbar2.setAlpha(f);
                if (!Intrinsics.areEqual(toolbar, getVisibleToolbar()) && (context instanceof MainActivity)) {
                    ((MainActivity) context).updateToolbar();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
                throw null;
            }
        }
    }

    public final Toolbar getVisibleToolbar() {
        // Uses the same 0.2 alpha threshold as updateToolbarAlpha, returning the pinned toolbar
        // when it is showing and null otherwise.
        Toolbar toolbar = pinnedToolbar;
        if (toolbar != null) {
            if (((double) toolbar.getAlpha()) > 0.2d) {
                return pinnedToolbar;
            }
            return null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pinnedToolbar");
        throw null;
    }

    @Override
    public void onEmptyAction() {
        showChildFragment(new MediaListFragment(), "media_list");
    }

    @Override
    public boolean isBackHandled() {
        // The helpers' results are not used; back handling here always reports false and the
        // initial position is always 0.
        BaseFragment.BackStackHelper.returnsFalse(this);
        return false;
    }

    @Override
    public int getInitialPosition() {
        BaseFragment.BackStackHelper.returnsZero(this);
        return 0;
    }

    @Override
    public void onBackStackChanged() {
        // Each push or pop of a child screen asks MainActivity to rebuild its toolbar.
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    @Override
    public void onErrorRetry() {
        showChildFragment(new NewsListFragment(), "news_list");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        // Supplies the actions menu whose items onPrepareOptionsMenu hides and shows.
        menuInflater.inflate(R.menu.actions, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing and nulling the subscription stops StateRenderer from touching views after
        // they are destroyed, and leaves nothing for onViewCreated to release twice.
        Subscription previous = this.subscription;
        if (previous != null) {
            previous.unsubscribe();
        }
        this.subscription = null;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Any pinned-toolbar item opens settings; the tapped item is not inspected.
        showChildFragment(new SettingsFragment(), "settings");
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateToolbarAlpha is posted instead of called, so it runs on a later main-thread
        // message after onResume returns.
        this.handler.post(this::updateToolbarAlpha);
    }

    @Override
    public void onSettingsClick() {
        showChildFragment(new ShopListFragment(), "shops");
    }

    @Override
    public boolean onBackPressed() {
        // Pops one child screen and reports the back press as handled; with no children it returns
        // false so the caller handles it.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onAboutClick() {
        showChildFragment(new MerchesFragment(), "merches");
    }

    @Override
    public void onContactClick() {
        showChildFragment(new AlvatoFragment(), "alvato");
    }

    // A fragment handed back through BaseFragment is shown as a child screen under its tag.
    @Override
    public void onFragmentResult(Fragment fragment, String str) {
        showChildFragment(fragment, str);
    }

    public void showChildFragment(Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Every child screen goes through this into home_child_container. The tag is what
        // onOptionsItemSelected later looks up for "news_detail" and "special_news_detail".
        FragmentUtils.showChild(this, R.id.home_child_container, fragment, tag);
    }

    /**
     * Holds no state; its only instance is the static Companion field, which StateRenderer reads.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
