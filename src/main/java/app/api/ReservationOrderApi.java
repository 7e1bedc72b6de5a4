package app.api;

import ip.a_2;
import ip.b_2;
import ip.f_2;
import ip.o_2;
import ip.p_2;
import ip.s_2;

/**
 * Several paths build the include_reservation=true query into the path string itself, so those
 * replies carry reservation data in the included list.
 */
public interface ReservationOrderApi {
    /**
     * Returns every order of the signed-in user, with reservations included.
     */
    @f_2(value = "v1/my/reservation_orders?include_reservation=true")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getMyReservationOrders();

    /**
     * This path has no include flag, unlike the list, create and update paths.
     */
    @f_2(value = "v1/my/reservation_orders/{id}")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getReservationOrder(@s_2(value = "id") int id);

    /**
     * Creates one order from the body params and returns that single order.
     */
    @o_2(value = "v1/my/reservation_orders?include_reservation=true")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> createReservationOrder(@a_2 com.solbevia.fespli.api.CreateReservationOrderParams params);

    /**
     * The reservation id fills {rid}; the batch body may create several orders, so a list comes
     * back.
     */
    @o_2(value = "v1/my/reservations/{rid}/reservation_orders")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> createReservationOrderBatch(@s_2(value = "rid") int reservationId, @a_2 com.solbevia.fespli.api.CreateReservationOrderBatchParams params);

    /**
     * The id is placed before the inline query string, and the body holds only the fields to
     * change.
     */
    @p_2(value = "v1/my/reservation_orders/{id}?include_reservation=true")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> updateReservationOrder(@s_2(value = "id") int id, @a_2 com.solbevia.fespli.api.UpdateReservationOrderParams params);

    /**
     * This path begins with a slash, unlike the other paths in this interface.
     */
    @b_2(value = "/v1/my/reservation_orders/{id}")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> deleteReservationOrder(@s_2(value = "id") int id);

    /**
     * Payment steps mirror the coin order flow: the payment intent call comes first, then confirm,
     * both keyed by the same order id.
     */
    @p_2(value = "v1/my/reservation_orders/{id}/stripe_payment_intent")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> patchReservationOrderStripePaymentIntent(@s_2(value = "id") int id);

    @p_2(value = "v1/my/reservation_orders/{id}/stripe_payment_intent/confirm")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> confirmReservationOrderStripePaymentIntent(@s_2(value = "id") int id);

    /**
     * Both ids fill path placeholders, so their annotation names must match the placeholders
     * exactly.
     */
    @f_2(value = "v1/tickets/{ticketId}/festival_dates/{festivalDateId}/reservation_orders")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getReservationOrders(@s_2(value = "ticketId") int ticketId, @s_2(value = "festivalDateId") int festivalDateId);

    /**
     * Bulk orders use their own path and params type, separate from the per-reservation batch
     * call.
     */
    @o_2(value = "v1/my/reservation_bulk_orders")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.ReservationOrderAttributes, com.solbevia.fespli.api.ReservationOrderRelationships>>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> createReservationBulkOrder(@a_2 com.solbevia.fespli.api.CreateReservationBulkOrderParams params);
}
