/*
 * Shows a bottom sheet with a title, an HTML message and one button, all taken from string
 * arguments and tinted with the colors held in the app state. withArguments stores the three
 * strings in the fragment arguments, and onAttach copies them into fields. onCreateView then
 * inflates the layout and finds the views, and onViewCreated fills them in, so the lookups must
 * finish before onViewCreated reads the view fields. The close button and the action button both
 * dismiss the sheet, and a parent fragment that implements DismissListener is then notified. Links
 * tapped in the message are dispatched to the store as URLs for the system to open.
 */
package app.reservation.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.callbacks.EventBus;
import app.callbacks.ViewFinder;
import app.databinding.ButtonsColorBinding;
import app.host.MainActivity;
import app.lifecycle.Store;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.ui.HtmlRenderer;
import app.ui.LinkMovementHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;


import app.util.FragmentUtils;

public final class OrderCompleteDialog extends BottomSheetDialogFragment implements View.OnClickListener, HtmlRenderer.HtmlImageGetter.ImageListener, LinkMovementHelper.ItemListener {
    public static final Companion Companion = new Companion(null);
    /**
     * View fields stay null until onCreateView assigns them; onViewCreated throws an
     * uninitialized-property error if one of them is still null.
     */
    public AppCompatImageButton closeButton = null;
    public TextView titleTextView = null;
    public TextView messageTextView = null;
    public MaterialButton button = null;
    /**
     * Copies of the argument strings, filled in onAttach; any of them is null when the arguments
     * or that key are absent.
     */
    public String title = null;
    public String messageSource = null;
    public String buttonTitle = null;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Returns this same instance, so the dialog can be created and configured in one expression.
     * The keys written here must match the keys onAttach reads, for example "button_title" for the
     * button label.
     */
    public final OrderCompleteDialog withArguments(String title, String message, String button) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("button_title", button);
        setArguments(bundle);
        return this;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Each value is read behind its own null check, so a dialog shown without withArguments
        // ends up with all three fields null instead of failing.
        Bundle arguments = getArguments();
        String str = null;
        this.title = arguments == null ? null : arguments.getString("title");
        Bundle arguments2 = getArguments();
        this.messageSource = arguments2 == null ? null : arguments2.getString("message");
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            str = arguments3.getString("button_title");
        }
        this.buttonTitle = str;
    }

    @Override
    public void onClick(View view) {
        // Both the close button and the action button are wired to this listener, so either one
        // only dismisses the sheet.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Only the parent fragment is checked for the listener. If there is no parent fragment, or
        // the parent does not implement DismissListener, no listener is called.
        Fragment parentFragment = getParentFragment();
        DismissListener dismissListener = null;
        if (parentFragment instanceof DismissListener) {
            dismissListener = (DismissListener) parentFragment;
        }
        DismissListener listener = dismissListener;
        if (listener != null) {
            listener.onDismissed();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Colors colors;
        // The layout is inflated through data binding so the app state's colors can be bound to
        // it; when there is no store or no state, the binding gets null colors.
        ButtonsColorBinding binding = (ButtonsColorBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.fragment_order_complete, viewGroup, false);
        Store store = FragmentUtils.getStore(this);
        AppState state = store == null ? null : (AppState) store.state;
        if (state == null) {
            colors = null;
        } else {
            colors = state.colors;
        }
        binding.setColors(colors);
        View view = binding.getRoot();
        // For the title, message and button views, a missing id makes the non-null check throw
        // here, at creation, rather than later when the view is used.
        this.closeButton = (AppCompatImageButton) ViewFinder.findView(view, "binding.root", R.id.order_complete_close_button, "v.findViewById(R.id.order_complete_close_button)");
        View titleView = view.findViewById(R.id.order_complete_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "v.findViewById(R.id.order_complete_title)");
        this.titleTextView = (TextView) titleView;
        View messageView = view.findViewById(R.id.order_complete_message);
        Intrinsics.checkNotNullExpressionValue(messageView, "v.findViewById(R.id.order_complete_message)");
        this.messageTextView = (TextView) messageView;
        View buttonView = view.findViewById(R.id.order_complete_button);
        Intrinsics.checkNotNullExpressionValue(buttonView, "v.findViewById(R.id.order_complete_button)");
        this.button = (MaterialButton) buttonView;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // New, empty maps are made on every call and handed to the HTML image getter, together
        // with this dialog as its listener.
        HashMap<String, BitmapDrawable> images = new HashMap<>();
        HashMap<String, Disposable> downloaders = new HashMap<>();
        HtmlRenderer.StrikethroughTagHandler strikethroughTagHandler = new HtmlRenderer.StrikethroughTagHandler();
        ImageButton closeView = this.closeButton;
        if (closeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
            throw null;
        }
        closeView.setOnClickListener(this);
        TextView titleView = this.titleTextView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        titleView.setText(this.title);
        Spanned spanned = null;
        TextView messageView = this.messageTextView;
        if (messageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
            throw null;
        }
        // With no message the text view gets null, which shows empty text. Otherwise the HTML
        // becomes styled text, with images resolved by the getter and strikethrough tags handled
        // by the tag handler.
        String str = this.messageSource;
        if (str != null) {
            HtmlRenderer.HtmlImageGetter htmlImageGetter = new HtmlRenderer.HtmlImageGetter(context, images, downloaders, this);
            // API 24 and later take an explicit flags argument. Older versions use the legacy
            // Html.fromHtml overload, which has no flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(str, Html.FROM_HTML_MODE_COMPACT, htmlImageGetter, strikethroughTagHandler);
            } else {
                spanned = Html.fromHtml(str, htmlImageGetter, strikethroughTagHandler);
            }
            Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(source, HtmlCom\u2026s, listener), tagHandler)");
        }
        messageView.setText(spanned);
        TextView linkView = this.messageTextView;
        if (linkView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
            throw null;
        }
        // The movement method is given this dialog as its listener, and taps on links arrive in
        // onLinkClick.
        linkView.setMovementMethod(new LinkMovementHelper(this));
        MaterialButton materialButton = this.button;
        if (materialButton != null) {
            // The label comes from the button title argument and is passed to ViewUtils even when
            // it is null.
            ViewUtils.setButtonText(materialButton, this.buttonTitle);
            Button actionButton = this.button;
            if (actionButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("button");
                throw null;
            }
            actionButton.setOnClickListener(this);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("button");
        throw null;
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");
            store.dispatch(new Action.OpenUrl(new DeepLink(url, DeepLink.Opener.SYSTEM)));
        }
    }
}
