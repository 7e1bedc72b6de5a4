/*
 * Gathers the app's runtime state into one mutable holder: the Android context and preferences,
 * tenants and users, shop, ticket, reservation and notification lists, per-screen state objects,
 * per-resource fetch and update maps, and two service tokens. A state is built either by the
 * constructor, which stores each argument as given, or by copy, which starts from an existing
 * state and takes chosen fields from it under two bit masks. After that, fields change in place
 * through setters or direct writes to the public fields, and getters return the stored references.
 * equals, hashCode and toString each walk all 53 fields in constructor order, so two states are
 * equal only when every field matches.
 */
package app.state;

import android.content.Context;
import android.content.SharedPreferences;

import com.solbevia.fespli.api.SpotifyToken;
import com.solbevia.fespli.api.TwitterToken;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Cart;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Congestion;
import com.solbevia.fespli.model.Drawables;
import com.solbevia.fespli.model.Home;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Media;
import com.solbevia.fespli.model.GarviDor;
import com.solbevia.fespli.model.Notice;
import com.solbevia.fespli.model.Notification;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.ReservationOrder;
import com.solbevia.fespli.model.Shop;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;
import com.solbevia.fespli.model.User;
import com.solbevia.fespli.service.MyResourceType;
import com.solbevia.fespli.service.RemoteResourceType;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.api.ApiServices;
import app.state2.HelpState;
import app.state2.InformationState;
import app.state2.LineupState;
import app.state2.MainFragmentTab;
import app.state2.MapState;
import app.state2.MerchState;
import app.state2.PhotoState;
import app.state2.SettingsItem;
import app.state2.TaskItem;
import app.state2.Timetable;
import app.state2.UpdateState;
import app.store.AppServices;
import app.sync.FetchState;

/**
 * Every field is public and non-final, so values can change after construction through the
 * setters, through direct assignment, or both. Since equals and hashCode read the current field
 * values, a state's hash changes whenever any field does, so an instance mutated while stored as a
 * key in a hash-based collection can no longer be found there.
 */
public final class AppState {

    public AppDatabase database;
    /**
     * Held as a plain int with no range check anywhere in this class. setUnreadNotificationCount
     * replaces it without touching the notifications list, and hashCode adds it in as the raw
     * number rather than through a hash call.
     */
    public int unreadNotificationCount;
    /**
     * Changed in place by setMyTimetableReminderEnabled. In hashCode it counts as 1 when true and
     * 0 when false, and copy keeps it under mask2 bit 0x20000.
     */
    public boolean isMyTimetableReminderEnabled;
    public boolean isNewsNotificationEnabled;
    public ReservationState reservation;
    public LineupState lineup;
    public Timetable timetable;
    public MapState map;
    public TicketOrderState ticketOrder;
    public LocalizableStrings strings;
    /**
     * The wildcard element type lets a list of any SettingsItem subtype be stored here. Through
     * this reference the compiler accepts no add of a non-null element, so changing the items
     * means replacing the whole list, as setSetting does.
     */
    public List<? extends SettingsItem> setting;
    public Colors colors;
    public HelpState help;
    public InformationState information;
    public MainFragmentTab menu;
    /**
     * Holds one FetchState per RemoteResourceType. copy with mask2 bit 0x400 set hands the very
     * same HashMap object to the new state, so a put made through either state is visible in both.
     */
    public HashMap<RemoteResourceType, FetchState> remoteResourceStates;
    /**
     * Holds one UpdateState per MyResourceType. Under mask2 bit 0x800, copy shares this map object
     * between the old and the new state rather than building a new map.
     */
    public HashMap<MyResourceType, UpdateState> myResourceStates;
    public Drawables drawables;
    public TwitterToken twitterToken;
    public SpotifyToken spotifyToken;
    public Context context;
    public SharedPreferences sharedPreferences;
    public User primaryUser;
    public User user;
    public Home home;
    public List<Tenant> tenants;
    public Tenant tenant;
    public Tenant primaryTenant;
    public ActivityStoreHelper userList;
    public List<Media> media;
    public MerchState merch;
    public List<Cart> carts;
    public List<GarviDor> merchOrders;
    public List<Shop> shops;
    public List<Banner> shopBanners;
    public List<Banner> timetableBanners;
    public List<ShopCart> shopCarts;
    public List<ShopOrder> shopOrders;
    public List<Ticket> tickets;
    public List<TicketOrder> ticketOrders;
    public List<ReservationOrder> reservationOrders;
    public List<TaskItem> reservationTasks;
    public List<Pass> passes;
    public List<Notification> notifications;
    public List<Notice> notices;
    public List<Congestion> alvato;
    public List<Artist> recommendedArtists;
    public AppServices stores;
    public ApiServices api;
    public PhotoState photo;
    /**
     * Kept apart from myResourceStates, although the map's values have the same UpdateState type.
     * copy keeps this field under mask2 bit 0x4000 and userUpdateState under bit 0x8000.
     */
    public UpdateState myTimetableUpdateState;
    public List<Questionnaire> questionnaires;
    public UpdateState userUpdateState;

    /**
     * Builds a new state from {@code state}. A field whose bit is set in {@code mask} or {@code mask2} is taken
     * from {@code state}; otherwise it comes from the arguments.
     */
    public static AppState copy(AppState state, Context context, Tenant primaryTenant, Tenant tenant, List tenants,
            AppDatabase database, ApiServices api, SharedPreferences sharedPreferences, AppServices stores,
            MainFragmentTab menu, LocalizableStrings strings, Colors colors, Drawables drawables, User primaryUser,
            User user, ActivityStoreHelper userList, List media, MerchState merch, List carts, List merchOrders,
            List shops, List shopBanners, List shopCarts, List shopOrders, List tickets, List ticketOrders,
            List reservationOrders, List reservationTasks, List passes, Home home, InformationState information,
            HelpState help, LineupState lineup, Timetable timetable, List timetableBanners, MapState map,
            ReservationState reservation, TicketOrderState ticketOrder, List notifications, List notices,
            List alvato, List questionnaires, List recommendedArtists, HashMap remoteResourceStates,
            HashMap myResourceStates, int unreadNotificationCount, PhotoState photo,
            UpdateState myTimetableUpdateState, UpdateState userUpdateState, List setting,
            boolean isMyTimetableReminderEnabled, boolean isNewsNotificationEnabled, SpotifyToken spotifyToken,
            TwitterToken twitterToken, int mask, int mask2) {
        // Bits of mask map, lowest first, to fields in constructor order: 1 keeps context, 2 keeps
        // primaryTenant, 4 keeps tenant, and so on up to 0x80000000 for lineup. For example, mask
        // 0x3 keeps context and primaryTenant and takes tenant, tenants and every later mask
        // field from the arguments. A field's bit and its constructor position have to move together.
        Context newContext = (mask & 1) != 0 ? state.context : context;
        // state is read only for bits that are set. With mask and mask2 both 0, the result is
        // built purely from the arguments and state is never dereferenced. Any set bit with a null
        // state throws NullPointerException at the first such line.
        Tenant newPrimaryTenant = (mask & 2) != 0 ? state.primaryTenant : primaryTenant;
        Tenant newTenant = (mask & 4) != 0 ? state.tenant : tenant;
        // The list parameters are raw, so the compiler does not check their element types when
        // they are assigned to these typed locals. Callers must pass lists whose elements match
        // the field types; a mismatch surfaces only later, as a ClassCastException where an
        // element is read as the declared type.
        List<Tenant> newTenants = (mask & 8) != 0 ? state.tenants : tenants;
        AppDatabase newDatabase = (mask & 0x10) != 0 ? state.database : database;
        ApiServices newApi = (mask & 0x20) != 0 ? state.api : api;
        SharedPreferences newSharedPreferences = (mask & 0x40) != 0 ? state.sharedPreferences : sharedPreferences;
        AppServices newStores = (mask & 0x80) != 0 ? state.stores : stores;
        MainFragmentTab newMenu = (mask & 0x100) != 0 ? state.menu : menu;
        LocalizableStrings newStrings = (mask & 0x200) != 0 ? state.strings : strings;
        Colors newColors = (mask & 0x400) != 0 ? state.colors : colors;
        Drawables newDrawables = (mask & 0x800) != 0 ? state.drawables : drawables;
        User newPrimaryUser = (mask & 0x1000) != 0 ? state.primaryUser : primaryUser;
        User newUser = (mask & 0x2000) != 0 ? state.user : user;
        ActivityStoreHelper newUserList = (mask & 0x4000) != 0 ? state.userList : userList;
        List<Media> newMedia = (mask & 0x8000) != 0 ? state.media : media;
        MerchState newMerch = (mask & 0x10000) != 0 ? state.merch : merch;
        List<Cart> newCarts = (mask & 0x20000) != 0 ? state.carts : carts;
        List<GarviDor> newMerchOrders = (mask & 0x40000) != 0 ? state.merchOrders : merchOrders;
        List<Shop> newShops = (mask & 0x80000) != 0 ? state.shops : shops;
        List<Banner> newShopBanners = (mask & 0x100000) != 0 ? state.shopBanners : shopBanners;
        List<ShopCart> newShopCarts = (mask & 0x200000) != 0 ? state.shopCarts : shopCarts;
        List<ShopOrder> newShopOrders = (mask & 0x400000) != 0 ? state.shopOrders : shopOrders;
        List<Ticket> newTickets = (mask & 0x800000) != 0 ? state.tickets : tickets;
        List<TicketOrder> newTicketOrders = (mask & 0x1000000) != 0 ? state.ticketOrders : ticketOrders;
        List<ReservationOrder> newReservationOrders = (mask & 0x2000000) != 0 ? state.reservationOrders : reservationOrders;
        List<TaskItem> newReservationTasks = (mask & 0x4000000) != 0 ? state.reservationTasks : reservationTasks;
        List<Pass> newPasses = (mask & 0x8000000) != 0 ? state.passes : passes;
        Home newHome = (mask & 0x10000000) != 0 ? state.home : home;
        InformationState newInformation = (mask & 0x20000000) != 0 ? state.information : information;
        HelpState newHelp = (mask & 0x40000000) != 0 ? state.help : help;
        // 0x80000000 is the int sign bit, so any mask that keeps lineup is negative as an int. For
        // example, mask -1 keeps all 32 fields of the first group, while 0x7FFFFFFF keeps all of
        // them except lineup.
        LineupState newLineup = (mask & 0x80000000) != 0 ? state.lineup : lineup;
        // mask has no spare bits once lineup takes the top one, so numbering starts over in mask2
        // at 1 with timetable. For example, mask2 0x5 keeps timetable and map and takes
        // timetableBanners from the arguments.
        Timetable newTimetable = (mask2 & 1) != 0 ? state.timetable : timetable;
        List<Banner> newTimetableBanners = (mask2 & 2) != 0 ? state.timetableBanners : timetableBanners;
        MapState newMap = (mask2 & 4) != 0 ? state.map : map;
        ReservationState newReservation = (mask2 & 8) != 0 ? state.reservation : reservation;
        TicketOrderState newTicketOrder = (mask2 & 0x10) != 0 ? state.ticketOrder : ticketOrder;
        List<Notification> newNotifications = (mask2 & 0x20) != 0 ? state.notifications : notifications;
        List<Notice> newNotices = (mask2 & 0x40) != 0 ? state.notices : notices;
        List<Congestion> newAlvato = (mask2 & 0x80) != 0 ? state.alvato : alvato;
        List<Questionnaire> newQuestionnaires = (mask2 & 0x100) != 0 ? state.questionnaires : questionnaires;
        List<Artist> newRecommendedArtists = (mask2 & 0x200) != 0 ? state.recommendedArtists : recommendedArtists;
        // A kept map is the same object in both states, not a copy. Clearing the bit and passing a
        // fresh HashMap argument is the only way copy gives the new state a map of its own.
        HashMap<RemoteResourceType, FetchState> newRemoteResourceStates =
                (mask2 & 0x400) != 0 ? state.remoteResourceStates : remoteResourceStates;
        HashMap<MyResourceType, UpdateState> newMyResourceStates =
                (mask2 & 0x800) != 0 ? state.myResourceStates : myResourceStates;
        // Like the fields above, with bit 0x1000 clear this primitive takes the
        // unreadNotificationCount argument. The same holds for the two flags below, under
        // bits 0x20000 and 0x40000.
        int newUnreadNotificationCount =
                (mask2 & 0x1000) != 0 ? state.unreadNotificationCount : unreadNotificationCount;
        PhotoState newPhoto = (mask2 & 0x2000) != 0 ? state.photo : photo;
        UpdateState newMyTimetableUpdateState = (mask2 & 0x4000) != 0 ? state.myTimetableUpdateState : myTimetableUpdateState;
        UpdateState newUserUpdateState = (mask2 & 0x8000) != 0 ? state.userUpdateState : userUpdateState;
        List<? extends SettingsItem> newSetting = (mask2 & 0x10000) != 0 ? state.setting : setting;
        // Instead of using a new local, this overwrites the parameter itself, which is then passed
        // at the reminder position of the constructor call. For example, with mask2 0x20000,
        // state's value true and argument false, the new state gets true; with the bit clear it
        // gets false.
        if ((mask2 & 0x20000) != 0) {
            isMyTimetableReminderEnabled = state.isMyTimetableReminderEnabled;
        }
        boolean newNewsNotificationEnabled =
                (mask2 & 0x40000) != 0 ? state.isNewsNotificationEnabled : isNewsNotificationEnabled;
        SpotifyToken newSpotifyToken = (mask2 & 0x80000) != 0 ? state.spotifyToken : spotifyToken;
        TwitterToken newTwitterToken = (mask2 & 0x100000) != 0 ? state.twitterToken : twitterToken;
        // Always returns a new instance and leaves state itself unchanged. Kept fields, and the
        // arguments taken in their place, are shared references, so a later in-place change to a
        // shared list or map is seen by every state that holds it. For example, mask2 0x1FFFFF
        // sets all 21 bits of the second group, which together with mask -1 reproduces every field
        // of state.
        return new AppState(newContext, newPrimaryTenant, newTenant, newTenants, newDatabase, newApi,
                newSharedPreferences, newStores, newMenu, newStrings, newColors, newDrawables, newPrimaryUser, newUser,
                newUserList, newMedia, newMerch, newCarts, newMerchOrders, newShops, newShopBanners, newShopCarts,
                newShopOrders, newTickets, newTicketOrders, newReservationOrders, newReservationTasks, newPasses,
                newHome, newInformation, newHelp, newLineup, newTimetable, newTimetableBanners, newMap,
                newReservation, newTicketOrder, newNotifications, newNotices, newAlvato, newQuestionnaires,
                newRecommendedArtists, newRemoteResourceStates, newMyResourceStates, newUnreadNotificationCount,
                newPhoto, newMyTimetableUpdateState, newUserUpdateState, newSetting, isMyTimetableReminderEnabled,
                newNewsNotificationEnabled, newSpotifyToken, newTwitterToken);
    }

    /**
     * Assigns each of the 53 arguments to the field of the same name, with no null check and no
     * copying, so lists and maps passed in stay shared with the caller and any field may be null.
     * copy's bit order, equals, hashCode and toString all follow this parameter order. mask2 uses
     * bits only up to 0x100000, so 0x200000 and above are unused by copy.
     */
    public AppState(Context context, Tenant primaryTenant, Tenant tenant, List<Tenant> tenants, AppDatabase database, ApiServices api, SharedPreferences sharedPreferences, AppServices stores, MainFragmentTab menu, LocalizableStrings strings, Colors colors, Drawables drawables, User primaryUser, User user, ActivityStoreHelper userList, List<Media> media, MerchState merch, List<Cart> carts, List<GarviDor> merchOrders, List<Shop> shops, List<Banner> shopBanners, List<ShopCart> shopCarts, List<ShopOrder> shopOrders, List<Ticket> tickets, List<TicketOrder> ticketOrders, List<ReservationOrder> reservationOrders, List<TaskItem> reservationTasks, List<Pass> passes, Home home, InformationState information, HelpState help, LineupState lineup, Timetable timetable, List<Banner> timetableBanners, MapState map, ReservationState reservation, TicketOrderState ticketOrder, List<Notification> notifications, List<Notice> notices, List<Congestion> alvato, List<Questionnaire> questionnaires, List<Artist> recommendedArtists, HashMap<RemoteResourceType, FetchState> remoteResourceStates, HashMap<MyResourceType, UpdateState> myResourceStates, int unreadNotificationCount, PhotoState photo, UpdateState myTimetableUpdateState, UpdateState userUpdateState, List<? extends SettingsItem> setting, boolean isMyTimetableReminderEnabled, boolean isNewsNotificationEnabled, SpotifyToken spotifyToken, TwitterToken twitterToken) {
        this.context = context;
        this.primaryTenant = primaryTenant;
        this.tenant = tenant;
        this.tenants = tenants;
        this.database = database;
        this.api = api;
        this.sharedPreferences = sharedPreferences;
        this.stores = stores;
        this.menu = menu;
        this.strings = strings;
        this.colors = colors;
        this.drawables = drawables;
        this.primaryUser = primaryUser;
        this.user = user;
        this.userList = userList;
        this.media = media;
        this.merch = merch;
        this.carts = carts;
        this.merchOrders = merchOrders;
        this.shops = shops;
        this.shopBanners = shopBanners;
        this.shopCarts = shopCarts;
        this.shopOrders = shopOrders;
        this.tickets = tickets;
        this.ticketOrders = ticketOrders;
        this.reservationOrders = reservationOrders;
        this.reservationTasks = reservationTasks;
        this.passes = passes;
        this.home = home;
        this.information = information;
        this.help = help;
        this.lineup = lineup;
        this.timetable = timetable;
        this.timetableBanners = timetableBanners;
        this.map = map;
        this.reservation = reservation;
        this.ticketOrder = ticketOrder;
        this.notifications = notifications;
        this.notices = notices;
        this.alvato = alvato;
        this.questionnaires = questionnaires;
        this.recommendedArtists = recommendedArtists;
        this.remoteResourceStates = remoteResourceStates;
        this.myResourceStates = myResourceStates;
        this.unreadNotificationCount = unreadNotificationCount;
        this.photo = photo;
        this.myTimetableUpdateState = myTimetableUpdateState;
        this.userUpdateState = userUpdateState;
        this.setting = setting;
        this.isMyTimetableReminderEnabled = isMyTimetableReminderEnabled;
        this.isNewsNotificationEnabled = isNewsNotificationEnabled;
        this.spotifyToken = spotifyToken;
        this.twitterToken = twitterToken;
    }

    /**
     * Replaces the reference outright and leaves the previous list untouched, so code still
     * holding the old list keeps seeing the old orders.
     */
    public final void setMerchOrders(List<GarviDor> merchOrders) {
        this.merchOrders = merchOrders;
    }

    public final void setMyTimetableReminderEnabled(boolean z) {
        this.isMyTimetableReminderEnabled = z;
    }

    public final void setMyTimetableUpdateState(UpdateState updateState) {
        this.myTimetableUpdateState = updateState;
    }

    public final void setNewsNotificationEnabled(boolean z) {
        this.isNewsNotificationEnabled = z;
    }

    /**
     * Only the list changes. unreadNotificationCount is left as it was, so a caller that wants the
     * count to track the list has to call setUnreadNotificationCount as well.
     */
    public final void setNotifications(List<Notification> list) {
        this.notifications = list;
    }

    public final void setPasses(List<Pass> list) {
        this.passes = list;
    }

    public final void setPhoto(PhotoState photoState) {
        this.photo = photoState;
    }

    /**
     * primaryUser and user are independent fields. Setting one leaves the other as it was, and
     * copy keeps them under separate bits, 0x1000 and 0x2000 of mask.
     */
    public final void setPrimaryUser(User user) {
        this.primaryUser = user;
    }

    public final void setQuestionnaires(List<Questionnaire> list) {
        this.questionnaires = list;
    }

    public final void setRecommendedArtists(List<Artist> list) {
        this.recommendedArtists = list;
    }

    public final void setReservation(ReservationState reservationState) {
        this.reservation = reservationState;
    }

    public final void setReservationOrders(List<ReservationOrder> list) {
        this.reservationOrders = list;
    }

    public final void setReservationTasks(List<TaskItem> list) {
        this.reservationTasks = list;
    }

    /**
     * Accepts a list of any SettingsItem subtype, matching the wildcard field type, and stores the
     * reference as given.
     */
    public final void setSetting(List<? extends SettingsItem> list) {
        this.setting = list;
    }

    public final void setShopCarts(List<ShopCart> list) {
        this.shopCarts = list;
    }

    public final void setShopOrders(List<ShopOrder> list) {
        this.shopOrders = list;
    }

    public final void setSpotifyToken(SpotifyToken spotifyToken2) {
        this.spotifyToken = spotifyToken2;
    }

    public final void setTicketOrder(TicketOrderState ticketOrderState) {
        this.ticketOrder = ticketOrderState;
    }

    public final void setTicketOrders(List<TicketOrder> list) {
        this.ticketOrders = list;
    }

    public final void setTickets(List<Ticket> list) {
        this.tickets = list;
    }

    public final void setTimetable(Timetable timetable2) {
        this.timetable = timetable2;
    }

    public final void setTimetableBanners(List<Banner> list) {
        this.timetableBanners = list;
    }

    public final void clearTwitterToken(TwitterToken twitterToken2) {
        this.twitterToken = null;
    }

    /**
     * Any int is accepted and stored unchanged, including zero and negative values. The list of
     * notifications is not consulted.
     */
    public final void setUnreadNotificationCount(int i) {
        this.unreadNotificationCount = i;
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final void setUserList(ActivityStoreHelper activityStoreHelper) {
        this.userList = activityStoreHelper;
    }

    public final void setUserUpdateState(UpdateState updateState) {
        this.userUpdateState = updateState;
    }

    /**
     * Returns the stored list itself, not a copy. If that list is mutable, changes a caller makes
     * to it are seen by this state and by any state that shares the list through copy.
     */
    public final List<Cart> getCarts() {
        return this.carts;
    }

    public final Home getHome() {
        return this.home;
    }

    public final LineupState getLineup() {
        return this.lineup;
    }

    public final MapState getMap() {
        return this.map;
    }

    /**
     * Compares fields in constructor order and returns false at the first mismatch, so the cost
     * grows with how far the two states agree. For list and map fields, the comparison uses the
     * collections' own equals, which for standard List and Map implementations compares contents
     * rather than identity.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without any field being read.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. Because the class is
        // final, no subclass can make the comparison one-sided.
        if (!(o instanceof AppState)) {
            return false;
        }
        AppState other = (AppState) o;
        // Objects.equals treats two nulls as equal and a null against a non-null as different, so
        // fields that were never set compare without throwing NullPointerException.
        if (!Objects.equals(context, other.context)) {
            return false;
        }
        if (!Objects.equals(primaryTenant, other.primaryTenant)) {
            return false;
        }
        if (!Objects.equals(tenant, other.tenant)) {
            return false;
        }
        if (!Objects.equals(tenants, other.tenants)) {
            return false;
        }
        if (!Objects.equals(database, other.database)) {
            return false;
        }
        if (!Objects.equals(api, other.api)) {
            return false;
        }
        if (!Objects.equals(sharedPreferences, other.sharedPreferences)) {
            return false;
        }
        if (!Objects.equals(stores, other.stores)) {
            return false;
        }
        if (!Objects.equals(menu, other.menu)) {
            return false;
        }
        if (!Objects.equals(strings, other.strings)) {
            return false;
        }
        if (!Objects.equals(colors, other.colors)) {
            return false;
        }
        if (!Objects.equals(drawables, other.drawables)) {
            return false;
        }
        if (!Objects.equals(primaryUser, other.primaryUser)) {
            return false;
        }
        if (!Objects.equals(user, other.user)) {
            return false;
        }
        if (!Objects.equals(userList, other.userList)) {
            return false;
        }
        if (!Objects.equals(media, other.media)) {
            return false;
        }
        if (!Objects.equals(merch, other.merch)) {
            return false;
        }
        if (!Objects.equals(carts, other.carts)) {
            return false;
        }
        if (!Objects.equals(merchOrders, other.merchOrders)) {
            return false;
        }
        if (!Objects.equals(shops, other.shops)) {
            return false;
        }
        if (!Objects.equals(shopBanners, other.shopBanners)) {
            return false;
        }
        if (!Objects.equals(shopCarts, other.shopCarts)) {
            return false;
        }
        if (!Objects.equals(shopOrders, other.shopOrders)) {
            return false;
        }
        if (!Objects.equals(tickets, other.tickets)) {
            return false;
        }
        if (!Objects.equals(ticketOrders, other.ticketOrders)) {
            return false;
        }
        if (!Objects.equals(reservationOrders, other.reservationOrders)) {
            return false;
        }
        if (!Objects.equals(reservationTasks, other.reservationTasks)) {
            return false;
        }
        if (!Objects.equals(passes, other.passes)) {
            return false;
        }
        if (!Objects.equals(home, other.home)) {
            return false;
        }
        if (!Objects.equals(information, other.information)) {
            return false;
        }
        if (!Objects.equals(help, other.help)) {
            return false;
        }
        if (!Objects.equals(lineup, other.lineup)) {
            return false;
        }
        if (!Objects.equals(timetable, other.timetable)) {
            return false;
        }
        if (!Objects.equals(timetableBanners, other.timetableBanners)) {
            return false;
        }
        if (!Objects.equals(map, other.map)) {
            return false;
        }
        if (!Objects.equals(reservation, other.reservation)) {
            return false;
        }
        if (!Objects.equals(ticketOrder, other.ticketOrder)) {
            return false;
        }
        if (!Objects.equals(notifications, other.notifications)) {
            return false;
        }
        if (!Objects.equals(notices, other.notices)) {
            return false;
        }
        if (!Objects.equals(alvato, other.alvato)) {
            return false;
        }
        if (!Objects.equals(questionnaires, other.questionnaires)) {
            return false;
        }
        if (!Objects.equals(recommendedArtists, other.recommendedArtists)) {
            return false;
        }
        if (!Objects.equals(remoteResourceStates, other.remoteResourceStates)) {
            return false;
        }
        if (!Objects.equals(myResourceStates, other.myResourceStates)) {
            return false;
        }
        // The int count here, and the two booleans further down, are compared by value with !=
        // rather than through Objects.equals.
        if (unreadNotificationCount != other.unreadNotificationCount) {
            return false;
        }
        if (!Objects.equals(photo, other.photo)) {
            return false;
        }
        if (myTimetableUpdateState != other.myTimetableUpdateState) {
            return false;
        }
        if (userUpdateState != other.userUpdateState) {
            return false;
        }
        if (!Objects.equals(setting, other.setting)) {
            return false;
        }
        if (isMyTimetableReminderEnabled != other.isMyTimetableReminderEnabled) {
            return false;
        }
        if (isNewsNotificationEnabled != other.isNewsNotificationEnabled) {
            return false;
        }
        if (!Objects.equals(spotifyToken, other.spotifyToken)) {
            return false;
        }
        if (!Objects.equals(twitterToken, other.twitterToken)) {
            return false;
        }
        // Reached only when none of the comparisons above found a difference.
        return true;
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, in the same order equals compares
     * them, and int overflow simply wraps around. For example, a state whose object fields are all
     * null, whose count is 0 and whose flags are false hashes to 0, because every step computes 31
     * times 0 plus 0.
     */
    @Override
    public int hashCode() {
        // Every field is checked for null and a null counts as 0, as equals accepts nulls.
        int result = context == null ? 0 : context.hashCode();
        result = 31 * result + (primaryTenant == null ? 0 : primaryTenant.hashCode());
        result = 31 * result + (tenant == null ? 0 : tenant.hashCode());
        result = 31 * result + (tenants == null ? 0 : tenants.hashCode());
        result = 31 * result + (database == null ? 0 : database.hashCode());
        result = 31 * result + (api == null ? 0 : api.hashCode());
        result = 31 * result + (sharedPreferences == null ? 0 : sharedPreferences.hashCode());
        result = 31 * result + (stores == null ? 0 : stores.hashCode());
        result = 31 * result + (menu == null ? 0 : menu.hashCode());
        result = 31 * result + (strings == null ? 0 : strings.hashCode());
        result = 31 * result + (colors == null ? 0 : colors.hashCode());
        result = 31 * result + (drawables == null ? 0 : drawables.hashCode());
        result = 31 * result + (primaryUser == null ? 0 : primaryUser.hashCode());
        result = 31 * result + (user == null ? 0 : user.hashCode());
        result = 31 * result + (userList == null ? 0 : userList.hashCode());
        result = 31 * result + (media == null ? 0 : media.hashCode());
        result = 31 * result + (merch == null ? 0 : merch.hashCode());
        result = 31 * result + (carts == null ? 0 : carts.hashCode());
        result = 31 * result + (merchOrders == null ? 0 : merchOrders.hashCode());
        result = 31 * result + (shops == null ? 0 : shops.hashCode());
        result = 31 * result + (shopBanners == null ? 0 : shopBanners.hashCode());
        result = 31 * result + (shopCarts == null ? 0 : shopCarts.hashCode());
        result = 31 * result + (shopOrders == null ? 0 : shopOrders.hashCode());
        result = 31 * result + (tickets == null ? 0 : tickets.hashCode());
        result = 31 * result + (ticketOrders == null ? 0 : ticketOrders.hashCode());
        result = 31 * result + (reservationOrders == null ? 0 : reservationOrders.hashCode());
        result = 31 * result + (reservationTasks == null ? 0 : reservationTasks.hashCode());
        result = 31 * result + (passes == null ? 0 : passes.hashCode());
        result = 31 * result + (home == null ? 0 : home.hashCode());
        result = 31 * result + (information == null ? 0 : information.hashCode());
        result = 31 * result + (help == null ? 0 : help.hashCode());
        result = 31 * result + (lineup == null ? 0 : lineup.hashCode());
        result = 31 * result + (timetable == null ? 0 : timetable.hashCode());
        result = 31 * result + (timetableBanners == null ? 0 : timetableBanners.hashCode());
        result = 31 * result + (map == null ? 0 : map.hashCode());
        result = 31 * result + (reservation == null ? 0 : reservation.hashCode());
        result = 31 * result + (ticketOrder == null ? 0 : ticketOrder.hashCode());
        result = 31 * result + (notifications == null ? 0 : notifications.hashCode());
        result = 31 * result + (notices == null ? 0 : notices.hashCode());
        result = 31 * result + (alvato == null ? 0 : alvato.hashCode());
        result = 31 * result + (questionnaires == null ? 0 : questionnaires.hashCode());
        result = 31 * result + (recommendedArtists == null ? 0 : recommendedArtists.hashCode());
        result = 31 * result + (remoteResourceStates == null ? 0 : remoteResourceStates.hashCode());
        result = 31 * result + (myResourceStates == null ? 0 : myResourceStates.hashCode());
        // The count is added directly as its own hash. For example, a count of 1 with every later
        // field null or false ends up multiplied by 31 once for each of the eight fields that
        // follow it.
        result = 31 * result + unreadNotificationCount;
        result = 31 * result + (photo == null ? 0 : photo.hashCode());
        result = 31 * result + (myTimetableUpdateState == null ? 0 : myTimetableUpdateState.hashCode());
        result = 31 * result + (userUpdateState == null ? 0 : userUpdateState.hashCode());
        result = 31 * result + (setting == null ? 0 : setting.hashCode());
        // Each flag contributes 1 when true and 0 when false. For example, if
        // isNewsNotificationEnabled is the only non-zero input, the result is 1 multiplied by 31
        // for each of the two token fields that follow, which gives 961.
        result = 31 * result + (isMyTimetableReminderEnabled ? 1 : 0);
        result = 31 * result + (isNewsNotificationEnabled ? 1 : 0);
        result = 31 * result + (spotifyToken == null ? 0 : spotifyToken.hashCode());
        // The last field is added with no further multiplication. For example, if only
        // twitterToken is set and its hash is 5, the result is 5; if only spotifyToken has hash 5,
        // it is multiplied once more and the result is 155.
        result = 31 * result + (twitterToken == null ? 0 : twitterToken.hashCode());
        return result;
    }

    public final List<GarviDor> getMerchOrders() {
        return this.merchOrders;
    }

    /**
     * Returns the live map. A put or remove by the caller changes this state's entries, and those
     * of any state that shares the map through copy.
     */
    public final HashMap<MyResourceType, UpdateState> getMyResourceStates() {
        return this.myResourceStates;
    }

    public final List<Notification> getNotifications() {
        return this.notifications;
    }

    public final List<Pass> getPasses() {
        return this.passes;
    }

    public final User getPrimaryUser() {
        return this.primaryUser;
    }

    /**
     * Returns the live map rather than a snapshot, so a caller that edits the FetchState entries
     * is editing this state directly.
     */
    public final HashMap<RemoteResourceType, FetchState> getRemoteResourceStates() {
        return this.remoteResourceStates;
    }

    public final ReservationState getReservation() {
        return this.reservation;
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    public final List<ShopCart> getShopCarts() {
        return this.shopCarts;
    }

    public final List<ShopOrder> getShopOrders() {
        return this.shopOrders;
    }

    public final TicketOrderState getTicketOrder() {
        return this.ticketOrder;
    }

    public final List<TicketOrder> getTicketOrders() {
        return this.ticketOrders;
    }

    public final List<Ticket> getTickets() {
        return this.tickets;
    }

    public final Timetable getTimetable() {
        return this.timetable;
    }

    public final User getUser() {
        return this.user;
    }

    /**
     * Prints every field in constructor order as name=value pairs inside AppState( and ).
     * StringBuilder writes a null field as null, a boolean as true or false and the count in
     * decimal; lists, maps and other objects use their own toString. For example, an all-empty
     * state begins AppState(context=null, primaryTenant=null and ends twitterToken=null).
     */
    @Override
    public String toString() {
        return new StringBuilder("AppState(context=").append(context).append(", primaryTenant=").append(primaryTenant)
                .append(", tenant=").append(tenant).append(", tenants=").append(tenants).append(", database=")
                .append(database).append(", api=").append(api).append(", sharedPreferences=")
                .append(sharedPreferences).append(", stores=").append(stores).append(", menu=").append(menu)
                .append(", strings=").append(strings).append(", colors=").append(colors).append(", drawables=")
                .append(drawables).append(", primaryUser=").append(primaryUser).append(", user=").append(user)
                .append(", userList=").append(userList).append(", media=").append(media).append(", merch=")
                .append(merch).append(", carts=").append(carts).append(", merchOrders=").append(merchOrders)
                .append(", shops=").append(shops).append(", shopBanners=").append(shopBanners)
                .append(", shopCarts=").append(shopCarts).append(", shopOrders=").append(shopOrders)
                .append(", tickets=").append(tickets).append(", ticketOrders=").append(ticketOrders)
                .append(", reservationOrders=").append(reservationOrders).append(", reservationTasks=")
                .append(reservationTasks).append(", passes=").append(passes).append(", home=").append(home)
                .append(", information=").append(information).append(", help=").append(help).append(", lineup=")
                .append(lineup).append(", timetable=").append(timetable).append(", timetableBanners=")
                .append(timetableBanners).append(", map=").append(map).append(", reservation=").append(reservation)
                .append(", ticketOrder=").append(ticketOrder).append(", notifications=").append(notifications)
                .append(", notices=").append(notices).append(", alvato=").append(alvato)
                .append(", questionnaires=").append(questionnaires).append(", recommendedArtists=")
                .append(recommendedArtists).append(", remoteResourceStates=").append(remoteResourceStates)
                .append(", myResourceStates=").append(myResourceStates).append(", unreadNotificationCount=")
                .append(unreadNotificationCount).append(", photo=").append(photo)
                .append(", myTimetableUpdateState=").append(myTimetableUpdateState).append(", userUpdateState=")
                .append(userUpdateState).append(", setting=").append(setting)
                .append(", isMyTimetableReminderEnabled=").append(isMyTimetableReminderEnabled)
                .append(", isNewsNotificationEnabled=").append(isNewsNotificationEnabled).append(", spotifyToken=")
                .append(spotifyToken).append(", twitterToken=").append(twitterToken).append(')').toString();
    }

    public final ActivityStoreHelper getUserList() {
        return this.userList;
    }

    /**
     * Replaces the list reference; the previous list is not modified, and copy later treats
     * whatever list is stored here as the state's carts under mask bit 0x20000.
     */
    public final void setCarts(List<Cart> list) {
        this.carts = list;
    }

    /**
     * Stores the given List of Congestion under the field name alvato, which copy keeps under
     * mask2 bit 0x80.
     */
    public final void setAlvato(List<Congestion> list) {
        this.alvato = list;
    }

    public final void setLineup(LineupState lineupState) {
        this.lineup = lineupState;
    }

    public final void setMap(MapState mapState) {
        this.map = mapState;
    }

    public final void setMedia(List<Media> list) {
        this.media = list;
    }

    public final Colors getColors() {
        return colors;
    }

    public final ApiServices getApi() {
        return api;
    }

    public final LocalizableStrings getStrings() {
        return strings;
    }

    public final Tenant getPrimaryTenant() {
        return primaryTenant;
    }

    public final AppServices getStores() {
        return stores;
    }

    public final Tenant getTenant() {
        return tenant;
    }

    public final Context getContext() {
        return context;
    }

    public final List<ReservationOrder> getReservationOrders() {
        return reservationOrders;
    }

    /**
     * Stores the given token as is, and it may be null. The field then takes part in equals,
     * hashCode and toString like any other.
     */
    public final void setTwitterToken(TwitterToken twitterToken2) {
        this.twitterToken = twitterToken2;
    }
}
