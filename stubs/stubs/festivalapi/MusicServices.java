// Stands in for the music services' web APIs the playlist maker calls (Spotify under /spotify/, Apple Music under /apple_music/), on the festival API replacement's server.
package stubs.festivalapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import static stubs.festivalapi.FestivalApiServer.on;
import static stubs.festivalapi.Store.array;
import static stubs.festivalapi.Store.attrs;
import static stubs.festivalapi.Store.str;

/**
 * In memory: a playlist holds what the app sent. The app's clients reach these routes when the system properties
 * spotify.api.base_url = http://127.0.0.1:8089/spotify/ and apple_music.api.base_url = http://127.0.0.1:8089/apple_music/.
 */
final class MusicServices {
    /**
     * Registers Spotify and Apple Music playlist routes on the shared router, each playlist a
     * Store resource holding what the app sent; Spotify calls need a bearer found as a
     * spotify_token access_token, Apple calls a Music-User-Token found as an apple_music_token
     * user_token.
     */
    private MusicServices() {
    }

    static final String SPOTIFY_USER = "festivalapi-spotify-user";

    static Store s() {
        return FestivalApiServer.store;
    }

    static void register() {
        // Spotify: the bearer is an access token the festival API's swap issued.
        on("GET", "spotify/v1/me", r -> {
            spotifyUser(r);
            JsonObject user = new JsonObject();
            user.addProperty("id", SPOTIFY_USER);
            user.addProperty("display_name", "Festival Fan");
            user.addProperty("country", "JP");
            return user;
        });
        // Answers 200 where Spotify answers 201, and a missing public is kept as null where
        // Spotify defaults to true.
        on("POST", "spotify/v1/users/{id}/playlists", r -> {
            if (!spotifyUser(r).equals(r.param("id"))) {
                throw new ApiError(403, "forbidden", "playlists are created for the signed-in user only");
            }
            JsonObject playlist = s().add("spotify_playlist", new JsonObject(), null, SPOTIFY_USER);
            JsonObject a = attrs(playlist);
            a.addProperty("name", str(r.body, "name"));
            a.add("public", r.body.has("public") ? r.body.get("public") : JsonNull.INSTANCE);
            a.addProperty("collaborative", r.body.has("collaborative") && r.body.get("collaborative").getAsBoolean());
            a.add("description", r.body.has("description") ? r.body.get("description") : JsonNull.INSTANCE);
            a.addProperty("snapshot_id", s().newToken("snap_"));
            a.add("tracks", new JsonArray());
            a.add("images", new JsonArray());
            return spotifyPlaylist(playlist);
        });
        on("GET", "spotify/v1/playlists/{id}", r -> spotifyPlaylist(ownedSpotifyPlaylist(r)));
        on("GET", "spotify/v1/playlists/{id}/images", r -> attrs(ownedSpotifyPlaylist(r)).get("images"));
        // Stores the body raw, with no base64 decoding or size check, and answers 200 where
        // Spotify answers 202.
        on("PUT", "spotify/v1/playlists/{id}/images", r -> {
            JsonObject a = attrs(ownedSpotifyPlaylist(r));
            String upload = s().newToken("img_");
            s().uploads.put(upload, r.raw);
            JsonObject image = new JsonObject();
            image.addProperty("url", "http://127.0.0.1:" + FestivalApiServer.port + "/uploads/" + upload);
            JsonArray images = new JsonArray();
            images.add(image);
            a.add("images", images);
            return new byte[0];
        });
        // Appends body uris only, ignoring position and the 100-item limit, and answers 200 where
        // Spotify answers 201.
        on("POST", "spotify/v1/playlists/{id}/tracks", r -> {
            JsonObject a = attrs(ownedSpotifyPlaylist(r));
            array(a, "tracks").addAll(r.body.getAsJsonArray("uris"));
            a.addProperty("snapshot_id", s().newToken("snap_"));
            JsonObject snapshot = new JsonObject();
            snapshot.add("snapshot_id", a.get("snapshot_id"));
            return snapshot;
        });

        // Apple Music: the developer token and the music user token the festival API issued.
        on("POST", "apple_music/v1/me/library/playlists", r -> {
            JsonObject playlist = s().add("apple_music_playlist", new JsonObject(), null, appleMusicUser(r));
            JsonObject a = attrs(playlist);
            a.addProperty("name", str(r.body.getAsJsonObject("attributes"), "name"));
            a.addProperty("canEdit", true);
            a.add("tracks", new JsonArray());
            JsonObject response = new JsonObject();
            JsonArray data = new JsonArray();
            data.add(appleMusicPlaylist(playlist, false));
            response.add("data", data);
            return response;
        });
        on("GET", "apple_music/v1/me/library/playlists/{id}", r -> {
            JsonObject response = new JsonObject();
            JsonArray data = new JsonArray();
            data.add(appleMusicPlaylist(s().getOwned("apple_music_playlist", r.param("id"), appleMusicUser(r)), true));
            response.add("data", data);
            return response;
        });
        on("POST", "apple_music/v1/me/library/playlists/{id}/tracks", r -> {
            JsonObject a = attrs(s().getOwned("apple_music_playlist", r.param("id"), appleMusicUser(r)));
            array(a, "tracks").addAll(r.body.getAsJsonArray("data"));
            return new byte[0];
        });
    }

    static String spotifyUser(FestivalApiServer.Request r) {
        String authorization = r.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")
                || s().findBy("spotify_token", "access_token", authorization.substring(7).trim()) == null) {
            throw new ApiError(401, "unauthorized", "a Spotify access token is required");
        }
        return SPOTIFY_USER;
    }

    static JsonObject ownedSpotifyPlaylist(FestivalApiServer.Request r) {
        return s().getOwned("spotify_playlist", r.param("id"), spotifyUser(r));
    }

    static JsonObject spotifyPlaylist(JsonObject playlist) {
        JsonObject a = attrs(playlist);
        String id = playlist.get("id").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("type", "playlist");
        out.addProperty("uri", "spotify:playlist:" + id);
        out.add("name", a.get("name"));
        out.addProperty("href", "http://127.0.0.1:" + FestivalApiServer.port + "/spotify/v1/playlists/" + id);
        JsonObject owner = new JsonObject();
        owner.addProperty("id", SPOTIFY_USER);
        owner.addProperty("display_name", "Festival Fan");
        owner.addProperty("uri", "spotify:user:" + SPOTIFY_USER);
        out.add("owner", owner);
        out.add("collaborative", a.get("collaborative"));
        out.add("public", a.get("public"));
        out.add("description", a.get("description"));
        out.add("snapshot_id", a.get("snapshot_id"));
        JsonObject urls = new JsonObject();
        urls.addProperty("spotify", "http://127.0.0.1:" + FestivalApiServer.port + "/spotify/playlist/" + id);
        out.add("external_urls", urls);
        JsonObject followers = new JsonObject();
        followers.add("href", JsonNull.INSTANCE);
        followers.addProperty("total", 0);
        out.add("followers", followers);
        out.add("images", a.get("images"));
        JsonObject tracks = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement uri : array(a, "tracks")) {
            JsonObject track = new JsonObject();
            track.add("uri", uri);
            JsonObject item = new JsonObject();
            item.add("track", track);
            items.add(item);
        }
        tracks.add("items", items);
        tracks.addProperty("total", items.size());
        out.add("tracks", tracks);
        return out;
    }

    static String appleMusicUser(FestivalApiServer.Request r) {
        String userToken = r.header("Music-User-Token");
        // Any Authorization value passes, unlike Apple Music, which rejects a developer token it
        // cannot verify.
        if (r.header("Authorization") == null || userToken == null || s().findBy("apple_music_token", "user_token", userToken) == null) {
            throw new ApiError(401, "unauthorized", "a developer token and a music user token are required");
        }
        return userToken;
    }

    /** The library playlist; with its tracks only where asked (the app's create answer carries none). */
    static JsonObject appleMusicPlaylist(JsonObject playlist, boolean withTracks) {
        JsonObject a = attrs(playlist);
        String id = playlist.get("id").getAsString();
        JsonObject attributes = new JsonObject();
        attributes.add("name", a.get("name"));
        attributes.add("canEdit", a.get("canEdit"));
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("type", "library-playlists");
        out.addProperty("href", "/v1/me/library/playlists/" + id);
        out.add("attributes", attributes);
        if (!withTracks) {
            return out;
        }
        JsonObject tracks = new JsonObject();
        tracks.add("data", a.get("tracks"));
        JsonObject relationships = new JsonObject();
        relationships.add("tracks", tracks);
        out.add("relationships", relationships);
        return out;
    }
}
