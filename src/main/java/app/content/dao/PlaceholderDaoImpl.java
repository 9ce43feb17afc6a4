/*
 * Implements the empty PlaceholderDao interface with a no-argument constructor and no fields.
 */
package app.content.dao;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaceholderDaoImpl implements PlaceholderDao {
    public PlaceholderDaoImpl() {
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
