/*
 * Hosts the admission flow in a child container: it picks the first child screen from the
 * admission model and stacks later screens on top. On a fresh view it shows either the agreement
 * screen or the registration screen, based on the target and on stored tickets or answers.
 * Agreeing then pushes either a ticket screen that carries the auth type or the registration
 * screen. The toolbar title and the options menu follow whichever child currently sits in the
 * container, and changes to the child back stack ask a MainActivity host to refresh its toolbar.
 * The store subscription is replaced on each view creation and released in onDestroyView.
 */
package admission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.agreement.AgreementFragment;
import app.agreement.AgreementListener;
import app.camera.AuthNavigator;
import app.help.HelpListFragment2;
import app.host.MainStore;
import app.host.FragmentResultCallback;
import app.host.MainActivity;
import app.host.TitledFragment;
import app.host.ToolbarHost;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.state2.Customer;
import app.state2.DeepLink;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.menu.MenuItemTintHelper;
import app.drarelio.DrareLioAuthFragment;
import app.drarelio.DrareLioFragment;
import app.drarelio.DrareLioTicketsFragment;
import app.util.FragmentUtils;

import com.solbevia.fespli.FespliApplication;
import com.solbevia.fespli.model.AdmissionTarget;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.reservation.DrareLioAuthType;

import identifier.ActionBarUtils;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AdmissionFragment extends Fragment implements FragmentResultCallback, TitledFragment, ToolbarHost, FragmentManager.OnBackStackChangedListener, AgreementListener {
    public static final int NO_ID = 0;
    /**
     * Set in onViewCreated and cleared in onDestroyView; it is null when no store was found or no
     * view exists.
     */
    public Subscription subscription;

    /**
     * Reaches the model through the application object and returns null when there is none, so
     * every caller must null-check.
     */
    public final AdmissionModel getAdmissionModel() {
        FespliApplication fespliApplication = FragmentUtils.getFespliApplication(this);
        return fespliApplication == null ? null : fespliApplication.admissionModel;
    }

    /**
     * Does nothing without a model; otherwise it stores a copy of the result, so the caller's own
     * object is not what ends up in the store.
     */
    public final void saveQuestionnaireResult(QuestionnaireResult result) {
        AdmissionModel admissionModel = getAdmissionModel();
        if (admissionModel != null) {
            QuestionnaireResult copied = QuestionnaireResult.copy$default(result, 0, null, null, null, false, 15);
            admissionModel.store.state.stores.questionnaireResults.save(copied);
            // Dispatching after the save lets any handler of QuestionnaireSaved read the new
            // result from state.
            admissionModel.store.dispatch(Action.QuestionnaireSaved.INSTANCE);
        }
    }

    /**
     * The title comes from the current child when it implements TitledFragment, and otherwise from
     * this fragment's own title. Invalidating the options menu makes onPrepareOptionsMenu run
     * again, so the items match the child now in the container.
     */
    @Override
    public void setupToolbar(Toolbar toolbar, ActionBar actionBar, LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(actionBar, "actionBar");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActionBarUtils.attachToolbar(actionBar, toolbar);
        Fragment currentChildFragment = getChildFragmentManager().findFragmentById(R.id.admission_child_container);
        TitledFragment titledFragment = currentChildFragment instanceof TitledFragment ? (TitledFragment) currentChildFragment : null;
        ActionBarUtils.setTitle(actionBar, titledFragment != null ? titledFragment.getTitle() : this.getTitle());
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    /**
     * Menu visibility depends on the child in the container, and no item is changed if no
     * admission model is found.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        AdmissionModel admissionModel = ViewUtils.findAdmissionModel(context);
        if (admissionModel == null) {
            return;
        }

        int size = menu.size();
        for (int index = 0; index < size; ++index) {
            MenuItem item = menu.getItem(index);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(index)");
            Context itemContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "requireContext()");
            // Every inflated item is tinted first, including items that are hidden just below.
            MenuItemTintHelper.tint(item, itemContext, "navigationBarTint");
        }

        // The generic help item is always hidden here; only the admission-specific help item can
        // be shown.
        menu.findItem(R.id.menu_help).setVisible(false);

        Fragment fragment = this.getChildFragmentManager().findFragmentById(R.id.admission_child_container);

        // A registration child shows the plus item only for a TICKET target. The three DrareLio
        // screens hide plus. Any other child, or no child at all, hides both items and returns
        // early. Only the first two cases reach the final line and show the admission help item.
        if (fragment instanceof AdmissionRegistrationFragment) {
            menu.findItem(R.id.menu_plus).setVisible(admissionModel.target == AdmissionTarget.TICKET);
        } else if (!(fragment instanceof DrareLioFragment) &&
                !(fragment instanceof DrareLioAuthFragment) &&
                !(fragment instanceof DrareLioTicketsFragment)) {
            menu.findItem(R.id.menu_plus).setVisible(false);
            menu.findItem(R.id.menu_admission_help).setVisible(false);
            return;
        } else {
            menu.findItem(R.id.menu_plus).setVisible(false);
        }

        menu.findItem(R.id.menu_admission_help).setVisible(true);
    }

    /**
     * The store subscription is swapped on every view creation, and the first child is chosen only
     * when there is no saved state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Unsubscribing the earlier subscription first keeps at most one active when the view is
        // rebuilt.
        Subscription previous = this.subscription;
        if (previous != null) {
            previous.unsubscribe();
        }
        Store store = FragmentUtils.getStore(this);
        // 状態の変化に対して行う描画処理はない
        this.subscription = store == null ? null : store.subscribe((event, state) -> Unit.INSTANCE);

        // After a restore the child FragmentManager already holds the restored child, so replacing
        // it would restart the flow.
        if (savedInstanceState == null) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            AdmissionModel admissionModel = ViewUtils.findAdmissionModel(context);
            if (admissionModel != null) {
                // 登録済みのチケットや回答がなければ同意画面から始める
                Fragment fragment;
                // For example, a TICKET target with no stored tickets starts at the agreement
                // screen. Any other target goes straight to registration once the guest has an
                // answer to any of its questionnaires.
                switch (admissionModel.target) {
                    case TICKET:
                        if (admissionModel.store.state.tickets.isEmpty()) {
                            fragment = admissionModel.createIntroductionFragment();
                            break;
                        }
                        fragment = new AdmissionRegistrationFragment();
                        break;
                    default:
                        if (admissionModel.hasAnyAnswers(Customer.GuestCustomer.INSTANCE)) {
                            fragment = new AdmissionRegistrationFragment();
                            break;
                        }
                        fragment = admissionModel.createIntroductionFragment();
                        break;
                }
                FragmentUtils.replaceFragment(this, R.id.admission_child_container, fragment, false);
            }
        }
    }

    /**
     * A TICKET target pushes the DrareLio screen with the model's auth type under "auth_type".
     * Every other target pushes the registration screen. Both are tagged "REGISTRATION".
     */
    @Override
    public void onAgreeClicked(AgreementFragment agree) {
        AdmissionModel admissionModel = this.getAdmissionModel();
        if (admissionModel == null) {
            return;
        }

        switch (admissionModel.target) {
            case TICKET: {
                Fragment fragment = new DrareLioFragment();
                DrareLioAuthType authType = admissionModel.authType;
                // Throws when the model's auth type is null, before any fragment is pushed.
                Intrinsics.checkNotNullParameter(authType, "authType");
                Bundle bundle = new Bundle();
                bundle.putParcelable("auth_type", authType);
                fragment.setArguments(bundle);
                onFragmentResult(fragment, "REGISTRATION");
                break;
            }
            default:
                onFragmentResult(new AdmissionRegistrationFragment(), "REGISTRATION");
                break;
        }
    }

    /**
     * Always returns null; the result of the default implementation is discarded.
     */
    @Override
    public Integer getTitleImageResId() {
        TitledFragment.DefaultImpls.getTitleImageResId(this);
        return null;
    }

    /**
     * Looked up by the string key "admission_title"; it is used when the current child has no
     * title of its own.
     */
    @Override
    public String getTitle() {
        return FragmentUtils.getStringByKey(this, "admission_title");
    }

    /**
     * Only a MainActivity host is refreshed; a null context or another kind of host is ignored.
     */
    @Override
    public void onBackStackChanged() {
        Context context = getContext();
        if (context instanceof MainActivity) {
            ((MainActivity) context).updateToolbar();
        }
    }

    /**
     * Inflates every item; which ones show is decided later in onPrepareOptionsMenu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.option_admission, menu);
    }

    /**
     * Without an activity the view is still returned, but the back-stack listener and the options
     * menu are not set up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(R.layout.fragment_admission, container, false);
        if (this.getActivity() == null) {
            return v;
        }
        this.getChildFragmentManager().addOnBackStackChangedListener(this);
        this.setHasOptionsMenu(true);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription current = this.subscription;
        if (current != null) {
            current.unsubscribe();
        }
        this.subscription = null;
    }

    /**
     * Both admission items return true and so consume the click; any other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        if (itemId == R.id.menu_plus) {
            DeepLink.Companion companion = DeepLink.Companion;
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // A null deep link still consumes the click without navigating, and navigation also
            // needs a store.
            DeepLink deepLink = companion.fromPath("ticket_registration", context);
            if (deepLink == null) {
                return true;
            }
            MainStore store = FragmentUtils.getStore(this);
            if (store != null) {
                AuthNavigator.navigate(deepLink, store);
            }
            return true;
        }
        if (itemId == R.id.menu_admission_help) { //ヘルプ
            onFragmentResult(new HelpListFragment2(), "help_list");
            return true;
        }
        return false;
    }

    /**
     * Back handling is left wholly to the ToolbarHost default.
     */
    @Override
    public boolean onBackPressed() {
        return ToolbarHost.DefaultImpls.onBackPressed(this);
    }

    /**
     * The agreement result and the help menu item both push screens through here into the same
     * container that setupToolbar and onPrepareOptionsMenu inspect.
     */
    @Override
    public void onFragmentResult(Fragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentUtils.addFragment(this, R.id.admission_child_container, fragment, tag);
    }
}
