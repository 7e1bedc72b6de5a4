/*
 * Keeps photo data in two places. The photo, album and banner lists go to JSON files through
 * write, while the added album reference numbers and the cart photo ids are JSON strings in shared
 * preferences. Each preferences method builds a Json with ApiSerializers.createJson, takes a list
 * serializer from its module and writes with apply.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.ApiSerializers;

import com.solbevia.fespli.model.Album;
import com.solbevia.fespli.model.Banner;
import com.solbevia.fespli.model.Photo;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

/**
 * The tenant's photos, albums and photo banners as files, and in shared preferences the album
 * reference numbers the user added ("album_ids") and the photo ids in the cart ("cart_photo_ids").
 */
public final class PhotoStore extends JsonFileStore {
    public final SharedPreferences sharedPreferences;

    public PhotoStore(String prefix, SharedPreferences sharedPreferences) {
        super(prefix);
        this.sharedPreferences = sharedPreferences;
    }

    /** The album reference numbers the user added. */
    public final List<String> load() {
        // No stored string means no album was added yet; that case gives the empty list rather
        // than null.
        String text = this.sharedPreferences.getString("album_ids", null);
        if (text == null) {
            return (List) EmptyList.INSTANCE;
        }
        // Decoding throws if the stored text is not a JSON array of strings.
        Json json = ApiSerializers.createJson(null, 1);
        return (List<String>) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), listOf(String.class)), text);
    }

    public final List<String> getAlbumIds() {
        return load();
    }

    public final void save(List<String> albumIds) {
        Json json = ApiSerializers.createJson(null, 1);
        // apply writes to disk in the background, but a following load on the same
        // SharedPreferences object already sees the new value.
        this.sharedPreferences.edit().putString("album_ids", json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), listOf(String.class)), albumIds)).apply();
    }

    /** Read back by the home data loader from "cart_photo_ids". */
    public final void saveCartPhotoIds(List<Integer> ids) {
        Json json = ApiSerializers.createJson(null, 1);
        // The type is built as a List of int so the ids are encoded as a JSON array of numbers.
        this.sharedPreferences.edit().putString("cart_photo_ids", json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(int.class)))), ids)).apply();
    }

    public final void save(Context context, List<Photo> photos, List<Album> albums, List<Banner> banners) {
        write(context, "photos.json", listOf(Photo.class), photos);
        write(context, "albums.json", listOf(Album.class), albums);
        write(context, "photo_banners.json", listOf(Banner.class), banners);
    }
}
