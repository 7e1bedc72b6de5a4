/*
 * Declares festival date storage operations: list all, clear all, find by id, insert.
 */
package app.db;

import entity.FestivalDateEntity;

import java.util.List;

public interface FestivalDateDao {
    List<FestivalDateEntity> getAll();

    void deleteAll();

    FestivalDateEntity getById(int id);

    void insertAll(FestivalDateEntity... festivalDates);
}
