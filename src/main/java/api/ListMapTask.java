/*
 * A Runnable that chooses its work from a kind code and carries three untyped arguments, which
 * each case casts. Kind 0 is the worker half of ListLoadTask: it looks up contents by the given
 * identifiers, wraps the resulting list in a ResultWrapper, emits it and completes the emitter.
 */
package api;

import app.callback.ResultWrapper;
import reactive.ResultEmitter;
import store.Holder;

import java.util.ArrayList;
import java.util.List;

public final class ListMapTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ListLoadTask listLoadTask = (ListLoadTask) first;
                List list = (List) second;
                ResultEmitter resultEmitter = (ResultEmitter) third;
                // Runs on the database executor thread. An empty match list is still wrapped and
                // emitted before completion.
                ArrayList contents = listLoadTask.owner.database.contentDao.findAllByIds(list);
                resultEmitter.emit(new ResultWrapper<>(contents));
                resultEmitter.complete();
                return;
            }
            default: {
                Holder.Entry entry = (Holder.Entry) first;
                entry.getClass();
                throw null;
            }
        }
    }
    public ListMapTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
