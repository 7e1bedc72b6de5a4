/*
 * Makes one GET on v1/ticket_orderables, outside the v1/my prefix. It returns a list of
 * TicketOrderableData with TicketOrderableIncludedData as included records.
 */
package app.api;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceMeta;
import com.solbevia.fespli.api.TicketOrderableData;
import com.solbevia.fespli.api.TicketOrderableIncludedData;

import java.util.List;

import retrofit2.http.GET;
import io.reactivex.Observable;

public interface TicketOrderableService {

    @GET("v1/ticket_orderables")
    Observable<APIResource<List<TicketOrderableData>, List<TicketOrderableIncludedData>, APIResourceMeta>> getTicketOrderables();

}
