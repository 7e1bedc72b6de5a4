/*
 * Holds a festival timetable as a list of sheets, each with a date whose stages carry timetable
 * items, and flags those items in place. findIndices locates items by id as three positions
 * (sheet, stage, item), which getItem reads back in the same order, and setSelected combines the
 * two to set isLiked. applyPasses sets isReserved from the spot ids of "timetable" passes. The
 * nested TimetableFactory turns an API response into festival dates whose stages are filled with
 * items, plus the list of stage categories.
 */
package app.state2;

import android.content.Context;

import androidx.activity.StateHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.solbevia.fespli.api.APIResource;
import com.solbevia.fespli.api.ArtistAttributes;
import com.solbevia.fespli.api.FestivalDateAttributes;
import com.solbevia.fespli.api.FestivalDateData;
import com.solbevia.fespli.api.ImageAttribute;
import com.solbevia.fespli.api.PartialResourceData;
import com.solbevia.fespli.api.StageAttributes;
import com.solbevia.fespli.api.StageCategoryAttributes;
import com.solbevia.fespli.api.StageCategoryData;
import com.solbevia.fespli.api.StageData;
import com.solbevia.fespli.api.TagAttribute;
import com.solbevia.fespli.api.TimetableArtistData;
import com.solbevia.fespli.api.TimetableAttributes;
import com.solbevia.fespli.api.TimetableData;
import com.solbevia.fespli.api.TimetableIncludedData;
import com.solbevia.fespli.api.TimetableMeta;
import com.solbevia.fespli.model.Artist;
import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Pass;
import com.solbevia.fespli.model.PassRecord;
import com.solbevia.fespli.model.Stage;
import com.solbevia.fespli.model.StageCategory;
import com.solbevia.fespli.model.Tag;
import com.solbevia.fespli.model.TimetableItem;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlin.collections.IndexedValue;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import unnamed.ColorBindingAdapter;
import app.callbacks.ViewBindings;
import unnamed.StringBuilders;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class Timetable {

    /**
     * Shared factory instance through which buildTimetable is called.
     */
    public static final TimetableFactory Companion = new TimetableFactory(null);
    /**
     * Indices from findIndices point into this list, so reordering or replacing sheets invalidates
     * previously returned indices.
     */
    public final ArrayList<TimetableSheet> sheets;

    public Timetable(ArrayList<TimetableSheet> sheets) {
        Intrinsics.checkNotNullParameter(sheets, "sheets");
        this.sheets = sheets;
    }

    // Collects the position of every timetable item whose id is in itemIds.
    public final ArrayList<TimetableIndex> findIndices(List<Integer> itemIds) {
        // Matches are appended to the list obtained here and returned at the end; an empty itemIds
        // yields no matches.
        ArrayList indices = StateHelpers.checkNotNullNewList(itemIds, "itemIds");
        Iterator<TimetableSheet> sheetIterator = sheets.iterator();
        int sheetIndex = 0;
        while (sheetIterator.hasNext()) {
            int nextSheetIndex = sheetIndex + 1;
            // Despite its name, dateIndex counts stages within the sheet's date, and the inner
            // index counts items within that stage.
            Iterator dateIterator = ((IndexingIterable) CollectionsKt.withIndex(sheetIterator.next().date.stages)).iterator();
            while (true) {
                IndexingIterator dateWrapper = (IndexingIterator) dateIterator;
                if (!dateWrapper.hasNext()) {
                    break;
                }
                IndexedValue dateEntry = dateWrapper.next();
                int dateIndex = dateEntry.getIndex();
                Iterator stageIterator = ((IndexingIterable) CollectionsKt.withIndex(((Stage) dateEntry.getValue()).items)).iterator();
                while (true) {
                    IndexingIterator stageWrapper = (IndexingIterator) stageIterator;
                    if (!stageWrapper.hasNext()) {
                        break;
                    }
                    IndexedValue stageEntry = stageWrapper.next();
                    // Duplicate ids in itemIds do not duplicate results, but an id that occurs in
                    // several stages or sheets adds one position per occurrence, in sheet, stage,
                    // item order.
                    if (itemIds.contains(((TimetableItem) stageEntry.getValue()).id)) {
                        // Field order matches getItem: first value selects the sheet, second the
                        // stage, third the item.
                        indices.add(new TimetableIndex(sheetIndex, dateIndex, stageEntry.getIndex()));
                    }
                }
            }
            sheetIndex = nextSheetIndex;
        }
        return indices;
    }

    public final TimetableItem getItem(TimetableIndex index) {
        // Throws IndexOutOfBoundsException if any of the three positions is out of range for the
        // current sheets.
        Object item = sheets.get(index.date).date.stages.get(index.stage).items.get(index.item);
        Intrinsics.checkNotNullExpressionValue(item, "sheets[index.date].date.…imetableItems[index.item]");
        return (TimetableItem) item;
    }

    // Marks each item as reserved when a "timetable" pass refers to it.
    public final void applyPasses(List<Pass> passes) {
        // Filled below with only the passes whose record type is "timetable".
        ArrayList passList = StateHelpers.checkNotNullNewList(passes, "passes");
        Iterator<Pass> passIterator = passes.iterator();
        while (true) {
            boolean hasNext = passIterator.hasNext();
            // Reset on each pass so a pass without a record compares as null instead of reusing
            // the previous pass's type.
            String type = null;
            if (!hasNext) {
                break;
            }
            Object pass;
            Object pass1 = pass = passIterator.next();
            PassRecord record = ((Pass) pass).record;
            if (record != null) {
                type = record.type;
            }
            // areEqual tolerates a null type, which simply fails the match.
            if (Intrinsics.areEqual(type, "timetable")) {
                passList.add(pass1);
            }
        }
        ArrayList itemIds = new ArrayList<>();
        for (Pass pass : (ArrayList<Pass>) passList) {
            PassRecord record = pass.record;
            Integer itemId;
            if (record == null) {
                itemId = null;
            } else {
                itemId = record.spotId;
            }
            // Passes whose record or spotId is missing contribute no id.
            if (itemId != null) {
                itemIds.add(itemId);
            }
        }
        Iterator sheetIterator = ((IndexingIterable) CollectionsKt.withIndex(sheets)).iterator();
        while (true) {
            IndexingIterator sheetWrapper = (IndexingIterator) sheetIterator;
            if (!sheetWrapper.hasNext()) {
                // Leaves once every sheet has been visited.
                return;
            }
            IndexedValue sheetEntry = sheetWrapper.next();
            int sheetIndex = sheetEntry.getIndex();
            Iterator dateIterator = ((IndexingIterable) CollectionsKt.withIndex(((TimetableSheet) sheetEntry.getValue()).date.stages)).iterator();
            while (true) {
                IndexingIterator dateWrapper = (IndexingIterator) dateIterator;
                if (!dateWrapper.hasNext()) {
                    break;
                }
                IndexedValue dateEntry = dateWrapper.next();
                int dateIndex = dateEntry.getIndex();
                Iterator stageIterator = ((IndexingIterable) CollectionsKt.withIndex(((Stage) dateEntry.getValue()).items)).iterator();
                while (true) {
                    IndexingIterator stageWrapper = (IndexingIterator) stageIterator;
                    if (!stageWrapper.hasNext()) {
                        break;
                    }
                    IndexedValue stageEntry = stageWrapper.next();
                    int itemIndex = stageEntry.getIndex();
                    TimetableItem item = (TimetableItem) stageEntry.getValue();
                    // Every item is overwritten, not only matched ones: with spot ids [7], item 7
                    // becomes reserved and item 8 is cleared even if it was reserved before.
                    sheets.get(sheetIndex).date.stages.get(dateIndex).items.get(itemIndex).isReserved = itemIds.contains(item.id);
                }
            }
        }
    }

    public final void setSelected(List<Integer> itemIds, boolean selected) {
        Intrinsics.checkNotNullParameter(itemIds, "itemIds");
        Iterator<Integer> idIterator = itemIds.iterator();
        while (idIterator.hasNext()) {
            // Each id is looked up separately; an id absent from every stage changes nothing, and
            // items whose ids are not listed keep their current isLiked value.
            for (Iterator indexIterator = findIndices(CollectionsKt.listOf(((Number) idIterator.next()).intValue())).iterator(); indexIterator.hasNext();) {
                TimetableIndex index = (TimetableIndex) indexIterator.next();
                Intrinsics.checkNotNullExpressionValue(index, "index");
                getItem(index).isLiked = selected;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timetable)) {
            return false;
        }
        Timetable timetable = (Timetable) other;
        // Equality rests solely on the sheets list, which also drives hashCode below.
        if (!Intrinsics.areEqual(sheets, timetable.sheets)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return sheets.hashCode();
    }

    @Override
    public String toString() {
        return ViewBindings.appendListSuffix(StringBuilders.of("Timetable(sheets="), sheets, ')');
    }

    public static final class TimetableFactory {
        /**
         * The marker argument is ignored; the constructor keeps no state.
         */
        public TimetableFactory(DefaultConstructorMarker marker) {
        }

        // Builds the festival dates (each with its own copy of every stage and their items) and the stage categories.
        public final Pair<ArrayList<FestivalDate>, ArrayList<StageCategory>> buildTimetable(APIResource<List<TimetableData>, List<TimetableIncludedData>, TimetableMeta> response, List<Integer> selectedIds, Context context) {
            // Only response and context are checked here; selectedIds is used later without a
            // check.
            Intrinsics.checkNotNullParameter(response, "r");
            Intrinsics.checkNotNullParameter(context, "context");
            // A missing included list is treated as empty, in which case no artists, dates or
            // stages are built and the returned date list is empty.
            List included = response.included;
            if (included == null) {
                included = EmptyList.INSTANCE;
            }
            ArrayList artists = new ArrayList();
            ArrayList festivalDates = new ArrayList();
            ArrayList stageDatas = new ArrayList();
            TimetableMeta meta = response.meta;
            APIResource categoryResource;
            Iterable categoryDatas;
            List stageCategories;
            // Categories come from meta.stageCategories.data; if meta, the resource or its data is
            // absent, the category list falls back to empty below.
            if (meta != null && (categoryResource = meta.stageCategories) != null && (categoryDatas = (List) categoryResource.data) != null) {
                int categorySize = CollectionsKt.collectionSizeOrDefault(categoryDatas, 10);
                ArrayList categoryList = new ArrayList<>(categorySize);
                stageCategories = categoryList;
                for (StageCategoryData data : (Iterable<StageCategoryData>) categoryDatas) {
                    Intrinsics.checkNotNullParameter(data, "data");
                    // parseInt throws NumberFormatException for a non-numeric category id,
                    // aborting the whole build.
                    int id = Integer.parseInt(data.id);
                    StageCategoryAttributes attributes = data.attributes;
                    int priority = attributes.priority;
                    String name = attributes.name;
                    String section = attributes.section;
                    // A category without a section gets the name "default".
                    String colorName = (section == null ? "default" : section);
                    PartialResourceData tagData = data.relationships == null || data.relationships.tag == null ? null : data.relationships.tag.data;
                    String tagId;
                    Integer tagIdInt;
                    if (tagData != null && (tagId = tagData.id) != null) {
                        // A tag id that is not a valid integer becomes null rather than failing.
                        tagIdInt = StringsKt.toIntOrNull(tagId);
                    } else {
                        tagIdInt = null;
                    }
                    StageCategoryAttributes attributes1 = data.attributes;
                    Boolean featured = attributes1.featured;
                    ImageAttribute imageAttribute = attributes1.image;
                    Image image;
                    if (imageAttribute == null) {
                        image = null;
                    } else {
                        image = new Image(imageAttribute);
                    }
                    categoryList.add(new StageCategory(id, priority, name, colorName, tagIdInt, featured, image));
                }
            } else {
                stageCategories = null;
            }
            if (stageCategories == null) {
                stageCategories = EmptyList.INSTANCE;
            }
            // Included entries are sorted by subtype: artists and festival dates are built
            // immediately, stages are kept aside, and any other type is ignored.
            for (TimetableIncludedData data : (List<TimetableIncludedData>) included) {
                if (data instanceof TimetableArtistData) {
                    TimetableArtistData artistData = (TimetableArtistData) data;
                    Intrinsics.checkNotNullParameter(artistData, "data");
                    int id = Integer.parseInt(artistData.id);
                    ArtistAttributes attributes = artistData.attributes;
                    String name = attributes.name;
                    String shortName = attributes.phoneticName;
                    String description = attributes.summary;
                    ImageAttribute imageAttribute = attributes.thumbnail;
                    Image image = imageAttribute == null ? null : new Image(imageAttribute);
                    Iterable tagAttributes = artistData.attributes.tags;
                    ArrayList<Tag> tags;
                    if (tagAttributes == null) {
                        tags = null;
                    } else {
                        int tagSize = CollectionsKt.collectionSizeOrDefault(tagAttributes, 10);
                        tags = new ArrayList<>(tagSize);
                        for (TagAttribute attribute : (Iterable<TagAttribute>) tagAttributes) {
                            tags.add(new Tag(attribute));
                        }
                    }
                    artists.add(new Artist(id, name, shortName, description, image, tags));
                } else if (data instanceof StageData) {
                    // Stages are built after this loop so each one is built once and then copied
                    // into every date.
                    stageDatas.add(data);
                } else if (data instanceof FestivalDateData) {
                    FestivalDateData dateData = (FestivalDateData) data;
                    Intrinsics.checkNotNullParameter(dateData, "data");
                    int id = Integer.parseInt(dateData.id);
                    FestivalDateAttributes attributes = dateData.attributes;
                    String name = attributes.title;
                    String title = attributes.subtitle;
                    Date startDate = attributes.startAt;
                    Date endDate = attributes.finishAt;
                    ArrayList<Stage> stages = new ArrayList<>();
                    // The stage list starts empty and is filled once all stages are built.
                    festivalDates.add(new FestivalDate(id, name, title, startDate, endDate, stages));
                }
            }
            int stageDataSize = CollectionsKt.collectionSizeOrDefault(stageDatas, 10);
            ArrayList stageList = new ArrayList<>(stageDataSize);
            for (StageData data : (ArrayList<StageData>) stageDatas) {
                ArrayList categoryCopy = ColorBindingAdapter.copyOf(stageCategories);
                Intrinsics.checkNotNullParameter(data, "data");
                int id = Integer.parseInt(data.id);
                StageAttributes attributes = data.attributes;
                int priority = attributes.priority;
                int sortOrder = attributes.lineupPriority;
                String name = attributes.name;
                String section = attributes.colorName;
                // Like categories, a stage without a colorName falls back to "default".
                String sectionName = (section == null ? "default" : section);
                String description = attributes.group;
                String note = attributes.url;
                ArrayList<TimetableItem> items = new ArrayList<>();
                Iterator categoryIterator = categoryCopy.iterator();
                Object category;
                int matched;
                // Picks the first category whose id equals the stage's category relationship id,
                // e.g. relationship id "3" against categories 1, 3 selects category 3; with no
                // match or no relationship id, the stage gets a null category.
                do {
                    if (!categoryIterator.hasNext()) {
                        category = null;
                        break;
                    }
                    category = categoryIterator.next();
                    int categoryId = ((StageCategory) category).id;
                    PartialResourceData tagData = data.relationships.category.data;
                    String tagId;
                    if (tagData != null && (tagId = tagData.id) != null && categoryId == Integer.parseInt(tagId)) {
                        matched = 1;
                    } else {
                        matched = 0;
                    }
                } while (matched == 0);
                StageCategory stageCategory = (StageCategory) category;
                ImageAttribute imageAttribute = data.attributes.logoImage;
                Image image = imageAttribute == null ? null : new Image(imageAttribute);
                stageList.add(new Stage(id, priority, sortOrder, name, sectionName, description, note, items, stageCategory, image));
            }
            // Must run after stageList is complete and before items are placed, because items are
            // added to the stage copies held by each date, found by id.
            for (FestivalDate date : (ArrayList<FestivalDate>) festivalDates) {
                ArrayList dateStages = date.stages;
                int stageSize = CollectionsKt.collectionSizeOrDefault(stageList, 10);
                ArrayList copies = new ArrayList<>(stageSize);
                for (Stage stage : (ArrayList<Stage>) stageList) {
                    copies.add(stage.copy());
                }
                dateStages.addAll(copies);
            }
            // An item is placed only when its stage, festival date and artist relationship ids all
            // parse as integers; otherwise it is skipped silently.
            for (TimetableData data : response.data) {
                Integer tagInt = StringsKt.toIntOrNull(data.relationships.stage.data.id);
                if (tagInt == null) {
                    continue;
                }
                int stageId = tagInt;
                Integer dateInt = StringsKt.toIntOrNull(data.relationships.festivalDate.data.id);
                if (dateInt == null) {
                    continue;
                }
                int dateId = dateInt;
                Integer artistInt = StringsKt.toIntOrNull(data.relationships.artist.data.id);
                if (artistInt == null) {
                    continue;
                }
                int artistId = artistInt;
                // Linear search for the first artist with the referenced id; if none is found, the
                // item is dropped.
                Iterator artistIterator = artists.iterator();
                Object artistObj;
                do {
                    if (!artistIterator.hasNext()) {
                        artistObj = null;
                        break;
                    }
                    artistObj = artistIterator.next();
                } while ((((Artist) artistObj).id == artistId ? 1 : 0) == 0);
                Artist artist = (Artist) artistObj;
                if (artist != null) {
                    Iterator dateIterator = festivalDates.iterator();
                    Object dateObj;
                    // Looks for the date by id among built festival dates, then the stage by id
                    // within that date's own stage list.
                    do {
                        if (!dateIterator.hasNext()) {
                            dateObj = null;
                            break;
                        }
                        dateObj = dateIterator.next();
                    } while ((((FestivalDate) dateObj).id == dateId ? 1 : 0) == 0);
                    FestivalDate date = (FestivalDate) dateObj;
                    if (date == null) {
                        continue;
                    }
                    Iterator<Stage> stageIterator = date.stages.iterator();
                    Object stageObj;
                    do {
                        if (!stageIterator.hasNext()) {
                            stageObj = null;
                            break;
                        }
                        stageObj = stageIterator.next();
                    } while ((((Stage) stageObj).id == stageId ? 1 : 0) == 0);
                    Stage stage = (Stage) stageObj;
                    if (stage == null) {
                        continue;
                    }
                    // Unlike the relationship ids, the item's own id uses parseInt, so a
                    // non-numeric id throws instead of skipping.
                    int id = Integer.parseInt(data.id);
                    TimetableAttributes attributes = data.attributes;
                    Date startAt = attributes.startAt;
                    Date finishAt = attributes.finishAt;
                    Iterable tagAttributes = attributes.tags;
                    ArrayList<Tag> tags;
                    if (tagAttributes == null) {
                        tags = null;
                    } else {
                        int tagSize = CollectionsKt.collectionSizeOrDefault(tagAttributes, 10);
                        tags = new ArrayList<>(tagSize);
                        for (TagAttribute attribute : (Iterable<TagAttribute>) tagAttributes) {
                            tags.add(new Tag(attribute));
                        }
                    }
                    TimetableItem item = new TimetableItem(id, artist, stage, date, startAt, finishAt, null, false, false, tags);
                    // Items whose id appears in selectedIds start liked; all others start not
                    // liked.
                    item.isLiked = selectedIds.contains(item.id);
                    // Added only to the matching stage within the referenced date, so each item
                    // appears under a single date.
                    stage.items.add(item);
                }
            }
            // The categories are returned as a new list built by copyOf, alongside the filled
            // festival dates.
            ArrayList copiedCategories = ColorBindingAdapter.copyOf(stageCategories);
            return new Pair(festivalDates, copiedCategories);
        }
    }
}
