package app.content.dao;

@SuppressWarnings("unchecked")
public final class ContentSearchDaoImpl implements FlowByIdSource {
  public final n4.p_2 database;

  public ContentSearchDaoImpl(n4.p_2 __db) {
    this.database = __db;
  }

  @Override
  public n4.s_2 observeById(final String query) {
    // query is used as an FTS MATCH expression, so its operators are interpreted. rowid is named
    // because SELECT * omits it on FTS tables.
    final String _sql = "SELECT *, rowid  FROM ContentsFts WHERE ContentsFts MATCH ?";
    final n4.r_2 _statement = n4.r_2.i(1, _sql);
    if (query == null) {
      _statement.j0(1);
    } else {
      _statement.o(1, query);
    }
    return database.e.b(new String[] {"ContentsFts"}, false, new SearchResultsCallable(this, _statement));
  }
}
