// Stands in for the festival's API server: the in-memory resource store, seeded from seed.json.
package stubs.festivalapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Resources are kept JSON:API-like ({id, type, attributes, relationships}), one list per type.
 * Keys starting with "_" are server-side only (owner, password, codes) and never leave the server.
 */
final class Store {
    /**
     * Keeps each resource type as an ordered list, seeded from seed.json with its default-port
     * URLs rewritten to the served port. Routes use it for lookups and ownership checks, and a
     * resource with a different _owner is reported as 404, like a missing one. New resources get
     * numeric ids that count up from one above the largest numeric seed id, and never from below
     * 1000. Tokens are random hex strings, and the map from bearer token to user is rebuilt from
     * each user's _tokens. Relationships keep the JSON:API shape, and envelope walks them
     * breadth-first, adding each resource of the requested types to included once. Clean strips
     * every key that starts with an underscore, at any depth, from what is sent.
     */
    final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    final JsonObject config;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store(JsonObject seed) {
        config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (!entry.getValue().isJsonArray()) {
                continue;
            }
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                JsonObject resource = element.getAsJsonObject();
                if (!resource.has("type")) {
                    resource.addProperty("type", entry.getKey());
                }
                if (!resource.has("attributes")) {
                    resource.add("attributes", new JsonObject());
                }
                list.add(resource);
                try {
                    nextId = Math.max(nextId, Integer.parseInt(resource.get("id").getAsString()) + 1);
                } catch (NumberFormatException ignored) {
                    // names as ids (colours, drawables) take no part in numbering
                }
            }
            collections.put(entry.getKey(), list);
        }
        for (JsonObject user : list("user")) {
            for (JsonElement token : array(user, "_tokens")) {
                tokens.put(token.getAsString(), user.get("id").getAsString());
            }
        }
    }

    /** Loads seed.json; its URLs on the default port are moved to the port actually served. */
    static Store load(int port) {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Store.class.getClassLoader().getResourceAsStream("stubs/festivalapi/seed.json");
        }
        if (in == null) {
            try {
                in = new java.io.FileInputStream(System.getProperty("festivalapi.seed", "stubs/stubs/festivalapi/seed.json"));
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException("seed.json not found", e);
            }
        }
        try (InputStream stream = in) {
            String text = new String(stream.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("http://127.0.0.1:" + FestivalApiServer.DEFAULT_PORT + "/", "http://127.0.0.1:" + port + "/");
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // region lookups

    List<JsonObject> list(String type) {
        return collections.computeIfAbsent(type, k -> new ArrayList<>());
    }

    JsonObject find(String type, String id) {
        for (JsonObject resource : list(type)) {
            if (resource.get("id").getAsString().equals(id)) {
                return resource;
            }
        }
        return null;
    }

    JsonObject get(String type, String id) {
        JsonObject resource = find(type, id);
        if (resource == null) {
            throw new ApiError(404, "not_found", type + " " + id + " not found");
        }
        return resource;
    }

    JsonObject findBy(String type, String attribute, String value) {
        for (JsonObject resource : list(type)) {
            JsonElement element = attrs(resource).get(attribute);
            if (element != null && !element.isJsonNull() && element.getAsString().equals(value)) {
                return resource;
            }
        }
        return null;
    }

    List<JsonObject> owned(String type, String userId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject resource : list(type)) {
            if (userId.equals(str(resource, "_owner"))) {
                result.add(resource);
            }
        }
        return result;
    }

    JsonObject getOwned(String type, String id, String userId) {
        JsonObject resource = get(type, id);
        if (!userId.equals(str(resource, "_owner"))) {
            throw new ApiError(404, "not_found", type + " " + id + " not found");
        }
        return resource;
    }

    JsonObject add(String type, JsonObject attributes, JsonObject relationships, String owner) {
        JsonObject resource = new JsonObject();
        resource.addProperty("id", String.valueOf(nextId++));
        resource.addProperty("type", type);
        resource.add("attributes", attributes);
        if (relationships != null) {
            resource.add("relationships", relationships);
        }
        if (owner != null) {
            resource.addProperty("_owner", owner);
        }
        list(type).add(resource);
        return resource;
    }

    void remove(JsonObject resource) {
        list(resource.get("type").getAsString()).remove(resource);
    }

    String newToken(String prefix) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    String issueToken(JsonObject user) {
        return bindToken(user, newToken(""));
    }

    /** Binds a token to the user: also a device's own token, which the app sends at sign-up and as its bearer. */
    String bindToken(JsonObject user, String token) {
        tokens.put(token, user.get("id").getAsString());
        JsonArray list = array(user, "_tokens");
        list.add(token);
        user.add("_tokens", list);
        return token;
    }

    // endregion

    // region relationships

    static JsonObject ref(String type, String id) {
        JsonObject wrapper = new JsonObject();
        if (id == null) {
            wrapper.add("data", JsonNull.INSTANCE);
            return wrapper;
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("type", type);
        wrapper.add("data", data);
        return wrapper;
    }

    static JsonObject refs(Collection<JsonObject> resources) {
        JsonArray data = new JsonArray();
        for (JsonObject resource : resources) {
            JsonObject item = new JsonObject();
            item.add("id", resource.get("id"));
            item.add("type", resource.get("type"));
            data.add(item);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", data);
        return wrapper;
    }

    static JsonObject rels(JsonObject resource) {
        if (!resource.has("relationships") || resource.get("relationships").isJsonNull()) {
            resource.add("relationships", new JsonObject());
        }
        return resource.getAsJsonObject("relationships");
    }

    /** The resources a relationship points at, in order; dangling references are skipped. */
    List<JsonObject> related(JsonObject resource, String name) {
        List<JsonObject> result = new ArrayList<>();
        JsonElement relationship = rels(resource).get(name);
        if (relationship == null || !relationship.isJsonObject()) {
            return result;
        }
        JsonElement data = relationship.getAsJsonObject().get("data");
        List<JsonElement> items = new ArrayList<>();
        if (data != null && data.isJsonArray()) {
            data.getAsJsonArray().forEach(items::add);
        } else if (data != null && data.isJsonObject()) {
            items.add(data);
        }
        for (JsonElement item : items) {
            JsonObject target = find(item.getAsJsonObject().get("type").getAsString(), item.getAsJsonObject().get("id").getAsString());
            if (target != null) {
                result.add(target);
            }
        }
        return result;
    }

    JsonObject relatedOne(JsonObject resource, String name) {
        List<JsonObject> list = related(resource, name);
        return list.isEmpty() ? null : list.get(0);
    }

    // endregion

    // region envelopes

    /**
     * Builds {data, included, meta}. Included holds every resource reachable through
     * relationships whose type is in includeTypes (the polymorphic scope the app decodes with);
     * includeTypes null leaves "included" out.
     */
    JsonObject envelope(Object data, Set<String> includeTypes, JsonElement meta) {
        JsonObject out = new JsonObject();
        List<JsonObject> primary = new ArrayList<>();
        if (data instanceof JsonObject) {
            primary.add((JsonObject) data);
            out.add("data", clean((JsonObject) data));
        } else if (data instanceof Collection) {
            JsonArray array = new JsonArray();
            for (Object item : (Collection<?>) data) {
                primary.add((JsonObject) item);
                array.add(clean((JsonObject) item));
            }
            out.add("data", array);
        } else {
            out.add("data", JsonNull.INSTANCE);
        }
        if (includeTypes != null) {
            Set<JsonObject> seen = new LinkedHashSet<>(primary);
            List<JsonObject> included = new ArrayList<>();
            List<JsonObject> queue = new ArrayList<>(primary);
            for (int i = 0; i < queue.size(); i++) {
                JsonObject resource = queue.get(i);
                for (String name : rels(resource).keySet()) {
                    for (JsonObject target : related(resource, name)) {
                        if (includeTypes.contains(target.get("type").getAsString()) && seen.add(target)) {
                            included.add(target);
                            queue.add(target);
                        }
                    }
                }
            }
            JsonArray array = new JsonArray();
            for (JsonObject resource : included) {
                array.add(clean(resource));
            }
            out.add("included", array);
        }
        if (meta != null) {
            out.add("meta", meta);
        }
        return out;
    }

    /** A copy without the server-side keys. */
    static JsonElement clean(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    copy.add(entry.getKey(), clean(entry.getValue()));
                }
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(item -> copy.add(clean(item)));
            return copy;
        }
        return element;
    }

    static JsonObject list(Collection<JsonObject> resources) {
        JsonObject wrapper = new JsonObject();
        JsonArray data = new JsonArray();
        for (JsonObject resource : resources) {
            data.add(clean(resource));
        }
        wrapper.add("data", data);
        return wrapper;
    }

    // endregion

    // region small JSON helpers

    static JsonObject attrs(JsonObject resource) {
        if (!resource.has("attributes") || resource.get("attributes").isJsonNull()) {
            resource.add("attributes", new JsonObject());
        }
        return resource.getAsJsonObject("attributes");
    }

    static String str(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    static String attr(JsonObject resource, String key) {
        return str(attrs(resource), key);
    }

    static double num(JsonObject object, String key, double fallback) {
        JsonElement element = object == null ? null : object.get(key);
        if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) {
            return fallback;
        }
        try {
            return element.getAsDouble();
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static JsonPrimitive number(double value) {
        return value == Math.rint(value) ? new JsonPrimitive((long) value) : new JsonPrimitive(value);
    }

    // endregion
}
