/*
 * Bridges store notifications to the user list screen. The store calls invoke with each event and
 * the new application state, and this updates the bound UserListFragment's refresh spinner and
 * user rows. Only UserListLoaded events are acted on, and Unit is returned in every case. For a
 * fetched result, the list is looked up by id in the state and rebuilt with followees first, then
 * users, and the adapter is told that all of its data changed.
 */
package userlist;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.state.AppState;
import app.state.Event;
import app.state.UserFetchState;
import app.state2.UserList;

import com.solbevia.fespli.model.PublicUser;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderReference extends FunctionReferenceImpl implements Function2 {
   @Override
   public Object invoke(Object first, Object second) {
      Event event = (Event) first;
      AppState state = (AppState) second;
      Intrinsics.checkNotNullParameter(event, "p0");
      Intrinsics.checkNotNullParameter(state, "p1");
      // receiver is the fragment given to the constructor. Its views are only assigned in
      // onCreateView, so an event that arrives before then throws the uninitialized-property
      // exception.
      UserListFragment receiver = (UserListFragment)this.receiver;
      UserListFragment.Companion companion = UserListFragment.Companion;
      Objects.requireNonNull(receiver);
      if (event instanceof Event.UserListLoaded) {
         UserFetchState fetchState = ((Event.UserListLoaded)event).userList;
         if (fetchState instanceof UserFetchState.Fetching) {
            SwipeRefreshLayout refreshLayout = receiver.swipeRefreshLayout;
            if (refreshLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
               throw null;
            }

            refreshLayout.setRefreshing(true);
         } else if (fetchState instanceof UserFetchState.Fetched) {
            // The event carries only an id, and the lists themselves come from the state map. If
            // there is no entry for the id, the current rows are left as they are and only the
            // spinner is stopped.
            UserList userList = state.userList.userListOf.get(((UserFetchState.Fetched)fetchState).id);
            if (userList != null) {
               // The list is cleared and refilled in place because the adapter holds this same
               // ArrayList object; assigning a new list would leave the adapter showing the old
               // rows.
               receiver.users.clear();
               ArrayList target = receiver.users;
               Iterable followees = userList.followees;
               // collectionSizeOrDefault presizes the list to the source's size when the source is
               // a Collection, and to 10 otherwise.
               ArrayList followeeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(followees, 10));
               for (PublicUser user : (Iterable<PublicUser>) followees) {
                  followeeItems.add(new ListItem.Followee(user));
               }

               // Followee rows are appended before user rows, so followees appear at the top of
               // the list.
               target.addAll(followeeItems);
               target = receiver.users;
               Iterable users = userList.users;
               ArrayList userItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
               for (PublicUser user : (Iterable<PublicUser>) users) {
                  userItems.add(new ListItem.User(user));
               }

               target.addAll(userItems);
               RecyclerView list = receiver.recyclerView;
               if (list == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                  throw null;
               }

               RecyclerView.Adapter adapter = list.getAdapter();
               if (adapter != null) {
                  // Every row may have changed, so the whole data set is signalled; if no adapter
                  // is attached yet, nothing is notified.
                  adapter.notifyDataSetChanged();
               }

               SwipeRefreshLayout refreshLayout = receiver.swipeRefreshLayout;
               if (refreshLayout == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                  throw null;
               }

               refreshLayout.setRefreshing(false);
            }

            SwipeRefreshLayout refreshLayout = receiver.swipeRefreshLayout;
            if (refreshLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
               throw null;
            }

            refreshLayout.setRefreshing(false);
         } else if (fetchState instanceof UserFetchState.FailedToFetch) {
            SwipeRefreshLayout refreshLayout = receiver.swipeRefreshLayout;
            if (refreshLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
               throw null;
            }

            refreshLayout.setRefreshing(false);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Describes this object as the two-argument render member of UserListFragment, bound to the
    * given receiver, so the store gets a callable tied to that fragment.
    */
   public RenderReference(Object receiver) {
      super(2, receiver, UserListFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
   }
}
