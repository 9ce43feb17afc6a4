package database;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.content.dao.CatalogDao;
import app.content.dao.ContentDao;
import app.content.dao.DownloadDao;
import app.content.dao.EpisodeDaoBase;
import app.content.dao.ReelDao;
import app.data.model.ContentEntity;
import app.data.model.DownloadEntity;
import app.data.model.EpisodesEntity;
import app.data.model.ReelsEntity;

import com.galrano.android.database.GalraNoRoomDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's DAOs of its one Room database, under the names the repository code calls them by;
 * each call is handed on to the DAO that runs it. dao.CinemaDaoImpl and db.CinemaDaoImpl are the
 * same thing under the other names the code uses.
 */
public class CinemaDaoImpl {
    public final ContentTable contentDao;
    /** contentDao, under the name the content list query uses. */
    public final ContentTable dao;
    public final ReelsTable reelsDao;
    public final GroupTable groupDao;
    public final DownloadTable downloadDao;
    /** downloadDao, under the name the downloads screen uses. */
    public final DownloadTable database;
    /** reelsDao, under the name the reels view model uses. */
    public final ReelsTable profileDao;
    public final EpisodeTable episodeDao;

    public CinemaDaoImpl(GalraNoRoomDatabase database) {
        this.contentDao = new ContentTable(database.drmInfoDao());
        this.dao = contentDao;
        this.reelsDao = new ReelsTable(database.contentDao());
        this.groupDao = new GroupTable(database.downloadDao());
        this.downloadDao = new DownloadTable(database.favoriteDao());
        this.database = downloadDao;
        this.profileDao = reelsDao;
        this.episodeDao = new EpisodeTable(database.historyDao());
    }

    /** content_table. */
    public static final class ContentTable {
        public final CatalogDao catalog;

        public ContentTable(CatalogDao catalog) {
            this.catalog = catalog;
        }

        public ContentEntity getContent(String id) {
            return catalog.getContent(id);
        }

        public ContentEntity findById(String id) {
            return catalog.getContent(id);
        }

        public ContentEntity findContentById(String id) {
            return catalog.getContent(id);
        }

        public long insert(ContentEntity content) {
            return catalog.insert(content);
        }

        public ArrayList findAllByIds(List ids) {
            return catalog.getContentByIds(ids);
        }

        /** The rows of a query the caller writes over content_table, observed. */
        public LiveData rawQuery(SupportSQLiteQuery query) {
            return catalog.observeDetails(query);
        }

        public LiveData getContentQuery(SupportSQLiteQuery query) {
            return catalog.observeFiltered(query);
        }
    }

    /**
     * reels_table. The repository stores a reel by update and, when that gives -1 (the row
     * exists), insert: update is the INSERT OR IGNORE, insert the update of the row.
     */
    public static final class ReelsTable {
        public final ReelDao reels;

        public ReelsTable(ReelDao reels) {
            this.reels = reels;
        }

        public long update(ReelsEntity reel) {
            return reels.insertReel(reel);
        }

        public void insert(ReelsEntity reel) {
            reels.updateReel(reel);
        }

        public ArrayList getAll() {
            return reels.getAllReels();
        }

        public int delete(List<ReelsEntity> stale) {
            return reels.deleteReels(stale);
        }

        public LiveData observeReels() {
            return reels.observeAllReels();
        }
    }

    /** A content row together with its seasons, observed. */
    public static final class GroupTable {
        public final ContentDao content;

        public GroupTable(ContentDao content) {
            this.content = content;
        }

        public LiveData getGroups(String contentId) {
            return content.findById(contentId);
        }
    }

    /** downloads_new, the app's copy of the download index. */
    public static final class DownloadTable {
        public final DownloadDao downloads;

        public DownloadTable(DownloadDao downloads) {
            this.downloads = downloads;
        }

        /** Inserts the row, or updates it when it exists. */
        public long insertDownload(DownloadEntity download) {
            return downloads.insertAndReturnId(download);
        }

        public int deleteDownload(String videoId) {
            return downloads.deleteByVideoId(videoId);
        }

        public int resetDownloads() {
            return downloads.requeueDownloads();
        }

        public int markAllCompleted(DownloadEntity download) {
            return downloads.updateDownload(download);
        }

        public int setStopReason(int stopReason) {
            return downloads.updateStopReason(stopReason);
        }

        public int setStopReasonForId(int stopReason, String videoId) {
            return downloads.updateStopReasonByVideoId(stopReason, videoId);
        }

        public ArrayList getDownloads(String contentId) {
            return downloads.getDownloadsByContentId(contentId);
        }
    }

    /** episodes. */
    public static final class EpisodeTable {
        public final EpisodeDaoBase episodes;

        public EpisodeTable(EpisodeDaoBase episodes) {
            this.episodes = episodes;
        }

        public LiveData getEpisodesForSeason(String seasonId) {
            return episodes.observeEpisodes(seasonId);
        }

        public LiveData getCountLive(String contentId) {
            return episodes.observeEpisodesForSeason(contentId);
        }

        public LiveData getFootersLive(String type) {
            return episodes.observeEpisodesForCategory(type);
        }

        /** Deletes the stored episodes of the content that are not in the list. */
        public long deleteAllExcept(String contentId, ArrayList<EpisodesEntity> kept) {
            return episodes.deleteMissing(contentId, kept);
        }
    }
}
