package app.content.base;

import java.util.List;

/**
 * The app's common base of its Room DAOs: each DAO implements the insert, update and delete, and
 * insert(T) stores an entity whether or not its row exists.
 */
public abstract class BaseDao<T> {

    /** Inserts the entity, skipping it on a conflict; returns its row id, or -1 when skipped. */
    public abstract long insertAndReturnId(T entity);

    /** Updates the entity's row; returns the number of rows changed. */
    public abstract int update(T entity);

    /** Deletes the entities' rows; returns the number of rows deleted. */
    public abstract int delete(List<T> entities);

    /** Inserts the entity, or updates its row when the insert is skipped; returns the insert's row id. */
    public long insert(T entity) {
        long id = insertAndReturnId(entity);
        if (id == -1L) {
            update(entity);
        }
        return id;
    }
}
