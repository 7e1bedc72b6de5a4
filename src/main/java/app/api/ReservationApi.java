package app.api;

import ip.f_2;
import ip.s_2;
import ip.t_2;

/**
 * Both calls filter by ticket types sent as a repeated ticket_type_ids[] query parameter, one
 * entry per list item.
 */
public interface ReservationApi {
    @f_2(value = "v1/reservations")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.ReservationData>, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getReservations(@t_2(value = "ticket_type_ids[]") java.util.List<java.lang.Integer> ticketTypeIds);

    /**
     * Same filter as the list call, applied to one reservation picked by path id.
     */
    @f_2(value = "v1/reservations/{id}")
    xi.g<com.solbevia.fespli.api.APIResource<com.solbevia.fespli.api.ReservationData, java.util.List<com.solbevia.fespli.api.ReservationIncludedData>, com.solbevia.fespli.api.APIResourceMeta>> getReservation(@s_2(value = "id") int id, @t_2(value = "ticket_type_ids[]") java.util.List<java.lang.Integer> ticketTypeIds);
}
