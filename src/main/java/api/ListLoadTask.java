/*
 * Loads stored content rows for a list of identifiers off the subscribing thread. subscribe posts
 * a kind-0 ListMapTask to the database executor, and that task queries the owner's content DAO,
 * then emits the result and completes.
 */
package api;

import app.callback.ResultWrapper;
import com.galrano.android.database.GalraNoRoomDatabase;
import emitters.CreateSource;

import java.util.ArrayList;
import java.util.List;

import reactive.SubscribeHandler;

public final class ListLoadTask implements SubscribeHandler<ResultWrapper> {
    public final ContentRepository owner;
    public final List items;
    /**
     * The list is kept as given and is read only when the executor runs the job.
     */
    public ListLoadTask(ContentRepository contentRepository, ArrayList arrayList) {
        this.owner = contentRepository;
        this.items = arrayList;
    }
    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        GalraNoRoomDatabase.executor.execute(new ListMapTask(0, this, this.items, emitter));
    }
}
