/*
 * Shows the signed-in user's profile on top of UserDetailFragment. loadArguments copies the
 * current user out of the MainStore state into the inherited userProfile field. Child screens
 * opened through showDetail or onFragmentResult replace the content of the user_detail_frame
 * container. onCreate registers the fragment on its child back stack, so each push or pop asks the
 * hosting MainActivity, when there is one, to refresh the toolbar. configureToolbar takes its
 * title from whichever child sits in that frame, and back presses go to
 * BackStackHelper.popChildBackStack.
 */
package profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Intrinsics;

import com.solbevia.fespli.model.PublicUser;
import com.solbevia.fespli.model.User;

import app.questionnaire.ViewUtils;

import app.host.BaseFragment;
import app.host.BaseFragment.BackStackHelper;
import app.host.MainActivity;
import app.host.TitledFragment;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.DeepLink;

import app.host.MainStore;

import app.state.AppState;

import identifier.ActionBarUtils;

import app.userdetail.UserDetailFragment;

import navigation.FragmentContainer;

import app.util.FragmentUtils;

/**
 * A fragment for displaying the signed-in user's own profile.
 */
public final class ProfileFragment extends UserDetailFragment implements BaseFragment, FragmentManager.OnBackStackChangedListener, FragmentContainer {

  @Override
  public void loadArguments() {
    // If the store, its state or its user is missing, userProfile is left null rather than
    // throwing; otherwise the PublicUser is built field by field with its last argument null.
    MainStore store = FragmentUtils.findStore(this);
    AppState state;
    User user;
    PublicUser targetUser;
    if (store != null && (state = store.state) != null && (user = state.user) != null) {
      targetUser = new PublicUser(user.id, user.displayName, user.statusText, user.image, user.identities, null);
    } else {
      targetUser = null;
    }
    userProfile = targetUser;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this registration onBackStackChanged never runs, and the toolbar would keep the
    // previous child's title after a push or pop.
    getChildFragmentManager().addOnBackStackChangedListener(this);
    displayMode = 1;
  }

  @Override
  public void configureToolbar(final Toolbar toolbar, final ActionBar actionBar, final LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(toolbar, "toolbar");
    Intrinsics.checkNotNullParameter(actionBar, "actionBar");
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Context context = inflater.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "inflater.context");
    String title = ViewUtils.getLocalizedString(context, "my_profile_title");
    // With the fragment not added or no child in the frame, the localized my_profile_title stays;
    // a TitledFragment child supplies its own title; any other child yields a null title. The
    // isAdded check keeps the child manager from being queried too early.
    if (isAdded()) {
      Fragment child = getChildFragmentManager().findFragmentById(R.id.user_detail_frame);
      if (child != null) {
        if (child instanceof TitledFragment) {
          title = ((TitledFragment) child).getTitle();
        }
        else {
          title = null;
        }
      }
    }
    ActionBarUtils.setTitle(actionBar, title);
    ActionBarUtils.showUpButton(actionBar);
    Activity activity = getActivity();
    if (activity != null) {
      // Asks the activity to recreate its options menu once the toolbar has been set up.
      activity.invalidateOptionsMenu();
    }
  }

  @Override
  public int getInitialPosition() {
    BackStackHelper.returnsZero(this);
    return 0;
  }

  @Override
  public boolean isBackHandled() {
    BackStackHelper.returnsFalse(this);
    return false;
  }

  @Override
  public void onPageChanged(final DeepLink uri) {
  }

  @Override
  public void onBackStackChanged() {
    Context context = getContext();
    if (context instanceof MainActivity) {
      ((MainActivity) context).updateToolbar();
    }
  }

  @Override
  public boolean onBackPressed() {
    // The back press counts as handled only when popChildBackStack reports true.
    return BackStackHelper.popChildBackStack(this);
  }

  @Override
  public void showDetail(final Fragment fragment, final java.lang.String tag) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(tag, "tag");
    FragmentUtils.replaceChild(this, R.id.user_detail_frame, fragment, tag);
  }

  @Override
  public void onFragmentResult(final Fragment fragment, final String tag) {
    // A child asking its BaseFragment parent for a screen gets it in the detail frame.
    showDetail(fragment, tag);
  }
}
