/*
 * Keeps help entries and their categories in two separate prefixed JSON files, loaded together as
 * a Pair and saved together.
 */
package app.store;

import android.content.Context;

import com.solbevia.fespli.model.Help;
import com.solbevia.fespli.model.HelpCategory;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/** The tenant's Help list and its categories, kept as helps.json and help_categories.json. */
public final class HelpStore extends JsonFileStore {
    public HelpStore(String prefix) {
        super(prefix);
    }

    public final Pair<List<Help>, List<HelpCategory>> load(Context context) {
        // Each file falls back on its own, so a missing categories file still returns the entries
        // with empty categories.
        List<Help> list = read(context, "helps.json", listOf(Help.class), (List<Help>) (List) EmptyList.INSTANCE);
        List<HelpCategory> categories = read(context, "help_categories.json", listOf(HelpCategory.class), (List<HelpCategory>) (List) EmptyList.INSTANCE);
        return new Pair<>(list, categories);
    }

    public final void save(Context context, List<Help> list, List<HelpCategory> categories) {
        // Entries are written first; if that write throws, the categories file is left as it was.
        write(context, "helps.json", listOf(Help.class), list);
        write(context, "help_categories.json", listOf(HelpCategory.class), categories);
    }
}
