package dao;

/**
 * A DAO of GalraNoRoomDatabase, handed out by miscDao(); the app calls none of its queries.
 */
public interface MiscDao {
}
