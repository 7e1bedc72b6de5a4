/*
 * Shows a user's profile as a scrolling list: a header, an edit row when it is the signed-in
 * user's own profile, and the user's artists resolved to lineup entries. onCreateView inflates the
 * binding and finds the refresh layout and list. onViewCreated subscribes to the store through
 * UserDetailFragment$RenderReference, reads the profile from the arguments, builds the adapter
 * over the shared items list and calls onRefresh to request the user's artists. Taps arrive
 * through the UserDetailListener methods, which dispatch open-URL actions, present an artist
 * detail or ask the activity to open the profile editor. onDestroyView releases the store
 * subscription and any pending request.
 */
package app.userdetail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiServices;
import artist.detail.ArtistDetailFragment;
import app.callbacks.MultiCallback;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Identity;
import com.solbevia.fespli.model.PublicUser;
import com.solbevia.fespli.model.User;
import app.databinding.UserDetailBinding;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.state2.DeepLink;
import app.state2.LineupItem;
import app.state2.LineupState;
import app.ticketorder.FragmentCallback;
import app.util.FragmentUtils;
import java.util.ArrayList;
import jp.co.renvibex.rsr.RSR.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import navigation.FragmentContainer;
import navigation.FragmentPresenter;
import app.host.TitledFragment;
import navigation.UserProfileEditor;
import app.state.Action;
import app.state.AppState;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.EmptyDisposable;
import app.rx.DisposableUtils;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.ui.SkipItemDecoration;
import app.questionnaire.ViewUtils;

public class UserDetailFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, TitledFragment, UserDetailListener {
  public static final Companion Companion;
  /**
   * Read by updateItems to build the artist rows; it starts empty, so until it holds artists only
   * the header and edit rows are built.
   */
  public ArrayList<Artist> artists;
  public Subscription disposable;
  /**
   * Starts at 2; the render callback rebuilds from the signed-in user regardless of the shown
   * profile only when this is 1.
   */
  public int displayMode;
  /**
   * Backing list handed to UserDetailAdapter and indexed by the render callback; it is final and
   * only mutated in place, so the adapter keeps seeing the current rows.
   */
  public final ArrayList<UserDetailItem> items;
  public RecyclerView recyclerView;
  /**
   * Holds the current artist request; each refresh disposes the previous one and replaces it.
   */
  public CompositeDisposable requestDisposables;
  public SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Comes from the arguments and may be replaced by the render callback with the signed-in user's
   * data.
   */
  public PublicUser userProfile;

  static {
    Companion = new Companion(null);
  }

  public UserDetailFragment() {
    this.items = new ArrayList<>();
    this.artists = new ArrayList<>();
    this.displayMode = 2;
  }

  @Override // app.host.TitledFragment
  public Integer getThemeColor() {
    // The default is invoked but its result is dropped; this always returns null.
    TitledFragment.DefaultImpls.getThemeColor(this);
    return null;
  }

  /**
   * Like the other social handlers: with no profile, no matching identity or no store it does
   * nothing, otherwise it dispatches an action to open the URL with the system opener.
   */
  @Override // app.userdetail.UserDetailListener
  public void onTwitterClick() {
    PublicUser userProfile = this.userProfile;
    String url = null;
    if (userProfile != null) {
      Identity identity = userProfile.getTwitterIdentity();
      if (identity != null) {
        url = identity.url;
      }
    }
    if (url == null) {
      return;
    }
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
      store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
    }
  }

  @Override // app.userdetail.UserDetailListener
  public void onInstagramClick() {
    PublicUser userProfile = this.userProfile;
    String url;
    if (userProfile == null) {
      url = null;
    } else {
      // Instagram takes its URL from a direct getter instead of an Identity object.
      url = userProfile.getInstagramUrl();
    }
    if (url == null) {
      return;
    }
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
      store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
    }
  }

  @Override // app.userdetail.UserDetailListener
  public void onSpotifyClick() {
    PublicUser userProfile = this.userProfile;
    String url = null;
    if (userProfile != null) {
      Identity identity = userProfile.getSpotifyIdentity();
      if (identity != null) {
        url = identity.url;
      }
    }
    if (url == null) {
      return;
    }
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
      store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
    }
  }

  /**
   * The "user_profile_id" key holds a parcelable PublicUser, not an id. Without arguments or that
   * key userProfile becomes null, and then onRefresh sends no request and the social handlers do
   * nothing.
   */
  public void loadArguments() {
    Bundle arguments = getArguments();
    PublicUser publicUser = null;
    if (arguments != null) {
      publicUser = (PublicUser) arguments.getParcelable("user_profile_id");
    }
    this.userProfile = publicUser;
  }

  /**
   * Disposing the old request first means only the newest artist request can deliver results.
   */
  @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
  public void onRefresh() {
    CompositeDisposable oldDisposables = this.requestDisposables;
    if (oldDisposables != null) {
      DisposableUtils.dispose(oldDisposables);
    }
    CompositeDisposable disposables = this.requestDisposables = new CompositeDisposable();
    // Starts as a disposable that is never active, so the new composite gets an entry even when
    // the store, api or profile is missing and no request is sent.
    Disposable request = EmptyDisposable.NEVER;
    Store store = FragmentUtils.getStore(this);
    ApiServices api = null;
    if (store != null) {
      AppState appState = (AppState) store.state;
      if (appState != null) {
        api = appState.api;
      }
    }
    if (api != null) {
      PublicUser publicUser = this.userProfile;
      if (publicUser != null) {
        // Results go to MultiCallback and errors to FragmentCallback; the profile captured here is
        // passed along with the callback.
        request = ViewUtils.applySchedulers(api.artistApi.getUserArtists(publicUser.id)).subscribe(new MultiCallback(this, publicUser, 22), new FragmentCallback(this, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer());
      }
    }
    disposables.add(request);
  }

  @Override // app.userdetail.UserDetailListener
  public void onFacebookClick() {
    PublicUser userProfile = this.userProfile;
    String url = null;
    if (userProfile != null) {
      Identity identity = userProfile.getFacebookIdentity();
      if (identity != null) {
        url = identity.url;
      }
    }
    if (url == null) {
      return;
    }
    Store store = FragmentUtils.getStore(this);
    if (store != null) {
      store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
    }
  }

  /**
   * Rebuilds items in place: header, edit row if own profile, artist header if artists is
   * non-empty, then one ArtistItem per artist found in the lineup. Artists that are null, lack an
   * id or are not found are dropped, so for an own profile with artists A (id 5, in lineup), B (no
   * id) and C (id 9, not in lineup) the rows are Header, Edit, ArtistHeader, ArtistItem(A), four
   * in all.
   */
  public final void updateItems(PublicUser user) {
    this.items.clear();
    this.items.add(new UserDetailItem.HeaderItem(user));
    String userId = user.id;
    Store store = FragmentUtils.getStore(this);
    AppState appState;
    User currentUser;
    String currentUserId;
    // Any missing link in store, state or user leaves currentUserId null.
    if (store != null && (appState = (AppState) store.state) != null && (currentUser = appState.user) != null) {
      currentUserId = currentUser.id;
    } else {
      currentUserId = null;
    }
    // Only the signed-in user's own profile can be edited
    if (Intrinsics.areEqual(userId, currentUserId)) {
      this.items.add(UserDetailItem.EditItem.instance);
    }
    if (!this.artists.isEmpty()) {
      this.items.add(UserDetailItem.ArtistHeaderItem.instance);
    }
    ArrayList<LineupItem> lineupItems = new ArrayList<>();
    for (Artist artist : this.artists) {
      Integer artistId;
      if (artist == null) {
        artistId = null;
      } else {
        artistId = artist.id;
      }
      LineupItem lineupItem;
      if (artistId != null) {
        int id = artistId;
        // The store and lineup are looked up again for each artist; any missing link skips that
        // artist.
        Store itemStore = FragmentUtils.getStore(this);
        if (itemStore != null) {
          AppState itemState = (AppState) itemStore.state;
          if (itemState != null) {
            LineupState lineup = itemState.lineup;
            if (lineup != null) {
              lineupItem = lineup.findItemByArtistId(id);
            } else {
              lineupItem = null;
            }
          } else {
            lineupItem = null;
          }
        } else {
          lineupItem = null;
        }
      } else {
        lineupItem = null;
      }
      if (lineupItem != null) {
        lineupItems.add(lineupItem);
      }
    }
    ArrayList<UserDetailItem> items = this.items;
    // The size of lineupItems is used as the initial capacity, since each lineup item yields
    // exactly one row.
    ArrayList<UserDetailItem> artistItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineupItems, 10));
    for (LineupItem lineupItem : lineupItems) {
      artistItems.add(new UserDetailItem.ArtistItem(lineupItem));
    }
    items.addAll(artistItems);
  }

  @Override // androidx.fragment.app.Fragment
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Colors come from the store state and are null when there is no store or state. This must run
    // before onViewCreated and the render callback, which throw if recyclerView or
    // swipeRefreshLayout is unset.
    UserDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_detail, container, false);
    Store store = FragmentUtils.getStore(this);
    Colors colors = null;
    if (store != null) {
      AppState appState = (AppState) store.state;
      if (appState != null) {
        colors = appState.colors;
      }
    }
    binding.setColors(colors);
    View containerLayout = binding.getRoot();
    this.swipeRefreshLayout = (SwipeRefreshLayout) containerLayout.findViewById(R.id.user_detail_swipe_refresh_layout);
    View findViewById = containerLayout.findViewById(R.id.user_detail_recycler_view);
    this.recyclerView = (RecyclerView) findViewById;
    return containerLayout;
  }

  /**
   * Opens the artist detail for the tapped lineup item under the tag "artist_detail": through this
   * fragment if it is a FragmentContainer, else through a parent that is one, else nothing
   * happens.
   */
  @Override // app.userdetail.UserDetailListener
  public void onArtistClick(LineupItem value) {
    ArtistDetailFragment fragment = new ArtistDetailFragment();
    fragment.setLineupItem(value, 0);
    boolean isContainer = this instanceof FragmentContainer;
    FragmentPresenter parentPresenter = null;
    FragmentPresenter presenter;
    if (isContainer) {
      presenter = (FragmentContainer) this;
    } else {
      presenter = null;
    }
    if (presenter == null) {
      Fragment parentFragment = getParentFragment();
      if (parentFragment instanceof FragmentContainer) {
        parentPresenter = (FragmentContainer) parentFragment;
      }
      if (parentPresenter == null) {
        return;
      }
      parentPresenter.showDetail(fragment, "artist_detail");
      return;
    }
    presenter.showDetail(fragment, "artist_detail");
  }

  @Override // app.host.TitledFragment
  public String getTitle() {
    Context context = getContext();
    // Null while the fragment has no context.
    return context == null ? null : ViewUtils.getLocalizedString(context, "user_detail_title");
  }

  @Override // app.userdetail.UserDetailListener
  public void onEditClick() {
    FragmentActivity activity = getActivity();
    UserProfileEditor editor;
    // Only an activity that implements UserProfileEditor can open the editor; otherwise the tap is
    // ignored.
    if (activity instanceof UserProfileEditor) {
      editor = (UserProfileEditor) activity;
    } else {
      editor = null;
    }
    if (editor != null) {
      editor.showUserEdit();
    }
  }

  @Override // androidx.fragment.app.Fragment
  public void onDestroyView() {
    super.onDestroyView();
    // Unsubscribing stops render callbacks once the view is gone, and nulling the field keeps a
    // later onViewCreated from unsubscribing it again.
    Subscription subscription = this.disposable;
    if (subscription != null) {
      subscription.unsubscribe();
    }
    this.disposable = null;
    // Cancels any in-flight artist request for the destroyed view.
    CompositeDisposable disposables = this.requestDisposables;
    if (disposables != null) {
      DisposableUtils.dispose(disposables);
    }
    this.requestDisposables = null;
  }

  @Override // androidx.fragment.app.Fragment
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Any earlier subscription is dropped first, so only one render subscription is live at a
    // time.
    Subscription subscription = this.disposable;
    if (subscription != null) {
      subscription.unsubscribe();
    }
    Store store = FragmentUtils.getStore(this);
    // Without a store, no render callbacks arrive and disposable stays null.
    this.disposable = store == null ? null : store.subscribe(new UserDetailFragment$RenderReference(this));
    loadArguments();
    Context viewContext = view.getContext();
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(viewContext);
    ArrayList<UserDetailItem> arrayList = this.items;
    // The adapter gets the same items list that updateItems and the render callback mutate, plus
    // this fragment as its listener.
    UserDetailAdapter adapter = new UserDetailAdapter(arrayList, this);
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    recyclerView.setHasFixedSize(true);
    Context context = recyclerView.getContext();
    // The header, edit and artist-header
    // holders implement SkipItemDecoration.SkippedViewHolder.
    DividerItemDecoration skipItemDecoration = new SkipItemDecoration(context, DividerItemDecoration.VERTICAL);
    Context context2 = recyclerView.getContext();
    Drawable line = ViewUtils.getDividerDrawable(context2);
    // The custom divider is used only if one is available; otherwise the decoration keeps its
    // default drawable.
    if (line != null) {
      skipItemDecoration.setDrawable(line);
    }
    recyclerView.addItemDecoration(skipItemDecoration);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);
    SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
    if (swipeRefreshLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
      throw null;
    }
    swipeRefreshLayout.setOnRefreshListener(this);
    // Called once here for the initial load, after the adapter is attached; later loads come from
    // swipe-to-refresh.
    onRefresh();
  }

  @Override // app.userdetail.UserDetailListener
  public void onLikeClick(LineupItem value) {
  }

  public static final class Companion {
    /**
     * Holds no members; only the static Companion field creates an instance.
     */
    public Companion(DefaultConstructorMarker $constructor_marker) {
    }
  }
}
