/*
 * Lets the user enter a verification code across four single-field inputs and confirm it, ask for
 * a new code, or open help about codes. `onAttach` reads the verification and its type from the
 * arguments, and both are used by every later step. `onCreateView` inflates the bound layout, and
 * `onViewCreated` wires the listeners and subscribes to the store through
 * `ConfirmRenderReference`, so a deep link can also trigger `sendConfirmation`. Taps go through
 * `onClick`, which either builds the code and confirms it or calls the resend and help flows. Each
 * network call shows the progress dialog before subscribing, and `onDestroyView` drops the store
 * subscription.
 */
package app.userregistration;

import app.callbacks.ErrorConsumer;
import app.callbacks.ViewFinder;
import app.dispatch.ActionRouter;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.handlers.CallbackHandler;
import app.host.FragmentResultCallback;
import app.host.TitledFragment;
import app.help.HelpContentFragment;
import app.databinding.LocalizableStringsFormBinding;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.state2.HelpState;
import app.sync.ResultCallback;
import app.sync.ResultHandler;
import app.sync.ResultMapper;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.api.UserVerificationConfirmParams;
import com.solbevia.fespli.api.UserVerificationParams;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.UserVerification;
import com.solbevia.fespli.model.UserVerificationType;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Serves as its own click, key and text listener, and stores the progress dialog that `DialogHost`
 * shows and reads back.
 */
public final class UserVerificationConfirmFragment extends Fragment implements DialogHost, View.OnClickListener, TitledFragment, TextWatcher, View.OnKeyListener {
    public static final Companion Companion = new Companion(null);

    public MaterialButton helpButton;
    public MaterialButton resendButton;
    /**
     * Kept in on-screen order, which decides both the order the code digits are joined and the
     * order of focus moves; `onViewCreated` refills it each time the view is created.
     */
    public ArrayList<TextInputEditText> editTexts = new ArrayList<>();

    public androidx.appcompat.app.AlertDialog alertDialog;

    public TextView confirmTextView;
    /**
     * At most one store subscription is held: `onViewCreated` unsubscribes any old one before
     * subscribing again, and `onDestroyView` clears it.
     */
    public Subscription confirmPresenter;

    /**
     * Both are read from the arguments in `onAttach`; each may be null if the arguments or keys
     * are missing, and each branch below handles that null.
     */
    public UserVerification verification;
    public UserVerificationType verificationType;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public void onClick(View view) {
        String str;
        Tenant tenant;
        // A null view gives a null id, so none of the three branches runs.
        Integer num2 = view == null ? null : Integer.valueOf(view.getId());
        if (num2 != null && num2.intValue() == R.id.user_verification_confirm_help_button) {
            Store store = FragmentUtils.getStore(this);
            AppState appState = store == null ? null : (AppState) store.state;
            HelpState helpState = appState == null ? null : appState.help;
            Iterable items = helpState == null ? null : helpState.items;
            // Takes the first help item with key "auth_code" from the store's help state; a
            // missing store, state or help list leaves it null.
            Help help2 = null;
            if (items != null) {
                for (Object item : items) {
                    if (Intrinsics.areEqual(((Help) item).key, "auth_code")) {
                        help2 = (Help) item;
                        break;
                    }
                }
            }
            // With no stored entry, a fresh `Help` with the same key is built, so the help screen
            // always has something to show.
            Help help3 = help2 == null ? new Help("auth_code", null, 2) : help2;
            Fragment parentFragment = getParentFragment();
            // The help screen is handed to the parent fragment under the tag "help"; if the parent
            // does not implement `FragmentResultCallback`, the tap does nothing.
            FragmentResultCallback fragmentResultCallback = parentFragment instanceof FragmentResultCallback ? (FragmentResultCallback) parentFragment : null;
            if (fragmentResultCallback != null) {
                HelpContentFragment helpContentFragment = new HelpContentFragment();
                helpContentFragment.withHelp(help3);
                fragmentResultCallback.onFragmentResult(helpContentFragment, "help");
            }
        } else if (num2 != null && num2.intValue() == R.id.user_verification_confirm_resend_button) {
            Store store2 = FragmentUtils.getStore(this);
            AppState appState2 = store2 == null ? null : (AppState) store2.state;
            // Resend uses the store's `api` services, while both confirm paths build services from
            // the primary tenant.
            ApiServices apiServices = appState2 == null ? null : appState2.api;
            if (apiServices != null) {
                UserVerificationType userVerificationType = this.verificationType;
                if (userVerificationType == null) {
                    // An unknown type is resent as a sign-in verification.
                    userVerificationType = UserVerificationType.SIGNIN;
                }
                UserVerification userVerification = this.verification;
                if (userVerification == null) {
                    str = null;
                } else {
                    str = userVerification.identifier;
                }
                // Without an identifier from the verification, no progress is shown and no request
                // is made.
                if (str != null) {
                    DialogHost.DefaultImpls.showProgress(this, requireContext(), null, requireContext().getString(R.string.progress_title));
                    // The progress dialog is shown first; `ResultHandler` receives the new
                    // verification and `ResultMapper` receives any error.
                    ViewUtils.observableIoObserveMain(apiServices.userVerificationApi.createUserVerification(userVerificationType.apiValue(), new UserVerificationParams(str))).subscribe(new ResultHandler(this, 9), new ResultMapper(this, 11), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
            }
        } else if (num2 != null && num2.intValue() == R.id.user_verification_confirm_auth_button) {
            UserVerification userVerification2 = this.verification;
            Integer num3 = userVerification2 == null ? null : userVerification2.id;
            // Without a verification id, a tap on the confirm button does nothing.
            if (num3 != null) {
                int intValue = num3.intValue();
                Iterable<TextInputEditText> iterable = this.editTexts;
                // Fields whose text is null are skipped, so the code can be shorter than four
                // parts.
                ArrayList arrayList = new ArrayList();
                for (TextInputEditText editText : iterable) {
                    Editable text = editText.getText();
                    if (text != null) {
                        arrayList.add(text);
                    }
                }
                // Digits are joined with no separator and no limit, e.g. fields "4", "7", "0", "2"
                // give "4702".
                String code = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
                UserVerificationType userVerificationType2 = this.verificationType;
                // this verification type is confirmed by its id alone, the others also by type
                if (userVerificationType2 != null && userVerificationType2.ordinal() == 1) {
                    Context context = requireContext();
                    Store store3 = FragmentUtils.getStore(this);
                    AppState appState3 = store3 == null ? null : (AppState) store3.state;
                    // If the state, its primary tenant or the built service is missing, nothing is
                    // sent and no progress appears.
                    ApiServices apiServices2 = (appState3 == null || (tenant = appState3.primaryTenant) == null) ? null : tenant.createService(context);
                    if (apiServices2 != null) {
                        UserVerificationConfirmParams userVerificationConfirmParams = new UserVerificationConfirmParams(code);
                        DialogHost.DefaultImpls.showProgress(this, requireContext(), null, requireContext().getString(R.string.progress_title));
                        // This path has its own handlers, `ResultCallback` for the result and
                        // `CallbackHandler` for errors, not those used in `sendConfirmation`.
                        ViewUtils.observableIoObserveMain(apiServices2.userVerificationApi.confirmProvisionalRegistration(intValue, userVerificationConfirmParams)).subscribe(new ResultCallback(this, 13), new CallbackHandler(this, context, 17), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                } else {
                    // Every other type, and a null type, goes through `sendConfirmation`, which
                    // itself returns early when the type is null.
                    sendConfirmation(intValue, code);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Colors and strings are read from the store once when the view is built; a missing store
        // binds nulls.
        LocalizableStringsFormBinding localizableStringsFormBinding = (LocalizableStringsFormBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user_verification_confirm, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState = store == null ? null : (AppState) store.state;
        localizableStringsFormBinding.setColors(appState == null ? null : appState.colors);
        Store store2 = FragmentUtils.getStore(this);
        AppState appState2 = store2 == null ? null : (AppState) store2.state;
        localizableStringsFormBinding.setStrings(appState2 == null ? null : appState2.strings);
        View view = localizableStringsFormBinding.getRoot();
        this.confirmTextView = (TextView) ViewFinder.find(view, "binding.root", R.id.user_verification_confirm_text, "v.findViewById(R.id.user…erification_confirm_text)");
        View findViewById = view.findViewById(R.id.user_verification_confirm_resend_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.user…on_confirm_resend_button)");
        // `resendButton` is only captured here; its click listener is set later in
        // `onViewCreated`.
        this.resendButton = (MaterialButton) findViewById;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.user_verification_confirm_help_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.u…tion_confirm_help_button)");
        MaterialButton materialButton = (MaterialButton) findViewById;
        this.helpButton = materialButton;
        // The nested null checks only fail if a field is still null at this point; in that case
        // the Kotlin uninitialized-property exception is thrown.
        if (materialButton != null) {
            materialButton.setOnClickListener(this);
            MaterialButton materialButton2 = this.helpButton;
            if (materialButton2 != null) {
                ViewUtils.setText(materialButton2, FragmentUtils.localize(this, "user_verification_confirm_help"));
                View findViewById2 = view.findViewById(R.id.user_verification_confirm_auth_button);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.u…tion_confirm_auth_button)");
                ((MaterialButton) findViewById2).setOnClickListener(this);
                // A fresh list replaces the old one, so re-creating the view does not keep fields
                // from a destroyed view.
                this.editTexts = new ArrayList<>();
                ArrayList<TextInputEditText> arrayList = this.editTexts;
                TextInputEditText findViewById3 = view.findViewById(R.id.user_verification_confirm_code_edit_text_0);
                arrayList.add(findViewById3);
                ArrayList<TextInputEditText> arrayList2 = this.editTexts;
                TextInputEditText findViewById4 = view.findViewById(R.id.user_verification_confirm_code_edit_text_1);
                arrayList2.add(findViewById4);
                ArrayList<TextInputEditText> arrayList3 = this.editTexts;
                TextInputEditText findViewById5 = view.findViewById(R.id.user_verification_confirm_code_edit_text_2);
                arrayList3.add(findViewById5);
                ArrayList<TextInputEditText> arrayList4 = this.editTexts;
                TextInputEditText findViewById6 = view.findViewById(R.id.user_verification_confirm_code_edit_text_3);
                arrayList4.add(findViewById6);
                // Each field reports edits to `afterTextChanged`, which moves focus on to the next
                // field.
                for (TextInputEditText editText : this.editTexts) {
                    editText.addTextChangedListener(this);
                }
                Subscription subscription = this.confirmPresenter;
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                Store store = FragmentUtils.getStore(this);
                // The subscription feeds store events to `ConfirmRenderReference`; with no store
                // it stays null.
                this.confirmPresenter = store == null ? null : store.subscribe(new ConfirmRenderReference(this));
                Button button = this.resendButton;
                if (button != null) {
                    button.setOnClickListener(this);
                    TextView textView = this.confirmTextView;
                    if (textView != null) {
                        UserVerification userVerification = this.verification;
                        // Shows the message carried by the verification from the arguments, or
                        // null text when there is none.
                        ViewUtils.setText(textView, userVerification == null ? null : userVerification.message);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("resendButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("helpButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("helpButton");
        throw null;
    }

    // Moves focus to the field after the focused one, or hides the keyboard after the last one.
    @Override
    public void afterTextChanged(Editable editable) {
        int focusedIndex;
        // Finds the first focused field in list order.
        Iterator<TextInputEditText> it = this.editTexts.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                // If no field has focus, focusedIndex stays -1 and nextIndex becomes 0, so focus
                // goes to the first field.
                focusedIndex = -1;
                break;
            } else if (it.next().isFocused()) {
                focusedIndex = index;
                break;
            } else {
                index++;
            }
        }
        int nextIndex = focusedIndex + 1;
        // For example, with field 1 focused (focusedIndex=1), focus moves to field 2. With field 3
        // focused (focusedIndex=3), nextIndex=4 is not less than 4, so the keyboard is hidden
        // instead.
        if (nextIndex < this.editTexts.size()) {
            this.editTexts.get(nextIndex).requestFocus();
            return;
        }
        // This is reached only when focusedIndex is the last index, because focusedIndex=-1 always
        // gives nextIndex=0, which is in range while the list is non-empty.
        Object obj = this.editTexts.get(focusedIndex);
        Intrinsics.checkNotNullExpressionValue(obj, "editTexts[i]");
        ViewUtils.hideKeyboard((View) obj);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public Integer getRequestCode() {
        // The default is called and its value ignored; this fragment always reports no request
        // code.
        TitledFragment.ThemeProviderDefaults.getRequestCode(this);
        return null;
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        // Set and cleared through `setProgressDialog` by the `DialogHost` progress helpers.
        return alertDialog;
    }

    /**
     * Confirms the code against the verification id `i` and returns the subscription. When the
     * primary tenant's service or the verification type is missing, it returns
     * `EmptyDisposable.NEVER` instead, so callers always get a non-null `Disposable` and no
     * request or progress happens. It is called by `onClick` for most types and by
     * `ConfirmRenderReference` for deep links.
     */
    public final Disposable sendConfirmation(int i, String code) {
        EmptyDisposable never = EmptyDisposable.NEVER;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Store store = FragmentUtils.getStore(this);
        AppState appState = store == null ? null : (AppState) store.state;
        Tenant tenant = appState == null ? null : appState.primaryTenant;
        ApiServices createService = tenant == null ? null : tenant.createService(requireContext);
        if (createService == null) {
            return never;
        }
        UserVerificationType userVerificationType = this.verificationType;
        if (userVerificationType == null) {
            return never;
        }
        // A null code is sent as an empty string, not rejected.
        UserVerificationConfirmParams userVerificationConfirmParams = new UserVerificationConfirmParams(code == null ? "" : code);
        DialogHost.DefaultImpls.showProgress(this, requireContext(), null, requireContext().getString(R.string.progress_title));
        // `ActionRouter` is given the type so the result can be handled per type; `ErrorConsumer`
        // gets the context for reporting errors.
        return ViewUtils.observableIoObserveMain(createService.userVerificationApi.confirmUserVerification(userVerificationType.apiValue(), i, userVerificationConfirmParams)).subscribe(new ActionRouter(this, userVerificationType, 27), new ErrorConsumer(this, requireContext, 21), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        // Delegates to the shared `DialogHost` confirm dialog, whose `Observable` emits the user's
        // choice.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        alertDialog = dialog;
    }

    @Override
    public String getTitle() {
        // The title is the same localized string for every verification type.
        return FragmentUtils.localize(this, "user_verification_confirm_title");
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // The keys "verification_type" and "verification" must be put in the arguments before
        // attach, or both fields stay null.
        this.verificationType = arguments == null ? null : (UserVerificationType) arguments.getParcelable("verification_type");
        Bundle arguments2 = getArguments();
        this.verification = arguments2 != null ? (UserVerification) arguments2.getParcelable("verification") : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing here stops store events from reaching a fragment whose views are gone.
        Subscription subscription = this.confirmPresenter;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        this.confirmPresenter = null;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Enter in a code field hides the keyboard and consumes the
        // event. Other keys and views are not handled here.
        if (i != KeyEvent.KEYCODE_ENTER || !(view instanceof TextInputEditText)) {
            return false;
        }
        // Only Enter on a `TextInputEditText` reaches this; the key event is consumed so it goes
        // no further.
        ViewUtils.hideKeyboard(view);
        return true;
    }
}
