/*
 * Base Room DAO for EpisodesEntity that declares the episode reads. Its deleteMissing fetches a
 * content's stored episodes through getEpisodes and deletes every one absent from the given list.
 */
package app.content.dao;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.content.base.BaseDao;
import app.data.model.EpisodesEntity;
import app.util.LogUtils;
import androidx.lifecycle.LiveData;

public abstract class EpisodeDaoBase extends BaseDao<EpisodesEntity> {

    /** Deletes the stored episodes of the content that are not in {@code validItems}. */
    public long deleteMissing(String contentId, ArrayList<EpisodesEntity> validItems) {
        List<EpisodesEntity> existingItems = getEpisodes(contentId);
        ArrayList<EpisodesEntity> missingItems = new ArrayList<>();

        // Streams need API 24
        if (Build.VERSION.SDK_INT >= 24) {
            Predicate<EpisodesEntity> paintFilter = new NotContainedPredicate(validItems);
            // Either branch keeps an item when validItems.contains is false, so matching uses
            // EpisodesEntity.equals; stored A, B, C against valid A, C leaves only B to delete.
            missingItems.addAll(existingItems.stream().filter(paintFilter).collect(Collectors.toList()));
        } else {
            for (EpisodesEntity Item : existingItems) {
                if (!validItems.contains(Item)) {
                    missingItems.add(Item);
                }
            }
        }

        // An empty validItems list deletes every stored episode of the content.
        int deleted = delete(missingItems);
        LogUtils.log("episode deleted ", deleted, "TAG");
        return deleted;
    }

    public abstract ArrayList<EpisodesEntity> getEpisodes(String seasonId);

    public abstract LiveData observeEpisodes(String seasonId);

    public abstract LiveData observeEpisodesForSeason(String contentId);

    public abstract LiveData observeEpisodesForCategory(String type);
}
