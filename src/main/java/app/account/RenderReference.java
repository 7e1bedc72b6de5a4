/*
 * Adapts UserAccountFragment into a two-argument function of an event and the app state, which the
 * fragment hands to its store subscription. Each call re-renders the bound fragment for a fixed
 * set of events. After selection, sign-in or unlock it also refetches user data, and it ignores
 * all other events.
 */
package app.account;

import app.state.AppState;
import app.state.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {
   @Override
   public Object invoke(Object o, Object o1) {
      Event event = (Event) o;
      AppState state = (AppState) o1;
      Intrinsics.checkNotNullParameter(event, "p0");
      Intrinsics.checkNotNullParameter(state, "p1");
      UserAccountFragment fragment = (UserAccountFragment)this.receiver;
      if(Intrinsics.areEqual(event, Event.Selected.INSTANCE)
              || Intrinsics.areEqual(event, Event.SignedIn.INSTANCE)
              || Intrinsics.areEqual(event, Event.Unlocked.INSTANCE)) {
         fragment.renderItems();
         fragment.fetchUserData();
      } else if(Intrinsics.areEqual(event, Event.Shared.INSTANCE)
              || Intrinsics.areEqual(event, Event.Exported.INSTANCE)) {
         fragment.renderItems();
      } else if(event instanceof Event.RetrievedRemoteResource) {
         int ordinal = ((Event.RetrievedRemoteResource)event).resourceType.ordinal();
         // Matched by ordinal, so reordering the RemoteResourceType constants changes which
         // fetched resources cause a re-render.
         if(ordinal == 18 || ordinal == 20 || ordinal == 24) {
            fragment.renderItems();
         }
      }
      return Unit.INSTANCE;
   }

   public RenderReference(Object receiver) {
      // Arity 2, with the bound fragment as receiver, which invoke reads back through
      // this.receiver.
      super(2, receiver, UserAccountFragment.class, "render",
              "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
   }
}
