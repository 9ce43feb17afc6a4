package app.core;

import api.ContentRepository;
import app.data.model.CacheKey;

/**
 * The app's part of EventRunnable (whose other kinds are library code), its kind 3: stores a
 * search text as a recent search, with the time it was made.
 */
public final class RecentSearchSaver implements Runnable {

    public final ContentRepository repository;

    public final String key;

    public RecentSearchSaver(ContentRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public void run() {
        CacheKey cacheKey = new CacheKey();
        // Upper-cases the first character, so "home" becomes "Home". An empty key throws
        // StringIndexOutOfBoundsException, and a null key throws NullPointerException.
        cacheKey.key = key.substring(0, 1).toUpperCase() + key.substring(1);
        // Stored in whole seconds, so 1700000000999 ms becomes 1700000000.
        cacheKey.timestamp = System.currentTimeMillis() / 1000;
        // A search made before keeps its row and its first time: the insert is ignored on the
        // unique search text, and the update, which matches the row by its _id (version, 0 here),
        // finds none.
        repository.database.recentDao.searches.upsertSearch(cacheKey);
    }
}
