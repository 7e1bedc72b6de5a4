/*
 * Hosts a questionnaire in a non-cancelable dialog whose pages are child fragments placed in one
 * container and kept on the child back stack. onAttach builds a QuestionnaireRouter from the
 * "questionnaire_id" argument and the store. onViewCreated shows or hides the toolbar by
 * questionnaire type and, on a fresh start, puts the router's first page in the container. Each
 * back-stack change refreshes the toolbar icon, title and optional right button from the current
 * page. The back key and the left button both pop one page, or dismiss the dialog when one entry
 * is left.
 */
package questionnaire3;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.QuestionnaireType;

import app.databinding.FragmentQuestionnaireBinding;

import app.util.FragmentUtils;

import app.host.MainStore;
import app.host.MainActivity;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.UninitializedPropertyAccessException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.state2.CustomerState;

import app.state.AppState;

import app.lifecycle.Store;

import kotlin.Pair;

import app.questionnaire.ViewUtils;

public final class QuestionnaireDialogFragment extends DialogFragment
        implements FragmentManager.OnBackStackChangedListener, View.OnClickListener,
        DialogInterface.OnKeyListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onAttach and stays null when no store is found. onViewCreated then adds no page, and
     * the toolbar falls back to its null cases.
     */
    public QuestionnaireRouter controller;
    public Toolbar toolbar;
    public ImageButton leftButton;
    public TextView titleTextView;
    public MaterialButton rightButton;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // Key events of the dialog window reach onKey. The dialog is made non-cancelable in
        // onStart, so onKey has to supply the back handling itself.
        onCreateDialog.setOnKeyListener((DialogInterface.OnKeyListener) this);
        return onCreateDialog;
    }

    @Override
    public void onBackStackChanged() {
        // Any push or pop of a page changes the icon, title and right button, so the whole toolbar
        // is rebuilt.
        updateToolbar();
    }

    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int n,
                         @Nullable final KeyEvent keyEvent) {
        boolean b = true;
        // Only key-down events of the back key count.
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN)
            b = false;
        if (b && n == KeyEvent.KEYCODE_BACK) {
            // One entry left means only the first page is on the stack, so popping would empty the
            // container. The dialog is dismissed instead.
            if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                dismiss();
            } else {
                getChildFragmentManager().popBackStack();
            }
            // Back key-downs are always consumed. Key-ups and other keys return false and fall
            // through to default handling.
            return true;
        }
        return false;
    }

    @Override
    public void onClick(@Nullable final View view) {
        final Integer value = view != null ? view.getId() : null;
        // The left button mirrors the back key: it dismisses on the last entry and otherwise pops
        // one page.
        if (value != null && value == R.id.quesitonnaire_left_button) {
            if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                dismiss();
            } else {
                getChildFragmentManager().popBackStack();
            }
        } else if (value != null && value == R.id.questionnaire_right_button) {
            // The right button asks the page now in the container to clear its choices. Pages that
            // are not a QuestionnaireChoicesView are left alone.
            final Fragment fragmentById = getChildFragmentManager().findFragmentById(R.id.questionnaire_container);
            final QuestionnaireChoicesView v = fragmentById instanceof QuestionnaireChoicesView
                    ? (QuestionnaireChoicesView) fragmentById : null;
            if (v != null) v.clearChoices();
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater,
                             @Nullable final ViewGroup viewGroup, final Bundle bundle) {
        final FragmentQuestionnaireBinding inflate = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_questionnaire,
                viewGroup,
                false);
        final MainStore store = FragmentUtils.getStore(this);
        // Colors come from the store's state, or null when there is no store or no state.
        inflate.setColors(store != null && store.getState() != null ? store.getState().getColors() : null);
        final View root = inflate.getRoot();
        root.findViewById(R.id.questionnaire_container);
        final View view2 = root.findViewById(R.id.questionnaire_toolbar);
        this.toolbar = (Toolbar) view2;
        final View view3 = root.findViewById(R.id.quesitonnaire_left_button);
        this.leftButton = (ImageButton) view3;
        final View view4 = root.findViewById(R.id.questionnaire_title);
        this.titleTextView = (TextView) view4;
        final View view5 = root.findViewById(R.id.questionnaire_right_button);
        this.rightButton = (MaterialButton) view5;
        // Registered for each view and removed in onDestroyView, so toolbar updates stop once the
        // view is gone.
        getChildFragmentManager().addOnBackStackChangedListener((FragmentManager.OnBackStackChangedListener) this);
        getLeftButton().setOnClickListener((View.OnClickListener) this);
        getRightButton().setOnClickListener((View.OnClickListener) this);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getChildFragmentManager().removeOnBackStackChangedListener(this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final QuestionnaireRouter controller = this.controller;
        if (controller == null) return;
        final Questionnaire questionnaire = controller.questionnaire;
        // Every type but SURVEY shows the toolbar. A missing questionnaire gives a null type,
        // which also counts as not SURVEY.
        final boolean b = (questionnaire != null ? questionnaire.type : null)
                != QuestionnaireType.SURVEY;
        if (b) {
            ViewUtils.show(this.getToolbar());
        } else {
            ViewUtils.hide(this.getToolbar());
        }
        // Only a fresh start adds the first page. After recreation, the child fragment manager
        // restores the pages it already holds.
        if (savedInstanceState == null)
            FragmentUtils.replaceFragment(this, R.id.questionnaire_container, controller.createFragmentForType(), true);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on every start, so outside taps and the default back handling do not dismiss the
        // dialog; onKey handles back instead.
        setCancelable(false);
        updateToolbar();
    }

    public final void updateToolbar() {
        final Context context = getContext();
        if (context == null) return;
        final QuestionnaireType type = controller != null
                && controller.questionnaire != null
                ? controller.questionnaire.type : null;
        // SURVEY hides the toolbar, but this method never shows it again; onViewCreated does the
        // showing.
        if (type == QuestionnaireType.SURVEY) {
            ViewUtils.hide(getToolbar());
        }
        // With exactly one back-stack entry the close icon is shown, and with any other count the
        // back arrow, matching what the left button will do.
        getLeftButton().setImageDrawable(ViewUtils.getDrawable(context,
                getChildFragmentManager().getBackStackEntryCount() == 1
                        ? R.drawable.close : com.stripe.android.R.drawable.abc_ic_ab_back_material));
        final Fragment fragmentById = getChildFragmentManager().findFragmentById(R.id.questionnaire_container);
        final QuestionnaireChoicesView choicesView = fragmentById instanceof QuestionnaireChoicesView
                ? (QuestionnaireChoicesView) fragmentById : null;
        final TextView titleTextView = this.titleTextView;
        if (titleTextView == null) throw new UninitializedPropertyAccessException("titleTextView");
        // The title comes from the current page's getSelectedValue. A page that is not a
        // QuestionnaireChoicesView gets null text.
        ViewUtils.setText(titleTextView, choicesView != null ? choicesView.getSelectedValue() : null);
        final Pair<String, Integer> keyValuePair = choicesView != null ? choicesView.getChoiceMap() : null;
        final MaterialButton rightButton = getRightButton();
        // When the page returns a pair, the right button shows its first value as the label and
        // its second as the text color. The second value must be non-null because it is unboxed. A
        // null pair hides the button.
        if (keyValuePair != null) {
            ViewUtils.show(rightButton);
            ViewUtils.setText(getRightButton(), keyValuePair.getFirst());
            getRightButton().setTextColor((int) keyValuePair.getSecond());
        } else {
            ViewUtils.hide(rightButton);
        }
    }

    /**
     * Puts the router's page in place as the only page. Nothing changes if there is no router or
     * it returns no fragment.
     */
    public final void showResultFragment() {
        final QuestionnaireRouter controller = this.controller;
        final Fragment fragment = controller != null ? controller.createFragment() : null;
        if (fragment == null)
            return;
        // A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every entry, so the new page
        // starts a fresh stack.
        getChildFragmentManager().popBackStack(null, 1);
        FragmentUtils.replaceFragment(this, R.id.questionnaire_container, fragment, true);
    }

    /**
     * Unlike showResultFragment, this keeps the existing back stack and places the result page for
     * the given result in the container.
     */
    public final void showResult(final QuestionnaireResult questionnaireResult) {
        final QuestionnaireRouter controller = this.controller;
        final Fragment fragment = controller != null ? controller.createFragmentForResult(questionnaireResult) : null;
        if (fragment == null)
            return;
        FragmentUtils.replaceFragment(this, R.id.questionnaire_container, fragment, true);
    }

    /**
     * Child pages such as the description page call this to move on to the next page.
     */
    public final void showFragment(final Fragment fragment, final String str) {
        FragmentUtils.replaceFragment(this, R.id.questionnaire_container, fragment, true);
    }

    /**
     * This getter and the two below throw with the property name when called before onCreateView
     * has cached the view.
     */
    public final ImageButton getLeftButton() {
        final ImageButton button = leftButton;
        if (button != null) return button;
        throw new UninitializedPropertyAccessException("leftButton");
    }

    public final MaterialButton getRightButton() {
        final MaterialButton button = rightButton;
        if (button != null) return button;
        throw new UninitializedPropertyAccessException("rightButton");
    }

    public final Toolbar getToolbar() {
        final Toolbar toolbar = this.toolbar;
        if (toolbar != null) return toolbar;
        throw new UninitializedPropertyAccessException("toolbar");
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        final Bundle arguments = getArguments();
        // Bundle.getInt returns 0 for an absent key, so the value is null only when there are no
        // arguments at all.
        final Integer value = arguments != null ? arguments.getInt("questionnaire_id") : null;
        final MainStore store = FragmentUtils.getStore(this);
        if (store == null)
            return;
        // The router is always built for a guest customer.
        this.controller = new QuestionnaireRouter(context, store,
                value, CustomerState.GuestCustomer.INSTANCE);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Context context = this.requireContext();
        // Phones get the full-screen sliding style; tablets keep the default dialog style, since 0
        // is STYLE_NORMAL.
        if (!ViewUtils.isTablet(context)) {
            setStyle(0, R.style.FespliTheme_FullScreenSlideDialog);
        }
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        final FragmentActivity activity = getActivity();
        final MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            // After every dismissal, resetDialogs is called on the host when it is a MainActivity.
            mainActivity.resetDialogs();
        }
    }

    public static final class Companion {
        public /* synthetic */ Companion(final DefaultConstructorMarker constructorMarker) {
        }
    }
}
