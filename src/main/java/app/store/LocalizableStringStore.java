/*
 * Reads and writes one LocalizableStrings value in strings.json through the JsonFileStore read and
 * write helpers.
 */
package app.store;

import android.content.Context;

import com.solbevia.fespli.model.LocalizableStrings;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

/** The tenant's localizable strings, kept as strings.json. */
public final class LocalizableStringStore extends JsonFileStore {
    public LocalizableStringStore(String prefix) {
        super(prefix);
    }

    public final LocalizableStrings load(Context context) {
        // Before anything is stored, the default is a value with an empty first argument and a new
        // empty list, so callers never receive null.
        return read(context, "strings.json", Reflection.typeOf(LocalizableStrings.class), new LocalizableStrings("", new ArrayList<>()));
    }

    public final void save(Context context, LocalizableStrings strings) {
        write(context, "strings.json", Reflection.typeOf(LocalizableStrings.class), strings);
    }
}
