package app.content.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.model.ContentEntity;

/**
 * Maps every row of the caller's raw query in ContentDaoImpl2.observeDetails (and observeFiltered) to a ContentEntity,
 * in cursor order; columns the query lacks are left unset.
 */
public class DetailsRawQuery implements Callable<List<ContentEntity>> {
    public final ContentDaoImpl2 dao;

    public final SupportSQLiteQuery query;

    public DetailsRawQuery(ContentDaoImpl2 dao, SupportSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<ContentEntity> call() throws Exception {
        final Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            final List<ContentEntity> result = new ArrayList<ContentEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(ContentDaoImpl2.readContent(dao, cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
