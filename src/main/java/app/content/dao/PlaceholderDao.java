package app.content.dao;

/**
 * Empty interface with no methods, implemented by PlaceholderDaoImpl.
 */
public interface PlaceholderDao {
}
