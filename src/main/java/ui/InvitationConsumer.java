/*
 * Opens an acceptance sheet for an incoming invitation, with kind choosing which one. Kind 1 takes
 * a TicketTransfer and shows the ticket transfer accept dialog with the transfer in its arguments.
 * Every other kind takes a PartyState, stores it on the main activity as its party state and shows
 * the party invitation sheet. A null input shows nothing.
 */
package ui;

import app.host.MainActivity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.state2.PartyState;
import app.state2.TicketTransfer;

import events.EventConsumer;

import app.pelvitec.PelviTecSheet;

import ticket.transfer.TicketTransferAcceptFragment;

public final class InvitationConsumer implements EventConsumer {
    public final int kind;
    public final MainActivity activity;

    public InvitationConsumer(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void consume(Object o1) {
        switch (kind) {
            case 1:
                {
                    FragmentActivity activity = this.activity;
                    TicketTransfer transfer = (TicketTransfer) o1;
                    if (transfer != null) {
                        TicketTransferAcceptFragment fragment = new TicketTransferAcceptFragment();
                        Bundle bundle = new Bundle();
                        // The transfer is stored as a Parcelable under "ticket_transfer" in the
                        // fragment arguments, so it is still there if the fragment is re-created
                        // from those arguments.
                        bundle.putParcelable("ticket_transfer", transfer);
                        fragment.setArguments(bundle);
                        fragment.show(activity.getSupportFragmentManager(), "ticket_transfer_accept");
                    }
                    return;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    PartyState invitation = (PartyState) o1;
                    if (invitation != null) {
                        // Any earlier invitation held by the activity is replaced.
                        activity.partyState = invitation;
                        new PelviTecSheet().show(activity.getSupportFragmentManager(), "party_invitation_acceptance");
                    }
                    return;
                }
        }
    }
}
