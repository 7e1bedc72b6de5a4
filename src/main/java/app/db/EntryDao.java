/*
 * Contract for storing, clearing and reading timetable entities: all of them, one looked up by id,
 * or those that match a boolean flag.
 */
package app.db;

import entity.TimetableEntity;

import java.util.List;

/**
 * Access to the timetables table. insert replaces a row with the same id.
 */
public interface EntryDao {
    void insert(TimetableEntity... timetableModels);

    void clear();

    List<TimetableEntity> getAll();

    TimetableEntity getById(int id);

    List<TimetableEntity> getByFlag(boolean flag);
}
