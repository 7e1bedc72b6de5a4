/*
 * Declares Retrofit endpoints that fetch an app's settings by app name: its main record, colors,
 * drawables and localizable strings. Each call returns an RxJava Observable of the parsed
 * APIResource, and the name argument fills the {name} path segment.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.AppAttributes;
import com.solbevia.fespli.api.ColorAttributes;
import com.solbevia.fespli.api.DrawableAttributes;
import com.solbevia.fespli.api.LocalizableStringsAttributes;
import com.solbevia.fespli.api.Nothing;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AppApi {
    @GET("v1/apps/{name}")
    io.reactivex.Observable<APIResource<APIResourceData<AppAttributes, Nothing>, Nothing, APIResourceMeta>> getApp(@Path("name") String name);

    /**
     * Colors and drawables come back as a list of resource records, while the app record and the
     * strings arrive as a single record.
     */
    @GET("v1/apps/{name}/colors")
    io.reactivex.Observable<APIResource<List<APIResourceData<ColorAttributes, Nothing>>, Nothing, APIResourceMeta>> getAppColors(@Path("name") String name);

    @GET("v1/apps/{name}/drawables")
    io.reactivex.Observable<APIResource<List<APIResourceData<DrawableAttributes, Nothing>>, Nothing, APIResourceMeta>> getAppDrawables(@Path("name") String name);

    @GET("v1/apps/{name}/strings")
    io.reactivex.Observable<APIResource<APIResourceData<LocalizableStringsAttributes, Nothing>, Nothing, APIResourceMeta>> getAppStrings(@Path("name") String name);
}
