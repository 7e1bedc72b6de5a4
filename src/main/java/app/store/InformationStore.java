/*
 * Keeps information entries and their categories in two prefixed JSON files, read together into a
 * Pair and written together.
 */
package app.store;

import android.content.Context;

import com.solbevia.fespli.model.Information;
import com.solbevia.fespli.model.InformationCategory;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/** The tenant's Information list and its categories, kept as information.json and information_categories.json. */
public final class InformationStore extends JsonFileStore {
    public InformationStore(String prefix) {
        super(prefix);
    }

    public final Pair<List<Information>, List<InformationCategory>> load(Context context) {
        // Each file is read on its own with its own fallback, so a broken categories file still
        // returns the entries, paired with an empty list.
        List<Information> list = read(context, "information.json", listOf(Information.class), (List<Information>) (List) EmptyList.INSTANCE);
        List<InformationCategory> categories = read(context, "information_categories.json", listOf(InformationCategory.class), (List<InformationCategory>) (List) EmptyList.INSTANCE);
        return new Pair<>(list, categories);
    }

    public final void save(Context context, List<Information> list, List<InformationCategory> categories) {
        // Entries are written before categories; an exception from the first write stops the
        // second, leaving the two files possibly out of step.
        write(context, "information.json", listOf(Information.class), list);
        write(context, "information_categories.json", listOf(InformationCategory.class), categories);
    }
}
