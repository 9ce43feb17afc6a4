/*
 * Writes a ContentEntity into content_table as one new row. createQuery gives a 33-column INSERT,
 * and its column order is the contract for bind, which fills placeholder n with the value of the
 * n-th listed column. Plain string fields are bound as they are. Complex fields first pass through
 * ContentConverters to become a string, and the release date passes through DateConverters to
 * become a long. A null value or null converter result becomes SQL NULL, while primitive numeric
 * fields are bound directly.
 */
package app.content.dao;

import com.galrano.android.database.GalraNoRoomDatabase;

import app.data.converter.ContentConverters;
import app.data.converter.DateConverters;
import app.data.model.ContentEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContentInsertAdapter extends EntityInsertionAdapter {
  public ContentInsertAdapter(GalraNoRoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR IGNORE makes SQLite skip, without raising an error, a row that would break a constraint.
    // If _id is unique, inserting an id that is already stored leaves the old row untouched
    // instead of replacing it. The 33 column names and 33 placeholders must stay equal in count
    // and in step with the bind indexes below.
    return "INSERT OR IGNORE INTO `content_table` (`_id`,`title`,`release_date`,`published`,`countryFiltered`,`description`,`numSeasons`,`numEpisodes`,`deviceFiltered`,`categoryName`,`subcategory`,`categoryCode`,`categoryId`,`censor`,`videoAvailable`,`tags`,`ageGroup`,`genre`,`director`,`production`,`freelyAvailable`,`authenticationNeeded`,`portraitPosterIdSmall`,`portraitPosterIdNormal`,`landscapePosterIdSmall`,`landscapePosterIdNormal`,`trailerFileUrl`,`actors`,`numClicked`,`numComments`,`ratings`,`comments`,`awsStaticResourcePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object item) {
    final ContentEntity entity = (ContentEntity) item;
    if (entity.id == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, entity.id);
    }
    if (entity.title == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, entity.title);
    }
    // The date is reduced to a Long first so that a null result can be detected and bound as NULL
    // instead of being unboxed.
    final Long _tmp = DateConverters.toTimestamp(entity.releaseDate);
    if (_tmp == null) {
      statement.bindNull(3);
    }
    else {
      statement.bindLong(3, _tmp);
    }
    // Primitive fields have no null case, so they are bound with no check.
    statement.bindLong(4, entity.published);
    // Whatever string ContentConverters returns here is exactly what later reads of this column
    // see. A null return is stored as NULL.
    final String _tmp_1 = ContentConverters.fromCountryFiltered(entity.countryFiltered);
    if (_tmp_1 == null) {
      statement.bindNull(5);
    }
    else {
      statement.bindString(5, _tmp_1);
    }
    if (entity.description == null) {
      statement.bindNull(6);
    }
    else {
      statement.bindString(6, entity.description);
    }
    statement.bindLong(7, entity.numSeasons);
    statement.bindLong(8, entity.numEpisodes);
    final String _tmp_2 = ContentConverters.fromDeviceFiltered(entity.deviceFiltered);
    if (_tmp_2 == null) {
      statement.bindNull(9);
    }
    else {
      statement.bindString(9, _tmp_2);
    }
    if (entity.categoryName == null) {
      statement.bindNull(10);
    }
    else {
      statement.bindString(10, entity.categoryName);
    }
    final String _tmp_3 = ContentConverters.fromSubcategory(entity.subcategory);
    if (_tmp_3 == null) {
      statement.bindNull(11);
    }
    else {
      statement.bindString(11, _tmp_3);
    }
    statement.bindLong(12, entity.categoryCode);
    if (entity.categoryId == null) {
      statement.bindNull(13);
    }
    else {
      statement.bindString(13, entity.categoryId);
    }
    statement.bindLong(14, entity.censor);
    statement.bindLong(15, entity.videoAvailable);
    final String _tmp_4 = ContentConverters.fromTags(entity.tags);
    if (_tmp_4 == null) {
      statement.bindNull(16);
    }
    else {
      statement.bindString(16, _tmp_4);
    }
    if (entity.ageGroup == null) {
      statement.bindNull(17);
    }
    else {
      statement.bindString(17, entity.ageGroup);
    }
    final String _tmp_5 = ContentConverters.fromGenre(entity.genre);
    if (_tmp_5 == null) {
      statement.bindNull(18);
    }
    else {
      statement.bindString(18, _tmp_5);
    }
    if (entity.director == null) {
      statement.bindNull(19);
    }
    else {
      statement.bindString(19, entity.director);
    }
    if (entity.production == null) {
      statement.bindNull(20);
    }
    else {
      statement.bindString(20, entity.production);
    }
    statement.bindLong(21, entity.freelyAvailable);
    statement.bindLong(22, entity.authenticationNeeded);
    if (entity.portraitPosterIdSmall == null) {
      statement.bindNull(23);
    }
    else {
      statement.bindString(23, entity.portraitPosterIdSmall);
    }
    if (entity.portraitPosterIdNormal == null) {
      statement.bindNull(24);
    }
    else {
      statement.bindString(24, entity.portraitPosterIdNormal);
    }
    if (entity.landscapePosterIdSmall == null) {
      statement.bindNull(25);
    }
    else {
      statement.bindString(25, entity.landscapePosterIdSmall);
    }
    if (entity.landscapePosterIdNormal == null) {
      statement.bindNull(26);
    }
    else {
      statement.bindString(26, entity.landscapePosterIdNormal);
    }
    final String _tmp_6 = ContentConverters.fromTrailerFileUrl(entity.trailerFileUrl);
    if (_tmp_6 == null) {
      statement.bindNull(27);
    }
    else {
      statement.bindString(27, _tmp_6);
    }
    final String _tmp_7 = ContentConverters.fromActors(entity.actors);
    if (_tmp_7 == null) {
      statement.bindNull(28);
    }
    else {
      statement.bindString(28, _tmp_7);
    }
    statement.bindLong(29, entity.numClicked);
    statement.bindLong(30, entity.numComments);
    final String _tmp_8 = ContentConverters.fromRatings(entity.ratings);
    if (_tmp_8 == null) {
      statement.bindNull(31);
    }
    else {
      statement.bindString(31, _tmp_8);
    }
    final String _tmp_9 = ContentConverters.fromComments(entity.comments);
    if (_tmp_9 == null) {
      statement.bindNull(32);
    }
    else {
      statement.bindString(32, _tmp_9);
    }
    // This is the last placeholder. Adding a column means extending both the column list and the
    // VALUES list in the query text and adding a bind at index 34.
    if (entity.awsStaticResourcePath == null) {
      statement.bindNull(33);
    }
    else {
      statement.bindString(33, entity.awsStaticResourcePath);
    }
  }
}
