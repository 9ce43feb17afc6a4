package app.database.dao;

import java.util.List;

/**
 * The DAO base of the posters: the DAO implements the insert, update and delete, and
 * insertEntityInTransaction stores an entity whether or not its row exists.
 */
public abstract class BaseDao<T> {

    /** Inserts the entity, skipping it on a conflict; returns its row id, or -1 when skipped. */
    public abstract long insertEntity(T entity);

    /** Updates the entity's row; returns the number of rows changed. */
    public abstract int updateEntity(T entity);

    /** Deletes the entities' rows; returns the number of rows deleted. */
    public abstract int deleteEntities(List<T> entities);

    /** Inserts the entity, or updates its row when the insert is skipped; returns the insert's row id. */
    public long insertEntityInTransaction(T entity) {
        long id = insertEntity(entity);
        if (id == -1L) {
            updateEntity(entity);
        }
        return id;
    }
}
