/*
 * Declares the operations on stored reels: reading all of them once or as observable LiveData,
 * inserting, replacing and deleting them, and setting view and like counts by id.
 */
package app.content.dao;

import app.data.model.ReelsEntity;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

public interface ReelDao {
    ArrayList getAllReels();

    void updateViews(long numViews, String id);

    LiveData observeAllReels();

    int updateLikes(long numLikes, String id, boolean isUserLiked);

    void updateReel(ReelsEntity reelsEntity);

    long insertReel(ReelsEntity reelsEntity);

    int deleteReels(List<ReelsEntity> list);
}
