/*
 * Shows the end screen of a questionnaire inside a QuestionnaireDialogFragment and moves on to the
 * next screen when confirmed. onAttach reads the QuestionnaireResult from the arguments.
 * onCreateView inflates the layout, binds colors and strings from the store state and caches the
 * views. onViewCreated fills texts and images whose resource keys are built from the lowercased
 * questionnaire type name, and shows either an OK or an NG layout. The confirm button then calls
 * onClick, which uses the parent dialog's router to pick the next fragment. The view fields must
 * be set by onCreateView before onViewCreated or getStepsImageView read them, or an
 * uninitialized-property exception is thrown.
 */
package questionnaire3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.solbevia.fespli.model.Colors;
import com.solbevia.fespli.model.LocalizableStrings;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireAnswerStatus;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.QuestionnaireType;

import app.databinding.ActionButtonsBinding;

import app.analytics.event.ImageViewExtensionsKt;

import java.util.Iterator;
import java.util.Locale;

import jp.co.renvibex.rsr.RSR.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.state.AppState;

import app.lifecycle.Store;

import app.questionnaire.ViewUtils;

import app.util.FragmentUtils;
import kotlin.Pair;

public final class QuestionnaireResultFragment extends Fragment implements View.OnClickListener, QuestionnaireChoicesView {
    /**
     * The view fields below are assigned in onCreateView. Every read of them first checks for null
     * and throws an uninitialized-property exception if that method has not run.
     */
    public TextView titleTextView;
    public TextView subtitleTextView;
    public Button confirmButton;
    public TextView descriptionTextView;
    public ImageView imageView;
    public ImageView stepsImageView;
    /**
     * Set from the "result" argument in onAttach. It stays null when no arguments were passed, and
     * then onClick does nothing.
     */
    public QuestionnaireResult result;
    public static final CompanionHolder Companion = new CompanionHolder(null);

    public static final class CompanionHolder {
        public CompanionHolder(DefaultConstructorMarker marker) {
        }
    }

    // Maps QuestionnaireType ordinals to the case numbers checked in onViewCreated.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$QuestionnaireType;

        static {
            int[] mapping = new int[QuestionnaireType.values().length];
            // Only the type whose ordinal is 1 gets case 1. Every other ordinal keeps the array's
            // default 0, so onViewCreated runs its answer check for that one type only.
            mapping[1] = 1;
            $SwitchMap$com$solbevia$fespli$model$QuestionnaireType = mapping;
        }
    }

    /**
     * Returns the controller of the parent fragment, but only when that parent is a
     * QuestionnaireDialogFragment. It returns null for any other parent or when there is no
     * parent.
     */
    public final QuestionnaireRouter getRouter() {
        Fragment parentFragment = getParentFragment();
        QuestionnaireRouter questionnaireRouter = null;
        QuestionnaireDialogFragment questionnaireDialogFragment = parentFragment instanceof QuestionnaireDialogFragment ? (QuestionnaireDialogFragment) parentFragment : null;
        if (questionnaireDialogFragment != null) {
            questionnaireRouter = questionnaireDialogFragment.controller;
        }
        return questionnaireRouter;
    }

    /**
     * Builds the type segment used in every resource key. When the router, its questionnaire or
     * the type is missing, it falls back to "medical", so keys still resolve, for example
     * "questionnaire_medical_result_title".
     */
    public final String getTypeName() {
        QuestionnaireType questionnaireType;
        QuestionnaireRouter questionnaireRouter = getRouter();
        if (questionnaireRouter == null || questionnaireRouter.questionnaire == null) {
            questionnaireType = null;
        } else {
            questionnaireType = questionnaireRouter.questionnaire.type;
        }
        String name = questionnaireType == null ? null : questionnaireType.name();
        if (name == null) {
            name = "medical";
        }
        // Locale.ROOT keeps the lowercasing the same on every device locale, so locale-specific
        // case rules cannot change the resource keys.
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    /**
     * Picks the screen that follows the result and hands it to the parent dialog under the tag
     * "confirm".
     */
    @Override
    public void onClick(View view) {
        QuestionnaireRouter questionnaireRouter;
        Fragment parentFragment = getParentFragment();
        QuestionnaireDialogFragment questionnaireDialogFragment = parentFragment instanceof QuestionnaireDialogFragment ? (QuestionnaireDialogFragment) parentFragment : null;
        // Without a result there is nothing to forward, so the click is ignored.
        QuestionnaireResult questionnaireResult = this.result;
        if (questionnaireResult == null) {
            return;
        }
        Fragment fragment = null;
        // No fragment is created when the parent is not the dialog or it has no controller, so the
        // guard at the end then skips showFragment.
        if (questionnaireDialogFragment != null && (questionnaireRouter = questionnaireDialogFragment.controller) != null) {
            QuestionnaireType questionnaireType = null;
            int mapped;
            Questionnaire questionnaire = questionnaireRouter.questionnaire;
            if (questionnaire != null) {
                questionnaireType = questionnaire.type;
            }
            if (questionnaireType == null) {
                mapped = -1;
            } else {
                // This uses the router's own mapping table, not the one in this class, so its case
                // numbers 2 and 3 are separate from the case 1 used in onViewCreated.
                mapped = QuestionnaireRouter.WhenMappings.$SwitchMap$com$solbevia$fespli$model$QuestionnaireType[questionnaireType.ordinal()];
            }
            // Case 2 and every unmatched value, including -1 for a missing type, build the same
            // ConfirmFragment with the result under "result". Only case 3 differs.
            if (mapped != 2) {
                if (mapped != 3) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("result", questionnaireResult);
                    fragment = new ConfirmFragment();
                    fragment.setArguments(bundle);
                } else {
                    // For case 3 the router builds the next fragment itself from the result.
                    fragment = questionnaireRouter.createSectionFragment(questionnaireResult);
                }
            } else {
                Bundle confirmBundle = new Bundle();
                confirmBundle.putParcelable("result", questionnaireResult);
                fragment = new ConfirmFragment();
                fragment.setArguments(confirmBundle);
            }
        }
        // The parent null check repeats here because the fragment can be non-null only when the
        // parent was the dialog.
        if (fragment != null && questionnaireDialogFragment != null) {
            questionnaireDialogFragment.showFragment(fragment, "confirm");
        }
    }

    /**
     * Inflates the result layout through data binding and stores the child views so onViewCreated
     * can fill them.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ActionButtonsBinding actionButtonsBinding = (ActionButtonsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_questionnaire_result, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(actionButtonsBinding, "inflate(inflater, R.layo\u2026result, container, false)");
        AppState appState;
        AppState stringsState;
        // A missing store or state leaves colors, and likewise strings, as null on the binding
        // instead of failing.
        Store store = FragmentUtils.getStore(this);
        Colors colors = null;
        LocalizableStrings localizableStrings = null;
        if (store == null) {
            appState = null;
        } else {
            appState = (AppState) store.state;
        }
        if (appState != null) {
            colors = appState.colors;
        }
        actionButtonsBinding.setColors(colors);
        Store stringsStore = FragmentUtils.getStore(this);
        if (stringsStore == null) {
            stringsState = null;
        } else {
            stringsState = (AppState) stringsStore.state;
        }
        if (stringsState != null) {
            localizableStrings = stringsState.strings;
        }
        actionButtonsBinding.setStrings(localizableStrings);
        View view = actionButtonsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        // Each lookup throws through the Kotlin intrinsics check if the layout lacks the id, so a
        // renamed id fails here at inflation time.
        View titleView = view.findViewById(R.id.questionnaire_result_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "v.findViewById(R.id.questionnaire_result_title)");
        this.titleTextView = (TextView) titleView;
        View subtitleView = view.findViewById(R.id.questionnaire_result_subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "v.findViewById(R.id.questionnaire_result_subtitle)");
        this.subtitleTextView = (TextView) subtitleView;
        View confirmView = view.findViewById(R.id.questionnaire_result_confirm_button);
        Intrinsics.checkNotNullExpressionValue(confirmView, "v.findViewById(R.id.ques\u2026re_result_confirm_button)");
        this.confirmButton = (Button) confirmView;
        View descriptionView = view.findViewById(R.id.questionnaire_result_description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "v.findViewById(R.id.ques\u2026naire_result_description)");
        this.descriptionTextView = (TextView) descriptionView;
        View statusView = view.findViewById(R.id.questionnaire_result_status);
        Intrinsics.checkNotNullExpressionValue(statusView, "v.findViewById(R.id.questionnaire_result_status)");
        this.imageView = (ImageView) statusView;
        View stepsView = view.findViewById(R.id.questionnaire_result_steps);
        Intrinsics.checkNotNullExpressionValue(stepsView, "v.findViewById(R.id.questionnaire_result_steps)");
        this.stepsImageView = (ImageView) stepsView;
        return view;
    }

    /**
     * Fills the result screen and decides between the OK and NG layout. It needs onCreateView to
     * have set the views and onAttach to have set the result.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        QuestionnaireAnswerStatus okStatus = QuestionnaireAnswerStatus.OK;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = getContext();
        // With no context, images cannot be resolved. The method then returns before setting any
        // text or the click listener, so the button stays inert.
        if (context == null) {
            return;
        }
        TextView textView = this.titleTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
        ViewUtils.setText(textView, getQuestionnaireString("result_title"));
        TextView subtitleView = this.subtitleTextView;
        if (subtitleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
            throw null;
        }
        ViewUtils.setText(subtitleView, getQuestionnaireString("result_subtitle"));
        Button button = this.confirmButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
            throw null;
        }
        button.setText(getQuestionnaireString("result_confirm_button"));
        // Status starts as NG. It changes only in the case 1 branch when all answers are OK, or in
        // the branch for every other type.
        QuestionnaireAnswerStatus status = QuestionnaireAnswerStatus.NG;
        QuestionnaireRouter questionnaireRouter = getRouter();
        QuestionnaireType questionnaireType = null;
        if (questionnaireRouter != null && questionnaireRouter.questionnaire != null) {
            questionnaireType = questionnaireRouter.questionnaire.type;
        }
        // A missing type maps to -1, and any type with an ordinal other than 1 maps to 0. Both
        // take the else branch and are treated as OK without looking at the answers.
        int mapped = questionnaireType == null ? -1 : WhenMappings.$SwitchMap$com$solbevia$fespli$model$QuestionnaireType[questionnaireType.ordinal()];
        if (mapped == 1) {
            QuestionnaireResult questionnaireResult = this.result;
            QuestionnaireAnswerStatus resultStatus;
            if (questionnaireResult == null) {
                resultStatus = null;
            } else {
                // The result is OK only when every answer is OK.
                boolean allOk = false;
                Iterator<QuestionnaireAnswer> it = questionnaireResult.answers.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (!it.next().isOk()) {
                            break;
                        }
                    } else {
                        // The loop reaches here only when no answer failed isOk. An empty answer
                        // list therefore counts as all OK, while a null result leaves the status
                        // at NG.
                        allOk = true;
                        break;
                    }
                }
                resultStatus = allOk ? okStatus : status;
            }
            if (resultStatus != null) {
                status = resultStatus;
            }
        } else {
            // Types other than the mapped one always show the OK layout.
            status = okStatus;
        }
        // The OK layout shows the status image and the steps image and fills the description text.
        // The NG layout shows only the status image and hides the other two.
        if (status == okStatus) {
            ImageView statusImageView = this.imageView;
            if (statusImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            // The image names come from the type name, for example "questionnaire_medical_ok" and
            // "questionnaire_medical_steps" when the fallback type name is used.
            ImageViewExtensionsKt.loadImage(statusImageView, ViewUtils.imageResource(context, Intrinsics.stringPlus("questionnaire_", getTypeName()) + '_' + ("ok")), null, null, null, false, null, 30);
            ImageViewExtensionsKt.loadImage(getStepsImageView(), ViewUtils.imageResource(context, Intrinsics.stringPlus("questionnaire_", getTypeName()) + '_' + ("steps")), null, null, null, false, null, 30);
            ViewUtils.show(getStepsImageView());
            TextView descriptionView = this.descriptionTextView;
            if (descriptionView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
                throw null;
            }
            ViewUtils.setText(descriptionView, getQuestionnaireString("result_description"));
        } else {
            ImageView statusImageView = this.imageView;
            if (statusImageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageView");
                throw null;
            }
            // The NG image follows the same naming with the suffix "_ng", but it passes a
            // different last argument to loadImage than the OK branch does.
            ImageViewExtensionsKt.loadImage(statusImageView, ViewUtils.imageResource(context, Intrinsics.stringPlus("questionnaire_", getTypeName()) + '_' + ("ng")), null, null, null, false, null, 62);
            ViewUtils.hide(getStepsImageView());
            TextView descriptionView = this.descriptionTextView;
            if (descriptionView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("descriptionTextView");
                throw null;
            }
            ViewUtils.hide(descriptionView);
        }
        // The listener is attached last, so the button can only send clicks after the screen
        // content has been set.
        Button clickButton = this.confirmButton;
        if (clickButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
            throw null;
        }
        clickButton.setOnClickListener(this);
    }

    @Override
    public void clearChoices() {
    }

    @Override
    public Pair<String, Integer> getChoiceMap() {
        return null;
    }

    /**
     * Returns the localized questionnaire title for the current type, using the key
     * "questionnaire_" plus the type name without a further suffix.
     */
    @Override
    public String getSelectedValue() {
        return FragmentUtils.localize(this, Intrinsics.stringPlus("questionnaire_", getTypeName()));
    }

    /**
     * Same null check as the other view fields, shared by both loadImage and show/hide calls.
     */
    public final ImageView getStepsImageView() {
        ImageView imageView = this.stepsImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stepsImageView");
        throw null;
    }

    /**
     * Joins the type name and a suffix into one key, for example "result_subtitle" becomes
     * "questionnaire_medical_result_subtitle" for the fallback type, and localizes it.
     */
    public final String getQuestionnaireString(String str) {
        return FragmentUtils.localize(this, "questionnaire_" + getTypeName() + "_" + str);
    }

    /**
     * onAttach runs before onCreateView and onViewCreated, so the result is already loaded when
     * the screen is filled and when clicks arrive.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Null arguments or a missing "result" entry leave the result null, which makes the case 1
        // type show NG and makes onClick return early.
        this.result = arguments == null ? null : (QuestionnaireResult) arguments.getParcelable("result");
    }
}
