/*
 * Bridges store events to MerchOrdersFragment. As a two-argument function bound to a fragment, it
 * calls showOrders when a MERCH_ORDER remote resource has been retrieved and ignores every other
 * event. The state argument is only null-checked, because showOrders reads the current state from
 * the store itself.
 */
package app.garvidor;

import app.state.AppState;
import app.state.Event;
import com.solbevia.fespli.service.RemoteResourceType;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Objects;

public final class StateRenderer extends FunctionReferenceImpl implements Function2 {
   @Override
   public Object invoke(Object obj, Object obj2) {
      int i = MerchOrdersFragment.CLASS_INIT;
      Event event = (Event) obj;
      AppState state = (AppState) obj2;
      Intrinsics.checkNotNullParameter(event, "p0");
      Intrinsics.checkNotNullParameter(state, "p1");
      // The bound receiver is the object passed to the constructor; anything other than a
      // MerchOrdersFragment fails this cast.
      MerchOrdersFragment receiver = (MerchOrdersFragment) this.receiver;
      Objects.requireNonNull(receiver);
      if (event instanceof Event.RetrievedRemoteResource) {
         RemoteResourceType remoteResourceType = ((Event.RetrievedRemoteResource) event).resourceType;
         switch (remoteResourceType) {
            case MERCH_ORDER:
               receiver.showOrders();
               break;
            default:
               break;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * obj becomes the receiver that invoke casts, so it must be a MerchOrdersFragment.
    */
   public StateRenderer(Object obj) {
      super(2, obj, MerchOrdersFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
   }
}
