/*
 * The body of a Completable that looks up an address from a postal code. It casts the target to
 * the personal-info fragment and the argument to the postal code string, and runs the ZipCloudApi
 * search within subscribe. The first match's parts are written into the fragment's questionnaire
 * result, and the emitter completes.
 */
package lambdas;

import app.questionnaire.QuestionnairePersonalInfoFragment;
import app.userregistration.ZipCloudApi;

import com.solbevia.fespli.model.QuestionnaireResult;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.List;

/**
 * Background work started from a screen, by kind. Kind 17: the personal-info screen's postal code
 * lookup, which writes the prefecture, city and town of the first match into the result's
 * address answers and completes.
 */
public final class SubscribeLambda implements CompletableOnSubscribe {
    public final Object target;
    public final Object argument;
    public final int kind;

    public SubscribeLambda(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) throws Exception {
        // These casts hold whatever kind is: a different target or argument type throws
        // ClassCastException, which the Completable delivers as an error.
        QuestionnairePersonalInfoFragment fragment = (QuestionnairePersonalInfoFragment) target;
        // The search runs synchronously inside subscribe, on whichever scheduler the Completable
        // is subscribed on.
        List<ZipCloudApi.Address> addresses = new ZipCloudApi().search((String) argument);
        QuestionnaireResult result = fragment.questionnaireResult;
        if (!addresses.isEmpty() && result != null) {
            // Only the first match is used; any further matches are ignored.
            ZipCloudApi.Address address = addresses.get(0);
            QuestionnaireResult.setTextAnswer(result, "address_state", address.state, "ok", null, 8);
            QuestionnaireResult.setTextAnswer(result, "address_city", address.city, "ok", null, 8);
            QuestionnaireResult.setTextAnswer(result, "address_line1", address.line1, "ok", null, 8);
        }
        // Completion comes whether or not answers were written, so an empty search and a missing
        // result look the same to the subscriber.
        emitter.onComplete();
    }
}
