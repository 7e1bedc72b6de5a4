/*
 * Contract to clear, bulk insert and read back all stored stage categories.
 */
package app.db;

import entity.StageCategoryEntity;

import java.util.List;

/**
 * Access to stored stage categories.
 */
public interface StageCategoryDao {
    List<StageCategoryEntity> getAll();

    void deleteAll();

    void insertAll(StageCategoryEntity... categories);
}
