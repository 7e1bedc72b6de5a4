package app.applemusic;

import al.j_2;

import android.content.Context;

import app.api.ApiInterceptor;

import fk.e_2;

import gl.v_2;
import gl.x_2;

import gp.f_2;
import gp.y_2;

import hp.g;

import java.util.HashMap;

import o8.a_2;

import xi.m_2;

public final class AppleMusicClient {

    public static final Companion Companion = new Companion(null);
    public static AppleMusicClient instance;
    public final PlaylistApi api;

    public AppleMusicClient(Context context) {
        m_2 module = ModuleHolder.module;
        v_2 parse = v_2.a("application/json");
        x_2 baseClient = new x_2();
        x_2.b_2 clientBuilder = new x_2.b_2(baseClient);
        ApiInterceptor interceptor = new ApiInterceptor(context, 1);
        // The interceptor is added before the client is built, so every playlist request made
        // through api passes through it.
        clientBuilder.e.add(interceptor);
        x_2 build = new x_2(clientBuilder);
        y_2.b_2 builder = new y_2.b_2();
        // Every PlaylistApi path is relative, so this base URL must keep its trailing slash for
        // the paths to resolve under it.
        builder.a("https://api.music.apple.com/");
        builder.b = build;
        fl.b_2 serializersModule = new fl.b_2(new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>());
        // The JSON converter is registered for the application/json media type and combines
        // ModuleHolder.module with an empty serializers module.
        f_2.a_2 create = e3.d_2.f(j_2.c(null, new JsonConfigurator(serializersModule), 1), parse);
        builder.d.add(create);
        g create2 = g.b();
        builder.e.add(create2);
        Object create3 = builder.b().b(PlaylistApi.class);
        // Fails fast if the created service is null before the cast below.
        a_2.I(create3, "retrofit.create(PlaylistAPI::class.java)");
        this.api = (PlaylistApi) create3;
    }

    public static final class Companion {
        public Companion(e_2 $constructor_marker) {
        }
    }

}
