/*
 * Shows an agreement screen. onAttach reads the text arguments from the fragment's Bundle, and
 * onCreateView looks up the views. onViewCreated creates an HtmlRenderer, pushes each text through
 * the HtmlTextHost binder and styles the start button. Colours and localizable strings come from
 * the store's AppState when a store is found. Tapping the button notifies a parent fragment that
 * implements AgreementListener, and links tapped in the rendered text are sent to the store as
 * OpenUrl actions. onDestroyView cancels the renderer's downloads and drops it.
 */
package app.agreement;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentAgreementBinding;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;

import app.util.FragmentUtils;

import app.host.TitledFragment;

import kotlin.jvm.internal.Intrinsics;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.state2.DeepLink;

import app.state.Action;
import app.state.AppState;

import app.lifecycle.Store;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import app.questionnaire.ViewUtils;

public final class AgreementFragment extends Fragment implements TitledFragment, View.OnClickListener, HtmlTextHost {
    public String title;
    public String description;
    public String descriptionSummary;
    public String descriptionDetail;
    public String privacyDescription;
    public String noticeDescription;
    /**
     * Not read from the arguments and only consulted in onViewCreated, so a change made after the
     * view exists has no effect until the view is created again.
     */
    public boolean buttonEnabled = true;
    public String buttonTitle;

    /**
     * Set only in onCreateView, and only when an activity is attached; while a field is still
     * null, the checks in onViewCreated and getStartButton throw
     * UninitializedPropertyAccessException.
     */
    public TextView titleTextView;
    public TextView summaryTextView;
    public TextView detailTextView;
    public TextView privacyTextView;
    public TextView noticeTextView;
    public Button startButton;

    /**
     * Created in onViewCreated and set back to null in onDestroyView, so getHtmlRenderer returns
     * null whenever no view exists.
     */
    public HtmlRenderer presenter;

    public static final AgreementFragment.AgreementCompanion Companion = new AgreementCompanion(null);

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Each argument is read once here. Without an argument Bundle, or with a missing key, the
        // field stays null and null is what later gets passed to the binder for that view.
        Bundle arguments = this.getArguments();
        this.title = arguments != null ? arguments.getString("title") : null;
        arguments = this.getArguments();
        this.description = arguments != null ? arguments.getString("description") : null;
        arguments = this.getArguments();
        this.descriptionSummary = arguments != null ? arguments.getString("description_summary") : null;
        arguments = this.getArguments();
        this.descriptionDetail = arguments != null ? arguments.getString("description_detail") : null;
        arguments = this.getArguments();
        this.privacyDescription = arguments != null ? arguments.getString("privacy_description") : null;
        arguments = this.getArguments();
        this.noticeDescription = arguments != null ? arguments.getString("notice_description") : null;
        arguments = this.getArguments();
        this.buttonTitle = arguments != null ? arguments.getString("button_title") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAgreementBinding binding = (FragmentAgreementBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_agreement, container, false);
        Store store = FragmentUtils.getStore(this);
        LocalizableStrings strings = null;
        AppState state;
        Colors colors;
        // Colours and strings both come from the store's current state; with no store or no state,
        // the binding receives null for each.
        if (store != null && (state = (AppState) store.state) != null) {
            colors = state.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store storeForStrings = FragmentUtils.getStore(this);
        if (storeForStrings != null) {
            AppState stringsState = (AppState) storeForStrings.state;
            if (stringsState != null) {
                strings = stringsState.strings;
            }
        }
        binding.setStrings(strings);
        View v = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(v, "binding.root");
        // Without an activity the root is returned with none of the view fields assigned.
        if (this.getActivity() == null) {
            return v;
        }
        View found = v.findViewById(R.id.agreement_title);
        Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.agreement_title)");
        this.titleTextView = (TextView) found;
        found = v.findViewById(R.id.agreement_summary);
        Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.agreement_summary)");
        this.summaryTextView = (TextView) found;
        found = v.findViewById(R.id.agreement_detail);
        Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.agreement_detail)");
        this.detailTextView = (TextView) found;
        found = v.findViewById(R.id.agreement_privacy);
        Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.agreement_privacy)");
        this.privacyTextView = (TextView) found;
        found = v.findViewById(R.id.agreement_notice);
        Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.agreement_notice)");
        this.noticeTextView = (TextView) found;
        found = v.findViewById(R.id.agreement_button);
        Intrinsics.checkNotNullExpressionValue(found, "v.findViewById(R.id.agreement_button)");
        this.startButton = (Button) found;
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context viewContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
        // The renderer takes this fragment as its HtmlTextHost. It is created before the context
        // check, so getHtmlRenderer has a value even when the rest of the setup is skipped.
        this.presenter = new HtmlRenderer(viewContext, this);
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after each
        // such call is never reached.
        TextView titleView = this.titleTextView;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        // The title view is given the description argument; the title argument is only handed out
        // through getTitle.
        HtmlTextHost.HtmlTextBinder.bindText(this, titleView, this.description);
        TextView summaryView = this.summaryTextView;
        if (summaryView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("summaryTextView");
            throw null;
        }
        HtmlTextHost.HtmlTextBinder.bindText(this, summaryView, this.descriptionSummary);
        TextView detailView = this.detailTextView;
        if (detailView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("detailTextView");
            throw null;
        }
        HtmlTextHost.HtmlTextBinder.bindText(this, detailView, this.descriptionDetail);
        TextView privacyView = this.privacyTextView;
        if (privacyView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("privacyTextView");
            throw null;
        }
        HtmlTextHost.HtmlTextBinder.bindText(this, privacyView, this.privacyDescription);
        TextView noticeView = this.noticeTextView;
        if (noticeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noticeTextView");
            throw null;
        }
        HtmlTextHost.HtmlTextBinder.bindText(this, noticeView, this.noticeDescription);
        // When a theme colour attribute can't be resolved, the colour falls back to 0, which is
        // fully transparent.
        this.getStartButton().setEnabled(this.buttonEnabled);
        Integer color;
        Button button;
        // Enabled uses primary text on the primary colour; disabled uses tertiary text on the
        // grouped background colour.
        if (this.buttonEnabled) {
            button = this.getStartButton();
            color = ViewUtils.resolveColorAttr(context, "textColorPrimary");
            button.setTextColor(color != null ? color : 0);
            button = this.getStartButton();
            color = ViewUtils.resolveColorAttr(context, "colorPrimary");
            button.setBackgroundColor(color != null ? color : 0);
        } else {
            button = this.getStartButton();
            color = ViewUtils.resolveColorAttr(context, "textColorTertiary");
            button.setTextColor(color != null ? color : 0);
            button = this.getStartButton();
            color = ViewUtils.resolveColorAttr(context, "groupedBackground");
            button.setBackgroundColor(color != null ? color : 0);
        }

        ViewUtils.setButtonText(this.getStartButton(), this.buttonTitle);
        // The fragment is the button's click listener; onClick decides who hears about it.
        this.getStartButton().setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HtmlRenderer renderer = this.presenter;
        if (renderer != null) {
            // The renderer's downloads are cancelled before the reference is dropped.
            renderer.cancelDownloads();
        }

        this.presenter = null;
    }

    @Override
    public void onClick(View v) {
        // Only a parent fragment that implements AgreementListener is told; with no such parent
        // the click does nothing.
        Fragment parentFragment = this.getParentFragment();
        AgreementListener listener;
        if (parentFragment instanceof AgreementListener) {
            listener = (AgreementListener) parentFragment;
        } else {
            listener = null;
        }

        if (listener != null) {
            listener.onAgreeClicked(this);
        }

    }

    public final Button getStartButton() {
        Button it = this.startButton;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startButton");
            throw null;
        }

        return it;
    }

    @Override
    public void setText2(TextView view, String text) {
        // Both setters route through the shared binder, with this fragment as host.
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public void setHtml(TextView view, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public void onUriClicked(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Links are dispatched as OpenUrl with the SYSTEM opener; when no store is found, the tap
        // is dropped.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            store.dispatch(new Action.OpenUrl(new DeepLink(uriString, opener)));
        }
    }

    /**
     * Required by HtmlTextHost; nothing is reloaded.
     */
    @Override
    public void onReload() {
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }

    @Override
    public Integer getNavigationIcon() {
        // The default implementation's result is discarded and null is always returned, so no
        // navigation icon is supplied.
        TitledFragment.DefaultImpls.getNavigationIcon(this);
        return null;
    }

    public static final class AgreementCompanion {
        /**
         * The marker argument is ignored, and the class has no members.
         */
        public AgreementCompanion(DefaultConstructorMarker marker) {
        }
    }
}
