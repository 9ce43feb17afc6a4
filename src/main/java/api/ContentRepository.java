/*
 * Keeps the local reels table in step with server data and exposes content queries as LiveData.
 * syncReels upserts each reel from a response whose content row exists locally, then deletes
 * stored reels whose id the response lacks, using containsReel directly or through
 * NotInListPredicate. The observe methods run DAO queries and map each emission to a ResultWrapper
 * list through a mapper. The extra fields and methods are aliases: every DAO field holds the one
 * object passed in, and each alias method returns what the method it calls returns.
 */
package api;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import app.api.response.ReelListResponse;
import app.reels.AppViewModel;
import app.callback.ResultWrapper;
import database.CinemaDaoImpl;
import app.data.model.ContentEntity;
import app.data.model.ReelsEntity;
import mapping.GroupResultMapper;
import app.content.model.ContentGroup;
import transform.ContentResultMapper;

public final class ContentRepository implements AsyncOperation {
    public static final int CLASS_INIT = 0;
    /** CLASS_INIT, under the names other classes read it by. */
    public static final int mode = CLASS_INIT;
    public static final int defaultFlag = CLASS_INIT;
    public final CinemaDaoImpl dao;
    /**
     * Read by FavoritesFetcher as the RequestHelper it queues requests on.
     */
    public final AppViewModel network;
    /** dao, under the names the background tasks, the download screens and the notification tasks use. */
    public final dao.CinemaDaoImpl database;
    public final dao.CinemaDaoImpl cinemaDao;
    public final dao.CinemaDaoImpl localSource;
    public final dao.CinemaDaoImpl localDataSource;
    public final dao.CinemaDaoImpl delegate;

    public ContentRepository(CinemaDaoImpl cinemaDaoImpl, AppViewModel appViewModel) {
        this.network = appViewModel;
        this.dao = cinemaDaoImpl;
        // The same object cast to the other DAO type; the four fields below copy this reference,
        // so every alias sees one DAO.
        this.database = (dao.CinemaDaoImpl) cinemaDaoImpl;
        this.cinemaDao = this.database;
        this.localSource = this.database;
        this.localDataSource = this.database;
        this.delegate = this.database;
    }

    /* Stores reels whose content is known locally, then deletes stored reels missing from the response. */
    public static void syncReels(ContentRepository contentRepository, List list) {
        // Each list element must be a ReelListResponse.Reel, or the cast below fails.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ReelListResponse.Reel reel = (ReelListResponse.Reel) it.next();
            ReelsEntity reelsEntity = new ReelsEntity();
            String contentId = reel.contentId;
            // Reels whose content has no local row are skipped here, yet they stay in list, so the
            // cleanup below still treats them as present and keeps any stored copy.
            if (contentRepository.dao.contentDao.getContent(contentId) != null) {
                reelsEntity.reelsUrl = reel.reelUrl;
                reelsEntity.thumbnailId = reel.thumbnailId;
                reelsEntity.contentId = reel.contentId;
                reelsEntity.dateAdded = reel.dateAdded;
                reelsEntity.id = reel.identifier;
                reelsEntity.numLikes = reel.likeCount;
                reelsEntity.numViews = reel.viewCount;
                reelsEntity.published = reel.published;
                reelsEntity.active = reel.active;
                reelsEntity.autoExpiry = reel.autoExpiry;
                reelsEntity.expireDate = reel.expireDate;
                reelsEntity.isUserLiked = reel.isUserLiked;
                reelsEntity.movieTitle = reel.title;
                long updated = contentRepository.dao.reelsDao.update(reelsEntity);
                // Only a result of -1 or less falls back to insert; any other count, 0 included,
                // is just logged.
                if (updated <= -1) {
                    contentRepository.dao.reelsDao.insert(reelsEntity);
                } else {
                    Log.d("TAG", "reelsData  no of rows updated " + updated);
                }
            }
        }
        // Read after the upserts, so rows written above are also checked against the response.
        List allReels = contentRepository.dao.reelsDao.getAll();
        ArrayList arrayList = new ArrayList();
        // staleReels starts as arrayList itself, so on older platforms the loop fills it through
        // arrayList; on 24 and up it is replaced by the stream result.
        List staleReels = arrayList;
        if (Build.VERSION.SDK_INT >= 24) {
            staleReels = (List) allReels.stream().filter(new NotInListPredicate(contentRepository, list)).collect(Collectors.toList());
        } else {
            Iterator it2 = allReels.iterator();
            while (it2.hasNext()) {
                ReelsEntity entity = (ReelsEntity) it2.next();
                if (!containsReel(entity, list)) {
                    arrayList.add(entity);
                }
            }
        }
        // Example: stored ids a, b, c and response ids b, c, d delete only a; an empty response
        // deletes every stored reel.
        contentRepository.dao.reelsDao.delete(staleReels);
    }

    /**
     * Linear scan comparing each reel's identifier to the entity id with equals, so a null
     * identifier in the list throws; the cleanup therefore costs stored reels times response
     * reels.
     */
    public static boolean containsReel(ReelsEntity reelsEntity, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((ReelListResponse.Reel) it.next()).identifier.equals(reelsEntity.id)) {
                return true;
            }
        }
        return false;
    }

    public final LiveData<ResultWrapper<List<ContentGroup>>> observeContentGroups(String str) {
        return Transformations.map(this.dao.groupDao.getGroups(str), new GroupResultMapper());
    }

    public final LiveData<ResultWrapper<List<ContentEntity>>> observeSimilarContent(ContentEntity contentEntity) {
        CinemaDaoImpl cinemaDaoImpl = this.dao;
        ArrayList arrayList = new ArrayList();
        // One LIKE clause per genre value, joined with OR below; a null genre becomes the text
        // null through String.valueOf.
        Iterator it = contentEntity.genre.values.iterator();
        while (it.hasNext()) {
            /* Quotes are doubled so a genre name cannot break out of the SQL literal. */
            arrayList.add(" genre LIKE '%" + String.valueOf((String) it.next()).replace("'", "''") + "%' ");
        }
        // With no genres the condition is the constant 0, which keeps the WHERE clause valid and
        // matches no row; genres Drama and Kid's give genre LIKE '%Drama%' OR genre LIKE
        // '%Kid''s%'.
        String join = arrayList.isEmpty() ? "0" : TextUtils.join(" OR ", arrayList);
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM content_table WHERE " + join);
        return Transformations.map(cinemaDaoImpl.contentDao.rawQuery(query), new ContentResultMapper());
    }

    public final bm.c_2 refreshCategories() {
        Log.i("URL-REQ", "refreshCategory2");
        GetContentsRequest getContentsRequest = new GetContentsRequest(this);
        return new bm.c_2<>(getContentsRequest);
    }

    // The names other classes call the members above by, each handing on.

    /** The content row with its seasons, as the details screens observe it. */
    public final LiveData<ResultWrapper<List<ContentGroup>>> observeCategories(String contentId) {
        return observeContentGroups(contentId);
    }

    /**
     * Same query as observeCategories and getContentGenres under another name.
     */
    public final LiveData<ResultWrapper<List<ContentGroup>>> loadContent(String contentId) {
        return observeContentGroups(contentId);
    }

    /** Content sharing a genre with the given content. */
    public final LiveData<ResultWrapper<List<ContentEntity>>> observeGenres(ContentEntity contentEntity) {
        return observeSimilarContent(contentEntity);
    }

    /** The content row with its seasons, as the home screen reads the first row's. */
    public final LiveData<ResultWrapper<List<ContentGroup>>> getContentGenres(String contentId) {
        return observeContentGroups(contentId);
    }

    /**
     * refresh and refreshContent each return a new object from refreshCategories.
     */
    public final bm.c_2 refresh() {
        return refreshCategories();
    }

    public final bm.c_2 refreshContent() {
        return refreshCategories();
    }
}
