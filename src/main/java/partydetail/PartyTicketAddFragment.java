/*
 * Declares only a progress dialog field and a companion object whose constructor does nothing.
 */
package partydetail;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adds a ticket to a party; the request's result (CallbackDispatcher kind 13) updates the party,
 * dismisses the progress dialog and goes back.
 */
public final class PartyTicketAddFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public AlertDialog progressDialog;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
