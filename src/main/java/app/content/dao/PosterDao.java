/*
 * Builds live queries that join content rows to their posters and re-run whenever either table
 * changes. Each method acquires a statement with no bind arguments and wraps it in a Callable that
 * maps rows to PosterItem. Room's invalidation tracker then turns that Callable into the returned
 * LiveData.
 */
package app.content.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PosterDao implements ContentSource {
  public final RoomDatabase database;

  public PosterDao(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public LiveData observeContent() {
    // The comma join on `content_table._id = poster_table.link` keeps only posters linked to an
    // existing content row. A NULL ageRating also fails `!= '18+'`, so those posters are dropped
    // too. Results are sorted by poster id, highest first.
    final String _sql = "SELECT content_table._id AS contentID, content_table.title AS title ,content_table.numSeasons AS numSeason,content_table.numEpisodes AS numEpisodes,content_table.description AS description,content_table.actors AS castDetails, poster_table._id AS posterId, poster_table.tag AS tags, poster_table.type AS type,poster_table.link AS posterLink ,poster_table.url AS posterurl,poster_table.awsResourceId AS awsResourceId, poster_table.source AS source, content_table.ageGroup AS ageGroup , content_table.release_date AS releaseDate , content_table.categoryName AS categoryName FROM content_table, poster_table WHERE content_table._id = poster_table.link AND poster_table.ageRating !='18+' ORDER BY poster_table._id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are listed so that a write to either one re-runs the query. The false
    // argument means the query is not run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"content_table","poster_table"}, false, new FilteredPosterListQuery(this, _statement));
  }

  @Override
  public LiveData observeContentDetails() {
    // This uses the same columns and join as observeContent but has no age filter and no ORDER BY,
    // so row order is whatever SQLite returns.
    final String _sql = "SELECT content_table._id AS contentID, content_table.title AS title ,content_table.numSeasons AS numSeason,content_table.numEpisodes AS numEpisodes,content_table.description AS description,content_table.actors AS castDetails, poster_table._id AS posterId, poster_table.tag AS tags, poster_table.type AS type,poster_table.link AS posterLink ,poster_table.url AS posterurl,poster_table.awsResourceId AS awsResourceId, poster_table.source AS source, content_table.ageGroup AS ageGroup , content_table.release_date AS releaseDate , content_table.categoryName AS categoryName FROM content_table, poster_table WHERE content_table._id = poster_table.link";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The unfiltered query is paired with PosterListQuery, which reads the same aliases as the
    // filtered variant.
    return database.getInvalidationTracker().createLiveData(new String[]{"content_table","poster_table"}, false, new PosterListQuery(this, _statement));
  }
}
