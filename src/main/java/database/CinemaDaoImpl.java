package database;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.content.dao.CatalogDao;
import app.content.dao.ContentDao2;
import app.content.dao.ContentSource;
import app.content.dao.DownloadQueries;
import app.content.dao.FlowByIdSource;
import app.content.dao.WatchDao;
import app.content.dao.CategoryDaoBase;
import app.content.dao.PosterSyncDao;
import app.content.dao.SeasonDao;
import app.content.dao.SeasonDaoBase;
import app.content.dao.SubcategoryDaoBase;
import app.content.dao.ContentDao;
import app.content.dao.DownloadDao;
import app.content.dao.EpisodeDaoBase;
import app.content.dao.ReelDao;
import app.data.model.ContentEntity;
import app.data.model.DownloadEntity;
import app.data.model.EpisodesEntity;
import app.data.model.Genre;
import app.data.model.Profile;
import app.data.model.ReelsEntity;
import app.data.model.Season;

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
    /** category_table, as the home sync stores it. */
    public final CategoryTable categoryDao;
    /** subcategory_table, the items of a category. */
    public final SubcategoryDaoBase categoryItemDao;
    public final SeasonTable seasonDao;
    public final PosterTable posterDao;
    /** categoryDao, under the name the home screen's category list uses. */
    public final CategoryTable statusDao;
    /** WatchEntity, the watch history. */
    public final HistoryTable historyDao;
    /** ContentsFts, the full-text index of the titles. */
    public final SearchTable searchDao;
    /** The recent searches. */
    public final RecentTable recentDao;

    public CinemaDaoImpl(GalraNoRoomDatabase database) {
        this.contentDao = new ContentTable(database.drmInfoDao());
        this.dao = contentDao;
        this.reelsDao = new ReelsTable(database.contentDao());
        this.groupDao = new GroupTable(database.downloadDao());
        this.downloadDao = new DownloadTable(database.favoriteDao());
        this.database = downloadDao;
        this.profileDao = reelsDao;
        this.episodeDao = new EpisodeTable(database.historyDao());
        this.categoryDao = new CategoryTable(database.reelsCommentDao());
        this.categoryItemDao = database.seasonDao();
        this.seasonDao = new SeasonTable(new SeasonDao(database));
        this.posterDao = new PosterTable(database.genreDao(), database.castDao());
        this.statusDao = categoryDao;
        this.historyDao = new HistoryTable(database.reelsDao());
        this.searchDao = new SearchTable(database.recentSearchDao());
        this.recentDao = new RecentTable(database.watchlistDao());
        this.downloadDao.queries = database.userDao();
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

        /** Deletes the stored content not in the list; returns the number of rows deleted. */
        public long deleteAllExcept(ArrayList kept) {
            return catalog.deleteAllExcept(kept);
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

        /** The content row of the id, observed. */
        public LiveData getContentLive(String id) {
            return catalog.observeSeason(id);
        }

        /** Published titles, newest first. */
        public LiveData getAllMovies() {
            return catalog.observeContentList();
        }

        /** Published titles without the 18 age group (the family filter), newest first. */
        public LiveData getAllSeries() {
            return catalog.observeDownloadList();
        }

        /** The titles of the category name, newest first. */
        public LiveData getMoviesForSeason(String categoryName) {
            return catalog.observeSeasonsOf(categoryName);
        }

        /** The published titles of the category name without the 18 age group, newest first. */
        public LiveData getSeriesForSeason(String categoryName) {
            return catalog.observeEpisodes(categoryName);
        }

        /** The titles whose full-text entry matches the pattern. */
        public LiveData searchContent(String pattern) {
            return catalog.observeByTitle(pattern);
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
        /** The download rows' observed query. */
        public DownloadQueries queries;

        public LiveData observeDownloads() {
            return queries.observeDownloads();
        }

        /** observeDownloads, under the name the downloads screen uses. */
        public LiveData getAll() {
            return observeDownloads();
        }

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

        /** The number of the content's stored episodes. */
        public LiveData getCountLive(String contentId) {
            return episodes.observeEpisodesForCategory(contentId);
        }

        /** The season's episodes with their downloads, as the detail screen's rows show them. */
        public LiveData getFootersLive(String seasonId) {
            return episodes.observeEpisodesForSeason(seasonId);
        }

        public long insert(EpisodesEntity episode) {
            return episodes.insert(episode);
        }

        /** Deletes the stored episodes of the season that are not in the list. */
        public long deleteAllExcept(String contentId, ArrayList<EpisodesEntity> kept) {
            return episodes.deleteMissing(contentId, kept);
        }
    }

    /** category_table: a category is stored as a Profile row (_id in name). */
    public static final class CategoryTable {
        public final CategoryDaoBase categories;

        public CategoryTable(CategoryDaoBase categories) {
            this.categories = categories;
        }

        public long insert(Profile category) {
            return categories.insert(category);
        }

        public Profile findById(String id) {
            return categories.getCategoryById(id);
        }

        /** Every category, observed. */
        public LiveData getStatus() {
            return categories.getAllCategories();
        }
    }

    /** seasons: a season is stored as a Genre row (content id in code). */
    public static final class SeasonTable {
        public final SeasonDaoBase seasons;

        public SeasonTable(SeasonDaoBase seasons) {
            this.seasons = seasons;
        }

        public long insert(Genre season) {
            return seasons.insert(season);
        }

        public Genre findById(String id) {
            return seasons.getSeasonById(id);
        }

        /** Deletes the stored seasons of the content that are not in the list. */
        public long deleteAllExcept(String contentId, ArrayList<Genre> kept) {
            return seasons.deleteMissing(contentId, kept);
        }
    }

    /** poster_table: a promotional poster is stored as a Season row. */
    public static final class PosterTable {
        public final PosterSyncDao posters;
        /** The posters joined with their content rows. */
        public final ContentSource joined;

        public PosterTable(PosterSyncDao posters, ContentSource joined) {
            this.posters = posters;
            this.joined = joined;
        }

        /** Every poster with its content. */
        public LiveData getPosters() {
            return joined.observeContentDetails();
        }

        /** The posters not rated 18+ (the family filter), with their content. */
        public LiveData getSeriesPosters() {
            return joined.observeContent();
        }

        public long insert(Season poster) {
            return posters.insertEntityInTransaction(poster);
        }

        public long deleteAllExcept(ArrayList<Season> kept) {
            return posters.deleteRemovedPosters(kept);
        }
    }

    /** WatchEntity, the watch history, newest first. */
    public static final class HistoryTable {
        public final WatchDao watches;

        public HistoryTable(WatchDao watches) {
            this.watches = watches;
        }

        public LiveData getAll() {
            return watches.observeWatches();
        }
    }

    /** ContentsFts, searched by a MATCH pattern. */
    public static final class SearchTable {
        public final FlowByIdSource fts;

        public SearchTable(FlowByIdSource fts) {
            this.fts = fts;
        }

        public LiveData search(String pattern) {
            return fts.observeById(pattern);
        }
    }

    /** The recent searches. */
    public static final class RecentTable {
        public final ContentDao2 searches;

        public RecentTable(ContentDao2 searches) {
            this.searches = searches;
        }

        /** The searches made since the time, in seconds. */
        public LiveData getSince(long time) {
            return searches.queryById(time);
        }
    }
}
