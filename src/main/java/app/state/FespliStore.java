/*
 * Keeps the app's whole state in step with user and system actions, and runs the side effects
 * those actions start. reduce builds the next AppState from a copy of the current one, and handle
 * then saves data, starts Rx network calls, emits Events to the UI and dispatches follow-up
 * Actions. Many actions make a round trip: handle dispatches a result action, reduce stores its
 * data, and handle saves it or announces it. Three sub-reducers see every action in both methods.
 * Three more are called only for the Reservation2, TicketOrderA and UserList actions that wrap
 * their own actions.
 */
package app.state;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import app.api.ApiServices;
import app.api.ApiSerializers;

import app.callback.CompletionGroup;

import app.consumer.TokenConsumers;

import app.errors.ErrorHandlers;

import app.function.FunctionGroup;

import app.handlers.FailureHandlers;

import app.lifecycle.Store;
import app.lifecycle.EmitRef;
import app.lifecycle.DispatchRef;
import app.lifecycle.StateMachine;

import app.loader.LoadGroup;

import app.mapper.UserMappers;

import app.questionnaire.ViewUtils;

import app.reservation.PreferenceUtils;
import app.reservation.ReservationFeature;

import app.rx.ErrorObservable;

import app.state2.AppInfo;
import app.state2.DeepLink;
import app.state2.HelpState;
import app.state2.InformationState;
import app.state2.MainFragmentTab;
import app.state2.MapState;
import app.state2.MerchState;
import app.state2.PhotoState;
import app.state2.SettingsItem;
import app.state2.SettingsItem;
import app.state2.TimetableSheet;
import app.state2.UpdateState;

import app.store.UserStore;

import app.sync.FetchState;
import app.sync.ClientRegistry;
import app.sync.SyncEntity;

import app.dispatch.CallbackAdapter;
import app.task.ConsumerGroup;
import app.task.RunnableGroup;

import app.timetable.TimetableReducer;

import lists.CollectionUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.AppleMusicToken;
import com.solbevia.fespli.api.AppleMusicUserTokenParams;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.SignUpParams;
import com.solbevia.fespli.api.SpotifyToken;
import com.solbevia.fespli.api.SpotifyTokenRefreshParams;
import com.solbevia.fespli.api.SpotifyTokenSwapParams;
import com.solbevia.fespli.api.TwitterToken;
import com.solbevia.fespli.api.UserAttributes;
import com.solbevia.fespli.api.UserRelationships;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.data.PassStore;
import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Color;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Drawable;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.HelpCategory;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.HomeItem;
import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.InformationCategory;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.NewsItemsData;
import com.solbevia.fespli.model.Notice;
import com.solbevia.fespli.model.Notification;
import com.solbevia.fespli.model.Party;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.Photo;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.SpecialNews;
import com.solbevia.fespli.model.Stage;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.TimetableItem;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.model.UserProperty;
import com.solbevia.fespli.service.MapUpdater;
import com.solbevia.fespli.service.MyResourceType;
import com.solbevia.fespli.service.RemoteResourceType;

import entity.MySpotEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlin.Unit;

/**
 * Both reduce and handle are long chains of instanceof checks over Action subtypes. Only the first
 * matching branch runs. An action that matches no branch still goes through the sub-reducer steps
 * at the start of reduce and at the end of handle.
 */
public class FespliStore implements StateMachine<Action, AppState, Event> {
    /**
     * Its reduceTimetable result becomes state.lineup on every reduce. Its handle call at the end
     * of handle gets every action that does not return early.
     */
    public final ActionHandler sessionReducer = new ActionHandler(0);
    /**
     * Computes state.timetable for every action in reduce and gets every action in handle.
     * LoadTimetable then overwrites its reduce result.
     */
    public final TimetableReducer listReducer = new TimetableReducer();
    /**
     * Computes state.map through reduceMap for every action before the type checks. LoadMap later
     * replaces the map it produced.
     */
    public final ActionHandler filterReducer = new ActionHandler(1);
    /**
     * Gets only Action.Reservation2. computeState makes the new reservation state in reduce, and
     * handle runs that action's side effects.
     */
    public final ReservationFeature userApi = new ReservationFeature();
    /**
     * Gets only Action.TicketOrderA. reduceTicket runs in reduce and handleTicketAction runs in
     * handle.
     */
    public final ActionHandler ticketReducer = new ActionHandler(2);
    /**
     * Gets only Action.UserList. Its reduce and handle are paired the same way as the two fields
     * above.
     */
    public final UserListReducer photoApi = new UserListReducer();

    /**
     * Gives an Observable that emits one User. An existing user passes through unchanged. A new
     * user is first signed up on the server, and the response is mapped back to a User. The API
     * service is built from the given tenant, not taken from state.api, so this works against the
     * primary tenant even when the active tenant is different. The Activation branch of handle
     * calls it with a freshly generated id as profileImageFileName.
     */
    public final io.reactivex.Observable<User> createUserIfNeeded(AppState state, Context context, User newUser, Tenant tenant, String profileImageFileName) {
        // If the user is not new, nothing goes to the network. ObservableJust emits the same
        // instance once and then completes.
        if (!newUser.isNew()) {
            return new io.reactivex.internal.operators.observable.ObservableJust<>(newUser);
        } else {
            ApiServices api = tenant.createService(context);
            // The FCM token comes from the active stores, while the request goes to the tenant
            // passed in.
            String fcmToken = state.stores.userStore.getFcmToken(context);
            SignUpParams data = new SignUpParams(profileImageFileName, newUser, fcmToken, ViewUtils.getDeviceInfo(context));
            String authHeader = api.authHeader;
            // The auth header is read from the same service instance that performs the call, so
            // the header and the endpoint match.
            io.reactivex.Observable res = api.userApi.signUp(data, authHeader);
            return new io.reactivex.internal.operators.observable.ObservableMap<>(res, UserMappers.SIGN_UP_RESPONSE_TO_USER);
        }
    }

    /**
     * Builds the next state by copying the incoming state and changing only the fields the
     * action's branch sets. Reads that need the value from before the action use `state`. Writes
     * go to `state1`. Branches that just `return state1` return the copy after the menu and the
     * three sub-reducers have been applied, which is the same as falling through to the end.
     */
    @Override
    public AppState reduce(Action o2, AppState o3) {
        Action a = o2;
        AppState state = o3;
        // The two UpdateState values are shared by the branches for MyResource, user update and
        // my-timetable update. UPDATING marks work in progress and WAIT marks idle.
        UpdateState wait = UpdateState.WAIT;
        UpdateState updating = UpdateState.UPDATING;
        // AppState.copy with all-null overrides gives a state with the same field values as
        // `state`. Every later assignment targets this copy.
        AppState state1 = AppState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null,
                false, false, null, null, -1, 2097151);
        // Only NavigationMenuSelected changes the selected tab. Every other action carries over
        // the previous menu.
        MainFragmentTab tab;
        if (a instanceof Action.NavigationMenuSelected) {
            tab = ((Action.NavigationMenuSelected) a).menu;
        } else {
            tab = state.menu;
        }
        state1.menu = tab;
        // These three run before the action-specific branches, so even actions that return early
        // get updated lineup, timetable and map. LoadTimetable and LoadMap below then replace what
        // was computed here.
        state1.lineup = this.sessionReducer.reduceTimetable(a, state.lineup);
        state1.timetable = this.listReducer.reduce(a, state.timetable);
        state1.map = this.filterReducer.reduceMap(a, state.map);
        // Activate does its work in handle: loading the tenant, the activate call and a delayed
        // dispatch. Its state change arrives later through Activated.
        if (a instanceof Action.Activate) {
            return state1;
        }
        if (a instanceof Action.Activated) {
            // Wires the newly activated tenant's resources into the state. The database, API,
            // preferences and stores all come from the action, and the user is loaded from the new
            // stores, not kept from the old state.
            Action.Activated activated = (Action.Activated) a;
            state1.tenant = activated.tenant;
            state1.database = activated.database;
            state1.api = activated.api;
            state1.sharedPreferences = activated.sharedPreferences;
            state1.stores = activated.stores;
            state1.setUser(activated.stores.userStore.loadUser());
            // Reservation and ticket ordering get the same ApiServices instance as state.api, so
            // all three talk to the activated tenant.
            ApiServices api = state1.reservation.api = activated.api;
            state1.ticketOrder.api = api;
            MapState map = state1.map;
            // The map gets the new database and preferences before selectDefaultGroundOverlays
            // runs. Its mode stack is then cleared, so no map mode survives a tenant switch.
            map.database = activated.database;
            map.sharedPreferences = activated.sharedPreferences;
            state1.map.selectDefaultGroundOverlays();
            state1.map.modeStack.clear();
        } else if (a instanceof Action.LoadTenant) {
            // Copies into the existing tenant object instead of replacing it. Anything holding
            // that object sees the new values.
            state1.tenant.copyFrom(((Action.LoadTenant) a).tenant);
        } else if (a instanceof Action.LoadStrings) {
            LocalizableStrings it = state1.strings;
            LocalizableStrings source = ((Action.LoadStrings) a).strings;
            // Locale and values are swapped together, and then the registry is notified so
            // listeners re-read the strings.
            it.locale = source.locale;
            it.values = source.values;
            it.registry.notifyCallbacks(it, 0, null);
        } else if (a instanceof Action.LoadColors) {
            Colors it = state1.colors;
            Colors source = ((Action.LoadColors) a).colors;
            // Merges instead of replacing: a key in the source overwrites the same key, and keys
            // missing from the source stay. For example, existing {a, b} plus source {b, c} gives
            // a, the new b, and c. Listeners are notified once after the whole merge.
            for (Map.Entry<String, Color> entry : source.values.entrySet()) {
                String key = entry.getKey();
                Color value = entry.getValue();
                it.values.put(key, value);
            }
            it.registry.notifyCallbacks(it, 0, null);
        } else if (a instanceof Action.LoadDrawables) {
            Drawables it = state1.drawables;
            Drawables source = ((Action.LoadDrawables) a).drawables;
            // Drawables follow the same merge rule as colors, but listeners are notified through
            // the `callbacks` registry.
            for (Map.Entry<String, Drawable> entry : source.drawables.entrySet()) {
                String key = entry.getKey();
                Drawable value = entry.getValue();
                it.drawables.put(key, value);
            }
            it.callbacks.notifyCallbacks(it, 0, null);
        } else if (a instanceof Action.LoadHome) {
            ArrayList<HomeItem> homeItems = ((Action.LoadHome) a).homeItems;
            // Home is rebuilt from the new item list, then refilled from the previous state.
            // Without these setters, merch, shops, notices, alvato, media and photos loaded
            // earlier would vanish from the home screen.
            state1.home = new Home(homeItems);
            // These values come from the previous state because state1.home has just been
            // replaced. The later Load* branches for each of these keep home in step the same way.
            state1.home.setMerch(state.merch.items);
            state1.home.setShops(state.shops);
            state1.home.setNotices(state.notices);
            state1.home.setAlvato(state.alvato);
            state1.home.setMedia(state.media);
            state1.home.setPhotos(state.photo.photos);
        } else if (a instanceof Action.LoadInformation) {
            Action.LoadInformation loadInformation = (Action.LoadInformation) a;
            // Information items and categories are replaced as a whole. handle then emits
            // InformationLoaded.
            List<Information> items = loadInformation.information;
            state1.information.items = items;
            List<InformationCategory> categories = loadInformation.categories;
            state1.information.categories = categories;
        } else if (a instanceof Action.LoadHelp) {
            Action.LoadHelp loadHelp = (Action.LoadHelp) a;
            // Help items and categories are replaced together, the same way as information.
            List<Help> items = loadHelp.helps;
            state1.help.items = items;
            List<HelpCategory> categories = loadHelp.categories;
            state1.help.categories = categories;
        } else if (a instanceof Action.LoadNewsItems) {
            // Replaces every NewsItems entry on the home screen in place and keeps its position
            // and its specialItem. If home has no NewsItems entry, the incoming news is not stored
            // anywhere by this branch.
            Home it = state1.home;
            List newsItems = ((Action.LoadNewsItems) a).newsItems;
            int size = it.items.size();
            for (int i = 0; i < size; ++i) {
                HomeItem item = it.items.get(i);
                if (item instanceof HomeItem.NewsItems) {
                    SpecialNews specialNews = ((HomeItem.NewsItems) item).data.specialItem;
                    // Each NewsItems entry gets its own ArrayList. Two news blocks therefore never
                    // share one mutable list.
                    ArrayList copy = new ArrayList<>(newsItems);
                    it.items.set(i, new HomeItem.NewsItems(new NewsItemsData(specialNews, copy)));
                }
            }
        } else if (a instanceof Action.LoadMerches) {
            Action.LoadMerches loadMerches = (Action.LoadMerches) a;
            MerchState merch = loadMerches.merch;
            // merch and home's merch section are updated together, so home matches what LoadHome
            // would rebuild from state.merch.
            state1.merch = merch;
            state1.home.setMerch(loadMerches.merch.items);
        } else if (a instanceof Action.LoadCarts) {
            // Carts are set as a whole. The *Updated branches below change single carts by id.
            state1.setCarts(((Action.LoadCarts) a).carts);
        } else if (a instanceof Action.LoadMerchOrders) {
            state1.merchOrders = ((Action.LoadMerchOrders) a).orders;
        } else if (a instanceof Action.LoadShops) {
            Action.LoadShops loadShops = (Action.LoadShops) a;
            List<Shop> shops = loadShops.shops;
            // Shops and shop banners come in together. Home gets the same shop list so its section
            // matches state.shops.
            state1.shops = shops;
            List<Banner> banners = loadShops.banners;
            state1.shopBanners = banners;
            state1.home.setShops(loadShops.shops);
        } else if (a instanceof Action.LoadShopCarts) {
            state1.setShopCarts(((Action.LoadShopCarts) a).carts);
        } else if (a instanceof Action.LoadShopOrders) {
            state1.shopOrders = ((Action.LoadShopOrders) a).orders;
        } else if (a instanceof Action.LoadPhotos) {
            // Rebuilds the photo state from the loaded photos, albums and banners. The existing
            // cart selection is filtered against the new photo list.
            PhotoState photoState = state.photo;
            Action.LoadPhotos loadPhotos = (Action.LoadPhotos) a;
            List<Photo> photos = loadPhotos.photos;
            List<Album> albums = loadPhotos.albums;
            List<Banner> banners = loadPhotos.banners;
            Iterable cartPhotoIds = photoState.cartPhotoIds;
            ArrayList ids = new ArrayList<>();
            // keep only cart entries that still point to a visible photo
            for (Object element : cartPhotoIds) {
                int id = ((Number) element).intValue();
                boolean found = false;
                for (Photo photo : photos) {
                    // For example, cart ids {3, 5, 8} with photo 3 unpurchased, photo 5 purchased
                    // and no photo 8 leave only {3}. A photo that was bought drops out of the
                    // cart.
                    if (photo.id == id && !photo.purchased) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    ids.add(element);
                }
            }
            // toSet removes repeated ids, so an id that appears twice in the cart is kept once.
            state1.setPhoto(photoState.copy(CollectionsKt.toSet(ids), photos, albums, banners));
            state1.home.setPhotos(loadPhotos.photos);
        } else if (a instanceof Action.LoadCartPhotoIds) {
            // Replaces the cart selection with the given ids. Duplicates collapse into one entry.
            state1.setPhoto(state.photo.withCartPhotoIds(CollectionsKt.toSet(((Action.LoadCartPhotoIds) a).ids)));
        } else if (a instanceof Action.ShowPhoto) {
            return state1;
        } else if (a instanceof Action.LoadNotifications) {
            // The last-checked time is the value that handle writes on Action.Open. When it has
            // never been written it defaults to 0, the epoch, so every notification created after
            // that counts as new.
            SharedPreferences preferences = state.sharedPreferences;
            long lastCheckedAt = preferences.getLong("notification_last_checked_at", 0L);
            Date lastChecked = new Date(lastCheckedAt);
            List<Notification> notifications = ((Action.LoadNotifications) a).notifications;
            ArrayList list = new ArrayList<>();
            // The notifications are copied into a new ArrayList. The count is taken over state1,
            // so it uses this new list.
            CollectionsKt.toCollection(notifications, list);
            state1.notifications = list;
            state1.unreadNotificationCount = countNewNotifications(state1, lastChecked);
        } else if (a instanceof Action.Open) {
            // Opening counts against the current time. Only notifications with a creation time in
            // the future would still count, so the badge normally drops to 0.
            state1.unreadNotificationCount = countNewNotifications(state1, new Date());
        } else if (a instanceof Action.Back || a instanceof Action.AddAlbum) {
            // Back and AddAlbum leave the state alone. handle saves the album list and emits
            // AlbumsChanged.
            return state1;
        } else if (a instanceof Action.AddPhotoToCart) {
            // The photo state's own methods change the cart set. handle then saves the resulting
            // cartPhotoIds.
            state1.setPhoto(state.photo.addCartPhoto(((Action.AddPhotoToCart) a).photo));
        } else if (a instanceof Action.RemovePhotoFromCart) {
            state1.setPhoto(state.photo.removeCartPhoto(((Action.RemovePhotoFromCart) a).photo));
        } else if (a instanceof Action.LoadNotices) {
            Action.LoadNotices loadNotices = (Action.LoadNotices) a;
            List<Notice> notices = loadNotices.notices;
            // Notices go both into state and into home's notice section. handle emits HomeUpdated
            // and NoticesLoaded.
            state1.notices = notices;
            state1.home.setNotices(loadNotices.notices);
        } else if (a instanceof Action.LoadAlvato) {
            Action.LoadAlvato loadAlvato = (Action.LoadAlvato) a;
            // Alvato data is kept in the state and in home together, like notices.
            state1.setAlvato(loadAlvato.alvato);
            state1.home.setAlvato(loadAlvato.alvato);
        } else if (a instanceof Action.LoadQuestionnaires) {
            state1.setQuestionnaires(((Action.LoadQuestionnaires) a).getQuestionnaires());
        } else if (a instanceof Action.LoadMedia) {
            Action.LoadMedia loadMedia = (Action.LoadMedia) a;
            // Media is stored in the state and shown in home's media section.
            state1.setMedia(loadMedia.getMedia());
            state1.getHome().setMedia(loadMedia.getMedia());
        } else if (a instanceof Action.LoadTimetable) {
            Action.LoadTimetable loadTimetable = (Action.LoadTimetable) a;
            // The loaded lineup and timetable replace the sub-reducer results, and the passes
            // already held are applied to them. Passes loaded before the timetable are therefore
            // reflected. LoadPasses covers the reverse order.
            state1.lineup = loadTimetable.getLineup();
            state1.lineup.markTimetablePasses(state.getPasses());
            state1.timetable = loadTimetable.getTimetable();
            state1.timetable.applyPasses(state.getPasses());
            state1.timetableBanners = loadTimetable.getBanners();
        } else if (a instanceof Action.LoadMap) {
            MapState mapState = state.getMap();
            Action.LoadMap loadMap = (Action.LoadMap) a;
            // The locals do not follow the data fields' names: areasCopy holds categories,
            // routesCopy holds groundOverlays and facilities holds areas. Each list is copied into
            // a new ArrayList before it goes into the MapState copy.
            com.solbevia.fespli.model.Map map = loadMap.getData().map;
            List spots = loadMap.getData().spots;
            ArrayList spotsCopy = new ArrayList<>(spots);
            List areas = loadMap.getData().categories;
            ArrayList areasCopy = new ArrayList<>(areas);
            List routes = loadMap.getData().groundOverlays;
            ArrayList routesCopy = new ArrayList<>(routes);
            List facilities = loadMap.getData().areas;
            state1.setMap(MapState.copy$default(mapState, null, null, null, null, false, null, map, spotsCopy, areasCopy,
                    routesCopy, new ArrayList<>(facilities), null, 2111));
            // Default ground overlays are picked again after replacement, the same as after
            // Activated.
            state1.getMap().selectDefaultGroundOverlays();
        } else if (a instanceof Action.LoadReservationOrders) {
            // Reservation orders are replaced as a whole. handle saves the action's list and emits
            // ReservationOrdersLoaded.
            state1.setReservationOrders(((Action.LoadReservationOrders) a).getOrders());
        } else if (a instanceof Action.LoadReservationTasks) {
            state1.setReservationTasks(((Action.LoadReservationTasks) a).getTasks());
        } else if (a instanceof Action.LoadPasses) {
            Action.LoadPasses loadPasses = (Action.LoadPasses) a;
            // After the new passes are stored, they are applied to the timetable and lineup
            // already in state. This mirrors LoadTimetable, which applies existing passes to newly
            // loaded data.
            state1.setPasses(loadPasses.getPasses());
            state1.timetable.applyPasses(loadPasses.getPasses());
            state1.lineup.markTimetablePasses(loadPasses.getPasses());
        } else if (a instanceof Action.LoadRecommendedArtists) {
            state1.setRecommendedArtists(((Action.LoadRecommendedArtists) a).getArtists());
        } else if (a instanceof Action.PassCanceled) {
            // Upserts each cancelled pass: every entry PassMatcher accepts is removed, and then
            // the new pass is appended. Changed passes move to the end. For example, with [A, B,
            // C], a cancelled B' that matches B gives [A, C, B'].
            List passes = state1.getPasses();
            ArrayList list = new ArrayList<>(passes);
            for (Pass pass : ((Action.PassCanceled) a).getPasses()) {
                CollectionsKt.removeAll(list, new PassMatcher(pass));
                list.add(pass);
            }
            state1.setPasses(list);
        } else if (a instanceof Action.PassUsed) {
            // PassUsed does the same upsert with PassMatcherCopy as the match rule.
            List passes = state1.getPasses();
            ArrayList list = new ArrayList<>(passes);
            for (Pass pass : ((Action.PassUsed) a).getPasses()) {
                CollectionsKt.removeAll(list, new PassMatcherCopy(pass));
                list.add(pass);
            }
            state1.setPasses(list);
        } else if (a instanceof Action.LoadTickets) {
            state1.setTickets(((Action.LoadTickets) a).getTickets());
        } else if (a instanceof Action.LoadTicketOrders) {
            state1.setTicketOrders(((Action.LoadTicketOrders) a).getTicketOrders());
        } else if (a instanceof Action.LoadSettings) {
            Action.LoadSettings loadSettings = (Action.LoadSettings) a;
            // Both flags come from the action as a pair. Finish, Skip, Pause and Resume below each
            // change only one of them.
            state1.isNewsNotificationEnabled = loadSettings.newsNotificationEnabled;
            state1.isMyTimetableReminderEnabled = loadSettings.myTimetableReminderEnabled;
        } else if (a instanceof Action.WalkthroughFinish) {
            return state1;
        } else if (a instanceof Action.RetrieveRemoteResource) {
            // The fetch state of each remote resource type is kept in a map. This action marks its
            // type RETRIEVING, and RetrievedRemoteResource puts it back to WAITING.
            Map map = state1.getRemoteResourceStates();
            map.put(((Action.RetrieveRemoteResource) a).getResourceType(), FetchState.RETRIEVING);
        } else if (a instanceof Action.RetrievedRemoteResource) {
            Map map = state1.getRemoteResourceStates();
            map.put(((Action.RetrievedRemoteResource) a).getResourceType(), FetchState.WAITING);
        } else if (a instanceof Action.UpdateMyResource) {
            // My-resource types move between UPDATING here and WAIT on UpdatedMyResource.
            Map map = state1.getMyResourceStates();
            map.put(((Action.UpdateMyResource) a).getResourceType(), updating);
        } else if (a instanceof Action.UpdatedMyResource) {
            Map map = state1.getMyResourceStates();
            Action.UpdatedMyResource updatedMyResource = (Action.UpdatedMyResource) a;
            map.put(updatedMyResource.getResourceType(), wait);
            MyResourceType type = updatedMyResource.getResourceType();
            // only the first resource type carries spot changes for the map
            if (type.ordinal() == 0) {
                // Missing created or deleted lists become EmptyList, so updateSpotFlags always
                // gets two lists. It works on the spots of state1's map.
                List<SyncEntity> updated = updatedMyResource.getCreatedEntities();
                if (!(updated instanceof List)) {
                    updated = null;
                }
                List list = null;
                List<SyncEntity> deleted = updatedMyResource.getDeletedEntities();
                if (deleted instanceof List) {
                    list = deleted;
                }
                MapUpdater.INSTANCE.updateSpotFlags(state1.getMap().spots,
                        updated == null ? EmptyList.INSTANCE : (List<MySpotEntity>) (List) updated,
                        list == null ? EmptyList.INSTANCE : list);
            }
        } else if (a instanceof Action.Dismiss) {
            // Dismiss marks the my-timetable update as running and Retry marks it idle. In handle,
            // Dismiss emits UpdateBegan.
            state1.setMyTimetableUpdateState(updating);
        } else if (a instanceof Action.Retry) {
            state1.setMyTimetableUpdateState(wait);
        } else if (a instanceof Action.CartUpdated) {
            // Upserts the cart by id: every cart with the same id is dropped and the new one is
            // appended. For example, ids [1, 2, 3] with an update to 2 give [1, 3, 2'].
            Iterable iterable = state1.getCarts();
            ArrayList list3 = new ArrayList<>();
            for (Object element : iterable) {
                if (((Cart) element).getId() != ((Action.CartUpdated) a).getCart().getId()) {
                    list3.add(element);
                }
            }
            ArrayList list4 = new ArrayList<>(list3);
            list4.add(((Action.CartUpdated) a).getCart());
            state1.setCarts(list4);
        } else if (a instanceof Action.GarviDorUpdated) {
            Action.GarviDorUpdated garviDorUpdated = (Action.GarviDorUpdated) a;
            // A completed order removes the cart whose id equals the order's cartId. A null cartId
            // keeps every cart. The order is upserted into merchOrders whether or not it is
            // completed.
            if (garviDorUpdated.getOrder().isCompleted()) {
                Iterable iterable = state1.getCarts();
                ArrayList list3 = new ArrayList<>();
                for (Object element : iterable) {
                    int id = ((Cart) element).getId();
                    Integer cartId = garviDorUpdated.getOrder().getCartId();
                    if (cartId == null || id != cartId.intValue()) {
                        list3.add(element);
                    }
                }
                state1.setCarts(new ArrayList<>(list3));
            }
            Iterable iterable = state1.getMerchOrders();
            ArrayList list3 = new ArrayList<>();
            for (Object element : iterable) {
                if (((GarviDor) element).getId() != garviDorUpdated.getOrder().getId()) {
                    list3.add(element);
                }
            }
            ArrayList list4 = new ArrayList<>(list3);
            list4.add(garviDorUpdated.getOrder());
            // The order is upserted by id, and the list is then sorted with GarviDorComparator.
            state1.setMerchOrders(CollectionsKt.reversed(CollectionsKt.sortedWith(list4, new GarviDorComparator<>())));
        } else if (a instanceof Action.TicketOrderUpdated) {
            // Upserts the ticket order by id like the other *Updated branches. The sorted result
            // is not reversed, unlike merch and shop orders.
            Iterable iterable = state1.getTicketOrders();
            ArrayList list3 = new ArrayList<>();
            for (Object element : iterable) {
                if (((TicketOrder) element).getId() != ((Action.TicketOrderUpdated) a).getOrder().getId()) {
                    list3.add(element);
                }
            }
            ArrayList list4 = new ArrayList<>(list3);
            list4.add(((Action.TicketOrderUpdated) a).getOrder());
            state1.setTicketOrders(CollectionsKt.sortedWith(list4, new TicketOrderComparator<>()));
        } else if (a instanceof Action.ShopCartUpdated) {
            // Upserts the shop cart by id and appends it at the end, without sorting.
            Iterable iterable = state1.getShopCarts();
            ArrayList list3 = new ArrayList<>();
            for (Object element : iterable) {
                if (((ShopCart) element).getId() != ((Action.ShopCartUpdated) a).getCart().getId()) {
                    list3.add(element);
                }
            }
            ArrayList list4 = new ArrayList<>(list3);
            list4.add(((Action.ShopCartUpdated) a).getCart());
            state1.setShopCarts(list4);
        } else if (a instanceof Action.ShopOrderUpdated) {
            Action.ShopOrderUpdated shopOrderUpdated = (Action.ShopOrderUpdated) a;
            // Follows GarviDorUpdated: a completed shop order removes its cart, and the order is
            // upserted and then reverse-sorted with ShopOrderComparator.
            if (shopOrderUpdated.getOrder().isCompleted()) {
                Iterable iterable = state1.getShopCarts();
                ArrayList list3 = new ArrayList<>();
                for (Object element : iterable) {
                    int id = ((ShopCart) element).getId();
                    Integer cartId = shopOrderUpdated.getOrder().getCartId();
                    if (cartId == null || id != cartId.intValue()) {
                        list3.add(element);
                    }
                }
                state1.setShopCarts(new ArrayList<>(list3));
            }
            Iterable iterable = state1.getShopOrders();
            ArrayList list3 = new ArrayList<>();
            for (Object element : iterable) {
                if (((ShopOrder) element).getId() != shopOrderUpdated.getOrder().getId()) {
                    list3.add(element);
                }
            }
            ArrayList list4 = new ArrayList<>(list3);
            list4.add(shopOrderUpdated.getOrder());
            state1.setShopOrders(CollectionsKt.reversed(CollectionsKt.sortedWith(list4, new ShopOrderComparator<>())));
        } else if (a instanceof Action.CheckAppVersion) {
            return state1;
        } else if (a instanceof Action.Activation) {
            // Marks the user update as running. In handle, Activation starts the sign-up or load
            // chain.
            state1.setUserUpdateState(updating);
        } else if (a instanceof Action.ModifyUser) {
            state1.setUser(((Action.ModifyUser) a).getUser());
        } else if (a instanceof Action.UpdatedUserProfile) {
            // The profile update starts from the previous primary user. Only the fields from the
            // action are passed to updateProfile.
            User user = state.getPrimaryUser();
            Action.UpdatedUserProfile updatedUserProfile = (Action.UpdatedUserProfile) a;
            state1.setPrimaryUser(user.updateProfile(updatedUserProfile.getDisplayName(), updatedUserProfile.getStatusText(),
                    updatedUserProfile.getImage(), updatedUserProfile.getIdentities(), updatedUserProfile.getProfiles()));
        } else if (a instanceof Action.UpdatedUserAccountProperties) {
            Action.UpdatedUserAccountProperties updated = (Action.UpdatedUserAccountProperties) a;
            // A null subscription status leaves the current value. The primary user object in
            // state1 is changed directly instead of being replaced.
            if (updated.getEmailSubscriptionStatus() != null) {
                state1.getPrimaryUser().setEmailSubscriptionStatus(updated.getEmailSubscriptionStatus());
            }
        } else if (a instanceof Action.UpdateUserAccountCoinQuantity) {
            state1.getPrimaryUser().setCoinQuantity(((Action.UpdateUserAccountCoinQuantity) a).getQuantity());
        } else if (a instanceof Action.RetrieveUser) {
            return state1;
        } else if (a instanceof Action.RetrievedUser) {
            // The server result carries both users. primaryUser belongs to the primary tenant and
            // user to the active tenant, and handle saves them to those two stores.
            Action.RetrievedUser retrievedUser = (Action.RetrievedUser) a;
            state1.setPrimaryUser(retrievedUser.getPrimaryUser());
            state1.setUser(retrievedUser.getUser());
        } else if (a instanceof Action.SignedUp) {
            state1.setPrimaryUser(((Action.SignedUp) a).getUser());
        } else if (a instanceof Action.Registered) {
            state1.setPrimaryUser(((Action.Registered) a).getUser());
        } else if (a instanceof Action.SignedIn) {
            state1.setPrimaryUser(((Action.SignedIn) a).getUser());
        } else if (a instanceof Action.FailedToSignIn) {
            return state1;
        } else if (a instanceof Action.SignedOut) {
            // After sign-out the primary user is a new User with an empty id. handle then
            // dispatches Activation, which reads the state again.
            state1.setPrimaryUser(new User("", null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, 65534));
        } else if (a instanceof Action.ModifiedIdentifier) {
            state1.setPrimaryUser(((Action.ModifiedIdentifier) a).getUser());
        } else if (a instanceof Action.Cancel) {
            // Cancel marks the user update as running while handle sends updateMe. Reload puts it
            // back to WAIT.
            state1.setUserUpdateState(updating);
        } else if (a instanceof Action.Reload) {
            state1.setUserUpdateState(wait);
        } else if (a instanceof Action.Finish) {
            // Finish turns news notifications on and Skip turns them off. handle passes the result
            // to ClientRegistry.
            state1.isNewsNotificationEnabled = true;
        } else if (a instanceof Action.Skip) {
            state1.isNewsNotificationEnabled = false;
        } else if (a instanceof Action.Pause) {
            // Pause turns the my-timetable reminder on and Resume turns it off. handle then runs
            // the same RunnableGroup task as LoadTimetable.
            state1.isMyTimetableReminderEnabled = true;
        } else if (a instanceof Action.Resume) {
            state1.isMyTimetableReminderEnabled = false;
        } else if (a instanceof Action.CurrentLocation) {
            // The new location goes both into the user and into the map, so the two stay the same.
            // handle compares this user with the stored one to decide whether to save.
            User user = state.getUser();
            Action.CurrentLocation currentLocation = (Action.CurrentLocation) a;
            state1.setUser(user.withLocation(currentLocation.getLocation()));
            state1.getMap().currentLocation = currentLocation.getLocation();
        } else if (a instanceof Action.ReceiveNotification) {
            // The incoming notification is placed at index 0, ahead of the current list. The
            // unread count is computed again against the stored last-checked time.
            long lastCheckedAt = PreferenceUtils.getNotificationLastCheckedAt(state.getSharedPreferences());
            Date lastChecked = new Date(lastCheckedAt);
            ArrayList list = CollectionsKt.arrayListOf(new Notification[]{((Action.ReceiveNotification) a).getNotification()});
            list.addAll(state1.getNotifications());
            state1.setNotifications(list);
            state1.setUnreadNotificationCount(countNewNotifications(state, lastChecked));
        } else if (a instanceof Action.ReceiveSpotifyToken) {
            SpotifyToken token = ((Action.ReceiveSpotifyToken) a).getToken();
            token.getAccessToken();
            state1.setSpotifyToken(token);
        } else if (a instanceof Action.FailToConnectTwitterToken) {
            return state1;
        } else if (a instanceof Action.ConnectTwitterToken) {
            state1.setPrimaryUser(((Action.ConnectTwitterToken) a).getUser());
        } else if (a instanceof Action.FailToRetrieveTwitterToken
                || a instanceof Action.RetrieveTwitterToken
                || a instanceof Action.FailToInvalidateTwitterToken) {
            return state1;
        } else if (a instanceof Action.InvalidateTwitterToken) {
            state1.setTwitterToken(null);
        } else if (a instanceof Action.Reservation2) {
            // Reservation state is computed by userApi from the wrapped reservation action and the
            // previous reservation state.
            state1.setReservation(userApi.computeState(((Action.Reservation2) a).getReservationAction(), state.getReservation()));
        } else if (a instanceof Action.TicketOrderA) {
            // Ticket order state is handed to ticketReducer. The user list below goes to photoApi
            // the same way.
            state1.setTicketOrder(ticketReducer.reduceTicket(((Action.TicketOrderA) a).getTicketOrderAction(), state.getTicketOrder()));
        } else if (a instanceof Action.UserList) {
            state1.setUserList(photoApi.reduce(((Action.UserList) a).getUserListAction(), state.getUserList()));
        } else if (a instanceof Action.UpdateTickets) {
            // Replaces a ticket only at the index of the first entry TicketMatcher accepts. A
            // ticket with no match is skipped, not appended, so this branch never makes the list
            // longer.
            ArrayList list = new ArrayList<>(state1.getTickets());
            for (Ticket ticket : ((Action.UpdateTickets) a).getTickets()) {
                Integer position = CollectionUtils.indexOfFirstOrNull(list, new TicketMatcher(ticket));
                if (position == null) {
                    continue;
                }
                list.set(position, ticket);
            }
            state1.setTickets(list);
        } else if (a instanceof Action.RetrieveSetting) {
            return state1;
        } else if (a instanceof Action.RetrievedSetting) {
            // Stores the items that handle built for RetrieveSetting. handle then emits
            // SettingsLoaded.
            state1.setSetting(((Action.RetrievedSetting) a).getItems());
        }

        // Every branch that does not return earlier ends here with the changed copy.
        return state1;
    }

    /**
     * Used by RefreshSpotifyToken in handle. Without an API, the caller gets an Observable that
     * fails with an exception instead of one that throws at call time.
     */
    public final io.reactivex.Observable<SpotifyToken> refreshSpotifyToken(AppState state, String refreshToken) {
        ApiServices api = state.api;
        if (api == null) {
            return ErrorObservable.error("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return api.spotifyTokenApi.refresh(new SpotifyTokenRefreshParams(refreshToken));
    }

    /**
     * Loads the current user from the tenant's own service, not from state.api. handle calls it
     * with primaryTenant, so the user is fetched for the primary tenant whichever tenant is
     * active.
     */
    public final io.reactivex.Observable<User> retrieveUser(Tenant tenant, Context context) {
        io.reactivex.Observable user = tenant.createService(context).userApi.getMe().map(UserMappers.RESPONSE_TO_USER);
        return user;
    }

    /**
     * Runs side effects. emit and dispatch must be EmitRef and DispatchRef instances, because
     * every branch casts them to reach the bound Store. The state is read once through getState,
     * and every branch uses that snapshot. Only the Activate case with an unchanged tenant and the
     * matched OpenUrl case return early and skip the sub-reducer calls at the end.
     */
    @Override
    public void handle(Action o2, Function0 getState, Function1 dispatch, Function1 emit) {
        Action action = o2;
        // Fields such as passes, tickets and carts are saved from this snapshot, not from the
        // action, so what gets written is whatever getState returns at this point.
        AppState state = (AppState) ((PropertyReference0Impl) getState).invoke();
        if (action instanceof Action.NavigationMenuSelected) {
            Action.NavigationMenuSelected selected = (Action.NavigationMenuSelected) action;
            // The event carries the new tab, the optional deep link and the tab being left, so the
            // UI can switch with the link's target.
            MainFragmentTab tab = selected.menu;
            DeepLink deepLink = selected.urlLink;
            MainFragmentTab previousTab = selected.currentMenu;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.NavigationMenuChanged(tab, deepLink, previousTab));
        } else if (action instanceof Action.Close) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.Closed.INSTANCE);
        } else if (action instanceof Action.Like) {
            // Like and Unlike share updateFavorites and differ only in the favorite flag.
            updateFavorites(state, ((Action.Like) action).ids, true, dispatch);
        } else if (action instanceof Action.Unlike) {
            updateFavorites(state, ((Action.Unlike) action).ids, false, dispatch);
        } else if (action instanceof Action.TimetableItemSelect) {
            Action.TimetableItemSelect select = (Action.TimetableItemSelect) action;
            Object found = null;
            // find the day whose stages contain the selected item
            for (TimetableSheet sheet : state.timetable.sheets) {
                ArrayList<Stage> stages = sheet.date.stages;
                boolean contains = false;
                for (Stage stage : stages) {
                    ArrayList<TimetableItem> items = stage.items;
                    boolean hasItem = false;
                    for (TimetableItem item : items) {
                        if (select.item.id == item.id) {
                            hasItem = true;
                            break;
                        }
                    }
                    if (hasItem) {
                        contains = true;
                        break;
                    }
                }
                if (contains) {
                    found = sheet;
                    break;
                }
            }
            // A day is found only when a sheet's stages contain an item with the selected id.
            // Otherwise day stays 0. For example, an item with id 42 on the sheet whose date.id is
            // 2 opens with day 2, and an id missing from every sheet opens with day 0.
            TimetableSheet sheet = (TimetableSheet) found;
            TimetableItem item = select.item;
            int day = 0;
            if (sheet != null) {
                FestivalDate date = sheet.date;
                if (date != null) {
                    day = date.id;
                }
            }
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.OpenArtistDetailForTimetable(item, day));
        } else if (action instanceof Action.Activate) {
            Action.Activate changeTenant = (Action.Activate) action;
            Tenant tenant = changeTenant.tenant;
            Context context = state.context;
            // A tenant saved earlier overrides the requested tenant's fields. The id comparison
            // below runs on the tenant after this copy.
            Tenant stored = state.stores.tenantStore.load(context);
            if (stored != null) {
                tenant.copyFrom(stored);
            }
            // Reselecting the current tenant only emits TenantUnchanged and returns, which also
            // skips the sub-reducer handlers at the end.
            if (Objects.equals(state.tenant.id, tenant.id)) {
                ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.TenantUnchanged(changeTenant.tenant));
                return;
            }
            EmitRef emitter = (EmitRef) emit;
            ((Store) emitter.getBoundReceiver()).emit(new Event.TenantWillChange(state.tenant));
            changeTenant.tenant.activate(context, dispatch);
            ((Store) emitter.getBoundReceiver()).emit(new Event.TenantChanged(changeTenant.tenant));
            Looper mainLooper = context.getMainLooper();
            // After 3000 ms on the main thread, DispatchRunnable runs with the original action,
            // emit and dispatch.
            new Handler(mainLooper).postDelayed(new DispatchRunnable(emit, action, dispatch), 3000L);
        } else if (action instanceof Action.Activated) {
            Context context = state.context;
            // Saves the activated tenant as JSON under "tenant". A null tenant writes null, which
            // SharedPreferences treats the same as removing the key.
            SharedPreferences preferences = ViewUtils.getPreferences(context);
            Tenant tenant = ((Action.Activated) action).tenant;
            SharedPreferences.Editor editor = preferences.edit();
            String json = null;
            if (tenant != null) {
                kotlinx.serialization.json.Json format = ApiSerializers.createJson(null, 1);
                json = format.encodeToString(kotlinx.serialization.SerializersKt.serializer(format.getSerializersModule(), Reflection.typeOf(Tenant.class)), tenant);
            }
            editor.putString("tenant", json).apply();
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.Activation.INSTANCE);
            LoadGroup load = new LoadGroup(state, context, dispatch, 3);
            ViewUtils.scheduleCompletable(new io.reactivex.internal.operators.completable.CompletableCreate(load)).subscribe(new ReservationReminderTask(dispatch, context, emit, action), FailureHandlers.ACTIVATION_ERROR);
        } else if (action instanceof Action.LoadStrings || action instanceof Action.LoadColors || action instanceof Action.LoadDrawables) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.StyleUpdated.INSTANCE);
        } else if (action instanceof Action.LoadHome) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.HomeUpdated.INSTANCE);
        } else if (action instanceof Action.LoadInformation) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.InformationLoaded.INSTANCE);
        } else if (action instanceof Action.LoadHelp) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.HelpLoaded.INSTANCE);
        } else if (action instanceof Action.LoadMerches) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.HomeUpdated.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.MerchesLoaded.INSTANCE);
        } else if (action instanceof Action.LoadShops) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.HomeUpdated.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.ShopsLoaded.INSTANCE);
        } else if (action instanceof Action.LoadMedia) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.HomeUpdated.INSTANCE);
        } else if (action instanceof Action.LoadTimetable) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.TimetableChanged.INSTANCE);
            // The task runs on the io scheduler and is subscribed without callbacks, so handle
            // continues right away. Pause and Resume start the same task.
            RunnableGroup task = new RunnableGroup(state, 22);
            io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableCreate(task);
            completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        } else if (action instanceof Action.LoadMap) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.SpotsChanged.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.Resumed.INSTANCE);
        } else if (action instanceof Action.LoadNotifications) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.NotificationsLoaded.INSTANCE);
        } else if (action instanceof Action.LoadNotices) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.HomeUpdated.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.NoticesLoaded.INSTANCE);
        } else if (action instanceof Action.LoadAlvato) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.HomeUpdated.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.AlvatoLoaded.INSTANCE);
        } else if (action instanceof Action.LoadQuestionnaires) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.QuestionnairesLoaded.INSTANCE);
        } else if (action instanceof Action.QuestionnaireSaved) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.QuestionnaireResultSaved.INSTANCE);
        } else if (action instanceof Action.LoadReservationOrders) {
            // Unlike passes and tickets, reservation orders are saved from the action's list, not
            // from the state snapshot.
            state.stores.reservationOrderStore.save(state.context, ((Action.LoadReservationOrders) action).orders);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.ReservationOrdersLoaded.INSTANCE);
        } else if (action instanceof Action.LoadReservationTasks) {
            // nothing to persist or announce
        } else if (action instanceof Action.LoadPasses) {
            // Saves state.passes from the snapshot. After it is written, PassesLoaded tells the
            // UI.
            state.stores.passStore.save(state.context, state.passes);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.PassesLoaded.INSTANCE);
        } else if (action instanceof Action.LoadTickets) {
            state.stores.ticketStore.save(state.context, state.tickets);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.TicketsLoaded.INSTANCE);
        } else if (action instanceof Action.PassCanceled) {
            state.stores.passStore.save(state.context, state.passes);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.PassesCanceled.INSTANCE);
        } else if (action instanceof Action.PassUsed) {
            // Keeps a history of used passes in a separate file. Only passes in this action with
            // status USED are appended to the passes loaded from that file. Nothing removes
            // duplicates, so a pass reported as used twice is stored twice. The current pass list
            // is saved after the file.
            PassStore passStore = state.stores.passStore;
            Context context = state.context;
            Iterable passes = ((Action.PassUsed) action).passes;
            ArrayList used = new ArrayList<>();
            for (Object element : passes) {
                if (((Pass) element).status == com.solbevia.fespli.model.PassStatus.USED) {
                    used.add(element);
                }
            }
            ArrayList list = new ArrayList<>(passStore.loadUsedPasses(context));
            list.addAll(used);
            kotlinx.serialization.json.Json format = ApiSerializers.createJson(null, 1);
            // prefixFileName turns the fixed file name into the stored file name. The list is
            // serialized as ArrayList<Pass> with the same Json setup used for the tenant.
            ViewUtils.writeTextToFile(context, passStore.prefixFileName("used_passes.json"),
                    format.encodeToString(kotlinx.serialization.SerializersKt.serializer(format.getSerializersModule(),
                    Reflection.typeOf(ArrayList.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Pass.class)))), list));
            state.stores.passStore.save(state.context, state.passes);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.PassesUsed.INSTANCE);
        } else if (action instanceof Action.LoadRecommendedArtists) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.RecommendedArtistsLoaded.INSTANCE);
        } else if (action instanceof Action.WalkthroughFinish) {
            SharedPreferences preferences = ViewUtils.getPreferences(state.context);
            // The finished walkthrough's version is stored as an int under "walkthrough_version".
            int version = ((Action.WalkthroughFinish) action).walkthrough.version;
            preferences.edit().putInt("walkthrough_version", version).apply();
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.WalkthroughFinished.INSTANCE);
        } else if (action instanceof Action.CheckAppVersion) {
            AppInfo appInfo = ((Action.CheckAppVersion) action).app;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.CheckAppVersion(appInfo));
        } else if (action instanceof Action.Dismiss) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.UpdateBegan.INSTANCE);
        } else if (action instanceof Action.Restore) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.Retried.INSTANCE);
        } else if (action instanceof Action.Start) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.Started.INSTANCE);
        } else if (action instanceof Action.Stop) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.Stopped.INSTANCE);
        } else if (action instanceof Action.Activation) {
            Context context = state.context;
            // The generated id is passed as the profile image file name when a new user is signed
            // up.
            String id = UserStore.Companion.generateId(context);
            io.reactivex.Observable created = createUserIfNeeded(state, context, state.primaryUser, state.primaryTenant, id)
                    .flatMap(new ReservationStateMapper(state, this, context, id));
            io.reactivex.Observable scheduled = ViewUtils.schedule(created);
            // After each user reaches the CallbackAdapter subscriber, DispatchingConsumer runs,
            // because doAfterNext runs after onNext. Completion is handled by CompletionGroup and
            // errors by CREATE_USER_ERROR.
            DispatchingConsumer onEach = new DispatchingConsumer(dispatch, 1);
            new io.reactivex.internal.operators.observable.ObservableDoAfterNext<>(scheduled, onEach)
                    .subscribe(new CallbackAdapter(dispatch, 23), ErrorHandlers.CREATE_USER_ERROR, new CompletionGroup(context, emit, 10),
                    io.reactivex.internal.functions.Functions.emptyConsumer());
        } else if (action instanceof Action.ModifyUser) {
            Context context = state.context;
            // The user is saved before the analytics calls, so a failure in analytics cannot lose
            // the change.
            state.stores.userStore.save(state.user);
            User user = state.user;
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
            // An empty id is not sent as the analytics user id. Each property after this is set
            // only when it is non-null.
            if (user.id.length() != 0) {
                String id = user.id;
                instance.setUserId(id);
            }
            String age = user.age;
            if (age != null) {
                instance.setUserProperty("age", age);
            }
            String area = user.area;
            if (area != null) {
                instance.setUserProperty("area", area);
            }
            String gender = user.gender;
            if (gender != null) {
                instance.setUserProperty("gender", gender);
            }
            String country = user.country;
            if (country != null) {
                instance.setUserProperty("country", country);
            }
            Location location = user.location;
            // Latitude and longitude are null when there is no location. Otherwise they are sent
            // as decimal strings, for example 35.6 becomes "35.6".
            Double latitude;
            if (location == null) {
                latitude = null;
            } else {
                latitude = location.lat;
            }
            if (latitude != null) {
                instance.setUserProperty("lat", String.valueOf(latitude));
            }
            Location location1 = user.location;
            Double longitude;
            if (location1 == null) {
                longitude = null;
            } else {
                longitude = location1.lng;
            }
            if (longitude != null) {
                instance.setUserProperty("lng", String.valueOf(longitude));
            }
            // The sync time is recorded after the values are saved and sent, and then UserSynced
            // tells the UI.
            PreferenceUtils.setUserSyncedAt(state.sharedPreferences, new Date().getTime());
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.UserSynced.INSTANCE);
        } else if (action instanceof Action.Cancel) {
            Context context = state.context;
            User user = state.user;
            ApiServices api = state.api;
            io.reactivex.Observable<APIResource<APIResourceData<UserAttributes, UserRelationships>, List<APIResourceData<UserProperty, Nothing>>, Nothing>> request;
            // Without an API, the request becomes an Observable that fails with the same message
            // as the other API helpers. It then goes through the same subscription and reaches
            // UPDATE_USER_ERROR.
            if (api == null) {
                Exception e = new Exception("FespliApi isn't initialized");
                java.util.concurrent.Callable supplier = io.reactivex.internal.functions.Functions.justCallable(e);
                request = new io.reactivex.internal.operators.observable.ObservableError<>(supplier);
            } else {
                // The current FCM token is sent with the user's update params, so the server gets
                // the token stored for the active tenant.
                String fcmToken = state.stores.userStore.getFcmToken(context);
                request = api.userApi.updateMe(user.toUpdateParams(fcmToken, context));
            }
            io.reactivex.Observable scheduled = ViewUtils.schedule(request);
            ResultDispatcher onEach = new ResultDispatcher(dispatch, 1);
            new io.reactivex.internal.operators.observable.ObservableDoAfterNext<>(scheduled, onEach)
                    .subscribe(new ConsumerGroup(state, 23), FailureHandlers.UPDATE_USER_ERROR, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        } else if (action instanceof Action.UpdatedUserProfile) {
            // Primary-user changes go to the primary tenant's stores. The active user goes to
            // state.stores.
            state.primaryTenant.getStores(state.context).userStore.save(state.primaryUser);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.UserProfileSaved.INSTANCE);
        } else if (action instanceof Action.UpdatedUserAccountProperties) {
            state.primaryTenant.getStores(state.context).userStore.save(state.primaryUser);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.AccountPropertiesSaved.INSTANCE);
        } else if (action instanceof Action.UpdateUserAccountCoinQuantity) {
            // After the coin quantity is saved, the user is fetched again so the server's values
            // replace the local ones.
            state.primaryTenant.getStores(state.context).userStore.save(state.primaryUser);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.UserSaved.INSTANCE);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.RetrieveUser.INSTANCE);
        } else if (action instanceof Action.RetrieveUser) {
            Context context = state.context;
            // FunctionGroup chains further requests onto the retrieved user. ResultMapper turns
            // each result into dispatches, and errors go to RETRIEVE_USER_ERROR.
            io.reactivex.Observable retrieved = retrieveUser(state.primaryTenant, context).flatMap(new FunctionGroup(state, this, context, 3));
            io.reactivex.Observable scheduled = ViewUtils.schedule(retrieved);
            scheduled.subscribe(new ResultMapper(dispatch, 0), UserMappers.RETRIEVE_USER_ERROR, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        } else if (action instanceof Action.RetrievedUser) {
            Action.RetrievedUser retrievedUser = (Action.RetrievedUser) action;
            // Each user is saved to its own tenant's store, matching the two fields the reduce
            // branch sets.
            state.primaryTenant.getStores(state.context).userStore.save(retrievedUser.primaryUser);
            state.stores.userStore.save(retrievedUser.user);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.UserSaved.INSTANCE);
        } else if (action instanceof Action.SignedUp) {
            state.primaryTenant.getStores(state.context).userStore.save(((Action.SignedUp) action).user);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.SignUpCompleted.INSTANCE);
        } else if (action instanceof Action.Registered) {
            // After registration, the saved user is loaded again before RegistrationCompleted is
            // emitted.
            state.primaryTenant.getStores(state.context).userStore.save(((Action.Registered) action).user);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.RetrieveUser.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.RegistrationCompleted.INSTANCE);
        } else if (action instanceof Action.SignedIn) {
            // Signing in saves the user, clears the saved carts, resets the session preferences
            // and then loads the user again.
            state.primaryTenant.getStores(state.context).userStore.save(((Action.SignedIn) action).user);
            state.stores.cartStore.save(state.context, EmptyList.INSTANCE);
            PreferenceUtils.resetSession(state.sharedPreferences);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.RetrieveUser.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.SignInCompleted.INSTANCE);
        } else if (action instanceof Action.FailedToSignIn) {
            Throwable error = ((Action.FailedToSignIn) action).error;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.FailedToSignIn(error));
        } else if (action instanceof Action.SignedOut) {
            // Sign-out does the same clearing as sign-in. Activation, dispatched last, starts the
            // user-creation chain again from the state that the sign-out reduce produced.
            state.primaryTenant.getStores(state.context).userStore.save(((Action.SignedOut) action).user);
            state.stores.cartStore.save(state.context, EmptyList.INSTANCE);
            PreferenceUtils.resetSession(state.sharedPreferences);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.RetrieveUser.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.SignOutCompleted.INSTANCE);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.Activation.INSTANCE);
        } else if (action instanceof Action.ModifiedIdentifier) {
            state.primaryTenant.getStores(state.context).userStore.save(((Action.ModifiedIdentifier) action).user);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.RetrieveUser.INSTANCE);
        } else if (action instanceof Action.Finish || action instanceof Action.Skip) {
            // Passes the flag from the snapshot, which Finish or Skip set to true or false in
            // reduce.
            ClientRegistry.INSTANCE.setNewsNotifications(state.context, state.isNewsNotificationEnabled);
        } else if (action instanceof Action.Pause || action instanceof Action.Resume) {
            RunnableGroup task = new RunnableGroup(state, 22);
            io.reactivex.Completable completable = new io.reactivex.internal.operators.completable.CompletableCreate(task);
            completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
        } else if (action instanceof Action.CheckPrompt) {
            // The initial prompt is shown only until PromptShown records it in the preferences.
            if (!PreferenceUtils.isPromptShown(state.sharedPreferences)) {
                ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.ShowPrompt(Prompt.Initial.INSTANCE));
            }
        } else if (action instanceof Action.PromptShown) {
            PreferenceUtils.setPromptShown(state.sharedPreferences, true);
        } else if (action instanceof Action.CurrentLocation) {
            // The user is saved only when the location differs from the stored user's. Repeated
            // reports of the same location cause no write, no sync-time change and no event.
            User stored = state.stores.userStore.loadUser();
            if (!Objects.equals(state.user.location, stored.location)) {
                state.stores.userStore.save(state.user);
                PreferenceUtils.setUserSyncedAt(state.sharedPreferences, new Date().getTime());
                Location location = ((Action.CurrentLocation) action).location;
                ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.CurrentLocationChanged(location));
            }
        } else if (action instanceof Action.ReceiveFcmToken) {
            Context context = state.context;
            String current = state.stores.userStore.getFcmToken(context);
            Action.ReceiveFcmToken updateFcmToken = (Action.ReceiveFcmToken) action;
            // A token equal to the stored one is ignored. A new token is saved and marks the user
            // as needing sync.
            if (!Objects.equals(current, updateFcmToken.fcmToken)) {
                state.stores.userStore.setFcmToken(context, updateFcmToken.fcmToken);
                PreferenceUtils.setUserSyncedAt(state.sharedPreferences, new Date().getTime());
                ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.UserSynced.INSTANCE);
            }
        } else if (action instanceof Action.ReceiveNotification) {
            // LoadNotifications is dispatched again with the snapshot's list, so reduce recomputes
            // the unread count and this method emits NotificationsLoaded.
            List<Notification> notifications = state.notifications;
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(new Action.LoadNotifications(notifications));
        } else if (action instanceof Action.OpenUrl) {
            Context context = state.context;
            Action.OpenUrl openDeepLink = (Action.OpenUrl) action;
            DeepLink deepLink = openDeepLink.url;
            // A link for another tenant becomes an Activate action and returns early. If no tenant
            // is found, nothing is emitted. A link that does not match a tenant is passed to the
            // UI as OpenUrl.
            if (deepLink.matchesTenant(context, state)) {
                Tenant tenant = deepLink.findTenant(context, state);
                if (tenant != null) {
                    ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(new Action.Activate(tenant, deepLink));
                    return;
                }
            } else {
                ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.OpenUrl(openDeepLink.url));
            }
        } else if (action instanceof Action.Open) {
            SharedPreferences preferences = state.sharedPreferences;
            // Writes the current time under the same key that LoadNotifications reads, so later
            // loads count only notifications after this moment.
            long time = new Date().getTime();
            preferences.edit()
                    .putLong("notification_last_checked_at", time).apply();
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.NotificationsRead.INSTANCE);
        } else if (action instanceof Action.ReceiveAppleMusicUserToken) {
            io.reactivex.Observable request = ViewUtils.schedule(createAppleMusicUserToken(state, ((Action.ReceiveAppleMusicUserToken) action).userToken));
            // TokenConsumers handles the created token and ErrorRouter sends failures to emit. The
            // request runs on the scheduling that ViewUtils.schedule sets up.
            request.subscribe(new TokenConsumers(state, emit, 10), new ErrorRouter(emit, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        } else if (action instanceof Action.FailToReceiveAppleMusicUserToken) {
            Throwable error = ((Action.FailToReceiveAppleMusicUserToken) action).throwable;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.FailedToRetrieveAppleMusicToken(error));
        } else if (action instanceof Action.ReceiveSpotifyAuthorizationToken) {
            Action.ReceiveSpotifyAuthorizationToken received = (Action.ReceiveSpotifyAuthorizationToken) action;
            String accessToken = received.accessToken;
            long expiresIn = received.expiresIn;
            // A token from the direct authorization flow is wrapped as a SpotifyToken of type
            // "token" with no refresh token. It then follows the same path as swapped and
            // refreshed tokens through ReceiveSpotifyToken.
            SpotifyToken token = new SpotifyToken(accessToken, "token", "", expiresIn, null, null);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(new Action.ReceiveSpotifyToken(token));
        } else if (action instanceof Action.ReceiveSpotifyAuthorizationCode) {
            io.reactivex.Observable request = ViewUtils.schedule(swapSpotifyToken(state, ((Action.ReceiveSpotifyAuthorizationCode) action).code));
            // A code is exchanged through swapSpotifyToken. On success SpotifyTokenTask
            // dispatches, and errors go to emit through ResultMapper.
            request.subscribe(new SpotifyTokenTask(dispatch, 0), new ResultMapper(emit, 1), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        } else if (action instanceof Action.RefreshSpotifyToken) {
            io.reactivex.Observable request = ViewUtils.schedule(refreshSpotifyToken(state, ((Action.RefreshSpotifyToken) action).refreshToken));
            // Refresh follows the same pattern with its own success and error adapters.
            request.subscribe(new SpotStateTask(dispatch, 0), new ReservationResultMapper(emit, 0), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        } else if (action instanceof Action.FailToReceiveSpotifyAuthorizationCode) {
            Throwable error = ((Action.FailToReceiveSpotifyAuthorizationCode) action).throwable;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.FailedToRetrieveSpotifyToken(error));
        } else if (action instanceof Action.ReceiveSpotifyToken) {
            SpotifyToken token = ((Action.ReceiveSpotifyToken) action).token;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.ReceivedSpotifyToken(token));
        } else if (action instanceof Action.FailToConnectTwitterToken) {
            Throwable error = ((Action.FailToConnectTwitterToken) action).error;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.FailedToConnectTwitterToken(error));
        } else if (action instanceof Action.ConnectTwitterToken) {
            // The linked user is saved and loaded again before Linked is emitted.
            state.primaryTenant.getStores(state.context).userStore.save(((Action.ConnectTwitterToken) action).user);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.RetrieveUser.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.Linked.INSTANCE);
        } else if (action instanceof Action.FailToRetrieveTwitterToken) {
            Throwable error = ((Action.FailToRetrieveTwitterToken) action).error;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.FailedToRetrieveTwitterToken(error));
        } else if (action instanceof Action.RetrieveTwitterToken) {
            TwitterToken token = ((Action.RetrieveTwitterToken) action).token;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.RetrievedTwitterToken(token));
        } else if (action instanceof Action.FailToInvalidateTwitterToken) {
            Throwable error = ((Action.FailToInvalidateTwitterToken) action).error;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.FailedToInvalidateTwitterToken(error));
        } else if (action instanceof Action.InvalidateTwitterToken) {
            // The stored token is cleared here, the state token is cleared by reduce, and the user
            // is loaded again.
            state.stores.userStore.setTwitterToken(null);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(Action.RetrieveUser.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.Unlinked.INSTANCE);
        } else if (action instanceof Action.Reservation2) {
            // Each wrapped feature gets its own adapters around getState, dispatch and emit, so it
            // works only with its own slice and action type.
            userApi.handle(((Action.Reservation2) action).reservationAction, new SpotStateGetter(getState),
                    new ReservationEventHandler(dispatch), new ReservationEventEmitter(emit));
        } else if (action instanceof Action.TicketOrderA) {
            ticketReducer.handleTicketAction(((Action.TicketOrderA) action).ticketOrderAction, new ReservationApiGetter(getState),
                    new TicketOrderResultAdapter(dispatch), new DrareLioResultAdapter(emit));
        } else if (action instanceof Action.UserList) {
            photoApi.handle(((Action.UserList) action).userListAction, new TicketOrderApiGetter(getState),
                    new UserListStateAdapter(dispatch), new UserFetchStateAdapter(emit));
        } else if (action instanceof Action.UpdateTickets) {
            // Saves the ticket list from the snapshot after UpdateTickets replaced the matching
            // entries.
            state.stores.ticketStore.save(state.context, state.tickets);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.TicketsUpdated.INSTANCE);
        } else if (action instanceof Action.OpenTickets) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.TicketsOpened.INSTANCE);
        } else if (action instanceof Action.TicketUpdated) {
            Ticket ticket = ((Action.TicketUpdated) action).ticket;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.TicketUpdated(ticket));
        } else if (action instanceof Action.PartyUpdated) {
            Party party = ((Action.PartyUpdated) action).party;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.PartyUpdated(party));
        } else if (action instanceof Action.CartUpdated) {
            // Each *Updated branch saves the whole list from the snapshot to its store and then
            // emits the single changed item.
            state.stores.cartStore.save(state.context, state.carts);
            Cart cart = ((Action.CartUpdated) action).cart;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.CartUpdated(cart));
        } else if (action instanceof Action.GarviDorUpdated) {
            state.stores.garviDorStore.save(state.context, state.merchOrders);
            GarviDor order = ((Action.GarviDorUpdated) action).order;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.GarviDorUpdated(order));
        } else if (action instanceof Action.LoadMerchOrders) {
            // LoadMerchOrders and GarviDorUpdated write to the same garviDorStore.
            state.stores.garviDorStore.save(state.context, state.merchOrders);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.MerchOrdersLoaded.INSTANCE);
        } else if (action instanceof Action.TicketOrderUpdated) {
            state.stores.ticketOrderStore.save(state.context, state.ticketOrders);
            TicketOrder order = ((Action.TicketOrderUpdated) action).order;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.TicketOrderUpdated(order));
        } else if (action instanceof Action.ShopCartUpdated) {
            state.stores.shopCartStore.save(state.context, state.shopCarts);
            ShopCart cart = ((Action.ShopCartUpdated) action).cart;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.ShopCartUpdated(cart));
        } else if (action instanceof Action.ShopOrderUpdated) {
            state.stores.shopOrderStore.save(state.context, state.shopOrders);
            ShopOrder order = ((Action.ShopOrderUpdated) action).order;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.ShopOrderUpdated(order));
        } else if (action instanceof Action.LoadShopOrders) {
            // LoadShopOrders and ShopOrderUpdated write to the same shopOrderStore.
            state.stores.shopOrderStore.save(state.context, state.shopOrders);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.ShopOrdersLoaded.INSTANCE);
        } else if (action instanceof Action.LoadPhotos) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.PhotosLoaded.INSTANCE);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.HomeUpdated.INSTANCE);
        } else if (action instanceof Action.Back) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.AlbumsChanged.INSTANCE);
        } else if (action instanceof Action.AddAlbum) {
            // The album reference is appended to the stored list without checking for duplicates.
            ArrayList list = new ArrayList<>(state.stores.photoStore.load());
            list.add(((Action.AddAlbum) action).refNumber);
            state.stores.photoStore.save(list);
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.AlbumsChanged.INSTANCE);
        } else if (action instanceof Action.AddPhotoToCart) {
            // Adding and removing a cart photo both save the full id set from the snapshot, not
            // just the changed photo.
            state.stores.photoStore.saveCartPhotoIds(CollectionsKt.toList(state.photo.cartPhotoIds));
            Photo photo = ((Action.AddPhotoToCart) action).photo;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.PhotoUpdated(photo));
        } else if (action instanceof Action.RemovePhotoFromCart) {
            state.stores.photoStore.saveCartPhotoIds(CollectionsKt.toList(state.photo.cartPhotoIds));
            Photo photo = ((Action.RemovePhotoFromCart) action).photo;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.PhotoUpdated(photo));
        } else if (action instanceof Action.ShowPhoto) {
            new Event.PhotoShown(null);
            throw null;
        } else if (action instanceof Action.OpenPhotoCart) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.PhotoCartOpened.INSTANCE);
        } else if (action instanceof Action.OpenPhotos) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.PhotosOpened.INSTANCE);
        } else if (action instanceof Action.RetrieveRemoteResource) {
            RemoteResourceType type = ((Action.RetrieveRemoteResource) action).resourceType;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.RetrieveRemoteResource(type));
        } else if (action instanceof Action.RetrievedRemoteResource) {
            RemoteResourceType type = ((Action.RetrievedRemoteResource) action).resourceType;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.RetrievedRemoteResource(type));
        } else if (action instanceof Action.UpdateMyResource) {
            MyResourceType type = ((Action.UpdateMyResource) action).resourceType;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.UpdateMyResource(type));
        } else if (action instanceof Action.UpdatedMyResource) {
            MyResourceType type = ((Action.UpdatedMyResource) action).resourceType;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.UpdatedMyResource(type));
        } else if (action instanceof Action.RetrieveSetting) {
            // Settings are built here and returned through RetrievedSetting. reduce stores them,
            // and this method then emits SettingsLoaded.
            ArrayList<SettingsItem> items = SettingsItem.Companion.buildItems(state.context);
            ((Store) ((DispatchRef) dispatch).getBoundReceiver()).dispatch(new Action.RetrievedSetting(items));
        } else if (action instanceof Action.RetrievedSetting) {
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(Event.SettingsLoaded.INSTANCE);
        } else if (action instanceof Action.SelectSettings) {
            SettingsItem entry = ((Action.SelectSettings) action).entry;
            ((Store) ((EmitRef) emit).getBoundReceiver()).emit(new Event.SettingsSelected(entry));
        }
        // Runs after every action's branch, apart from the two early returns. Each sub-reducer
        // gets its own state getter and emit adapter but the unwrapped dispatch.
        sessionReducer.handle(action, new UserApiGetter(getState), dispatch, new ActionForwarder(emit));
        listReducer.handle(action, new TimetableSource(getState), dispatch, new WrapActionInvoker(emit));
        filterReducer.handle(action, new MapSource(getState), dispatch, new WrapEventInvoker(emit));
    }

    /**
     * Used by ReceiveSpotifyAuthorizationCode. It has the same missing-API handling as
     * refreshSpotifyToken.
     */
    public final io.reactivex.Observable<SpotifyToken> swapSpotifyToken(AppState state, String code) {
        ApiServices api = state.api;
        if (api == null) {
            return ErrorObservable.error("FespliApi isn't initialized", "error(Exception(\"FespliApi isn't initialized\"))");
        }
        return api.spotifyTokenApi.swap(new SpotifyTokenSwapParams(code));
    }

    /**
     * Counts notifications whose creation time is strictly later than the given date, so one
     * created exactly at that moment is not new. For example, with a last check at 1000 ms and
     * notifications at 999, 1000 and 1001 ms, the count is 1.
     */
    public final int countNewNotifications(AppState state, Date date) {
        Iterable notifications = state.notifications;
        ArrayList list = new ArrayList<>();
        for (Object element : notifications) {
            if (((Notification) element).createdAt.getTime() > date.getTime()) {
                list.add(element);
            }
        }
        return list.size();
    }

    /**
     * Without an API, it returns an Observable that fails when subscribed, so callers always
     * handle the error through the subscription.
     */
    public final io.reactivex.Observable<AppleMusicToken> createAppleMusicUserToken(AppState state, String token) {
        ApiServices api = state.api;
        if (api == null) {
            Exception e = new Exception("FespliApi isn't initialized");
            java.util.concurrent.Callable supplier = io.reactivex.internal.functions.Functions.justCallable(e);
            return new io.reactivex.internal.operators.observable.ObservableError<>(supplier);
        }
        return api.appleMusicTokenApi.createAppleMusicUserToken(new AppleMusicUserTokenParams(token));
    }

    /**
     * Does nothing until Activated has put a database in the state. Otherwise SaveTimetableItems
     * runs on the io scheduler with the ids, the flag and dispatch for any follow-up action.
     */
    public void updateFavorites(AppState state, List<Integer> ids, boolean favorite, Function1<? super Action, Unit> dispatch) {
        AppDatabase database = state.database;
        if (database == null) {
            return;
        }
        SaveTimetableItems task = new SaveTimetableItems(ids, favorite, dispatch, state, database);
        new io.reactivex.internal.operators.completable.CompletableCreate(task).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
    }
}
