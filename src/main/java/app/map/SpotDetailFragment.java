/*
 * Shows a detail panel for one map target (a catalogue spot, a user-saved spot or a bare location)
 * and lets the user close, share, like, edit or save it. onAttach reads the target from the
 * arguments. onViewCreated subscribes to the store through RenderFunction, creates the
 * HtmlRenderer and calls bindTarget, which fills the title, subtitle, tag row and a RecyclerView
 * of SpotAction rows. For a catalogue spot, bindTarget first draws what the Spot carries and then
 * starts two detail requests whose results go to ActionRouter. onDestroyView releases the
 * subscription, the requests and the renderer, so each new view starts without leftovers.
 */
package app.map;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.event.SpotViewEvent;
import app.api.ApiServices;
import app.api.CacheMode;
import app.task.CartFunctions;
import common.CommonKt;
import app.databinding.ImageButtonTextDrawablesBinding;
import app.dispatch.ActionRouter;
import app.state2.Badge;
import app.state2.DeepLink;
import app.state2.ImageSource;
import app.state2.MapState;
import app.state2.SpotDetail;
import app.state2.UserSpot;
import app.host.MainActivity;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state.MapAction;
import app.store.UserStore;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.util.FragmentUtils;
import fg.ImageViewerFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Map;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.view.TagView;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the close button's click listener, as the HTML host that supplies text binding and the
 * renderer to the adapter rows, and as the SpotActionListener that receives row callbacks such as
 * share, save, refresh and image taps.
 */
public final class SpotDetailFragment extends Fragment implements View.OnClickListener, HtmlTextHost, SpotActionListener {
    public static final Companion Companion = new Companion(null);
    public RecyclerView recyclerView;


    /**
     * Holds the thing being shown. onAttach sets it from the arguments, and bindTarget and
     * bindSpot replace it. It is null when there were no arguments, and then nothing is bound.
     */
    public SpotTarget target;
    /**
     * Holds the detail last passed to bindSpot. bindTarget sets it to null for user-spot and
     * location targets, and RenderFunction and onRefresh redraw only while it is non-null.
     */
    public SpotDetail detailData;


    public TextView titleTextView;
    public TextView subtitleTextView;

    /**
     * Row of TagView chips for spot tags and congestion badges. bindSpot hides it when it ends up
     * with no children.
     */
    public LinearLayout tagsView;


    /**
     * Holds the detail requests of the spot currently shown. It is replaced on every spot bind and
     * disposed in onDestroyView.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    public Subscription subscription;
    /**
     * Created in onViewCreated once a context exists and handed out by getHtmlRenderer. It is null
     * before that and again after onDestroyView.
     */
    public HtmlRenderer eventHandler;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Colors and drawables are read from store state. Each is set to null when there is no
        // store or no state.
        ImageButtonTextDrawablesBinding binding1 = (ImageButtonTextDrawablesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_spot_detail, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        ImageButtonTextDrawablesBinding binding = binding1;
        AppState appState;
        Colors colors;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store store2 = FragmentUtils.getStore(this);
        Drawables drawables = null;
        if (store2 != null) {
            AppState appState2 = (AppState) store2.state;
            if (appState2 != null) {
                drawables = appState2.drawables;
            }
        }
        binding.setDrawables(drawables);
        View v = binding.getRoot();
        View findViewById = v.findViewById(R.id.spot_detail_tags);

        // The views are cached as fields so the bind methods can update them. They belong to this
        // inflated view only.
        this.tagsView = (LinearLayout) findViewById;
        this.titleTextView = v.findViewById(R.id.spot_detail_title);

        this.subtitleTextView = (TextView) v.findViewById(R.id.spot_detail_subtitle);
        // Only this button registers the fragment as click listener, so onClick always means
        // "close".
        View closeButton = v.findViewById(R.id.spot_detail_close_button);
        ((ImageButton) closeButton).setOnClickListener(this);
        this.recyclerView = v.findViewById(R.id.spot_detail_recycler_view);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Store callbacks stop first so RenderFunction no longer reaches these views. After that,
        // pending detail requests and HTML downloads are cancelled, and each field is nulled.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        this.subscription = null;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            CommonKt.disposeAll(compositeDisposable);
        }

        this.disposables = null;
        HtmlRenderer htmlRenderer = this.eventHandler;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }

        this.eventHandler = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Any earlier subscription is dropped so a recreated view never has two store listeners.
        Subscription subscription1 = this.subscription;
        if (subscription1 != null) {
            subscription1.unsubscribe();
        }

        Subscription subscription = null;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            subscription = store.subscribe(new RenderFunction(this));
        }
        this.subscription = subscription;

        Context context = this.getContext();
        // Without a context, the layout manager, the renderer and the first bind are all skipped
        // and the list stays empty.
        if (context != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) linearLayoutManager);
            // The renderer must exist before bindTarget builds the adapter, because rows get their
            // HTML support through getHtmlRenderer.
            this.eventHandler = new HtmlRenderer(context, (HtmlTextHost) this);
            this.bindTarget();
        }
    }

    @Override
    public void onClick(View v) {
        Fragment parentFragment = this.getParentFragment();
        if (parentFragment instanceof MapFragment) {
            ((MapFragment) parentFragment).hideSpotDetail();
        }
    }

    @Override
    public void onImageClick(ImageSource imageSource) {
        FragmentActivity activity = this.getActivity();

        MainActivity mainActivity = null;
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }

        // The viewer opens only when the host is MainActivity. It receives either the Image model
        // under "image" or the Bitmap under "bitmap".
        if (mainActivity != null) {
            ImageViewerFragment imageViewerFragment = new ImageViewerFragment();
            if (imageSource instanceof ImageSource.ImageModel) {
                Image image = ((ImageSource.ImageModel) imageSource).image;
                Bundle args = new Bundle();
                args.putParcelable("image", image);
                imageViewerFragment.setArguments(args);
            } else {
                // Any source that is not an ImageModel is cast to BitmapItem.
                Bitmap bitmap = ((ImageSource.BitmapItem) imageSource).bitmap;
                Bundle args = new Bundle();
                args.putParcelable("bitmap", bitmap);
                imageViewerFragment.setArguments(args);
            }
            imageViewerFragment.show(mainActivity.getSupportFragmentManager(), "image_viewer");
        }
    }

    @Override
    public void onShare() {
        Context context = this.requireContext();
        Intent intent = new Intent("android.intent.action.SEND");

        Location location;
        SpotTarget spotTarget = this.target;
        // A null target returns below without sharing, because no location can be derived from it.
        if (spotTarget == null) {
            location = null;
        } else if (spotTarget instanceof SpotTarget.SpotTargetItem) {
            location = ((SpotTarget.SpotTargetItem) spotTarget).spot.location;
        } else if (spotTarget instanceof SpotTarget.UserSpotTarget) {
            location = ((SpotTarget.UserSpotTarget) spotTarget).userSpot.location;
        } else {
            // The only remaining variant is treated as a LocationTarget.
            location = ((SpotTarget.LocationTarget) spotTarget).location;
        }

        if (location == null) {
            return;
        }

        String message = ViewUtils.localizedString(context, "location_share_message");
        if (message == null) {
            message = "";
        }

        // For example, lat 35.0, lng 139.5 and title "Gate" share the message, a blank line, then
        // the localized base followed by "?lat=35.0&lng=139.5&title=Gate". Without a title, the
        // "&title=" part is left out.
        String url = ViewUtils.localizedString(context, "location_share_url") + "?lat=" + location.lat + "&lng=" + location.lng;
        SpotTarget titleTarget = this.target;
        String title;
        if (titleTarget == null) {
            title = null;
        } else if (titleTarget instanceof SpotTarget.SpotTargetItem) {
            title = ((SpotTarget.SpotTargetItem) titleTarget).spot.spotName;
        } else if (titleTarget instanceof SpotTarget.UserSpotTarget) {
            title = ((SpotTarget.UserSpotTarget) titleTarget).userSpot.title;
        } else {
            title = ((SpotTarget.LocationTarget) titleTarget).title;
        }

        String text = title != null ? url + "&title=" + title : url;

        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", message + "\n\n" + text);
        // The chooser gets no title, so the system default heading is used.
        this.startActivity(Intent.createChooser(intent, null));
    }

    @Override
    public void onSave() {
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        AppState appState = store == null ? null : (AppState) store.state;
        if (appState == null) {
            return;
        }

        // A catalogue spot toggles its like: a liked spot dispatches Dislike and any other spot
        // dispatches Like. The local isLiked flag is not changed here, because RenderFunction
        // copies it in when a matching LikeChanged event arrives.
        if (this.target instanceof SpotTarget.SpotTargetItem) {
            Spot spot = ((SpotTarget.SpotTargetItem) this.target).spot;
            Store store1;
            Action.Map2 action;
            if (spot.isLiked) {
                store1 = FragmentUtils.getStore(this);
                if (store1 == null) {
                    return;
                }

                action = new Action.Map2(new MapAction.Dislike(spot));
            } else {
                store1 = FragmentUtils.getStore(this);
                if (store1 == null) {
                    return;
                }

                action = new Action.Map2(new MapAction.Like(spot));
            }
            store1.dispatch(action);
        } else if (this.target instanceof SpotTarget.UserSpotTarget) {
            // A user spot gets a cancelable list dialog with edit, remove and cancel. English
            // words stand in when a localized string is missing. The clicks are handled by
            // ShareDialogClickListener with the current target.
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);
            builder.setCancelable(true);
            String[] items = new String[3];
            String edit = ViewUtils.localizedString(context, "edit");
            items[0] = edit == null ? "Edit" : edit;
            String remove = ViewUtils.localizedString(context, "remove");
            items[1] = remove == null ? "Remove" : remove;
            String cancel = ViewUtils.localizedString(context, "cancel_button");
            items[2] = cancel == null ? "Cancel" : cancel;
            DialogInterface.OnClickListener listener = new ShareDialogClickListener(this, target);

            builder.setItems(items, listener);
            builder.show();
        } else if (this.target instanceof SpotTarget.LocationTarget) {
            // A bare location becomes a new UserSpot keyed by device id, an underscore and the
            // current time in epoch milliseconds. For example, device id "D" at time 1000 gives
            // "D_1000". It is only opened in the edit dialog and is not stored here.
            String nameKey = UserStore.Companion.getDeviceId(context);
            StringBuilder sb = new StringBuilder();
            sb.append(nameKey);
            sb.append("_");
            sb.append((new Date()).getTime());
            SpotTarget.LocationTarget spotTarget = (SpotTarget.LocationTarget) this.target;
            String title = spotTarget.title;
            Location location = spotTarget.location;
            // A null title becomes an empty string.
            UserSpot userSpot = new UserSpot(0, appState.user.id,
                    sb.toString(), title != null ? title : "", null, location, new Date(),
                    new Date(), false);

            this.showUserSpotEdit(userSpot);
        }
    }

    /**
     * Starts one detail request for the spot at the given cache mode. Results go to an
     * ActionRouter built with this fragment and spot, and errors go to LOG_ERROR. With no store,
     * state or api it returns EmptyDisposable.NEVER, so callers can add the result to a composite
     * without a check.
     */
    public final io.reactivex.disposables.Disposable loadSpotStatus(Spot spot, CacheMode cacheMode) {
        Store store = FragmentUtils.getStore(this);
        AppState appState;
        ApiServices apiServices;
        if (store != null && (appState = (AppState) store.state) != null) {
            apiServices = appState.api;
        } else {
            apiServices = null;
        }

        if (apiServices == null) {
            return io.reactivex.internal.disposables.EmptyDisposable.NEVER;
        }
        return ViewUtils.applySchedulers(apiServices.mapApi.getSpotDetail(spot.spotId, cacheMode.value))
                .subscribe(new ActionRouter(this, spot, 14), CartFunctions.LOG_ERROR, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void setText2(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public void setHtml(TextView textView, String text) {
        HtmlTextBinder.bindHtml(this, textView, text);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        // May return null before onViewCreated or after onDestroyView.
        return this.eventHandler;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle arguments = this.getArguments();

        // The target is read from the "spot_target" parcelable and stays null without arguments.
        this.target = arguments == null ? null : (SpotTarget) arguments.getParcelable("spot_target");
    }

    public final void bindTarget() {
        // Draws the panel from target alone. A null or other target leaves the views unchanged.
        SpotTarget spotTarget = this.target;

        if (spotTarget instanceof SpotTarget.SpotTargetItem) {

            Spot spot = ((SpotTarget.SpotTargetItem) spotTarget).spot;
            int spotId = spot.spotId;
            String spotName = spot.spotName;
            String colorName = spot.colorName;
            String iconName = spot.iconName;
            Location location = spot.location;
            String areaName = spot.areaName;
            Image thumbnail = spot.thumbnail;


            // The placeholder has an empty image list, so bindSpot adds no image row until loaded
            // detail replaces it.
            ArrayList images = new ArrayList();
            SpotCategory category = spot.category;
            GroundOverlay groundOverlay = spot.groundOverlay;
            Area area = spot.area;

            List tags = spot.tags;

            // Show what the spot itself carries until its details are loaded
            SpotDetail spotDetail = new SpotDetail(spotId, spotName, colorName, iconName, location, areaName, thumbnail, null,
                    images, category, groundOverlay, area, tags);
            this.bindSpot(spot, spotDetail);
            // Earlier requests are disposed before a new composite is made, so a rebind on resume
            // never leaves old requests delivering to this view.
            io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
            if (compositeDisposable != null) {
                compositeDisposable.dispose();
            }

            // Load the status from the cache first, then the normal way
            (this.disposables = new io.reactivex.disposables.CompositeDisposable()).add(this.loadSpotStatus(spot, CacheMode.CACHE));
            // Both requests share one composite, so disposing it in onDestroyView or at the next
            // bind cancels both.
            io.reactivex.disposables.CompositeDisposable disposables2 = this.disposables;
            if (disposables2 != null) {
                disposables2.add(this.loadSpotStatus(spot, CacheMode.NORMAL));
            }
            Context context = this.getContext();
            if (context != null) {
                // A view event is tracked on every spot bind, including each rebind on resume.
                ViewUtils.trackEvent(context, new SpotViewEvent(spot));
            }
        } else if (spotTarget instanceof SpotTarget.UserSpotTarget) {

            UserSpot userSpot = ((SpotTarget.UserSpotTarget) spotTarget).userSpot;
            // detailData is cleared so RenderFunction and onRefresh skip redraws for this
            // non-catalogue target.
            this.target = new SpotTarget.UserSpotTarget(userSpot);
            this.detailData = null;
            Context context = this.getContext();
            if (context != null) {
                AppState appState = null;
                Store store = FragmentUtils.getStore(this);
                if (store != null) {
                    appState = (AppState) store.state;
                }

                MapState map = null;
                if (appState != null) {
                    map = appState.map;
                }

                // The user spot's title is shown as stored, with no fallback.
                this.titleTextView.setText(userSpot.title);
                Location location = userSpot.location;
                Location currentLocation = map == null ? null : map.currentLocation;
                Map mapModel;
                Float zoom;
                if (map != null && (mapModel = map.map) != null) {
                    zoom = mapModel.walkingSpeed;
                } else {
                    zoom = null;
                }
                // The walking speed passed to the distance label may be null when no map model is loaded
                // yet.
                this.subtitleTextView.setText(location.formatWalkingTime(currentLocation, zoom, context));

                // Rows go in this order: target row, then an image row only when a thumbnail
                // loads, then a description row only when one is set.
                ArrayList actions = new ArrayList();
                SpotTarget.UserSpotTarget userSpotTarget = new SpotTarget.UserSpotTarget(userSpot);
                actions.add(new SpotAction.TargetAction(userSpotTarget));
                Bitmap bitmap = userSpot.loadThumbnail(context);
                if (bitmap != null) {
                    List images = CommonKt.singletonList(new ImageSource.BitmapItem(bitmap));
                    actions.add(new SpotAction.ImagesAction(images));
                }

                String description = userSpot.description;
                if (description != null) {
                    actions.add(new SpotAction.DescriptionAction(description));
                }

                // The tag row is cleared but its visibility is left as the last bindSpot set it.
                this.tagsView.removeAllViews();
                this.recyclerView.setAdapter((RecyclerView.Adapter) (new SpotDetailAdapter(actions, (SpotActionListener) this, (HtmlTextHost) this)));
            }
        } else if (spotTarget instanceof SpotTarget.LocationTarget) {
            SpotTarget.LocationTarget locationTarget = (SpotTarget.LocationTarget) spotTarget;
            Location location = locationTarget.location;
            String title = locationTarget.title;
            SpotTarget.LocationTarget newTarget = new SpotTarget.LocationTarget(location, title);
            this.target = newTarget;
            this.detailData = null;
            Context context = this.getContext();
            if (context != null) {
                Store store = FragmentUtils.getStore(this);
                AppState appState = null;
                if (store != null) {
                    appState = (AppState) store.state;
                }

                MapState map = null;
                if (appState != null) {
                    map = appState.map;
                }

                // A missing title falls back to the localized "location_title".
                this.titleTextView.setText(title == null ? ViewUtils.localizedString(context, "location_title") : title);
                Location currentLocation = map == null ? null : map.currentLocation;
                Map mapModel;
                Float zoom;
                if (map != null && (mapModel = map.map) != null) {
                    zoom = mapModel.walkingSpeed;
                } else {
                    zoom = null;
                }
                this.subtitleTextView.setText(location.formatWalkingTime(currentLocation, zoom, context));

                ArrayList actions = new ArrayList();
                // A bare location has only the target row.
                actions.add(new SpotAction.TargetAction(newTarget));
                this.tagsView.removeAllViews();
                RecyclerView recyclerView = this.recyclerView;
                recyclerView.setAdapter((RecyclerView.Adapter) (new SpotDetailAdapter(actions,
                        (SpotActionListener) this, (HtmlTextHost) this)));
            }
        }
    }

    public final void bindSpot(Spot spot, SpotDetail detailData) {
        // Returns before any change when there is no context. Otherwise it records spot and detail
        // in target and detailData, so later redraws from RenderFunction or onRefresh reuse them.
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        Store store = FragmentUtils.getStore(this);
        AppState appState = null;
        if (store != null) {
            appState = (AppState) store.state;
        }

        MapState map = null;
        if (appState != null) {
            map = appState.map;
        }

        this.target = (SpotTarget) (new SpotTarget.SpotTargetItem(spot));
        this.detailData = detailData;
        this.titleTextView.setText((CharSequence) spot.spotName);

        Location currentLocation;
        if (map == null) {
            currentLocation = null;
        } else {
            currentLocation = map.currentLocation;
        }

        Map mapModel;
        Float zoom;
        if (map != null && (mapModel = map.map) != null) {
            zoom = mapModel.walkingSpeed;
        } else {
            zoom = null;
        }
        // Both the current location and the walking speed may be null here.
        this.subtitleTextView.setText((CharSequence) spot.buildAreaLabel(currentLocation, zoom, context));
        ArrayList actions = new ArrayList();
        actions.add(new SpotAction.TargetAction((SpotTarget) (new SpotTarget.SpotTargetItem(spot))));
        // Rows go in this order: target row, then images only when the list is non-empty, then
        // description only when it is non-null. Each Image is wrapped as an ImageModel so the
        // viewer receives the model.
        Collection images = (Collection) detailData.images;
        if (!images.isEmpty()) {
            ArrayList imageSources = new ArrayList(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (Image image : (Iterable<Image>) images) {
                imageSources.add(new ImageSource.ImageModel(image));
            }
            actions.add(new SpotAction.ImagesAction(imageSources));
        }

        String description = detailData.description;
        if (description != null) {
            actions.add(new SpotAction.DescriptionAction(description));
        }

        this.tagsView.removeAllViews();
        // A null tag list adds no chips.
        Iterable tags = (Iterable) spot.tags;
        if (tags != null) {
            for (Tag tag : (Iterable<Tag>) tags) {
                TagView tagView = new TagView(context, (AttributeSet) null, 0, 6);
                tagView.bindTag(tag, context);
                // The 2dp end margin spaces the
                // chips in the row.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginEnd((int) ViewUtils.dpToPx(context, 2.0F));
                tagView.setLayoutParams(layoutParams);
                this.tagsView.addView(tagView);
            }
        }

        Store store2 = FragmentUtils.getStore(this);
        AppState appState2;
        Iterable alvato;
        Congestion congestion;
        // Congestion is the first entry of the store's alvato list whose spotIds contain this
        // spot's id. For example, entries A{1,2} and B{2,3} with spot 2 give A, and no match gives
        // no badges.
        if (store2 != null && (appState2 = (AppState) store2.state) != null && (alvato = appState2.alvato) != null) {
            // First congestion entry that covers this spot
            Congestion found = null;
            Iterator iterator = alvato.iterator();
            while (iterator.hasNext()) {
                Congestion item = (Congestion) iterator.next();
                if (item.spotIds.contains(spot.spotId)) {
                    found = item;
                    break;
                }
            }
            congestion = found;
        } else {
            congestion = null;
        }

        // There are up to two badges, level then wait time. Nulls are filtered out, so a
        // congestion with only one badge adds one chip.
        Badge[] badges = new Badge[2];
        Badge levelBadge;
        if (congestion == null) {
            levelBadge = null;
        } else {
            Context context1 = this.requireContext();
            levelBadge = congestion.levelBadge(context1);
        }
        badges[0] = levelBadge;

        Badge waitTimeBadge;
        if (congestion == null) {
            waitTimeBadge = null;
        } else {
            Context context1 = this.requireContext();
            waitTimeBadge = congestion.waitTimeBadge(context1);
        }
        badges[1] = waitTimeBadge;

        for (Badge badge : ArraysKt.filterNotNull(badges)) {
            TagView tagView = new TagView(context, (AttributeSet) null, 0, 6);
            tagView.bindBadge(badge, context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd((int) ViewUtils.dpToPx(context, 2.0F));
            tagView.setLayoutParams(layoutParams);
            this.tagsView.addView(tagView);
        }

        // The row is hidden only when it has neither tags nor badges.
        if (this.tagsView.getChildCount() == 0) {
            ViewUtils.hide(this.tagsView);
        } else {
            ViewUtils.show(this.tagsView);
        }

        RecyclerView recyclerView = this.recyclerView;
        // A fresh adapter replaces the list contents on every bind.
        recyclerView.setAdapter((RecyclerView.Adapter) (new SpotDetailAdapter(actions, (SpotActionListener) this, (HtmlTextHost) this)));
    }

    public final void showUserSpotEdit(UserSpot userSpot) {
        // The dialog gets the user spot under "user_spot". Using the child fragment manager ties
        // its lifetime to this fragment.
        UserSpotEditFragment fragment = new UserSpotEditFragment();
        Bundle args = new Bundle();
        args.putParcelable("user_spot", (Parcelable) userSpot);
        fragment.setArguments(args);
        fragment.show(this.getChildFragmentManager(), "user_spot_edit");
    }

    @Override
    public void onRefresh() {
        // Redraws only a catalogue spot that already has detail, which refreshes the subtitle and
        // congestion badges from current store state.
        SpotTarget spotTarget = this.target;
        if (spotTarget instanceof SpotTarget.SpotTargetItem) {
            SpotDetail detail = this.detailData;
            if (detail == null) {
                return;
            }

            Spot spot = ((SpotTarget.SpotTargetItem) spotTarget).spot;
            this.bindSpot(spot, detail);
        }
    }

    @Override
    public void onLinkClicked(TextView tv, Uri uri) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            // Link taps are dispatched to the store as OpenUrl with the SYSTEM opener, and nothing
            // happens without a store.
            store.dispatch(new Action.OpenUrl(new DeepLink(uri.toString(), DeepLink.Opener.SYSTEM)));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
