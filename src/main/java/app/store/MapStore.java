/*
 * Writes the five parts of a MapStateData to five JSON files, one per part. loadDefault reads
 * nothing: it always returns the empty state whatever is on disk.
 */
package app.store;

import android.content.Context;

import app.state2.MapStateData;

import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Map;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

/** The tenant's map, spots, spot categories, ground overlays and areas, kept as five files. */
public final class MapStore extends JsonFileStore {
    public MapStore(String prefix) {
        super(prefix);
    }

    /** No map and empty lists: what the map screen shows before the first download. */
    public final MapStateData loadDefault(Context context) {
        // The map is null and the four lists are the shared empty list; the context argument is
        // not consulted.
        return new MapStateData(null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public final void save(Context context, MapStateData data) {
        // The map uses a nullable type, so a state that has no map can still be written; each list
        // file uses its own element type.
        write(context, "map.json", Reflection.nullableTypeOf(Map.class), data.map);
        write(context, "spots.json", listOf(Spot.class), data.spots);
        write(context, "spot_categories.json", listOf(SpotCategory.class), data.categories);
        write(context, "ground_overlays.json", listOf(GroundOverlay.class), data.groundOverlays);
        write(context, "areas.json", listOf(Area.class), data.areas);
    }
}
