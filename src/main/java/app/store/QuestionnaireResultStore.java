/*
 * Stores questionnaire results on the device. Each result is JSON text in shared preferences: it
 * is read by key, overwritten by save, and listed by scanning for keys with the "questionnaire_"
 * prefix. Answer images are PNG files in a questionnaire_results folder under the app's files
 * directory, named from the result id or key plus the answer name. findResult, saveResult and
 * getBitmap only delegate to get, save and loadBitmap.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.state2.QuestionnaireResultKey;

import com.solbevia.fespli.model.QuestionnaireResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;

/**
 * Questionnaire results kept on the device: each result as JSON in shared preferences under its
 * key, and the answers' images as PNG files named after the result key and the answer.
 */
public final class QuestionnaireResultStore {

    public final SharedPreferences preferences;

    public QuestionnaireResultStore(Context context) {
        // A private preferences file of its own. The other constructor shares a tenant's file,
        // which is why loadResults filters entries by key prefix.
        this.preferences = context.getSharedPreferences("questionnaire_results", Context.MODE_PRIVATE);
    }

    /** Results kept in a tenant's own preferences, beside its other keys. */
    public QuestionnaireResultStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public QuestionnaireResult get(QuestionnaireResultKey key) {
        // Null when nothing was saved under the key; otherwise the text is decoded, and decoding
        // throws on text that does not fit the serializer.
        String json = preferences.getString(key.toKey(), null);
        return json == null ? null : Json.Default.decodeFromString(QuestionnaireResult.Companion.serializer(), json);
    }

    public QuestionnaireResult findResult(QuestionnaireResultKey key) {
        return get(key);
    }

    /** The stored result, or an empty unsubmitted one for the key. */
    public QuestionnaireResult getResultOrDefault(QuestionnaireResultKey key) {
        QuestionnaireResult result = get(key);
        // The default takes its questionnaire id, category and ticket id from the key, has a new
        // empty answer list and is marked not submitted; it is not saved.
        return result != null ? result : new QuestionnaireResult(key.questionnaireId, key.category, key.ticketId, new ArrayList<>(), false);
    }

    public void save(QuestionnaireResult result) {
        // Stored under the result's own id, so a later save with the same id replaces the earlier
        // text instead of adding a duplicate.
        preferences.edit().putString(result.getId(), Json.Default.encodeToString(QuestionnaireResult.Companion.serializer(), result)).apply();
    }

    public void saveResult(QuestionnaireResult result) {
        save(result);
    }

    public List<QuestionnaireResult> loadResults() {
        List<QuestionnaireResult> results = new ArrayList<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            // Non-string values and keys without the prefix are skipped, which leaves other data
            // in a shared file out. A single entry that cannot be decoded makes the whole call
            // throw.
            if (entry.getValue() instanceof String && entry.getKey().startsWith("questionnaire_")) {
                results.add(Json.Default.decodeFromString(QuestionnaireResult.Companion.serializer(), (String) entry.getValue()));
            }
        }
        return results;
    }

    /** True when some stored result holds at least one answer. */
    public boolean hasAnyAnswers() {
        // Decodes every stored result and stops at the first one with answers; returns false when
        // nothing is stored.
        for (QuestionnaireResult result : loadResults()) {
            if (!result.answers.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The results built from the answers the server holds (marked submitted) replace the stored
     * results of their keys.
     */
    public void submitAnswers(List<?> results) {
        for (Object result : results) {
            // Each element must be a QuestionnaireResult or the cast throws; because save writes
            // by id, each element replaces any stored result with that id.
            save((QuestionnaireResult) result);
        }
    }

    public File imageFile(Context context, String resultId, String name) {
        File dir = new File(context.getFilesDir(), "questionnaire_results");
        dir.mkdirs();
        // For resultId "r1" and name "q2", the path is questionnaire_results/r1_q2.png under the
        // files directory; mkdirs above runs on every call, so writers can open the file directly.
        return new File(dir, resultId + "_" + name + ".png");
    }

    public void writeBitmap(Context context, Bitmap bitmap, String resultId, String name) {
        try (FileOutputStream out = new FileOutputStream(imageFile(context, resultId, name))) {
            // PNG is lossless, so the quality value of 100 does not change the output; an
            // IOException is rethrown as a RuntimeException.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void writeBitmap(Context context, Bitmap bitmap, QuestionnaireResultKey key, String name) {
        writeBitmap(context, bitmap, key.toKey(), name);
    }

    /** The image stored for the answer, or null when there is none. */
    public Bitmap loadBitmap(Context context, String resultId, String name) {
        File file = imageFile(context, resultId, name);
        // BitmapFactory.decodeFile also returns null when the file exists but cannot be decoded.
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public Bitmap loadBitmap(Context context, QuestionnaireResultKey key, String name) {
        return loadBitmap(context, key.toKey(), name);
    }

    public Bitmap getBitmap(Context context, QuestionnaireResultKey key, String name) {
        return loadBitmap(context, key, name);
    }
}
