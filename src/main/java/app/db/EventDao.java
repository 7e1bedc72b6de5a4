/*
 * Declares spot storage: list all, look up by start time, insert, and delete given entities.
 */
package app.db;

import entity.MySpotEntity;

import java.util.List;

public interface EventDao {
    public List<MySpotEntity> getAll();

    public List<MySpotEntity> getByStartTime(long time);

    void insertAll(MySpotEntity... users);

    void deleteAll(MySpotEntity... users);
}
