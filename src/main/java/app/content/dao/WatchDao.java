/*
 * Declares the watch DAO's observable query on top of BaseDao.
 */
package app.content.dao;

import base.BaseDao;
import androidx.lifecycle.LiveData;

public abstract class WatchDao extends BaseDao {
    public abstract LiveData observeWatches();
}
