package app.task;

import com.solbevia.fespli.data.AppDatabase;

import entity.FestivalDateEntity;
import entity.StageCategoryEntity;

import java.util.List;

/**
 * Replaces the stored festival dates and stage categories with a fetched set. The caller runs it
 * inside a database transaction.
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
        this.database.getFestivalDateDao().deleteAll();
        this.database.getFestivalDateDao().insertAll(this.dates.toArray(new FestivalDateEntity[0]));
        this.database.getStageCategoryDao().deleteAll();
        this.database.getStageCategoryDao().insertAll(this.categories.toArray(new StageCategoryEntity[0]));
    }
}
