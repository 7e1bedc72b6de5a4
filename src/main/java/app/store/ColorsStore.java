/*
 * Reads and writes the tenant's theme colors as one JSON object in the prefixed colors.json.
 */
package app.store;

import android.content.Context;

import com.solbevia.fespli.model.Colors;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

/** The tenant's theme colors, kept as colors.json. */
public final class ColorsStore extends JsonFileStore {
    public ColorsStore(String prefix) {
        super(prefix);
    }

    public final Colors load(Context context) {
        // A missing or unreadable file yields a Colors with an empty map, never null.
        return read(context, "colors.json", Reflection.typeOf(Colors.class), new Colors(new HashMap<>()));
    }

    public final void save(Context context, Colors colors) {
        // Overwrites the whole file; exceptions from encoding or writing reach the caller.
        write(context, "colors.json", Reflection.typeOf(Colors.class), colors);
    }
}
