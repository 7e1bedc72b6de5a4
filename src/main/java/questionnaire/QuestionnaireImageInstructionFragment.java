/*
 * Shows an instruction screen for one questionnaire type: a localized message, five stacked
 * instruction images and a next button that asks the enclosing dialog to switch to a camera step.
 * onAttach reads the questionnaire from the fragment arguments and onCreateView looks up the view
 * references. onViewCreated subscribes to the store, creates the HTML renderer and renders the
 * content, and onDestroyView releases the subscription and the renderer. Every text key and image
 * name is prefixed with the questionnaire type's lower-case name, so no text or images are set
 * when the questionnaire or its type is missing.
 */
package questionnaire;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.ImageViewExtensionsKt;
import app.databinding.ButtonTextColorsBinding;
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
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireType;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireImageInstructionFragment extends Fragment implements TitledFragment, HtmlTextHost, View.OnClickListener {
    /**
     * Empty holder with a private constructor; it carries no members.
     */
    public static final Companion Companion = new Companion();

    public LinearLayout imagesContainer;
    public MaterialButton nextButton;
    public HtmlRenderer presenter;
    public Subscription subscription;
    public Questionnaire questionnaire;
    public TextView messageTextView;

    @Override
    public Integer getTitleResId() {
        // The default implementation is called but its result is discarded, so this method always
        // returns null.
        TitledFragment.DefaultImpls.getTitleResId(this);
        return null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        Bundle args = this.getArguments();
        // Stays null when there are no arguments or no value under "QUESTIONNAIRE"; renderImages
        // then returns without setting anything.
        this.questionnaire = args == null ? null : (Questionnaire)args.getParcelable("QUESTIONNAIRE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ButtonTextColorsBinding binding = (ButtonTextColorsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire_image_instruction, container,  false);

        Store store = FragmentUtils.getStore(this);
        // The binding gets null colors when the fragment has no store or the store has no state.
        Colors colors = null;
        if (store != null) {
            AppState state = (AppState)store.state;
            if (state != null)
                colors = state.colors;
        }

        binding.setColors(colors);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        // Without an activity, the root is returned before the button, message view and images
        // container are looked up, so those fields remain null.
        if (this.getActivity() == null)
            return root;

        View view = root.findViewById(R.id.questionnaire_image_instruction_next_button);
        Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.ques…_instruction_next_button)");

        this.nextButton = (MaterialButton)view;
        view = root.findViewById(R.id.questionnaire_image_instruction_message);
        Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.ques…mage_instruction_message)");

        this.messageTextView = (TextView)view;
        view = root.findViewById(R.id.questionnaire_image_instruction_images_container);
        Intrinsics.checkNotNullExpressionValue(view, "v.findViewById(R.id.ques…ruction_images_container)");

        this.imagesContainer = (LinearLayout)view;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Subscription currentSubscription = this.subscription;

        // Releases the store subscription and cancels the renderer's downloads, then clears both
        // fields so that a later onViewCreated starts fresh.
        if (currentSubscription != null) currentSubscription.unsubscribe();

        this.subscription = null;
        HtmlRenderer currentPresenter = this.presenter;

        if (currentPresenter != null) currentPresenter.cancelDownloads();

        this.presenter = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getNextButton().setOnClickListener(this);
        Subscription previous = this.subscription;

        // Drops any earlier subscription first, so the fragment is never subscribed twice when its
        // view is recreated.
        if (previous != null)
            previous.unsubscribe();

        Store store = FragmentUtils.getStore(this);
        Subscription newSubscription;

        if (store == null)
            newSubscription = null;

        else {
            newSubscription = store.subscribe(new InstructionRenderReference(this));
        }

        this.subscription = newSubscription;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The renderer must exist before renderImages runs, because the message text is bound
        // through this host, and its getHtmlRenderer returns this field.
        this.presenter = new HtmlRenderer(context, this);
        this.renderImages();
    }

    @Override
    public void onRefresh() {
        // Rebuilds the button text, the message and the images from the current questionnaire.
        renderImages();
    }


    public final void renderImages() {
        Questionnaire questionnaire = this.questionnaire;
        QuestionnaireType type;
        String typeValue;
        if (questionnaire != null && (type = questionnaire.type) != null)
            typeValue = type.getLowerCaseName();
        else
            typeValue = null;

        // Without a questionnaire type there is no prefix for any key, so the screen is left as it
        // was inflated.
        if (typeValue == null) return;

        this.getNextButton().setText(this.getLocalizedText("image_instruction_button"));

        ButtonExtensionsKt.applyPrimaryStyle(this.getNextButton());
        TextView textView = this.messageTextView;


        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageTextView");
            throw null;
        }

        HtmlTextHost.HtmlTextBinder.bindText(this, textView, getLocalizedText("image_instruction_message"));

        LinearLayout container = this.getImagesContainer();
        // Clearing first stops repeated calls, such as those from onRefresh, from appending a
        // second set of images.
        container.removeAllViews();

        // Five instruction images, separated by 8dp spacers.
        for(int i = 0; i < 5; ++i) {
            // Spacers go only between images, so five images get four spacers.
            if (0 != i) {
                Context separatorContext = this.requireContext();
                View separator = new View(separatorContext);
                Context sizeContext = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(sizeContext, "requireContext()");
                // The spacer has full width and a height of 8dp converted to pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)ViewUtils.dpToPx(sizeContext, 8.0F));

                separator.setLayoutParams(layoutParams);
                this.getImagesContainer().addView(separator);
            }

            // Image names run from the type prefix plus "_instruction0" up to "_instruction4".
            StringBuilder sb = new StringBuilder();
            sb.append(typeValue);
            sb.append("_instruction");
            sb.append(i);

            Context imageContext = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(imageContext, "requireContext()");

            Image thumbImage = ViewUtils.findImage(imageContext, sb.toString());
            Context viewContext = this.requireContext();

            ImageView imageView = new ImageView(viewContext);

            ImageViewExtensionsKt.loadImage$default(imageView, thumbImage, null, null, null, false, null, 46);
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(imageLayoutParams);
            // Lets the image keep its aspect ratio while it fills the width with a wrap-content
            // height.
            imageView.setAdjustViewBounds(true);
            this.getImagesContainer().addView(imageView);
        }
    }

    public final String getLocalizedText(String text) {
        Questionnaire q = this.questionnaire;
        // Builds the key as the type prefix, an underscore and the text. For the text
        // "image_instruction" and a type whose lower-case name is "x", the key is
        // "x_image_instruction". Returns null when the questionnaire or its type is missing.
        if (null != q) {
            QuestionnaireType t = q.type;
            if (null != t) {
                StringBuilder sb = new StringBuilder();
                sb.append(t.getLowerCaseName());
                sb.append("_");
                sb.append(text);
                return FragmentUtils.localizedString(this, sb.toString());
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        Fragment parent = this.getParentFragment();

        // Only a QuestionnaireImageDialog parent can host the camera step; with any other parent,
        // or none, the click does nothing.
        QuestionnaireImageDialog parentDialog = null;
        if (parent instanceof QuestionnaireImageDialog)
            parentDialog = (QuestionnaireImageDialog)parent;

        if (null == parentDialog) return;

        Fragment cameraFragment = new QuestionnaireImageCameraFragment();
        String message = null;
        // The camera message key uses the parent dialog's questionnaire, not this fragment's, and
        // is looked up against the dialog. The message stays null when that questionnaire or its
        // type is missing.
        Questionnaire parentQuestionnaire = parentDialog.questionnaire;

        if (null != parentQuestionnaire) {
            QuestionnaireType type = parentQuestionnaire.type;
            if (null != type) {
                StringBuilder sb = new StringBuilder();
                sb.append(type.getLowerCaseName());
                sb.append("_camera_message");

                message = FragmentUtils.localizedString(parentDialog, sb.toString());
            }
        }

        Bundle args = new Bundle();
        args.putString("message", message);
        cameraFragment.setArguments(args);

        // Hands the configured camera fragment to the dialog under the name "camera".
        parentDialog.onFragmentResult(cameraFragment, "camera");
    }

    @Override
    public void setText2(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, view, text);
    }

    @Override
    public void setHtml(TextView view, String text) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, view, text);
    }

    @Override
    public void onLinkClick(TextView widget, Uri uri) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Store store = FragmentUtils.getStore(this);
        // With no store the link click is ignored; otherwise the URL is dispatched as an OpenUrl
        // action with the system opener.
        if (store != null) {
            String url = uri.toString();
            Intrinsics.checkNotNullExpressionValue(url, "uri.toString()");

            DeepLink.Opener opener = DeepLink.Opener.SYSTEM;
            DeepLink deepLink = new DeepLink(url, opener);

            store.dispatch((Action)(new Action.OpenUrl(deepLink)));
        }
    }

    @Override
    public String getTitle() {
        // The title key is the type prefix plus "_image_instruction", so the title is null when
        // there is no questionnaire type.
        return getLocalizedText("image_instruction");
    }


    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.presenter;
    }


    public final LinearLayout getImagesContainer() {
        // Throws UninitializedPropertyAccessException rather than returning null if called before
        // onCreateView set the field, or after onCreateView returned early.
        LinearLayout container = this.imagesContainer;

        if (container != null) return container; else {
            Intrinsics.throwUninitializedPropertyAccessException("imagesContainer");
            throw null;
        }
    }

    public final MaterialButton getNextButton() {
        // Fails the same way as getImagesContainer when the button was never looked up.
        MaterialButton button = this.nextButton;

        if (button != null) return button; else {
            Intrinsics.throwUninitializedPropertyAccessException("nextButton");
            throw null;
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
