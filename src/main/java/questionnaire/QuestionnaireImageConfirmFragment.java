/*
 * Shows a confirmation step for a questionnaire image hosted inside a QuestionnaireImageDialog: a
 * preview of the dialog's bitmap and capture time, texts looked up by questionnaire type, and a
 * check button that must be toggled on before the next button is enabled. onAttach reads the
 * questionnaire from the arguments, onCreateView inflates the layout with store colors and looks
 * up the views, and onViewCreated wires clicks, subscribes to the store, creates the HtmlRenderer
 * and draws the screen. Pressing next passes the dialog's bitmaps and date to the dialog's own
 * parent fragment when that parent implements ImageResultListener. onDestroyView disposes the
 * subscription and renderer.
 */
package questionnaire;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.analytics.event.ButtonExtensionsKt;
import databinding.FragmentQuestionnaireImageConfirmBinding;
import app.host.TitledFragment;
import app.lifecycle.Store;
import app.lifecycle.Subscription;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.state2.DeepLink;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;

import app.util.FragmentUtils;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireType;

import formatting.FormattingKt;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Date;
import java.util.Objects;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Acts as the click listener for both buttons itself, telling them apart by view id in onClick.
 */
public final class QuestionnaireImageConfirmFragment extends Fragment implements TitledFragment, HtmlTextHost, View.OnClickListener {
    /**
     * Holds no members; the marker argument is ignored.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Created in onViewCreated and released and nulled in onDestroyView, so getHtmlRenderer
     * returns null outside the view's lifetime.
     */
    public HtmlRenderer presenter;
    /**
     * At most one subscription is live, because onViewCreated disposes any previous one before
     * subscribing again.
     */
    public Subscription stateSubscription;
    // values
    public Questionnaire questionnaire;
    // views
    public ImageView previewImageView;
    public TextView previewDateTextView;
    public TextView confirmTitleTextView;
    public TextView confirmSubtitleTextView;
    public TextView confirmContentTextView;
    public MaterialButton confirmCheckButton;
    public MaterialButton nextButton;
    // states
    public boolean confirmed = false;
    public QuestionnaireImageConfirmFragment() { }

    @Override
    public String getTitle() {
        return FragmentUtils.getLocalizedText(this, "questionnaire_image_confirm");
    }

    @Override
    public Integer getNavigationTitle() {
        // Returns null whatever the defaults call does.
        TitledFragment.DefaultImpls.applyDefaults(this);
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflates the data binding layout
        FragmentQuestionnaireImageConfirmBinding binding = (FragmentQuestionnaireImageConfirmBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_questionnaire_image_confirm, container, false);
        // Colors come from the store's state only when both store and state exist; otherwise the
        // binding receives null.
        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        if (store != null) {
            AppState state = (AppState) store.state;
            if (state != null) {
                colors = state.colors;
            }
        }
        binding.setColors(colors);
        View v = binding.getRoot();
        // Without an activity the view is returned before any view fields are assigned.
        if (this.getActivity() == null) {
            return v;
        }
        this.previewImageView = (ImageView) v.findViewById(R.id.questionnaire_image_confirm_preview_image);
        this.previewDateTextView = (TextView) v.findViewById(R.id.questionnaire_image_confirm_preview_date);
        this.confirmTitleTextView = (TextView) v.findViewById(R.id.questionnaire_image_confirm_title);
        this.confirmSubtitleTextView = (TextView) v.findViewById(R.id.questionnaire_image_confirm_subtitle);
        this.confirmContentTextView = (TextView) v.findViewById(R.id.questionnaire_image_confirm_content);
        this.confirmCheckButton = (MaterialButton) v.findViewById(R.id.questionnaire_image_confirm_check_button);
        this.nextButton = (MaterialButton) v.findViewById(R.id.questionnaire_image_confirm_next_button);
        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = this.getArguments();
        // With no arguments the questionnaire stays null, and localizedText then returns null for
        // every key.
        this.questionnaire = arguments != null ? (Questionnaire)arguments.getParcelable("QUESTIONNAIRE") : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons route to onClick on this fragment.
        this.getConfirmCheckButton().setOnClickListener(this);
        this.getNextButton().setOnClickListener(this);
        // Disposing first keeps a recreated view from leaving an earlier subscription running
        // alongside the new one.
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Store store = FragmentUtils.getStore(this);
        // The callback's invoke only null-checks the fragment, so store updates do not redraw this
        // screen.
        this.stateSubscription = store != null ? store.subscribe(new RenderFunctionReference(this)) : null;
        Context context = this.requireContext();
        // The renderer is created before refreshViews so HTML text binding has a renderer while
        // the first draw runs.
        this.presenter = new HtmlRenderer(context, this);
        this.refreshViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both fields after release keeps later calls from reaching a disposed
        // subscription or released renderer.
        Subscription subscription = this.stateSubscription;
        if (subscription != null) {
            subscription.dispose();
        }
        this.stateSubscription = null;
        HtmlRenderer renderer = this.presenter;
        if (renderer != null) {
            renderer.release();
        }
        this.presenter = null;
    }

    /**
     * Rebuilds the whole screen from the parent dialog and the confirmed flag; it is called on
     * view creation, on each check toggle and from refresh.
     */
    public final void refreshViews() {
        QuestionnaireImageDialog parentDialog;
        findDialog: {
            // Only a direct parent of type QuestionnaireImageDialog counts; otherwise the preview
            // and date views are left as they are.
            Fragment parent = this.getParentFragment();
            if (parent instanceof QuestionnaireImageDialog) {
                parentDialog = (QuestionnaireImageDialog)parent;
                break findDialog;
            }

            parentDialog = null;
        }

        QuestionnaireImageDialog dialog = parentDialog;
        if (parentDialog != null) {
            if (dialog.bitmap != null) {
                // Together with adjustViewBounds, the
                // image takes the full width and its height follows the bitmap's aspect ratio.
                this.getPreviewImageView().setImageBitmap(dialog.bitmap);
                this.getPreviewImageView().setAdjustViewBounds(true);
                this.getPreviewImageView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // With no bitmap the image is cleared and the view gets a fixed height of 240 dp
                // converted to pixels, keeping the preview area's space.
                this.getPreviewImageView().setImageDrawable(null);
                ImageView imageView = this.getPreviewImageView();
                Context context = this.requireContext();
                float dpValue = ViewUtils.dpToPx(context, 240.0F);

                imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dpValue));
            }

            Date takenAt = dialog.takenAt;
            // The date is formatted only when takenAt is set; null is passed otherwise.
            ViewUtils.setTextOrHide(this.previewDateTextView, takenAt != null ? FormattingKt.readableDateTime(takenAt, requireContext()) : null);
        }

        ViewUtils.setTextOrHide(this.confirmTitleTextView, this.localizedText("confirm_title"));
        ViewUtils.setTextOrHide(this.confirmSubtitleTextView, this.localizedText("confirm_subtitle"));
        ViewUtils.setTextOrHide(this.confirmContentTextView, this.localizedText("confirm_content"));
        ViewUtils.setTextOrHide(this.getConfirmCheckButton(), this.localizedText("confirm_check"));
        // confirmed starts false, so the next button is disabled with the confirm style until the
        // check button is first tapped.
        if (this.confirmed) {
            MaterialButton checkButton = this.getConfirmCheckButton();
            Context context = this.requireContext();
            ButtonExtensionsKt.setIconFromImage(checkButton, ViewUtils.loadImage(context, "checkbox_checked"));
            this.getNextButton().setEnabled(true);
            ButtonExtensionsKt.applyPrimaryStyle(this.getNextButton());
        } else {
            MaterialButton checkButton = this.getConfirmCheckButton();
            Context context = this.requireContext();
            ButtonExtensionsKt.setIconFromImage(checkButton, ViewUtils.loadImage(context, "checkbox_unchecked"));
            this.getNextButton().setEnabled(false);
            ButtonExtensionsKt.applyConfirmStyle(this.getNextButton());
        }

        // Unlike the other texts, this key has no questionnaire-type prefix.
        this.getNextButton().setText(FragmentUtils.getLocalizedText(this, "done_button"));
    }

    /**
     * Builds a key from the type's lower-case name, an underscore and the given key; for example a
     * type name "survey" with "confirm_title" looks up "survey_confirm_title". Returns null when
     * the questionnaire or its type is null.
     */
    public final String localizedText(String key) {
        Questionnaire questionnaire = this.questionnaire;
        if (questionnaire != null) {
            QuestionnaireType type = questionnaire.type;
            if (type != null) {
                return FragmentUtils.getLocalizedText(this, type.getLowerCaseName() + "_" + key);
            }
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        // A null view leaves viewId null, so neither branch runs.
        Integer viewId = v != null ? v.getId() : null;
        if (viewId != null && viewId == R.id.questionnaire_image_confirm_check_button) {
            // Each tap flips the flag and redraws, which switches the icon and the next button's
            // enabled state.
            this.confirmed = !this.confirmed;
            this.refreshViews();
        } else if (viewId != null && viewId == R.id.questionnaire_image_confirm_next_button) {
            QuestionnaireImageDialog parentDialog;
            findDialog: {
                Fragment parent = this.getParentFragment();
                if (parent instanceof QuestionnaireImageDialog) {
                    parentDialog = (QuestionnaireImageDialog)parent;
                    break findDialog;
                }

                parentDialog = null;
            }

            QuestionnaireImageDialog dialog = parentDialog;
            // Without a QuestionnaireImageDialog parent there is no image to report, so the click
            // does nothing.
            if (parentDialog == null) {
                return;
            }

            Fragment dialogParent = dialog.getParentFragment();
            // The listener is the dialog's parent, not this fragment's direct parent; if it does
            // not implement ImageResultListener the click has no effect. confirmed is not checked
            // here; the next button is disabled while it is false.
            ImageResultListener listener = dialogParent instanceof ImageResultListener ? (ImageResultListener)dialogParent : null;
            if (listener != null) {
                listener.onImageSelected(dialog, dialog.bitmap, dialog.originalBitmap, dialog.takenAt);
            }
        }

    }

    /**
     * Only delegates to refreshViews.
     */
    public void refresh() {
        this.refreshViews();
    }

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }

    @Override
    public void setText(TextView view, String text) {
        // Delegates to the shared binder, which receives this host.
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public void setHtml(TextView view, String html) {
        // Delegates to the shared binder, which receives this host.
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, html);
    }

    @Override
    public void onUriClicked(TextView widget, Uri uri) {
        // Without a store the link click is ignored; otherwise the URI is dispatched as an OpenUrl
        // action with the SYSTEM opener.
        Store store = FragmentUtils.getStore(this);
        if (store != null) {
            store.dispatch(new Action.OpenUrl(new DeepLink(uri.toString(), DeepLink.Opener.SYSTEM)));
        }

    }

    /**
     * Returns the field assigned in onCreateView.
     */
    public final MaterialButton getConfirmCheckButton() {
        return this.confirmCheckButton;
    }

    public final ImageView getPreviewImageView() {
        return this.previewImageView;
    }

    public final MaterialButton getNextButton() {
        return this.nextButton;
    }

    /**
     * A bound two-argument Kotlin function reference named "render" that the store calls on
     * updates; the receiver is the fragment passed in.
     */
    public static final class RenderFunctionReference extends FunctionReferenceImpl implements Function2 {
        public RenderFunctionReference(Object receiver) {
            super(2, receiver, QuestionnaireImageConfirmFragment.class, "render", "render(Lcom/solbevia/fespli/reducer/AppEvent;Lcom/solbevia/fespli/reducer/AppState;)V", 0);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            // Both arguments are ignored.
            QuestionnaireImageConfirmFragment fragment = (QuestionnaireImageConfirmFragment) this.receiver;
            // rendering has no effect on this screen; only the receiver is required
            Objects.requireNonNull(fragment);
            return Unit.INSTANCE;
        }
    }

    /**
     * Empty companion with no members.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
