/*
 * Declares one method returning LiveData, implemented by DownloadQueriesImpl.
 */
package app.content.dao;

import androidx.lifecycle.LiveData;

public interface DownloadQueries {
  LiveData observeDownloads();
}
