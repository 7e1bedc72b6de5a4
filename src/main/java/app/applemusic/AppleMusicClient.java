/*
 * Builds the Retrofit-backed PlaylistApi used to reach the Apple Music library endpoints. The
 * constructor chains an OkHttp client carrying an ApiInterceptor, a base URL, a
 * kotlinx-serialization JSON converter configured through JsonConfigurator, and an RxJava 2 call
 * adapter, then asks Retrofit for an implementation of the interface. Each call on api therefore
 * passes through the interceptor and returns an Observable that sends its HTTP request when
 * subscribed.
 */
package app.applemusic;

import kotlinx.serialization.json.JsonKt;

import android.content.Context;

import app.api.ApiInterceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.modules.SerializersModule;

public final class AppleMusicClient {

    public static final Companion Companion = new Companion(null);
    public static AppleMusicClient instance;
    /**
     * Retrofit proxy built once in the constructor; every request it makes goes through the client
     * and converter set up there.
     */
    public final PlaylistApi api;

    public AppleMusicClient(Context context) {
        SerializersModule module = ModuleHolder.module;
        MediaType parse = MediaType.get("application/json");
        OkHttpClient baseClient = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
        ApiInterceptor interceptor = new ApiInterceptor(context, 1);
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient build = clientBuilder.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        // A system property can point requests elsewhere, such as a test server; Retrofit rejects
        // a base URL that does not end in '/', and the relative paths in PlaylistApi are resolved
        // against it.
        builder.baseUrl(System.getProperty("apple_music.api.base_url", "https://api.music.apple.com/"));
        builder.client(build);
        kotlinx.serialization.modules.SerialModuleImpl serializersModule = new kotlinx.serialization.modules.SerialModuleImpl(new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), false);
        Converter.Factory create = com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(JsonKt.Json(kotlinx.serialization.json.Json.Default, new JsonConfigurator(serializersModule)), parse);
        builder.addConverterFactory(create);
        RxJava2CallAdapterFactory create2 = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(create2);
        Object create3 = builder.build().create(PlaylistApi.class);

        Intrinsics.checkNotNullExpressionValue(create3, "retrofit.create(PlaylistAPI::class.java)");
        this.api = (PlaylistApi) create3;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }

}
