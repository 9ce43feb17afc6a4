package app.content.dao;

import app.data.model.Image;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class WatchDaoImpl extends WatchDao {
  public final n4.p_2 database;

  public final WatchInsertAdapter insertAdapter;

  public final WatchUpdateAdapter updateAdapter;

  public WatchDaoImpl(n4.p_2 __db) {
    this.database = __db;
    this.insertAdapter = new WatchInsertAdapter(__db);
    new AtomicBoolean(false);
    this.updateAdapter = new WatchUpdateAdapter(__db);
  }

  @Override
  public int update(final Object item) {
    final Image watch = (Image) item;
    database.b();
    database.c();
    try {
      final int _tmp = 0 + updateAdapter.e(watch);
      database.l();
      return _tmp;
    } finally {
      database.i();
    }
  }

  @Override
  public long insert(final Object item) {
    final Image watch = (Image) item;
    database.b();
    database.c();
    try {
      // OR IGNORE skips a row that breaks a constraint rather than replacing it, so changes to a
      // stored row must go through update.
      final long _result = insertAdapter.g(watch);
      database.l();
      return _result;
    } finally {
      database.i();
    }
  }

  @Override
  public n4.s_2 observeWatches() {
    final String _sql = "SELECT * from WatchEntity ORDER BY date DESC";
    // There are no arguments, so all rows are returned, highest date first.
    final n4.r_2 _statement = n4.r_2.i(0, _sql);
    return database.e.b(new String[] {"WatchEntity"}, true, new PlaybackPositionQuery(this, _statement));
  }
}
