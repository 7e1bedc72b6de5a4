/*
 * Adapts UserDetailFragment's render step to the two-argument function the store subscribes with,
 * and performs that rendering on each event and state pair. When a lineup load carries a timetable
 * update, it redraws only the artist rows, by position. On copy, select, sign-in or retry events,
 * it rebuilds the fragment's items from the signed-in user and redraws the whole list. It reads
 * and writes the fragment's items, recyclerView and userProfile, and throws if recyclerView has
 * not been assigned by onCreateView yet.
 */
package app.userdetail;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevia.fespli.model.PublicUser;
import com.solbevia.fespli.model.User;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.state.Event;
import app.state.AppState;
import app.state.Lineup;

public final class UserDetailFragment$RenderReference extends FunctionReferenceImpl implements Function2 {
  public UserDetailFragment$RenderReference(Object receiver) {
    // Arity 2 with the fragment bound as receiver; invoke casts this receiver back to
    // UserDetailFragment.
    super(2, receiver, UserDetailFragment.class, "render",
        "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Event event = (Event) p1;
    AppState state = (AppState) p2;
    UserDetailFragment receiver = (UserDetailFragment) this.receiver;
    if (event instanceof Event.LineupLoaded) {
      if (((Event.LineupLoaded) event).lineup instanceof Lineup.TimetableUpdated) {
        Iterator<UserDetailItem> iterator = receiver.items.iterator();
        // index is the adapter position, because items is the same list the adapter was built
        // over. With header at 0, edit at 1 and artist header at 2, the first artist row is at 3
        // and gets notifyItemChanged(3).
        int index = 0;
        while (iterator.hasNext()) {
          int nextIndex = index + 1;
          if (iterator.next() instanceof UserDetailItem.ArtistItem) {
            RecyclerView recyclerView = receiver.recyclerView;
            if (recyclerView == null) {
              Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
              throw null;
            }
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
              adapter.notifyItemChanged(index);
            }
          }
          index = nextIndex;
        }
      }
    } else if (((event instanceof Event.Copied ? true : Intrinsics.areEqual(event, Event.Selected.INSTANCE)) ? true
        : Intrinsics.areEqual(event, Event.SignedIn.INSTANCE)) ? true : Intrinsics.areEqual(event, Event.Retried.INSTANCE)) {
      PublicUser userProfile = receiver.userProfile;
      // Rebuild only if the shown profile is the signed-in user (a null profile never matches a
      // non-null user id) or displayMode is 1.
      if (Intrinsics.areEqual(userProfile == null ? null : userProfile.id, state.user.id) || receiver.displayMode == 1) {
        User user = state.user;
        // The profile is replaced by a copy of the signed-in user's fields whose last field is
        // null, then items are rebuilt from it.
        receiver.updateItems(receiver.userProfile = new PublicUser(user.id, user.displayName, user.statusText, user.image, user.identities, null));
        RecyclerView recyclerView = receiver.recyclerView;
        if (recyclerView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
          throw null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
          // A full refresh is used because the row count can change, for example when the edit row
          // appears.
          adapter.notifyDataSetChanged();
        }
      }
    }
    return Unit.INSTANCE;
  }
}
