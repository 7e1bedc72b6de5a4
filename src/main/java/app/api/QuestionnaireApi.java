package app.api;

import ip.a_2;
import ip.f_2;
import ip.o_2;

/**
 * Questionnaires are read from a public path, while answers are read and written under the user's
 * own my path.
 */
public interface QuestionnaireApi {
    @f_2(value = "v1/questionnaires")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.QuestionnaireAttributes, com.solbevia.fespli.api.QuestionnaireRelationships>>, com.solbevia.fespli.api.Nothing, com.solbevia.fespli.api.APIResourceMeta>> getQuestionnaires();

    /**
     * The params object is sent as the request body and the reply uses its own response type
     * rather than the shared resource wrapper.
     */
    @o_2(value = "v1/my/questionnaire_answers")
    xi.g<com.solbevia.fespli.api.QuestionnaireAPIResponse> postQuestionnaireAnswer(@a_2 com.solbevia.fespli.api.QuestionnaireAPIParams questionnaireAnswerParams);

    /**
     * Reads back the answers already stored for the signed-in user.
     */
    @f_2(value = "v1/my/questionnaire_answers")
    xi.g<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.QuestionnaireAnswerAttributes, com.solbevia.fespli.api.QuestionnaireAnswerRelationships>>, com.solbevia.fespli.api.Nothing, com.solbevia.fespli.api.APIResourceMeta>> getQuestionnaireAnswers();
}
