/*
 * Stores the tenant's Congestion list in its own prefixed alvato.json.
 */
package app.store;

import com.solbevia.fespli.model.Congestion;

/** The tenant's Congestion list, kept as alvato.json. */
public final class AlvatoStore extends ListStore<Congestion> {
    public AlvatoStore(String prefix) {
        super(prefix, "alvato.json", Congestion.class);
    }
}
