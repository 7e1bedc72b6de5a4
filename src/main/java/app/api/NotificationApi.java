package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.Nothing;
import com.solbevia.fespli.api.NotificationData;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Declares Retrofit calls for notifications, either for a given user id or from the general
 * endpoint. Both return a list of notifications with metadata.
 */
public interface NotificationApi {
    @GET("v1/users/{id}/notifications")
    io.reactivex.Observable<APIResource<List<NotificationData>, Nothing, APIResourceMeta>> getUserNotifications(@Path("id") String id);
    /**
     * Takes no user id, unlike getUserNotifications above.
     */
    @GET("v1/notifications")
    io.reactivex.Observable<APIResource<List<NotificationData>, Nothing, APIResourceMeta>> getNotifications();
}
