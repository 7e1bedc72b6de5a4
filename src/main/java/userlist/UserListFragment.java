/*
 * Shows the users of one list, selected by a TimetableKey, with pull-to-refresh and loading more
 * at the end of the scroll. onCreateView finds the RecyclerView and SwipeRefreshLayout.
 * onViewCreated subscribes to the store, wires the adapter over the shared users list and
 * dispatches a Load. Store events come back through RenderReference, which refills that list.
 * onStart and onStop attach and detach an end-of-list listener that dispatches Fetch, and
 * onDestroyView drops the subscription. Row taps either open a social link through an OpenUrl
 * action or hand a user detail screen to the parent fragment.
 */
package userlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ViewFinder;
import app.databinding.RecyclerSwipeBaseBinding;
import app.host.BaseFragment;
import app.host.FragmentResultCallback;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state.UserListAction;
import app.state2.DeepLink;
import app.state2.TimetableKey;
import app.ui.EndReachedScrollListener;
import app.ui.SkipItemDecoration;
import app.userdetail.UserDetailFragment;
import app.util.FragmentUtils;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.PublicUser;

import java.util.ArrayList;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, TitledFragment, UserListListener {
   public static final UserListFragment.Companion Companion = new UserListFragment.Companion((DefaultConstructorMarker)null);
   /**
    * Which list to show. It defaults to TimetableKey.AllTimetablesKey and is replaced in
    * onViewCreated when a "user_list_id" argument is present.
    */
   public TimetableKey listId;
   /**
    * Store subscription that delivers render calls; it is kept so it can be cancelled before
    * resubscribing and when the view is destroyed.
    */
   public Subscription subscription;
   /**
    * End-of-list listener currently attached to recyclerView; onStop sets it to null.
    */
   public RecyclerView.OnScrollListener scrollListener;
   /**
    * Row list owned by this fragment and shared by reference with the adapter; RenderReference
    * rewrites it in place.
    */
   public ArrayList<ListItem> users;
   /**
    * Assigned in onCreateView; each later access checks it and throws if it was never assigned.
    */
   public RecyclerView recyclerView;
   public SwipeRefreshLayout swipeRefreshLayout;

   public UserListFragment() {
      this.listId = TimetableKey.AllTimetablesKey.INSTANCE;
      this.users = new ArrayList<>();
   }

   @Override
   public String getTitle() {
      return FragmentUtils.getLocalizedString(this, "user_list_title");
   }

   @Override
   public Integer getMenuResId() {
      return R.id.menu_user_edit;
   }

   @Override
   public void onRefresh() {
      this.dispatchRefresh();
   }

   /**
    * Asks the store to load the current listId; without a store, nothing is dispatched.
    */
   public final void dispatchRefresh() {
      Store store = FragmentUtils.getStore(this);
      if (store != null) {
         store.dispatch(new Action.UserList(new UserListAction.Load(this.listId)));
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RecyclerSwipeBaseBinding binding = (RecyclerSwipeBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
              R.layout.fragment_user_list, container, false);
      Store store = FragmentUtils.getStore(this);
      AppState state;
      Colors colors;
      // Colors come from the store's state when both the store and its state exist; otherwise the
      // binding receives null.
      if (store != null && (state = (AppState) store.state) != null) {
         colors = state.colors;
      } else {
         colors = null;
      }

      binding.setColors(colors);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      // Without an attached activity, the views are not looked up and both view fields stay unset,
      // so onViewCreated would then throw on first use.
      if (this.getActivity() == null) {
         return root;
      } else {
         View found = root.findViewById(R.id.user_list_recycler_view);
         Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.user_list_recycler_view)");
         this.recyclerView = (RecyclerView)found;
         found = root.findViewById(R.id.user_list_swipe_refresh_layout);
         Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.user…ist_swipe_refresh_layout)");
         this.swipeRefreshLayout = (SwipeRefreshLayout)found;
         Integer primaryColor = ViewFinder.resolveColorAttr(root, "v.context", "colorPrimary");
         // A missing colorPrimary attribute falls back to the color value 0.
         int primary = primaryColor == null ? 0 : primaryColor;
         SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
         if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
         } else {
            // The primary color is passed three times, so the spinner cycles through a single
            // color.
            refreshLayout.setColorSchemeColors(new int[]{primary, primary, primary});
            return root;
         }
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Any earlier subscription is dropped first, so a re-created view is not rendered twice for
      // each event.
      Subscription oldSubscription = this.subscription;
      if (oldSubscription != null) {
         oldSubscription.unsubscribe();
      }

      Store store = FragmentUtils.getStore(this);
      // RenderReference binds this fragment, so store events drive its render until the
      // subscription is cancelled.
      this.subscription = store == null ? null : store.subscribe(new RenderReference(this));
      Context context = view.getContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      // The adapter receives this.users itself, which is the list RenderReference clears and
      // refills.
      UserListAdapter adapter = new UserListAdapter(this.users, this);
      RecyclerView list = this.recyclerView;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      } else {
         list.setHasFixedSize(false);
         Context listContext = list.getContext();
         Intrinsics.checkNotNullExpressionValue(listContext, "context");
         // A divider decoration is added only when ViewUtils supplies a drawable.
         Drawable divider = ViewUtils.getDividerDrawable(listContext);
         if (divider != null) {
            Context decorationContext = list.getContext();
            Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
            DividerItemDecoration decoration = new SkipItemDecoration(decorationContext, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(divider);
            list.addItemDecoration(decoration);
         }

         list.setLayoutManager(layoutManager);
         list.setAdapter(adapter);
         SwipeRefreshLayout refreshLayout = this.swipeRefreshLayout;
         if (refreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
         } else {
            refreshLayout.setOnRefreshListener(this);
            TimetableKey argumentKey = null;
            Bundle arguments = this.getArguments();
            if (arguments != null) {
               // When the argument key is present, it overrides listId before the first load, so
               // the initial Load targets the requested list.
               argumentKey = (TimetableKey) arguments.getParcelable("user_list_id");
            }

            if (argumentKey != null) {
               this.listId = argumentKey;
            }

            // First load for this view; later loads come from pull-to-refresh and from reaching
            // the end of the list.
            this.dispatchRefresh();
         }
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      Subscription current = this.subscription;
      if (current != null) {
         current.unsubscribe();
      }

      // Set to null so a later onViewCreated does not unsubscribe it a second time.
      this.subscription = null;
   }

   @Override
   public void onStart() {
      super.onStart();
      // Removes the listener left from an earlier start, so at most one end-of-list listener is
      // attached.
      RecyclerView.OnScrollListener listener = this.scrollListener;
      if (listener != null) {
         RecyclerView list = this.recyclerView;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
         }

         list.removeOnScrollListener(listener);
      }

      RecyclerView list = this.recyclerView;
      if (list == null) {
         Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
         throw null;
      } else {
         RecyclerView.LayoutManager manager = list.getLayoutManager();
         LinearLayoutManager layoutManager;
         if (manager instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) manager;
         } else {
            layoutManager = null;
         }

         // Without a LinearLayoutManager, no end-of-list loading is set up and scrollListener
         // keeps its previous value.
         if (layoutManager == null) {
            return;
         } else {
            // Loads the next page when the end of the list is reached.
            EndReachedScrollListener endListener = new EndReachedScrollListener(layoutManager, new Function0() {
               // Runs when the end of the list is reached and dispatches Fetch for the current
               // listId, unlike the Load used by refresh.
               public final Object invoke() {
                  Store store = FragmentUtils.getStore(UserListFragment.this);
                  if (store != null) {
                     store.dispatch(new Action.UserList(new UserListAction.Fetch(UserListFragment.this.listId)));
                  }

                  return Unit.INSTANCE;
               }
            });
            RecyclerView target = this.recyclerView;
            if (target == null) {
               Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
               throw null;
            } else {
               target.addOnScrollListener(endListener);
               // Kept so that onStop, or the next onStart, can remove exactly this listener.
               this.scrollListener = endListener;
            }
         }
      }
   }

   @Override
   public void onStop() {
      super.onStop();
      RecyclerView.OnScrollListener listener = this.scrollListener;
      if (listener != null) {
         RecyclerView list = this.recyclerView;
         if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
         }

         list.removeOnScrollListener(listener);
      }

      // Set to null so the next onStart does not try to remove it again.
      this.scrollListener = null;
   }

   @Override
   public void onTwitterClick(ListItem item) {
      // Twitter, Facebook and Spotify links use the identity's id as the URL; if there is no
      // identity or no id, the tap does nothing.
      Identity identity = item.getUser().getTwitterIdentity();
      String url;
      if (identity == null) {
         url = null;
      } else {
         url = identity.id;
      }

      if (url == null) {
         return;
      }

      Store store = FragmentUtils.getStore(this);
      if (store != null) {
         // The link is opened with DeepLink.Opener.SYSTEM; without a store, nothing is dispatched.
         store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
      }
   }

   @Override
   public void onFacebookClick(ListItem item) {
      Identity identity = item.getUser().getFacebookIdentity();
      String url;
      if (identity == null) {
         url = null;
      } else {
         url = identity.id;
      }

      if (url == null) {
         return;
      }

      Store store = FragmentUtils.getStore(this);
      if (store != null) {
         store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
      }
   }

   @Override
   public void onInstagramClick(ListItem item) {
      // Instagram supplies a ready URL rather than an identity; a null URL makes the tap do
      // nothing.
      String url = item.getUser().getInstagramUrl();
      if (url == null) {
         return;
      }

      Store store = FragmentUtils.getStore(this);
      if (store != null) {
         store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
      }
   }

   @Override
   public void onSpotifyClick(ListItem item) {
      Identity identity = item.getUser().getSpotifyIdentity();
      String url;
      if (identity == null) {
         url = null;
      } else {
         url = identity.id;
      }

      if (url == null) {
         return;
      }

      Store store = FragmentUtils.getStore(this);
      if (store != null) {
         store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
      }
   }

   @Override
   public void onUserClick(ListItem item) {
      Fragment fragment = new UserDetailFragment();
      PublicUser user = item.getUser();
      Intrinsics.checkNotNullParameter(user, "item");
      Bundle bundle = new Bundle();
      // The detail screen receives the whole PublicUser under "user_profile_id".
      bundle.putParcelable("user_profile_id", user);
      fragment.setArguments(bundle);
      Fragment parentFragment = this.getParentFragment();
      FragmentResultCallback listener;
      // Navigation goes to a parent BaseFragment through onFragmentResult with the tag
      // "user_detail"; with any other parent, the tap is ignored.
      if (parentFragment instanceof BaseFragment) {
         listener = (BaseFragment) parentFragment;
      } else {
         listener = null;
      }

      if (listener != null) {
         listener.onFragmentResult(fragment, "user_detail");
      }

   }

   /**
    * Empty companion holder; its marker argument is ignored.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
