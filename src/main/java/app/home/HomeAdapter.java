/*
 * Turns a Home's list of HomeItem sections into RecyclerView rows, one row per section.
 * getItemViewType maps each item's subclass to an integer. onCreateViewHolder resolves that
 * integer through ItemViewTypes, inflates the matching layout, feeds it colors, drawables and
 * strings from the store's AppState, and wraps it in a section holder. onBindViewHolder pairs the
 * holder's class with the item's class; for most sections it gives the holder's nested
 * RecyclerView a fresh child adapter built from the item. The item list is captured once at
 * construction, while home and mode are read only when the header row binds.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Notice;
import com.solbevia.fespli.model.SpecialNews;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;


import app.callbacks.ViewBindings;
import app.databinding.AbstractButtonStringsBinding;
import app.databinding.ActionBarBinding;
import app.databinding.ButtonListBinding;
import app.databinding.ButtonRecyclerBinding;
import app.databinding.ButtonStringsBinding2;
import app.databinding.ColoredTextLayoutBinding;
import app.databinding.ColorsBinding5;
import app.databinding.HomePhotoBinding;
import app.databinding.LinearRecyclerBinding;
import app.databinding.PlainRecyclerBinding;
import app.databinding.RecyclerButtonBinding;
import app.databinding.RecyclerColorBinding;
import app.host.FactoryRegistry;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.ui.EdgeSpacingDecoration;
import theme.colors.PassViewFactory;
import ui.home.HomeHeaderBase;
import unnamed.ItemTypeHelper;
import viewtypes.ItemViewTypes;
import app.settings.BindingInflater;
import kotlin.NoWhenBranchMatchedException;

/**
 * Each position holds exactly one HomeItem, so adapter positions are indexes into items; a
 * position outside the list fails in items.get with an IndexOutOfBoundsException.
 */
public class HomeAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Single shared instance of the empty Companion class; it carries no state and no methods.
     */
    public static final Companion Companion = new Companion();
    /**
     * Public and reassignable, but read only when a Menus row binds. Replacing it does not change
     * items, which keeps the list taken in the constructor.
     */
    public Home home;
    /**
     * Taken from the constructor's int argument and passed unchanged to the header binding;
     * nothing else in this class reads it.
     */
    public int mode;
    /**
     * Handed to the section holders at creation; the custom row and the zero-height placeholder
     * rows are built without it.
     */
    public final HomeItemListener listener;
    /**
     * Final and assigned once from home.getItems(). getItemCount and both bind paths index into
     * it, so any change to this list needs the matching RecyclerView notify call before rows
     * reflect it.
     */
    public final ArrayList<HomeItem> items;

    /**
     * The private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The item list is read from home at once, so home must be non-null and already hold its items
     * when the adapter is built.
     */
    public HomeAdapter(Home home, int i, HomeItemListener homeItemListener) {
        this.mode = i;
        this.listener = homeItemListener;
        this.home = home;
        this.items = home.getItems();
    }

    /**
     * The numbers returned here reach onCreateViewHolder, which looks them up by ordinal in
     * ItemViewTypes. Checks run top to bottom and the first matching subclass wins. The numbers do
     * not follow check order: for example, Shops gives 4 but is tested after NoticeBoard, which
     * gives 5.
     */
    @Override
    public int getItemViewType(int i) {
        HomeItem homeItem = this.items.get(i);
        if (homeItem instanceof HomeItem.Menus) {
            return 0;
        }
        if (homeItem instanceof HomeItem.Headlines) {
            return 1;
        }
        if (homeItem instanceof HomeItem.NewsItems) {
            return 2;
        }
        if (homeItem instanceof HomeItem.MerchItems) {
            return 3;
        }
        if (homeItem instanceof HomeItem.NoticeBoard) {
            return 5;
        }
        if (homeItem instanceof HomeItem.Alvato) {
            return 6;
        }
        if (homeItem instanceof HomeItem.Shops) {
            return 4;
        }
        if (homeItem instanceof HomeItem.Banners) {
            return 8;
        }
        if (homeItem instanceof HomeItem.BannerCarousel) {
            return 9;
        }
        if (homeItem instanceof HomeItem.SocialMediaAccounts) {
            return 10;
        }
        if (homeItem instanceof HomeItem.Sponsors) {
            return 11;
        }
        if (homeItem instanceof HomeItem.Photos) {
            return 12;
        }
        if (homeItem instanceof HomeItem.MediaItems) {
            return 7;
        }
        if (homeItem instanceof HomeItem.Custom) {
            return 13;
        }
        // An item of none of the listed kinds gets 8, the Banners type, and so a banners holder.
        // onBindViewHolder binds that holder only for a real Banners item, so such a row is left
        // unbound.
        return 8;
    }

    /**
     * Builds the holder for one view type. Most cases inflate their own layout without attaching
     * it to the parent and set the theme values that layout's binding declares. They then call
     * executePendingBindings so those values reach the views at once, rather than on the next
     * frame, before the holder is returned.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // May come back null. Every case that reads theme values checks both store and store.state
        // for null, and in that case still sets null on the binding.
        Store store = ViewBindings.storeOf(viewGroup, "parent", "parent.context");
        // Linear scan for the entry whose ordinal equals the requested type. The loop stops at the
        // first hit, so if two entries shared an ordinal, the earlier one would be used.
        int[] viewTypes = ItemViewTypes.values();
        int length = viewTypes.length;
        int index = 0;
        int viewType = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            int candidate = viewTypes[index];
            if (ItemTypeHelper.ordinal(candidate) == i) {
                viewType = candidate;
                break;
            }
            index++;
        }
        // 0 marks that no view type matched
        switch (ItemTypeHelper.ordinal(viewType != 0 ? viewType : 14)) {
            case 0: {
                FactoryRegistry registry = FactoryRegistry.INSTANCE;
                // passViewFactory is a static field read straight from FactoryRegistry, not from
                // the registry instance.
                PassViewFactory factory = FactoryRegistry.passViewFactory;
                Context context = viewGroup.getContext();
                // Unlike the other cases, the header is created in code by the factory instead of
                // being inflated against the parent. Nothing here gives it layout params from the
                // parent.
                HomeHeaderBase header = factory.createHomeHeader(context);
                // The header spans the list width
                // and takes its own height.
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new HomeListViewHolder(header, this.listener);
            }
            case 1: {
                // Headline rows take only colors; drawables and strings are not set on this
                // binding.
                PlainRecyclerBinding plainRecyclerBinding = (PlainRecyclerBinding) BindingInflater.inflate(viewGroup, R.layout.home_headline, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                plainRecyclerBinding.setColors(colors);
                plainRecyclerBinding.executePendingBindings();
                Object companion = HomeHeadlinesViewHolder.Companion;
                View view = plainRecyclerBinding.getRoot();
                return new HomeHeadlinesViewHolder(view, this.listener);
            }
            case 2: {
                // News rows set colors, drawables and strings. Each is looked up separately with
                // the same null checks, so a null store yields three nulls.
                ActionBarBinding actionBarBinding = (ActionBarBinding) BindingInflater.inflate(viewGroup, R.layout.home_news, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                actionBarBinding.setColors(colors);
                Drawables drawables;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    drawables = appState != null ? appState.drawables : null;
                } else {
                    drawables = null;
                }
                actionBarBinding.setDrawables(drawables);
                LocalizableStrings strings;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    strings = appState != null ? appState.strings : null;
                } else {
                    strings = null;
                }
                actionBarBinding.setLocalizableStrings(strings);
                actionBarBinding.executePendingBindings();
                View view = actionBarBinding.getRoot();
                return new NewsSectionHolder(view, this.listener);
            }
            case 3: {
                // Merch rows set the same three theme values as news rows.
                AbstractButtonStringsBinding abstractButtonStringsBinding = (AbstractButtonStringsBinding) BindingInflater.inflate(viewGroup, R.layout.home_merch, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                abstractButtonStringsBinding.setColors(colors);
                Drawables drawables;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    drawables = appState != null ? appState.drawables : null;
                } else {
                    drawables = null;
                }
                abstractButtonStringsBinding.setDrawables(drawables);
                LocalizableStrings strings;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    strings = appState != null ? appState.strings : null;
                } else {
                    strings = null;
                }
                abstractButtonStringsBinding.setStrings(strings);
                abstractButtonStringsBinding.executePendingBindings();
                View view = abstractButtonStringsBinding.getRoot();
                return new MerchSectionViewHolder(view, 12, this.listener);
            }
            case 4: {
                // Shop rows follow the merch pattern with their own layout and binding class.
                ButtonStringsBinding2 buttonStringsBinding2 = (ButtonStringsBinding2) BindingInflater.inflate(viewGroup, R.layout.home_shop, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                buttonStringsBinding2.setColors(colors);
                Drawables drawables;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    drawables = appState != null ? appState.drawables : null;
                } else {
                    drawables = null;
                }
                buttonStringsBinding2.setDrawables(drawables);
                LocalizableStrings strings;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    strings = appState != null ? appState.strings : null;
                } else {
                    strings = null;
                }
                buttonStringsBinding2.setStrings(strings);
                buttonStringsBinding2.executePendingBindings();
                View view = buttonStringsBinding2.getRoot();
                return new ShopRowViewHolder(view, 12, this.listener);
            }
            case 5: {
                // One notice-board layout hosts two lists, notices and alvato, which
                // onBindViewHolder fills and shows separately.
                RecyclerButtonBinding recyclerButtonBinding = (RecyclerButtonBinding) BindingInflater.inflate(viewGroup, R.layout.home_notice_board, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                recyclerButtonBinding.setColors(colors);
                Drawables drawables;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    drawables = appState != null ? appState.drawables : null;
                } else {
                    drawables = null;
                }
                recyclerButtonBinding.setDrawables(drawables);
                LocalizableStrings strings;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    strings = appState != null ? appState.strings : null;
                } else {
                    strings = null;
                }
                recyclerButtonBinding.setStrings(strings);
                recyclerButtonBinding.executePendingBindings();
                View view = recyclerButtonBinding.getRoot();
                return new NoticeBoardHolder(view, 12, null, this.listener);
            }
            case 6: {
                // Standalone alvato rows use the congestion layout, separate from the alvato list
                // inside the notice board.
                ButtonListBinding buttonListBinding = (ButtonListBinding) BindingInflater.inflate(viewGroup, R.layout.home_congestion, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                buttonListBinding.setColors(colors);
                Drawables drawables;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    drawables = appState != null ? appState.drawables : null;
                } else {
                    drawables = null;
                }
                buttonListBinding.setDrawables(drawables);
                LocalizableStrings strings;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    strings = appState != null ? appState.strings : null;
                } else {
                    strings = null;
                }
                buttonListBinding.setStrings(strings);
                buttonListBinding.executePendingBindings();
                View view = buttonListBinding.getRoot();
                return new CongestionSectionHolder(view, null, this.listener);
            }
            case 7: {
                // Media rows set colors, drawables and strings, as the merch and shop rows do.
                ButtonRecyclerBinding buttonRecyclerBinding = (ButtonRecyclerBinding) BindingInflater.inflate(viewGroup, R.layout.home_media, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                buttonRecyclerBinding.setColors(colors);
                Drawables drawables;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    drawables = appState != null ? appState.drawables : null;
                } else {
                    drawables = null;
                }
                buttonRecyclerBinding.setDrawables(drawables);
                LocalizableStrings strings;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    strings = appState != null ? appState.strings : null;
                } else {
                    strings = null;
                }
                buttonRecyclerBinding.setStrings(strings);
                buttonRecyclerBinding.executePendingBindings();
                View view = buttonRecyclerBinding.getRoot();
                return new MediaSectionViewHolder(view, 12, this.listener);
            }
            case 8: {
                // Banner rows take colors only; the column count is chosen later, at bind time,
                // from the screen width.
                LinearRecyclerBinding linearRecyclerBinding = (LinearRecyclerBinding) BindingInflater.inflate(viewGroup, R.layout.home_banners, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                linearRecyclerBinding.setColors(colors);
                linearRecyclerBinding.executePendingBindings();
                Object companion = BannersViewHolder.Companion;
                View view = linearRecyclerBinding.getRoot();
                return new BannersViewHolder(view, this.listener);
            }
            case 9: {
                // Carousel rows also take colors only; their nested list gets a
                // BannerCarouselAdapter on bind.
                RecyclerColorBinding recyclerColorBinding = (RecyclerColorBinding) BindingInflater.inflate(viewGroup, R.layout.home_banner_carousel, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                recyclerColorBinding.setColors(colors);
                recyclerColorBinding.executePendingBindings();
                Object companion = HomeBannerCarouselViewHolder.Companion;
                View view = recyclerColorBinding.getRoot();
                return new HomeBannerCarouselViewHolder(view, this.listener);
            }
            case 10: {
                // Social rows take only colors before the root-type check below.
                ColorsBinding5 colorsBinding5 = (ColorsBinding5) BindingInflater.inflate(viewGroup, R.layout.home_social_banners, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                colorsBinding5.setColors(colors);
                colorsBinding5.executePendingBindings();
                View view = colorsBinding5.getRoot();
                // SocialMediaViewHolder needs a LinearLayout root. With any other root type, a
                // placeholder row is returned instead. No bind branch handles HomeEmptyViewHolder,
                // so that row stays blank.
                if (view instanceof LinearLayout) {
                    return new SocialMediaViewHolder((LinearLayout) view, this.listener);
                }
                Context context = viewGroup.getContext();
                FrameLayout frameLayout = new FrameLayout(context);
                // 0 dp converts to 0 px, so the placeholder spans the full width but has zero
                // height and adds no visible space.
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPx(context, 0.0f)));
                return new HomeEmptyViewHolder(frameLayout);
            }
            case 11: {
                // Sponsor rows take colors and strings but no drawables.
                ColoredTextLayoutBinding coloredTextLayoutBinding = (ColoredTextLayoutBinding) BindingInflater.inflate(viewGroup, R.layout.home_sponsor_banners, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                coloredTextLayoutBinding.setColors(colors);
                LocalizableStrings strings;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    strings = appState != null ? appState.strings : null;
                } else {
                    strings = null;
                }
                coloredTextLayoutBinding.setStrings(strings);
                coloredTextLayoutBinding.executePendingBindings();
                View view = coloredTextLayoutBinding.getRoot();
                // Same fallback as the social row: a root that is not a LinearLayout yields the
                // zero-height placeholder.
                if (view instanceof LinearLayout) {
                    return new SponsorViewHolder((LinearLayout) view, this.listener);
                }
                Context context = viewGroup.getContext();
                FrameLayout frameLayout = new FrameLayout(context);
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ViewUtils.dpToPx(context, 0.0f)));
                return new HomeEmptyViewHolder(frameLayout);
            }
            case 12: {
                // Photo rows set all three theme values, like the news row.
                HomePhotoBinding homePhotoBinding = (HomePhotoBinding) BindingInflater.inflate(viewGroup, R.layout.home_photo, false, 2);
                Colors colors;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    colors = appState != null ? appState.colors : null;
                } else {
                    colors = null;
                }
                homePhotoBinding.setColors(colors);
                Drawables drawables;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    drawables = appState != null ? appState.drawables : null;
                } else {
                    drawables = null;
                }
                homePhotoBinding.setDrawables(drawables);
                LocalizableStrings strings;
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    strings = appState != null ? appState.strings : null;
                } else {
                    strings = null;
                }
                homePhotoBinding.setStrings(strings);
                homePhotoBinding.executePendingBindings();
                View view = homePhotoBinding.getRoot();
                return new HomePhotoHeaderViewHolder(view, 12, this.listener);
            }
            case 13: {
                // The parent is passed only so the layout params resolve, with attachToRoot false
                // because RecyclerView attaches item views itself. No theme values or listener are
                // given to this row.
                View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_custom, viewGroup, false);
                return new HomeCustomViewHolder(view);
            }
            default:
                // Reached when the resolved ordinal is outside 0 to 13; the method throws instead
                // of returning a holder.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Binds by pairing the holder's class with the item's class; when they do not match, the
     * branch changes nothing. Most sections build a new child adapter on every bind, so a nested
     * list always reflects the item passed in.
     */
    @Override
    @SuppressLint({"UnsafeOptInUsageError"})
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        HomeItem homeItem = this.items.get(i);
        // Both counts start at one column and become 2 only when screenWidthDp exceeds 600. For
        // example, exactly 600 dp keeps 1 and 601 dp gives 2.
        int headlineColumns = 1;
        int bannerColumns = 1;
        // Header row: home and mode are read from the fields at bind time, so a reassigned home is
        // seen here even though items is not rebuilt.
        if (baseViewHolder instanceof HomeListViewHolder) {
            if (homeItem instanceof HomeItem.Menus) {
                HomeListViewHolder homeListViewHolder = (HomeListViewHolder) baseViewHolder;
                HomeItem.Menus menus = (HomeItem.Menus) homeItem;
                Home home = this.home;
                int mode = this.mode;
                // bindHeader receives the holder's own listener field, not the adapter's field
                // directly.
                homeListViewHolder.binding.bindHeader(menus, home, mode, homeListViewHolder.listener);
            }
        } else if (baseViewHolder instanceof HomeHeadlinesViewHolder) {
            if (homeItem instanceof HomeItem.Headlines) {
                HomeHeadlinesViewHolder homeHeadlinesViewHolder = (HomeHeadlinesViewHolder) baseViewHolder;
                Context context = homeHeadlinesViewHolder.itemView.getContext();
                if (ViewUtils.screenWidthDp(context) > 600) {
                    headlineColumns = 2;
                }
                homeHeadlinesViewHolder.bind((HomeItem.Headlines) homeItem, headlineColumns);
            }
        } else if (baseViewHolder instanceof NewsSectionHolder) {
            if (homeItem instanceof HomeItem.NewsItems) {
                NewsSectionHolder newsSectionHolder = (NewsSectionHolder) baseViewHolder;
                HomeItem.NewsItems newsItems = (HomeItem.NewsItems) homeItem;
                // A holder keeps one layoutManager and sets it on every bind. RecyclerView returns
                // early when the same instance is set again, and that manager must not be attached
                // to any other RecyclerView.
                newsSectionHolder.recyclerView.setLayoutManager(newsSectionHolder.layoutManager);
                RecyclerView recyclerView = newsSectionHolder.recyclerView;
                HomeItemListener listener = newsSectionHolder.listener;
                // A new NewsAdapter is built on every bind from the item and the holder's
                // listener.
                recyclerView.setAdapter(new NewsAdapter(newsItems, listener));
                // Made non-focusable after the adapter is set, so the nested list cannot take
                // focus itself.
                newsSectionHolder.recyclerView.setFocusable(false);
                SpecialNews specialNews = newsItems.data.specialItem;
                // With no special entry, GONE hides the special container so it
                // takes no space. Otherwise VISIBLE shows its title.
                if (specialNews != null) {
                    newsSectionHolder.specialContainer.setVisibility(View.VISIBLE);
                    // In the hidden case the title text is not cleared; it only stays out of view.
                    newsSectionHolder.specialText.setText(specialNews.title);
                } else {
                    newsSectionHolder.specialContainer.setVisibility(View.GONE);
                }
            }
        } else if (baseViewHolder instanceof MerchSectionViewHolder) {
            if (homeItem instanceof HomeItem.MerchItems) {
                MerchSectionViewHolder merchSectionViewHolder = (MerchSectionViewHolder) baseViewHolder;
                HomeItem.MerchItems merchItems = (HomeItem.MerchItems) homeItem;
                // setHasFixedSize(true) tells RecyclerView that adapter content changes do not
                // change its own size, so it can skip relayout of itself on those changes.
                merchSectionViewHolder.recyclerView.setHasFixedSize(true);
                merchSectionViewHolder.recyclerView.setLayoutManager(merchSectionViewHolder.layoutManager);
                RecyclerView recyclerView = merchSectionViewHolder.recyclerView;
                int maxItems = merchSectionViewHolder.maxItems;
                HomeItemListener listener = merchSectionViewHolder.listener;
                // The child adapter gets the holder's maxItems along with the item and the
                // listener.
                recyclerView.setAdapter(new MerchItemsAdapter(merchItems, maxItems, listener));
            }
        } else if (baseViewHolder instanceof ShopRowViewHolder) {
            if (homeItem instanceof HomeItem.Shops) {
                ShopRowViewHolder shopRowViewHolder = (ShopRowViewHolder) baseViewHolder;
                HomeItem.Shops shops = (HomeItem.Shops) homeItem;
                shopRowViewHolder.recyclerView.setHasFixedSize(true);
                shopRowViewHolder.recyclerView.setLayoutManager(shopRowViewHolder.layoutManager);
                RecyclerView recyclerView = shopRowViewHolder.recyclerView;
                int maxItems = shopRowViewHolder.maxItems;
                HomeItemListener listener = shopRowViewHolder.listener;
                // Shops follow the same pattern with a ShopAdapter and the holder's maxItems.
                recyclerView.setAdapter(new ShopAdapter(shops, maxItems, listener));
            }
        } else if (baseViewHolder instanceof NoticeBoardHolder) {
            if (homeItem instanceof HomeItem.NoticeBoard) {
                NoticeBoardHolder noticeBoardHolder = (NoticeBoardHolder) baseViewHolder;
                HomeItem.NoticeBoard noticeBoard = (HomeItem.NoticeBoard) homeItem;
                // Titles and lists for notices and alvato are shown or hidden on their own,
                // so a board with only alvato still shows that half.
                if (noticeBoard.data.notices.isEmpty()) {
                    ViewUtils.hide(noticeBoardHolder.noticeTitle);
                    ViewUtils.hide(noticeBoardHolder.noticeRecyclerView);
                } else {
                    ViewUtils.show(noticeBoardHolder.noticeTitle);
                    ViewUtils.show(noticeBoardHolder.noticeRecyclerView);
                }
                // The notice list still gets its layout manager and adapter when hidden, so an
                // empty notice list simply binds an adapter over zero entries.
                noticeBoardHolder.noticeRecyclerView.setHasFixedSize(true);
                noticeBoardHolder.noticeRecyclerView.setLayoutManager(noticeBoardHolder.noticeLayoutManager);
                RecyclerView noticeRecyclerView = noticeBoardHolder.noticeRecyclerView;
                ArrayList<Notice> notices = noticeBoard.data.notices;
                int maxItems = noticeBoardHolder.maxItems;
                HomeItemListener listener = noticeBoardHolder.listener;
                noticeRecyclerView.setAdapter(new NoticeAdapter(notices, maxItems, listener));
                if (noticeBoard.data.alvato.isEmpty()) {
                    ViewUtils.hide(noticeBoardHolder.congestionTitle);
                    ViewUtils.hide(noticeBoardHolder.congestionRecyclerView);
                } else {
                    ViewUtils.show(noticeBoardHolder.congestionTitle);
                    ViewUtils.show(noticeBoardHolder.congestionRecyclerView);
                }
                noticeBoardHolder.congestionRecyclerView.setHasFixedSize(true);
                noticeBoardHolder.congestionRecyclerView.setLayoutManager(noticeBoardHolder.congestionLayoutManager);
                // The decoration from the previous bind is kept in congestionDecoration and
                // removed first. Without this, each rebind would stack one more spacing decoration
                // on the same list.
                EdgeSpacingDecoration oldDecoration = noticeBoardHolder.congestionDecoration;
                if (oldDecoration != null) {
                    noticeBoardHolder.congestionRecyclerView.removeItemDecoration(oldDecoration);
                }
                noticeBoardHolder.congestionDecoration = null;
                // Spacing is added only when there are more than 4 alvato. For example, 5
                // entries get it and 4 do not. The left value of 0 dp is always 0 px.
                if (noticeBoard.data.alvato.size() > 4) {
                    Context context = noticeBoardHolder.itemView.getContext();
                    // The second argument is the holder's spacing, converted from dp to px for the
                    // current display density.
                    EdgeSpacingDecoration decoration = new EdgeSpacingDecoration((int) ViewUtils.dpToPx(context, 0.0f), (int) ViewUtils.dpToPx(context, noticeBoardHolder.spacing));
                    noticeBoardHolder.congestionRecyclerView.addItemDecoration(decoration);
                    noticeBoardHolder.congestionDecoration = decoration;
                }
                RecyclerView congestionRecyclerView = noticeBoardHolder.congestionRecyclerView;
                ArrayList<Congestion> congestionList = noticeBoard.data.alvato;
                Integer limit = noticeBoardHolder.limit;
                HomeItemListener congestionListener = noticeBoardHolder.listener;
                // limit is a boxed Integer and goes straight to CongestionListAdapter, together
                // with the alvato list and the holder's listener.
                congestionRecyclerView.setAdapter(new CongestionListAdapter(congestionList, limit, congestionListener));
            }
        } else if (baseViewHolder instanceof CongestionSectionHolder) {
            if (homeItem instanceof HomeItem.Alvato) {
                CongestionSectionHolder congestionSectionHolder = (CongestionSectionHolder) baseViewHolder;
                HomeItem.Alvato alvato = (HomeItem.Alvato) homeItem;
                congestionSectionHolder.recyclerView.setHasFixedSize(true);
                congestionSectionHolder.recyclerView.setLayoutManager(congestionSectionHolder.layoutManager);
                Context itemContext = congestionSectionHolder.itemView.getContext();
                // Both spacings are kept in dp on the holder and converted to px with the item
                // view's context before the decorations are built.
                int itemSpacingPx = (int) ViewUtils.dpToPx(itemContext, congestionSectionHolder.itemSpacing);
                Context spacingContext = congestionSectionHolder.itemView.getContext();
                int spacingPx = (int) ViewUtils.dpToPx(spacingContext, congestionSectionHolder.spacing);
                // This decoration is added on every bind and is not kept in a field, so spacing
                // decorations left by an earlier bind are removed first.
                for (int d = congestionSectionHolder.recyclerView.getItemDecorationCount() - 1; d >= 0; d--) {
                    // The loop walks indices downward, so removing one decoration does not shift
                    // the indices still to be checked.
                    if (congestionSectionHolder.recyclerView.getItemDecorationAt(d) instanceof EdgeSpacingDecoration) {
                        congestionSectionHolder.recyclerView.removeItemDecorationAt(d);
                    }
                }
                EdgeSpacingDecoration baseDecoration = new EdgeSpacingDecoration(itemSpacingPx, spacingPx);
                congestionSectionHolder.recyclerView.addItemDecoration(baseDecoration);
                // The stored decoration is also an EdgeSpacingDecoration, so the loop above has
                // already taken it out of the list; this step mainly clears the field.
                EdgeSpacingDecoration oldDecoration = congestionSectionHolder.decoration;
                if (oldDecoration != null) {
                    congestionSectionHolder.recyclerView.removeItemDecoration(oldDecoration);
                }
                congestionSectionHolder.decoration = null;
                // Over 4 alvato also adds the stored decoration, which has the same item
                // spacing and edge spacing as the one just added.
                if (alvato.data.size() > 4) {
                    Context context = congestionSectionHolder.itemView.getContext();
                    // With 5 alvato entries the list ends up with two EdgeSpacingDecoration
                    // instances of equal values; with 4 it has only the base one.
                    EdgeSpacingDecoration decoration = new EdgeSpacingDecoration((int) ViewUtils.dpToPx(context, congestionSectionHolder.itemSpacing), (int) ViewUtils.dpToPx(context, congestionSectionHolder.spacing));
                    congestionSectionHolder.recyclerView.addItemDecoration(decoration);
                    congestionSectionHolder.decoration = decoration;
                }
                RecyclerView recyclerView = congestionSectionHolder.recyclerView;
                Integer limit = congestionSectionHolder.limit;
                HomeItemListener listener = congestionSectionHolder.listener;
                // AlvatoAdapter receives the whole Alvato item, not just its data list, plus the
                // holder's limit and listener.
                recyclerView.setAdapter(new AlvatoAdapter(alvato, limit, listener));
            }
        } else if (baseViewHolder instanceof MediaSectionViewHolder) {
            if (homeItem instanceof HomeItem.MediaItems) {
                MediaSectionViewHolder mediaSectionViewHolder = (MediaSectionViewHolder) baseViewHolder;
                HomeItem.MediaItems mediaItems = (HomeItem.MediaItems) homeItem;
                mediaSectionViewHolder.recyclerView.setHasFixedSize(true);
                mediaSectionViewHolder.recyclerView.setLayoutManager(mediaSectionViewHolder.layoutManager);
                RecyclerView recyclerView = mediaSectionViewHolder.recyclerView;
                int maxItems = mediaSectionViewHolder.maxItems;
                HomeItemListener listener = mediaSectionViewHolder.listener;
                // Media rows follow the merch pattern with a MediaItemsAdapter and the holder's
                // maxItems.
                recyclerView.setAdapter(new MediaItemsAdapter(mediaItems, maxItems, listener));
            }
        } else if (baseViewHolder instanceof HomePhotoHeaderViewHolder) {
            if (homeItem instanceof HomeItem.Photos) {
                HomePhotoHeaderViewHolder homePhotoHeaderViewHolder = (HomePhotoHeaderViewHolder) baseViewHolder;
                HomeItem.Photos photos = (HomeItem.Photos) homeItem;
                homePhotoHeaderViewHolder.recyclerView.setHasFixedSize(true);
                homePhotoHeaderViewHolder.recyclerView.setLayoutManager(homePhotoHeaderViewHolder.layoutManager);
                RecyclerView recyclerView = homePhotoHeaderViewHolder.recyclerView;
                int photoCount = homePhotoHeaderViewHolder.photoCount;
                HomeItemListener listener = homePhotoHeaderViewHolder.listener;
                // Photo rows pass the holder's photoCount to HomePhotoAdapter instead of a
                // maxItems value.
                recyclerView.setAdapter(new HomePhotoAdapter(photos, photoCount, listener));
            }
        } else if (baseViewHolder instanceof BannersViewHolder) {
            if (homeItem instanceof HomeItem.Banners) {
                BannersViewHolder bannersViewHolder = (BannersViewHolder) baseViewHolder;
                Context context = bannersViewHolder.view.getContext();
                // Banners read the context from the holder's view field. As with headlines, widths
                // over 600 dp give 2 columns.
                if (ViewUtils.screenWidthDp(context) > 600) {
                    bannerColumns = 2;
                }
                bannersViewHolder.bind((HomeItem.Banners) homeItem, bannerColumns);
            }
        } else if (baseViewHolder instanceof HomeBannerCarouselViewHolder) {
            if (homeItem instanceof HomeItem.BannerCarousel) {
                HomeBannerCarouselViewHolder homeBannerCarouselViewHolder = (HomeBannerCarouselViewHolder) baseViewHolder;
                HomeItem.BannerCarousel bannerCarousel = (HomeItem.BannerCarousel) homeItem;
                homeBannerCarouselViewHolder.recyclerView.setHasFixedSize(true);
                homeBannerCarouselViewHolder.recyclerView.setLayoutManager(homeBannerCarouselViewHolder.layoutManager);
                RecyclerView recyclerView = homeBannerCarouselViewHolder.recyclerView;
                HomeItemListener listener = homeBannerCarouselViewHolder.listener;
                // No count limit is passed to the carousel adapter. Like the news list, the nested
                // carousel is made non-focusable after its adapter is set.
                recyclerView.setAdapter(new BannerCarouselAdapter(bannerCarousel, listener));
                homeBannerCarouselViewHolder.recyclerView.setFocusable(false);
            }
        } else if (baseViewHolder instanceof SocialMediaViewHolder) {
            if (homeItem instanceof HomeItem.SocialMediaAccounts) {
                SocialMediaViewHolder socialMediaViewHolder = (SocialMediaViewHolder) baseViewHolder;
                Context context = socialMediaViewHolder.itemView.getContext();
                int widthDp = ViewUtils.screenWidthDp(context);
                HomeItem.SocialMediaAccounts socialMediaAccounts = (HomeItem.SocialMediaAccounts) homeItem;
                SocialMediaViewHolder.Alignment alignment;
                // Screens wider than 600 dp center the accounts using 150, whatever the count.
                // Narrower screens align the accounts to the edges, with spacing chosen by count.
                if (widthDp > 600) {
                    alignment = new SocialMediaViewHolder.Alignment.AlignCenter(150);
                } else {
                    // Spacing depends on how many accounts are shown
                    int size = socialMediaAccounts.data.size();
                    // The default of 2 applies to 5 or more accounts. For example, 1 account gives
                    // 0, 3 give 8, 4 give 5 and 6 give 2.
                    int spacing = 2;
                    if (size == 0 || size == 1) {
                        spacing = 0;
                    } else if (size == 2 || size == 3) {
                        spacing = 8;
                    } else if (size == 4) {
                        spacing = 5;
                    }
                    alignment = new SocialMediaViewHolder.Alignment.AlignToTheEdge(spacing);
                }
                socialMediaViewHolder.bind(socialMediaAccounts, alignment);
            }
        } else if (baseViewHolder instanceof SponsorViewHolder) {
            if (homeItem instanceof HomeItem.Sponsors) {
                SponsorViewHolder sponsorViewHolder = (SponsorViewHolder) baseViewHolder;
                Context context = sponsorViewHolder.itemView.getContext();
                int widthDp = ViewUtils.screenWidthDp(context);
                HomeItem.Sponsors sponsors = (HomeItem.Sponsors) homeItem;
                // The width passed to bind is capped at 600: a 720 dp screen passes 600 and a 411
                // dp screen passes 411. The 2 and 9 are passed unchanged in both cases.
                if (widthDp > 600) {
                    sponsorViewHolder.bind(sponsors, 2, 600, 9);
                } else {
                    sponsorViewHolder.bind(sponsors, 2, widthDp, 9);
                }
            }
        } else if ((baseViewHolder instanceof HomeCustomViewHolder) && (homeItem instanceof HomeItem.Custom)) {
            // Custom items have nothing to bind
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i, List<Object> list) {
        // In the RecyclerView library, the superclass version already calls the two-argument bind.
        // The full bind therefore runs twice for each payload bind, and the payload list is never
        // inspected here.
        super.onBindViewHolder(baseViewHolder, i, list);
        onBindViewHolder(baseViewHolder, i);
    }

    @Override
    public int getItemCount() {
        // Counts the list captured at construction, so reassigning home does not change the row
        // count.
        return this.items.size();
    }
}
