/*
 * Shows one artist from the lineup as a RecyclerView of ArtistDetailItem rows and turns row taps
 * into store actions. onAttach resolves the artist from the store's lineup using the arguments
 * that newInstance set. onViewCreated builds the first rows from that lineup entry, attaches the
 * adapter, subscribes a RenderReference to the store and starts two fetches of the full artist,
 * first with CacheMode.CACHE and then with CacheMode.NORMAL. buildItems refills the items list
 * that the adapter holds, so each rebuild has to be followed by an adapter notify. onDestroyView
 * ends the subscription, the fetches and any pending HTML image downloads.
 */
package artist.detail;

import app.analytics.event.ArtistUrlOpenEvent;
import app.analytics.event.ArtistViewEvent;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.api.CacheMode;
import app.callbacks.ViewFinder;
import app.camera.AuthNavigator;
import app.camera.RxErrorHandlers;
import app.databinding.RecyclerBaseBinding;
import app.handlers.CallbackHandler;
import app.host.MainStore;
import app.host.FactoryRegistry;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.pass.PassDetailFragment;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.ArtistDetail;
import app.state2.DeepLink;
import app.state2.ExternalLink;
import app.state2.LineupItem;
import app.state2.LineupState;
import app.state2.LineupTimetableItem;
import app.state2.MusicVideo;
import app.timetable.TimetableFragment;
import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;
import app.ui.SkipItemDecoration;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.EmptyList;
import kotlin.collections.IndexingIterable;
import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassBundle;
import com.solbevia.fespli.model.PassRecord;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.TimetableItem;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import extensions.ArraysKt;

import factory.FragmentFactory;

import io.reactivex.internal.functions.Functions;

import app.util.FragmentUtils;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.renvibex.rsr.RSR.R;

import lineup.LineupHost;

import io.reactivex.Observable;

import io.reactivex.internal.disposables.EmptyDisposable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ArtistDetailFragment extends Fragment implements ArtistDetailListener, HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener, TitledFragment, DialogHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreateView. Each method that reads it throws an uninitialized-property exception if
     * it is still null.
     */
    public RecyclerView recyclerView;
    /**
     * Store listener registered in onViewCreated and released in onDestroyView.
     */
    public Subscription subscription;
    /**
     * Holds the artist fetches. It is null outside the view's lifetime, so code that adds a fetch
     * after onDestroyView skips it.
     */
    public CompositeDisposable disposables;
    /**
     * Renders description HTML and is shared with the adapter. Its downloads are cancelled in
     * onDestroyView.
     */
    public HtmlRenderer presenter;
    /**
     * Read from the arguments in onAttach. A value of 0 or less makes buildItems keep slots on
     * every date.
     */
    public int festivalDateId;
    /**
     * Lineup entry resolved in onAttach and replaced by refreshArtist. While it is null, fetches,
     * link taps and video taps do nothing.
     */
    public LineupItem artist;
    /**
     * The adapter's own backing list. It is changed in place, never replaced.
     */
    public final ArrayList<ArtistDetailItem> items = new ArrayList<>();
    /**
     * Needed by refreshArtist and onRefresh, and both skip rebuilding while it is null.
     */
    public ArtistDetail model;
    /**
     * Backs getProgressDialog and setProgressDialog for DialogHost.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;

    @Override
    public void onRelatedArtistClick(LineupItem lineupItem) {
        Fragment parent = getParentFragment();
        LineupHost lineupHost = parent instanceof LineupHost ? (LineupHost) parent : null;
        if (lineupHost != null) {
            lineupHost.onLineupChanged(lineupItem, null);
        }
        Fragment parentFragment = getParentFragment();
        TimetableFragment timetableFragment = parentFragment instanceof TimetableFragment ? (TimetableFragment) parentFragment : null;
        if (timetableFragment != null) {
            FactoryRegistry registry = FactoryRegistry.INSTANCE;
            FragmentFactory fragmentFactory = FactoryRegistry.fragmentFactory;
            ArtistDetailFragment newInstance = new ArtistDetailFragment().newInstance(lineupItem, 0);
            timetableFragment.showChildFragment(newInstance, "artist_detail");
        }
    }

    @Override
    public void onRelatedArtistLongClick(LineupItem lineupItem) {
        // An artist with a liked slot has all its timetable slots unliked; otherwise every slot is liked. The
        // store is fetched per slot, so a missing store skips each dispatch.
        if (lineupItem.hasHeadliner()) {
            // Each slot gets its own single-id action, so an artist with three slots causes three
            // dispatches.
            for (Object obj : lineupItem.timetableItems) {
                Store store = FragmentUtils.getStore(this);
                if (store == null) {
                    continue;
                }
                store.dispatch(new Action.Unlike(CollectionsKt.listOf(((LineupTimetableItem) obj).timetableId)));
            }
            return;
        }
        for (Object obj : lineupItem.timetableItems) {
            Store store = FragmentUtils.getStore(this);
            if (store == null) {
                continue;
            }
            store.dispatch(new Action.Like(CollectionsKt.listOf(((LineupTimetableItem) obj).timetableId)));
        }

    }

    @Override
    public void onSeeAllDescriptionClick() {
        Iterator indexingIterator = ((IndexingIterable) CollectionsKt.withIndex(items)).iterator();
        while (indexingIterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            int index = indexedValue.getIndex();
            ArtistDetailItem artistDetailItem = (ArtistDetailItem) indexedValue.getValue();
            if (artistDetailItem instanceof ArtistDetailItem.Description) {
                items.set(index, new ArtistDetailItem.Description(((ArtistDetailItem.Description) artistDetailItem).description, true));
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public void onLinkClick(ExternalLink externalLink) {
        LineupItem lineupItem = this.artist;
        if (lineupItem != null) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                store.dispatch(new Action.OpenUrl(new DeepLink(externalLink.url, DeepLink.Opener.SYSTEM)));
            }
            Context context = getContext();
            if (context != null) {
                ViewUtils.trackEvent(context, new ArtistUrlOpenEvent(lineupItem, externalLink));
            }
        }
    }

    @Override
    public void onVideoClick(MusicVideo musicVideo) {
        MusicVideo musicVideo2 = musicVideo;
        LineupItem lineupItem = this.artist;
        if (lineupItem != null) {
            Store store = FragmentUtils.getStore(this);
            if (store != null) {
                store.dispatch(new Action.OpenUrl(new DeepLink(musicVideo2.url, DeepLink.Opener.SYSTEM)));
            }
            Context context = getContext();
            if (context != null) {
                ViewUtils.trackEvent(context, new ArtistUrlOpenEvent(lineupItem, new ExternalLink(musicVideo2.id, 11, musicVideo2.url)));
            }
        }
    }

    /**
     * Fetches the full artist by id with the given cache mode and passes results to a
     * CallbackHandler bound to this fragment and artist, while errors go to
     * RxErrorHandlers.ON_ERROR. It returns EmptyDisposable.NEVER when there is no artist, store,
     * state or API service. Callers add the result to disposables so that onDestroyView can stop
     * it.
     */
    public final Disposable observeArtist(CacheMode cacheMode) {
        EmptyDisposable observableFactory = EmptyDisposable.NEVER;
        LineupItem lineupItem = this.artist;
        if (lineupItem == null) {
            return observableFactory;
        }
        Store store = FragmentUtils.getStore(this);
        ApiServices service = null;
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                service = appState.api;
            }
        }
        return service == null ? observableFactory : ViewUtils.toObservable(service.artistApi.getArtist(lineupItem.artistId, cacheMode.value)).subscribe(new CallbackHandler(this, lineupItem, 4), RxErrorHandlers.ON_ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Writes the artist id and the date id into this instance's arguments and returns the same
     * instance, so it must run before attach, where onAttach reads them. Only the id is kept, and
     * an id that is not in the lineup leaves artist null.
     */
    public final ArtistDetailFragment newInstance(LineupItem lineupItem, int festivalDateId) {
        Bundle bundle = new Bundle();
        bundle.putInt("artist_id", lineupItem.artistId);
        bundle.putInt("festival_date_id", festivalDateId);
        this.setArguments(bundle);
        return this;
    }

    /** The same as newInstance, for callers that do not use the result. */
    public final void setLineupItem(LineupItem lineupItem, int festivalDateId) {
        newInstance(lineupItem, festivalDateId);
    }

    /**
     * Clears items and refills them in a fixed order: header, timetable slots, description, links,
     * play links, videos, related artists. Sections whose lists are empty are left out. The caller
     * must notify the adapter afterwards.
     */
    public void buildItems(ArtistDetail artistDetail, LineupItem lineupItem) {
        this.items.clear();
        this.items.add(new ArtistDetailItem.Header(artistDetail, lineupItem));

        Iterable timetableItems = lineupItem.timetableItems;
        ArrayList arrayList = new ArrayList();
        for (Object obj : timetableItems) {
            LineupTimetableItem lineupTimetableItem = (LineupTimetableItem) obj;
            // When a date id is given, only slots on that date are kept.
            if (this.festivalDateId > 0) {
                FactoryRegistry registry = FactoryRegistry.INSTANCE;
                if (lineupTimetableItem.festivalDateId != this.festivalDateId) {
                    continue;
                }
            }
            arrayList.add(obj);
        }

        // Each kept slot becomes a Timetable row wrapping a new TimetableItem whose tags leave out
        // the artist's own, and null slot tags stay null. Example: artist tags with ids 1 and 2
        // and slot tags 2 and 3 leave the slot with only tag 3. RenderReference later writes like
        // changes into this new item.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            LineupTimetableItem lineupTimetableItem = (LineupTimetableItem) iterator.next();
            List tags = lineupItem.tags;
            // A null artist tag list counts as empty, so every slot tag is kept.
            if (tags == null) {
                tags = EmptyList.INSTANCE;
            }
            TimetableItem timetableItem = lineupTimetableItem.timetableItem;
            Iterable itemTags = timetableItem.tags;
            ArrayList filteredTags = null;
            if (itemTags != null) {
                // Keep only the tags that the artist does not already list.
                filteredTags = new ArrayList();
                for (Object obj : itemTags) {
                    Tag tag = (Tag) obj;
                    boolean shared = false;
                    if (!tags.isEmpty()) {
                        for (Object artistTag : tags) {
                            if (((Tag) artistTag).id == tag.id) {
                                shared = true;
                                break;
                            }
                        }
                    }
                    if (!shared) {
                        filteredTags.add(obj);
                    }
                }
            }
            TimetableItem copiedItem = new TimetableItem(timetableItem.id, timetableItem.artist, timetableItem.stage, timetableItem.date, timetableItem.startAt, timetableItem.finishAt, timetableItem.likedAt, timetableItem.isLiked, timetableItem.isReserved, filteredTags);
            arrayList2.add(new ArtistDetailItem.Timetable(new LineupTimetableItem(copiedItem, lineupTimetableItem.festivalDateId, lineupTimetableItem.time, lineupTimetableItem.stage, lineupTimetableItem.stageUrl)));
        }
        this.items.addAll(arrayList2);

        if (artistDetail.description != null) {
            this.items.add(new ArtistDetailItem.Description(artistDetail.description, false));
        }

        if (!artistDetail.links.isEmpty()) {
            List<ArtistDetailItem> list = this.items;
            Context context = getContext();
            String title;
            // Falls back to "Link" when there is no context or the string lookup returns null.
            if (context == null || (title = ViewUtils.getString(context, "artist_detail_link")) == null) {
                title = "Link";
            }
            list.add(new ArtistDetailItem.SectionHeader(title));

            Iterable<ExternalLink> links = (Iterable<ExternalLink>) artistDetail.links;
            ArrayList<ArtistDetailItem> arrayList4 = this.items;

            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(links, 10));
            ExternalLink externalLink;
            for (final Iterator<ExternalLink> linkIterator = links.iterator(); linkIterator.hasNext(); arrayList5.add(new ArtistDetailItem.Link(externalLink))) {
                externalLink = linkIterator.next();
            }
            arrayList4.addAll(arrayList5);

        }

        if (!artistDetail.playLinks.isEmpty()) {
            List<ArtistDetailItem> list = this.items;
            Context context = getContext();
            String title;
            // Falls back to "Play" in the same cases.
            if (context == null || (title = ViewUtils.getString(context, "artist_detail_play_link")) == null) {
                title = "Play";
            }
            list.add(new ArtistDetailItem.SectionHeader(title));

            Iterable<ExternalLink> playLinks = (Iterable<ExternalLink>) artistDetail.playLinks;
            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(playLinks, 10));
            final Iterator<ExternalLink> linkIterator = playLinks.iterator();
            ExternalLink externalLink;
            while (linkIterator.hasNext()) {
                externalLink = linkIterator.next();
                arrayList6.add(new ArtistDetailItem.Link(externalLink));
            }
            this.items.addAll(arrayList6);
        }

        if (!artistDetail.musicVideos.isEmpty()) {
            this.items.add(new ArtistDetailItem.Videos(artistDetail.musicVideos));
        }

        if (!artistDetail.relatedArtists.isEmpty()) {
            // Maps each related artist to its lineup entry through the store. Artists missing from
            // the lineup are dropped, and so are all of them when there is no store or state. The
            // RelatedArtists row is still added when every artist is dropped, and then it holds an
            // empty list.
            Iterable<Artist> relatedArtists = (Iterable<Artist>) artistDetail.relatedArtists;
            ArrayList<LineupItem> arrayList7 = new ArrayList<>();
            for (Artist artist : relatedArtists) {
                Store store = FragmentUtils.getStore(this);
                AppState appState = store == null ? null : (AppState) store.state;
                LineupState lineup = appState == null ? null : appState.lineup;
                LineupItem lineupItem2 = lineup == null ? null : lineup.getSection(artist.id);
                if (lineupItem2 != null) {
                    arrayList7.add(lineupItem2);
                }
            }

            this.items.add(new ArtistDetailItem.RelatedArtists(arrayList7));
        }
    }

    /**
     * Re-reads the current artist's entry from the given state's lineup, then rebuilds and redraws
     * every row. The artist is replaced even while model is null, but the rows are rebuilt only
     * once model is set. If the artist is no longer in the lineup, the old entry and rows stay.
     */
    public final void refreshArtist(AppState appState) {
        LineupItem lineupItem = this.artist;
        Integer num = lineupItem == null ? null : lineupItem.artistId;
        if (num == null) {
            return;
        }
        LineupItem section = appState.lineup.getSection(num.intValue());
        if (section == null) {
            return;
        }
        this.artist = section;
        ArtistDetail artistDetail = this.model;
        if (artistDetail == null) {
            return;
        }
        buildItems(artistDetail, section);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTimetableItemClick(LineupTimetableItem lineupTimetableItem) {
        List collection = null;
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                Iterable passes = appState.passes;
                if (passes != null) {
                    ArrayList collection2 = new ArrayList();
                    for (Object obj2 : passes) {
                        Pass pass = (Pass) obj2;
                        PassRecord passRecord = pass.record;
                        String type = passRecord == null ? null : passRecord.type;
                        if (Intrinsics.areEqual(type, "timetable") && pass.record.id == lineupTimetableItem.timetableItem.id) {
                            collection2.add(obj2);
                        }
                    }
                    collection = collection2;
                }
            }
        }
        if (collection == null) {
            collection = EmptyList.INSTANCE;
        }

        Pass pass = (Pass) CollectionsKt.firstOrNull(collection);
        if (pass == null) {
            return;
        }
        PassBundle passBundle = new PassBundle(pass.category, pass.record, new ArrayList<Pass>(collection));
        PassDetailFragment passDetailFragment = new PassDetailFragment();
        passDetailFragment.withPassBundle(passBundle);
        passDetailFragment.show(getChildFragmentManager(), "pass");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        int artistId = -1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            artistId = arguments.getInt("artist_id");
        }
        Store store = FragmentUtils.getStore(this);
        LineupItem lineupItem = null;
        AppState appState;
        LineupState lineupState;
        if (store != null && (appState = (AppState) store.state) != null) {
            lineupState = appState.lineup;
        } else {
            lineupState = null;
        }
        if (lineupState != null) {
            lineupItem = lineupState.getSection(artistId);
        }
        this.artist = lineupItem;
        if (lineupItem != null) {
            ViewUtils.trackEvent(context, new ArtistViewEvent(lineupItem));
        }
        Bundle arguments2 = getArguments();
        this.festivalDateId = arguments2 == null ? 0 : arguments2.getInt("festival_date_id");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RecyclerBaseBinding inflate = (RecyclerBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_artist_detail, viewGroup, false);

        Store store;
        Colors colors = (store = FragmentUtils.getStore(this)) == null ? null : ((AppState) store.state) == null ? null : ((AppState) store.state).colors;
        inflate.setColors(colors);

        View root = inflate.getRoot();
        this.recyclerView = (RecyclerView) ViewFinder.requireViewById(root, "binding.root", R.id.artist_detail_recycler_view, "v.findViewById(R.id.artist_detail_recycler_view)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // An earlier subscription is released first so that a recreated view does not leave two
        // listeners rendering into this fragment.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        Store store = FragmentUtils.getStore(this);
        this.subscription = store == null ? null : store.subscribe(new RenderReference(this));

        // Builds the first rows from the lineup entry alone, with no description and empty link,
        // video and related lists, so the header and the slots show before any fetch answers.
        LineupItem lineupItem = this.artist;
        if (lineupItem != null) {
            int artistId = lineupItem.artistId;
            String name = lineupItem.name;
            String sortValue = lineupItem.valueForSort;
            String summary = lineupItem.summary;
            Image thumbnail = lineupItem.thumbnail;
            List<Tag> tags = lineupItem.tags;
            ArrayList<ExternalLink> externalLinks = new ArrayList<>();
            ArrayList<ExternalLink> playExternalLinks = new ArrayList<>();
            ArrayList<MusicVideo> musicVideos = new ArrayList<>();
            ArrayList<Artist> relatedArtists = new ArrayList<>();
            this.buildItems(new ArtistDetail(artistId, name, sortValue, summary, null, thumbnail, tags, externalLinks, playExternalLinks, musicVideos, relatedArtists), lineupItem);
        }

        Context viewContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
        // The renderer is also handed to the adapter, and its image callbacks come back to this
        // fragment as the ImageListener.
        HtmlRenderer htmlRenderer = this.presenter = new HtmlRenderer(viewContext, this);

        Context layoutContext = view.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(layoutContext);
        ArrayList<ArtistDetailItem> itemList = this.items;
        // The adapter gets the items list itself, with this fragment passed as both of its
        // listeners.
        ArtistDetailAdapter adapter = new ArtistDetailAdapter(itemList, htmlRenderer, this, this);

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setHasFixedSize(true);

        Context decorationContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
        // Uses the SkipItemDecoration with vertical dividers. Its drawable is replaced only when
        // ViewUtils supplies one.
        DividerItemDecoration skipItemDecoration = new SkipItemDecoration(decorationContext, DividerItemDecoration.VERTICAL);

        Context dividerContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(dividerContext, "context");
        Drawable divider = ViewUtils.getDividerDrawable(dividerContext);
        if (divider != null) {
            skipItemDecoration.setDrawable(divider);
        }
        recyclerView.addItemDecoration(skipItemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Creates a new container for each view. The cached fetch starts before the normal one,
        // and both are tracked so that onDestroyView disposes them.
        this.disposables = new CompositeDisposable();
        CompositeDisposable initialDisposables = this.disposables;
        if (initialDisposables != null) {
            initialDisposables.add(this.observeArtist(CacheMode.CACHE));
        }
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.add(this.observeArtist(CacheMode.NORMAL));
        }

    }

    @Override
    public void onTimetableItemFavoriteClick(LineupTimetableItem lineupTimetableItem) {
        Store store;
        if (lineupTimetableItem.timetableItem.isLiked) {
            store = FragmentUtils.getStore(this);
            if (store == null)
                return;
            store.dispatch(new Action.Unlike(CollectionsKt.listOf(lineupTimetableItem.timetableId)));
            return;
        }
        store = FragmentUtils.getStore(this);
        if (store == null)
            return;
        store.dispatch(new Action.Like(CollectionsKt.listOf(lineupTimetableItem.timetableId)));
    }

    @Override
    public void onTimetableItemLongClick(LineupTimetableItem lineupTimetableItem) {
        Uri uri = lineupTimetableItem.stageUrl;
        if (uri == null) {
            return;
        }
        String linkUrl = uri.toString();
        Intrinsics.checkNotNullExpressionValue(linkUrl, "url.toString()");
        DeepLink deepLink = new DeepLink(linkUrl, DeepLink.Opener.SYSTEM);

        MainStore dispatcher = FragmentUtils.getStore(this);
        if (dispatcher != null) {
            AuthNavigator.open(deepLink, dispatcher);
        }
    }

    @Override
    public void onUriClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");

        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            DeepLink deepLink = new DeepLink(url, DeepLink.Opener.SYSTEM);

            store.dispatch(new Action.OpenUrl(deepLink));
        }

    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveLabel, String negativeLabel, boolean cancelable) {
        // Delegates to the DialogHost default confirm.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveLabel, negativeLabel, cancelable);
    }

    @Override
    public Integer getThemeRes() {
        TitledFragment.ThemeProviderDefaults.applyTheme(this);
        return null;
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.alertDialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog appAlertDialogBuilder) {
        this.alertDialog = appAlertDialogBuilder;
    }

    @Override
    public void onRefresh() {
        LineupItem lineupItem = this.artist;
        if (lineupItem == null)
            return;
        ArtistDetail artistDetail = this.model;
        if (artistDetail == null)
            return;

        this.buildItems(artistDetail, lineupItem);

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getTitle() {
        Context context = this.getContext();
        return context == null ? null : ViewUtils.getString(context, "artist_detail_title");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            ArraysKt.dispose(compositeDisposable);
        }
        this.disposables = null;
        HtmlRenderer htmlRenderer = this.presenter;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.presenter = null;
    }

    /**
     * Has no members, and its constructor ignores its marker argument.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
