package api;

import app.callback.ResultWrapper;
import com.galrano.android.database.GalraNoRoomDatabase;
import emitters.CreateSource;
import reactive.SubscribeHandler;

import java.util.ArrayList;

/**
 * ListLoadTask under the name ResponseHandler uses: loads the content rows of the given ids on the
 * database executor (ListMapTask's kind 0, as ListLoadTask does) and emits them once.
 */
public final class ContentListLoader implements SubscribeHandler<ResultWrapper> {
    public final ListLoadTask task;

    public ContentListLoader(ContentRepository repository, ArrayList ids) {
        this.task = new ListLoadTask(repository, ids);
    }

    @Override
    public final void subscribe(CreateSource.Emitter emitter) throws Exception {
        GalraNoRoomDatabase.executor.execute(new ListMapTask(0, task, task.items, emitter));
    }
}
