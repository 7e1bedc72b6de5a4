/*
 * Shows a slide-up dialog with a title, an HTML message and two buttons, whose texts travel as
 * fragment arguments. withArguments stores the four strings in a Bundle, and onAttach reads them
 * back into fields. onCreateView then inflates and styles the views, and onViewCreated builds the
 * HtmlRenderer and binds the texts, so withArguments must run before the fragment is attached.
 * Button clicks go to a parent fragment that implements SlideUpDialogListener or, when there is no
 * parent fragment, to MainActivity. Link taps in the message are dispatched through the store, and
 * image-load callbacks end in onRefresh, which posts work to the main looper.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.analytics.event.ButtonExtensionsKt;
import unnamed.ColorBindingAdapter;
import app.dispatch.TaskRunnable;
import app.host.MainActivity;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state2.DeepLink;
import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Implements HtmlTextHost so HtmlTextBinder can render the message here and send link taps and
 * image callbacks back to this fragment.
 */
public final class DialogFragmentHost extends DialogFragment implements View.OnClickListener, HtmlTextHost {
    public static final Companion Companion = new Companion(null);
    public LinearLayout backgroundView;
    public TextView titleView;
    public TextView messageView;
    public MaterialButton primaryButton;
    public MaterialButton secondaryButton;
    public String titleText;
    public String messageText;
    public String primaryButtonTitle;
    public String secondaryButtonTitle;
    /**
     * Created in onViewCreated and null before that; while it is null, bindHtml sets null text
     * instead of rendering.
     */
    public HtmlRenderer htmlRenderer;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onClick(View view) {
        SlideUpDialogListener listener = null;
        Integer num = null;
        MainActivity mainActivity;
        if (view != null) {
            num = view.getId();
        }

        // Routes by view id. A null view or any other id does nothing, and so does a parent
        // fragment that is not a SlideUpDialogListener or a host activity that is not
        // MainActivity.
        if (num == null || num.intValue() != R.id.slide_up_dialog_primary_button) {
            if (num != null) {
                if (num.intValue() == R.id.slide_up_dialog_secondary_button) {
                    // Without a parent fragment the secondary button only dismisses the dialog,
                    // and only under MainActivity; with a parent, the listener is called and the
                    // dialog stays open unless the listener closes it.
                    if (this.getParentFragment() == null) {
                        FragmentActivity activity3 = this.getActivity();
                        mainActivity = activity3 instanceof MainActivity ? (MainActivity) activity3 : null;
                        if (mainActivity != null) {
                            this.dismiss();
                        }
                    } else {
                        Fragment fragment2 = this.getParentFragment();
                        listener = fragment2 instanceof SlideUpDialogListener ? (SlideUpDialogListener) fragment2 : null;
                        if (listener != null) {
                            listener.onSecondaryButtonClick(this);
                        }
                    }
                }
            }
        } else if (this.getParentFragment() == null) {
            // Without a parent fragment the primary button goes to MainActivity, which receives
            // this dialog instance; this branch does not dismiss the dialog.
            FragmentActivity activity2 = this.getActivity();
            mainActivity = activity2 instanceof MainActivity ? (MainActivity) activity2 : null;
            if (mainActivity != null) {
                mainActivity.onPrimaryButtonClick(this);
            }
        } else {
            Fragment fragment1 = this.getParentFragment();
            listener = fragment1 instanceof SlideUpDialogListener ? (SlideUpDialogListener) fragment1 : null;
            if (listener != null) {
                listener.onPrimaryButtonClick(this);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_slide_up_dialog, null);
        View findViewById = view.findViewById(R.id.slide_up_dialog_bg);
        this.backgroundView = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.slide_up_dialog_title);
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.slide_up_dialog_message);
        this.messageView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.slide_up_dialog_primary_button);
        this.primaryButton = (MaterialButton) findViewById4;
        View findViewById5 = view.findViewById(R.id.slide_up_dialog_secondary_button);
        this.secondaryButton = (MaterialButton) findViewById5;
        // Buttons are styled each time the view is created; click listeners are attached later, in
        // onViewCreated.
        ButtonExtensionsKt.applyPrimaryStyle(getPrimaryButton());
        ButtonExtensionsKt.applyTextStyle(getSecondaryButton());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = this.requireContext();
        this.htmlRenderer = new HtmlRenderer(context, this);
        Context context1 = this.requireContext();
        // The background is recolored only when the theme resolves this attribute; otherwise the
        // layout's own background stays.
        Integer colorResId = ViewUtils.resolveColorAttr(context1, "secondaryGroupedBackground");

        if (colorResId != null) {
            LinearLayout linearLayout = this.backgroundView;
            ColorBindingAdapter.setBackgroundColor(linearLayout, colorResId.intValue());
        }

        TextView textView = this.titleView;
        ViewUtils.setTextOrHide(textView, this.titleText);
        TextView textView1 = this.messageView;

        // The message goes through bindText, so a null or empty message hides its view and any
        // other text is rendered as HTML with tappable links.
        HtmlTextBinder.bindText(this, textView1, this.messageText);
        ViewUtils.setTextOrHide(this.getPrimaryButton(), this.primaryButtonTitle);
        ViewUtils.setTextOrHide(this.getSecondaryButton(), this.secondaryButtonTitle);
        this.getPrimaryButton().setOnClickListener(this);
        this.getSecondaryButton().setOnClickListener(this);
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        // With no store reachable from this fragment the tap is ignored; otherwise the URL is
        // dispatched with the system opener.
        Store store = FragmentUtils.getStore(this);

        if (store != null) {
            String url = uri.toString();
            store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
        }
    }

    @Override
    public void setHtmlOrHide(TextView textView, String textStr) {
        HtmlTextBinder.bindText(this, textView, textStr);
    }

    @Override
    public void onRefresh() {
        // Last link of the ImageListener chain, so image callbacks arrive here unless
        // onImageLoaded or onReload is overridden. requireContext throws IllegalStateException
        // once the fragment is detached.
        new Handler(this.requireContext().getMainLooper()).post(new TaskRunnable(this, 16));
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.htmlRenderer;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Touches outside the dialog leave it open.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * allowStateLoss chooses dismissAllowingStateLoss over dismiss; pass true when the host may
     * already have saved its state, where a plain dismiss would throw.
     */
    public final void dismissSheet(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            this.dismissAllowingStateLoss();
        } else {
            this.dismiss();
        }
    }

    // The names some hosts use for dismissSheet.
    public final void close(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissSheet(allowStateLoss, fromOnDismiss);
    }

    /**
     * Plain dismiss, so callers must not use it after the host has saved its state.
     */
    public final void dismissDialog() {
        dismissSheet(false, false);
    }

    /**
     * Null until onCreateView has run.
     */
    public final MaterialButton getPrimaryButton() {
        MaterialButton primaryButton = this.primaryButton;
        return primaryButton;
    }

    public final MaterialButton getSecondaryButton() {
        MaterialButton secondaryButton = this.secondaryButton;
        return secondaryButton;
    }

    /**
     * Returns this for chaining. The keys must match those read in onAttach character for
     * character, or the fields stay null.
     */
    public final DialogFragmentHost withArguments(String title, String message, String primaryButtonTitle, String secondaryButtonTitle) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("primary_buton_title", primaryButtonTitle);
        args.putString("secondary_buton_title", secondaryButtonTitle);
        this.setArguments(args);
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = this.getArguments();
        // A missing Bundle or a missing key leaves the field null.
        this.titleText = arguments == null ? null : arguments.getString("title");
        Bundle arguments2 = this.getArguments();
        this.messageText = arguments2 == null ? null : arguments2.getString("message");
        Bundle arguments3 = this.getArguments();
        this.primaryButtonTitle = arguments3 == null ? null : arguments3.getString("primary_buton_title");
        Bundle arguments4 = this.getArguments();
        this.secondaryButtonTitle = arguments4 == null ? null : arguments4.getString("secondary_buton_title");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // onCreate runs before onCreateDialog, so the style set below applies to the dialog.
        super.onCreate(bundle);
        // The normal style is used together with the slide-up theme.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_SlideUpDialog);
    }

    @Override
    public void setHtml(TextView textView, String html) {
        // Same binding as the interface default; bindText calls back into this method for
        // non-empty text.
        HtmlTextBinder.bindHtml(this, textView, html);
    }
}
