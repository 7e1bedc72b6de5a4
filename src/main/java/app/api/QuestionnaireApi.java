/*
 * Declares Retrofit endpoints that list questionnaires, post the caller's answers and list the
 * answers already given, each as an RxJava Observable.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface QuestionnaireApi {
    @GET(value = "v1/questionnaires")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.QuestionnaireAttributes, com.solbevia.fespli.api.QuestionnaireRelationships>>, com.solbevia.fespli.api.Nothing, com.solbevia.fespli.api.APIResourceMeta>> getQuestionnaires();

    /**
     * Unlike the two GETs, this returns its own QuestionnaireAPIResponse type instead of an
     * APIResource envelope, and it sends the params object as the request body.
     */
    @POST(value = "v1/my/questionnaire_answers")
    io.reactivex.Observable<com.solbevia.fespli.api.QuestionnaireAPIResponse> postQuestionnaireAnswer(@Body com.solbevia.fespli.api.QuestionnaireAPIParams questionnaireAnswerParams);

    @GET(value = "v1/my/questionnaire_answers")
    io.reactivex.Observable<com.solbevia.fespli.api.APIResource<java.util.List<com.solbevia.fespli.api.APIResourceData<com.solbevia.fespli.api.QuestionnaireAnswerAttributes, com.solbevia.fespli.api.QuestionnaireAnswerRelationships>>, com.solbevia.fespli.api.Nothing, com.solbevia.fespli.api.APIResourceMeta>> getQuestionnaireAnswers();
}
