package app.content.dao;

import base.BaseDao;

public abstract class WatchDao extends BaseDao {
    /**
     * Watch rows, ordered by date, highest first, in the implementation.
     */
    public abstract n4.s_2 observeWatches();
}
