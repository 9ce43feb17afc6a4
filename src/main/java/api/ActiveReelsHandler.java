/*
 * Completion for the active-reels request. A successful result is handed, with the emitter, to a
 * ResultDispatchTask on the database executor, which stores the reels and then passes the result
 * on. A failed result only calls the emitter's a.
 */
package api;

import app.callback.ResultWrapper;
import com.galrano.android.database.GalraNoRoomDatabase;

public final class ActiveReelsHandler implements AsyncOperation.Completion {

    public final GetReelsRequest owner;
    public final ql.e_2 callback;

    @Override
    public final void onResult(ResultWrapper resultWrapper) {
        // Failed results only complete the stream.
        if (resultWrapper.isSuccess()) {
            try {
                GalraNoRoomDatabase.executor.execute(
                                new ResultDispatchTask(this, resultWrapper, callback));
            } catch (Exception e2) {
                e2.printStackTrace();
                callback.a();
            }
        } else {
            callback.a();
        }
    }

    public ActiveReelsHandler(GetReelsRequest getReelsRequest, bm.c_2.a_2 emitter) {
        this.owner = getReelsRequest;
        this.callback = emitter;
    }
}
