package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.APIResponse;
import com.solbevia.fespli.api.CreatePartiesParams;
import com.solbevia.fespli.api.PartyDetailData;
import com.solbevia.fespli.api.PartyInvitationAttributes;
import com.solbevia.fespli.api.PartyInvitationParams;
import com.solbevia.fespli.api.PartyInvitationRelationships;
import com.solbevia.fespli.api.TicketIncludedData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Declares Retrofit endpoints for parties: creating and answering invitations, fetching and
 * creating the user's own party, and removing or adding tickets. Replies about a party or an
 * invitation include the related ticket records. The delete and register calls return only a plain
 * APIResponse.
 */
public interface PartyApi {
    /**
     * Sends a POST with no body. The id is the party the invitation is created for.
     */
    @POST("v1/parties/{id}/invitations")
    io.reactivex.Observable<APIResource<APIResourceData<PartyInvitationAttributes, PartyInvitationRelationships>, List<TicketIncludedData>, APIResourceMeta>> createPartyInvitation(@Path("id") int id);

    @GET("/v1/my/parties/{id}")
    io.reactivex.Observable<APIResource<PartyDetailData, List<TicketIncludedData>, APIResourceMeta>> getMyParty(@Path("id") int id);

    /**
     * The id here names an invitation, not a party, and the body carries the update.
     */
    @PUT("v1/party_invitations/{id}")
    io.reactivex.Observable<APIResource<APIResourceData<PartyInvitationAttributes, PartyInvitationRelationships>, List<TicketIncludedData>, APIResourceMeta>> updatePartyInvitation(@Path("id") int id, @Body PartyInvitationParams main);

    @POST("v1/my/parties")
    io.reactivex.Observable<APIResource<PartyDetailData, List<TicketIncludedData>, APIResourceMeta>> createMyParty(@Body CreatePartiesParams main);

    /**
     * The ticket id goes as the ticket_id query parameter next to the party id in the path.
     */
    @DELETE("v1/my/parties/{id}")
    io.reactivex.Observable<APIResponse> deleteMyParty(@Path("id") int id, @Query("ticket_id") int ticketId);

    /**
     * Adds a ticket to a party the user belongs to; the ticket goes in the query like deleteMyParty.
     */
    @PUT("v1/my/parties/{id}")
    io.reactivex.Observable<APIResponse> registerTicket(@Path("id") int id, @Query("ticket_id") int ticketId);
}
