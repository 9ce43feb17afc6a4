package app.content.dao;

import app.data.db.ObservableQuery;
import app.data.db.RoomDao;
import app.data.db.SupportSqlQuery;
import app.data.model.ContentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class CatalogDao extends RoomDao {
  /**
   * Sums totalBytes over all content except entries equal to an element of excludedIds; an empty
   * exclusion list counts everything. getAllContent runs synchronously in the caller's thread.
   */
  public long totalBytesExcluding(final ArrayList excludedIds){
        return totalBytes((List) getAllContent().stream()
            .filter(new NotInListPredicate(excludedIds))
            .collect(Collectors.toList()));
    
  }

  public abstract ObservableQuery observeContentList();

  public abstract ObservableQuery observeDownloadList();

  public abstract ArrayList getAllContent();

  public abstract ObservableQuery observeSeasonsOf(String seasonId);

  public abstract ObservableQuery observeEpisodes(String seasonId);

  public abstract ObservableQuery observeSeason(String contentId);

  public abstract ArrayList getContentByIds(List ids);

  public abstract ObservableQuery observeDetails(SupportSqlQuery query);

  public abstract ContentEntity getContent(String id);

  public abstract ObservableQuery observeByTitle(String query);

  public abstract ObservableQuery observeFiltered(SupportSqlQuery query);
}
