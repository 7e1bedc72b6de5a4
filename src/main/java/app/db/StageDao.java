package app.db;

import entity.StageEntity;

import java.util.List;

/**
 * Access to stored stages. getById returns null when no row has that id.
 */
public interface StageDao {
    List<StageEntity> getAll();

    void deleteAll();

    StageEntity getById(int id);

    void insertAll(StageEntity... stages);
}
