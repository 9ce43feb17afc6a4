package offline;

import app.download.DownloadStore;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for ExoPlayer's ActionFileUpgrader, which ExoPlayer 2.19 no longer has: action files
 * are the download queue format of ExoPlayer before 2.10. An absent file is nothing to do; a file
 * that is there is reported as not read and left in place.
 */
public final class ActionFileUpgrader {
    private ActionFileUpgrader() {
    }

    public static void upgrade(File actionFile, DownloadStore downloadIndex, boolean addNewDownloadsAsCompleted)
            throws IOException {
        if (actionFile.exists()) {
            throw new IOException("Legacy action file not read: " + actionFile);
        }
    }
}
