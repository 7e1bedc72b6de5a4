/*
 * Declares Retrofit GETs that return pages of public user records. They cover all users, the
 * caller's followees, followees narrowed to a timetable or an event timetable, and the users
 * attached to a timetable or event timetable. Every method shares one response type with Nothing
 * for relationships and included data, so one handler can parse them all. Each call sends its page
 * number as the page query parameter.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi2 {
    @GET(value = "v1/users")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getUsers(@Query(value = "page") int page);

    @GET(value = "v1/my/followees")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getFollowees(@Query(value = "page") int page);

    /**
     * Same path as getFollowees with an extra timetable_id query parameter, so timetable 4, page 1
     * gives v1/my/followees?timetable_id=4&page=1.
     */
    @GET(value = "v1/my/followees")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getFolloweesByTimetable(@Query(value = "timetable_id") int timetableId, @Query(value = "page") int page);

    /**
     * Filters the same path by event_timetable_id instead. Because both filters are plain ints,
     * neither can be left out, and this call and the timetable variant cannot be combined in one
     * request.
     */
    @GET(value = "v1/my/followees")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getFolloweesByEventTimetable(@Query(value = "event_timetable_id") int eventTimetableId, @Query(value = "page") int page);

    /**
     * Here id is the timetable in the path, whereas getFolloweesByTimetable sends it as a query
     * filter.
     */
    @GET(value = "v1/timetables/{id}/users")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getTimetableUsers(@Path(value = "id") int id, @Query(value = "page") int page);

    @GET(value = "v1/event_timetables/{id}/users")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getEventTimetableUsers(@Path(value = "id") int id, @Query(value = "page") int page);
}
