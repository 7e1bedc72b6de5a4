/*
 * Declares the Retrofit endpoints for the caller's reservation orders. They cover listing,
 * fetching one, creating one at a time, per reservation or in bulk, updating, deleting, and paying
 * through a Stripe payment intent. A further endpoint lists the orders for a ticket on a festival
 * date. Every method returns an APIResource of ReservationOrderAttributes records with
 * ReservationOrderRelationships and a ReservationIncludedData included list. Calls that act on one
 * order return a single record, while the list, batch and bulk calls return a List. Only some
 * paths fix include_reservation=true in the URL; the others leave it out.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ReservationOrderApi {
    /**
     * The query string is fixed in the relative URL, so every call sends include_reservation=true
     * and a caller cannot turn it off.
     */
    @GET(value = "v1/my/reservation_orders?include_reservation=true")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getMyReservationOrders();

    /**
     * Unlike the list, create and update calls, this path carries no include_reservation flag.
     */
    @GET(value = "v1/my/reservation_orders/{id}")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getReservationOrder(@Path(value = "id") int id);

    @POST(value = "v1/my/reservation_orders?include_reservation=true")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> createReservationOrder(@Body com.solbevia.fespli.api.CreateReservationOrderParams params);

    /**
     * rid fills the reservation segment. Although the request is posted under one reservation id,
     * the reply is a list of records rather than one.
     */
    @POST(value = "v1/my/reservations/{rid}/reservation_orders")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> createReservationOrderBatch(@Path(value = "rid") int reservationId, @Body com.solbevia.fespli.api.CreateReservationOrderBatchParams params);

    /**
     * Sends both an id segment and a body. Retrofit puts the id into the path ahead of the fixed
     * query string, so id 7 gives v1/my/reservation_orders/7?include_reservation=true.
     */
    @PUT(value = "v1/my/reservation_orders/{id}?include_reservation=true")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> updateReservationOrder(@Path(value = "id") int id, @Body com.solbevia.fespli.api.UpdateReservationOrderParams params);

    @DELETE(value = "/v1/my/reservation_orders/{id}")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> deleteReservationOrder(@Path(value = "id") int id);

    /**
     * Sends no body, only the order id; the confirm call below uses the same id under its own
     * subpath.
     */
    @PUT(value = "v1/my/reservation_orders/{id}/stripe_payment_intent")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> patchReservationOrderStripePaymentIntent(@Path(value = "id") int id);

    @PUT(value = "v1/my/reservation_orders/{id}/stripe_payment_intent/confirm")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> confirmReservationOrderStripePaymentIntent(@Path(value = "id") int id);

    /**
     * Both ids are path segments, so ticketId 2 and festivalDateId 9 give
     * v1/tickets/2/festival_dates/9/reservation_orders. This path lies outside v1/my.
     */
    @GET(value = "v1/tickets/{ticketId}/festival_dates/{festivalDateId}/reservation_orders")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getReservationOrders(@Path(value = "ticketId") int ticketId, @Path(value = "festivalDateId") int festivalDateId);

    /**
     * Like createReservationOrderBatch it returns a List, but it takes no reservation id in the
     * path.
     */
    @POST(value = "v1/my/reservation_bulk_orders")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> createReservationBulkOrder(@Body com.solbevia.fespli.api.CreateReservationBulkOrderParams params);
}
