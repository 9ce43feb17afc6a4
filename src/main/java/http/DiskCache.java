package http;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/**
 * Volley's DiskBasedCache under the name the app uses: responses cached in files under one folder.
 */
public class DiskCache extends DiskBasedCache {

    public DiskCache(File rootDirectory) {
        super(rootDirectory);
    }
}
