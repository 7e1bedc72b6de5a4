/*
 * The step after a yes/no confirmation. The Boolean decides whether any call is made, and the
 * stored party and ticket ids choose what the API call acts on. The fragment, context and api are
 * captured at construction, but apply reads only api and the two ids.
 */
package partydetail;

import android.content.Context;

import app.api.ApiServices;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * After the leave confirmation: a confirmed leave sends the request that takes the ticket out of
 * the party and gives true once it went through; a declined one ends with an empty stream.
 */
public final class RegisterTicketFunction implements Function<Boolean, ObservableSource<?>> {
    public final PartyDetailFragment fragment;
    public final Context context;
    public final ApiServices api;
    public final int partyId;
    public final int ticketId;

    public RegisterTicketFunction(PartyDetailFragment fragment, Context context, ApiServices api, int partyId, int ticketId) {
        this.fragment = fragment;
        this.context = context;
        this.api = api;
        this.partyId = partyId;
        this.ticketId = ticketId;
    }

    @Override
    public ObservableSource<?> apply(Boolean confirmed) {
        // A null Boolean throws NullPointerException here through unboxing. False gives a stream
        // that completes with no items, so nothing later in the chain runs for it.
        if (!confirmed) {
            return Observable.empty();
        }
        // Each response becomes TRUE, so downstream sees only that the call succeeded, not the
        // response body.
        return this.api.partyApi.deleteMyParty(this.partyId, this.ticketId).map(response -> Boolean.TRUE);
    }
}
