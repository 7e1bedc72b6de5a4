/*
 * Declares Retrofit calls for the user's ticket orders under v1/my/ticket_orders: create, list,
 * fetch by id, two PUTs on the order's Stripe payment intent, and a PUT that returns tickets. Most
 * calls decode TicketOrderData with a list of TicketOrderableIncludedData. The ticket-returning
 * PUT instead yields TicketData with TicketIncludedData.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.TicketData;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.api.TicketOrderData;
import com.solbevia.fespli.api.TicketOrderParam;
import com.solbevia.fespli.api.TicketOrderableIncludedData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import io.reactivex.Observable;

public interface TicketOrderService {

    @POST("v1/my/ticket_orders")
    Observable<APIResource<TicketOrderData, List<TicketOrderableIncludedData>, APIResourceMeta>>
    createTicketOrder(@Body TicketOrderParam param);

    /**
     * Sends no body; the id in the path alone picks the order.
     */
    @PUT("v1/my/ticket_orders/{id}/stripe_payment_intent")
    Observable<APIResource<TicketOrderData, List<TicketOrderableIncludedData>, APIResourceMeta>>
    updateTicketOrderPaymentIntent(@Path("id") int id);

    /**
     * Shares the path template of getTicketOrder but fills it with a string reference number
     * rather than an int id. It sends no body.
     */
    @PUT("v1/my/ticket_orders/{refNumber}")
    Observable<APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta>>
    updateTicketOrderTickets(@Path("refNumber") String refNumber);

    @GET("v1/my/ticket_orders/{id}")
    Observable<APIResource<TicketOrderData, List<TicketOrderableIncludedData>, APIResourceMeta>>
    getTicketOrder(@Path("id") int id);

    @GET("v1/my/ticket_orders")
    Observable<APIResource<List<TicketOrderData>, List<TicketOrderableIncludedData>, APIResourceMeta>> getTicketOrders();

    @PUT("v1/my/ticket_orders/{id}/stripe_payment_intent/confirm")
    Observable<APIResource<TicketOrderData, List<TicketOrderableIncludedData>, APIResourceMeta>>
    confirmTicketOrderPayment(@Path("id") int id);

}
