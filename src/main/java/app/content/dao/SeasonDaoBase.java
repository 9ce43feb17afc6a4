package app.content.dao;

import app.content.base.BaseDao;
import app.data.model.Genre;

import java.util.ArrayList;
import java.util.List;

/**
 * Base DAO for {@link Genre} entries.
 */
public abstract class SeasonDaoBase extends BaseDao<Genre> {

    /** Deletes the stored entries of the content that are not in {@code validItems}. */
    public long deleteMissing(String contentId, ArrayList<Genre> validItems) {
        // A null contentId matches no row, because SQL `= NULL` is never true, so nothing is then
        // deleted.
        List<Genre> existingItems = getSeasonsByContentId(contentId);
        ArrayList<Genre> missingItems = new ArrayList<>();
        for (Genre item : existingItems) {
            // contains compares by Genre's equals, so matching depends on how Genre defines
            // equality.
            if (!validItems.contains(item)) {
                missingItems.add(item);
            }
        }
        // An empty validItems deletes every stored entry of this content.
        return delete(missingItems);
    }

    public abstract Genre getSeasonById(String seasonId);

    public abstract ArrayList<Genre> getSeasonsByContentId(String contentId);
}
