/*
 * Executes the given query and turns every row into an entry via ContentDaoImpl2.readContent,
 * which reads the row the cursor currently points at; results keep cursor order, and finally
 * closes the cursor even if reading fails.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.db.DbUtils;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SeasonRowsQuery implements Callable {
  public final ContentDaoImpl2 owner;

  public final SupportSQLiteQuery query;

  public SeasonRowsQuery(ContentDaoImpl2 owner,
      SupportSQLiteQuery query) {
    super();
    this.owner = owner;
    this.query = query;
  }

  @Override
  public final Object call() throws Exception {
    final Cursor cursor = DbUtils.query(owner.database, query, false);
    try {

      final ArrayList result = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        result.add(ContentDaoImpl2.readContent(owner, cursor));
      }

      return result;
    } finally {
      cursor.close();
    }
  }
}
