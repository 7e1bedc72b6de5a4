package app.api;

import ip.f_2;
import ip.s_2;
import ip.t_2;

/**
 * Every method here returns one page of public user records; the caller supplies the page number
 * and the paging details come back in the meta part of the response.
 */
public interface UserApi2 {
    @f_2(value = "v1/users")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getUsers(@t_2(value = "page") int page);

    /**
     * Followees of the signed-in user, with no filter.
     */
    @f_2(value = "v1/my/followees")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getFollowees(@t_2(value = "page") int page);

    /**
     * Same path as the unfiltered followees call; only the extra timetable_id query parameter
     * narrows the list.
     */
    @f_2(value = "v1/my/followees")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getFolloweesByTimetable(@t_2(value = "timetable_id") int timetableId, @t_2(value = "page") int page);

    /**
     * Same path again, filtered by event_timetable_id instead of timetable_id, so the two filters
     * never share one parameter name.
     */
    @f_2(value = "v1/my/followees")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getFolloweesByEventTimetable(@t_2(value = "event_timetable_id") int eventTimetableId, @t_2(value = "page") int page);

    /**
     * The id fills the {id} placeholder in the path, so the parameter name must stay equal to the
     * placeholder name.
     */
    @f_2(value = "v1/timetables/{id}/users")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getTimetableUsers(@s_2(value = "id") int id, @t_2(value = "page") int page);

    /**
     * Mirrors the timetable users call but under event_timetables, so an event timetable id must
     * not be passed to the other method.
     */
    @f_2(value = "v1/event_timetables/{id}/users")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.PublicUserAttributes, com.solbevia.fespli.api.Nothing>>, java.util.List<com.solbevia.fespli.api.Nothing>, com.solbevia.fespli.api.APIResourceMeta>> getEventTimetableUsers(@s_2(value = "id") int id, @t_2(value = "page") int page);
}
