/*
 * Adds a single-entity save to the operations inherited from EventDao.
 */
package app.db;

import entity.MySpotEntity;

/**
 * Access to the my_spots table (the spots the user liked).
 */
public interface MySpotDaoContract extends EventDao {
    void save(MySpotEntity entity);
}
