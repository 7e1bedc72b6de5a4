/*
 * Reads and writes the tenant's home screen items as a JSON array in the prefixed home.json.
 */
package app.store;

import android.content.Context;

import com.solbevia.fespli.model.HomeItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

/** The tenant's home screen items, kept as home.json. */
public final class HomeStore extends JsonFileStore {
    public HomeStore(String prefix) {
        super(prefix);
    }

    public final ArrayList<HomeItem> load(Context context) {
        // The declared type is ArrayList of HomeItem; a missing or bad file yields a new empty
        // list, never null.
        return read(context, "home.json", Reflection.typeOf(ArrayList.class, KTypeProjection.Companion.invariant(Reflection.typeOf(HomeItem.class))), new ArrayList<HomeItem>());
    }

    public final void save(Context context, List<HomeItem> homeItems) {
        // The items are copied into a new ArrayList so the value matches the ArrayList
        // serializer's declared type, whatever List the caller passes.
        write(context, "home.json", Reflection.typeOf(ArrayList.class, KTypeProjection.Companion.invariant(Reflection.typeOf(HomeItem.class))), new ArrayList<>(homeItems));
    }
}
