/*
 * Runs a prepared reels query on demand and turns every result row into a ReelsEntity. The
 * constructor keeps the DAO, whose database field supplies the connection, and the already-bound
 * query. Each call opens a cursor, reads columns by name, turns integer flags into booleans and
 * passes dateAdded through DateConverters, then closes the cursor. The query is released only in
 * finalize, so call can run more than once on the same instance.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.ReelsEntity;
import converters.DateConverters;
import androidx.room.RoomSQLiteQuery;
import p4.b_2;
import p4.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReelsCallable implements Callable {
    public final ReelDaoImpl database;
    public final RoomSQLiteQuery statement;

    public ReelsCallable(ReelDaoImpl reelDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.database = reelDaoImpl;
        this.statement = roomSqlQuery;
    }

    /**
     * Returns an ArrayList sized to the row count, empty when nothing matches; it opens no
     * transaction of its own.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor query = c_2.b(this.database.database, this.statement, false);
        try {
            int columnIndex = b_2.b(query, "_id");
            int columnIndex2 = b_2.b(query, "contentId");
            int columnIndex3 = b_2.b(query, "dateAdded");
            int columnIndex4 = b_2.b(query, "episode");
            int columnIndex5 = b_2.b(query, "movie_title");
            int columnIndex6 = b_2.b(query, "reels_url");
            int columnIndex7 = b_2.b(query, "num_views");
            int columnIndex8 = b_2.b(query, "num_Likes");
            int columnIndex9 = b_2.b(query, "reel_thumbnail_id");
            int columnIndex10 = b_2.b(query, "published");
            int columnIndex11 = b_2.b(query, "active");
            int columnIndex12 = b_2.b(query, "autoExpiry");
            int columnIndex13 = b_2.b(query, "isUserLiked");
            int columnIndex14 = b_2.b(query, "expireDate");
            ArrayList<ReelsEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                ReelsEntity reelsEntity = new ReelsEntity();
                // Nullable text columns come back as null rather than being read as strings.
                reelsEntity.id = query.isNull(columnIndex) ? null : query.getString(columnIndex);
                reelsEntity.contentId = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                // A NULL dateAdded reaches the converter as a null Long instead of being read as
                // 0.
                reelsEntity.dateAdded = DateConverters.fromTimestamp(query.isNull(columnIndex3) ? null : Long.valueOf(query.getLong(columnIndex3)));
                reelsEntity.episode = query.getInt(columnIndex4);
                reelsEntity.movieTitle = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                reelsEntity.reelsUrl = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                reelsEntity.numViews = query.getLong(columnIndex7);
                reelsEntity.numLikes = query.getLong(columnIndex8);
                reelsEntity.thumbnailId = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                // Any non-zero integer, not only 1, becomes true.
                reelsEntity.published = query.getInt(columnIndex10) != 0;
                reelsEntity.active = query.getInt(columnIndex11) != 0;
                reelsEntity.autoExpiry = query.getInt(columnIndex12) != 0;
                reelsEntity.isUserLiked = query.getInt(columnIndex13) != 0;
                reelsEntity.expireDate = query.getLong(columnIndex14);
                arrayList.add(reelsEntity);
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here; the query stays bound for later calls.
            query.close();
        }
    }

    /**
     * The only place the query is given back, run when the garbage collector finalizes this
     * callable.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.statement.release();
    }
}
