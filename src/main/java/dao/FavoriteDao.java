package dao;

/**
 * A DAO type that GalraNoRoomDatabase_Impl lists among its DAOs' types; the app calls none of its
 * queries.
 */
public interface FavoriteDao {
}
