/*
 * Lets the user pick playlist options (timetable scope, dates, stages, tracks per artist, order)
 * in a RecyclerView list, then starts building an Apple Music or Spotify playlist from them.
 * onViewCreated subscribes to the MainStore and restores or creates the PlaylistMakerParameters
 * held in params. It then shows the list at once with empty date and stage choices and loads those
 * two lists from the database. Taps on choices come back through onChoiceSelected, which edits
 * params and redraws a single row. onContinue and onRetry write a text summary into params, show a
 * progress dialog and either create the playlist directly or first ask for a token; RenderFunction
 * turns the resulting store events into createPlaylist, createSpotifyPlaylist or showError calls.
 */
package app.playlistmaker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ValueTriple;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiServices;
import app.applemusic.AppleMusicClient;
import app.callbacks.ArtistMapper;
import app.callbacks.CallbackDispatcher;
import util.Clock;
import app.config.CameraConfig;
import dispatch.ActionDispatcher;
import io.reactivex.disposables.CompositeDisposable;
import app.util.FragmentUtils;
import app.functions.Functions;
import app.host.MainActivity;
import app.host.TokenErrorConsumer;
import app.host.TokenSuccessConsumer;
import app.dispatch.ApiMapper;
import app.state.MultiCallback;
import app.host.MainStore;
import app.lifecycle.Subscription;
import app.lineup.TimetableTask;
import app.mapping.SpotifyUserMapper;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import app.operators.CombiningStream;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.questionnaire.ViewUtils;
import app.state.Event;
import app.state.AppState;
import spotify.SpotifyApiClient;
import app.state2.DatabaseCallable;
import app.state2.DateOption;
import app.state2.DateSelection;
import app.state2.Labeled;
import app.state2.PlaylistMakerOrder;
import app.state2.PlaylistMakerParameters;
import app.state2.PlaylistSource;
import app.state2.PlaylistTrackNumber;
import app.state2.ReservationException;
import app.state2.StageSelection;
import app.state2.StageSource;
import app.state2.TimetableScope;
import app.store.AppServices;
import app.store.UserStore;
import io.reactivex.Observable;
import app.transforms.Transforms;
import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;
import app.util.CommonUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solbevia.fespli.api.AppleMusicToken;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistCreationRequest;
import com.solbevia.fespli.apple_music.api.AppleMusicLibraryPlaylistTracksRequest;
import com.solbevia.fespli.data.AppDatabase;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * プレイリスト作成画面
 */
public final class ParametersFragment extends Fragment implements ParameterListener, HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener {

    /** 表示データ */
    public ArrayList<ListItem> items = new ArrayList<>();

    /** プレイリストデータ */
    public PlaylistMakerParameters params;

    /** RecyclerView */
    public RecyclerView recyclerView;
    
    /** HTMLレンダラ */
    public HtmlRenderer adapter;

    /** ストア購読オブジェクト */
    public Subscription subscription;

    /** リソース開放用 */
    public CompositeDisposable disposables;
    
    /** プログレスダイアログ */
    public AlertDialog progressDialog;

    /**
     * Saves the current parameters under the "PARAMETERS" key; onViewCreated reads the same key
     * back, so the user's choices survive recreation of the fragment.
     */
    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("PARAMETERS", this.getParams());
    }

    /**
     * Whether a choice shows as selected depends only on params, not on which row asks; the item
     * argument is ignored.
     */
    @Override
    public final boolean isChoiceSelected(final ListItem item, final Labeled label) {
        return this.getParams().matchesChoice(label);
    }

    /**
     * Applies one tap to params, then redraws only the row that was tapped. Scope, track count and
     * order simply replace the old value. Dates and stages toggle instead: "all" resets the
     * selection, and a named entry is added or removed. Example for dates: from AllDates, tapping
     * id 3 gives SelectedDates [3]; tapping 5 gives [3, 5]; tapping 3 again gives [5]; tapping the
     * all option returns to AllDates. Removing the last id leaves SelectedDates with an empty
     * list, not AllDates.
     */
    @Override
    public final void onChoiceSelected(final ListItem item, final Labeled label) {

        final PlaylistMakerParameters params = this.getParams();
        if (label instanceof TimetableScope) {
            params.target = (TimetableScope) label;
        }
        else if (label instanceof DateOption) {
            final DateOption selected = (DateOption) label;
            final DateSelection currentDate = params.dateSelection;
            // The all option is checked first, so it wins whatever the current selection is.
            if (selected instanceof DateOption.AllDatesOption) {
                params.dateSelection = DateSelection.AllDates.INSTANCE;
            } else if (currentDate instanceof DateSelection.AllDates && selected instanceof DateOption.NamedDateOption) {
                params.dateSelection = new DateSelection.SelectedDates(CollectionsKt.arrayListOf(new Integer[]{((DateOption.NamedDateOption) selected).dateId}));
            } else if (currentDate instanceof DateSelection.SelectedDates && selected instanceof DateOption.NamedDateOption) {
                final DateSelection.SelectedDates dates = (DateSelection.SelectedDates) currentDate;
                final DateOption.NamedDateOption selectedDate = (DateOption.NamedDateOption) selected;
                // A named date that is not yet selected is appended to the existing ids list in
                // place, and that same list instance is wrapped in a new SelectedDates.
                if (!dates.ids.contains(selectedDate.dateId)) {
                    final ArrayList<Integer> ids = dates.ids;
                    ids.add(Integer.valueOf(selectedDate.dateId));
                    params.dateSelection = new DateSelection.SelectedDates(ids);
                } else {
                    // 選択済みの日付を外す
                    final ArrayList<Integer> remaining = new ArrayList<>();
                    for (final Integer id : dates.ids) {
                        if (id.intValue() != selectedDate.dateId) {
                            remaining.add(id);
                        }
                    }
                    final ArrayList<Integer> ids = new ArrayList<>();
                    CollectionsKt.toCollection(remaining, ids);
                    params.dateSelection = new DateSelection.SelectedDates(ids);
                }
            }
        }
        else if (label instanceof StageSelection) {
            final StageSelection selected = (StageSelection) label;
            final StageSource currentDate = params.stageSelection;
            // Stages follow exactly the same toggle rules as dates, using stageId in place of
            // dateId.
            if (selected instanceof StageSelection.AllStages) {
                params.stageSelection = StageSource.AllStages.ALL;
            } else if (currentDate instanceof StageSource.AllStages && selected instanceof StageSelection.Stage) {
                params.stageSelection = new StageSource.StageIds(CollectionsKt.arrayListOf(new Integer[]{((StageSelection.Stage) selected).stageId}));
            } else if (currentDate instanceof StageSource.StageIds && selected instanceof StageSelection.Stage) {
                final StageSource.StageIds stageIds = (StageSource.StageIds) currentDate;
                final StageSelection.Stage selectedStage = (StageSelection.Stage) selected;
                if (!stageIds.ids.contains(selectedStage.stageId)) {
                    final ArrayList<Integer> ids = stageIds.ids;
                    ids.add(Integer.valueOf(selectedStage.stageId));
                    params.stageSelection = new StageSource.StageIds(ids);
                } else {
                    // 選択済みのステージを外す
                    final ArrayList<Integer> remaining = new ArrayList<>();
                    for (final Integer id : stageIds.ids) {
                        if (id.intValue() != selectedStage.stageId) {
                            remaining.add(id);
                        }
                    }
                    final ArrayList<Integer> ids = new ArrayList<>();
                    CollectionsKt.toCollection(remaining, ids);
                    params.stageSelection = new StageSource.StageIds(ids);
                }
            }
        }
        else if (label instanceof PlaylistTrackNumber) {
            params.numberOfTracksPerArtist = (PlaylistTrackNumber) label;
        }
        else if (label instanceof PlaylistMakerOrder) {
            params.order = (PlaylistMakerOrder) label;
        }

        // If the tapped item is not in items, for example after rebuildItems replaced the list,
        // only params change and no row is redrawn.
        final int position = this.items.indexOf(item);
        if (position < 0) {
            return;
        }

        final RecyclerView recyclerView = this.recyclerView;

        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        // The label is passed as a change payload, so the adapter can update the row in place
        // instead of rebinding it fully.
        adapter.notifyItemChanged(position, label);
    }

    /**
     * Builds a one-line text of the selected labels for the section whose ChoicesItem has the
     * given type. Only the first matching item is used. Labels are joined with single spaces and
     * no prefix or suffix, and the limit of -1 means nothing is cut short. Returns an empty string
     * when there is no context or no item of that type. Example: if dates 1 and 2 are selected out
     * of three, the result is the two date labels separated by a space.
     */
    public final String getSectionSummary(final int type) {

        final Context context = this.getContext();
        if (context == null) {
            return "";
        }

        for (final ListItem item : this.items) {
            if (!(item instanceof ListItem.ChoicesItem)) {
                continue;
            }

            final ListItem.ChoicesItem listItem = (ListItem.ChoicesItem) item;
            if (!(listItem.type == type)) {
                continue;
            }

            final ArrayList<Labeled> selected = new ArrayList<>();
            for (final Labeled label : listItem.choices) {
                if (this.getParams().matchesChoice(label)) {
                    selected.add(label);
                }
            }
            // Sizes the list from the number of selected labels, falling back to 10 only when the
            // size cannot be read.
            final ArrayList<String> labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));
            for (final Labeled label : selected) {
                labels.add(label.getLabel(context));
            }
            return CollectionsKt.joinToString(labels, " ", "", "", -1, "...", null);
        }

        return "";
    }

    /**
     * Only inflates the layout and keeps the RecyclerView. The layout manager, adapter and data
     * are set up later in onViewCreated.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {

        final View view = layoutInflater.inflate(R.layout.fragment_playlist_maker_parameters, viewGroup, false);
        final View v        = view.findViewById(R.id.playlist_maker_parameters_recycler_view);
        RecyclerView recyclerView = (RecyclerView)v;
        this.recyclerView = recyclerView;
        return view;
    }

    /**
     * Sets up the view in a fixed order: store subscription, adapter, params, then loading data.
     * It first drops any disposables or subscription left from an earlier view, so repeated calls
     * never stack up listeners. An early return for a missing context or database leaves the list
     * without choice rows.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            CommonUtils.dispose(disposables);
        }
        this.disposables = new CompositeDisposable();

        final Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        final MainStore store = FragmentUtils.getStore(this);
        ParametersFragment.RenderFunction renderFunction = new ParametersFragment.RenderFunction(this);
        // RenderFunction holds this fragment as its receiver, so store events reach render logic
        // only while this subscription is live; onDestroyView ends it.
        this.subscription = store == null ? null : store.subscribe(renderFunction);

        final Context context = this.getContext();
        if (context == null) {
            return;
        }

        final HtmlRenderer adapter = new HtmlRenderer(context, this);
        this.adapter = adapter;

        final LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        final RecyclerView recyclerView = this.recyclerView;

        recyclerView.setLayoutManager(manager);

        final RecyclerView recyclerView1 = this.recyclerView;

        // The adapter gets the same items list instance that rebuildItems later fills, together
        // with this fragment as its listener for choices and links.
        recyclerView1.setAdapter(new ParameterAdapter(this.items, adapter, this, this));
        // Saved parameters take priority. Defaults from
        // PlaylistMakerParameters.Companion.createDefault are used only when there is no saved
        // state or nothing was stored under "PARAMETERS".
        this.params = savedInstanceState == null ? null : (PlaylistMakerParameters) savedInstanceState.getParcelable("PARAMETERS");
        if (this.params == null) {
            this.params = PlaylistMakerParameters.Companion.createDefault(context);
        }

        final MainStore stateStore = FragmentUtils.getStore(this);
        AppDatabase db = null;
        if (stateStore != null) {
            final AppState state = stateStore.state;
            if (state != null) {
                db = state.database;
            }
        }

        if (db == null) {
            return;
        }

        // Shows every section at once, with empty date and stage choices, before the database
        // query finishes.
        this.rebuildItems(new ArrayList<>(), new ArrayList<>());

        final CompositeDisposable disposables1 = this.disposables;
        if (disposables1 == null) {
            return;
        }
        this.getParams();
        // Dates and stages are read by two DatabaseCallable queries, told apart by their second
        // argument. They are combined through Functions.PAIR and passed to CallbackDispatcher.
        // Because the subscription is added to disposables, it is cancelled when the view is
        // destroyed.
        final ObservableFromCallable dates = new ObservableFromCallable<>(new DatabaseCallable(db, 14));
        this.getParams();
        final ObservableFromCallable stages = new ObservableFromCallable<>(new DatabaseCallable(db, 1));
        disposables1.add(ViewUtils.applyBackgroundSchedulers(new CombiningStream<>(dates, Functions.PAIR, stages)).subscribe(new CallbackDispatcher(this, 14), ActionDispatcher.PICTURE_READER, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * Replaces the whole list with seven items in fixed order: description, scope, date, stage,
     * tracks per artist, order, services. The enum-backed sections always list every enum value;
     * dates and stages come from the caller. A new adapter is set instead of notifying the old
     * one. If adapter is still null, items is updated but no adapter is attached.
     */
    public final void rebuildItems(final ArrayList<Labeled> dates, final ArrayList<Labeled> stages) {

        final ArrayList<Labeled> scopes = new ArrayList<>();
        ArraysKt.toCollection(TimetableScope.values(), scopes);
        final ArrayList<Labeled> trackNumbers = new ArrayList<>();
        ArraysKt.toCollection(PlaylistTrackNumber.values(), trackNumbers);
        final ArrayList<Labeled> orders = new ArrayList<>();
        ArraysKt.toCollection(PlaylistMakerOrder.values(), orders);

        // Clears in place rather than replacing the list, so every holder of this instance sees
        // the new items.
        this.items.clear();
        this.items.add(ListItem.DescriptionItem.INSTANCE);
        this.items.add(new ListItem.ChoicesItem(TYPE_SCOPE, scopes));
        this.items.add(new ListItem.ChoicesItem(TYPE_DATE, dates));
        this.items.add(new ListItem.ChoicesItem(TYPE_STAGE, stages));
        this.items.add(new ListItem.ChoicesItem(TYPE_TRACKS_NUMBER, trackNumbers));
        this.items.add(new ListItem.ChoicesItem(TYPE_ORDER, orders));
        this.items.add(ListItem.ServicesItem.INSTANCE);

        final HtmlRenderer adapter = this.adapter;
        if (adapter == null) {
            return;
        }

        final RecyclerView recyclerView = this.recyclerView;

        recyclerView.setAdapter(new ParameterAdapter(this.items, adapter, this, this));
    }

    /**
     * Releases everything onViewCreated acquired: the store subscription, pending Rx work and
     * image downloads in the HtmlRenderer. Nulling the fields lets the next onViewCreated start
     * clean.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.subscription = null;
        final CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            CommonUtils.dispose(disposables);
        }
        this.disposables = null;
        final HtmlRenderer adapter = this.adapter;
        if (adapter != null) {
            adapter.cancelDownloads();
        }
        this.adapter = null;
    }

    /**
     * Links tapped in rendered HTML are opened through FragmentUtils.openUri.
     */
    @Override
    public final void onLinkClicked(final TextView widget, final Uri uri) {
        FragmentUtils.openUri(this, uri);
    }

    /**
     * Starts Apple Music playlist creation. The summary is written into params.description before
     * any network call, and the progress dialog appears right away. If a stored Apple Music token
     * has a user token and has not expired, the playlist is created at once. Otherwise a developer
     * token is requested through the host MainActivity. Later, RenderFunction reacts to
     * ReceivedAppleMusicToken by calling createPlaylist, or to the failure event by calling
     * showError.
     */
    @Override
    public final void onContinue() {

        this.updateSummary();
        this.showProgress();

        final MainStore store = FragmentUtils.getStore(this);
        final AppState appState;
        final AppServices stores;
        final UserStore userStore;
        final AppleMusicToken token;
        if (store != null && (appState = store.state) != null && (stores = appState.stores) != null && (userStore = stores.userStore) != null) {
            token = userStore.appleMusicToken;
        } else {
            token = null;
        }
        // The expiry check runs only when a user token exists. A missing expiresAt counts as
        // expired, and so does an expiry equal to the current time. Example: with Clock.now() at
        // 1000 and expiresAt at 1000, the condition 1000 < 1000 is false, so a new token is
        // fetched.
        if ((token == null ? null : token.userToken) != null) {
            final Long expiresAt = token.expiresAt;
            final boolean expired;
            if (expiresAt != null) {
                final long expiry = expiresAt;
                expired = !(Clock.now() < expiry);
            } else {
                expired = true;
            }
            if (!expired) {
                this.createPlaylist();
                return;
            }
        }

        final FragmentActivity context = this.getActivity();
        final MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
        // The token request needs the MainActivity, because its store provides the API services
        // and it receives the token result.
        if (activity == null) {
            return;
        }

        ApiServices api = null;
        final MainStore activityStore = activity.getStore();
        if (activityStore != null) {
            final AppState state = activityStore.state;
            if (state != null) {
                api = state.api;
            }
        }
        if (api != null) {
            ViewUtils.applySchedulers(api.appleMusicTokenApi.getAppleMusicDeveloperToken()).subscribe(new TokenSuccessConsumer(activity, 1), new TokenErrorConsumer(activity), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        }
    }

    /**
     * Refresh requests need no action on this screen.
     */
    @Override
    public final void onRefresh() {

    }

    /**
     * Starts the Spotify route. It writes the summary, shows progress and asks the Spotify token
     * API to authorize. The result goes to ApiMapper and failures go to ErrorConsumer, both bound
     * to this fragment. Later, RenderFunction reacts to ReceivedSpotifyToken by calling
     * createSpotifyPlaylist.
     */
    @Override
    public final void onRetry() {

        this.updateSummary();
        this.showProgress();

        final MainStore store = FragmentUtils.getStore(this);
        if (store != null) {
            final AppState state = store.state;
        }

        final MainStore store1 = FragmentUtils.getStore(this);
        if (store1 != null) {
            final AppState state = store1.state;
        }

        final MainStore store2 = FragmentUtils.getStore(this);
        final AppState appState;
        final ApiServices api;
        if (store2 != null && (appState = store2.state) != null) {
            api = appState.api;
        } else {
            api = null;
        }
        if (api == null) {
            return;
        }

        // Spotify authorization is tracked in disposables, so it is cancelled if the view goes
        // away before it completes.
        final CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.add(ViewUtils.applySchedulers(api.spotifyTokenApi.authorize()).subscribe(new ApiMapper(this, 24), new ErrorConsumer(this, 17), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()));
        }
    }

    /**
     * A two-argument Kotlin function reference bound to a ParametersFragment, passed to
     * MainStore.subscribe. Each store notification arrives as an event plus the current AppState.
     */
    public static final class RenderFunction extends FunctionReferenceImpl implements Function2 {

        public RenderFunction(final Object receiver) {
            super(2, receiver, ParametersFragment.class, "render",
                    "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }

        /**
         * Only the four token events are handled; any other event, and the state argument, are
         * ignored. A token received for a service leads to that service's create method, and a
         * failure leads to showError with the event's throwable. Always returns Unit.INSTANCE as a
         * Kotlin function must.
         */
        @Override
        public final Object invoke(final Object arg0, final Object arg1) {
            final Event event = (Event) arg0;
            final AppState state = (AppState) arg1;
            final ParametersFragment fragment = (ParametersFragment) this.receiver;
            if (event instanceof Event.ReceivedAppleMusicToken) {
                fragment.createPlaylist();
            } else if (event instanceof Event.FailedToRetrieveAppleMusicToken) {
                fragment.showError(((Event.FailedToRetrieveAppleMusicToken) event).throwable);
            } else if (event instanceof Event.ReceivedSpotifyToken) {
                fragment.createSpotifyPlaylist();
            } else if (event instanceof Event.FailedToRetrieveSpotifyToken) {
                fragment.showError(((Event.FailedToRetrieveSpotifyToken) event).throwable);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns the params field as is. It is null until onViewCreated has restored or created it.
     */
    public final PlaylistMakerParameters getParams() {
        PlaylistMakerParameters params = this.params;
        return params;
    }

    /**
     * Writes five lines into params.description, in the same order as the sections on screen, each
     * shaped as "title: summary" and ending in a newline. For example: scope title, colon, space,
     * selected scope label, newline, then the same for dates, stages, tracks per artist and order.
     * A section with nothing selected gets an empty summary after its colon.
     */
    public final void updateSummary() {

        final Context context = this.getContext();
        if (context == null) {
            return;
        }

        final String target = context.getString(R.string.playlist_maker_target);
        final String targetSummary = this.getSectionSummary(TYPE_SCOPE);
        final String date = context.getString(R.string.playlist_maker_festival_date);
        final String dateSummary = this.getSectionSummary(TYPE_DATE);
        final String stage = context.getString(R.string.playlist_maker_stage);
        final String stageSummary = this.getSectionSummary(TYPE_STAGE);
        final String trackNumber = context.getString(R.string.playlist_maker_track_number_per_artist);
        final String trackNumberSummary = this.getSectionSummary(TYPE_TRACKS_NUMBER);
        final String order = context.getString(R.string.playlist_maker_order);
        final String orderSummary = this.getSectionSummary(TYPE_ORDER);
        this.getParams().description = target + ": " + targetSummary + "\n" + date + ": " + dateSummary + "\n" + stage + ": " + stageSummary + "\n" + trackNumber + ": " + trackNumberSummary + "\n" + order + ": " + orderSummary + "\n";
    }

    /**
     * Builds an Apple Music library playlist. It needs a context, an AppleMusicClient instance,
     * the API services and the database, and returns silently if any is missing. Client, API and
     * database are bundled into a ValueTriple shared by the mapping steps. Two streams are
     * combined through Functions.PAIR: the track ids from the database, and the creation of a
     * playlist named params.name with an empty track list. The combined result is flat-mapped,
     * turned into a result by Transforms.TO_RESULT and delivered to SuccessConsumer or
     * ErrorConsumer.
     */
    public final void createPlaylist() {

        final Context context = this.getContext();
        if (context == null) {
            return;
        }

        final AppleMusicClient client = AppleMusicClient.instance;
        if (client == null) {
            return;
        }

        final MainStore store = FragmentUtils.getStore(this);
        final AppState appState;
        final ApiServices api;
        if (store != null && (appState = store.state) != null) {
            api = appState.api;
        } else {
            api = null;
        }
        if (api == null) {
            return;
        }

        final MainStore stateStore = FragmentUtils.getStore(this);
        AppDatabase db = null;
        if (stateStore != null) {
            final AppState appState1 = stateStore.state;
            if (appState1 != null) {
                db = appState1.database;
            }
        }
        if (db == null) {
            return;
        }

        final ValueTriple lineup = new ValueTriple(client, api, db);

        final PlaylistMakerParameters params = this.getParams();
        // loadTrackIds depends on the current parameters, so the playlist reflects whatever was
        // selected when this runs.
        final Observable tracks = params.loadTrackIds((AppDatabase) lineup.third, context).map(new ArtistMapper(lineup, params, 11));

        final AppleMusicLibraryPlaylistCreationRequest request = new AppleMusicLibraryPlaylistCreationRequest(
                new AppleMusicLibraryPlaylistCreationRequest.Attributes(params.name),
                new AppleMusicLibraryPlaylistCreationRequest.Relationships(new AppleMusicLibraryPlaylistTracksRequest(new ArrayList<PartialResourceData>()))
        );
        final Observable playlist = ((AppleMusicClient) lineup.first).api.createPlaylist(request);

        final Observable combined = new CombiningStream<>(tracks, Functions.PAIR, playlist).flatMap(new u.CallbackDispatcher(lineup, 16));
        ViewUtils.applySchedulers(new ObservableMap<>(combined, Transforms.TO_RESULT)).subscribe(new SuccessConsumer(this, 1), new ErrorConsumer(this, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Spotify counterpart of createPlaylist. It needs a context, a SpotifyApiClient instance, the
     * API services and the database, bundled into a CameraConfig. Two streams are combined through
     * Functions.PAIR: the track ids mapped by ArtistMapper, and the current Spotify user mapped by
     * SpotifyUserMapper. The pair is flat-mapped and then mapped by TimetableTask with the params
     * and context. This subscription, like createPlaylist's, is not added to disposables.
     */
    public final void createSpotifyPlaylist() {

        final Context context = this.getContext();
        if (context == null) {
            return;
        }

        final SpotifyApiClient client = SpotifyApiClient.instance;
        if (client == null) {
            return;
        }

        final MainStore store = FragmentUtils.getStore(this);
        final AppState appState;
        final ApiServices api;
        if (store != null && (appState = store.state) != null) {
            api = appState.api;
        } else {
            api = null;
        }
        if (api == null) {
            return;
        }

        final MainStore stateStore = FragmentUtils.getStore(this);
        AppDatabase db = null;
        if (stateStore != null) {
            final AppState appState1 = stateStore.state;
            if (appState1 != null) {
                db = appState1.database;
            }
        }
        if (db == null) {
            return;
        }

        final CameraConfig section = new CameraConfig(client, api, db);
        final PlaylistMakerParameters params = this.getParams();

        final Observable tracks = params.loadTrackIds(db, context).map(new ArtistMapper(section, params, 12));

        final Observable user = client.userApi.getCurrentUser().map(new SpotifyUserMapper(section, params, 9));

        final Observable result = new CombiningStream<>(tracks, Functions.PAIR, user).flatMap(new u.CallbackDispatcher(section, 18)).map(new TimetableTask(section, params, context, 3));

        ViewUtils.applySchedulers(result).subscribe(new SuccessConsumer(this, 0), new ErrorConsumer(this, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * Closes the progress dialog and swaps this screen for PlaylistMakerResultFragment inside the
     * parent PlaylistMakerSheet. The result fragment receives both the parameters and the created
     * playlist source as arguments. Without such a parent sheet, only the dialog is closed.
     */
    public final void navigateToResult(final PlaylistSource source) {

        final AlertDialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        final Fragment parent = this.getParentFragment();
        final PlaylistMakerSheet sheet = parent instanceof PlaylistMakerSheet ? (PlaylistMakerSheet) parent : null;
        if (sheet == null) {
            return;
        }

        final PlaylistMakerParameters params = this.getParams();
        final Fragment result = new PlaylistMakerResultFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("PARAMETERS", params);
        bundle.putParcelable("RESULT", source);
        result.setArguments(bundle);
        FragmentUtils.replaceFragment(sheet, R.id.playlist_maker_child_container, result, true);
    }

    /**
     * Replaces any open progress dialog, so at most one stays tracked in progressDialog. It cannot
     * be cancelled by the user; it is closed only by navigateToResult, showError or a later
     * showProgress.
     */
    public final void showProgress() {

        final Context context = this.getContext();
        if (context == null) {
            return;
        }

        final AlertDialog progress = this.progressDialog;
        if (progress != null) {
            progress.dismiss();
        }

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.playlist_maker_progress);
        builder.setMessage("");
        builder.setCancelable(false);
        this.progressDialog = builder.show();
    }

    /**
     * Always closes the progress dialog first. A ReservationException then ends the call without
     * any message. Any other throwable is shown in a failure dialog with its localized message and
     * a single Ok button.
     */
    public final void showError(final Throwable throwable) {

        final Context context = this.getContext();
        if (context == null) {
            return;
        }

        final AlertDialog progress = this.progressDialog;
        if (progress != null) {
            progress.dismiss();
        }

        if (throwable instanceof ReservationException) {
            return;
        }

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.playlist_maker_failed);
        builder.setMessage(throwable.getLocalizedMessage());
        builder.setPositiveButton("Ok", null);
        builder.show();
    }

    /**
     * Section keys shared by rebuildItems and getSectionSummary; a summary finds its row only when
     * both use the same constant.
     */
    private static final int TYPE_SCOPE = 1;
    private static final int TYPE_DATE = 2;
    private static final int TYPE_STAGE = 3;
    private static final int TYPE_TRACKS_NUMBER = 4;
    private static final int TYPE_ORDER = 5;

    /**
     * Holds no members; it exists only as a static companion instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored; it only sets this constructor's signature apart.
         */
        public Companion(final DefaultConstructorMarker marker) {
        }
    }
}
