/*
 * Generic base for stores that keep one list of elementClass objects in one named JSON file. load
 * reads the file through JsonFileStore.read, using listOf(elementClass) as the serialized type and
 * an empty list as the default. save writes the list back the same way.
 */
package app.store;

import android.content.Context;

import java.util.List;

import kotlin.collections.EmptyList;

/** One list of model objects kept as a JSON file under the tenant prefix. */
public class ListStore<T> extends JsonFileStore {
    /**
     * The file name passed to read and write; subclasses fix it, for example media.json.
     */
    public final String name;
    public final Class<T> elementClass;

    public ListStore(String prefix, String name, Class<T> elementClass) {
        super(prefix);
        this.name = name;
        this.elementClass = elementClass;
    }

    /** The stored list; empty when nothing was stored yet. */
    public final List<T> load(Context context) {
        // The shared empty list is cast unchecked, which is harmless because it holds no elements;
        // callers get it instead of null when no file exists.
        return read(context, this.name, listOf(this.elementClass), (List<T>) (List) EmptyList.INSTANCE);
    }

    /** The app carries no bundled copy, so this is the stored list as well. */
    public final List<T> loadBundled(Context context) {
        return load(context);
    }

    public final void save(Context context, List<? extends T> list) {
        write(context, this.name, listOf(this.elementClass), list);
    }
}
