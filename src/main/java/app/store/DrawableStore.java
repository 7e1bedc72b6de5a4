/*
 * Reads and writes the tenant's drawable definitions as one JSON object in the prefixed
 * drawables.json.
 */
package app.store;

import android.content.Context;

import com.solbevia.fespli.model.Drawables;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

/** The tenant's drawables, kept as drawables.json. */
public final class DrawableStore extends JsonFileStore {
    public DrawableStore(String prefix) {
        super(prefix);
    }

    public final Drawables loadDrawables(Context context) {
        // A missing or undecodable file yields a Drawables with an empty map rather than null.
        return read(context, "drawables.json", Reflection.typeOf(Drawables.class), new Drawables(new HashMap<>()));
    }

    public final void save(Context context, Drawables drawables) {
        // Replaces the file's content entirely; a write failure propagates to the caller.
        write(context, "drawables.json", Reflection.typeOf(Drawables.class), drawables);
    }
}
