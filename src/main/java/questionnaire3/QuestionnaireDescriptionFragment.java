/*
 * Shows the introduction page of a questionnaire inside QuestionnaireDialogFragment. onCreateView
 * inflates a data-bound layout and caches five text views and a start button. onViewCreated then
 * fills them with localized strings whose keys depend on the questionnaire type read from the
 * parent dialog's router. The start button is enabled and styled only when that questionnaire
 * reports it is ready, and tapping it asks the router for the next page, which the parent then
 * shows. An HtmlRenderer made per view lives until onDestroyView, and tapped links go to the store
 * as open-URL actions.
 */
package questionnaire3;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solbevia.fespli.model.QuestionnaireType;

import databinding.FragmentQuestionnaireDescriptionBinding;

import kotlin.NoWhenBranchMatchedException;

import app.util.FragmentUtils;

import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.ui.HtmlTextHost.HtmlTextBinder;

import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.UninitializedPropertyAccessException;

import app.state2.DeepLink;

import app.state.Action;
import app.state.AppState;

import app.host.MainStore;

import kotlin.Pair;

import app.questionnaire.ViewUtils;

public final class QuestionnaireDescriptionFragment extends Fragment
        implements HtmlTextHost, View.OnClickListener, QuestionnaireChoicesView {
    /**
     * Created in onViewCreated and cancelled and cleared in onDestroyView, so it is null whenever
     * no view exists.
     */
    public HtmlRenderer presenter;
    public TextView titleTextView;
    public TextView summaryTextView;
    public TextView detailTextView;
    public TextView privacyTextView;
    public TextView noticeTextView;
    public Button startButton;

    /**
     * Builds "questionnaire_<type>_<key>" and resolves it; when there is no controller or
     * questionnaire the type falls back to MEDICAL, so "notice" becomes
     * "questionnaire_medical_notice". The type name is lower-cased with the root locale.
     */
    public final String getLocalizedKey(final String key) {
        final QuestionnaireRouter controller = getController();
        final QuestionnaireType type = controller != null && controller.questionnaire != null
                ? controller.questionnaire.type : null;
        return FragmentUtils.resolveKey(this,
                "questionnaire_" + ((type != null ? type : QuestionnaireType.MEDICAL)
                        .name().toLowerCase(Locale.ROOT)) + '_' + key);
    }

    /**
     * Only the start button registers this listener. With no parent dialog or no router, nothing
     * happens.
     */
    @Override
    public void onClick(@Nullable final View view) {
        final QuestionnaireDialogFragment parentFragment = getParentFragment() instanceof QuestionnaireDialogFragment
                ? (QuestionnaireDialogFragment) getParentFragment() : null;
        if (parentFragment != null) {
            final QuestionnaireRouter controller = parentFragment.controller;
            Fragment fragment = null;
            if (controller != null) {
                // An Empty answer state goes straight to the result page built from a null answer,
                // and a MultipleChoice state opens the answers page. Any other state throws, so a
                // new AnswerState kind needs a branch here.
                if (AnswerState.Empty.INSTANCE.equals(controller.state)) {
                    fragment = controller.createFragmentForResult(controller.buildResult(null));
                } else if (controller.state instanceof AnswerState.MultipleChoice) {
                    fragment = new QuestionnaireAnswersFragment();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // A null fragment, as when the router is missing, leaves the current page in place.
            if (fragment != null)
                parentFragment.showFragment(fragment, "input");
        }
    }

    /**
     * Returns the router owned by the parent dialog. It returns null when this fragment is hosted
     * elsewhere or the dialog built no router.
     */
    public final QuestionnaireRouter getController() {
        final QuestionnaireDialogFragment parentFragment = getParentFragment() instanceof QuestionnaireDialogFragment
                ? (QuestionnaireDialogFragment) getParentFragment() : null;
        return parentFragment != null ? parentFragment.controller : null;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final FragmentQuestionnaireDescriptionBinding binding
                = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_questionnaire_description,
                container,
                false);
        // Colors and strings come from the store's current state. With no store or no state, the
        // binding gets null for each.
        final MainStore store = FragmentUtils.getStore(this);
        binding.setColors(store != null && store.getState() != null ? store.getState().getColors() : null);
        final MainStore store2 = FragmentUtils.getStore(this);
        binding.setStrings(store2 != null && store2.getState() != null ? store2.getState().getStrings() : null);
        final View root = binding.getRoot();
        // Without an activity the child views are not cached. onViewCreated then throws on
        // titleTextView, unless it has already returned for a missing context.
        if (getActivity() == null) return root;
        final View view = root.findViewById(R.id.questionnaire_description_title);
        this.titleTextView = (TextView) view;
        final View view2 = root.findViewById(R.id.questionnaire_description_summary);
        this.summaryTextView = (TextView) view2;
        final View view3 = root.findViewById(R.id.questionnaire_description_detail);
        this.detailTextView = (TextView) view3;
        final View view4 = root.findViewById(R.id.questionnaire_description_privacy);
        this.privacyTextView = (TextView) view4;
        final View view5 = root.findViewById(R.id.questionnaire_description_notice);
        this.noticeTextView = (TextView) view5;
        final View view6 = root.findViewById(R.id.questionnaire_description_button);
        this.startButton = (Button) view6;
        return root;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh renderer is made for each view before any text is bound, so getHtmlRenderer
        // already returns it while binding runs.
        presenter = new HtmlRenderer(view.getContext(), this);
        final Context context = getContext();
        if (context == null) return;

        // Each cached view is copied to a local and checked, failing with the property name if
        // onCreateView did not set it.
        final TextView titleTextView = this.titleTextView;
        if (titleTextView == null) throw new UninitializedPropertyAccessException("titleTextView");
        HtmlTextBinder.bindText(this, titleTextView, getLocalizedKey("description_title"));
        final TextView summaryTextView = this.summaryTextView;
        if (summaryTextView == null) throw new UninitializedPropertyAccessException("summaryTextView");
        HtmlTextBinder.bindText(this, summaryTextView, getLocalizedKey("description_summary"));
        final TextView detailTextView = this.detailTextView;
        if (detailTextView == null) throw new UninitializedPropertyAccessException("detailTextView");
        HtmlTextBinder.bindText(this, detailTextView, getLocalizedKey("description_detail"));
        final TextView privacyTextView = this.privacyTextView;
        if (privacyTextView == null) throw new UninitializedPropertyAccessException("privacyTextView");
        HtmlTextBinder.bindText(this, privacyTextView, getLocalizedKey("description_privacy_description"));
        final TextView noticeTextView = this.noticeTextView;
        if (noticeTextView == null) throw new UninitializedPropertyAccessException("noticeTextView");
        HtmlTextBinder.bindText(this, noticeTextView, getLocalizedKey("notice"));

        final QuestionnaireRouter controller = getController();
        // Ready only when the router and its questionnaire exist and isReady returns true. Every
        // other case disables the button.
        final boolean ready = controller != null && controller.questionnaire != null
                && controller.questionnaire.isReady();

        getStartButton().setEnabled(ready);
        if (ready) {
            // Ready state: primary text color on the primary color, with the start label. An
            // attribute that does not resolve gives 0, which as an ARGB color is fully
            // transparent.
            final Integer textColor = ViewUtils.resolveColorAttr(context, "textColorPrimary");
            getStartButton().setTextColor(textColor == null ? 0 : textColor);
            final Integer backgroundColor = ViewUtils.resolveColorAttr(context, "colorPrimary");
            getStartButton().setBackgroundColor(backgroundColor != null ? backgroundColor : 0);
            ViewUtils.setText(getStartButton(), getLocalizedKey("description_start"));
        } else {
            // Not-ready state: tertiary text on the grouped background with the not-ready label,
            // using the same 0 fallback.
            final Integer textColor = ViewUtils.resolveColorAttr(context, "textColorTertiary");
            getStartButton().setTextColor(textColor == null ? 0 : textColor);
            final Integer backgroundColor = ViewUtils.resolveColorAttr(context, "groupedBackground");
            getStartButton().setBackgroundColor(backgroundColor != null ? backgroundColor : 0);
            ViewUtils.setText(getStartButton(), getLocalizedKey("description_not_ready"));
        }
        // The listener is set in both states, but a disabled button delivers no clicks, so onClick
        // only runs when the questionnaire is ready.
        getStartButton().setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops downloads the renderer started for this view. Clearing the field makes
        // getHtmlRenderer return null until a new view is created.
        if (presenter != null) presenter.cancelDownloads();
        presenter = null;
    }

    @Nullable
    @Override
    public HtmlRenderer getHtmlRenderer() {
        return presenter;
    }

    /**
     * Both text callbacks delegate to HtmlTextBinder with this fragment as host: setHtml uses
     * bindHtml and setText uses bindText.
     */
    @Override
    public void setHtml(@Nullable final TextView textView, @Nullable final String string) {
        HtmlTextBinder.bindHtml(this, textView, string);
    }

    @Override
    public void setText(@Nullable final TextView textView, @Nullable final String string) {
        HtmlTextBinder.bindText(this, textView, string);
    }

    @Override
    public void onUriClicked(@NonNull final TextView widget, @NonNull final Uri uri) {
        final MainStore store = FragmentUtils.getStore(this);
        // Opens the tapped link with the system opener by dispatching an OpenUrl action. Without a
        // store, the tap is dropped.
        if (store != null)
            store.dispatch(new Action.OpenUrl(new DeepLink(uri.toString(),
                    DeepLink.Opener.SYSTEM)));
    }

    /**
     * Refresh requests are ignored on this page.
     */
    @Override
    public void onRefresh() {
    }

    @Nullable
    @Override
    public String getSelectedValue() {
        // The dialog uses this as its toolbar title: the localized "description" text for the
        // current questionnaire type.
        return getLocalizedKey("description");
    }

    @Nullable
    @Override
    public Pair<String, Integer> getChoiceMap() {
        // Null makes the dialog hide its right-hand button while this page is shown.
        return null;
    }

    /**
     * This page has no choices, so the dialog's clear request does nothing here.
     */
    @Override
    public void clearChoices() {
    }

    /**
     * Fails with the property name if called before onCreateView cached the button, or when that
     * lookup was skipped.
     */
    public final Button getStartButton() {
        final Button button = startButton;
        if (button != null) return button;
        throw new UninitializedPropertyAccessException("startButton");
    }
}
