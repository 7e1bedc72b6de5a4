// Stands in for the festival's API server: the per-endpoint behaviour behind every v1 route the app calls.
package stubs.festivalapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubs.festivalapi.FestivalApiServer.on;
import static stubs.festivalapi.Store.array;
import static stubs.festivalapi.Store.attr;
import static stubs.festivalapi.Store.attrs;
import static stubs.festivalapi.Store.clean;
import static stubs.festivalapi.Store.now;
import static stubs.festivalapi.Store.num;
import static stubs.festivalapi.Store.ref;
import static stubs.festivalapi.Store.refs;
import static stubs.festivalapi.Store.rels;
import static stubs.festivalapi.Store.str;

/**
 * The "included" scopes follow the polymorphic registrations in the app's ApiSerializers: a type
 * outside the scope would not decode, so each endpoint names the scope its response type uses.
 */
final class Endpoints {
    private Endpoints() {
    }

    static final Set<String> TIMETABLE = set("artist", "stage", "stage_category", "festival_date");
    static final Set<String> ARTIST = set("link", "music_video", "artist");
    static final Set<String> SPOT = set("spot_category", "ground_overlay", "area");
    static final Set<String> HOME = set("news", "special_news", "menu", "headline", "banner", "social_media_account", "sponsor", "merch", "media", "photo");
    static final Set<String> RESERVATION = set("reservation", "reservation_category", "reservation_orderable", "reservation_area", "timetable", "slot", "lane",
            "pickup_date", "pickup_date_category", "merch", "merch_orderable", "merch_order_item", "cart_item", "shop", "shop_orderable", "shop_order_item", "shop_cart_item");
    static final Set<String> TICKET = set("ticket", "ticket_type", "ticket_type_category", "festival_date", "area", "party");
    static final Set<String> TICKET_ORDERABLE = set("ticket_orderable", "ticket_orderable_category", "ticket_order_item", "ticket_type", "ticket_type_category");
    static final Set<String> COIN = set("coin_order", "coin_orderable", "coin_orderable_category");
    static final Set<String> NONE = set();

    static Store s() {
        return FestivalApiServer.store;
    }

    static Set<String> set(String... types) {
        return new HashSet<>(Arrays.asList(types));
    }

    private static long lastModifiedAt;

    /** A list's stamp: the answer's time, to the second, and later than every stamp before it (the app takes a list only when its stamp is newer). */
    static synchronized JsonObject meta() {
        JsonObject meta = new JsonObject();
        lastModifiedAt = Math.max(now(), lastModifiedAt + 1);
        meta.addProperty("last_modified_at", lastModifiedAt);
        return meta;
    }

    static JsonObject env(Object data, Set<String> included, JsonElement meta) {
        return s().envelope(data, included, meta);
    }

    static int intParam(FestivalApiServer.Request r, String name) {
        try {
            return Integer.parseInt(r.param(name));
        } catch (NumberFormatException e) {
            throw new ApiError(404, "not_found", name + " must be a number");
        }
    }

    static String firstStr(JsonObject body, String... keys) {
        for (String key : keys) {
            String value = str(body, key);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    static String require(JsonObject body, String... keys) {
        String value = firstStr(body, keys);
        if (value == null) {
            throw new ApiError(422, "unprocessable_entity", keys[0] + " is required");
        }
        return value;
    }

    /** The named array, or else the first array anywhere in the body (the params wrappers name it freely). */
    static JsonArray firstArray(JsonObject body, String... keys) {
        for (String key : keys) {
            if (body.has(key) && body.get(key).isJsonArray()) {
                return body.getAsJsonArray(key);
            }
        }
        for (java.util.Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                return entry.getValue().getAsJsonArray();
            }
            if (entry.getValue().isJsonObject()) {
                JsonArray nested = firstArray(entry.getValue().getAsJsonObject());
                if (nested.size() > 0) {
                    return nested;
                }
            }
        }
        return new JsonArray();
    }

    static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        for (JsonElement element : array) {
            if (element.isJsonPrimitive()) {
                values.add(element.getAsString());
            } else if (element.isJsonObject() && element.getAsJsonObject().has("id")) {
                values.add(element.getAsJsonObject().get("id").getAsString());
            }
        }
        return values;
    }

    /** Every number in a JSON tree, as strings: used on stored selections whose wrapper the app names. */
    static Set<String> numbersIn(JsonElement element) {
        Set<String> out = new LinkedHashSet<>();
        if (element == null || element.isJsonNull()) {
            return out;
        }
        if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(e -> out.addAll(numbersIn(e)));
        } else if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(e -> out.addAll(numbersIn(e.getValue())));
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            out.add(String.valueOf(element.getAsLong()));
        }
        return out;
    }

    static String referenceNumber() {
        return s().newToken("").substring(0, 10).toUpperCase();
    }

    static String code() {
        String code = str(s().config, "verification_code");
        // The accepted code is the config's verification_code, or 000000 when none is set, and
        // nothing is ever delivered. A real verification sends its code to the e-mail address or
        // phone number being verified.
        return code != null ? code : "000000";
    }

    /** Sets the keys to null (the app's classes list them whether or not they have values yet). */
    static void nulls(JsonObject attributes, String... keys) {
        for (String key : keys) {
            if (!attributes.has(key)) {
                attributes.add(key, JsonNull.INSTANCE);
            }
        }
    }

    static JsonObject message(String text) {
        JsonObject response = new JsonObject();
        response.addProperty("message", text);
        return response;
    }

    static void register() {
        tenantAndApp();
        lineup();
        map();
        information();
        merchAndShops();
        carts();
        orders();
        coins();
        tickets();
        reservations();
        photosAndQuestionnaires();
        users();
        externalTokens();
    }

    // region tenant, app settings, home

    static void tenantAndApp() {
        // the tenant the app runs (the tenant file rsr2023): the last tenant entry
        on("GET", "v1/tenant", r -> env(s().list("tenant").get(s().list("tenant").size() - 1), null, meta()));
        on("GET", "v1/apps/android/home", r -> env(s().list("home_item"), HOME, meta()));
        on("GET", "v1/apps/{name}", r -> {
            JsonObject app = s().findBy("app", "name", r.param("name"));
            return env(app != null ? app : s().list("app").get(0), null, meta());
        });
        on("GET", "v1/apps/{name}/colors", r -> env(forApp("color", r.param("name")), null, meta()));
        on("GET", "v1/apps/{name}/drawables", r -> env(forApp("drawable", r.param("name")), null, meta()));
        on("GET", "v1/apps/{name}/strings", r -> {
            List<JsonObject> strings = forApp("strings", r.param("name"));
            if (strings.isEmpty()) {
                throw new ApiError(404, "not_found", "no strings for " + r.param("name"));
            }
            return env(strings.get(0), null, meta());
        });
    }

    /** Resources of one app: those marked "_app" with its name, plus the unmarked shared ones. */
    static List<JsonObject> forApp(String type, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject resource : s().list(type)) {
            String app = str(resource, "_app");
            if (app == null || app.equals(name)) {
                out.add(resource);
            }
        }
        return out;
    }

    // endregion

    // region artists, timetable, public users

    static void lineup() {
        on("GET", "v1/timetables", r -> {
            JsonObject meta = meta();
            meta.add("stage_categories", Store.list(s().list("stage_category")));
            return env(s().list("timetable"), TIMETABLE, meta);
        });
        on("PUT", "v1/my/timetables", r -> {
            JsonObject user = r.user();
            JsonObject selection = r.body.deepCopy();
            user.add("_my_timetables", selection);
            JsonObject data = new JsonObject();
            data.addProperty("id", user.get("id").getAsString());
            data.addProperty("type", "my_timetables");
            data.add("attributes", selection);
            return env(data, null, null);
        });
        on("GET", "v1/my/recommended/artists", r -> {
            Set<String> mine = artistIdsOf(r.user());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject artist : s().list("artist")) {
                if (Boolean.TRUE.equals(bool(artist, "_recommended")) && !mine.contains(artist.get("id").getAsString())) {
                    out.add(artist);
                }
            }
            return env(out, ARTIST, null);
        });
        on("GET", "v1/users/{id}/artists", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : artistIdsOf(s().get("user", r.param("id")))) {
                out.add(s().get("artist", id));
            }
            return env(out, ARTIST, null);
        });
        on("GET", "v1/artists/{id}", r -> env(s().get("artist", r.param("id")), ARTIST, null));
        on("POST", "v1/artists/spotify_track_ids", r -> trackIds(r, "_spotify_track_ids", "spotify_track_ids"));
        on("POST", "v1/artists/apple_music_track_ids", r -> trackIds(r, "_apple_music_track_ids", "apple_music_track_ids"));

        on("GET", "v1/users", r -> page(r, s().list("user")));
        on("GET", "v1/my/followees", r -> {
            JsonObject me = r.user();
            String filter = r.query("timetable_id") != null ? r.query("timetable_id") : r.query("event_timetable_id");
            List<JsonObject> out = new ArrayList<>();
            for (String id : strings(array(me, "_followees"))) {
                JsonObject user = s().find("user", id);
                if (user != null && (filter == null || numbersIn(user.get("_my_timetables")).contains(filter))) {
                    out.add(user);
                }
            }
            return page(r, out);
        });
        on("GET", "v1/timetables/{id}/users", r -> page(r, usersWithTimetable(s().get("timetable", r.param("id")).get("id").getAsString())));
        on("GET", "v1/event_timetables/{id}/users", r -> page(r, usersWithTimetable(r.param("id"))));
    }

    static Boolean bool(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsBoolean();
    }

    /** The artists of the timetable items a user selected (PUT v1/my/timetables). */
    static Set<String> artistIdsOf(JsonObject user) {
        Set<String> out = new LinkedHashSet<>();
        for (String id : numbersIn(user.get("_my_timetables"))) {
            JsonObject timetable = s().find("timetable", id);
            if (timetable != null) {
                for (JsonObject artist : s().related(timetable, "artist")) {
                    out.add(artist.get("id").getAsString());
                }
            }
        }
        return out;
    }

    static List<JsonObject> usersWithTimetable(String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject user : s().list("user")) {
            if (numbersIn(user.get("_my_timetables")).contains(id)) {
                out.add(user);
            }
        }
        return out;
    }

    static JsonObject trackIds(FestivalApiServer.Request r, String key, String type) {
        int perArtist = (int) num(r.body, "number_per_artist", 5);
        JsonArray ids = new JsonArray();
        for (String artistId : strings(firstArray(r.body, "ids"))) {
            JsonArray tracks = array(s().get("artist", artistId), key);
            for (int i = 0; i < tracks.size() && i < perArtist; i++) {
                // Apple Music's ids go as resources (the app reads PartialResourceData: id and type)
                JsonElement track = tracks.get(i);
                if ("apple_music_track_ids".equals(type)) {
                    JsonObject song = new JsonObject();
                    song.add("id", track);
                    song.addProperty("type", "songs");
                    track = song;
                }
                ids.add(track);
            }
        }
        JsonObject attributes = new JsonObject();
        attributes.add("ids", ids);
        JsonObject data = new JsonObject();
        data.addProperty("id", "");
        data.addProperty("type", type);
        data.add("attributes", attributes);
        return env(data, null, null);
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject a = attrs(user);
        JsonObject attributes = new JsonObject();
        for (String key : new String[]{"display_name", "status_text", "image"}) {
            attributes.add(key, a.has(key) ? a.get(key) : JsonNull.INSTANCE);
        }
        attributes.add("identities", a.has("identities") ? a.get("identities") : new JsonArray());
        attributes.add("profiles", a.has("profiles") ? a.get("profiles") : new JsonArray());
        JsonObject data = new JsonObject();
        data.add("id", user.get("id"));
        data.addProperty("type", "user");
        data.add("attributes", attributes);
        return data;
    }

    static JsonObject page(FestivalApiServer.Request r, List<JsonObject> users) {
        int size = (int) num(s().config, "page_size", 20);
        int page = r.query("page") == null ? 1 : Math.max(1, Integer.parseInt(r.query("page")));
        List<JsonObject> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < users.size() && i < page * size; i++) {
            out.add(publicUser(users.get(i)));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("limit_value", size);
        paging.addProperty("total_pages", Math.max(1, (users.size() + size - 1) / size));
        paging.addProperty("current_page", page);
        JsonObject meta = meta();
        meta.add("paging", paging);
        return env(out, NONE, meta);
    }

    // endregion

    // region map, spots and the user's spots

    static void map() {
        on("GET", "v1/spots", r -> {
            JsonObject meta = meta();
            if (!s().list("map").isEmpty()) {
                meta.add("map", env(s().list("map").get(0), null, null));
            }
            meta.add("ground_overlays", Store.list(s().list("ground_overlay")));
            meta.add("areas", Store.list(s().list("area")));
            return env(s().list("spot"), SPOT, meta);
        });
        on("GET", "v1/spots/{id}", r -> env(s().get("spot", r.param("id")), SPOT, null));
        on("GET", "v1/my/spots", r -> syncList(r, "my_spot"));
        on("PUT", "v1/my/spots", r -> syncPut(r, "my_spot"));
        on("GET", "v1/my/user_spots", r -> syncList(r, "user_spot"));
        on("PUT", "v1/my/user_spots", r -> syncPut(r, "user_spot"));
    }

    /** The user's synced items changed after "since" (seconds), with the attributes the app sent. */
    static JsonObject syncList(FestivalApiServer.Request r, String type) {
        String userId = r.userId();
        double since = r.query("since") == null ? -1 : Double.parseDouble(r.query("since"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : s().owned(type, userId)) {
            if (num(item, "_modified", 0) >= since) {
                out.add(item);
            }
        }
        return env(out, null, null);
    }

    /** Each sent item replaces the stored one of the same key (name, spot id or id). */
    static JsonObject syncPut(FestivalApiServer.Request r, String type) {
        String userId = r.userId();
        int count = 0;
        for (JsonElement element : firstArray(r.body, "spots", "my_spots", "user_spots", "data")) {
            JsonObject sent = element.getAsJsonObject();
            if (sent.has("attributes") && sent.get("attributes").isJsonObject()) {
                sent = sent.getAsJsonObject("attributes");
            }
            String key = firstStr(sent, "name", "spot_id", "id");
            JsonObject item = null;
            for (JsonObject existing : s().owned(type, userId)) {
                if (existing.get("id").getAsString().equals(key)) {
                    item = existing;
                }
            }
            if (item == null) {
                item = new JsonObject();
                item.addProperty("id", key);
                item.addProperty("type", type);
                item.addProperty("_owner", userId);
                s().list(type).add(item);
            }
            item.add("attributes", sent.deepCopy());
            item.addProperty("_modified", now());
            count++;
        }
        return message(count + " updated");
    }

    // endregion

    // region news, notifications, notices, congestion, help, information, media, products

    static void information() {
        on("GET", "v1/news/special", r -> env(kind("special"), null, null));
        on("GET", "v1/news/flash", r -> env(kind("flash"), null, null));
        on("GET", "v1/news", r -> env(s().list("news"), null, null));
        on("GET", "v1/news/{id}", r -> env(s().get("news", r.param("id")), null, null));
        on("GET", "v1/notifications", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s().list("notification")) {
                if (str(n, "_user") == null) {
                    out.add(n);
                }
            }
            return env(out, null, meta());
        });
        on("GET", "v1/users/{id}/notifications", r -> {
            String id = s().get("user", r.param("id")).get("id").getAsString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : s().list("notification")) {
                if (str(n, "_user") == null || id.equals(str(n, "_user"))) {
                    out.add(n);
                }
            }
            return env(out, null, meta());
        });
        on("GET", "v1/notices", r -> env(s().list("notice"), null, meta()));
        on("GET", "v1/alvato", r -> env(s().list("congestion"), null, meta()));
        on("GET", "v1/helps", r -> env(s().list("help"), set("help_category"), meta()));
        on("GET", "v1/helps/{name}", r -> {
            JsonObject help = s().findBy("help", "name", r.param("name"));
            return env(help != null ? help : s().get("help", r.param("name")), set("help_category"), meta());
        });
        on("GET", "v1/information", r -> env(s().list("information"), set("information_category"), meta()));
        on("GET", "v1/media", r -> env(s().list("media"), null, meta()));
        on("GET", "v1/products", r -> {
            String recordType = r.query("record_type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s().list("product")) {
                if (recordType == null || recordType.equals(attr(p, "record_type"))) {
                    out.add(p);
                }
            }
            return env(out, null, meta());
        });
    }

    static JsonObject kind(String kind) {
        for (JsonObject news : s().list("special_news")) {
            if (kind.equals(str(news, "_kind"))) {
                return news;
            }
        }
        throw new ApiError(404, "not_found", "no " + kind + " news");
    }

    // endregion

    // region merch, shops, pickup dates

    static void merchAndShops() {
        on("GET", "v1/merches", r -> {
            JsonObject meta = meta();
            meta.add("categories", Store.list(s().list("merch_category")));
            return env(s().list("merch"), null, meta);
        });
        on("GET", "v1/merches/{id}", r -> env(s().get("merch", r.param("id")), set("merch_orderable"), null));
        on("GET", "v1/shops", r -> env(s().list("shop"), null, meta()));
        on("GET", "v1/shops/{id}", r -> env(s().get("shop", r.param("id")), set("shop_orderable"), null));
        on("GET", "v1/shop_orderables/{id}", r -> env(s().get("shop_orderable", r.param("id")), set("shop"), meta()));
        on("GET", "v1/pickup_dates", r -> env(s().list("pickup_date"), RESERVATION, meta()));
    }

    // endregion

    // region carts (merch carts and shop carts)

    static void carts() {
        on("GET", "v1/my/carts", r -> env(openCarts("cart", r.userId()), RESERVATION, meta()));
        on("POST", "v1/my/carts", r -> {
            String userId = r.userId();
            List<JsonObject> open = openCarts("cart", userId);
            JsonObject cart = open.isEmpty() ? newCart("cart", userId, null) : open.get(0);
            applyItems(cart, firstArray(r.body, "items_attributes"), "cart_item", "merch_orderable");
            return env(cart, RESERVATION, meta());
        });
        on("GET", "v1/my/carts/{id}", r -> env(s().getOwned("cart", r.param("id"), r.userId()), RESERVATION, meta()));
        on("DELETE", "v1/my/carts/{cartId}/items/{itemId}", r -> {
            JsonObject cart = openCart("cart", r);
            removeItem(cart, r.param("itemId"));
            return env(cart, RESERVATION, meta());
        });
        on("PUT", "v1/my/carts/{cartId}/pickup_date", r -> {
            JsonObject cart = openCart("cart", r);
            JsonObject date = s().get("pickup_date", require(r.body, "id"));
            if ("unavailable".equals(attr(date, "availability"))) {
                throw new ApiError(422, "unprocessable_entity", "pickup date is not available");
            }
            rels(cart).add("pickup_date", ref("pickup_date", date.get("id").getAsString()));
            return env(cart, RESERVATION, meta());
        });
        on("DELETE", "v1/my/carts/{cartId}/pickup_date", r -> {
            JsonObject cart = openCart("cart", r);
            rels(cart).add("pickup_date", ref("pickup_date", null));
            return env(cart, RESERVATION, meta());
        });
        on("POST", "v1/my/carts/{cartId}/items/increment", r -> {
            JsonObject cart = openCart("cart", r);
            changeQuantity(cart, require(r.body, "orderable_id"), 1, "cart_item", "merch_orderable");
            return env(cart, RESERVATION, meta());
        });
        on("POST", "v1/my/carts/{cartId}/items/decrement", r -> {
            JsonObject cart = openCart("cart", r);
            changeQuantity(cart, require(r.body, "orderable_id"), -1, "cart_item", "merch_orderable");
            return env(cart, RESERVATION, meta());
        });

        on("POST", "v1/my/shop_carts", r -> {
            String userId = r.userId();
            String shopId = s().get("shop", require(r.body, "shop_id")).get("id").getAsString();
            JsonObject cart = null;
            for (JsonObject open : openCarts("shop_cart", userId)) {
                JsonObject shop = s().relatedOne(open, "shop");
                if (shop != null && shop.get("id").getAsString().equals(shopId)) {
                    cart = open;
                }
            }
            if (cart == null) {
                cart = newCart("shop_cart", userId, shopId);
            }
            applyItems(cart, firstArray(r.body, "items_attributes"), "shop_cart_item", "shop_orderable");
            return env(cart, RESERVATION, meta());
        });
        on("GET", "v1/my/shop_carts", r -> env(openCarts("shop_cart", r.userId()), RESERVATION, meta()));
        on("GET", "v1/my/shop_carts/{id}", r -> env(s().getOwned("shop_cart", r.param("id"), r.userId()), RESERVATION, meta()));
        on("POST", "v1/my/shop_carts/{cartId}/items/increment", r -> {
            JsonObject cart = openCart("shop_cart", r);
            changeQuantity(cart, require(r.body, "orderable_id"), 1, "shop_cart_item", "shop_orderable");
            return env(cart, RESERVATION, meta());
        });
        on("POST", "v1/my/shop_carts/{cartId}/items/decrement", r -> {
            JsonObject cart = openCart("shop_cart", r);
            changeQuantity(cart, require(r.body, "orderable_id"), -1, "shop_cart_item", "shop_orderable");
            return env(cart, RESERVATION, meta());
        });
        on("DELETE", "v1/my/shop_carts/{cartId}/items/{itemId}", r -> {
            JsonObject cart = openCart("shop_cart", r);
            removeItem(cart, r.param("itemId"));
            return env(cart, RESERVATION, meta());
        });
    }

    static List<JsonObject> openCarts(String type, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cart : s().owned(type, userId)) {
            if (!Boolean.TRUE.equals(bool(cart, "_ordered"))) {
                out.add(cart);
            }
        }
        return out;
    }

    static JsonObject openCart(String type, FestivalApiServer.Request r) {
        JsonObject cart = s().getOwned(type, r.param("cartId"), r.userId());
        if (Boolean.TRUE.equals(bool(cart, "_ordered"))) {
            throw new ApiError(422, "unprocessable_entity", "cart has already been ordered");
        }
        return cart;
    }

    static JsonObject newCart(String type, String userId, String shopId) {
        JsonObject attributes = new JsonObject();
        JsonObject settings = s().config.has(type) ? s().config.getAsJsonObject(type) : new JsonObject();
        for (String key : settings.keySet()) {
            attributes.add(key, settings.get(key).deepCopy());
        }
        JsonObject relationships = new JsonObject();
        relationships.add("customer", ref("user", userId));
        relationships.add("items", refs(new ArrayList<>()));
        if (shopId != null) {
            relationships.add("shop", ref("shop", shopId));
        } else {
            relationships.add("pickup_date", ref("pickup_date", null));
        }
        return s().add(type, attributes, relationships, userId);
    }

    /** items_attributes: {orderable_id, quantity} adds, {id, orderable_id, quantity} updates, {id, _destroy} removes. */
    static void applyItems(JsonObject cart, JsonArray items, String itemType, String orderableType) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String id = str(item, "id");
            if (id != null && (Boolean.TRUE.equals(bool(item, "_destroy")))) {
                removeItem(cart, id);
            } else if (id != null) {
                JsonObject existing = cartItem(cart, id);
                setQuantity(cart, existing, (int) num(item, "quantity", 1), orderableType);
            } else {
                String orderableId = require(item, "orderable_id");
                JsonObject existing = itemFor(cart, orderableId);
                int quantity = (int) num(item, "quantity", 1) + (existing == null ? 0 : (int) num(attrs(existing), "quantity", 0));
                if (existing == null) {
                    existing = addItem(cart, itemType, orderableType, orderableId);
                }
                setQuantity(cart, existing, quantity, orderableType);
            }
        }
    }

    static JsonObject cartItem(JsonObject cart, String id) {
        for (JsonObject item : s().related(cart, "items")) {
            if (item.get("id").getAsString().equals(id)) {
                return item;
            }
        }
        throw new ApiError(404, "not_found", "cart item " + id + " not found");
    }

    static JsonObject itemFor(JsonObject cart, String orderableId) {
        for (JsonObject item : s().related(cart, "items")) {
            JsonObject orderable = s().relatedOne(item, "orderable");
            if (orderable != null && orderable.get("id").getAsString().equals(orderableId)) {
                return item;
            }
        }
        return null;
    }

    static JsonObject addItem(JsonObject cart, String itemType, String orderableType, String orderableId) {
        JsonObject orderable = s().get(orderableType, orderableId);
        if ("unavailable".equals(attr(orderable, "availability"))) {
            throw new ApiError(422, "unprocessable_entity", "item is not available");
        }
        JsonObject relationships = new JsonObject();
        relationships.add("orderable", ref(orderableType, orderableId));
        JsonObject item = s().add(itemType, new JsonObject(), relationships, str(cart, "_owner"));
        List<JsonObject> items = s().related(cart, "items");
        items.add(item);
        rels(cart).add("items", refs(items));
        return item;
    }

    static void changeQuantity(JsonObject cart, String orderableId, int delta, String itemType, String orderableType) {
        JsonObject item = itemFor(cart, orderableId);
        if (item == null) {
            if (delta < 0) {
                throw new ApiError(404, "not_found", "orderable " + orderableId + " is not in the cart");
            }
            item = addItem(cart, itemType, orderableType, orderableId);
        }
        setQuantity(cart, item, (int) num(attrs(item), "quantity", 0) + delta, orderableType);
    }

    static void setQuantity(JsonObject cart, JsonObject item, int quantity, String orderableType) {
        if (quantity <= 0) {
            removeItem(cart, item.get("id").getAsString());
            return;
        }
        JsonObject orderable = s().relatedOne(item, "orderable");
        int max = (int) num(orderable, "_max_quantity", num(attrs(orderable), "max_quantity", 10));
        if (quantity > max) {
            throw new ApiError(422, "unprocessable_entity", "at most " + max + " of this item");
        }
        JsonObject a = attrs(item);
        a.addProperty("quantity", quantity);
        a.add("price", Store.number(num(attrs(orderable), "price", 0) * quantity));
        a.addProperty("can_increment", quantity < max);
        updateCartFees(cart);
    }

    static void removeItem(JsonObject cart, String itemId) {
        JsonObject item = cartItem(cart, itemId);
        List<JsonObject> items = s().related(cart, "items");
        items.remove(item);
        rels(cart).add("items", refs(items));
        s().remove(item);
        updateCartFees(cart);
    }

    static double cartTotal(JsonObject cart) {
        double total = 0;
        for (JsonObject item : s().related(cart, "items")) {
            total += num(attrs(item), "price", 0);
        }
        return total;
    }

    /** Shipping is free above the cart settings' free_shipping_threshold. */
    static void updateCartFees(JsonObject cart) {
        JsonObject a = attrs(cart);
        JsonObject policy = a.has("shipping_policy") && a.get("shipping_policy").isJsonObject() ? a.getAsJsonObject("shipping_policy") : null;
        if (policy != null) {
            double threshold = num(policy, "free_shipping_threshold", Double.MAX_VALUE);
            a.add("shipping_fee", Store.number(cartTotal(cart) >= threshold ? 0 : num(policy, "fee", 0)));
        }
    }

    // endregion

    // region merch, shop orders and checkouts

    static void orders() {
        on("POST", "v1/my/merch_orders", r -> {
            String userId = r.userId();
            JsonObject cart = s().getOwned("cart", require(r.body, "cart_id"), userId);
            List<JsonObject> items = orderable(cart);
            JsonObject pickupDate = s().relatedOne(cart, "pickup_date");
            JsonObject a = new JsonObject();
            JsonObject ca = attrs(cart);
            a.add("group", ca.get("group"));
            a.addProperty("title", titleOf(items));
            // The order's price is its total as the cart gave it: the items, the fee and a konbini payment's fee.
            double fee = num(ca, "fee", 0);
            a.add("fee", Store.number(fee));
            a.add("konbini_payment_fee", konbiniFee(r.body, ca.get("konbini_payment_fee")));
            a.add("price", Store.number(cartTotal(cart) + fee + num(a, "konbini_payment_fee", 0)));
            a.add("shipping_fee", ca.get("shipping_fee"));
            a.addProperty("status", "waiting_for_payment");
            a.addProperty("reference_number", referenceNumber());
            a.addProperty("created_at", now());
            a.addProperty("payment_method_type", firstStr(r.body, "payment_method_type"));
            JsonObject user = s().get("user", userId);
            a.add("customer_address", user.has("_address") ? user.get("_address").deepCopy() : JsonNull.INSTANCE);
            nulls(a, "url", "message", "voucher_url", "stripe_payment_intent_id", "stripe_payment_intent_client_secret", "carrier", "tracking_code", "address");
            JsonObject relationships = new JsonObject();
            relationships.add("owner", ref("user", userId));
            relationships.add("cart", ref("cart", cart.get("id").getAsString()));
            relationships.add("items", refs(orderItems(items, "merch_order_item", userId)));
            relationships.add("pickup_date", ref("pickup_date", pickupDate == null ? null : pickupDate.get("id").getAsString()));
            cart.addProperty("_ordered", true);
            // The app never asks for a merch order's intent: the order has it (a konbini one its slip) from the start.
            return env(paymentIntent(s().add("merch_order", a, relationships, userId)), RESERVATION, meta());
        });
        on("GET", "v1/my/merch_orders", r -> env(s().owned("merch_order", r.userId()), RESERVATION, meta()));
        on("GET", "v1/my/merch_orders/{id}", r -> env(s().getOwned("merch_order", r.param("id"), r.userId()), RESERVATION, meta()));
        on("PUT", "v1/my/merch_orders/{id}/stripe_payment_intent", r -> env(paymentIntent(s().getOwned("merch_order", r.param("id"), r.userId())), RESERVATION, meta()));

        on("POST", "v1/my/shop_orders", r -> {
            String userId = r.userId();
            JsonObject cart = s().getOwned("shop_cart", require(r.body, "cart_id"), userId);
            List<JsonObject> items = orderable(cart);
            JsonObject shop = s().relatedOne(cart, "shop");
            String method = firstStr(r.body, "payment_method_type");
            JsonObject a = new JsonObject();
            a.addProperty("title", titleOf(items));
            a.add("price", Store.number(cartTotal(cart)));
            a.add("fee", attrs(cart).get("fee"));
            a.add("konbini_payment_fee", konbiniFee(r.body, attrs(cart).get("konbini_payment_fee")));
            // Every link this server hands out (shop pages, vouchers, ticket transfers, party
            // invitations, uploads) points at itself on the loopback address and its own port, not
            // at a public host.
            a.addProperty("url", "http://127.0.0.1:" + FestivalApiServer.port + "/shops/" + shop.get("id").getAsString());
            a.addProperty("reference_number", referenceNumber());
            a.addProperty("created_at", now());
            a.addProperty("updated_at", now());
            a.addProperty("status_updated_at", now());
            a.add("duration", attrs(shop).get("duration"));
            a.add("total_duration", attrs(shop).get("duration"));
            a.add("total_duration_min", attrs(shop).get("duration_min"));
            a.addProperty("payment_method_type", method);
            nulls(a, "voucher_url", "stripe_payment_intent_id", "stripe_payment_intent_client_secret");
            // Orderables priced in coins are paid from the user's coins at once; others wait for payment.
            int coins = 0;
            boolean allCoins = true;
            for (JsonObject item : items) {
                double each = num(attrs(s().relatedOne(item, "orderable")), "coin_quantity", 0);
                allCoins &= each > 0;
                coins += (int) (each * num(attrs(item), "quantity", 1));
            }
            if (allCoins) {
                spendCoins(userId, coins, attrs(shop).has("title") ? attr(shop, "title") : "shop order", a.get("reference_number").getAsString());
                a.addProperty("status", "ordered");
            } else {
                a.addProperty("status", "waiting_for_payment");
            }
            JsonObject relationships = new JsonObject();
            relationships.add("owner", ref("user", userId));
            relationships.add("shop", ref("shop", shop.get("id").getAsString()));
            relationships.add("cart", ref("shop_cart", cart.get("id").getAsString()));
            relationships.add("items", refs(orderItems(items, "shop_order_item", userId)));
            cart.addProperty("_ordered", true);
            return env(cardIntent(s().add("shop_order", a, relationships, userId)), RESERVATION, meta());
        });
        on("GET", "v1/my/shop_orders/{id}", r -> env(s().getOwned("shop_order", r.param("id"), r.userId()), RESERVATION, meta()));
        on("GET", "v1/my/shop_orders", r -> env(s().owned("shop_order", r.userId()), RESERVATION, meta()));
        on("PUT", "v1/my/shop_orders/{id}/stripe_payment_intent", r -> env(paymentIntent(s().getOwned("shop_order", r.param("id"), r.userId())), RESERVATION, meta()));
        // The pass's button: a paid order waiting at the shop is handed over.
        on("PUT", "v1/my/shop_orders/{id}", r -> {
            JsonObject order = s().getOwned("shop_order", r.param("id"), r.userId());
            String status = attr(order, "status");
            if (!"ordered".equals(status) && !"waiting_for_pickup".equals(status) && !"preparing_for_pickup".equals(status)) {
                throw new ApiError(422, "unprocessable_entity", "order is " + status);
            }
            attrs(order).addProperty("status", "picked_up");
            attrs(order).addProperty("status_updated_at", now());
            attrs(order).addProperty("updated_at", now());
            return env(order, RESERVATION, meta());
        });

        on("POST", "v1/my/checkouts", r -> {
            String userId = r.userId();
            JsonObject orderable = s().get("shop_orderable", require(r.body, "orderable_id"));
            JsonObject shop = s().relatedOne(orderable, "shop");
            int coins = (int) num(attrs(orderable), "coin_quantity", 0);
            String code = referenceNumber();
            JsonObject spend = spendCoins(userId, coins, attr(orderable, "title"), code);
            JsonObject a = new JsonObject();
            a.addProperty("amount", coins);
            a.addProperty("code", code);
            a.addProperty("created_at", now());
            JsonObject relationships = new JsonObject();
            relationships.add("orderable", ref("shop_orderable", orderable.get("id").getAsString()));
            relationships.add("shop", ref("shop", shop == null ? null : shop.get("id").getAsString()));
            JsonObject checkout = s().add("checkout", a, relationships, userId);
            if (spend != null) {
                rels(spend).add("resource", ref("checkout", checkout.get("id").getAsString()));
            }
            return env(checkout, RESERVATION, meta());
        });
    }

    static List<JsonObject> orderable(JsonObject cart) {
        List<JsonObject> items = s().related(cart, "items");
        if (items.isEmpty()) {
            throw new ApiError(422, "unprocessable_entity", "cart is empty");
        }
        if (Boolean.TRUE.equals(bool(cart, "_ordered"))) {
            throw new ApiError(422, "unprocessable_entity", "cart has already been ordered");
        }
        return items;
    }

    static String titleOf(List<JsonObject> items) {
        JsonObject orderable = s().relatedOne(items.get(0), "orderable");
        String title = orderable == null ? "" : attr(orderable, "title") != null ? attr(orderable, "title") : attr(orderable, "name");
        return items.size() > 1 ? title + " +" + (items.size() - 1) : title;
    }

    static List<JsonObject> orderItems(List<JsonObject> cartItems, String type, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : cartItems) {
            JsonObject a = new JsonObject();
            a.add("price", attrs(item).get("price"));
            a.add("quantity", attrs(item).get("quantity"));
            JsonObject relationships = new JsonObject();
            relationships.add("orderable", rels(item).get("orderable").deepCopy());
            out.add(s().add(type, a, relationships, userId));
        }
        return out;
    }

    /** The konbini payment fee is charged only to an order paid at a konbini. */
    static JsonElement konbiniFee(JsonObject body, JsonElement fee) {
        return "konbini".equals(firstStr(body, "payment_method_type")) ? fee : JsonNull.INSTANCE;
    }

    /** A card order waiting for payment has its payment intent from the start: the app hands its client secret to Stripe. */
    static JsonObject cardIntent(JsonObject order) {
        return "card".equals(attr(order, "payment_method_type")) && "waiting_for_payment".equals(attr(order, "status")) ? paymentIntent(order) : order;
    }

    /** The payment stand-in: an intent is attached (a konbini one issues its payment slip and number), but the order stays unpaid. */
    static JsonObject paymentIntent(JsonObject order) {
        String status = attr(order, "status");
        if (!"waiting_for_payment".equals(status)) {
            throw new ApiError(422, "unprocessable_entity", "order is " + status);
        }
        JsonObject a = attrs(order);
        // Stripe is never called: the intent id is just pi_ plus the order id (order 42 gives
        // pi_42), and the client secret only copies the shape of a Stripe one. A real payment
        // intent and its secret are created by Stripe.
        String intent = "pi_" + order.get("id").getAsString();
        a.addProperty("stripe_payment_intent_id", intent);
        a.addProperty("stripe_payment_intent_client_secret", intent + "_secret_" + s().newToken("").substring(0, 12));
        if ("konbini".equals(attr(order, "payment_method_type"))) {
            // The voucher URL and the 12-digit payment number are made up here; the number is the
            // order id padded with zeros (order 42 gives 000000000042). For a real konbini
            // payment, Stripe issues both the voucher and the number.
            a.addProperty("voucher_url", "http://127.0.0.1:" + FestivalApiServer.port + "/konbini/vouchers/" + intent);
            // The number to pay with at the store; the app reads a coin order's from payment_method_id.
            a.addProperty("payment_method_id", String.format("%012d", Long.parseLong(order.get("id").getAsString())));
        }
        return order;
    }

    // endregion

    // region coins

    static void coins() {
        on("GET", "v1/my/coins", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject coin : s().owned("coin", r.userId())) {
                if (num(attrs(coin), "quantity", 0) > 0) {
                    out.add(coin);
                }
            }
            return env(out, COIN, meta());
        });
        on("GET", "v1/my/coin_transactions", r -> env(s().owned("coin_transaction", r.userId()), NONE, meta()));
        on("GET", "v1/coin_orderables", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s().list("coin_orderable")) {
                if (str(o, "_code") == null) {
                    out.add(o);
                }
            }
            return env(out, COIN, meta());
        });
        on("GET", "v1/coin_orderables/{name}", r -> {
            JsonObject orderable = s().findBy("coin_orderable", "name", r.param("name"));
            if (orderable == null) {
                orderable = s().get("coin_orderable", r.param("name"));
            }
            String code = str(orderable, "_code");
            if (code != null && !code.equals(r.query("code"))) {
                throw new ApiError(403, "forbidden", "a valid code is required");
            }
            return env(orderable, COIN, meta());
        });
        on("GET", "v1/my/coin_orders/{id}", r -> env(s().getOwned("coin_order", r.param("id"), r.userId()), COIN, meta()));
        on("POST", "v1/my/coin_orders", r -> {
            String userId = r.userId();
            JsonObject orderable = s().get("coin_orderable", require(r.body, "orderable_id", "coin_orderable_id"));
            int quantity = (int) num(r.body, "quantity", 1);
            JsonObject oa = attrs(orderable);
            JsonObject a = new JsonObject();
            a.addProperty("quantity", quantity * (int) num(oa, "quantity", 1));
            // An order with nothing to pay (a free orderable) is completed at once and its coins credited.
            boolean free = num(oa, "price", 0) * quantity + num(oa, "fee", 0) == 0;
            a.addProperty("status", free ? "completed" : "waiting_for_payment");
            a.addProperty("created_at", now());
            a.addProperty("expire_at", now() + 3 * 86400);
            a.add("price", Store.number(num(oa, "price", 0) * quantity));
            a.add("fee", Store.number(num(oa, "fee", 0)));
            a.add("konbini_payment_fee", konbiniFee(r.body, oa.get("konbini_payment_fee")));
            a.addProperty("payment_method_type", firstStr(r.body, "payment_method_type"));
            a.addProperty("payment_method_id", firstStr(r.body, "payment_method_id"));
            nulls(a, "voucher_url", "stripe_payment_intent_id", "stripe_payment_intent_client_secret");
            JsonObject relationships = new JsonObject();
            relationships.add("orderable", ref("coin_orderable", orderable.get("id").getAsString()));
            JsonObject order = s().add("coin_order", a, relationships, userId);
            if (free) {
                creditCoins(userId, order, attr(orderable, "title"));
            }
            return env(cardIntent(order), COIN, meta());
        });
        on("DELETE", "v1/my/coin_orders/{id}", r -> {
            JsonObject order = s().getOwned("coin_order", r.param("id"), r.userId());
            if (!"waiting_for_payment".equals(attr(order, "status"))) {
                throw new ApiError(422, "unprocessable_entity", "order is " + attr(order, "status"));
            }
            attrs(order).addProperty("status", "canceled");
            return env(order, COIN, meta());
        });
        on("PUT", "v1/my/coin_orders/{id}/stripe_payment_intent", r -> env(paymentIntent(s().getOwned("coin_order", r.param("id"), r.userId())), COIN, meta()));
        on("PUT", "v1/my/coin_orders/{id}/stripe_payment_intent/confirm", r -> env(confirm(s().getOwned("coin_order", r.param("id"), r.userId())), COIN, meta()));
    }

    /** Confirming needs an intent first; the stand-in's payment never completes, so the order stays unpaid. */
    static JsonObject confirm(JsonObject order) {
        if (attr(order, "stripe_payment_intent_id") == null) {
            throw new ApiError(422, "unprocessable_entity", "no payment intent");
        }
        return order;
    }

    static int coinBalance(String userId) {
        int total = 0;
        for (JsonObject coin : s().owned("coin", userId)) {
            total += (int) num(attrs(coin), "quantity", 0);
        }
        return total;
    }

    /** Gives the user the completed order's coins and records the transaction. */
    static void creditCoins(String userId, JsonObject order, String title) {
        int quantity = (int) num(attrs(order), "quantity", 0);
        JsonObject coin = new JsonObject();
        coin.addProperty("quantity", quantity);
        coin.addProperty("expire_at", now() + 365 * 86400L);
        JsonObject coinRelationships = new JsonObject();
        coinRelationships.add("order", ref("coin_order", order.get("id").getAsString()));
        s().add("coin", coin, coinRelationships, userId);
        JsonObject a = new JsonObject();
        a.addProperty("title", title);
        a.add("subtitle", JsonNull.INSTANCE);
        a.addProperty("delta", quantity);
        a.addProperty("ref_number", referenceNumber());
        a.addProperty("created_at", now());
        JsonObject relationships = new JsonObject();
        relationships.add("resource", ref("coin_order", order.get("id").getAsString()));
        s().add("coin_transaction", a, relationships, userId);
    }

    /** Takes coins oldest-expiring first and records a transaction, which the caller links to what was paid; too few coins is a 422. */
    static JsonObject spendCoins(String userId, int amount, String title, String refNumber) {
        if (amount <= 0) {
            return null;
        }
        if (coinBalance(userId) < amount) {
            throw new ApiError(422, "insufficient_coins", "not enough coins");
        }
        List<JsonObject> coins = s().owned("coin", userId);
        coins.sort((a, b) -> Double.compare(num(attrs(a), "expire_at", Double.MAX_VALUE), num(attrs(b), "expire_at", Double.MAX_VALUE)));
        int left = amount;
        for (JsonObject coin : coins) {
            int have = (int) num(attrs(coin), "quantity", 0);
            int take = Math.min(have, left);
            attrs(coin).addProperty("quantity", have - take);
            left -= take;
        }
        JsonObject a = new JsonObject();
        a.addProperty("title", title);
        a.add("subtitle", JsonNull.INSTANCE);
        a.addProperty("delta", -amount);
        a.addProperty("ref_number", refNumber);
        a.addProperty("created_at", now());
        return s().add("coin_transaction", a, new JsonObject(), userId);
    }

    // endregion

    // region tickets, registrations, transfers, ticket orders, passes, parties

    static void tickets() {
        on("POST", "v1/my/ticket_registrations", r -> {
            String userId = r.userId();
            String reference = "reference_number".equals(firstStr(r.body, "auth_type")) ? firstStr(r.body, "reference_number") : null;
            String phone = firstStr(r.body, "phone_number");
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject ticket : s().list("ticket")) {
                if (str(ticket, "_owner") == null && (reference != null && reference.equals(attr(ticket, "reference_number"))
                        || reference == null && phone != null && phone.equals(attr(ticket, "phone_number")))) {
                    matches.add(ticket);
                }
            }
            if (matches.isEmpty()) {
                throw new ApiError(404, "not_found", "no ticket for this reference number");
            }
            JsonObject a = new JsonObject();
            a.addProperty("token", s().newToken("tr_"));
            a.addProperty("phone_number", phone != null ? phone : attr(matches.get(0), "phone_number"));
            JsonObject registration = s().add("ticket_registration", a, null, userId);
            registration.addProperty("_code", code());
            registration.addProperty("_authenticated", "reference_number".equals(firstStr(r.body, "auth_type")));
            registration.add("_tickets", refs(matches).get("data"));
            return env(registration, null, meta());
        });
        on("PUT", "v1/my/ticket_registrations/{id}", r -> {
            JsonObject registration = s().getOwned("ticket_registration", r.param("id"), r.userId());
            if (!code().equals(firstStr(r.body, "code"))) {
                throw new ApiError(422, "invalid_code", "the code is wrong");
            }
            registration.addProperty("_authenticated", true);
            return env(registration, null, meta());
        });
        on("GET", "v1/my/ticket_registrations/tickets", r -> {
            String userId = r.userId();
            return env(registeredTickets(userId, r.queryAll("ticket_registration_token[]")), TICKET, meta());
        });
        on("POST", "v1/my/tickets", r -> {
            String userId = r.userId();
            List<String> tokens = new ArrayList<>();
            JsonElement token = r.body.get("ticket_registration_token");
            if (token != null && token.isJsonArray()) {
                tokens.addAll(strings(token.getAsJsonArray()));
            } else if (token != null && !token.isJsonNull()) {
                tokens.add(token.getAsString());
            }
            List<JsonObject> allowed = registeredTickets(userId, tokens);
            List<String> ids = strings(array(r.body, "ids"));
            for (JsonObject ticket : allowed) {
                if (ids.isEmpty() || ids.contains(ticket.get("id").getAsString())) {
                    ticket.addProperty("_owner", userId);
                    attrs(ticket).addProperty("registered", true);
                }
            }
            return env(s().owned("ticket", userId), TICKET, meta());
        });
        on("GET", "v1/my/tickets", r -> env(s().owned("ticket", r.userId()), TICKET, meta()));
        on("GET", "v1/my/tickets/{id}", r -> env(s().getOwned("ticket", r.param("id"), r.userId()), TICKET, meta()));
        on("PUT", "v1/my/ticket_bundle", r -> {
            String userId = r.userId();
            for (String id : strings(firstArray(r.body, "ids"))) {
                JsonObject ticket = s().getOwned("ticket", id, userId);
                attrs(ticket).addProperty("status", "used");
                attrs(ticket).addProperty("status_updated_at", now());
            }
            return env(s().owned("ticket", userId), TICKET, meta());
        });
        on("POST", "v1/tickets/{id}/transfers", r -> {
            String userId = r.userId();
            JsonObject ticket = s().getOwned("ticket", r.param("id"), userId);
            if ("used".equals(attr(ticket, "status"))) {
                throw new ApiError(422, "unprocessable_entity", "a used ticket cannot be transferred");
            }
            JsonObject a = new JsonObject();
            String token = s().newToken("tt_");
            a.addProperty("code", referenceNumber().substring(0, 6));
            a.addProperty("token", token);
            a.addProperty("url", "http://127.0.0.1:" + FestivalApiServer.port + "/ticket_transfers/" + token);
            a.addProperty("request_message", "Share the code and the link with the receiver.");
            a.addProperty("confirm_message", "Accept this ticket?");
            JsonObject relationships = new JsonObject();
            relationships.add("ticket", ref("ticket", ticket.get("id").getAsString()));
            attrs(ticket).addProperty("is_transfering", true);
            return env(s().add("ticket_transfer", a, relationships, userId), TICKET, meta());
        });
        on("PUT", "v1/ticket_transfers/{id}", r -> {
            r.userId();
            JsonObject transfer = s().get("ticket_transfer", r.param("id"));
            if (!attr(transfer, "code").equals(firstStr(r.body, "code"))) {
                throw new ApiError(422, "invalid_code", "the code is wrong");
            }
            transfer.addProperty("_confirmed", true);
            return env(transfer, TICKET, meta());
        });
        on("POST", "v1/my/tickets/transfer", r -> {
            String userId = r.userId();
            String key = firstStr(r.body, "token", "code", "ticket_transfer_token");
            JsonObject transfer = s().findBy("ticket_transfer", "token", key);
            if (transfer == null) {
                transfer = s().findBy("ticket_transfer", "code", key);
            }
            if (transfer == null) {
                throw new ApiError(404, "not_found", "no such transfer");
            }
            JsonObject ticket = s().relatedOne(transfer, "ticket");
            if (userId.equals(str(ticket, "_owner"))) {
                throw new ApiError(422, "unprocessable_entity", "the ticket is already yours");
            }
            ticket.addProperty("_owner", userId);
            attrs(ticket).addProperty("is_transfering", false);
            rels(ticket).add("parties", refs(new ArrayList<>()));
            s().remove(transfer);
            return env(s().owned("ticket", userId), TICKET, meta());
        });
        on("DELETE", "v1/tickets/{id}/transfers", r -> {
            String userId = r.userId();
            JsonObject ticket = s().getOwned("ticket", r.param("id"), userId);
            for (JsonObject transfer : new ArrayList<>(s().list("ticket_transfer"))) {
                JsonObject target = s().relatedOne(transfer, "ticket");
                if (target == ticket) {
                    s().remove(transfer);
                }
            }
            attrs(ticket).addProperty("is_transfering", false);
            return env(ticket, TICKET, meta());
        });

        on("GET", "v1/ticket_orderables", r -> env(s().list("ticket_orderable"), TICKET_ORDERABLE, meta()));
        on("POST", "v1/my/ticket_orders", r -> {
            String userId = r.userId();
            List<JsonObject> items = new ArrayList<>();
            double price = 0;
            double fee = 0;
            String title = null;
            for (JsonElement element : firstArray(r.body, "items", "order_items", "ticket_order_items")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject orderable = s().get("ticket_orderable", require(sent, "orderable_id", "ticket_orderable_id", "id"));
                int quantity = (int) num(sent, "quantity", 1);
                JsonObject category = s().relatedOne(orderable, "category");
                for (int i = 0; i < quantity; i++) {
                    JsonObject a = new JsonObject();
                    a.add("price", attrs(orderable).get("price"));
                    a.add("fee", Store.number(num(attrs(category), "fee", 0)));
                    a.addProperty("ref_number", referenceNumber());
                    JsonObject relationships = new JsonObject();
                    relationships.add("orderable", ref("ticket_orderable", orderable.get("id").getAsString()));
                    items.add(s().add("ticket_order_item", a, relationships, userId));
                    price += num(attrs(orderable), "price", 0);
                    fee += num(attrs(category), "fee", 0);
                }
                title = title == null ? attr(orderable, "title") : title;
            }
            if (items.isEmpty()) {
                throw new ApiError(422, "unprocessable_entity", "no items");
            }
            // As the app reads an order: its fee is the items' fees and the category's once, its price the total to pay.
            JsonObject category = s().relatedOne(s().relatedOne(items.get(0), "orderable"), "category");
            fee += num(attrs(category), "fee", 0);
            JsonObject a = new JsonObject();
            a.addProperty("title", title);
            a.add("konbini_payment_fee", konbiniFee(r.body, attrs(category).get("konbini_payment_fee")));
            a.add("price", Store.number(price + fee + num(a, "konbini_payment_fee", 0)));
            a.add("fee", Store.number(fee));
            a.addProperty("status", "waiting_for_payment");
            a.addProperty("ref_number", referenceNumber());
            a.addProperty("created_at", now());
            a.addProperty("expire_at", now() + 3 * 86400);
            a.addProperty("stripe_payment_intent_id", "");
            a.addProperty("stripe_payment_intent_client_secret", "");
            a.addProperty("payment_method_type", firstStr(r.body, "payment_method_type", "type"));
            JsonObject relationships = new JsonObject();
            relationships.add("items", refs(items));
            relationships.add("owner", ref("user", userId));
            relationships.add("ticket_orderable", ref("ticket_orderable_category", s().relatedOne(s().relatedOne(items.get(0), "orderable"), "category").get("id").getAsString()));
            relationships.add("tickets", refs(items));
            return env(cardIntent(s().add("ticket_order", a, relationships, userId)), TICKET_ORDERABLE, meta());
        });
        on("PUT", "v1/my/ticket_orders/{id}/stripe_payment_intent", r -> env(paymentIntent(s().getOwned("ticket_order", r.param("id"), r.userId())), TICKET_ORDERABLE, meta()));
        on("PUT", "v1/my/ticket_orders/{id}/stripe_payment_intent/confirm", r -> env(confirm(s().getOwned("ticket_order", r.param("id"), r.userId())), TICKET_ORDERABLE, meta()));
        on("GET", "v1/my/ticket_orders/{id}", r -> env(s().getOwned("ticket_order", r.param("id"), r.userId()), TICKET_ORDERABLE, meta()));
        on("GET", "v1/my/ticket_orders", r -> env(s().owned("ticket_order", r.userId()), TICKET_ORDERABLE, meta()));
        // Tickets are issued for a paid order only; an unpaid order has none yet.
        on("PUT", "v1/my/ticket_orders/{refNumber}", r -> {
            String userId = r.userId();
            JsonObject order = s().findBy("ticket_order", "ref_number", r.param("refNumber"));
            if (order == null || !userId.equals(str(order, "_owner"))) {
                order = s().getOwned("ticket_order", r.param("refNumber"), userId);
            }
            List<JsonObject> issued = new ArrayList<>();
            for (JsonObject ticket : s().owned("ticket", userId)) {
                if (order.get("id").getAsString().equals(str(ticket, "_order"))) {
                    issued.add(ticket);
                }
            }
            return env(issued, TICKET, meta());
        });

        on("GET", "v1/my/passes", r -> env(s().owned("pass", r.userId()), RESERVATION, meta()));
        on("PUT", "v1/my/passes/{id}", r -> env(usePass(s().getOwned("pass", r.param("id"), r.userId())), RESERVATION, meta()));
        on("DELETE", "v1/my/passes/{id}", r -> env(cancelPass(s().getOwned("pass", r.param("id"), r.userId())), RESERVATION, meta()));
        on("PUT", "v1/my/pass_bundle", r -> {
            String userId = r.userId();
            for (String id : strings(firstArray(r.body, "ids", "pass_ids"))) {
                usePass(s().getOwned("pass", id, userId));
            }
            return env(s().owned("pass", userId), RESERVATION, meta());
        });
        on("DELETE", "v1/my/pass_bundle", r -> {
            String userId = r.userId();
            for (String id : strings(firstArray(r.body, "ids", "pass_ids"))) {
                cancelPass(s().getOwned("pass", id, userId));
            }
            return env(s().owned("pass", userId), RESERVATION, meta());
        });

        on("POST", "v1/my/parties", r -> {
            String userId = r.userId();
            List<JsonObject> tickets = new ArrayList<>();
            for (String id : strings(firstArray(r.body, "ticket_ids", "ids"))) {
                tickets.add(s().getOwned("ticket", id, userId));
            }
            if (tickets.isEmpty()) {
                throw new ApiError(422, "unprocessable_entity", "a party needs a ticket");
            }
            // With an invitation's token the tickets join the invitation's party.
            String token = firstStr(r.body, "token");
            JsonObject invitation = token == null || token.isEmpty() ? null : s().findBy("party_invitation", "token", token);
            if (invitation != null) {
                JsonObject joined = s().relatedOne(invitation, "party");
                List<JsonObject> members = s().related(joined, "tickets");
                for (JsonObject ticket : tickets) {
                    if (!members.contains(ticket)) {
                        members.add(ticket);
                        List<JsonObject> parties = s().related(ticket, "parties");
                        parties.add(joined);
                        rels(ticket).add("parties", refs(parties));
                    }
                }
                rels(joined).add("tickets", refs(members));
                return env(joined, TICKET, meta());
            }
            JsonObject a = new JsonObject();
            a.addProperty("name", firstStr(r.body, "name") != null ? firstStr(r.body, "name") : attr(r.user(), "display_name") + "'s party");
            a.addProperty("can_invite", true);
            a.addProperty("can_leave", true);
            // The party's date and area are those of the first ticket's type.
            JsonObject ticketType = s().relatedOne(tickets.get(0), "ticket_type");
            JsonObject date = ticketType == null ? null : s().relatedOne(ticketType, "festival_dates");
            JsonObject area = ticketType == null ? null : s().relatedOne(ticketType, "areas");
            JsonObject relationships = new JsonObject();
            relationships.add("tickets", refs(tickets));
            relationships.add("owner", ref("user", userId));
            relationships.add("festival_date", ref("festival_date", date == null ? null : date.get("id").getAsString()));
            relationships.add("area", ref("area", area == null ? null : area.get("id").getAsString()));
            JsonObject party = s().add("party", a, relationships, userId);
            for (JsonObject ticket : tickets) {
                List<JsonObject> parties = s().related(ticket, "parties");
                parties.add(party);
                rels(ticket).add("parties", refs(parties));
            }
            return env(party, TICKET, meta());
        });
        on("GET", "v1/my/parties/{id}", r -> {
            String userId = r.userId();
            JsonObject party = s().get("party", r.param("id"));
            if (!isMember(party, userId)) {
                throw new ApiError(404, "not_found", "party " + r.param("id") + " not found");
            }
            return env(party, TICKET, meta());
        });
        on("DELETE", "v1/my/parties/{id}", r -> {
            String userId = r.userId();
            JsonObject party = s().get("party", r.param("id"));
            JsonObject ticket = s().getOwned("ticket", r.query("ticket_id"), userId);
            List<JsonObject> members = s().related(party, "tickets");
            if (!members.remove(ticket)) {
                throw new ApiError(422, "unprocessable_entity", "the ticket is not in the party");
            }
            rels(party).add("tickets", refs(members));
            List<JsonObject> parties = s().related(ticket, "parties");
            parties.remove(party);
            rels(ticket).add("parties", refs(parties));
            if (members.isEmpty()) {
                s().remove(party);
            }
            return message("left the party");
        });
        on("POST", "v1/parties/{id}/invitations", r -> {
            String userId = r.userId();
            JsonObject party = s().get("party", r.param("id"));
            if (!isMember(party, userId)) {
                throw new ApiError(403, "forbidden", "only members can invite");
            }
            JsonObject a = new JsonObject();
            a.addProperty("code", referenceNumber().substring(0, 6));
            a.addProperty("url", "http://127.0.0.1:" + FestivalApiServer.port + "/parties/" + party.get("id").getAsString());
            a.addProperty("token", referenceNumber());
            a.addProperty("invitation_message", "Join " + attr(party, "name"));
            a.addProperty("confirm_message", "Join the party " + attr(party, "name") + "?");
            JsonObject relationships = new JsonObject();
            relationships.add("party", ref("party", party.get("id").getAsString()));
            // The inviter's ticket in the party.
            String inviterTicket = null;
            for (JsonObject ticket : s().related(party, "tickets")) {
                if (inviterTicket == null && userId.equals(str(ticket, "_owner"))) {
                    inviterTicket = ticket.get("id").getAsString();
                }
            }
            relationships.add("ticket", ref("ticket", inviterTicket));
            return env(s().add("party_invitation", a, relationships, userId), TICKET, meta());
        });
        // Opening an invitation checks its code; the invitee's tickets join with POST v1/my/parties and its token.
        on("PUT", "v1/party_invitations/{id}", r -> {
            String userId = r.userId();
            JsonObject invitation = s().find("party_invitation", r.param("id"));
            if (invitation == null) {
                for (JsonObject candidate : s().list("party_invitation")) {
                    JsonObject party = s().relatedOne(candidate, "party");
                    if (party != null && party.get("id").getAsString().equals(r.param("id")) && attr(candidate, "code").equals(firstStr(r.body, "code"))) {
                        invitation = candidate;
                    }
                }
            }
            if (invitation == null || !attr(invitation, "code").equals(firstStr(r.body, "code"))) {
                throw new ApiError(422, "invalid_code", "the invitation code is wrong");
            }
            return env(invitation, TICKET, meta());
        });
    }

    static boolean isMember(JsonObject party, String userId) {
        for (JsonObject ticket : s().related(party, "tickets")) {
            if (userId.equals(str(ticket, "_owner"))) {
                return true;
            }
        }
        return false;
    }

    /** Unowned tickets matched by authenticated registrations of this user with one of the tokens. */
    static List<JsonObject> registeredTickets(String userId, List<String> tokens) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject registration : s().owned("ticket_registration", userId)) {
            if (!tokens.contains(attr(registration, "token"))) {
                continue;
            }
            if (!Boolean.TRUE.equals(bool(registration, "_authenticated"))) {
                throw new ApiError(403, "forbidden", "the registration is not authenticated");
            }
            for (JsonElement ref : array(registration, "_tickets")) {
                JsonObject ticket = s().get("ticket", ref.getAsJsonObject().get("id").getAsString());
                if (str(ticket, "_owner") == null || userId.equals(str(ticket, "_owner"))) {
                    out.add(ticket);
                }
            }
        }
        return out;
    }

    static JsonObject usePass(JsonObject pass) {
        if (!"available".equals(attr(pass, "status"))) {
            throw new ApiError(422, "unprocessable_entity", "pass is " + attr(pass, "status"));
        }
        attrs(pass).addProperty("status", "used");
        attrs(pass).addProperty("status_updated_at", now());
        return pass;
    }

    static JsonObject cancelPass(JsonObject pass) {
        if (!"available".equals(attr(pass, "status")) || Boolean.FALSE.equals(bool(attrs(pass), "cancelable"))) {
            throw new ApiError(422, "unprocessable_entity", "pass cannot be canceled");
        }
        attrs(pass).addProperty("status", "canceled");
        attrs(pass).addProperty("status_updated_at", now());
        String orderId = str(pass, "_order");
        if (orderId != null) {
            JsonObject order = s().find("reservation_order", orderId);
            if (order != null && !"canceled".equals(attr(order, "status"))) {
                cancelOrder(order);
            }
        }
        return pass;
    }

    // endregion

    // region reservations and reservation orders

    static void reservations() {
        on("GET", "v1/reservations", r -> {
            List<String> types = r.queryAll("ticket_type_ids[]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject reservation : s().list("reservation")) {
                if (forTicketTypes(reservation, types)) {
                    out.add(reservation);
                }
            }
            return env(out, RESERVATION, meta());
        });
        on("GET", "v1/reservations/{id}", r -> {
            JsonObject reservation = s().get("reservation", r.param("id"));
            if (!r.queryAll("ticket_type_ids[]").isEmpty() && !forTicketTypes(reservation, r.queryAll("ticket_type_ids[]"))) {
                throw new ApiError(404, "not_found", "reservation " + r.param("id") + " not found");
            }
            return env(reservation, RESERVATION, meta());
        });
        on("GET", "v1/my/reservation_orders", r -> env(s().owned("reservation_order", r.userId()), RESERVATION, meta()));
        on("GET", "v1/my/reservation_orders/{id}", r -> env(s().getOwned("reservation_order", r.param("id"), r.userId()), RESERVATION, meta()));
        on("POST", "v1/my/reservation_orders", r -> {
            String userId = r.userId();
            JsonObject order = createOrder(userId, r.body, str(r.body, "ticket_id"), str(r.body, "party_id"), null, null, 1);
            return env(order, RESERVATION, meta());
        });
        on("POST", "v1/my/reservations/{rid}/reservation_orders", r -> {
            String userId = r.userId();
            JsonObject reservation = s().get("reservation", r.param("rid"));
            if (firstArray(r.body, "reservation_orders").size() == 0) {
                throw new ApiError(422, "unprocessable_entity", "Choose at least one to apply for");
            }
            String batch = referenceNumber();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement element : firstArray(r.body, "reservation_orders")) {
                JsonObject sent = element.getAsJsonObject();
                JsonObject order = createOrder(userId, sent, str(r.body, "ticket_id"), str(r.body, "party_id"), batch, reservation, (int) num(sent, "priority", out.size() + 1));
                order.addProperty("_festival_date", str(r.body, "festival_date_id"));
                out.add(order);
            }
            return env(out, RESERVATION, meta());
        });
        on("POST", "v1/my/reservation_bulk_orders", r -> {
            String userId = r.userId();
            List<JsonObject> out = new ArrayList<>();
            String batch = referenceNumber();
            for (String ticketId : strings(firstArray(r.body, "ticket_ids"))) {
                JsonObject sent = new JsonObject();
                sent.addProperty("orderable_id", require(r.body, "orderable_id"));
                sent.addProperty("quantity", 1);
                out.add(createOrder(userId, sent, ticketId, null, batch, null, 1));
            }
            return env(out, RESERVATION, meta());
        });
        on("PUT", "v1/my/reservation_orders/{id}", r -> {
            JsonObject order = s().getOwned("reservation_order", r.param("id"), r.userId());
            if (!"waiting_for_payment".equals(attr(order, "status"))) {
                throw new ApiError(422, "unprocessable_entity", "order is " + attr(order, "status"));
            }
            attrs(order).addProperty("payment_method_type", firstStr(r.body, "payment_method_type"));
            attrs(order).add("konbini_payment_fee", konbiniFee(r.body, attrs(s().relatedOne(order, "orderable")).get("konbini_payment_fee")));
            return env(cardIntent(order), RESERVATION, meta());
        });
        on("DELETE", "v1/my/reservation_orders/{id}", r -> {
            JsonObject order = s().getOwned("reservation_order", r.param("id"), r.userId());
            if ("canceled".equals(attr(order, "status"))) {
                throw new ApiError(422, "unprocessable_entity", "order is already canceled");
            }
            cancelOrder(order);
            return env(order, RESERVATION, meta());
        });
        on("PUT", "v1/my/reservation_orders/{id}/stripe_payment_intent", r -> env(paymentIntent(s().getOwned("reservation_order", r.param("id"), r.userId())), RESERVATION, meta()));
        on("PUT", "v1/my/reservation_orders/{id}/stripe_payment_intent/confirm", r -> env(confirm(s().getOwned("reservation_order", r.param("id"), r.userId())), RESERVATION, meta()));
        on("GET", "v1/tickets/{ticketId}/festival_dates/{festivalDateId}/reservation_orders", r -> {
            String userId = r.userId();
            JsonObject ticket = s().get("ticket", r.param("ticketId"));
            if (!userId.equals(str(ticket, "_owner"))) {
                throw new ApiError(404, "not_found", "ticket " + r.param("ticketId") + " not found");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : s().list("reservation_order")) {
                if (r.param("ticketId").equals(str(order, "_ticket")) && r.param("festivalDateId").equals(festivalDateOf(order))) {
                    out.add(order);
                }
            }
            return env(out, RESERVATION, meta());
        });
    }

    static boolean forTicketTypes(JsonObject reservation, List<String> ticketTypeIds) {
        JsonArray allowed = array(reservation, "_ticket_type_ids");
        if (allowed.size() == 0) {
            return true;
        }
        for (String id : strings(allowed)) {
            if (ticketTypeIds.contains(id)) {
                return true;
            }
        }
        return false;
    }

    static String festivalDateOf(JsonObject order) {
        if (str(order, "_festival_date") != null) {
            return str(order, "_festival_date");
        }
        JsonObject orderable = s().relatedOne(order, "orderable");
        return orderable == null ? null : str(orderable, "_festival_date");
    }

    /**
     * first_come orders take capacity at once and issue a pass; payment orders wait for payment;
     * lottery orders stay applied until the draw.
     */
    static JsonObject createOrder(String userId, JsonObject sent, String ticketId, String partyId, String batch, JsonObject reservation, int priority) {
        JsonObject orderable = s().get("reservation_orderable", require(sent, "orderable_id"));
        if (reservation == null) {
            reservation = s().relatedOne(orderable, "reservation");
        }
        JsonObject ticket = null;
        if (ticketId != null) {
            ticket = s().getOwned("ticket", ticketId, userId);
        }
        int quantity = (int) num(sent, "quantity", 1);
        JsonObject oa = attrs(orderable);
        int max = (int) num(oa, "max_quantity", 10);
        if (quantity < 1 || quantity > max) {
            throw new ApiError(422, "unprocessable_entity", "quantity must be 1 to " + max);
        }
        String method = reservation == null ? "first_come" : attr(reservation, "distribution_method");
        String status;
        if ("payment".equals(method)) {
            status = "waiting_for_payment";
        } else if ("first_come".equals(method)) {
            status = "completed";
        } else {
            status = "applied";
        }
        if (!"applied".equals(status)) {
            int capacity = (int) num(oa, "capacity", Integer.MAX_VALUE);
            if (capacity < quantity || "unavailable".equals(attr(orderable, "availability"))) {
                throw new ApiError(422, "sold_out", "no capacity left");
            }
            if (oa.has("capacity") && !oa.get("capacity").isJsonNull()) {
                oa.addProperty("capacity", capacity - quantity);
                oa.addProperty("availability", capacity - quantity == 0 ? "unavailable" : capacity - quantity <= 3 ? "limited" : "available");
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("batch_id", batch);
        a.addProperty("party_id", partyId == null ? null : Integer.valueOf(partyId));
        a.addProperty("number", 100001 + s().list("reservation_order").size());
        a.addProperty("quantity", quantity);
        a.addProperty("status", status);
        a.addProperty("priority", priority);
        a.addProperty("created_at", now());
        a.addProperty("expire_at", now() + 3 * 86400);
        a.add("price", Store.number(num(oa, "price", 0) * quantity));
        a.add("fee", Store.number(num(oa, "fee", 0)));
        a.add("konbini_payment_fee", konbiniFee(sent, oa.get("konbini_payment_fee")));
        a.addProperty("payment_method_type", firstStr(sent, "payment_method_type"));
        a.addProperty("payment_method_id", firstStr(sent, "payment_method_id"));
        a.addProperty("ticket_id", ticketId == null ? null : Integer.valueOf(ticketId));
        nulls(a, "voucher_url", "stripe_payment_intent_id", "stripe_payment_intent_client_secret");
        JsonObject relationships = new JsonObject();
        relationships.add("orderable", ref("reservation_orderable", orderable.get("id").getAsString()));
        relationships.add("customer", ref("user", userId));
        if (ticketId != null) {
            relationships.add("ticket", ref("ticket", ticketId));
        }
        JsonObject order = cardIntent(s().add("reservation_order", a, relationships, userId));
        if (ticketId != null) {
            order.addProperty("_ticket", ticketId);
        }
        if ("completed".equals(status)) {
            issuePass(userId, order, orderable, reservation, ticket);
        }
        return order;
    }

    static void issuePass(String userId, JsonObject order, JsonObject orderable, JsonObject reservation, JsonObject ticket) {
        JsonObject category = reservation == null ? null : s().relatedOne(reservation, "category");
        JsonObject a = new JsonObject();
        a.addProperty("title", reservation == null ? attr(orderable, "title") : attr(reservation, "title"));
        a.addProperty("subtitle", attr(orderable, "title"));
        a.addProperty("reference_number", attr(order, "number"));
        a.addProperty("pass_type", category != null && attr(category, "pass_type") != null ? attr(category, "pass_type") : "smartlane");
        a.addProperty("cancelable", true);
        a.addProperty("offline_usable", true);
        a.addProperty("icon", category == null ? null : attr(category, "pass_icon"));
        a.addProperty("group", category == null ? null : attr(category, "group"));
        a.addProperty("number", Integer.valueOf(order.get("id").getAsString()));
        a.addProperty("status", "available");
        a.addProperty("status_updated_at", now());
        a.addProperty("ticket_id", ticket == null ? null : Integer.valueOf(ticket.get("id").getAsString()));
        nulls(a, "tag", "gate_name", "message", "image");
        JsonObject relationships = new JsonObject();
        JsonObject slot = s().relatedOne(orderable, "record");
        relationships.add("record", slot != null ? ref(slot.get("type").getAsString(), slot.get("id").getAsString()) : ref("reservation_orderable", orderable.get("id").getAsString()));
        relationships.add("category", ref("reservation_category", category == null ? null : category.get("id").getAsString()));
        relationships.add("customer", ref("user", userId));
        JsonObject pass = s().add("pass", a, relationships, userId);
        pass.addProperty("_order", order.get("id").getAsString());
    }

    /** Cancels the order, gives its capacity back and cancels its pass. */
    static void cancelOrder(JsonObject order) {
        String previous = attr(order, "status");
        attrs(order).addProperty("status", "canceled");
        JsonObject orderable = s().relatedOne(order, "orderable");
        JsonObject oa = attrs(orderable);
        if (!"applied".equals(previous) && oa.has("capacity") && !oa.get("capacity").isJsonNull()) {
            int capacity = (int) num(oa, "capacity", 0) + (int) num(attrs(order), "quantity", 1);
            oa.addProperty("capacity", capacity);
            oa.addProperty("availability", capacity <= 3 ? "limited" : "available");
        }
        for (JsonObject pass : s().list("pass")) {
            if (order.get("id").getAsString().equals(str(pass, "_order")) && "available".equals(attr(pass, "status"))) {
                attrs(pass).addProperty("status", "canceled");
                attrs(pass).addProperty("status_updated_at", now());
            }
        }
    }

    // endregion

    // region photos, questionnaires

    static void photosAndQuestionnaires() {
        on("GET", "v1/my/photos", r -> photos(r, false));
        on("GET", "v1/my/photos/purchased", r -> photos(r, true));
        on("GET", "v1/my/photos/{id}", r -> {
            JsonObject user = r.user();
            JsonObject photo = s().get("photo", r.param("id"));
            JsonObject album = s().relatedOne(photo, "album");
            if (album == null || !strings(array(user, "_albums")).contains(album.get("id").getAsString())) {
                throw new ApiError(404, "not_found", "photo " + r.param("id") + " not found");
            }
            return env(photo, set("album"), photoMeta(user));
        });
        // The app sends every code the user ever entered on each sync and keeps them all, so an unknown
        // code is skipped (the others are still added), as the server does; the answer's message tells of it.
        on("POST", "v1/my/albums", r -> {
            JsonObject user = r.user();
            JsonArray albums = array(user, "_albums");
            int added = 0;
            List<String> unknown = new ArrayList<>();
            for (String key : strings(firstArray(r.body, "album_ids", "ref_numbers", "ids"))) {
                JsonObject album = s().findBy("album", "ref_number", key);
                if (album == null) {
                    album = s().find("album", key);
                }
                if (album == null) {
                    unknown.add(key);
                    continue;
                }
                JsonPrimitive id = new JsonPrimitive(album.get("id").getAsString());
                if (!albums.contains(id)) {
                    albums.add(id);
                    added++;
                }
            }
            user.add("_albums", albums);
            return message(added + " albums added" + (unknown.isEmpty() ? "" : ", not found: " + String.join(", ", unknown)));
        });

        on("GET", "v1/questionnaires", r -> env(s().list("questionnaire"), null, meta()));
        on("GET", "v1/my/questionnaire_answers", r -> env(s().owned("questionnaire_answer", r.userId()), null, meta()));
        on("POST", "v1/my/questionnaire_answers", r -> {
            String userId = r.userId();
            JsonObject questionnaire = s().get("questionnaire", require(r.body, "questionnaire_id", "id"));
            JsonArray answers = firstArray(r.body, "answers", "questionnaire_answers", "items");
            if (answers.size() == 0) {
                throw new ApiError(422, "unprocessable_entity", "no answers");
            }
            for (JsonObject old : new ArrayList<>(s().owned("questionnaire_answer", userId))) {
                JsonObject target = s().relatedOne(old, "questionnaire");
                if (target == questionnaire) {
                    s().remove(old);
                }
            }
            List<JsonObject> created = new ArrayList<>();
            for (JsonElement element : answers) {
                JsonObject a = element.getAsJsonObject().deepCopy();
                // The app posts an answer's item key as "question_id"; the answer resource keeps it as "key".
                if (a.has("question_id") && !(a.get("question_id").isJsonPrimitive() && a.getAsJsonPrimitive("question_id").isNumber())) {
                    a.add("key", a.remove("question_id"));
                }
                a.addProperty("questionnaire_id", Integer.valueOf(questionnaire.get("id").getAsString()));
                a.addProperty("updated_at", now());
                JsonObject relationships = new JsonObject();
                relationships.add("customer", ref("user", userId));
                relationships.add("questionnaire", ref("questionnaire", questionnaire.get("id").getAsString()));
                created.add(s().add("questionnaire_answer", a, relationships, userId));
            }
            JsonObject response = env(created, null, meta());
            response.addProperty("message", created.size() + " answers saved");
            return response;
        });
    }

    static JsonObject photoMeta(JsonObject user) {
        List<JsonObject> albums = new ArrayList<>();
        for (String id : strings(array(user, "_albums"))) {
            albums.add(s().get("album", id));
        }
        JsonObject meta = meta();
        meta.add("albums", Store.list(albums));
        return meta;
    }

    static JsonObject photos(FestivalApiServer.Request r, boolean purchasedOnly) {
        JsonObject user = r.user();
        List<String> albums = strings(array(user, "_albums"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject photo : s().list("photo")) {
            JsonObject album = s().relatedOne(photo, "album");
            boolean purchased = Boolean.TRUE.equals(bool(attrs(photo), "purchased"));
            if (album != null && albums.contains(album.get("id").getAsString()) && (!purchasedOnly || purchased)) {
                out.add(photo);
            }
        }
        return env(out, set("album"), photoMeta(user));
    }

    // endregion

    // region users: sign-up, sign-in, me, verifications, address

    static void users() {
        on("POST", "v1/users", r -> {
            checkBasic(r);
            JsonObject a = new JsonObject();
            for (String key : new String[]{"gender", "age", "country", "area", "properties", "lat", "lng"}) {
                a.add(key, r.body.has(key) ? r.body.get(key) : JsonNull.INSTANCE);
            }
            a.addProperty("display_name", (String) null);
            a.addProperty("status_text", (String) null);
            a.add("image", JsonNull.INSTANCE);
            a.add("identities", new JsonArray());
            a.add("profiles", new JsonArray());
            a.addProperty("email_subscription_status", "unsubscribed");
            a.addProperty("created_at", now());
            JsonObject user = s().add("user", a, new JsonObject(), null);
            user.add("_device", r.body.get("device"));
            user.add("_fcm_token", r.body.get("fcm_token"));
            return me(user, str(r.body, "token") != null ? s().bindToken(user, str(r.body, "token")) : s().issueToken(user));
        });
        on("GET", "v1/me", r -> me(r.user(), null));
        on("PUT", "v1/me", r -> {
            JsonObject user = r.user();
            JsonObject a = attrs(user);
            for (String key : r.body.keySet()) {
                if (key.equals("image")) {
                    a.add("image", uploadedImage(str(r.body, "image")));
                } else if (key.equals("device") || key.equals("fcm_token")) {
                    user.add("_" + key, r.body.get(key));
                } else if (!key.startsWith("_") && !key.equals("access_token")) {
                    a.add(key, r.body.get(key));
                }
            }
            if (r.body.has("display_name")) {
                a.add("name", r.body.get("display_name"));
            }
            return me(user, null);
        });
        // Sign-out: the caller's device token leaves the account and now signs in a fresh anonymous user.
        on("PUT", "v1/users/devices", r -> {
            JsonObject user = r.user();
            user.addProperty("_devices_updated_at", now());
            JsonObject a = new JsonObject();
            a.add("identities", new JsonArray());
            a.add("profiles", new JsonArray());
            a.addProperty("created_at", now());
            JsonObject anonymous = s().add("user", a, new JsonObject(), null);
            return me(anonymous, signIn(r, anonymous));
        });
        on("POST", "v1/users/provisional_registrations/register", r -> {
            JsonObject registration = s().findBy("user_verification", "token", require(r.body, "token", "registration_token"));
            if (registration == null || !Boolean.TRUE.equals(bool(registration, "_verified"))) {
                throw new ApiError(422, "invalid_token", "the registration is not verified");
            }
            String identifier = attr(registration, "identifier");
            String kind = attr(registration, "identifier_type");
            if (findUser(identifier) != null) {
                throw new ApiError(422, "taken", identifier + " is already registered");
            }
            JsonObject a = new JsonObject();
            for (String key : r.body.keySet()) {
                if (!key.equals("token") && !key.equals("password") && !key.startsWith("_")) {
                    a.add(key, r.body.get(key));
                }
            }
            a.addProperty(kind, identifier);
            if (kind.equals("phone_number")) {
                a.addProperty("phone", identifier);
            }
            if (!a.has("identities")) {
                a.add("identities", new JsonArray());
            }
            if (!a.has("profiles")) {
                a.add("profiles", new JsonArray());
            }
            a.addProperty("created_at", now());
            JsonObject user = s().add("user", a, new JsonObject(), null);
            if (r.body.has("password")) {
                user.add("_password", r.body.get("password"));
            }
            s().remove(registration);
            return me(user, signIn(r, user));
        });
        on("PUT", "v1/users/provisional_registrations/{id}", r -> {
            JsonObject verification = verify(r);
            JsonObject a = new JsonObject();
            a.addProperty("token", attr(verification, "token"));
            a.addProperty("email", "email".equals(attr(verification, "identifier_type")) ? attr(verification, "identifier") : null);
            a.addProperty("phone_number", "phone_number".equals(attr(verification, "identifier_type")) ? attr(verification, "identifier") : null);
            a.addProperty("identifier_type", attr(verification, "identifier_type"));
            JsonObject data = new JsonObject();
            data.add("id", verification.get("id"));
            data.addProperty("type", "provisional_registration");
            data.add("attributes", a);
            return env(data, null, null);
        });
        // {path} names the verification (sign-in, e-mail or phone change, provisional registration).
        on("POST", "v1/users/{path}", r -> {
            if (r.body.has("password")) {
                JsonObject user = findUser(require(r.body, "email"));
                if (user == null || !r.body.get("password").getAsString().equals(str(user, "_password"))) {
                    throw new ApiError(401, "unauthorized", "wrong e-mail or password");
                }
                return me(user, signIn(r, user));
            }
            String identifier = require(r.body, "identifier", "email", "phone_number");
            JsonObject a = new JsonObject();
            a.addProperty("verification_type", r.param("path").equals("provisional_registrations") ? "registration" : r.param("path"));
            a.addProperty("identifier", identifier);
            a.addProperty("identifier_type", identifier.contains("@") ? "email" : "phone_number");
            // The description says a code was sent, but this handler sends nothing; it only stores
            // the code from code() for the later PUT to match.
            a.addProperty("description", "A code has been sent to " + identifier + ".");
            JsonObject verification = s().add("user_verification", a, null, r.userIdOrNull());
            verification.addProperty("_path", r.param("path"));
            verification.addProperty("_code", code());
            return env(verification, null, null);
        });
        on("PUT", "v1/users/{path}/{id}", r -> {
            JsonObject verification = verify(r);
            String identifier = attr(verification, "identifier");
            String kind = attr(verification, "identifier_type");
            String owner = str(verification, "_owner");
            JsonObject user = owner != null && !r.param("path").contains("sign") ? s().get("user", owner) : findUser(identifier);
            if (user == null) {
                throw new ApiError(404, "not_found", "no user with " + identifier);
            }
            attrs(user).addProperty(kind, identifier);
            if (kind.equals("phone_number")) {
                attrs(user).addProperty("phone", identifier);
            }
            s().remove(verification);
            return me(user, owner != null && user.get("id").getAsString().equals(owner) ? null : signIn(r, user));
        });
        on("GET", "v1/my/address", r -> env(address(r.user()), null, null));
        on("PUT", "v1/my/address", r -> {
            JsonObject user = r.user();
            boolean needsAddress = !"false".equals(r.query("needs_address"));
            JsonObject a = new JsonObject();
            for (String key : ADDRESS) {
                String value = str(r.body, key);
                if (needsAddress && (value == null || value.isEmpty()) && !key.equals("line2") && !key.equals("country") && !key.equals("first_name_kana") && !key.equals("last_name_kana")) {
                    throw new ApiError(422, "unprocessable_entity", key + " is required");
                }
                a.addProperty(key, value == null ? "" : value);
            }
            user.add("_address", a);
            return env(address(user), null, null);
        });
    }

    static final String[] ADDRESS = {"postal_code", "country", "state", "city", "line1", "line2", "first_name", "last_name",
            "first_name_kana", "last_name_kana", "phone_number", "email"};

    static JsonObject address(JsonObject user) {
        JsonObject a = user.has("_address") ? user.getAsJsonObject("_address").deepCopy() : new JsonObject();
        for (String key : ADDRESS) {
            if (!a.has(key)) {
                a.addProperty(key, "");
            }
        }
        JsonObject data = new JsonObject();
        data.add("id", user.get("id"));
        data.addProperty("type", "address");
        data.add("attributes", a);
        return data;
    }

    /** The caller's own bearer token (the app's device token) now signs in this user; without one a new token is issued. */
    static String signIn(FestivalApiServer.Request r, JsonObject user) {
        String authorization = r.header("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? s().bindToken(user, authorization.substring(7).trim()) : s().issueToken(user);
    }

    static void checkBasic(FestivalApiServer.Request r) {
        String expected = "Basic " + Base64.getEncoder().encodeToString(
                ((str(s().config, "basic_auth_username") == null ? "" : str(s().config, "basic_auth_username")) + ":"
                        + (str(s().config, "basic_auth_password") == null ? "" : str(s().config, "basic_auth_password"))).getBytes(StandardCharsets.ISO_8859_1));
        if (!expected.equals(r.header("Authorization"))) {
            throw new ApiError(401, "unauthorized", "sign-up needs the app's basic credentials");
        }
    }

    static JsonObject verify(FestivalApiServer.Request r) {
        JsonObject verification = s().get("user_verification", r.param("id"));
        String path = r.param("path") != null ? r.param("path") : "provisional_registrations";
        if (!path.equals(str(verification, "_path"))) {
            throw new ApiError(404, "not_found", "verification " + r.param("id") + " not found");
        }
        if (!str(verification, "_code").equals(firstStr(r.body, "code"))) {
            throw new ApiError(422, "invalid_code", "the code is wrong");
        }
        verification.addProperty("_verified", true);
        if (attr(verification, "token") == null) {
            attrs(verification).addProperty("token", s().newToken("reg_"));
        }
        return verification;
    }

    static JsonObject findUser(String identifier) {
        JsonObject user = s().findBy("user", "email", identifier);
        return user != null ? user : s().findBy("user", "phone_number", identifier);
    }

    /** The signed-in user as the app's user resource; a newly issued token goes in access_token. */
    static JsonObject me(JsonObject user, String token) {
        JsonObject data = (JsonObject) clean(user);
        JsonObject a = data.getAsJsonObject("attributes");
        if (!a.has("name")) {
            a.add("name", a.has("display_name") ? a.get("display_name") : JsonNull.INSTANCE);
        }
        if (!a.has("bio")) {
            a.add("bio", a.has("status_text") ? a.get("status_text") : JsonNull.INSTANCE);
        }
        JsonArray tokens = array(user, "_tokens");
        a.addProperty("access_token", token != null ? token : tokens.size() > 0 ? tokens.get(tokens.size() - 1).getAsString() : null);
        a.add("token", a.get("access_token"));
        a.addProperty("coins", coinBalance(user.get("id").getAsString()));
        if (!a.has("phone")) {
            a.add("phone", a.has("phone_number") ? a.get("phone_number") : JsonNull.INSTANCE);
        }
        // The user's properties travel as included {name, value, label} resources.
        JsonArray included = new JsonArray();
        for (JsonElement property : array(a, "properties")) {
            if (property.isJsonObject()) {
                JsonObject resource = new JsonObject();
                resource.addProperty("id", str(property.getAsJsonObject(), "name"));
                resource.addProperty("type", "user_property");
                resource.add("attributes", property);
                included.add(resource);
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("included", included);
        return out;
    }

    /** An image from a direct upload's signed id (or a URL kept as it is). */
    static JsonElement uploadedImage(String signedId) {
        if (signedId == null || signedId.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        JsonObject upload = s().findBy("upload", "signed_id", signedId);
        JsonObject image = new JsonObject();
        image.addProperty("url", upload != null ? "http://127.0.0.1:" + FestivalApiServer.port + "/uploads/" + attr(upload, "key") : signedId);
        image.addProperty("width", 0);
        image.addProperty("height", 0);
        return image;
    }

    // endregion

    // region third-party token exchanges, payments set-up, uploads

    static void externalTokens() {
        on("POST", "v1/twitter_tokens/request_token", r -> {
            JsonObject out = new JsonObject();
            String token = s().newToken("twr_");
            // No request goes to Twitter: the request token is minted locally and the authorize
            // URL points back at this server. In Twitter's OAuth flow, both come from Twitter.
            out.addProperty("authorize_url", "http://127.0.0.1:" + FestivalApiServer.port + "/twitter/authorize?oauth_token=" + token);
            out.addProperty("token", token);
            out.addProperty("secret", s().newToken("tws_"));
            JsonObject pending = s().add("twitter_request", new JsonObject(), null, null);
            attrs(pending).addProperty("token", token);
            attrs(pending).addProperty("callback_action", firstStr(r.body, "callback_action"));
            return out;
        });
        on("POST", "v1/twitter_tokens/retrieve", r -> twitterToken(r));
        on("POST", "v1/twitter_tokens/signin", r -> {
            JsonObject token = twitterToken(r);
            for (JsonObject user : s().list("user")) {
                for (JsonElement identity : array(attrs(user), "identities")) {
                    if (identity.isJsonObject() && "twitter".equals(str(identity.getAsJsonObject(), "provider"))
                            && str(token, "screen_name").equals(str(identity.getAsJsonObject(), "value"))) {
                        return me(user, s().issueToken(user));
                    }
                }
            }
            throw new ApiError(404, "not_found", "no user is connected to this account");
        });
        on("POST", "v1/twitter_tokens/connect", r -> {
            JsonObject user = r.user();
            JsonObject token = twitterToken(r);
            JsonObject identity = new JsonObject();
            identity.addProperty("id", str(token, "id"));
            identity.addProperty("provider", "twitter");
            identity.addProperty("display_name", "@" + str(token, "screen_name"));
            identity.addProperty("url", "https://x.com/" + str(token, "screen_name"));
            identity.addProperty("label", "X");
            identity.addProperty("value", str(token, "screen_name"));
            JsonArray identities = array(attrs(user), "identities");
            identities.add(identity);
            attrs(user).add("identities", identities);
            return me(user, null);
        });
        on("POST", "v1/twitter_tokens/invalidate_token", r -> {
            JsonObject user = r.user();
            JsonArray kept = new JsonArray();
            for (JsonElement identity : array(attrs(user), "identities")) {
                if (!(identity.isJsonObject() && "twitter".equals(str(identity.getAsJsonObject(), "provider")))) {
                    kept.add(identity);
                }
            }
            attrs(user).add("identities", kept);
            return me(user, null);
        });

        on("POST", "v1/spotify_tokens/swap", r -> spotifyToken(require(r.body, "code")));
        on("POST", "v1/spotify_tokens/refresh", r -> {
            String refresh = require(r.body, "refresh_token");
            if (s().findBy("spotify_token", "refresh_token", refresh) == null) {
                throw new ApiError(401, "unauthorized", "unknown refresh token");
            }
            JsonObject token = spotifyToken(null);
            token.addProperty("refresh_token", refresh);
            return token;
        });
        on("POST", "v1/spotify_tokens/authorize", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("client_id", str(s().config, "spotify_client_id"));
            out.addProperty("redirect_uri", str(s().config, "spotify_redirect_uri"));
            out.add("scopes", com.google.gson.JsonParser.parseString("[\"playlist-modify-public\", \"playlist-modify-private\", \"ugc-image-upload\"]"));
            out.addProperty("state", s().newToken(""));
            return out;
        });
        on("POST", "v1/apple_music_tokens/developer", r -> appleMusicToken(null));
        on("POST", "v1/apple_music_tokens", r -> appleMusicToken(require(r.body, "user_token")));

        on("POST", "v1/stripe/ephemeral_keys", r -> {
            String userId = r.userId();
            JsonObject key = new JsonObject();
            // The ephemeral key is built here and not by Stripe: its id and secret are random
            // tokens, the customer is cus_ plus the user id, livemode is false, and it expires an
            // hour after it was made.
            key.addProperty("id", s().newToken("ephkey_"));
            key.addProperty("object", "ephemeral_key");
            JsonArray associated = new JsonArray();
            JsonObject customer = new JsonObject();
            customer.addProperty("id", "cus_" + userId);
            customer.addProperty("type", "customer");
            associated.add(customer);
            key.add("associated_objects", associated);
            key.addProperty("created", now());
            key.addProperty("expires", now() + 3600);
            key.addProperty("livemode", false);
            key.addProperty("secret", s().newToken("ek_test_"));
            return key;
        });
        on("POST", "v1/stripe/publishable_keys", r -> {
            JsonObject key = new JsonObject();
            key.addProperty("publishable_key", str(s().config, "stripe_publishable_key"));
            key.add("account_id", JsonNull.INSTANCE);
            return key;
        });

        on("POST", "v1/storage/direct_uploads", r -> {
            JsonObject blob = r.body.has("blob") && r.body.get("blob").isJsonObject() ? r.body.getAsJsonObject("blob") : r.body;
            String key = s().newToken("");
            JsonObject a = new JsonObject();
            a.addProperty("key", key);
            a.addProperty("filename", require(blob, "filename"));
            a.addProperty("content_type", firstStr(blob, "content_type"));
            a.add("metadata", new JsonObject());
            a.add("byte_size", Store.number(num(blob, "byte_size", 0)));
            a.addProperty("checksum", firstStr(blob, "checksum"));
            a.addProperty("signed_id", s().newToken("signed_"));
            JsonObject upload = s().add("upload", a, null, null);
            JsonObject out = a.deepCopy();
            out.addProperty("id", Integer.valueOf(upload.get("id").getAsString()));
            JsonObject direct = new JsonObject();
            direct.addProperty("url", "http://127.0.0.1:" + FestivalApiServer.port + "/uploads/" + key);
            JsonObject headers = new JsonObject();
            headers.addProperty("Content-Type", firstStr(blob, "content_type"));
            headers.addProperty("Content-MD5", firstStr(blob, "checksum"));
            direct.add("headers", headers);
            out.add("direct_upload", direct);
            return out;
        });
        // The direct upload target and the files it keeps.
        on("PUT", "uploads/{key}", r -> {
            JsonObject upload = s().findBy("upload", "key", r.param("key"));
            if (upload == null) {
                throw new ApiError(404, "not_found", "no such upload");
            }
            String md5 = Base64.getEncoder().encodeToString(md5(r.raw));
            if (attr(upload, "checksum") != null && !md5.equals(attr(upload, "checksum"))) {
                throw new ApiError(422, "checksum_mismatch", "checksum does not match");
            }
            s().uploads.put(r.param("key"), r.raw);
            return new byte[0];
        });
        // The name is ignored: every image path answers with the same PIXEL bytes, not the image
        // it names.
        on("GET", "images/{name}", r -> PIXEL);
        on("GET", "uploads/{key}", r -> {
            byte[] bytes = s().uploads.get(r.param("key"));
            if (bytes == null) {
                throw new ApiError(404, "not_found", "no such upload");
            }
            return bytes;
        });
    }

    /** A 1x1 PNG: what the seed's image URLs (/images/...) load. */
    static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static byte[] md5(byte[] bytes) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject twitterToken(FestivalApiServer.Request r) {
        String token = require(r.body, "token", "oauth_token");
        JsonObject pending = s().findBy("twitter_request", "token", token);
        if (pending == null) {
            throw new ApiError(401, "unauthorized", "unknown request token");
        }
        JsonObject out = new JsonObject();
        out.addProperty("consumer_key", str(s().config, "twitter_consumer_key"));
        out.addProperty("token", token);
        out.addProperty("secret", s().newToken("tws_"));
        String verifier = firstStr(r.body, "verifier", "oauth_verifier");
        // The verifier is taken as both the account id and the screen name, so a sign-in matches
        // whatever the client sent as its verifier. Twitter's access-token exchange instead
        // returns the real account's user id and screen name.
        out.addProperty("id", verifier);
        out.add("email", JsonNull.INSTANCE);
        out.addProperty("screen_name", verifier);
        return out;
    }

    static JsonObject spotifyToken(String code) {
        JsonObject out = new JsonObject();
        // The code is never exchanged with Spotify's accounts service. Any code yields a freshly
        // minted access token that expires in an hour, and so does no code on a refresh.
        out.addProperty("access_token", s().newToken("spa_"));
        out.addProperty("token_type", "Bearer");
        out.addProperty("scope", "playlist-modify-public playlist-modify-private ugc-image-upload");
        out.addProperty("expires_in", 3600);
        // the Spotify replacement (MusicServices) accepts the access tokens issued here
        JsonObject issued = s().add("spotify_token", new JsonObject(), null, null);
        attrs(issued).add("access_token", out.get("access_token"));
        if (code != null) {
            out.addProperty("refresh_token", s().newToken("spr_"));
            JsonObject stored = s().add("spotify_token", new JsonObject(), null, null);
            attrs(stored).addProperty("refresh_token", out.get("refresh_token").getAsString());
        }
        return out;
    }

    static JsonObject appleMusicToken(String userToken) {
        JsonObject out = new JsonObject();
        // The developer token is a random token, not the ES256-signed JWT that Apple Music
        // requires, and the user token is echoed back without any check.
        out.addProperty("developer_token", s().newToken("amd_"));
        out.addProperty("user_token", userToken);
        out.addProperty("expires_in", 3600);
        // the Apple Music replacement (MusicServices) accepts the music user tokens registered here
        if (userToken != null) {
            attrs(s().add("apple_music_token", new JsonObject(), null, null)).addProperty("user_token", userToken);
        }
        out.addProperty("expires_at", now() + 3600);
        return out;
    }

    // endregion
}
