/*
 * Writes a remote answer's bitmap into the questionnaire result store when subscribed, then
 * completes the completable. All inputs are captured at construction, and the write runs once per
 * subscription.
 */
package app.sync;

import android.content.Context;
import android.graphics.Bitmap;

import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.QuestionnaireAnswerAttributes;

import app.state2.QuestionnaireResultKey;

import app.store.QuestionnaireResultStore;

public final class ImageUploadOnSubscribe implements io.reactivex.CompletableOnSubscribe {
    public final QuestionnaireResultStore $questionnaireResult;
    public final Context $context;
    public final Bitmap $img;
    public final QuestionnaireResultKey $key;
    public final APIResourceData $data;

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        String answerKey = ((QuestionnaireAnswerAttributes) this.$data.attributes).key;
        // A null answer key falls back to "image", so the file key becomes "image_remote"; a key
        // "photo" gives "photo_remote". The data's attributes must be
        // QuestionnaireAnswerAttributes, and onComplete is reached only if writeBitmap returns.
        this.$questionnaireResult.writeBitmap(this.$context, this.$img, this.$key, (answerKey == null ? "image" : answerKey) + "_remote");
        emitter.onComplete();
    }

    public ImageUploadOnSubscribe(QuestionnaireResultStore questionnaireResult, Context context, Bitmap img, QuestionnaireResultKey key, APIResourceData data) {
        this.$questionnaireResult = questionnaireResult;
        this.$context = context;
        this.$img = img;
        this.$key = key;
        this.$data = data;
    }
}
