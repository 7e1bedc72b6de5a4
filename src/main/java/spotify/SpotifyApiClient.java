/*
 * Builds the Retrofit services for the Spotify Web API. The constructor chains an OkHttp client
 * carrying AuthInterceptor, a base URL, a kotlinx JSON converter and an RxJava2 call adapter. It
 * then creates the user and playlist interfaces from that one Retrofit instance, so both share the
 * token header and the JSON settings.
 */
package spotify;

import kotlinx.serialization.json.JsonKt;

import android.content.Context;

import app.settings.BindingInflater;

import kotlinx.serialization.modules.SerialModuleImpl;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.util.HashMap;

import kotlinx.serialization.modules.SerializersModule;

public final class SpotifyApiClient {
    public static SpotifyApiClient instance;
    public static final Companion Companion = new Companion();
    public final SpotifyUserApi userApi;
    public final SpotifyPlaylistApi playlistApi;

    public static final class Companion {
        public Companion() {
        }
    }

    public SpotifyApiClient(Context context) {
        SerializersModule serializersModule = SpotifySerializers.module;
        MediaType mediaType = MediaType.get("application/json");
        // Creates the httpCache folder under the app cache directory; mkdir just returns false
        // when the folder already exists.
        new File(context.getCacheDir(), "httpCache").mkdir();
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.addInterceptor(new AuthInterceptor(context));
        OkHttpClient httpClient = builder.build();
        Retrofit.Builder builder2 = new Retrofit.Builder();
        // The system property spotify.api.base_url overrides the default host; Retrofit needs the
        // trailing slash to resolve the relative paths in the API interfaces.
        builder2.baseUrl(System.getProperty("spotify.api.base_url", "https://api.spotify.com/"));
        builder2.client(httpClient);
        // This module is empty, so JsonConfigBlock ends up with only the serializers from
        // SpotifySerializers.module.
        SerialModuleImpl serialModule = new SerialModuleImpl(new HashMap(), new HashMap(), new HashMap(), new HashMap(), new HashMap(), false);
        // mask 1: the Json instance to copy from takes its default
        Converter.Factory converterFactory = com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(JsonKt.Json(kotlinx.serialization.json.Json.Default, new JsonConfigBlock(serialModule)), mediaType);
        builder2.addConverterFactory(converterFactory);
        // Lets the interface methods return RxJava Observables instead of Calls.
        RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
        builder2.addCallAdapterFactory(callAdapterFactory);
        Retrofit retrofit = builder2.build();
        Object createdUserApi = retrofit.create(SpotifyUserApi.class);
        this.userApi = (SpotifyUserApi) createdUserApi;
        Object createdPlaylistApi = retrofit.create(SpotifyPlaylistApi.class);
        this.playlistApi = (SpotifyPlaylistApi) createdPlaylistApi;
    }
}
