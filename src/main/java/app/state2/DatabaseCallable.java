/*
 * Builds the list of choices, read synchronously from the database each time it is called. kind
 * decides between stages and festival dates, and the matching "all" singleton always comes first.
 */
package app.state2;

import com.solbevia.fespli.data.AppDatabase;

import entity.FestivalDateEntity;
import entity.StageEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the playlist maker's choices from the database: kind 1 gives the stages, any other kind the
 * dates, each list headed by its "all" choice.
 */
public final class DatabaseCallable implements Callable<ArrayList<Labeled>> {
    public final AppDatabase db;
    public final int kind;

    public DatabaseCallable(AppDatabase db, int kind) {
        this.db = db;
        this.kind = kind;
    }

    @Override
    public ArrayList<Labeled> call() {
        ArrayList<Labeled> items = new ArrayList<>();
        // Only kind 1 means stages; every other value, 0 or 2 included, yields dates.
        if (kind == 1) {
            items.add(StageSelection.AllStages.INSTANCE);
            // Rows follow the DAO's order after the "all" entry; an empty table gives a list
            // holding just the "all" item.
            for (StageEntity stage : db.stageDao().getAll()) {
                items.add(new StageSelection.Stage(stage.id, stage.name));
            }
            return items;
        }
        items.add(DateOption.AllDatesOption.INSTANCE);
        for (FestivalDateEntity date : db.festivalDateDao().getAll()) {
            items.add(new DateOption.NamedDateOption(date.id, date.title));
        }
        return items;
    }
}
