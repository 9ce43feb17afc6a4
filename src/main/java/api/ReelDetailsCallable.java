package api;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import app.data.model.ReelsEntity;

/**
 * Reads the stored reel with the given id from the reels table, as the reel screen loads the
 * details of the reel that starts playing. A reel that is not stored ends in
 * NoSuchElementException.
 */
public final class ReelDetailsCallable implements Callable<ReelsEntity> {
    public final ContentRepository repository;
    public final String reelId;

    public ReelDetailsCallable(ContentRepository repository, String reelId) {
        this.repository = repository;
        this.reelId = reelId;
    }

    @Override
    public ReelsEntity call() {
        for (Object row : repository.database.profileDao.getAll()) {
            ReelsEntity reel = (ReelsEntity) row;
            if (reelId.equals(reel.id)) {
                return reel;
            }
        }
        throw new NoSuchElementException(reelId);
    }
}
