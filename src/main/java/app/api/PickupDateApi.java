package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.PickupDateData;
import com.solbevia.fespli.api.ReservationIncludedData;

import java.util.List;

import retrofit2.http.GET;

/**
 * Declares the Retrofit call that lists pickup dates, with the related reservation records and
 * metadata included.
 */
public interface PickupDateApi {
    /**
     * The include_category flag is fixed in the path, so every request asks for it.
     */
    @GET("v1/pickup_dates?include_category=true")
    io.reactivex.Observable<APIResource<List<PickupDateData>, List<ReservationIncludedData>, APIResourceMeta>> getPickupDates();
}
