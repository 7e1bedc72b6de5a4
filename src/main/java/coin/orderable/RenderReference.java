/*
 * Adapts the list fragment's render step to the store's two-argument callback shape.
 */
package coin.orderable;

import kotlin.jvm.functions.Function2;

import java.util.Objects;

import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.state.AppState;
import app.state.Event;

// Store callback bound to the fragment's render step; re-renders the list on the matching event.
public final class RenderReference extends FunctionReference implements Function2 {
   public RenderReference(Object receiver) {
      // The bound fragment is the receiver; the name and signature strings describe the reference
      // and are not used by invoke.
      super(2, receiver, CoinOrderableListFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // Both arguments must be non-null; any event other than CoinsUpdated is ignored, and
      // renderItems reads state from the store rather than from the state passed here.
      Event event = (Event) first;
      AppState state = (AppState) second;
      Intrinsics.checkNotNullParameter(event, "p0");
      Intrinsics.checkNotNullParameter(state, "p1");
      CoinOrderableListFragment fragment = (CoinOrderableListFragment) this.receiver;
      Objects.requireNonNull(fragment);
      if (Intrinsics.areEqual(event, Event.CoinsUpdated.INSTANCE)) {
         fragment.renderItems();
      }

      // Returns Unit whether or not a render happened.
      return Unit.INSTANCE;
   }
}
