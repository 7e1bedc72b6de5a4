/*
 * Builds every store for one tenant from a prefix and a SharedPreferences. Each store is created
 * once in the constructor and reached through one or more fields. Chained assignment gives aliases
 * of a store the very same object, so a change through one name is seen through the others.
 * File-backed stores take the prefix; the user and questionnaire result stores take the
 * preferences.
 */
package app.store;

import android.content.SharedPreferences;

import com.solbevia.fespli.data.PassStore;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.ShopCart;
import com.solbevia.fespli.model.ShopOrder;
import com.solbevia.fespli.model.Ticket;
import com.solbevia.fespli.model.TicketOrder;

/**
 * One tenant's stores: files named with the tenant prefix and the tenant's shared preferences.
 * Several stores are read under more than one name; those names hold the same store.
 */
public final class AppServices {
    public final String prefix;
    public final SharedPreferences sharedPreferences;
    public final UserStore userStore;
    public final UserStore user;
    public final TenantStore tenantStore;
    public final TenantStore tenant;
    public final QuestionnaireResultStore questionnaireResults;
    public final QuestionnaireResultStore imageCache;
    public final QuestionnaireStore questionnaires;
    public final PhotoStore photoStore;
    public final PhotoStore photos;
    public final PassStore passStore;
    public final PassStore pass;
    public final PassStore passes;
    public final CartStore cartStore;
    public final CartStore cart;
    public final GarviDorStore garviDorStore;
    public final GarviDorStore garviDor;
    public final GarviDorStore merchOrders;
    public final ListStore<Ticket> ticketStore;
    public final ListStore<Ticket> tickets;
    public final ListStore<Ticket> ticket;
    public final ListStore<TicketOrder> ticketOrderStore;
    public final ListStore<TicketOrder> ticketOrders;
    public final ListStore<TicketOrder> ticketOrder;
    public final ReservationOrderStore reservationOrderStore;
    public final ReservationOrderStore reservationOrders;
    public final ReservationOrderStore reservation;
    public final ShopStore shops;
    public final ListStore<ShopCart> shopCartStore;
    public final ListStore<ShopCart> shopCarts;
    public final ListStore<ShopCart> shopCart;
    public final ListStore<ShopOrder> shopOrderStore;
    public final ListStore<ShopOrder> shopOrders;
    public final ListStore<ShopOrder> shopOrder;
    public final ListStore<Banner> shopBanner;
    public final ListStore<Banner> banners;
    public final MerchesStore merches;
    public final NotificationStore notifications;
    public final NoticeStore noticeStore;
    public final NoticeStore notices;
    public final AlvatoStore alvato;
    public final AlvatoStore congestionStore;
    public final MediaStore2 media;
    public final InformationStore information;
    public final HelpStore help;
    public final HomeStore home;
    public final HomeStore homeItems;
    public final MapStore mapStore;
    public final MapStore map;
    public final UserSpotStore userSpotStore;
    public final UserSpotStore spotImageStore;
    public final ColorsStore colors;
    public final ColorsStore colorStore;
    public final DrawableStore drawables;
    public final LocalizableStringStore strings;
    public final LocalizableStringStore localizableStrings;
    /** Stores the app seeds at first start with nothing bundled; one store serves all four names. */
    public final JsonFileStore assets, content, settings, cache;

    public AppServices(String prefix, SharedPreferences sharedPreferences) {
        this.prefix = prefix;
        this.sharedPreferences = sharedPreferences;
        // Chained assignment runs right to left: one UserStore is built and both fields point to
        // it.
        this.userStore = this.user = new UserStore(sharedPreferences);
        this.tenantStore = this.tenant = new TenantStore(prefix);
        // questionnaireResults and imageCache are one QuestionnaireResultStore, backed by the
        // preferences rather than a file.
        this.questionnaireResults = this.imageCache = new QuestionnaireResultStore(sharedPreferences);
        this.questionnaires = new QuestionnaireStore(prefix);
        // PhotoStore is the only store given both the prefix and the preferences.
        this.photoStore = this.photos = new PhotoStore(prefix, sharedPreferences);
        // Three names, one PassStore.
        this.passStore = this.pass = this.passes = new PassStore(prefix);
        this.cartStore = this.cart = new CartStore(prefix);
        this.garviDorStore = this.garviDor = this.merchOrders = new GarviDorStore(prefix);
        // Generic ListStore instances name their file and element class here; the dedicated store
        // classes fix theirs internally.
        this.ticketStore = this.tickets = this.ticket = new ListStore<>(prefix, "tickets.json", Ticket.class);
        this.ticketOrderStore = this.ticketOrders = this.ticketOrder = new ListStore<>(prefix, "ticket_orders.json", TicketOrder.class);
        this.reservationOrderStore = this.reservationOrders = this.reservation = new ReservationOrderStore(prefix);
        this.shops = new ShopStore(prefix);
        this.shopCartStore = this.shopCarts = this.shopCart = new ListStore<>(prefix, "shop_carts.json", ShopCart.class);
        this.shopOrderStore = this.shopOrders = this.shopOrder = new ListStore<>(prefix, "shop_orders.json", ShopOrder.class);
        // banners and shopBanner share the file timetable_banners.json.
        this.banners = this.shopBanner = new ListStore<>(prefix, "timetable_banners.json", Banner.class);
        this.merches = new MerchesStore(prefix);
        this.notifications = new NotificationStore(prefix);
        this.noticeStore = this.notices = new NoticeStore(prefix);
        // alvato and congestionStore are one AlvatoStore holding the Congestion list.
        this.alvato = this.congestionStore = new AlvatoStore(prefix);
        this.media = new MediaStore2(prefix);
        this.information = new InformationStore(prefix);
        this.help = new HelpStore(prefix);
        this.home = this.homeItems = new HomeStore(prefix);
        this.mapStore = this.map = new MapStore(prefix);
        // userSpotStore and spotImageStore are one UserSpotStore.
        this.userSpotStore = this.spotImageStore = new UserSpotStore(prefix);
        this.colors = this.colorStore = new ColorsStore(prefix);
        this.drawables = new DrawableStore(prefix);
        this.strings = this.localizableStrings = new LocalizableStringStore(prefix);
        // A plain JsonFileStore fixes no file names of its own, so these four names offer only its
        // generic read and write.
        this.assets = this.content = this.settings = this.cache = new JsonFileStore(prefix);
    }

    /**
     * Returns the same object as the user field.
     */
    public final UserStore getUserStore() {
        return this.userStore;
    }
}
