package tasks;

import api.ContentRepository;

import java.util.List;

/**
 * Database work run on the database executor; kind 2 stores a reels response through
 * ContentRepository.syncReels.
 */
public final class StoreTask implements Runnable {
    public final int kind;
    public final ContentRepository repository;
    public final List list;

    public StoreTask(int kind, ContentRepository repository, List list) {
        this.kind = kind;
        this.repository = repository;
        this.list = list;
    }

    @Override
    public final void run() {
        ContentRepository.syncReels(repository, list);
    }
}
