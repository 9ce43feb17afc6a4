package dao;

/**
 * The DAO of continue_watch_table, handed out by GalraNoRoomDatabase.continueWatchDao(); the app
 * calls none of its queries.
 */
public interface ContinueWatchDao {
}
