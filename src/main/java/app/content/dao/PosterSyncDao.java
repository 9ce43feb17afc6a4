/*
 * Removes stored Season rows whose id no longer appears in a supplied list. It reads the stored
 * set with getAllPosters and removes rows with the inherited deleteEntities.
 */
package app.content.dao;

import app.database.dao.BaseDao;
import app.data.model.Season;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public abstract class PosterSyncDao extends BaseDao<Season> {
    public abstract ArrayList<Season> getAllPosters();

    // Deletes every stored poster whose id is not in the given list.
    public long deleteRemovedPosters(ArrayList<Season> posterList) {
        // Here remotePosters holds the stored rows, while localPoster walks the caller's list.
        // Each stored row is compared with every supplied id, so the work grows with the product
        // of the two sizes.
        List<Season> remotePosters = getAllPosters();
        ArrayList<Season> removedPosters = new ArrayList<>();
        for (Season remotePoster : remotePosters) {
            boolean found = false;
            for (Season localPoster : posterList) {
                // equals is called on the supplied poster's id, so every id in the argument must
                // be non-null. A stored row with a null id never matches and is deleted.
                if (localPoster.id.equals(remotePoster.id)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                removedPosters.add(remotePoster);
            }
        }

        // Even an empty removal list is passed to deleteEntities. The int count it returns is
        // logged and then widened to long.
        int deletedResult = deleteEntities(removedPosters);
        Logger.log("poster deleted ",deletedResult,"TAG");
        return deletedResult;

    }
}
