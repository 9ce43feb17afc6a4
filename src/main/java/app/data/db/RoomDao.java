package app.data.db;

import java.util.List;

/**
 * The DAO base of the content table: its DAO implements insert, update and delete.
 * insertAndReturnId stores an entity whether or not its row exists.
 */
public abstract class RoomDao<T> {

    /** Inserts the entity, skipping it on a conflict; returns its row id, or -1 when skipped. */
    public abstract long insert(T entity);

    /** Writes the entity over its existing row; returns the number of rows changed. */
    public abstract int update(T entity);

    /** Removes the entities' rows; returns the number of rows removed. */
    public abstract int delete(List<T> entities);

    /** Inserts the entity, or writes it over its row when the insert is skipped; returns the insert's row id. */
    public long insertAndReturnId(T entity) {
        long id = insert(entity);
        if (id == -1L) {
            update(entity);
        }
        return id;
    }
}
