/*
 * Declares the two category reads: one Profile by id, and a LiveData over all categories.
 */
package app.content.dao;

import app.content.base.BaseDao;
import app.data.model.Profile;
import androidx.lifecycle.LiveData;

/**
 * Base DAO for {@link Profile} entries.
 */
public abstract class CategoryDaoBase extends BaseDao<Profile> {

    public abstract Profile getCategoryById(String menuId);

    public abstract LiveData getAllCategories();
}
