/*
 * Filter used by syncReels on newer platforms: test is true when the ReelsEntity's id matches no
 * reel in the list, by negating ContentRepository.containsReel; the repository field is not read
 * by test.
 */
package api;

import java.util.List;
import java.util.function.Predicate;

import app.data.model.ReelsEntity;

public final class NotInListPredicate implements Predicate {
    public final List reels;
    public final ContentRepository repository;

    public NotInListPredicate(ContentRepository contentRepository, List reels) {
        this.repository = contentRepository;
        this.reels = reels;
    }

    @Override
    public final boolean test(Object obj) {
        List reels = this.reels;
        ReelsEntity reelsEntity = (ReelsEntity) obj;
        return !ContentRepository.containsReel(reelsEntity, reels);
    }
}
