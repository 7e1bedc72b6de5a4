/*
 * Declares one Retrofit GET that returns a list of congestion records, with Nothing as its
 * included type, as an RxJava Observable.
 */
package app.api;

import retrofit2.http.GET;

public interface CongestionApi {
    @GET(value = "v1/alvato")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.CongestionAttributes, com.solbevia.fespli.api.CongestionRelationships>>, com.solbevia.fespli.api.Nothing, com.solbevia.fespli.api.APIResourceMeta>> getAlvato();
}
