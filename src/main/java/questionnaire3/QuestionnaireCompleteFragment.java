/*
 * Shows the screen after a questionnaire is finished: a completion image, an HTML message with
 * tappable links, and a close button. The questionnaire is read from the fragment arguments in
 * onAttach, and the views are looked up in onCreateView. onViewCreated then creates the HTML
 * renderer, wires the close button and calls bindViews, and onRefresh repeats bindViews on the
 * main thread. Tapping close records the questionnaire as completed in shared preferences, then
 * either dismisses a parent QuestionnaireDialogFragment or pops the current fragment's child back
 * stack. bindViews and getCloseButton throw if called before onCreateView has set the views.
 */
package questionnaire3;

import app.analytics.event.ButtonExtensionsKt;
import app.analytics.event.ImageViewExtensionsKt;
import app.callbacks.ViewFinder;
import app.lifecycle.Store;
import app.reservation.PriceFormatter;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state.AppState;
import app.ui.HtmlRenderer;
import app.ui.HtmlTextHost;
import app.host.MainActivity;
import app.util.FragmentUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Questionnaire;

import jp.co.renvibex.rsr.RSR.R;

import app.state2.DeepLink;

import app.databinding.ButtonLayoutBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorBindingAdapter;

public final class QuestionnaireCompleteFragment extends Fragment implements HtmlTextHost, View.OnClickListener {

    /**
     * Holds no members; it only exists as a static instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onViewCreated, so getHtmlRenderer returns null before then.
     */
    public HtmlRenderer htmlHelper;
    /**
     * Null when there are no arguments or no "questionnaire" entry; every use below checks for
     * null.
     */
    public Questionnaire questionnaire;
    public ImageView imageView;
    public TextView textView;
    public MaterialButton closeButton;

    @Override
    public HtmlRenderer getHtmlRenderer() {
        return this.htmlHelper;
    }

    /**
     * Can run again through onRefresh; a null questionnaire leaves no image, no message and no
     * close label rather than failing.
     */
    public final void bindViews() {
        ImageView imageView = this.imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
            throw null;
        }
        Image img;
        if(this.questionnaire == null) img = null;
        else {
            Context context0 = this.requireContext();
            // requireContext throws if the fragment is no longer attached.
            img = this.questionnaire.localizedImage("complete", context0);
        }

        // A null image is still passed on, so the loader runs even without a questionnaire.
        ImageViewExtensionsKt.loadImage(imageView, img, null, null, null, false, null, 62);
        TextView textView = this.textView;
        if(textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
            throw null;
        }
        String message = this.questionnaire == null ? null : this.questionnaire.completeMessage;
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, message);
        ViewUtils.setText(this.getCloseButton(), this.questionnaire == null ? null : this.questionnaire.localizedString("complete_close", this.requireContext()));
    }

    @Override
    public void onClick(View view) {
        // A null view counts as no id, and nothing happens.
        Integer num = view == null ? null : view.getId();
        if (num != null && num.intValue() == R.id.questionnaire_survey_complete_close_button) {
            // A questionnaire without an id makes the close tap do nothing at all, not even
            // dismissal.
            Integer qId = this.questionnaire == null ? null : this.questionnaire.id;
            if(qId != null) {
                int questionnaireId = qId;
                Store store = FragmentUtils.store(this);
                if (store != null) {
                    AppState appState = (AppState) store.state;
                    if (appState != null) {
                        SharedPreferences preferences = appState.sharedPreferences;
                        if (preferences != null) {
                            // Stores completion under the questionnaire id; this is skipped when
                            // the store, state or preferences are missing, but dismissal below
                            // still happens.
                            PriceFormatter.putQuestionnaireCompleted(preferences, questionnaireId, true);
                        }
                    }
                }

                // A hosting questionnaire dialog is closed directly; only otherwise is the back
                // stack used.
                Fragment parentFragment = this.getParentFragment();
                DialogFragment dialog = parentFragment instanceof QuestionnaireDialogFragment
                        ? (QuestionnaireDialogFragment) parentFragment : null;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    // Pops one entry from the child back stack of the activity's current fragment,
                    // only when hosted by MainActivity.
                    FragmentActivity activity = this.getActivity();
                    MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                    if (mainActivity != null) {
                        Fragment currentFragment = mainActivity.getCurrentFragment();
                        if (currentFragment != null) {
                            FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
                            if (childFragmentManager != null) {
                                childFragmentManager.popBackStack();
                            }
                        }
                    }
                    // Repeats the same lookup and pops a second entry from the current fragment's
                    // child back stack.
                    FragmentActivity activity1 = this.getActivity();
                    MainActivity mainActivity1 = activity1 instanceof MainActivity ? (MainActivity) activity1 : null;
                    if (mainActivity1 != null) {
                        Fragment currentFragment = mainActivity1.getCurrentFragment();
                        if (currentFragment != null) {
                            FragmentManager childFragmentManager = currentFragment.getChildFragmentManager();
                            if (childFragmentManager != null) {
                                childFragmentManager.popBackStack();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle bundle) {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        ButtonLayoutBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_questionnaire_survey_complete, root, false
        );
        // With no store or state, the layout binds null colors and null strings.
        Store store = FragmentUtils.store(this);
        LocalizableStrings strings = null;
        AppState appState;
        Colors colors;
        if (store != null && (appState = (AppState) store.state) != null) {
            colors = appState.colors;
        } else {
            colors = null;
        }
        binding.setColors(colors);
        Store store1 = FragmentUtils.store(this);
        if (store1 != null) {
            AppState appState1 = (AppState) store1.state;
            if (appState1 != null) {
                strings = appState1.strings;
            }
        }
        binding.setStrings(strings);

        View binding1 = binding.getRoot();
        // The close button is required, so it is looked up with a check; the image and text views
        // are plain casts of findViewById.
        this.closeButton = (MaterialButton) ViewFinder.findView(
                binding1, "binding.root", R.id.questionnaire_survey_complete_close_button,
                "v.findViewById(R.id.ques\u2026ey_complete_close_button)"
        );
        View view = binding1.findViewById(R.id.questionnaire_survey_complete_image);
        this.imageView = (ImageView)view;
        View view1 = binding1.findViewById(R.id.questionnaire_survey_complete_text);
        this.textView = (TextView)view1;
        // The quaternary style is applied first, then a tint of 0 on top of it.
        ButtonExtensionsKt.applyQuaternaryStyle(this.getCloseButton());
        ColorBindingAdapter.setTintColor(this.getCloseButton(), 0);
        return binding1;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context context = view.getContext();
        // Created here because it needs the view's context; bindViews and link handling depend on
        // it.
        this.htmlHelper = new HtmlRenderer(context, this);
        this.getCloseButton().setOnClickListener(this);
        // Binding runs only after the click listener is wired, so the button is live once its
        // label is shown.
        this.bindViews();
    }

    @Override
    public void onLinkClicked(TextView widget, Uri uri) {
        // Link taps become OpenUrl actions opened by the system; without a store the tap is
        // ignored.
        Store store = FragmentUtils.store(this);
        if(store != null) {
            String string1 = uri.toString();
            DeepLink deepLink = new DeepLink(string1, DeepLink.Opener.SYSTEM);
            store.dispatch((Action)new Action.OpenUrl(deepLink));
        }
    }

    @Override
    public void setText2(TextView textView, String text) {
        HtmlTextHost.HtmlTextBinder.bindText(this, textView, text);
    }

    @Override
    public void setHtml(TextView textView, String html) {
        HtmlTextHost.HtmlTextBinder.bindHtml(this, textView, html);
    }

    @Override
    public void onRefresh() {
        // Posting to the main looper lets onRefresh be called from any thread while bindViews
        // still touches the views on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> bindViews());
    }

    /**
     * Throws if called before onCreateView has assigned the button.
     */
    public final MaterialButton getCloseButton() {
        MaterialButton button = this.closeButton;
        if(button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("closeButton");
            throw null;
        }
        return button;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = this.getArguments();
        // Read on every attach, so a re-attached fragment picks up its arguments again.
        this.questionnaire = arguments == null ? null : (Questionnaire) arguments.getParcelable("questionnaire");
    }

    /**
     * The marker parameter is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
