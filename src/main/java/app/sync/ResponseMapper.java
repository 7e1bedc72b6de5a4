/*
 * Holds one static Function that turns the ticket API's APIResource into its tickets through
 * Ticket.Companion.fromResource, ready for an observable map step.
 */
package app.sync;

import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.model.Ticket;

import io.reactivex.functions.Function;

import java.util.List;

/** Maps the ticket API's response to the tickets it holds. */
public final class ResponseMapper {
    public static final Function<APIResource, List<Ticket>> fromResponse = new Function<APIResource, List<Ticket>>() {
        @Override
        public List<Ticket> apply(APIResource resource) {
            return Ticket.Companion.fromResource(resource);
        }
    };

    private ResponseMapper() {
    }
}
