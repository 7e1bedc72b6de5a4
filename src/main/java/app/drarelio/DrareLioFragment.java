/*
 * Shows the registration form for a DrareLio entry, where the user gives a phone number and a
 * reference number, and sends them to create the entry. onAttach settles authType before any view
 * exists, from the fragment arguments or else the admission model, so onViewCreated can hide the
 * fields that type does not use. onViewCreated stores every view in a field, and later accessors
 * throw an uninitialized-property exception if one is still null. onClick either submits the form,
 * keeping the request's Disposable so onDestroyView can dispose it along with the renderer's
 * pending downloads, or hands a help page to the parent FragmentResultCallback.
 */
package app.drarelio;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.databinding.LoginFormBinding;
import app.handlers.CallbackHandler;
import io.reactivex.internal.functions.Functions;
import app.help.HelpContentFragment;
import app.host.FragmentResultCallback;
import app.host.TitledFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.reservation.LinkOpener;
import io.reactivex.disposables.Disposable;
import app.rx.DisposableUtils;
import io.reactivex.Observable;
import app.state.AppState;
import admission.AdmissionModel;
import app.state2.HelpState;
import app.sync.ResultCallback;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solbevia.fespli.api.DrareLioParams;
import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.reservation.DrareLioAuthType;

import jp.co.renvibex.rsr.RSR.R;

public final class DrareLioFragment extends Fragment implements DialogHost, View.OnClickListener, View.OnKeyListener, TitledFragment, HtmlTextHost {
    public static final Companion Companion = new Companion(null);
    public AlertDialog alertDialog;
    /**
     * Defaults to CODE but is overwritten in onAttach, which always runs before onViewCreated
     * reads it.
     */
    public DrareLioAuthType authType = DrareLioAuthType.CODE;
    public TextView descriptionTextView;
    /**
     * Set when the create request is subscribed; disposed and cleared in onDestroyView, so a
     * response cannot reach this fragment after its view is gone.
     */
    public Disposable requestDisposable;
    public MaterialButton noTicketHelpButton;
    public TextInputEditText phoneNumberEditText;
    public MaterialButton phoneNumberHelpButton;
    public TextView phoneNumberDescriptionTextView;
    public TextInputEditText referenceNumberEditText;
    public TextInputLayout referenceNumberTextInput;
    public TextView referenceNumberLabel;
    /**
     * Created in onViewCreated only when a context is available, cleared in onDestroyView, and
     * exposed to HtmlTextHost through getHtmlRenderer.
     */
    public HtmlRenderer presenter;

    /**
     * Returns the first help item whose key equals key. It returns null when no store, state, help
     * state or item list is reachable, or when no item matches.
     */
    public final Help findHelp(String key) {
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            AppState appState = (AppState) store.state;
            if (appState != null) {
                HelpState helpState = appState.help;
                if (helpState != null) {
                    Iterable<Help> items = helpState.items;
                    if (items != null) {
                        for (Help help : items) {
                            if (Intrinsics.areEqual(help.key, key)) {
                                return help;
                            }
                        }
                        return null;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // An auth type passed in the arguments under "auth_type" takes priority over any
        // configured one.
        DrareLioAuthType authType = arguments != null ? (DrareLioAuthType) arguments.getParcelable("auth_type") : null;
        if (authType == null) {
            // Falls back to the configured auth type, then to CODE.
            AdmissionModel storeOwner = ViewUtils.findAdmissionModel(context);
            DrareLioAuthType configuredType = storeOwner != null ? storeOwner.authType : null;
            authType = configuredType != null ? configuredType : DrareLioAuthType.CODE;
        }
        this.authType = authType;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Colors and strings come from the store state; when no store or state is reachable, the
        // bindings receive null.
        LoginFormBinding binding = (LoginFormBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_registration, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        AppState appState = store != null ? (AppState) store.state : null;
        binding.setColors(appState != null ? appState.colors : null);
        Store store2 = FragmentUtils.getStore(this);
        AppState appState2 = store2 != null ? (AppState) store2.state : null;
        binding.setStrings(appState2 != null ? appState2.strings : null);
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.ticket_registration_description);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026registration_description)");
        this.descriptionTextView = (TextView)findViewById;
        View findViewById2 = view.findViewById(R.id.ticket_registration_reference_number_text_input);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t\u2026erence_number_text_input)");
        this.referenceNumberTextInput = (TextInputLayout)findViewById2;
        View findViewById3 = view.findViewById(R.id.ticket_registration_reference_number_edit_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.t\u2026ference_number_edit_text)");
        TextInputEditText textInputEditText = (TextInputEditText)findViewById3;
        this.referenceNumberEditText = textInputEditText;
        // Both edit texts use this fragment as their key listener; onKey tells them apart by view
        // id.
        textInputEditText.setOnKeyListener(this);
        View findViewById4 = view.findViewById(R.id.ticket_registration_reference_number_label);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.t\u2026n_reference_number_label)");
        this.referenceNumberLabel = (TextView)findViewById4;
        View findViewById5 = view.findViewById(R.id.ticket_registration_phone_number_edit_text);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.t\u2026n_phone_number_edit_text)");
        TextInputEditText textInputEditText2 = (TextInputEditText)findViewById5;
        this.phoneNumberEditText = textInputEditText2;
        textInputEditText2.setOnKeyListener(this);
        View findViewById6 = view.findViewById(R.id.ticket_registration_phone_number_description);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.t\u2026phone_number_description)");
        this.phoneNumberDescriptionTextView = (TextView)findViewById6;
        View findViewById7 = view.findViewById(R.id.ticket_registration_phone_number_help_button);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.t\u2026phone_number_help_button)");
        MaterialButton materialButton = (MaterialButton)findViewById7;
        this.phoneNumberHelpButton = materialButton;
        materialButton.setOnClickListener(this);
        View findViewById8 = view.findViewById(R.id.ticket_registration_no_ticket_help_button);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById(R.id.t\u2026on_no_ticket_help_button)");
        MaterialButton materialButton2 = (MaterialButton)findViewById8;
        this.noTicketHelpButton = materialButton2;
        materialButton2.setOnClickListener(this);
        View findViewById9 = view.findViewById(R.id.ticket_registration_send_button);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "view.findViewById(R.id.t\u2026registration_send_button)");
        ((MaterialButton)findViewById9).setOnClickListener(this);
        // Without a context, the renderer is not created, the description is not bound and no
        // field is hidden for the auth type.
        Context context = getContext();
        if (context == null) {
            return;
        }
        this.presenter = new HtmlRenderer(context, this);
        TextView textView3 = this.descriptionTextView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
        }
        // The localized description goes through the HTML binder, so links in it reach
        // onLinkClick.
        HtmlTextHost.HtmlTextBinder.bindText(this, textView3, FragmentUtils.getLocalizedString(this, "ticket_registration_description"));
        // The switch uses ordinal position, so reordering DrareLioAuthType changes which
        // fields are hidden; ordinals beyond 1 leave every field visible.
        switch (this.authType.ordinal()) {
            // The first auth type keeps the reference number field and hides the phone number help
            // button and the phone number description.
            case 0:
                TextView textView = this.phoneNumberHelpButton;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberHelpButton");
                    throw null;
                }
                ViewUtils.hide(textView);
                TextView textView2 = this.phoneNumberDescriptionTextView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberDescriptionTextView");
                    throw null;
                }
                ViewUtils.hide(textView2);
                break;
            // The second auth type hides the reference number label and input and relabels the
            // phone help button, so only the phone number is visible; the reference number then
            // comes from the hidden field, which keeps whatever text it has, usually empty.
            case 1:
                TextView textView4 = this.referenceNumberLabel;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referenceNumberLabel");
                    throw null;
                }
                ViewUtils.hide(textView4);
                TextInputLayout textInputLayout = this.referenceNumberTextInput;
                if (textInputLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("referenceNumberTextInput");
                    throw null;
                }
                ViewUtils.hide(textInputLayout);
                MaterialButton materialButton3 = this.phoneNumberHelpButton;
                if (materialButton3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("phoneNumberHelpButton");
                    throw null;
                }
                ViewUtils.setButtonText(materialButton3, FragmentUtils.getLocalizedString(this, "ticket_registration_phone_number_help"));
                break;
        }
        MaterialButton materialButton4 = this.noTicketHelpButton;
        if (materialButton4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noTicketHelpButton");
            throw null;
        }
        // Set for every auth type, outside the switch.
        ViewUtils.setButtonText(materialButton4, FragmentUtils.getLocalizedString(this, "ticket_registration_no_ticket_help"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposal comes first, so a request still in flight cannot call back into a fragment
        // whose views are gone.
        Disposable disposable = this.requestDisposable;
        if (disposable != null) {
            DisposableUtils.dispose(disposable);
        }
        this.requestDisposable = null;
        // Pending downloads of the renderer are cancelled before the reference is dropped, and
        // getHtmlRenderer returns null from then on.
        HtmlRenderer htmlRenderer = this.presenter;
        if (htmlRenderer != null) {
            htmlRenderer.cancelDownloads();
        }
        this.presenter = null;
    }

    @Override
    public void onClick(View view) {
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == R.id.ticket_registration_send_button) {
            Context context = getContext();
            // If no context or API is available, the send click ends without a request or progress
            // dialog.
            if (context != null) {
                Store store = FragmentUtils.getStore(this);
                AppState appState = store != null ? (AppState) store.state : null;
                ApiServices api = appState != null ? appState.api : null;
                if (api != null) {
                    TextInputEditText textInputEditText = this.phoneNumberEditText;
                    if (textInputEditText != null) {
                        String phoneNumber = String.valueOf(textInputEditText.getText());
                        // Only the phone number is checked: a blank or whitespace-only number ends
                        // the click with no request and no message, while an empty reference
                        // number is sent as is.
                        if (!StringsKt.isBlank(phoneNumber)) {
                            TextInputEditText textInputEditText2 = this.referenceNumberEditText;
                            if (textInputEditText2 != null) {
                                String referenceNumber = String.valueOf(textInputEditText2.getText());
                                DialogHost.DefaultImpls.showProgress(this, context, context.getString(R.string.ticket_registration_progress), "");
                                // The request carries authType, so the server receives the same
                                // type that decided which fields were shown; success goes to
                                // ResultCallback and errors to CallbackHandler.
                                this.requestDisposable = ViewUtils.applySchedulers(api.drareLioApi.createDrareLio(new DrareLioParams(this.authType, phoneNumber, referenceNumber))).subscribe(new ResultCallback(this, 8), new CallbackHandler(this, context, 14), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("referenceNumberEditText");
                            throw null;
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
                        throw null;
                    }
                }
            }
            return;
        }
        // Any id other than the two help buttons ends here; each help button looks up its own key
        // and falls back to a Help built from that key alone.
        if (id == null || id.intValue() != R.id.ticket_registration_phone_number_help_button) {
            if (id == null || id.intValue() != R.id.ticket_registration_no_ticket_help_button) {
                return;
            }
            String key = "no_ticket";
            Help help = findHelp(key);
            if (help == null) {
                help = new Help(key, null, 2);
            }
            Fragment parentFragment = getParentFragment();
            FragmentResultCallback fragmentResultCallback = parentFragment instanceof FragmentResultCallback ? (FragmentResultCallback) parentFragment : null;
            // When the parent does not implement FragmentResultCallback, the help click does
            // nothing.
            if (fragmentResultCallback == null) {
                return;
            }
            HelpContentFragment helpContentFragment = new HelpContentFragment();
            helpContentFragment.withHelp(help);
            fragmentResultCallback.onFragmentResult(helpContentFragment, "help");
        } else {
            String key = "phone_number";
            Help help2 = findHelp(key);
            if (help2 == null) {
                help2 = new Help(key, null, 2);
            }
            // Same routing as the no-ticket help, under the "phone_number" key.
            Fragment parentFragment2 = getParentFragment();
            FragmentResultCallback fragmentResultCallback2 = parentFragment2 instanceof FragmentResultCallback ? (FragmentResultCallback) parentFragment2 : null;
            if (fragmentResultCallback2 == null) {
                return;
            }
            HelpContentFragment helpContentFragment2 = new HelpContentFragment();
            helpContentFragment2.withHelp(help2);
            fragmentResultCallback2.onFragmentResult(helpContentFragment2, "help");
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // onKey runs for both key-down and key-up, so both Enter events take the same path.
        if (i != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        // Enter in the reference number field returns false, leaving the key to the field's
        // default handling.
        if (valueOf != null && valueOf.intValue() == R.id.ticket_registration_reference_number_edit_text) {
            return false;
        }
        if (valueOf == null || valueOf.intValue() != R.id.ticket_registration_phone_number_edit_text) {
            return false;
        }
        TextInputEditText textInputEditText = this.phoneNumberEditText;
        if (textInputEditText != null) {
            // Enter in the phone number field only hides the keyboard and consumes the key; it
            // does not submit the form.
            ViewUtils.hideKeyboard(textInputEditText);
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("phoneNumberEditText");
        throw null;
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalizedString(this, "ticket_registration");
    }

    @Override
    public Integer getMenuResId() {
        return Integer.valueOf(R.id.menu_help);
    }

    @Override
    public AlertDialog getProgressDialog() {
        return this.alertDialog;
    }

    @Override
    public void setProgressDialog(AlertDialog alertDialog) {
        this.alertDialog = alertDialog;
    }

    @Override
    public Observable<Boolean> showConfirm(Context context, String title, String message, String labelPositive, String labelNegative, boolean cancellable) {
        return DialogHost.DefaultImpls.confirm(this, context, title, message, labelPositive, labelNegative, cancellable);
    }

    @Override
    public void onLinkClick(TextView textView, Uri uri) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Links in the HTML description open through LinkOpener, with this fragment as the
        // context.
        LinkOpener.openLink(this, uri);
    }

    /**
     * Rebinds the description with the current localized string; it throws if called before
     * onViewCreated has set descriptionTextView.
     */
    @Override
    public void onRefresh() {
        TextView textView = this.descriptionTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
            throw null;
        }
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, FragmentUtils.getLocalizedString(this, "ticket_registration_description"));
    }

    @Override
    public void bindText(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public void bindPlainText(TextView textView, String text) {
        // Goes through the binder's bindHtml, while bindText goes through its bindText.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, text);
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }

    /**
     * Shows the error through the DialogHost default; callbacks such as CallbackHandler can reach
     * it since it is public.
     */
    public final void showErrorDialog(Context context, String title, Throwable error) {
        DialogHost.DefaultImpls.showError(this, context, title, error);
    }

    /**
     * Holds no state; its constructor takes an unused marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
