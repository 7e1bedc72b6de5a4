/*
 * Turns a spots API response into a MapStateData snapshot: the map header, areas and ground
 * overlays come from the response meta, categories from the included resources, and spots from the
 * main data list. Overlays are linked to areas, and spots to a category, overlay and area, by
 * matching parsed integer ids against lists already built. That is why areas are built first, then
 * overlays, then categories, and spots last. Categories, overlays and areas are sorted by
 * descending priority before spots are linked. The holder compares, hashes and prints by its five
 * fields.
 */
package app.state2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.comparisons.ComparisonsKt;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.APIResourceData;
import com.solbevia.fespli.api.AreaData;
import com.solbevia.fespli.api.GroundOverlayData;
import com.solbevia.fespli.api.GroundOverlayRelationships;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.MapAttributes;
import com.solbevia.fespli.api.MapMeta;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.SpotAttributes;
import com.solbevia.fespli.api.SpotCategoryData;
import com.solbevia.fespli.api.SpotIncludedData;
import com.solbevia.fespli.api.SpotRelationships;
import com.solbevia.fespli.api.TagAttribute;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Map;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;
import com.solbevia.fespli.model.Tag;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MapStateData {
    /**
     * Holds the create factory; its constructor ignores the marker argument.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Null when the response meta carries no map resource; the four list fields are checked
     * non-null in the constructor.
     */
    public final Map map;
    public final List<Spot> spots;
    public final List<SpotCategory> categories;
    public final List<GroundOverlay> groundOverlays;
    public final List<Area> areas;

    public MapStateData(Map map, List<Spot> spots, List<SpotCategory> categories, List<GroundOverlay> groundOverlays, List<Area> areas) {
        Intrinsics.checkNotNullParameter(spots, "spots");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(groundOverlays, "groundOverlays");
        Intrinsics.checkNotNullParameter(areas, "areas");
        this.map = map;
        this.spots = spots;
        this.categories = categories;
        this.groundOverlays = groundOverlays;
        this.areas = areas;
    }

    public final List<Area> getAreas() {
        return this.areas;
    }

    public final List<SpotCategory> getCategories() {
        return this.categories;
    }

    public final List<GroundOverlay> getGroundOverlays() {
        return this.groundOverlays;
    }

    public final Map getMap() {
        return this.map;
    }

    public final List<Spot> getSpots() {
        return this.spots;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapStateData)) {
            return false;
        }
        MapStateData mapStateData = (MapStateData) other;
        return Intrinsics.areEqual((Object) this.map, (Object) mapStateData.map) && Intrinsics.areEqual((Object) this.spots, (Object) mapStateData.spots) && Intrinsics.areEqual((Object) this.categories, (Object) mapStateData.categories) && Intrinsics.areEqual((Object) this.groundOverlays, (Object) mapStateData.groundOverlays) && Intrinsics.areEqual((Object) this.areas, (Object) mapStateData.areas);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme; map is the only nullable field
        // and then contributes 0.
        Map map2 = this.map;
        return ((((((((map2 == null ? 0 : map2.hashCode()) * 31) + this.spots.hashCode()) * 31) + this.categories.hashCode()) * 31) + this.groundOverlays.hashCode()) * 31) + this.areas.hashCode();
    }

    @Override
    public String toString() {
        return "MapStateData(map=" + this.map + ", spots=" + this.spots + ", categories=" + this.categories + ", groundOverlays=" + this.groundOverlays + ", areas=" + this.areas + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Lists in the result are never null, but a spot's tag list may be. Spots whose category
         * id is missing or matches no included category are left out, so a response with no
         * included categories yields no spots.
         */
        public final MapStateData create(APIResource<List<APIResourceData<SpotAttributes, SpotRelationships>>, List<SpotIncludedData>, MapMeta> response) {
            Intrinsics.checkNotNullParameter(response, "response");
            MapMeta mapMeta = response.meta;
            APIResource mapResource;
            APIResourceData mapData;
            Map map;
            if (mapMeta != null && (mapResource = mapMeta.map) != null && (mapData = (APIResourceData) mapResource.data) != null) {
                // parseInt throws NumberFormatException when the map id is not a decimal integer,
                // which fails the whole call.
                int id = Integer.parseInt(mapData.id);
                MapAttributes attributes = (MapAttributes) mapData.attributes;
                Location location = new Location(attributes.lat, attributes.lng);
                map = new Map(id, attributes.zoom, attributes.minZoom, attributes.maxZoom, attributes.bearing, location, attributes.walkingSpeed, attributes.needsGps);
            } else {
                map = null;
            }
            // A missing included list is treated as empty, which leaves categories empty and drops
            // every spot.
            Iterable included = response.included;
            if (included == null) {
                included = EmptyList.INSTANCE;
            }
            // Filled only after areas and overlays are built, from the SpotCategoryData entries of
            // included.
            ArrayList<SpotCategory> categories = new ArrayList<>();

            MapMeta areasMeta = response.meta;
            APIResource areasResource;
            Iterable areaDataList;
            ArrayList<Area> areas;
            if (areasMeta != null && (areasResource = areasMeta.areas) != null && (areaDataList = (List) areasResource.data) != null) {
                // Presized to the list's size, or to 10 when the iterable is not a Collection.
                ArrayList<Area> mappedAreas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areaDataList, 10));
                for (AreaData areaData : (Iterable<AreaData>) areaDataList) {
                    mappedAreas.add(new Area(areaData));
                }
                // Copied into a fresh ArrayList so it can be sorted in place further down.
                areas = new ArrayList<>(mappedAreas);
            } else {
                areas = null;
            }
            // Missing areas meta gives an empty list rather than null.
            if (areas == null) {
                areas = new ArrayList<>();
            }

            MapMeta overlaysMeta = response.meta;
            APIResource overlaysResource;
            Iterable overlayDataList;
            ArrayList<GroundOverlay> groundOverlays;
            if (overlaysMeta != null && (overlaysResource = overlaysMeta.groundOverlays) != null && (overlayDataList = (List) overlaysResource.data) != null) {
                ArrayList<GroundOverlay> mappedOverlays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overlayDataList, 10));
                for (GroundOverlayData groundOverlayData : (Iterable<GroundOverlayData>) overlayDataList) {
                    // Unlike the spot relationship ids further down, the overlay's area id goes
                    // through toIntOrNull, so a non-numeric id leaves the overlay without an area
                    // instead of throwing.
                    GroundOverlayRelationships overlayRelationships = groundOverlayData.relationships;
                    APIResource areaResource = overlayRelationships == null ? null : overlayRelationships.area;
                    PartialResourceData partialResourceData = areaResource == null ? null : (PartialResourceData) areaResource.data;
                    String areaIdText;
                    Integer areaId;
                    if (partialResourceData != null && (areaIdText = partialResourceData.id) != null) {
                        areaId = StringsKt.toIntOrNull(areaIdText);
                    } else {
                        areaId = null;
                    }
                    Area area = null;
                    // Linear search for the first area whose id matches, e.g. area id "7" links
                    // the area with id 7. Areas are still in response order here, so among
                    // duplicate ids the earliest one wins, and with no id the area stays null.
                    for (Area candidate : areas) {
                        if (areaId != null && candidate.id == areaId.intValue()) {
                            area = candidate;
                            break;
                        }
                    }
                    // The overlay holds the same Area object that stays in areas, so sorting areas
                    // later does not break this link.
                    mappedOverlays.add(new GroundOverlay(groundOverlayData, area));
                }
                groundOverlays = new ArrayList<>(mappedOverlays);
            } else {
                groundOverlays = null;
            }
            if (groundOverlays == null) {
                groundOverlays = new ArrayList<>();
            }

            ArrayList<Spot> spots = new ArrayList<>();
            // Only SpotCategoryData entries are kept; other kinds of included data are skipped.
            for (SpotIncludedData spotIncludedData : (Iterable<SpotIncludedData>) included) {
                if (spotIncludedData instanceof SpotCategoryData) {
                    categories.add(new SpotCategory((SpotCategoryData) spotIncludedData));
                }
            }
            // Each sort runs in place and is skipped for fewer than two elements, where it could
            // change nothing. For example, priorities 1, 5, 3 become 5, 3, 1.
            if (categories.size() > 1) {
                CollectionsKt.sortWith(categories, new SpotCategoryComparator<>());
            }
            if (groundOverlays.size() > 1) {
                CollectionsKt.sortWith(groundOverlays, new GroundOverlayComparator<>());
            }
            if (areas.size() > 1) {
                CollectionsKt.sortWith(areas, new AreaComparator<>());
            }

            // Each entry of response.data becomes at most one spot. Its category, overlay and area
            // ids are parsed with parseInt, so a non-numeric related id throws
            // NumberFormatException.
            for (APIResourceData<SpotAttributes, SpotRelationships> spotData : response.data) {
                SpotRelationships relationships = spotData.relationships;
                APIResource categoryResource;
                PartialResourceData categoryData;
                String categoryIdText;
                Integer categoryId;
                if (relationships != null && (categoryResource = relationships.category) != null && (categoryData = (PartialResourceData) categoryResource.data) != null
                        && (categoryIdText = categoryData.id) != null) {
                    categoryId = Integer.parseInt(categoryIdText);
                } else {
                    categoryId = null;
                }
                SpotRelationships relationships2 = spotData.relationships;
                APIResource overlayResource;
                PartialResourceData overlayData;
                String overlayIdText;
                Integer groundOverlayId;
                if (relationships2 != null && (overlayResource = relationships2.groundOverlay) != null && (overlayData = (PartialResourceData) overlayResource.data) != null
                        && (overlayIdText = overlayData.id) != null) {
                    groundOverlayId = Integer.parseInt(overlayIdText);
                } else {
                    groundOverlayId = null;
                }
                SpotRelationships relationships3 = spotData.relationships;
                APIResource spotAreaResource;
                PartialResourceData spotAreaData;
                String spotAreaIdText;
                Integer areaId;
                if (relationships3 != null && (spotAreaResource = relationships3.area) != null && (spotAreaData = (PartialResourceData) spotAreaResource.data) != null
                        && (spotAreaIdText = spotAreaData.id) != null) {
                    areaId = Integer.parseInt(spotAreaIdText);
                } else {
                    areaId = null;
                }
                // These lookups run on the sorted lists, so if ids repeat, the first match in
                // priority order is linked.
                SpotCategory spotCategory = null;
                for (SpotCategory candidate : categories) {
                    if (categoryId != null && candidate.id == categoryId.intValue()) {
                        spotCategory = candidate;
                        break;
                    }
                }
                GroundOverlay groundOverlay = null;
                for (GroundOverlay candidate : groundOverlays) {
                    if (groundOverlayId != null && candidate.id == groundOverlayId.intValue()) {
                        groundOverlay = candidate;
                        break;
                    }
                }
                Area area = null;
                for (Area candidate : areas) {
                    if (areaId != null && candidate.id == areaId.intValue()) {
                        area = candidate;
                        break;
                    }
                }
                // A spot is built only when its category was found; a missing overlay or area just
                // leaves that reference null.
                if (spotCategory != null) {
                    int id = Integer.parseInt(spotData.id);
                    SpotAttributes attributes = spotData.attributes;
                    int priority = attributes.priority;
                    String name = attributes.name;
                    String colorName = attributes.colorName;
                    String icon = attributes.icon;
                    Location location = new Location(attributes.lat, attributes.lng);
                    String areaName = attributes.area;
                    ImageAttribute thumbnail = attributes.thumbnail;
                    // An Image is made only when a thumbnail is present.
                    Image image = thumbnail == null ? null : new Image(thumbnail);
                    List<TagAttribute> rawTags = spotData.attributes.tags;
                    ArrayList<Tag> tags;
                    // A missing tag list stays null rather than becoming empty.
                    if (rawTags == null) {
                        tags = null;
                    } else {
                        tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rawTags, 10));
                        for (TagAttribute tagAttribute : rawTags) {
                            tags.add(new Tag(tagAttribute));
                        }
                    }
                    spots.add(new Spot(id, priority, name, colorName, icon, location, areaName, image, spotCategory, groundOverlay, area, false, tags));
                }
            }
            // The constructor stores these lists as they are, so the holder shares them with no
            // copy.
            return new MapStateData(map, spots, categories, groundOverlays, areas);
        }

        /** Orders spot categories by descending priority. */
        public static final class SpotCategoryComparator<T> implements Comparator {
            @Override
            public final int compare(Object o, Object o1) {
                // The arguments are swapped relative to compare's parameters: for priorities 2 (o)
                // and 7 (o1), compareValues(7, 2) is positive, so o sorts after o1.
                return ComparisonsKt.compareValues(((SpotCategory) o1).priority, ((SpotCategory) o).priority);
            }
        }

        /** Orders ground overlays by descending priority. */
        public static final class GroundOverlayComparator<T> implements Comparator {
            @Override
            public final int compare(Object o, Object o1) {
                // Uses the same swapped-argument pattern as SpotCategoryComparator.
                return ComparisonsKt.compareValues(((GroundOverlay) o1).priority, ((GroundOverlay) o).priority);
            }
        }

        /** Orders areas by descending priority. */
        public static final class AreaComparator<T> implements Comparator {
            @Override
            public final int compare(Object o, Object o1) {
                // Uses the same swapped-argument pattern as SpotCategoryComparator, so the area
                // with the largest priority comes first.
                return ComparisonsKt.compareValues(((Area) o1).priority, ((Area) o).priority);
            }
        }
    }
}
