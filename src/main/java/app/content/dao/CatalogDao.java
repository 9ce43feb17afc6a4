package app.content.dao;

import androidx.lifecycle.LiveData;
import app.data.db.RoomDao;
import androidx.sqlite.db.SupportSQLiteQuery;
import app.data.model.ContentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class CatalogDao extends RoomDao {
  /**
   * Deletes all content except entries equal to an element of excludedIds and returns the number
   * of rows deleted; an empty list deletes everything. getAllContent runs synchronously in the
   * caller's thread.
   */
  public long deleteAllExcept(final ArrayList excludedIds){
        return delete((List) getAllContent().stream()
            .filter(new NotInListPredicate(excludedIds))
            .collect(Collectors.toList()));
    
  }

  public abstract LiveData observeContentList();

  public abstract LiveData observeDownloadList();

  public abstract ArrayList getAllContent();

  public abstract LiveData observeSeasonsOf(String seasonId);

  public abstract LiveData observeEpisodes(String seasonId);

  public abstract LiveData observeSeason(String contentId);

  public abstract ArrayList getContentByIds(List ids);

  public abstract LiveData observeDetails(SupportSQLiteQuery query);

  public abstract ContentEntity getContent(String id);

  public abstract LiveData observeByTitle(String query);

  public abstract LiveData observeFiltered(SupportSQLiteQuery query);
}
