package dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Access to the app's Room cache.
 */
@Dao
public interface SathapanaDao {

    /**
     * Drops the cached profile, e.g. when the session cannot be refreshed.
     */
    @Query("DELETE FROM profile_table")
    void clearCache();
}
