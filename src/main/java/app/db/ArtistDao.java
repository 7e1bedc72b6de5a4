/*
 * Declares artist storage operations: list all, clear all, find by id, insert.
 */
package app.db;

import entity.ArtistEntity;

import java.util.List;

public interface ArtistDao {
    public List<ArtistEntity> getAll();

    public void deleteAll();

    public ArtistEntity getById(int id);

    public void insertAll(ArtistEntity... artists);
}
