/*
 * Decides which questionnaire screen to show and manages its stored result. The constructor picks
 * a questionnaire from the repository's state: the one with the given id, or else the first active
 * medical questionnaire with a positive count. It also parses a medical questionnaire from a raw
 * JSON resource. The fragment factories branch on the questionnaire type's ordinal and pass the
 * questionnaire and its result in argument bundles. Results are read from the shared result store
 * under a key made of questionnaire id, a string and the customer count. saveResult writes a copy
 * back and then dispatches a saved action or submits after a delay.
 */
package questionnaire3;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.api.ApiSerializers;
import app.api.JsonConfigurator;
import app.host.MainStore;
import questionnaire.QuestionnaireImageFragment;
import questionnaire2.QuestionnaireMedicalFragment;
import app.questionnaire.QuestionnairePersonalInfoFragment;
import app.questionnaire.ViewUtils;
import app.state.Action;
import app.state2.CustomerState;
import app.state2.QuestionnaireItemSection;
import app.state2.QuestionnaireResultKey;
import app.store.QuestionnaireResultStore;

import com.solbevia.fespli.model.MedicalQuestionnaire;
import com.solbevia.fespli.model.MedicalQuestionnaireItem;
import com.solbevia.fespli.model.Questionnaire;
import com.solbevia.fespli.model.QuestionnaireAnswer;
import com.solbevia.fespli.model.QuestionnaireResult;
import com.solbevia.fespli.model.QuestionnaireType;
import com.solbevia.fespli.service.QuestionnaireSubmitter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jp.co.renvibex.rsr.RSR.R;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.io.CloseableKt;

public final class QuestionnaireRouter {
    public static final RouterCompanion Companion = new RouterCompanion(null);
    public final CustomerState storage;
    /**
     * Set true only after the JSON resource is parsed; saveResult reads it to choose its path.
     */
    public boolean initialized;
    public final MainStore repository;
    public MedicalQuestionnaire medicalQuestionnaire;
    public Questionnaire questionnaire;
    /**
     * May be null; the constructor then searches by type instead of by id.
     */
    public Integer questionnaireId;
    public final AnswerState state;

    public QuestionnaireRouter(Context context, MainStore appState, Integer num, CustomerState customerState) {
        String str;
        this.repository = appState;
        this.questionnaireId = num;
        this.storage = customerState;
        // state is final and set here, so createFragment always sees this Empty value.
        this.state = AnswerState.Empty.INSTANCE;
        Integer num2 = this.questionnaireId;
        Questionnaire questionnaire2 = null;
        // With an id, the first questionnaire whose id matches wins; if none matches,
        // questionnaire stays null.
        if (num2 != null) {
            Iterator<Questionnaire> it = this.repository.state.questionnaires.iterator();
            while (it.hasNext()) {
                Questionnaire obj = it.next();
                if (obj.id == num2.intValue()) {
                    questionnaire2 = obj;
                    break;
                }
            }
        } else {
            Iterator<Questionnaire> it2 = this.repository.state.questionnaires.iterator();
            while (it2.hasNext()) {
                Questionnaire questionnaire4 = it2.next();
                // All three conditions must hold, and list order decides between several
                // qualifying questionnaires.
                if (questionnaire4.type == QuestionnaireType.MEDICAL && questionnaire4.count > 0 && questionnaire4.isActive()) {
                    questionnaire2 = questionnaire4;
                    break;
                }
            }
        }
        this.questionnaire = questionnaire2;
        MedicalQuestionnaire.Companion companion = MedicalQuestionnaire.Companion;
        // The five empty maps make an empty serializers module, which is handed to
        // JsonConfigurator.
        HashMap map = new HashMap<>();
        HashMap map1 = new HashMap<>();
        HashMap map2 = new HashMap<>();
        HashMap map3 = new HashMap<>();
        HashMap map4 = new HashMap<>();
        kotlinx.serialization.modules.SerialModuleImpl module = new kotlinx.serialization.modules.SerialModuleImpl(map, map1, map2, map3, map4, false);
        Objects.requireNonNull(companion);
        InputStream openRawResource = context.getResources().openRawResource(R.raw.medical_questionnaire);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRa\u2026aw.medical_questionnaire)");
        Charset charset = Charsets.UTF_8;
        InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, charset);
        // An InputStreamReader is never a BufferedReader, so this always wraps it with an
        // 8192-character buffer.
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        try {
            // The whole resource is read as UTF-8 text; on failure the reader is closed and the
            // original exception is rethrown out of the constructor.
            str = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(bufferedReader, e);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        kotlinx.serialization.modules.SerializersModule sharedSerializers = ApiSerializers.serializersModule;
        kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new JsonConfigurator(module));
        // Malformed JSON throws here, so no router is created and initialized is never set.
        this.medicalQuestionnaire = (MedicalQuestionnaire) json.decodeFromString(kotlinx.serialization.SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(MedicalQuestionnaire.class)), str);
        this.initialized = true;
    }

    public Fragment createFragment() {
        QuestionnaireResult questionnaireResult;
        Fragment fragment;
        AnswerState answerState = this.state;
        // The Empty state shows the result screen with the result built for a null key string;
        // MultipleChoice shows the answers screen; any other state throws
        // NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(answerState, AnswerState.Empty.INSTANCE)) {
            questionnaireResult = buildResult(null);
            QuestionnaireResultFragment questionnaireResultFragment = new QuestionnaireResultFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("result", questionnaireResult);
            questionnaireResultFragment.setArguments(bundle);
            fragment = questionnaireResultFragment;
        } else if (answerState instanceof AnswerState.MultipleChoice) {
            fragment = new QuestionnaireAnswersFragment();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

    public QuestionnaireResult buildResult(String str) {
        // The loaded questionnaire's id is preferred over the questionnaireId passed in, which is
        // only used when no questionnaire was found.
        Integer num = this.questionnaire != null ? Integer.valueOf(this.questionnaire.id) : this.questionnaireId;
        int i = 0;
        // With no questionnaire and no questionnaire id, 0 is used as the id in the lookup key.
        if (num != null) {
            i = num.intValue();
        }
        // The key also carries the customer count from storage, which may be null.
        return getResultService().getResultOrDefault(new QuestionnaireResultKey(i, str, this.storage.getCountOrNull()));
    }

    /**
     * Only looks a result up: it returns null when no questionnaire is loaded and, unlike
     * buildResult, never falls back to questionnaireId.
     */
    public QuestionnaireResult submitResult(String str) {
        Questionnaire questionnaire2 = this.questionnaire;
        QuestionnaireResult questionnaireResult = null;
        Integer valueOf = questionnaire2 == null ? null : Integer.valueOf(questionnaire2.id);
        if (valueOf != null) {
            questionnaireResult = getResultService().findResult(new QuestionnaireResultKey(valueOf.intValue(), str, this.storage.getCountOrNull()));
        }
        return questionnaireResult;
    }
    public QuestionnaireResultStore getResultService() {
        // The store is read from the repository's current state on every call, not cached.
        return this.repository.state.stores.questionnaireResults;
    }

    /** The case numbers the result screen gives each questionnaire type. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$solbevia$fespli$model$QuestionnaireType;

        static {
            // The array is sized to every QuestionnaireType, so any type not listed here maps to
            // 0.
            int[] mapping = new int[QuestionnaireType.values().length];
            mapping[QuestionnaireType.SURVEY.ordinal()] = 1;
            mapping[QuestionnaireType.MEDICAL.ordinal()] = 2;
            mapping[QuestionnaireType.PERSONAL_INFO.ordinal()] = 3;
            $SwitchMap$com$solbevia$fespli$model$QuestionnaireType = mapping;
        }
    }

    public static final class RouterCompanion {
        public RouterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }


    public void addTextAreaItem(MedicalQuestionnaireItem medicalQuestionnaireItem, ArrayList<FormItem> list, QuestionnaireResult questionnaireResult) {
        // The detail answer is stored under the item name plus "_detail"; for example, item
        // "allergy" reads "allergy_detail".
        QuestionnaireAnswer answer = questionnaireResult.findAnswer(medicalQuestionnaireItem.name);
        QuestionnaireAnswer detailAnswer = questionnaireResult.findAnswer(Intrinsics.stringPlus(medicalQuestionnaireItem.name, "_detail"));
        String str = "";
        String detailText = detailAnswer == null ? null : detailAnswer.value;
        if (detailText == null) {
            detailText = str;
        }
        // A missing answer counts as valid with an empty value.
        boolean isValid = answer == null ? true : answer.isValid();
        String name = medicalQuestionnaireItem.name;
        String value = answer == null ? null : answer.value;
        if (value == null) {
            value = str;
        }
        // Detail text is kept only when the answer is invalid; for example, an invalid answer with
        // detail "x" gives TextArea(name, value, "x", false), while a valid one gives an empty
        // detail.
        if (!isValid) {
            str = detailText;
        }
        list.add(new FormItem.TextArea(name, value, str, isValid));
    }

    public void addNormalItem(MedicalQuestionnaireItem medicalQuestionnaireItem, ArrayList<FormItem> list, QuestionnaireResult questionnaireResult) {
        QuestionnaireAnswer answer = questionnaireResult.findAnswer(medicalQuestionnaireItem.name);
        String str = answer == null ? null : answer.value;
        if (str == null) {
            str = "";
        }
        // As with text areas, a missing answer becomes an empty value marked valid.
        list.add(new FormItem.Normal(medicalQuestionnaireItem.name, str, answer == null ? true : answer.isValid()));
    }

    public Fragment createFragmentForType() {
        QuestionnaireType questionnaireType;
        Fragment fragment;
        Questionnaire questionnaire2 = this.questionnaire;
        if (questionnaire2 == null) {
            questionnaireType = null;
        } else {
            questionnaireType = questionnaire2.type;
        }
        // With no questionnaire loaded, the type is null and the description screen is shown.
        if (questionnaireType == null) {
            return new QuestionnaireDescriptionFragment();
        }
        // The branches rely on the QuestionnaireType declaration order. Ordinal 0 opens the
        // questionnaire form; ordinals 1 and 2 show the result only when this questionnaire's
        // result has answers; other types fall back to the description.
        int ordinal = questionnaireType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 || ordinal == 2) {
                if (!buildResult(null).isAnswered()) {
                    return new QuestionnaireDescriptionFragment();
                }
                // With answers present, createFragment picks the screen from the router's answer
                // state.
                fragment = createFragment();
            } else {
                return new QuestionnaireDescriptionFragment();
            }
        } else {
            QuestionnaireFragment questionnaireFragment = new QuestionnaireFragment();
            Questionnaire questionnaire3 = this.questionnaire;
            QuestionnaireResult buildResult = buildResult(null);
            if (questionnaire3 != null) {
                questionnaireFragment.withArguments(1, questionnaire3, buildResult);
                fragment = questionnaireFragment;
            } else {
                fragment = questionnaireFragment;
            }
        }
        return fragment;
    }

    public Fragment createFragmentForResult(QuestionnaireResult questionnaireResult) {
        Fragment fragment;
        Questionnaire questionnaire2 = this.questionnaire;
        // Returns null when no questionnaire is loaded, so callers must handle a null fragment.
        if (questionnaire2 == null) {
            return null;
        }
        // Ordinal 0 opens the form, 1 the medical screen, 2 the sections screen, and any other
        // ordinal the image screen, each given the supplied result.
        int ordinal = questionnaire2.type.ordinal();
        if (ordinal == 0) {
            QuestionnaireFragment questionnaireFragment = new QuestionnaireFragment();
            fragment = questionnaireFragment;
            questionnaireFragment.withArguments(1, questionnaire2, questionnaireResult);
        } else if (ordinal == 1) {
            QuestionnaireMedicalFragment questionnaireMedicalFragment = new QuestionnaireMedicalFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("questionnaire", questionnaire2);
            bundle.putParcelable("result", questionnaireResult);
            questionnaireMedicalFragment.setArguments(bundle);
            fragment = questionnaireMedicalFragment;
        } else if (ordinal != 2) {
            fragment = new QuestionnaireImageFragment().withArguments(questionnaire2, questionnaireResult);
        } else {
            fragment = createSectionFragment(questionnaireResult);
        }
        return fragment;
    }
    /**
     * If the questionnaire or its sections are null, an empty list is passed, so the fragment
     * always receives a "sections" argument.
     */
    public QuestionnairePersonalInfoFragment createSectionFragment(QuestionnaireResult result) {
        Questionnaire questionnaire = this.questionnaire;
        ArrayList<QuestionnaireItemSection> sections = null;
        if (questionnaire != null) {
            sections = questionnaire.getSections();
        }
        if (sections == null) {
            sections = new ArrayList<>();
        }
        QuestionnairePersonalInfoFragment personalInfoFragment = new QuestionnairePersonalInfoFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("result", result);
        arguments.putParcelableArrayList("sections", sections);
        personalInfoFragment.setArguments(arguments);
        return personalInfoFragment;
    }
    public io.reactivex.Observable<Boolean> saveResult(QuestionnaireResult questionnaireResult, boolean skipSubmission) {
        // Under Kotlin's copy$default convention, mask 15 keeps the first four properties from the
        // original and sets the fifth to false.
        QuestionnaireResult newResult = QuestionnaireResult.copy$default(questionnaireResult, 0, null, null, null, false, 15);
        this.repository.state.stores.questionnaireResults.saveResult(newResult);
        // Either flag dispatches QuestionnaireSaved and emits true at once, without waiting for
        // submission.
        if (skipSubmission || this.initialized) {
            this.repository.dispatch(Action.QuestionnaireSaved.INSTANCE);
            return io.reactivex.Observable.just(Boolean.TRUE);
        }
        // submit pending results after a 500 ms delay
        io.reactivex.Observable submission = QuestionnaireSubmitter.INSTANCE.sendUnsubmittedResults();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // With delayError false, an error from the submission is not held back by the 500 ms
        // delay; only normal emissions are delayed.
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableDelay<>(submission, 500L, unit, scheduler, false));
    }
}
