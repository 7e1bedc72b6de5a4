/*
 * Collects an identifier from the user and asks the server to start a verification of the chosen
 * type, which is read from the arguments in `onAttach`. `onCreateView` inflates the bound layout
 * and captures the views. `onViewCreated` creates an `HtmlRenderer`, wires the button and the
 * space view, and fills the description and message from localized strings keyed by the type. A
 * button tap hides the keyboard and, when the primary tenant yields services and the type is
 * known, sends the identifier with a progress dialog shown. `onDestroyView` cancels the renderer's
 * downloads and drops it, and `onStop` hides the keyboard.
 */
package app.userregistration;

import app.callbacks.ViewFinder;
import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.databinding.RegistrationFormBinding2;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.AppState;
import app.sync.ResultMapper;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.view.CallbackDispatcher;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.reservation.LinkOpener;

import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.api.UserVerificationParams;
import com.solbevia.fespli.model.Tenant;
import com.solbevia.fespli.model.UserVerificationType;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.DefaultConstructorMarker;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

/**
 * Acts as its own click and key listener and as the `HtmlTextHost` that `HtmlRenderer` draws into,
 * with links opened through `onLinkClick`.
 */
public final class UserVerificationFragment extends Fragment implements DialogHost, View.OnClickListener, View.OnKeyListener, TitledFragment, HtmlTextHost {
    public static final Companion Companion = new Companion(null);

    public TextInputEditText editText;

    public androidx.appcompat.app.AlertDialog alertDialog;

    public MaterialButton button;
    public View spaceView;
    public TextView messageTextView;
    public TextView descriptionTextView;
    /**
     * Created in `onViewCreated` and set to null in `onDestroyView`, so `getHtmlRenderer` returns
     * null when there is no view.
     */
    public HtmlRenderer presenter;
    /**
     * Read from the arguments in `onAttach`; it stays null if `withVerificationType` or
     * `setVerificationType` was never called.
     */
    public UserVerificationType verificationType;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public void onClick(View view) {
        Integer num;
        Tenant tenant;
        if (view == null) {
            num = null;
        } else {
            num = Integer.valueOf(view.getId());
        }
        // The submit button path. `editText` comes from `onCreateView`, so a tap before that would
        // throw through the uninitialized-property branch.
        if (num != null && num.intValue() == R.id.user_verification_button) {
            TextInputEditText textInputEditText = this.editText;
            if (textInputEditText != null) {
                ViewUtils.hideKeyboard(textInputEditText);
                Store store = FragmentUtils.getStore(this);
                AppState appState = store == null ? null : (AppState) store.state;
                ApiServices apiServices = null;
                // Services are built from the primary tenant with the current context; a missing
                // store, state or tenant leaves them null and nothing is sent.
                if (!(appState == null || (tenant = appState.primaryTenant) == null)) {
                    Context requireContext = requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    apiServices = tenant.createService(requireContext);
                }
                if (apiServices != null) {
                    UserVerificationType userVerificationType = this.verificationType;
                    // With no type, the tap only hides the keyboard and sends nothing.
                    if (userVerificationType != null) {
                        androidx.appcompat.widget.AppCompatEditText appCompatEditText = this.editText;
                        if (appCompatEditText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editText");
                            throw null;
                        }
                        // The text is sent as typed; `String.valueOf` turns a null text into the
                        // string "null".
                        UserVerificationParams userVerificationParams = new UserVerificationParams(String.valueOf(appCompatEditText.getText()));
                        DialogHost.DefaultImpls.showProgress(this, requireContext(), null, requireContext().getString(R.string.progress_title));
                        // `CallbackDispatcher` is given the type so it can handle the result per
                        // type, and `ResultMapper` handles errors.
                        ViewUtils.observableIoObserveMain(apiServices.userVerificationApi.createUserVerification(userVerificationType.apiValue(), userVerificationParams)).subscribe(new CallbackDispatcher(this, userVerificationType, 19), new ResultMapper(this, 12), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
                throw null;
            }
        } else if (num != null && num.intValue() == R.id.user_verification_space) {
            TextInputEditText textInputEditText2 = this.editText;
            if (textInputEditText2 != null) {
                ViewUtils.hideKeyboard(textInputEditText2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
                throw null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Colors and strings are bound once from the store state; a missing store binds nulls.
        RegistrationFormBinding2 registrationFormBinding2 = (RegistrationFormBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user_verification, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState = store == null ? null : (AppState) store.state;
        registrationFormBinding2.setColors(appState == null ? null : appState.colors);
        Store store2 = FragmentUtils.getStore(this);
        AppState appState2 = store2 == null ? null : (AppState) store2.state;
        registrationFormBinding2.setStrings(appState2 == null ? null : appState2.strings);
        View view = registrationFormBinding2.getRoot();
        this.descriptionTextView = (TextView) ViewFinder.find(view, "binding.root", R.id.user_verification_description, "v.findViewById(R.id.user_verification_description)");
        View findViewById = view.findViewById(R.id.user_verification_label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.user_verification_label)");
        // The label and the input layout are only checked for presence; they are not kept or used
        // afterward.
        TextView labelView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.user_verification_text_input);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.user_verification_text_input)");
        TextInputLayout textInputLayout = (TextInputLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.user_verification_edit_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.user_verification_edit_text)");
        this.editText = (TextInputEditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.user_verification_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.user_verification_button)");
        this.button = (MaterialButton) findViewById4;
        View findViewById5 = view.findViewById(R.id.user_verification_message);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.user_verification_message)");
        this.messageTextView = (TextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.user_verification_space);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.user_verification_space)");
        // Stored so that `onViewCreated` can make it clickable for hiding the keyboard.
        this.spaceView = findViewById6;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HtmlRenderer htmlRenderer = this.presenter;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.presenter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // The renderer gets this fragment as its host, so it calls back `setText`, `setHtml` and
        // `onLinkClick` here.
        this.presenter = new HtmlRenderer(context, this);
        MaterialButton materialButton = this.button;
        // Each nested check throws the Kotlin uninitialized-property exception, named after the
        // field, only if `onCreateView` did not set that field.
        if (materialButton != null) {
            materialButton.setOnClickListener(this);
            View view2 = this.spaceView;
            if (view2 != null) {
                view2.setOnClickListener(this);
                EditText editText2 = this.editText;
                if (editText2 != null) {
                    editText2.setHint(FragmentUtils.localize(this, "user_verification_identifier_placeholder"));
                    UserVerificationType userVerificationType = this.verificationType;
                    // strings are looked up by the type's key, falling back to sign-in
                    String key = (userVerificationType == null ? UserVerificationType.SIGNIN : userVerificationType).stringKey();
                    TextView textView = this.descriptionTextView;
                    if (textView != null) {
                        // Keys are built by suffixing: a type whose `stringKey()` is "k" reads
                        // "k_description" here and "k_message" below, both bound as HTML-capable
                        // text.
                        HtmlTextHost.HtmlTextBinder.bindText(this, textView, FragmentUtils.localize(this, Intrinsics.stringPlus(key, "_description")));
                        TextView textView2 = this.messageTextView;
                        if (textView2 != null) {
                            HtmlTextHost.HtmlTextBinder.bindText(this, textView2, FragmentUtils.localize(this, Intrinsics.stringPlus(key, "_message")));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("space");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("button");
            throw null;
        }
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String positiveButtonText, String negativeButtonText, boolean isCancelable) {
        // Delegates to the shared `DialogHost` confirm dialog; the `Observable` emits the user's
        // choice.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, positiveButtonText, negativeButtonText, isCancelable);
    }

    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Links tapped in the description or message are opened through `LinkOpener` with this
        // fragment.
        LinkOpener.openUri(this, uri);
    }

    @Override
    public void setText(TextView textView, String text) {
        // Goes through `HtmlTextHost.HtmlTextBinder.bindText`, the same call `onViewCreated` uses
        // for the description and message.
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public Integer getRequestCode() {
        // The default is called and its value ignored; the fragment always reports no request
        // code.
        TitledFragment.ThemeProviderDefaults.getRequestCode(this);
        return null;
    }

    @Override
    public androidx.appcompat.app.AlertDialog getProgressDialog() {
        return this.alertDialog;
    }

    @Override
    public void setProgressDialog(androidx.appcompat.app.AlertDialog dialog) {
        // Set and cleared by the `DialogHost` progress helpers, which read it back through
        // `getProgressDialog`.
        this.alertDialog = dialog;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }

    /**
     * Replaces any existing arguments with a bundle holding only the type, and returns this
     * fragment for chaining. It must be called before attach for `onAttach` to see the type.
     */
    public final UserVerificationFragment withVerificationType(UserVerificationType userVerificationType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("verification_type", userVerificationType);
        setArguments(bundle);
        return this;
    }

    @Override
    public String getTitle() {
        UserVerificationType userVerificationType = this.verificationType;
        // Unlike `onViewCreated`, there is no sign-in fallback here; a missing type gives no
        // title.
        if (userVerificationType == null) {
            return null;
        }
        // For a type whose `stringKey()` is "k", the title is the localized "k_title".
        return FragmentUtils.localize(this, Intrinsics.stringPlus(userVerificationType.stringKey(), "_title"));
    }

    /** Puts the verification type into the arguments; onAttach reads it back. */
    public final void setVerificationType(UserVerificationType type) {
        Bundle arguments = new Bundle();
        // Like `withVerificationType`, this drops any other arguments already set.
        arguments.putParcelable("verification_type", type);
        setArguments(arguments);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // The type must be put under "verification_type" before attach; otherwise it stays null
        // and submits do nothing.
        this.verificationType = arguments == null ? null : (UserVerificationType) arguments.getParcelable("verification_type");
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Non-Enter keys return false. Enter is consumed only for
        // the identifier field.
        boolean z = i == KeyEvent.KEYCODE_ENTER;
        if (!z) {
            return z;
        }
        // Enter from any view other than the identifier field is left unhandled.
        Integer num = view == null ? null : Integer.valueOf(view.getId());
        if (view == null || num == null || num.intValue() != R.id.user_verification_edit_text) {
            return false;
        }
        TextInputEditText textInputEditText = this.editText;
        if (textInputEditText != null) {
            ViewUtils.hideKeyboard(textInputEditText);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editText");
        throw null;
    }

    @Override
    public void onStop() {
        super.onStop();
        // `editText` is set in `onCreateView`, so stopping before a view was created throws the
        // uninitialized-property exception.
        TextInputEditText textInputEditText = this.editText;
        if (textInputEditText != null) {
            ViewUtils.hideKeyboard(textInputEditText);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
    }

    @Override
    public void setHtml(TextView textView, String text) {
        // Goes through `HtmlTextHost.HtmlTextBinder.bindHtml`.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }
}
