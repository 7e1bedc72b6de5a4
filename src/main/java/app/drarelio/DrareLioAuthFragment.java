/*
 * Collects an authentication code typed across four separate text fields and sends it for the
 * DrareLio entry held in the reservation state, or opens help content for the code. onViewCreated
 * gathers the fields into editTexts in screen order and registers this fragment as the TextWatcher
 * of each, so every edit runs afterTextChanged and moves focus along the list. On the send button,
 * onClick reads the API and the DrareLio entry from the shared store state, joins the field texts
 * in list order and subscribes to the authentication call after showing a progress dialog. Help is
 * not shown here; it is handed to the parent fragment through FragmentResultCallback.
 */
package app.drarelio;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.analytics.event.DialogHost;
import app.api.ApiServices;
import app.callbacks.ErrorConsumer;
import app.databinding.TextInputFormBinding2;
import io.reactivex.internal.functions.Functions;
import app.help.HelpContentFragment;
import app.host.FragmentResultCallback;
import app.host.TitledFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import io.reactivex.Observable;
import app.state.AppState;
import app.state.ReservationState;
import app.state2.HelpState;
import app.state2.DrareLio;
import app.ticketorder.FragmentCallback;
import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solbevia.fespli.api.DrareLioAuthParams;
import com.solbevia.fespli.model.Help;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.renvibex.rsr.RSR.R;

/**
 * Acts as its own click, key and text listener, so each callback first has to tell which view
 * fired it; DialogHost supplies the progress and confirm dialogs through the default
 * implementations it delegates to.
 */
public final class DrareLioAuthFragment extends Fragment implements DialogHost, View.OnClickListener, View.OnKeyListener, TextWatcher, TitledFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Backing field for getProgressDialog and setProgressDialog, the slot DialogHost uses for the
     * progress dialog.
     */
    public AlertDialog alertDialog;
    /**
     * List order is the order of the code: it drives both the focus sequence in afterTextChanged
     * and the concatenation in onClick.
     */
    public ArrayList<TextInputEditText> editTexts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Colors and strings come from the store state; when no store or state is reachable, the
        // bindings receive null.
        TextInputFormBinding2 binding = (TextInputFormBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ticket_registration_auth, viewGroup, false);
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
        View findViewById = view.findViewById(R.id.ticket_registration_auth_help_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.t\u2026tration_auth_help_button)");
        ((MaterialButton) findViewById).setOnClickListener(this);
        View findViewById2 = view.findViewById(R.id.ticket_registration_auth_send_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.t\u2026tration_auth_send_button)");
        ((MaterialButton) findViewById2).setOnClickListener(this);
        // Replaced on each view creation, so fields from an earlier view of this fragment do not
        // stay in the list.
        this.editTexts = new ArrayList<>();
        this.editTexts.add(view.findViewById(R.id.ticket_registration_auth_code_edit_text_0));
        this.editTexts.add(view.findViewById(R.id.ticket_registration_auth_code_edit_text_1));
        this.editTexts.add(view.findViewById(R.id.ticket_registration_auth_code_edit_text_2));
        this.editTexts.add(view.findViewById(R.id.ticket_registration_auth_code_edit_text_3));
        // Every field shares this one watcher, so afterTextChanged has to find which field is
        // focused instead of being told.
        Iterator<TextInputEditText> it = this.editTexts.iterator();
        while (it.hasNext()) {
            it.next().addTextChangedListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches neither button, so the click does nothing.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == R.id.ticket_registration_auth_send_button) {
            Context context = getContext();
            if (context != null) {
                Store store = FragmentUtils.getStore(this);
                AppState appState = store != null ? (AppState) store.state : null;
                ApiServices api = appState != null ? appState.api : null;
                if (api != null) {
                    Store store2 = FragmentUtils.getStore(this);
                    AppState appState2 = store2 != null ? (AppState) store2.state : null;
                    ReservationState reservation = appState2 != null ? appState2.reservation : null;
                    DrareLio drareLio = reservation != null ? reservation.drareLio : null;
                    // If the context, the API or the DrareLio entry is missing, the click ends
                    // here without a request and without a progress dialog.
                    if (drareLio != null) {
                        // The auth code is the concatenation of all code fields.
                        ArrayList<Editable> arrayList = new ArrayList<>();
                        Iterator<TextInputEditText> it = this.editTexts.iterator();
                        while (it.hasNext()) {
                            Editable text = it.next().getText();
                            if (text != null) {
                                arrayList.add(text);
                            }
                        }
                        // Empty separator, prefix and postfix, and limit -1, so no truncation
                        // happens and the truncation marker never appears; fields "4", "7", "" and
                        // "9" give "479", so an empty field shortens the code rather than leaving
                        // a gap.
                        String code = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
                        // Shown before subscribing, so the dialog is already up when the request
                        // starts.
                        DialogHost.DefaultImpls.showProgress(this, context, context.getString(R.string.ticket_registration_progress), "");
                        // Success goes to FragmentCallback and errors to ErrorConsumer; the
                        // completion and subscription hooks are no-ops.
                        ViewUtils.applySchedulers(api.drareLioApi.authenticateDrareLio(drareLio.id, new DrareLioAuthParams(code))).subscribe(new FragmentCallback(this, 2), new ErrorConsumer(this, context, 17), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                    }
                }
            }
            // Returns even when a precondition failed, so the help branch is never evaluated for a
            // send click.
            return;
        }
        if (id != null && id.intValue() == R.id.ticket_registration_auth_help_button) {
            Store store3 = FragmentUtils.getStore(this);
            AppState appState3 = store3 != null ? (AppState) store3.state : null;
            HelpState helpState = appState3 != null ? appState3.help : null;
            Iterable<Help> iterable = helpState != null ? helpState.items : null;
            Help help = null;
            // The first item whose key is "auth_code" wins; later items with the same key are
            // ignored.
            if (iterable != null) {
                for (Help item : iterable) {
                    if (Intrinsics.areEqual(item.key, "auth_code")) {
                        help = item;
                        break;
                    }
                }
            }
            if (help == null) {
                // With no matching help item in the store, a Help built from the key alone is
                // used, so the help screen still opens.
                help = new Help("auth_code", null, 2);
            }
            Fragment parentFragment = getParentFragment();
            FragmentResultCallback fragmentResultCallback = parentFragment instanceof FragmentResultCallback ? (FragmentResultCallback) parentFragment : null;
            // When the parent does not implement FragmentResultCallback, the help click does
            // nothing.
            if (fragmentResultCallback != null) {
                HelpContentFragment helpContentFragment = new HelpContentFragment();
                helpContentFragment.withHelp(help);
                fragmentResultCallback.onFragmentResult(helpContentFragment, "help");
            }
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only Enter pressed in a TextInputEditText is consumed, after the keyboard is hidden;
        // every other key returns false so default handling continues.
        if (i != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (!(view instanceof TextInputEditText)) {
            return false;
        }
        ViewUtils.hideKeyboard(view);
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Moves focus to the field after the focused one, or hides the keyboard after the last one.
        Iterator<TextInputEditText> it = this.editTexts.iterator();
        // Finds the index of the focused field; when the loop ends without a match, i becomes -1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (it.next().isFocused()) {
                break;
            }
            i++;
        }
        // Any change, including a deletion, advances focus. With four fields and field 1 focused,
        // next is 2 and field 2 takes focus; with no field focused, i is -1, so next is 0 and
        // focus goes to the first field.
        int next = i + 1;
        if (next < this.editTexts.size()) {
            this.editTexts.get(next).requestFocus();
        } else {
            // Reached when the last field is focused: with four fields, i is 3 and next is 4, so
            // the keyboard is hidden instead of moving focus.
            TextInputEditText textInputEditText = this.editTexts.get(i);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "editTexts[i]");
            ViewUtils.hideKeyboard(textInputEditText);
        }
    }

    /**
     * Required by TextWatcher; only afterTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalizedString(this, "ticket_registration");
    }

    @Override
    public Integer getMenuResId() {
        // Tells the host that this screen uses the help menu item.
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
        // Delegates to the DialogHost default, with this fragment as the host.
        return DialogHost.DefaultImpls.confirm(this, context, title, message, labelPositive, labelNegative, cancellable);
    }

    /**
     * Holds no state; its constructor takes an unused marker argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
