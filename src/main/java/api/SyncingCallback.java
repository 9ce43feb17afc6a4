/*
 * Receives the outcome of a contents request. On failure it completes the emitter at once; on
 * success it hands the result to the database executor, where a kind-0 BackgroundTask stores it,
 * emits it and completes.
 */
package api;

import app.callback.ResultWrapper;
import com.galrano.android.database.GalraNoRoomDatabase;
import emitters.CreateSource;
import reactive.ResultEmitter;

public final class SyncingCallback implements AsyncOperation.Completion {
    public final GetContentsRequest service;
    public final ResultEmitter emitter;
    @Override
    public final void onResult(ResultWrapper resultWrapper) {
        // A failed result is dropped, so the subscriber gets completion with no emitted value.
        if (!resultWrapper.isSuccess()) {
            this.emitter.complete();
            return;
        }
        try {
            GalraNoRoomDatabase.executor.execute(new BackgroundTask(0, this, resultWrapper, this.emitter));
        } catch (Exception e) {
            e.printStackTrace();
            this.emitter.complete();
        }
    }
    public SyncingCallback(GetContentsRequest syncService, CreateSource.Emitter emitter) {
        this.service = syncService;
        this.emitter = emitter;
    }
}
