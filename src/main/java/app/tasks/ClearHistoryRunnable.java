package app.tasks;

import api.ContentRepository;

/**
 * Deletes every recent search; run on the database executor from the clear-history action.
 */
public final class ClearHistoryRunnable implements Runnable {

    public final ContentRepository repository;
    /** The dispatch index the caller passes; this task has one action only. */
    public final int mode;

    public ClearHistoryRunnable(ContentRepository repository, int mode) {
        this.repository = repository;
        this.mode = mode;
    }

    @Override
    public final void run() {
        repository.dao.recentDao.searches.deleteAll();
    }
}
