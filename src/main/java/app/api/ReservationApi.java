/*
 * Declares Retrofit GETs for reservations, either as a list or one by id, both filtered by ticket
 * type ids.
 */
package app.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReservationApi {
    /**
     * Retrofit repeats the query key for each element, so ids 3 and 5 give
     * ticket_type_ids[]=3&ticket_type_ids[]=5. A null list sends no filter.
     */
    @GET(value = "v1/reservations")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.ReservationData>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getReservations(@Query(value = "ticket_type_ids[]") java.util.List<java.lang.Integer> ticketTypeIds);

    @GET(value = "v1/reservations/{id}")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.ReservationData, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getReservation(@Path(value = "id") int id, @Query(value = "ticket_type_ids[]") java.util.List<java.lang.Integer> ticketTypeIds);
}
