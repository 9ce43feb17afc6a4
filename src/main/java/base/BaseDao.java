package base;

/**
 * The DAO base of the recent searches and the watch positions: each DAO implements the insert and
 * the update, and upsertSearch stores an entity whether or not its row exists.
 */
public abstract class BaseDao<T> {

    /** Inserts the entity, skipping it on a conflict; returns its row id, or -1 when skipped. */
    public abstract long insertSearch(T entity);

    /** Updates the entity's row; returns the number of rows changed. */
    public abstract int updateSearch(T entity);

    /** Inserts the entity, or updates its row when the insert is skipped; returns the insert's row id. */
    public long upsertSearch(T entity) {
        long id = insertSearch(entity);
        if (id == -1L) {
            updateSearch(entity);
        }
        return id;
    }
}
