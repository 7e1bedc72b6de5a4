/*
 * Converts the fetched festival dates and stage categories into database entities, then empties
 * each table and inserts the new rows. Each date contains stages, and each stage contains
 * timetable items with their artists. All entities are built before any table is touched, so a
 * conversion failure leaves the stored data as it was. Stages and artists are collected in
 * LinkedHashMaps keyed by id, so each one is written once, in the order it was first seen.
 */
package app.task;

import com.solbevia.fespli.data.AppDatabase;

import com.solbevia.fespli.model.FestivalDate;
import com.solbevia.fespli.model.Image;
import com.solbevia.fespli.model.Stage;
import com.solbevia.fespli.model.StageCategory;
import com.solbevia.fespli.model.TimetableItem;

import entity.ArtistEntity;
import entity.ArtistImageEntity;
import entity.FestivalDateEntity;
import entity.StageCategoryEntity;
import entity.StageEntity;
import entity.StageLogoImageEntity;
import entity.TimetableEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Replaces the stored timetable (festival dates with their stages, entries and artists, and the
 * stage categories) with a fetched set. The caller runs it inside a database transaction.
 */
public final class TimetableDbWriter implements Runnable {
    public final AppDatabase database;
    public final List<?> dates;
    public final List<?> categories;
    public final int kind;

    public TimetableDbWriter(AppDatabase database, List<?> dates, List<?> categories, int kind) {
        this.database = database;
        this.dates = dates;
        this.categories = categories;
        this.kind = kind;
    }

    @Override
    public final void run() {
        List<FestivalDateEntity> dateEntities = new ArrayList<>();
        Map<Integer, StageEntity> stages = new LinkedHashMap<>();
        Map<Integer, ArtistEntity> artists = new LinkedHashMap<>();
        List<TimetableEntity> entries = new ArrayList<>();
        // dates and categories are held as List<?> and cast without a check, so an element of
        // another type fails with a ClassCastException when it is read here.
        for (FestivalDate date : (List<FestivalDate>) this.dates) {
            dateEntities.add(new FestivalDateEntity(date.id, date.title, date.subtitle, date.startAt, date.finishAt));
            for (Stage stage : date.stages) {
                Image logo = stage.image;
                // put replaces an earlier stage with the same id, so the values from the last date
                // that lists it are stored. A missing logo gives a null image entity, and a null
                // width or height is stored as 0. For example, a logo with width 320 and no height
                // becomes (type name, url, 320, 0).
                stages.put(stage.id, new StageEntity(stage.id, stage.priority, stage.sortOrder, stage.name, stage.colorKey, stage.group, stage.url, stage.category,
                        logo == null ? null : new StageLogoImageEntity(logo.type.name(), logo.url, logo.width == null ? 0 : logo.width, logo.height == null ? 0 : logo.height)));
                for (TimetableItem item : stage.items) {
                    Image thumbnail = item.artist.thumbnail;
                    // An artist who plays several items is stored once, keyed by its id, with the
                    // values taken from its last item.
                    artists.put(item.artist.id, new ArtistEntity(item.artist.id, item.artist.name, item.artist.phoneticName, item.artist.summary,
                            thumbnail == null ? null : new ArtistImageEntity(thumbnail.type.name(), thumbnail.url, thumbnail.width == null ? 0 : thumbnail.width, thumbnail.height == null ? 0 : thumbnail.height),
                            item.artist.tags));
                    // Each entry points to its artist, stage and date by the same ids that key the
                    // entities above, so the inserted rows refer to one another.
                    entries.add(new TimetableEntity(item.id, item.startAt, item.finishAt, item.artist.id, stage.id, date.id, item.likedAt, item.isLiked, item.tags));
                }
            }
        }
        List<StageCategoryEntity> categoryEntities = new ArrayList<>();
        for (StageCategory category : (List<StageCategory>) this.categories) {
            Image image = category.image;
            categoryEntities.add(new StageCategoryEntity(category.id, category.sortOrder, category.name, category.colorName, category.tagId, category.featured,
                    image == null ? null : new StageLogoImageEntity(image.type.name(), image.url, image.width == null ? 0 : image.width, image.height == null ? 0 : image.height)));
        }
        // Each table is cleared just before its insert, in this order: dates, categories, stages,
        // artists and finally timetable entries. Passing toArray an empty array lets it allocate
        // one sized to the collection.
        this.database.getFestivalDateDao().deleteAll();
        this.database.getFestivalDateDao().insertAll(dateEntities.toArray(new FestivalDateEntity[0]));
        this.database.getStageCategoryDao().deleteAll();
        this.database.getStageCategoryDao().insertAll(categoryEntities.toArray(new StageCategoryEntity[0]));
        this.database.getStageDao().deleteAll();
        this.database.getStageDao().insertAll(stages.values().toArray(new StageEntity[0]));
        this.database.getArtistDao().deleteAll();
        this.database.getArtistDao().insertAll(artists.values().toArray(new ArtistEntity[0]));
        this.database.getTimetableDao().clear();
        this.database.getTimetableDao().insert(entries.toArray(new TimetableEntity[0]));
    }
}
