/*
 * Shows one day's full timetable as a grid of stages and time slots, with an optional banner
 * carousel above it. The day is chosen by dateIndex, which onCreate reads from the arguments and
 * getSelectedDate uses to index the store's timetable sheets. refreshContent sizes the banner
 * carousel, rebuilds cellItems from the stage items and binds the grid to the TimetableView. Click
 * and double-tap callbacks then resolve a tapped cell back to its slot through that map. Between
 * onViewCreated and onDestroyView the fragment is subscribed to the store, and RenderFunction
 * reruns refreshContent or updates congestion data for certain events.
 */
package app.timetable;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.BannerUrlOpenEvent;
import app.common.CommonExtensions;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.garvidor.GarviDorFragment;
import app.state2.DeepLink;
import app.state2.TimetableSheet;
import app.pass.PassDetailFragment;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.Event;
import app.state.AppState;
import app.state.LikeEvent;
import app.timetable.view.BaseTimetableItemView;
import app.timetable.view.CellKey;
import app.timetable.view.TimetableItemListener;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Stage;
import com.solbevia.fespli.model.TimetableItem;
import com.solbevia.fespli.view.timetable.TimetableView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.jetbrains.annotations.NotNull;

import unnamed.StageHeaderData;

public final class AllTimetableFragment extends BaseTimetableFragment implements TimetableItemListener, BannerListener {

    /**
     * Index of the timetable sheet this fragment shows; the default -1 makes getSelectedDate
     * return null.
     */
    public int dateIndex = -1;

    /**
     * Maps each grid cell to the slot drawn in it. It is replaced by a fresh map on each refresh
     * that finds a start time, and the click handlers read it.
     */
    public HashMap<CellKey, TimetableSlot> cellItems = new HashMap<>();

    /**
     * Base spacing in dp for the banner carousel padding: twice this on the left, once on the top
     * and right, and none at the bottom.
     */
    public final float margin = 8F;

    public RecyclerView bannerCarousel;

    public TimetableView timetableView;

    /**
     * Store subscription, held only between onViewCreated and onDestroyView.
     */
    public Subscription subscription;

    @Override
    public TimetableSheet getSelectedDate() {
        // Each step may yield null; getOrNull also returns null when dateIndex is out of range, as
        // with the default -1.
        return Optional.ofNullable(FragmentUtils.getStore(this))
                .map(store -> store.state)
                .map(state -> state.timetable)
                .map(timetable -> timetable.sheets)
                .map(sheets -> CollectionsKt.getOrNull(sheets, dateIndex))
                .orElse(null);
    }

    @Override
    public void refreshContent() {
        final Context context = requireContext();
        // contentWidth is the screen width in pixels minus a 17dp left margin and an 8dp right
        // margin.
        final float leftMargin = ViewUtils.dpToPx(context, 17F);
        final float rightMargin = ViewUtils.dpToPx(context, 8F);
        final float contentWidth = ViewUtils.screenWidth(context) - leftMargin - rightMargin;

        final List<Banner> banners;
        final Store store = FragmentUtils.getStore(this);
        // numOfStagesShown holds the screen height in pixels; the banner test below divides by it.
        final int numOfStagesShown = ViewUtils.screenHeight(context);
        List<Banner> list = store != null && store.state != null ? ((AppState) store.state).timetableBanners : null;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        banners = list;
        // The first banner's display image size is used for every banner; with no banners or no
        // size, the carousel is collapsed.
        final Size imageSize = Optional.ofNullable(CollectionsKt.firstOrNull(banners))
                .map(Banner::getDisplayImage).map(Image::getSize).orElse(null);

        // The carousel is shown only when contentWidth divided by the aspect ratio, taken as a
        // share of the screen height, is below 0.35. For example, 300 over a 1000-pixel screen
        // gives 0.3 and shows it, while 400 gives 0.4 and collapses it.
        if (imageSize != null && !(contentWidth / CommonExtensions.aspectRatio(imageSize) / numOfStagesShown >= 0.35)) {
            final Rect padding = new Rect((int) ViewUtils.dpToPx(context, 2 * margin), (int) ViewUtils.dpToPx(context, margin), (int) ViewUtils.dpToPx(context, margin), 0);
            // itemWidth, the padded screen width divided by the aspect ratio, also sets the
            // carousel height once the top and bottom padding are added.
            final float itemWidth = (ViewUtils.screenWidth(context) - padding.left - padding.right) / CommonExtensions.aspectRatio(imageSize);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
            final BannerCarouselAdapter adapter = new BannerCarouselAdapter(itemWidth, padding, banners, this);
            getBannerCarousel().setHasFixedSize(true);
            getBannerCarousel().setLayoutManager(layoutManager);
            getBannerCarousel().setAdapter(adapter);
            getBannerCarousel().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (itemWidth + padding.top + padding.bottom)));
        } else {
            // Height 0 hides the carousel while keeping it in the layout.
            getBannerCarousel().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        final TimetableSheet staff = this.getSelectedDate();
        final Date startAt = Optional.ofNullable(staff != null ? staff.date : null)
                .map(date -> date.startAt).orElse(null);

        // With no selected sheet or no start time, the grid and cellItems are left as they were.
        if (startAt != null) {
            cellItems = new HashMap<>();
            int n = 0;
            final TimetableView timetableView = this.getTimetableView();
            for (Stage stage : staff.date.stages) {
                int i = n + 1;
                // Guards the stage index against wrapping past Integer.MAX_VALUE.
                if (n < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                for (TimetableItem item : stage.items) {
                    final Date startAt2 = item.startAt;
                    final Long startAtDate = Optional.ofNullable(startAt2).map(Date::getTime).orElse(null);
                    // Items lacking a start or a finish time get no cell.
                    if (startAtDate == null) continue;
                    final Date finishAt = item.finishAt;
                    final Long finishAtDate = Optional.ofNullable(finishAt).map(Date::getTime).orElse(null);
                    if (finishAtDate == null) continue;
                    // The key is stage column n, the start offset from the sheet's startAt in
                    // minutes, a span of one column, and the duration in minutes. For example, a
                    // sheet start of 10:00 and an item from 10:30 to 11:15 give offset 30 and
                    // length 45. The millisecond difference is cast to int before it is divided.
                    cellItems.put(new CellKey(n, (int) (startAtDate - startAt.getTime()) / 1000 / 60, 1, (int) (finishAtDate - startAtDate) / 1000 / 60), new TimetableSlot.TimetableItemSlot(item));
                }
                n = i;
            }

            // Column counts come from tenant settings with defaults of 2, 6 and 2, each clamped
            // between 1 and the stage count. The visible count is scaled by the screen width over
            // 375dp, so a default of 2 on a screen twice that wide gives 4, which becomes 3 when
            // only 3 stages exist. With no stages, all three counts become 1.
            timetableView.bind(true, false, staff.date.stages.size(),
                    Math.max(1F, Math.min((Optional.ofNullable(FragmentUtils.getStore(this)).map(current -> current.state).map(state -> state.tenant)
                            .map(tenant -> tenant.timetableStageColumns).orElse(2F)
                            * (ViewUtils.screenWidth(context) / ViewUtils.dpToPx(context, 375F))),
                            (float) staff.date.stages.size())),

                    Math.max(1F, Math.min(Optional.ofNullable(FragmentUtils.getStore(this)).map(current -> current.state).map(state -> state.tenant)
                            .map(tenant -> tenant.timetableMaxStageColumns).orElse(6F), (float) staff.date.stages.size())),

                    Math.max(1F, Math.min(Optional.ofNullable(FragmentUtils.getStore(this)).map(current -> current.state).map(state -> state.tenant)
                            .map(tenant -> tenant.timetableMinStageColumns).orElse(2F), (float) staff.date.stages.size())),
                    staff, Optional.ofNullable(FragmentUtils.getStore(this)).map(current -> current.state).map(state -> state.alvato).orElse(null),
                    cellItems, this);
        }
    }

    @Override
    public void onBannerClick(@NonNull Banner banner) {
        // Opens the banner url through the store with the system opener and then logs the open;
        // each step is skipped when its store or context is missing.
        Optional.ofNullable(FragmentUtils.getStore(this)).ifPresent(store -> store.dispatch(new Action.OpenUrl(new DeepLink(banner.url, DeepLink.Opener.SYSTEM))));
        Optional.ofNullable(getContext()).ifPresent(context -> ViewUtils.logEvent(context, new BannerUrlOpenEvent(banner)));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_all_timetable, container, false);
        bannerCarousel = v.findViewById(R.id.all_timetable_banner_carousel);
        timetableView = v.findViewById(R.id.all_timetable_timetable_view);
        return v;
    }

    @Override
    public void onItemClick(@NonNull BaseTimetableItemView itemView) {
        // The tapped cell is looked up in cellItems; a cell absent from the map matches no branch
        // and is ignored.
        final TimetableSlot slot = cellItems.get(itemView.getCell());
        if (slot instanceof TimetableSlot.TimetableItemSlot) {
            // Items are selected through the store, while pass bundles and GarviDor slots open
            // dialogs in the child fragment manager.
            Optional.ofNullable(FragmentUtils.getStore(this)).ifPresent(store -> store.dispatch(new Action.TimetableItemSelect(((TimetableSlot.TimetableItemSlot) slot).timetableItem)));
        } else if (slot instanceof TimetableSlot.PassBundleSlot) {
            final PassDetailFragment passDetailFragment = new PassDetailFragment();
            passDetailFragment.setPassBundle(((TimetableSlot.PassBundleSlot) slot).passBundle);
            passDetailFragment.show(getChildFragmentManager(), "pass");
        } else if (slot instanceof TimetableSlot.GarviDorSlot) {
            final GarviDorFragment garviDorFragment = new GarviDorFragment();
            garviDorFragment.withOrder(((TimetableSlot.GarviDorSlot) slot).garviDor);
            garviDorFragment.show(getChildFragmentManager(), "merch_order");
        }
    }

    @Override
    public void onItemDoubleTap(@NonNull BaseTimetableItemView itemView) {
        final TimetableSlot slot = cellItems.get(itemView.getCell());
        if (slot instanceof TimetableSlot.TimetableItemSlot) {
            // A double tap toggles the like state, dispatching Unlike or Like with a one-element
            // id list depending on the item's current isLiked.
            if (((TimetableSlot.TimetableItemSlot) slot).timetableItem.isLiked) {
                Optional.ofNullable(FragmentUtils.getStore(this)).ifPresent(store -> store.dispatch(new Action.Unlike(CollectionsKt.listOf(((TimetableSlot.TimetableItemSlot) slot).timetableItem.id))));
            } else {
                Optional.ofNullable(FragmentUtils.getStore(this)).ifPresent(store2 -> store2.dispatch(new Action.Like(CollectionsKt.listOf(((TimetableSlot.TimetableItemSlot) slot).timetableItem.id))));
            }
        }
    }

    @NotNull
    @Override
    public TimetableView getTimetableView() {
        return this.timetableView;
    }

    @Override
    public void onPageRefreshed() {
        // Redraws only the now line, with its visibility decided by the view itself.
        getTimetableView().updateNowLine(getTimetableView().shouldShowNowLine());
    }

    public final RecyclerView getBannerCarousel() {
        return this.bannerCarousel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the index stays -1; a bundle without the key yields 0 from getInt.
        dateIndex = Optional.ofNullable(getArguments()).map(args -> args.getInt("TIMETABLE_DATE_INDEX")).orElse(-1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops store events from calling refreshContent after the views are
        // gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any earlier subscription is dropped first, so the fragment never holds two; with no
        // store the field stays null.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = Optional.ofNullable(FragmentUtils.getStore(this))
                .map(store -> store.subscribe(new RenderFunction(this)))
                .orElse(null);
    }

    /**
     * ストアのイベントを受けて表示を更新する関数参照。
     */
    public static final class RenderFunction extends FunctionReferenceImpl implements Function2 {

        public RenderFunction(Object receiver) {
            // Binds this fragment's render as a two-argument function reference, which the store
            // calls with each event and state.
            super(2, receiver, AllTimetableFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            final Event event = (Event) p1;
            final AppState state = (AppState) p2;
            final AllTimetableFragment fragment = (AllTimetableFragment) this.receiver;
            int initialIndex = AllTimetableFragment.INITIAL_INDEX;
            // A TimetableLoaded event triggers a refresh only when it carries LikedChanged for
            // this fragment's date index, so like changes on other days are ignored.
            if (event instanceof Event.TimetableLoaded) {
                final LikeEvent stater = ((Event.TimetableLoaded) event).timetable;
                if (stater instanceof LikeEvent.LikedChanged &&
                        ((LikeEvent.LikedChanged) stater).index.date == fragment.dateIndex) {
                    fragment.refreshContent();
                }
            } else if (event instanceof Event.Stopped) {
                // A Stopped event rebuilds everything through refreshContent.
                fragment.refreshContent();
            } else if (event instanceof Event.Muted) {
                // Muted refreshes only congestion data: it copies the store's alvato list into the
                // view, using an empty list when none is present, and rebinds the stage header
                // when the bound sheet has one.
                final TimetableView timetableView = fragment.getTimetableView();
                final List<Congestion> alvato = Optional.ofNullable(FragmentUtils.getStore(fragment))
                        .map(stored -> stored.state)
                        .map(storedState -> storedState.alvato)
                        .orElse(null);
                timetableView.alvato = alvato == null ? new ArrayList<>() : alvato;
                final TimetableSheet timetableData = timetableView.timetableData;
                final StageHeaderData header = timetableData != null ? timetableData.header : null;
                if (header != null) {
                    timetableView.stageHeader.bindHeader(header, timetableView.getStageCongestionIcons());
                    timetableView.updateLayout();
                }
            } else if (event instanceof Event.Connected || event instanceof Event.Cancelled) {
                // Connected and Cancelled events also rebuild the whole view.
                fragment.refreshContent();
            }
            // Function2 requires a return value, so Unit.INSTANCE is returned.
            return Unit.INSTANCE;
        }
    }

    static {
        INITIAL_INDEX = 0;
    }

    public final static int INITIAL_INDEX;
}
