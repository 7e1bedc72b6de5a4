package app.db;

import entity.UserSpotEntity;

import java.util.List;

/**
 * Access to the user_spots table; writes run in transactions in the implementation.
 */
public interface UserSpotDao {
    void insert(UserSpotEntity... spots);

    // Deletes the given spots, matched by name
    void delete(UserSpotEntity... spots);

    List<UserSpotEntity> getAll();

    // Spots whose updated_at is at or after the given timestamp
    List<UserSpotEntity> getUpdatedSince(long updatedSince);

    UserSpotEntity getByName(String spotName);
}
