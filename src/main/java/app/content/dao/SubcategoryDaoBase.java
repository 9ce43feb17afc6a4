package app.content.dao;

import app.content.base.BaseDao;
import app.data.model.Trailer;

/**
 * Base DAO for {@link Trailer} entries.
 */
public abstract class SubcategoryDaoBase extends BaseDao<Trailer> {

}
