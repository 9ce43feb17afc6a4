/*
 * Abstract data-access contract over BaseDao: bulk, id and CacheKey deletes, plus an id lookup
 * observed through LiveData.
 */
package app.content.dao;

import base.BaseDao;
import app.data.model.CacheKey;
import androidx.lifecycle.LiveData;

public abstract class ContentDao2 extends BaseDao {
    public abstract void deleteAll();

    public abstract void deleteById(long id);

    public abstract int deleteItem(CacheKey cacheKey);

    public abstract LiveData queryById(long id);
}
