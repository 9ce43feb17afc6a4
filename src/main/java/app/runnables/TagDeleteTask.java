package app.runnables;

import api.ContentRepository;
import app.data.model.CacheKey;

/**
 * Deletes one recent search (the removed chip's entry); run on the database executor. The caller
 * passes kind 1, the delete; this task has that action only.
 */
public final class TagDeleteTask implements Runnable {

    public final int kind;
    public final ContentRepository repository;
    public final CacheKey key;

    public TagDeleteTask(int kind, ContentRepository repository, CacheKey key) {
        this.kind = kind;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final void run() {
        repository.dao.recentDao.searches.deleteItem(key);
    }
}
