/*
 * Runs on the database executor after a successful active-reels reply. When the reply reports no
 * error and code 0, it queues the reels for storage. It then passes the result to the emitter's c
 * and calls a, whether or not the reels were stored.
 */
package api;

import app.callback.ResultWrapper;
import com.galrano.android.database.GalraNoRoomDatabase;
import app.api.response.ReelListResponse;
import tasks.StoreTask;

import java.util.List;

public final class ResultDispatchTask implements Runnable {

    public final ActiveReelsHandler holder;
    public final ResultWrapper response;
    public final ql.e_2 callback;

    public ResultDispatchTask(ActiveReelsHandler activeReelsHandler, ResultWrapper resultWrapper, ql.e_2 emitter) {
        this.holder = activeReelsHandler;
        this.response = resultWrapper;
        this.callback = emitter;
    }

    @Override
    public final void run() {
        // The cast relies on the wrapper holding a ReelListResponse, which is how GetReelsRequest
        // reads the reply.
        ReelListResponse reelListResponse = (ReelListResponse) response.value;
        // Store the active reels before passing the result on.
        if (!reelListResponse.error && reelListResponse.code == 0) {
            // holder.owner.owner walks from the handler to its GetReelsRequest and on to that
            // request's ContentRepository.
            ContentRepository contentRepository = holder.owner.owner;
            List<ReelListResponse.Reel> reels = reelListResponse.reels;
            GalraNoRoomDatabase.executor.execute(new StoreTask(2, contentRepository, reels));
        }
        callback.c(response);
        callback.a();
    }
}
