/*
 * Completion that hands a successful result to a ResultRunnable on the database executor. The
 * ResultRunnable is built with 2, this dispatcher, the result and the emitter. A failed result
 * only calls the emitter's a.
 */
package api;

import app.callback.ResultWrapper;
import com.galrano.android.database.GalraNoRoomDatabase;
import support.ResultRunnable;

public final class ReelsResultDispatcher implements AsyncOperation.Completion {

    public final AppDatabase owner;
    public final ql.e_2 callback;

    public ReelsResultDispatcher(AppDatabase appDatabase, bm.c_2.a_2 emitter) {
        this.owner = appDatabase;
        this.callback = emitter;
    }

    @Override
    public final void onResult(ResultWrapper resultWrapper) {
        if (resultWrapper.isSuccess()) {
            try {
                GalraNoRoomDatabase.executor.execute(
                                new ResultRunnable(2, this, resultWrapper, callback));
            } catch (Exception e2) {
                e2.printStackTrace();
                callback.a();
            }
        } else {
            callback.a();
        }
    }
}
