package app.tasks;

import api.ContentRepository;

/**
 * Deletes the recent searches older than the window the search screen shows (the current Unix
 * time in seconds minus 864,000, as SearchViewModel reads them); run when the search screen goes.
 */
public final class CacheClearTask implements Runnable {

    public final ContentRepository repository;
    /** The dispatch index the caller passes; this task has one action only. */
    public final int mode;

    public CacheClearTask(ContentRepository repository, int mode) {
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public final void run() {
        repository.dao.recentDao.searches.deleteById(System.currentTimeMillis() / 1000 - 864000);
    }
}
