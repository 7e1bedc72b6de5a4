/*
 * Creates and updates ticket transfers. A transfer is created under the ticket's own path with no
 * body. Updates address it by its own transfer id under v1/ticket_transfers and send
 * TicketTransferParams. Both calls decode the same transfer shape with TicketIncludedData.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.TicketIncludedData;
import com.solbevia.fespli.api.TicketTransferAttributes;
import com.solbevia.fespli.api.TicketTransferParams;
import com.solbevia.fespli.api.TicketTransferRelationships;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import io.reactivex.Observable;

public interface TicketTransferService {

    @POST("v1/tickets/{id}/transfers")
    Observable<APIResource<APIResourceData<TicketTransferAttributes, TicketTransferRelationships>, List<TicketIncludedData>, APIResourceMeta>>
    createTicketTransfer(@Path("id") int ticketId);

    @PUT("v1/ticket_transfers/{id}")
    Observable<APIResource<APIResourceData<TicketTransferAttributes, TicketTransferRelationships>, List<TicketIncludedData>, APIResourceMeta>>
    updateTicketTransfer(@Path("id") int ticketTransferId, @Body TicketTransferParams params);

}
