/*
 * Declares Retrofit calls for the user's tickets: create, fetch one, list, use a bundle, transfer,
 * drop a ticket's transfers, and look up tickets by registration token. getTicket and
 * deleteTicketTransfers decode TicketDetailData, and the rest decode a List of TicketData. Every
 * call carries TicketIncludedData and APIResourceMeta.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.CreateTicketsParams;
import com.solbevia.fespli.api.TicketData;
import com.solbevia.fespli.api.TicketDetailData;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.api.TransferTicketParams;
import com.solbevia.fespli.api.UseTicketBundleParams;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.Observable;

public interface TicketService {

    @POST("v1/my/tickets")
    Observable<APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta>> 
    createTickets(@Body CreateTicketsParams params);

    @GET("v1/my/tickets/{id}")
    Observable<APIResource<TicketDetailData, List<TicketIncludedData>, APIResourceMeta>>
    getTicket(@Path("id") int id);

    @PUT("v1/my/ticket_bundle")
    Observable<APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta>> 
    useTicketBundle(@Body UseTicketBundleParams params);

    /**
     * The fixed include_festival_dates flag is sent on every list request.
     */
    @GET("v1/my/tickets?include_festival_dates=true")
    Observable<APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta>>  getTickets();

    @POST("v1/my/tickets/transfer")
    Observable<APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta>>
    transferTickets(@Body TransferTicketParams params);

    /**
     * Uses v1/tickets rather than v1/my, the same path where TicketTransferService creates a
     * transfer.
     */
    @DELETE("v1/tickets/{id}/transfers")
    Observable<APIResource<TicketDetailData, List<TicketIncludedData>, APIResourceMeta>>
    deleteTicketTransfers(@Path("id") int id);

    /**
     * Sends the single token as one value of the bracketed query key. A null token leaves the
     * parameter out.
     */
    @GET("v1/my/ticket_registrations/tickets")
    Observable<APIResource<List<TicketData>, List<TicketIncludedData>, APIResourceMeta>>
    getTicketsByRegistrationToken(@Query("ticket_registration_token[]") String token);

}
