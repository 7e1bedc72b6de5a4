/*
 * Maps each store event to a list rebuild, a reload, or a change of the swipe refresh spinner on
 * the bound MyTicketsFragment. The fragment subscribes an instance in onViewCreated, and the store
 * calls invoke with an event and a state.
 */
package app.ticketorder;

import app.state.Event;
import app.state.ReservationResult;
import app.state.DrareLioResult;

import com.solbevia.fespli.service.RemoteResourceType;

import java.util.Objects;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

// Reference to the fragment's render callback, invoked for each store event.
public final class RenderFunction extends FunctionReferenceImpl implements Function2 {
   public RenderFunction(Object receiver) {
      // The arguments give arity 2, the fragment as bound receiver and the name render. invoke
      // does not call a render method but handles the events itself.
      super(2, receiver, MyTicketsFragment.class, "render",
              "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Event event = (Event) p1;
      // Only the event argument is read. The second argument is ignored, and every path returns
      // Unit.
      MyTicketsFragment fragment = (MyTicketsFragment) this.receiver;

      // These events rebuild the list from current state and then dispatch fresh fetch actions.
      if (event instanceof Event.Selected || Objects.equals(event, Event.SignedIn.INSTANCE)
              || Objects.equals(event, Event.Unlocked.INSTANCE)
              || event instanceof Event.Disconnected
              || event instanceof Event.TicketUpdated
              || event instanceof Event.TicketOrderUpdated) {
         fragment.rebuildItems();
         fragment.loadTickets();
      } else if (event instanceof Event.Connected || Objects.equals(event, Event.Restored.INSTANCE)
              || Objects.equals(event, Event.Purchased.INSTANCE)) {
         fragment.rebuildItems();
      } else if (event instanceof Event.RetrievedRemoteResource) {
         // Remote resources other than reservation orders, passes, tickets and ticket orders leave
         // the list untouched.
         if (CollectionsKt.listOf(new RemoteResourceType[]{RemoteResourceType.RESERVATION_ORDER, RemoteResourceType.PASS,
                 RemoteResourceType.TICKET, RemoteResourceType.TICKET_ORDER})
                 .contains(((Event.RetrievedRemoteResource) event).resourceType)) {
            fragment.rebuildItems();
         }
      } else if (event instanceof Event.ReservationLoaded) {
         ReservationResult reservation = ((Event.ReservationLoaded) event).reservation;
         // Cleared rebuilds the list and stops the spinner, Pending starts it, and failure stops
         // it. Any other result changes nothing.
         if (reservation instanceof ReservationResult.Cleared) {
            fragment.rebuildItems();
            fragment.swipeRefreshLayout.setRefreshing(false);
         } else if (reservation instanceof ReservationResult.Pending) {
            fragment.swipeRefreshLayout.setRefreshing(true);
         } else if (reservation instanceof ReservationResult.ReservationFailed) {
            fragment.swipeRefreshLayout.setRefreshing(false);
         }
      } else if (event instanceof Event.TicketOrderSelected) {
         DrareLioResult ticketOrder = ((Event.TicketOrderSelected) event).ticketOrder;
         // For ticket order results, Started rebuilds the list and stops the spinner, while
         // Succeeded turns the spinner on.
         if (ticketOrder instanceof DrareLioResult.Started) {
            fragment.rebuildItems();
            fragment.swipeRefreshLayout.setRefreshing(false);
         } else if (ticketOrder instanceof DrareLioResult.Succeeded) {
            fragment.swipeRefreshLayout.setRefreshing(true);
         } else if (ticketOrder instanceof DrareLioResult.RegistrationFailed) {
            fragment.swipeRefreshLayout.setRefreshing(false);
         }
      }

      return Unit.INSTANCE;
   }
}
