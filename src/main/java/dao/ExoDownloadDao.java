package dao;

/**
 * The DAO of DownloadRoomDataBase's ExoPlayerDownloads table; the app calls none of its queries.
 */
public interface ExoDownloadDao {
}
