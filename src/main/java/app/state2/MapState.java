/*
 * Holds the state of the map screen and answers queries on it: the loaded spots, categories,
 * areas, ground overlays and user spots, the current location, a stack of selection modes and the
 * overlay chosen for each overlay group. The mode stack drives the rest: getCurrentMode and
 * getPreviousMode read its top, getSelectedArea derives an area from them, and the overlay queries
 * filter by that area. selectDefaultGroundOverlays fills selectedGroundOverlays, which
 * getFilteredGroundOverlays then reads to decide which grouped overlays to show. The lists are
 * mutable and shared by reference with callers and with copies made by copy$default.
 */
package app.state2;

import android.content.SharedPreferences;

import unnamed.HashCodes;
import u.CallbackDispatcher;
import app.map.SpotListItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.solbevia.fespli.data.AppDatabase;
import com.solbevia.fespli.model.Area;
import com.solbevia.fespli.model.GroundOverlay;
import com.solbevia.fespli.model.Location;
import com.solbevia.fespli.model.Map;
import com.solbevia.fespli.model.Spot;
import com.solbevia.fespli.model.SpotCategory;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.StringBuilderUtils;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class MapState {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public AppDatabase database;
    public Location currentLocation;
    /**
     * Mode history; the last element is the current mode and the one before it the previous mode.
     * An empty stack reads as NoSelection.
     */
    public final ArrayList<Selection2> modeStack;
    public boolean isModeChanging;
    /**
     * Chosen overlay per group, keyed by the overlay's group string; filled by
     * selectDefaultGroundOverlays and read by getFilteredGroundOverlays.
     */
    public final HashMap<String, GroundOverlay> selectedGroundOverlays;
    public SharedPreferences sharedPreferences;
    public final Map map;
    public final ArrayList<Spot> spots;
    public final ArrayList<SpotCategory> categories;
    public final ArrayList<GroundOverlay> groundOverlays;
    public final ArrayList<Area> areas;
    public final ArrayList<UserSpot> userSpots;

    /**
     * Builds a new state where each set bit of the mask i takes the existing field instead of the
     * matching argument: bit 1 sharedPreferences, 2 database, 4 currentLocation, 8 modeStack, and
     * so on up to 2048 userSpots. For example a mask of 4091, all twelve bits but 4, copies every
     * field except currentLocation, which is taken from location. The non-nullable fields are
     * checked afterwards and throw if the result would hold null.
     */
    public static MapState copy$default(MapState mapState, SharedPreferences sharedPreferences2, AppDatabase appDatabase, Location location, ArrayList<Selection2> arrayList, boolean z, HashMap<String, GroundOverlay> hashMap, Map map2, ArrayList<Spot> arrayList2, ArrayList<SpotCategory> arrayList3, ArrayList<GroundOverlay> arrayList4, ArrayList<Area> arrayList5, ArrayList<UserSpot> arrayList6, int i) {
        int i2 = i;
        SharedPreferences sharedPreferences3 = (i2 & 1) != 0 ? mapState.sharedPreferences : sharedPreferences2;
        AppDatabase appDatabase2 = (i2 & 2) != 0 ? mapState.database : appDatabase;
        Location location2 = (i2 & 4) != 0 ? mapState.currentLocation : location;
        ArrayList<Selection2> arrayList7 = (i2 & 8) != 0 ? mapState.modeStack : arrayList;
        boolean z2 = (i2 & 16) != 0 ? mapState.isModeChanging : z;
        HashMap<String, GroundOverlay> hashMap2 = (i2 & 32) != 0 ? mapState.selectedGroundOverlays : hashMap;
        Map map3 = (i2 & 64) != 0 ? mapState.map : map2;
        ArrayList<Spot> arrayList8 = (i2 & 128) != 0 ? mapState.spots : arrayList2;
        ArrayList<SpotCategory> arrayList9 = (i2 & 256) != 0 ? mapState.categories : arrayList3;
        ArrayList<GroundOverlay> arrayList10 = (i2 & 512) != 0 ? mapState.groundOverlays : arrayList4;
        ArrayList<Area> arrayList11 = (i2 & 1024) != 0 ? mapState.areas : arrayList5;
        ArrayList<UserSpot> arrayList12 = (i2 & 2048) != 0 ? mapState.userSpots : arrayList6;
        Objects.requireNonNull(mapState);
        Intrinsics.checkNotNullParameter(sharedPreferences3, "sharedPreferences");
        Intrinsics.checkNotNullParameter(arrayList7, "modeStack");
        Intrinsics.checkNotNullParameter(hashMap2, "selectedGroundOverlays");
        Intrinsics.checkNotNullParameter(arrayList8, "spots");
        Intrinsics.checkNotNullParameter(arrayList9, "categories");
        Intrinsics.checkNotNullParameter(arrayList10, "groundOverlays");
        Intrinsics.checkNotNullParameter(arrayList11, "areas");
        Intrinsics.checkNotNullParameter(arrayList12, "userSpots");
        // The constructor stores references as given, so the copy shares with the original every
        // list and map not replaced by an argument.
        return new MapState(sharedPreferences3, appDatabase2, location2, arrayList7, z2, hashMap2, map3, arrayList8, arrayList9, arrayList10, arrayList11, arrayList12);
    }

    /**
     * Assigns fields directly without null checks; hashCode dereferences sharedPreferences, so
     * callers must pass a non-null one.
     */
    public MapState(SharedPreferences sharedPreferences, AppDatabase database, Location currentLocation, ArrayList<Selection2> modeStack, boolean isModeChanging, HashMap<String, GroundOverlay> selectedGroundOverlays, Map map, ArrayList<Spot> spots, ArrayList<SpotCategory> categories, ArrayList<GroundOverlay> groundOverlays, ArrayList<Area> areas, ArrayList<UserSpot> userSpots) {
        this.sharedPreferences = sharedPreferences;
        this.database = database;
        this.currentLocation = currentLocation;
        this.modeStack = modeStack;
        this.isModeChanging = isModeChanging;
        this.selectedGroundOverlays = selectedGroundOverlays;
        this.map = map;
        this.spots = spots;
        this.categories = categories;
        this.groundOverlays = groundOverlays;
        this.areas = areas;
        this.userSpots = userSpots;
    }

    public final ArrayList<Spot> getSpots() {
        return this.spots;
    }

    /**
     * Top of the mode stack, or Selection2.NoSelection.instance when the stack is empty.
     */
    public final Selection2 getCurrentMode() {
        Selection2 selection;
        Selection2 selection2 = CollectionsKt.lastOrNull(this.modeStack);
        if (selection2 == null) {
            selection = Selection2.NoSelection.instance;
        } else {
            selection = selection2;
        }
        return selection;
    }

    public final Selection2 getPreviousMode() {
        Selection2 selection;
        // Index size - 2 is the element under the top; with one or zero modes the index is -1 or
        // -2, getOrNull returns null and the result is NoSelection.
        Selection2 selection2 = CollectionsKt.getOrNull(this.modeStack, this.modeStack.size() - 2);
        if (selection2 == null) {
            selection = Selection2.NoSelection.instance;
        } else {
            selection = selection2;
        }
        return selection;
    }

    /**
     * Returns the area carried by an AreaFilter, CategoryAreaFilter or AreaCategoryFilter; any
     * other filter, and any mode that is neither a list nor an item selection, gives null.
     */
    public final Area getSelectedArea() {
        Selection2 currentMode = getCurrentMode();
        if (currentMode instanceof Selection2.ListSelection) {
            SpotFilter list = ((Selection2.ListSelection) currentMode).list;
            if (list instanceof SpotFilter.AreaFilter) {
                return ((SpotFilter.AreaFilter) list).area;
            }
            if (list instanceof SpotFilter.CategoryAreaFilter) {
                return ((SpotFilter.CategoryAreaFilter) list).area;
            }
            if (!(list instanceof SpotFilter.AreaCategoryFilter)) {
                return null;
            }
            return ((SpotFilter.AreaCategoryFilter) list).area;
        } else if (!(currentMode instanceof Selection2.ItemSelection) || !(getPreviousMode() instanceof Selection2.ListSelection)) {
            return null;
        } else {
            SpotFilter list2 = ((Selection2.ListSelection) getPreviousMode()).list;
            if (list2 instanceof SpotFilter.AreaFilter) {
                return ((SpotFilter.AreaFilter) list2).area;
            }
            if (list2 instanceof SpotFilter.CategoryAreaFilter) {
                return ((SpotFilter.CategoryAreaFilter) list2).area;
            }
            if (!(list2 instanceof SpotFilter.AreaCategoryFilter)) {
                return null;
            }
            return ((SpotFilter.AreaCategoryFilter) list2).area;
        }
    }

    /**
     * Two passes in list order: the first keeps ungrouped overlays and grouped ones that are
     * currently selected, the second keeps those visible in the selected area, which may be null
     * when no area applies.
     */
    public final List<GroundOverlay> getFilteredGroundOverlays() {
        Area selectedArea = getSelectedArea();
        Iterable<GroundOverlay> iterable = this.groundOverlays;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            GroundOverlay groundOverlay = (GroundOverlay) next;
            String group = groundOverlay.group;
            boolean keep = true;
            // grouped overlays are kept only when they are the selected one of their group
            if (group != null) {
                // The match is by id against the selected overlays of every group, not only this
                // overlay's group; with an empty selection map every grouped overlay is dropped,
                // so selectDefaultGroundOverlays must run first for grouped overlays to appear.
                Collection<GroundOverlay> values = this.selectedGroundOverlays.values();
                Intrinsics.checkNotNullExpressionValue(values, "selectedGroundOverlays.values");
                boolean z = false;
                if (!values.isEmpty()) {
                    Iterator<GroundOverlay> it = values.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        } else if (groundOverlay.id == it.next().id) {
                            z = true;
                            break;
                        }
                    }
                }
                if (!z) {
                    keep = false;
                }
            }
            if (keep) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (((GroundOverlay) next2).isVisibleIn(selectedArea)) {
                arrayList2.add(next2);
            }
        }
        return arrayList2;
    }

    /**
     * Compares all twelve fields; the lists and maps compare by content through their own equals,
     * and areEqual treats two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapState)) {
            return false;
        }
        MapState mapState = (MapState) obj;
        if (!Intrinsics.areEqual(this.sharedPreferences, mapState.sharedPreferences)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.database, mapState.database)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentLocation, mapState.currentLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modeStack, mapState.modeStack)) {
            return false;
        }
        if (this.isModeChanging != mapState.isModeChanging) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedGroundOverlays, mapState.selectedGroundOverlays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.map, mapState.map)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spots, mapState.spots)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, mapState.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groundOverlays, mapState.groundOverlays)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.areas, mapState.areas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userSpots, mapState.userSpots)) {
            return false;
        }
        return true;
    }

    /**
     * Linear scan returning the first spot whose spotId equals i, or null when none does.
     */
    public final Spot findSpot(int i) {
        Object obj;
        Iterator it = this.spots.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Spot) obj).spotId == i) {
                break;
            }
        }
        return (Spot) obj;
    }

    public final void setCurrentLocation(Location location) {
        this.currentLocation = location;
    }

    /**
     * Keeps areas with a non-null positive distance, then sorts them by descending distance with
     * AreaOrder. For distances [3, null, 0, 7] the result holds the areas with 7 and 3, in that
     * order. Returns a new list; areas itself is unchanged.
     */
    public final List<Area> getSortedAreas() {
        Iterable<Area> iterable = this.areas;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            Integer distance = ((Area) next).distance;
            if (distance != null && distance.intValue() > 0) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.sortedWith(arrayList, new AreaOrder<>());
    }

    /**
     * Areas with a positive clicks count, kept in their stored order; the returned list is new.
     */
    public final List<Area> getActiveAreas() {
        Iterable<Area> iterable = this.areas;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((Area) next).clicks > 0) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }

    /**
     * Same rule as getSortedAreas applied to categories: null or non-positive distances are
     * dropped and the rest sorted by descending distance through SpotCategoryOrder.
     */
    public final List<SpotCategory> getSortedCategories() {
        Iterable<SpotCategory> iterable = this.categories;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            Integer distance = ((SpotCategory) next).distance;
            if (distance != null && distance.intValue() > 0) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.sortedWith(arrayList, new SpotCategoryOrder<>());
    }

    /**
     * Categories with a positive clicks count, in stored order, as a new list.
     */
    public final List<SpotCategory> getActiveCategories() {
        Iterable<SpotCategory> iterable = this.categories;
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (((SpotCategory) next).clicks > 0) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }

    /**
     * Maps each group string to the grouped overlays visible in the selected area, in list order;
     * ungrouped overlays are skipped, and a group with no visible overlay gets no key at all.
     */
    public final HashMap<String, ArrayList<GroundOverlay>> groupGroundOverlaysByGroup() {
        Area selectedArea = getSelectedArea();
        HashMap<String, ArrayList<GroundOverlay>> hashMap = new HashMap<>();
        for (GroundOverlay next : this.groundOverlays) {
            String group = next.group;
            if (group != null && next.isVisibleIn(selectedArea)) {
                // Creates the group's list the first time the group is seen, so the following get
                // never returns null here.
                if (hashMap.get(group) == null) {
                    hashMap.put(group, new ArrayList());
                }
                ArrayList arrayList = hashMap.get(group);
                if (arrayList != null) {
                    arrayList.add(next);
                }
            }
        }
        return hashMap;
    }

    /**
     * Builds the Observable without touching the database; ObservableCreate runs
     * DatabaseSubscriber only when subscribed, and each emission is passed through the map
     * function built from this state.
     */
    public final Observable<List<SpotListItem>> loadSpots() {
        AppDatabase database2 = this.database;
        Observable observable;
        // A missing database does not throw here; subscribers get an error carrying the message
        // database not found.
        if (database2 == null) {
            Exception exception = new Exception("database not found");
            java.util.concurrent.Callable justValue = Functions.justCallable(exception);
            observable = new ObservableError<>(justValue);
        } else {
            DatabaseSubscriber databaseSubscriber = new DatabaseSubscriber(database2, 0);
            io.reactivex.internal.operators.observable.ObservableCreate callableObservable = new io.reactivex.internal.operators.observable.ObservableCreate<>(databaseSubscriber);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 13);
            observable = new ObservableMap<>(callableObservable, callbackDispatcher);
        }
        return observable;
    }

    /**
     * For each visible group that has no selection yet, selects the first overlay flagged
     * isDefault, or else the group's first overlay. Groups already holding a selection keep it,
     * even if that overlay is now hidden; groups come from groupGroundOverlaysByGroup, so the
     * result depends on the current mode's area.
     */
    public final void selectDefaultGroundOverlays() {
        Object obj;
        for (java.util.Map.Entry<String, ArrayList<GroundOverlay>> next : groupGroundOverlaysByGroup().entrySet()) {
            Intrinsics.checkNotNullExpressionValue(next, "groundOverlaysByGroup.entries");
            String key = next.getKey();
            ArrayList<GroundOverlay> arrayList = next.getValue();
            if (this.selectedGroundOverlays.get(key) == null) {
                Intrinsics.checkNotNullExpressionValue(arrayList, "overlays");
                Iterator it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((GroundOverlay) obj).isDefault) {
                        break;
                    }
                }
                GroundOverlay groundOverlay = (GroundOverlay) obj;
                // With no default overlay in the group, falls back to the first one; every group
                // in the map holds at least one overlay, so a selection is always made.
                if (groundOverlay == null) {
                    groundOverlay = CollectionsKt.firstOrNull(arrayList);
                }
                if (groundOverlay != null) {
                    HashMap<String, GroundOverlay> hashMap = this.selectedGroundOverlays;
                    Intrinsics.checkNotNullExpressionValue(key, "group");
                    hashMap.put(key, groundOverlay);
                }
            }
        }
    }

    /**
     * Combines the fields in declaration order with the usual 31 multiplier; a null database,
     * currentLocation or map adds 0. Mutating any of the shared lists changes the hash, so a
     * MapState should not be mutated while it is a key in a hash-based collection.
     */
    public final int hashCode() {
        int i = this.sharedPreferences.hashCode() * 31;
        AppDatabase appDatabase = this.database;
        int i2 = (i + (appDatabase == null ? 0 : appDatabase.hashCode())) * 31;
        Location location = this.currentLocation;
        int i3 = (i2 + (location == null ? 0 : location.hashCode())) * 31;
        int f = HashCodes.combine(this.modeStack, i3, 31);
        int i4 = (f + (this.isModeChanging ? 1 : 0)) * 31;
        int i5 = (this.selectedGroundOverlays.hashCode() + i4) * 31;
        Map map2 = this.map;
        int i6 = (i5 + (map2 != null ? map2.hashCode() : 0)) * 31;
        return this.userSpots.hashCode() + HashCodes.combine(this.areas, HashCodes.combine(this.groundOverlays, HashCodes.combine(this.categories, HashCodes.combine(this.spots, i6, 31), 31), 31), 31);
    }

    /**
     * Lists every field by name, with list and map contents printed in full.
     */
    public final String toString() {
        return StringBuilderUtils.appendClosing(StringBuilders.newBuilder("MapState(sharedPreferences=")
                .append(this.sharedPreferences).append(", database=").append(this.database)
                .append(", currentLocation=").append(this.currentLocation).append(", modeStack=")
                .append(this.modeStack).append(", isModeChanging=").append(this.isModeChanging)
                .append(", selectedGroundOverlays=").append(this.selectedGroundOverlays).append(", map=")
                .append(this.map).append(", spots=").append(this.spots).append(", categories=")
                .append(this.categories).append(", groundOverlays=").append(this.groundOverlays)
                .append(", areas=").append(this.areas).append(", userSpots="), this.userSpots, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
