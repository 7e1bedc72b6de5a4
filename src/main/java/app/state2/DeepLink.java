/*
 * Turns a URL string into a navigation target. The constructor reads the opener and needs_auth
 * query parameters. resolve() sorts the URL by scheme into a web link, an in-app destination
 * chosen by host, path and query, or an external app link. In-app targets also carry an optional
 * tenant name and a screen transition read from the segue parameter. matchesTenant and findTenant
 * each call resolve() and compare the link's tenant with the tenants held in AppState, while the
 * nested Companion holds the query parsers shared by the constructor and resolve().
 */
package app.state2;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.host.FactoryRegistry;
import app.questionnaire.ViewUtils;
import app.state.AppState;

import com.solbevia.fespli.api.TwitterLoginCallbackAction;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.ticket_order.TicketOrderContent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.ColorBindingAdapter;
import app.util.FragmentUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 
 * URL から遷移先を解決するディープリンク。
 */
public final class DeepLink {

    /**
     * How the link asks to be opened. The value comes from the opener query parameter, or from the
     * default passed to the constructor when that parameter gives nothing usable. It is written
     * into a Parcel as its constant name.
     */
    public enum Opener implements Parcelable {
        WEBVIEW,
        BROWSER,
        SYSTEM,
        VIEWER,
        PLAYER;

        public static final Parcelable.Creator<Opener> CREATOR = new Parcelable.Creator<Opener>() {
            @Override
            public Opener createFromParcel(Parcel source) {
                // Reads back the name written by writeToParcel. valueOf throws
                // IllegalArgumentException when the string names no constant, so renaming a
                // constant stops parcels holding the old name from being read.
                return valueOf(source.readString());
            }

            @Override
            public Opener[] newArray(int size) {
                return new Opener[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the name rather than the ordinal, so reordering the constants does not change
            // how a parcel decodes.
            dest.writeString(name());
        }
    }

    /**
     * Single shared instance through which the constructor and resolve() reach the query parsers.
     */
    public static final Companion Companion = new Companion(null);

    /** Static form of Companion.fromPath, for Kotlin callers. */
    public static DeepLink fromPath(String path, Context context) {
        return Companion.fromPath(path, context);
    }
    /**
     * Raw link string as given. resolve() parses it again on every call, so nothing derived from
     * it is cached.
     */
    public final String url;
    /**
     * Public and mutable, so callers can replace the opener chosen at construction.
     */
    public Opener opener;
    /**
     * True only when needs_auth is "true" or "1" in any letter case. An absent, different or
     * unparsable value gives false.
     */
    public boolean needsAuth;

    public static final class Companion {

        /**
         * The marker argument is ignored; the only instance is built with null in the static
         * Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Resolves the path through ViewUtils.resolveUri and wraps the resulting string with
         * SYSTEM as the fallback opener. An opener parameter inside the resolved URI still wins,
         * because the constructor checks it first. Returns null when no URI comes back.
         */
        public final DeepLink fromPath(String path, Context context) {
            Uri uri = ViewUtils.resolveUri(context, path);
            if (uri != null) {
                String uriString = uri.toString();
                if (uriString != null) {
                    return new DeepLink(uriString, Opener.SYSTEM);
                }
            }
            return null;
        }

        /**
         * Gives a three-way result. It is null when the URL fails to parse, is opaque or lacks the
         * key. Otherwise it is TRUE for "true" or "1" after lowercasing and FALSE for anything
         * else. Example: needs_auth=TRUE gives TRUE, needs_auth=yes gives FALSE, and no needs_auth
         * gives null.
         */
        public final Boolean getBooleanParam(String url, String key) {
            Uri uri = FragmentUtils.parseUri(url);
            if (uri == null) {
                return null;
            } else if (uri.isOpaque()) {
                return null;
            } else {
                String param = uri.getQueryParameter(key);
                if (param == null) {
                    return null;
                }
                // Lowercasing lets "True" and "TRUE" match; "1" is unaffected.
                param = param.toLowerCase(Locale.getDefault());
                return Intrinsics.areEqual(param, "true") || Intrinsics.areEqual(param, "1") ? Boolean.TRUE : Boolean.FALSE;
            }
        }

        /**
         * Returns null for an unparsable URL and SYSTEM for an opaque one. A hierarchical URL
         * gives null when it has no opener parameter or an unknown value, which makes the
         * constructor fall back to its default. Example: opener=Viewer gives VIEWER, while
         * opener=tab gives null.
         */
        public final Opener parseOpener(String url) {
            // Returned both for opaque URIs and for an explicit opener=system.
            Opener defaultResult = Opener.SYSTEM;
            Uri uri = FragmentUtils.parseUri(url);
            if (uri == null) {
                return null;
            } else if (uri.isOpaque()) {
                return defaultResult;
            } else {
                String param = uri.getQueryParameter("opener");
                if (param == null) {
                    return null;
                }
                param = param.toLowerCase(Locale.getDefault());
                // The value is compared after lowercasing, so opener=WebView selects WEBVIEW.
                switch (param) {
                    case "webview":
                        return Opener.WEBVIEW;
                    case "browser":
                        return Opener.BROWSER;
                    case "system":
                        return defaultResult;
                    case "viewer":
                        return Opener.VIEWER;
                    case "player":
                        return Opener.PLAYER;
                    default:
                        return null;
                }
            }
        }
    }

    /**
     * url is stored first, then parsed twice through Companion. A null opener falls back to
     * defaultOpener, and a null needs_auth becomes false. Example: a URL ending in ?opener=browser
     * gives BROWSER whatever the default, while the same URL without the parameter keeps the
     * default.
     */
    public DeepLink(String url, Opener defaultOpener) {
        this.url = url;
        Opener opener = Companion.parseOpener(url);
        this.opener = opener != null ? opener : defaultOpener;
        Boolean needsAuthParam = Companion.getBooleanParam(url, "needs_auth");
        this.needsAuth = needsAuthParam == null ? false : needsAuthParam.booleanValue();
    }

    /**
     * True only when the link resolves to an in-app target whose tenant differs from
     * appState.tenant and also appears in appState.tenants. Example: with current tenant a and
     * tenants [a, b], tenant=b gives true. tenant=a, tenant=c, no tenant parameter and web links
     * all give false.
     */
    public final boolean matchesTenant(Context context, AppState appState) {
        NavigationTarget navTarget = resolve(context);
        if (navTarget != null) {
            if (navTarget instanceof NavigationTarget.InternalApp) {
                NavigationTarget.InternalApp tenant = (NavigationTarget.InternalApp) navTarget;
                boolean mismatches = false;
                // The && short-circuit means appState.tenant is read only when the link names a
                // tenant. A null link tenant never counts as a mismatch.
                if (tenant.tenant != null && !Intrinsics.areEqual(appState.tenant.name, tenant.tenant)) {
                    mismatches = true;
                }
                if (mismatches) {
                    boolean contains = false;
                    // Linear scan that stops at the first tenant with the same name.
                    for (Tenant tenantItem : appState.tenants) {
                        if (Intrinsics.areEqual(tenantItem.name, tenant.tenant)) {
                            contains = true;
                            break;
                        }
                    }
                    if (contains) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first entry in appState.tenants whose name equals the link's tenant. It returns
     * null for unresolvable or non-internal links and when nothing matches. areEqual is null-safe,
     * so a link without a tenant matches only a tenant whose name is null.
     */
    public final Tenant findTenant(Context context, AppState appState) {
        NavigationTarget linkable = resolve(context);
        Tenant result = null;
        if (linkable != null) {
            if (linkable instanceof NavigationTarget.InternalApp) {
                NavigationTarget.InternalApp tenant = (NavigationTarget.InternalApp) linkable;
                for (Tenant tenantItem : appState.tenants) {
                    if (Intrinsics.areEqual(tenantItem.name, tenant.tenant)) {
                        result = tenantItem;
                        break;
                    }
                }
                return result;
            }
        }
        return null;
    }

    /** URL のスキームとホストから遷移先を解決する。 */
    public final NavigationTarget resolve(Context context) {
        NavigationTarget linkable;
        Uri uri = FragmentUtils.parseUri(this.url);
        if (uri == null) {
            return null;
        } else {
            String scheme = uri.getScheme();
            if (scheme != null) {
                // areEqual is an exact, case-sensitive string comparison.
                if (Intrinsics.areEqual(scheme, "http") || Intrinsics.areEqual(scheme, "https")) {
                    linkable = new NavigationTarget.Web(uri);
                } else if (Intrinsics.areEqual(scheme, FactoryRegistry.appTag)) {
                    Destination destination;
                    NavigationTarget.InternalApp internalLink;
                    // Shared path parser. segmentFromPath returns a string piece of the path and
                    // idFromPath a numeric id; a null result means the path has no usable piece.
                    Destination.PathParser pathParser = Destination.Companion;
                    // Tab used only when a ticket_orderables link carries no id.
                    TicketOrderContent currentIntent_page = TicketOrderContent.ORDERABLES;
                    String host = uri.getHost();
                    if (host != null) {
                        // A String switch matches with equals, so hosts are case-sensitive. Any
                        // host not listed reaches the default branch.
                        switch (host) {
                            case "tenants": {
                                destination = Destination.Home.INSTANCE;
                                break;
                            }
                            case "alvato": {
                                destination = Destination.Ranking.INSTANCE;
                                break;
                            }
                            case "albums": {
                                // An album needs a slug. Without one, destination stays null and
                                // resolve() returns null.
                                String slug = pathParser.segmentFromPath(uri.getPath());
                                if (slug != null) {
                                    destination = new Destination.Album(slug);
                                } else {
                                    destination = null;
                                }
                                break;
                            }
                            case "lineup": {
                                // toIntOrNull turns non-numeric ids into null instead of failing.
                                // For example, festival_date_id=abc gives null. section passes
                                // through as a raw string that may be null.
                                String festivalDateIdParam = uri.getQueryParameter("festival_date_id");
                                Integer festivalDateId = festivalDateIdParam != null
                                        ? StringsKt.toIntOrNull(festivalDateIdParam)
                                        : null;
                                String section = uri.getQueryParameter("section");
                                String artistIdParam = uri.getQueryParameter("artist_id");
                                Integer artistId = artistIdParam != null
                                        ? StringsKt.toIntOrNull(artistIdParam)
                                        : null;
                                destination = new Destination.Lineup(
                                        festivalDateId,
                                        section,
                                        artistId);
                                break;
                            }
                            case "artist_merch": {
                                destination = Destination.SignOut.INSTANCE;
                                break;
                            }
                            case "timetables": {
                                // A timetable item needs an id. The page filter is parsed only
                                // when the parameter is present and is otherwise null.
                                Number timetableId = pathParser.idFromPath(uri.getPath());
                                if (timetableId != null) {
                                    int intValue = timetableId.intValue();
                                    ScheduleFilter scheduleFilter = null;
                                    String param = uri.getQueryParameter("page");
                                    if (param != null) {
                                        scheduleFilter = ScheduleFilter.Companion.parse(param);
                                    }
                                    destination = new Destination.TimetableItem(intValue, scheduleFilter);
                                } else {
                                    destination = null;
                                }
                                break;
                            }
                            case "artists": {
                                // An artist needs an id, and a missing one leaves no target at
                                // all.
                                Integer artistId = pathParser.idFromPath(uri.getPath());
                                if (artistId != null) {
                                    int intValue = artistId.intValue();
                                    destination = new Destination.Artist(intValue);
                                } else {
                                    destination = null;
                                }
                                break;
                            }
                            case "coins": {
                                destination = Destination.Coins.INSTANCE;
                                break;
                            }
                            case "my_page": {
                                destination = Destination.MyTickets.INSTANCE;
                                break;
                            }
                            case "spots": {
                                // Spots need an id as well; without one resolve() returns null.
                                Integer spotId = pathParser.idFromPath(uri.getPath());
                                if (spotId != null) {
                                    int intValue = spotId.intValue();
                                    destination = new Destination.Spot(intValue);
                                } else {
                                    destination = null;
                                }
                                break;
                            }
                            case "spot_categories": {
                                // Unlike spots, a missing id here falls back to the category list
                                // rather than to null.
                                Number spotCategoryId = pathParser.idFromPath(uri.getPath());
                                if (spotCategoryId != null) {
                                    int intValue = spotCategoryId.intValue();
                                    destination = new Destination.SpotCategory(intValue);
                                } else {
                                    destination = Destination.SpotCategories.INSTANCE;
                                }
                                break;
                            }
                            case "photos": {
                                // With an id this opens a single photo; without one it opens the
                                // photo list.
                                Integer photoId = pathParser.idFromPath(uri.getPath());
                                if (photoId != null) {
                                    int intValue = photoId.intValue();
                                    destination = new Destination.Photo(intValue);
                                } else {
                                    destination = Destination.Photos.INSTANCE;
                                }
                                break;
                            }
                            case "shops": {
                                // Without an id this opens the Purchase destination instead of a
                                // single shop.
                                Integer shopId = pathParser.idFromPath(uri.getPath());
                                if (shopId != null) {
                                    int intValue = shopId.intValue();
                                    destination = new Destination.Shop(intValue);
                                } else {
                                    destination = Destination.Purchase.INSTANCE;
                                }
                                break;
                            }
                            case "merches": {
                                // With an id this opens one merch item. Otherwise the category
                                // list filters the merch list.
                                Integer merchId = pathParser.idFromPath(uri.getPath());
                                if (merchId != null) {
                                    int intValue = merchId.intValue();
                                    destination = new Destination.Merch(intValue);
                                } else {
                                    // The category value is split on commas, and pieces that are
                                    // not integers are dropped. Example: category=3,x,5 gives [3,
                                    // 5]. category= yields one empty piece, which is dropped,
                                    // leaving an empty list. A missing parameter gives a null
                                    // list.
                                    String param = uri.getQueryParameter("category");
                                    ArrayList<Integer> merchCategoryIds;
                                    if (param != null) {
                                        // ignoreCase false and limit 0 mean a plain split with no
                                        // cap on the number of pieces.
                                        List<String> split = StringsKt.split(param, new String[]{","}, false, 0);
                                        merchCategoryIds = new ArrayList<>();
                                        for (String it : split) {
                                            Integer id = StringsKt.toIntOrNull(it);
                                            if (id != null) {
                                                merchCategoryIds.add(id);
                                            }
                                        }
                                    } else {
                                        merchCategoryIds = null;
                                    }
                                    destination = new Destination.MerchList(merchCategoryIds);
                                }
                                break;
                            }
                            case "ticket_orderables": {
                                // Without an id this opens the ticket order screen on the
                                // ORDERABLES tab set above.
                                Integer ticketOrderableId = pathParser.idFromPath(uri.getPath());
                                if (ticketOrderableId != null) {
                                    int intValue = ticketOrderableId.intValue();
                                    destination = new Destination.TicketOrderable(intValue);
                                } else {
                                    destination = new Destination.TicketOrder(currentIntent_page);
                                }
                                break;
                            }
                            case "ticket_transfers": {
                                // A missing id becomes 0 rather than null, so this destination is
                                // always built. The code parameter is passed through and may be
                                // null.
                                Integer ticketTransferId = pathParser.idFromPath(uri.getPath());
                                int i = ticketTransferId == null ? 0 : ticketTransferId.intValue();
                                String transferCode = uri.getQueryParameter("code");
                                destination = new Destination.TicketTransfer(i, transferCode);
                                break;
                            }
                            case "user_verifications": {
                                Integer id = pathParser.idFromPath(uri.getPath());
                                // Same rule as ticket transfers: a missing id gives 0 and the code
                                // may be null.
                                int id2 = id == null ? 0 : id.intValue();
                                String code = uri.getQueryParameter("code");
                                destination = new Destination.UserVerification(id2, code);
                                break;
                            }
                            case "party_invitations": {
                                Integer id = pathParser.idFromPath(uri.getPath());
                                // Same rule again for party invitations.
                                int id2 = id == null ? 0 : id.intValue();
                                String code = uri.getQueryParameter("code");
                                destination = new Destination.PartyInvitation(id2, code);
                                break;
                            }
                            case "questionnaires": {
                                Number id = pathParser.idFromPath(uri.getPath());
                                // A questionnaire needs an id; otherwise resolve() returns null.
                                if (id != null) {
                                    int id2 = id.intValue();
                                    destination = new Destination.Questionnaire(id2);
                                } else {
                                    destination = null;
                                }
                                break;
                            }
                            case "medical_questionnaires": {
                                Integer questionnaireId = pathParser.idFromPath(uri.getPath());
                                // The id stays nullable, so this destination is built even without
                                // one.
                                destination = new Destination.MedicalQuestionnaire(questionnaireId);
                                break;
                            }
                            case "reservation": {
                                destination = Destination.Faq.INSTANCE;
                                break;
                            }
                            case "reservations": {
                                // With an id this opens the reservation detail, along with an
                                // optional tab. Otherwise it opens the reservation list, filtered
                                // by the same comma category parsing used for merches.
                                Integer reservationId = pathParser.idFromPath(uri.getPath());
                                if (reservationId != null) {
                                    int intValue = reservationId.intValue();
                                    String tab = uri.getQueryParameter("tab");
                                    destination = new Destination.ReservationDetail(intValue, tab);
                                } else {
                                    String param = uri.getQueryParameter("category");
                                    ArrayList<Integer> merchCategoryIds;
                                    if (param != null) {
                                        List<String> split = StringsKt.split(param, new String[]{","}, false, 0);
                                        merchCategoryIds = new ArrayList<>();
                                        for (String it : split) {
                                            Integer id = StringsKt.toIntOrNull(it);
                                            if (id != null) {
                                                merchCategoryIds.add(id);
                                            }
                                        }
                                    } else {
                                        merchCategoryIds = null;
                                    }
                                    // Re-parses uri.toString() through the shared parser. A null
                                    // value means the parameter was absent, which is kept distinct
                                    // from FALSE.
                                    Boolean needsDrareLio = Companion.getBooleanParam(uri.toString(), "needs_ticket_registration");
                                    destination = new Destination.Reservations(merchCategoryIds, needsDrareLio);
                                }
                                break;
                            }
                            case "ticket_order": {
                                // Exact, case-sensitive comparison. page=orderables and
                                // page=my_tickets pick a tab. page=MY_TICKETS, any other value or
                                // no page gives a null prefill.
                                String intent_page = uri.getQueryParameter("page");
                                TicketOrderContent prefill;
                                if (intent_page == null) {
                                    prefill = null;
                                } else if (Intrinsics.areEqual(intent_page, "orderables")) {
                                    prefill = TicketOrderContent.ORDERABLES;
                                } else if (Intrinsics.areEqual(intent_page, "my_tickets")) {
                                    prefill = TicketOrderContent.MY_TICKETS;
                                } else {
                                    prefill = null;
                                }
                                destination = new Destination.TicketOrder(prefill);
                                break;
                            }
                            case "cart": {
                                destination = Destination.Notifications.INSTANCE;
                                break;
                            }
                            case "notifications": {
                                destination = Destination.Cart.INSTANCE;
                                break;
                            }
                            case "coin_orderables": {
                                // With a path segment this opens that orderable, plus an optional
                                // promotion code. Without one it maps to Privacy.
                                String uuid = pathParser.segmentFromPath(uri.getPath());
                                if (uuid != null) {
                                    String promotion_code = uri.getQueryParameter("code");
                                    destination = new Destination.CoinOrderable(uuid, promotion_code);
                                } else {
                                    destination = Destination.Privacy.INSTANCE;
                                }
                                break;
                            }
                            case "ticket_registration": {
                                destination = Destination.DrareLio.INSTANCE;
                                break;
                            }
                            case "qr_scanner": {
                                destination = Destination.Update.INSTANCE;
                                break;
                            }
                            case "photo_cart": {
                                destination = Destination.Party.INSTANCE;
                                break;
                            }
                            case "signin": {
                                destination = Destination.SignIn.INSTANCE;
                                break;
                            }
                            case "map": {
                                // A location is built only when both lat and lng parse as doubles.
                                // Example: lat=35.6&lng=abc gives a null location, but the Map
                                // destination is still built. ground_overlay_id becomes an integer
                                // or null.
                                String latStr = uri.getQueryParameter("lat");
                                Double lat = latStr != null ? StringsKt.toDoubleOrNull(latStr) : null;
                                String lngStr = uri.getQueryParameter("lng");
                                Double lng = lngStr != null ? StringsKt.toDoubleOrNull(lngStr) : null;
                                Location location = lat != null && lng != null
                                        ? new Location(lat.doubleValue(), lng.doubleValue())
                                        : null;
                                String groundOverlayIdParam = uri.getQueryParameter("ground_overlay_id");
                                Integer groundOverlayId = groundOverlayIdParam != null
                                        ? StringsKt.toIntOrNull(groundOverlayIdParam)
                                        : null;
                                destination = new Destination.Map(location, groundOverlayId);
                                break;
                            }
                            case "download_purchased_photos": {
                                destination = Destination.Contact.INSTANCE;
                                break;
                            }
                            case "helps": {
                                // With a path segment this opens that help anchor. Otherwise the
                                // category pieces are kept as strings, not converted to numbers.
                                String anchor = pathParser.segmentFromPath(uri.getPath());
                                if (anchor != null) {
                                    destination = new Destination.Help(anchor);
                                } else {
                                    String param = uri.getQueryParameter("category");
                                    ArrayList<String> tagIds;
                                    if (param != null) {
                                        tagIds = ColorBindingAdapter.toArrayList(StringsKt.split(param, new String[]{","}, false, 0));
                                    } else {
                                        tagIds = null;
                                    }
                                    // A missing category becomes an empty list, so Helps never
                                    // receives null.
                                    ArrayList<String> value = tagIds == null
                                            ? new ArrayList<>()
                                            : tagIds;
                                    destination = new Destination.Helps(value);
                                }
                            }
                            // This break ends the helps case, since the block above has none of
                            // its own. Removing it would fall into playlist_maker and overwrite
                            // destination with Stage.
                            break;
                            case "playlist_maker": {
                                destination = Destination.Stage.INSTANCE;
                                break;
                            }
                            case "information": {
                                // Same comma splitting as helps. A missing category again becomes
                                // an empty list rather than null.
                                String param = uri.getQueryParameter("category");
                                ArrayList<String> categories;
                                if (param != null) {
                                    categories = ColorBindingAdapter.toArrayList(StringsKt.split(param, new String[]{","}, false, 0));
                                } else {
                                    categories = null;
                                }
                                ArrayList<String> value = (categories == null) ? new ArrayList<>() : categories;
                                destination = new Destination.Information(value);
                                break;
                            }
                            case "timetable": {
                                // festival_date_id becomes an integer or null, and page is parsed
                                // as a schedule filter only when present.
                                String festivalDateIdParam = uri.getQueryParameter("festival_date_id");
                                Integer festivalDateId = festivalDateIdParam != null
                                        ? StringsKt.toIntOrNull(festivalDateIdParam)
                                        : null;
                                String value = uri.getQueryParameter("page");
                                ScheduleFilter scheduleFilter;
                                if (value != null) {
                                    scheduleFilter = ScheduleFilter.Companion.parse(value);
                                } else {
                                    scheduleFilter = null;
                                }
                                destination = new Destination.Timetable(festivalDateId, scheduleFilter);
                                break;
                            }
                            case "user_account": {
                                destination = Destination.Calendar.INSTANCE;
                                break;
                            }
                            case "registration": {
                                destination = Destination.Register.INSTANCE;
                                break;
                            }
                            case "location": {
                                // Unlike map, both coordinates are required here. If either is
                                // missing or unparsable, destination is null and resolve() returns
                                // null. title is optional.
                                String latStr = uri.getQueryParameter("lat");
                                Double lat = latStr != null ? StringsKt.toDoubleOrNull(latStr) : null;
                                if (lat == null) {
                                    destination = null;
                                    break;
                                }
                                String lngStr = uri.getQueryParameter("lng");
                                Double lng = lngStr != null ? StringsKt.toDoubleOrNull(lngStr) : null;
                                if (lng == null) {
                                    destination = null;
                                    break;
                                }
                                String title = uri.getQueryParameter("title");
                                Location location = new Location(lat.doubleValue(), lng.doubleValue());
                                destination = new Destination.LocationLink(location, title);
                                break;
                            }
                            case "settings": {
                                destination = Destination.Checkout.INSTANCE;
                                break;
                            }
                            case "admission": {
                                destination = Destination.SignUp.INSTANCE;
                                break;
                            }
                            case "home": {
                                destination = Destination.Account.INSTANCE;
                                break;
                            }
                            case "news": {
                                // With an id this opens one news item. Without one, a path of
                                // exactly /special gives NewsList, and any other path, including
                                // none, gives Settings.
                                Integer newsId = pathParser.idFromPath(uri.getPath());
                                if (newsId != null) {
                                    int intValue = newsId.intValue();
                                    destination = new Destination.News(intValue);
                                } else {
                                    destination = Intrinsics.areEqual(uri.getPath(), "/special")
                                            ? Destination.NewsList.INSTANCE
                                            : Destination.Settings.INSTANCE;
                                }
                                break;
                            }
                            case "notice_board": {
                                destination = Destination.CoinOrderables.INSTANCE;
                                break;
                            }
                            case "checkout": {
                                // With an id this opens payment for that order; without one it
                                // opens Profile.
                                Integer orderId = pathParser.idFromPath(uri.getPath());
                                if (orderId != null) {
                                    int intValue = orderId.intValue();
                                    destination = new Destination.CheckoutPayment(intValue);
                                } else {
                                    destination = Destination.Profile.INSTANCE;
                                }
                                break;
                            }
                            case "users": {
                                // timetable_id wins when it parses. event_timetable_id is used
                                // only when it does not, and AllTimetablesKey when neither parses.
                                // Example: timetable_id=x&event_timetable_id=7 gives
                                // EventTimetableItem(7).
                                String itemStr = uri.getQueryParameter("timetable_id");
                                Integer timetableItemId = itemStr != null ? StringsKt.toIntOrNull(itemStr) : null;
                                itemStr = uri.getQueryParameter("event_timetable_id");
                                Integer event_timetableItemId =
                                        itemStr != null ? StringsKt.toIntOrNull(itemStr) : null;
                                TimetableKey target;
                                if (timetableItemId != null) {
                                    target = new TimetableKey.TimetableItem2(timetableItemId.intValue());
                                } else if (event_timetableItemId != null) {
                                    target = new TimetableKey.EventTimetableItem(event_timetableItemId.intValue());
                                } else {
                                    target = TimetableKey.AllTimetablesKey.INSTANCE;
                                }
                                destination = new Destination.UserList(target);
                                break;
                            }
                            case "user_edit": {
                                destination = Destination.User.INSTANCE;
                                break;
                            }
                            case "twitter-login-callback": {
                                // oauth_token, oauth_verifier and callback_action are all
                                // required. callback_action must be exactly retrieve, connect or
                                // signin, with case mattering. Any missing or other value leaves
                                // destination null, so resolve() returns null.
                                String uuid = uri.getQueryParameter("oauth_token");
                                if (uuid == null) {
                                    destination = null;
                                    break;
                                }
                                String oauth_verifier = uri.getQueryParameter("oauth_verifier");
                                if (oauth_verifier == null) {
                                    destination = null;
                                    break;
                                }
                                String action = uri.getQueryParameter("callback_action");
                                if (action == null) {
                                    destination = null;
                                    break;
                                }
                                TwitterLoginCallbackAction callback_action;
                                switch(action) {
                                    case "retrieve":
                                        callback_action = TwitterLoginCallbackAction.RETRIEVE;
                                        break;
                                    case "connect":
                                        callback_action = TwitterLoginCallbackAction.CONNECT;
                                        break;
                                    case "signin":
                                        callback_action = TwitterLoginCallbackAction.SIGNIN;
                                        break;
                                    default:
                                        callback_action = null;
                                        break;
                                }
                                if (callback_action == null) {
                                    destination = null;
                                    break;
                                }
                                destination = new Destination.TwitterLoginCallback(uuid, oauth_verifier, callback_action);
                                break;
                            }

                            default:
                                // Unlisted hosts still resolve, as a Custom destination carrying
                                // the whole URI.
                                destination = new Destination.Custom(uri);
                        }
                    } else {
                        // A URI with the app scheme but no host is also treated as Custom.
                        destination = new Destination.Custom(uri);
                    }

                    // Tenant and segue are read only once a destination exists. A null destination
                    // makes the whole target null rather than an InternalApp without one.
                    if (destination != null) {
                        String tenant = uri.getQueryParameter("tenant");

                        ScreenTransition pushOption = null;
                        // Parses this.url again instead of reusing uri. The isOpaque check keeps
                        // getQueryParameter from being called on an opaque URI.
                        Uri segueUri = FragmentUtils.parseUri(this.url);
                        if (segueUri != null && !segueUri.isOpaque()) {
                            String segue = segueUri.getQueryParameter("segue");
                            if (segue != null) {
                                segue = segue.toLowerCase(Locale.getDefault());
                                // The segue value is lowercased and matched against push, modal
                                // and overlay. Any other value, or none, leaves the transition
                                // null.
                                switch (segue) {
                                    case "push": {
                                        pushOption = ScreenTransition.PUSH;
                                        break;
                                    }
                                    case "modal": {
                                        pushOption = ScreenTransition.MODAL;
                                        break;
                                    }
                                    case "overlay": {
                                        pushOption = ScreenTransition.OVERLAY;
                                        break;
                                    }
                                    default: break;
                                }
                            }
                        }

                        internalLink = new NavigationTarget.InternalApp(destination, tenant, pushOption);
                    } else {
                        internalLink = null;
                    }

                    linkable = internalLink;
                } else {
                    // Any other scheme is handed to an external app, with the URI unchanged.
                    linkable = new NavigationTarget.ExternalApp(uri);
                }
            } else {
                // A string without a scheme resolves to no target.
                linkable = null;
            }
            return linkable;
        }
    }

}
