/*
 * Declares the download table operations that DownloadDaoImpl carries out through Room; the
 * content lookup returns a list and each write returns the number of rows changed.
 */
package app.content.dao;

import app.data.model.DownloadEntity;
import persistence.BaseDao;

import java.util.ArrayList;

public abstract class DownloadDao extends BaseDao {

    public abstract ArrayList getDownloadsByContentId(String contentId);

    public abstract int requeueDownloads();

    public abstract int updateDownload(DownloadEntity downloadEntity);

    public abstract int updateStopReason(int stopReason);

    public abstract int updateStopReasonByVideoId(int stopReason, String videoId);

    public abstract int deleteByVideoId(String videoId);
}
