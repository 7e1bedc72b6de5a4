/*
 * Shows one festival date's timetable as a zoomable image, with an optional horizontal banner
 * carousel above it. onCreate reads the date index from the arguments. onViewCreated subscribes to
 * the app store and sets up the image decoders. refreshContent sizes or hides the carousel and
 * loads the image named after the selected date's id. A progress bar shows while the image loads,
 * and onImageLoaded or a request error hides it. Store events of type TimetableChanged run
 * refreshContent again, and onDestroyView ends the subscription.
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
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.BannerUrlOpenEvent;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.view.timetable.TimetableView;

import app.state2.DeepLink;
import app.state2.ImageDecoderFactory;
import app.state2.RegionImageDecoder;
import app.state2.TaggedImageDecoder;
import app.state2.TaggedImageDecoderFactory;
import app.state2.Timetable;
import app.state2.TimetableSheet;

import app.util.FragmentUtils;

import geometry.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.functions.Functions;
import app.state.Action;
import app.state.Event;
import app.state.AppState;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import com.squareup.picasso.Picasso;
import app.questionnaire.ViewUtils;

public final class ImageTimetableFragment extends BaseTimetableFragment
        implements BannerListener, SubsamplingScaleImageView.OnImageEventListener {

    public static final Companion Companion = new Companion(null);

    /**
     * Position of this page's sheet in the store's timetable. -1 matches no sheet, so
     * getSelectedDate returns null.
     */
    public int dateIndex = -1;

    public RecyclerView bannerCarousel;

    public ProgressBar progressBar;

    public SubsamplingScaleImageView scaleImageView;

    public TimetableView timetableView;

    /**
     * Store subscription for the current view: replaced in onViewCreated and cleared in
     * onDestroyView.
     */
    public Subscription subscription;

    /**
     * Base carousel margin in dp. The start margin gets twice this, top and end get it once, and
     * bottom gets none.
     */
    public final float marginDp = 8.0F;

    // 画像タイムテーブルフラグメント
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_image_timetable, container, false);
        View bannerCarouselView = view.findViewById(R.id.image_timetable_banner_carousel);
        Intrinsics.checkNotNullExpressionValue(bannerCarouselView, "v.findViewById(R.id.imag…imetable_banner_carousel)");
        this.bannerCarousel = (RecyclerView) bannerCarouselView;
        View scaleView = view.findViewById(R.id.image_timetable_scale_image);
        Intrinsics.checkNotNullExpressionValue(scaleView, "v.findViewById(R.id.image_timetable_scale_image)");
        this.scaleImageView = (SubsamplingScaleImageView) scaleView;
        View progressbarView = view.findViewById(R.id.image_timetable_progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressbarView, "v.findViewById(R.id.image_timetable_progress_bar)");
        this.progressBar = (ProgressBar) progressbarView;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        this.timetableView = new TimetableView(context);
        // Users can zoom the timetable image up to four times.
        this.getScaleImageView().setMaxScale(4.0F);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base call runs the first refreshContent before the store subscription and decoders
        // below are set up.
        super.onViewCreated(view, savedInstanceState);
        // Without this, a recreated view would keep the old subscription alive next to the new
        // one.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

        Store store = FragmentUtils.getStore(this);
        // Without a store no events arrive, and the field stays null.
        this.subscription = store != null ? store.subscribe(new RenderFunctionReference(this)) : null;
        // Full images use TaggedImageDecoder, made by a factory that holds the shared Picasso
        // instance. Tiles for zoomed regions use RegionImageDecoder from ImageDecoderFactory.
        this.getScaleImageView().setBitmapDecoderClass(TaggedImageDecoder.class);
        this.getScaleImageView().setRegionDecoderClass(RegionImageDecoder.class);
        SubsamplingScaleImageView scaleImageView = this.getScaleImageView();
        Picasso camera = Picasso.get();
        Intrinsics.checkNotNullExpressionValue(camera, "get()");
        scaleImageView.setBitmapDecoderFactory(new TaggedImageDecoderFactory("raw_bitmap", camera));
        this.getScaleImageView().setRegionDecoderFactory(new ImageDecoderFactory());
        // Registers for load callbacks, so onImageLoaded can hide the progress bar.
        this.getScaleImageView().setOnImageEventListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Bundle.getInt returns 0 when the key is absent, so -1 is kept only when there are no
        // arguments at all.
        this.dateIndex = bundle == null ? -1 : bundle.getInt("TIMETABLE_DATE_INDEX");
    }

    @Override
    public void refreshContent() {
        // Bannerを設定している
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Width left for the banner after 17 dp start and 8 dp end padding. On a 1080 px screen at
        // 3× density that is 1080 − 51 − 24 = 1005 px.
        float paddingStart = ViewUtils.dpToPx(context, 17.0F);
        float paddingEnd = ViewUtils.dpToPx(context, 8.0F);
        float availableWidth = (float) ViewUtils.getScreenWidth(context) - paddingStart - paddingEnd;
        int screenHeight = ViewUtils.getScreenHeight(context);
        Store store = FragmentUtils.getStore(this);
        AppState state2;
        List banners;
        // A missing store or state gives no banners, and the null is replaced by an empty list
        // below.
        if (store != null && (state2 = (AppState) store.state) != null) {
            banners = state2.timetableBanners;
        } else {
            banners = null;
        }

        if (banners == null) {
            banners = EmptyList.INSTANCE;
        }

        Image displayImage;
        Size size;
        resolveSize:
        {
            // Only the first banner's display image sizes the carousel. Without one, size stays
            // null and the carousel is hidden. Otherwise it is built when availableWidth / aspect
            // ratio / screenHeight is under 0.35. For example, 1005 / 3.0 = 335, and 335 / 2000 ≈
            // 0.17 on a 2000 px tall screen.
            Banner firstBanner = (Banner) CollectionsKt.firstOrNull(banners);
            if (firstBanner != null) {
                displayImage = firstBanner.getDisplayImage();
                if (displayImage != null) {
                    size = displayImage.getSize();
                    break resolveSize;
                }
            }
            size = null;
        }

        // バナーの高さが画面の高さの35%未満のときだけカルーセルを表示する
        if (size != null && !(availableWidth / SizeUtils.aspectRatio(size)
                / screenHeight >= 0.35)) {
            // Bannerの表示サイズ
            Rect margin = new Rect((int) ViewUtils.dpToPx(context, this.marginDp * 2),
                    (int) ViewUtils.dpToPx(context, this.marginDp),
                    (int) ViewUtils.dpToPx(context, this.marginDp), 0);
            // Height uses the full screen width minus the item margins, not availableWidth. At 3×
            // density, 1080 − 48 − 24 = 1008, and an aspect ratio of 3.0 gives 336 px, which the
            // adapter shares with every item.
            float height = ((float) ViewUtils.getScreenWidth(context)
                    - (float) margin.left - (float) margin.right) / SizeUtils.aspectRatio(size);
            // Scrolls horizontally, in normal item order.
            Object layoutManager = new LinearLayoutManager(this.requireContext(), RecyclerView.HORIZONTAL, false);
            Object adapter = new BannerCarouselAdapter(height, margin, banners, this);
            // Changes to the adapter's contents do not resize the RecyclerView; its height is
            // fixed by the params below.
            this.getBannerCarousel().setHasFixedSize(true);
            this.getBannerCarousel().setLayoutManager((RecyclerView.LayoutManager) layoutManager);
            this.getBannerCarousel().setAdapter((RecyclerView.Adapter) adapter);
            // The carousel is as tall as one item plus its top and bottom margins, e.g. 336 + 24 +
            // 0 = 360 px.
            this.getBannerCarousel().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height + (float) margin.top + (float) margin.bottom)));
        } else {
            // Zero height hides the carousel but keeps it in the layout.
            this.getBannerCarousel().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }

        // dateId stays null unless a sheet with a date is selected. In that case no image is
        // requested.
        Integer dateId = null;
        TimetableSheet selectedDate = this.getSelectedDate();
        if (selectedDate != null) {
            FestivalDate date = selectedDate.date;
            if (date != null) {
                dateId = date.id;
            }
        }
        if (dateId != null) {
            Context loadContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(loadContext, "requireContext()");

            // The image name joins the prefix and the date id, so id 3 gives "timetable_3".
            Image timetableImage = ViewUtils.getImage(loadContext, "timetable_" + dateId.intValue());
            Context preloadContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(preloadContext, "requireContext()");
            timetableImage.preload(preloadContext);
            Context requestContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "requireContext()");
            // On success the decoded source goes to the scale view, whose decoders and listener
            // take over. An error only hides the progress bar, and completion is ignored.
            ViewUtils.applySchedulers(timetableImage.getRequest(requestContext))
                    .subscribe(imageSource -> this.getScaleImageView().setImage((ImageSource) imageSource),
                            error -> ViewUtils.hide(this.getProgressBar()),
                            Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // The bar is shown after the request is subscribed; onImageLoaded hides it again.
            ViewUtils.show(this.getProgressBar());
            this.getProgressBar().animate();
        }
    }

    // ViewDestroy時に行う処理
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ending the subscription stops render callbacks into a view that no longer exists.
        if (this.subscription != null) {
            this.subscription.unsubscribe();
        }

        // Null marks that no subscription is active, so onViewCreated has nothing old to end.
        this.subscription = (Subscription) null;
    }

    @Override
    public void onBannerClick(Banner banner) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            // Banner URLs are opened through the store with the system opener. Nothing is opened
            // if there is no store.
            store.dispatch(new Action.OpenUrl(new DeepLink(banner.url, DeepLink.Opener.SYSTEM)));
        }

        Context context = this.getContext();
        // The analytics event is sent whenever a context is attached, even without a store.
        if (context != null) {
            ViewUtils.trackEvent(context, new BannerUrlOpenEvent(banner));
        }

    }

    @Override
    public void onImageLoadError(Exception e) {}

    @Override
    public void onImageLoaded() {
        // Clears the bar's animation before hiding it.
        this.getProgressBar().clearAnimation();
        ViewUtils.hide(this.getProgressBar());
    }

    @Override
    public void onPreviewLoadError(Exception e) {
    }

    @Override
    public void onPreviewReleased() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onTileLoadError(Exception e) {
    }

    @Override
    public TimetableSheet getSelectedDate() {
        // Walks store, state, timetable and its sheets; any null link gives null.
        Store store = FragmentUtils.getStore(this);
        TimetableSheet selectedDate;
        if (store != null) {
            AppState state2 = (AppState) store.state;
            if (state2 != null) {
                Timetable selectedTimetable = state2.timetable;
                if (selectedTimetable != null) {
                    ArrayList<TimetableSheet> sheets = selectedTimetable.sheets;
                    if (sheets != null) {
                        // getOrNull returns null for any index outside the list, including -1.
                        selectedDate = CollectionsKt.getOrNull(sheets, this.dateIndex);
                        return selectedDate;
                    }
                }
            }
        }

        selectedDate = null;
        return selectedDate;
    }

    @Override
    public void onPageRefreshed() {
    }

    @Override
    public TimetableView getTimetableView() {
        // Throws UninitializedPropertyAccessException if read before onCreateView has assigned the
        // view; the three accessors below do the same.
        TimetableView view = this.timetableView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timetableView");
        }

        return view;
    }

    public final RecyclerView getBannerCarousel() {
        RecyclerView view = this.bannerCarousel;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bannerCarousel");
        }

        return view;
    }

    public final ProgressBar getProgressBar() {
        ProgressBar bar = this.progressBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        }

        return bar;
    }

    public final SubsamplingScaleImageView getScaleImageView() {
        SubsamplingScaleImageView view = this.scaleImageView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scaleImageView");
        }

        return view;
    }

    /**
     * Wraps this fragment's render step as a two-argument function, so the store can call it with
     * each event and the new state.
     */
    public static final class RenderFunctionReference extends FunctionReference implements Function2 {

        public RenderFunctionReference(Object receiver) {
            // The name and signature strings only describe the reference; invoke does not use
            // them.
            super(2, receiver, ImageTimetableFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Event event = (Event) p1;
            AppState state = (AppState) p2;
            Intrinsics.checkNotNullParameter(event, "p0");
            Intrinsics.checkNotNullParameter(state, "p1");
            // The receiver is the fragment passed at construction.
            ImageTimetableFragment fragment = (ImageTimetableFragment) this.receiver;
            ImageTimetableFragment.Companion companion = ImageTimetableFragment.Companion;
            // Only TimetableChanged events that are not also TimetableLoading rebuild the content;
            // every other event is ignored.
            if (!(event instanceof Event.TimetableLoading) && event instanceof Event.TimetableChanged) {
                fragment.refreshContent();
            }
            // Function2 must return a value, so Unit is returned.
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
