/*
 * Handles a ShowListViewModel list reply wrapped in a ResultWrapper. It clears loading and routes
 * a failure to handleError and a nonzero code to handleErrorCode. A good reply with items appends
 * them and runs a ContentListLoader over the whole accumulated list, with ListResultConsumer on
 * success. loadDisposable is disposed last on every path.
 */
package app.viewmodel;

import api.ContentListLoader;
import api.ContentRepository;
import app.api.response.ListResponse;
import app.callback.ResultWrapper;

import java.util.ArrayList;
import java.util.List;

public final class ResponseHandler implements vl.c_2 {
    public ResponseHandler(ShowListViewModel showListViewModel) {
        this.owner = showListViewModel;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ListResponse listResponse;
        List<String> list;
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        this.owner.loading.setValue(Boolean.FALSE);
        if (resultWrapper.isSuccess()) {
            listResponse = (ListResponse) resultWrapper.value;
        } else {
            this.owner.handleError((Throwable) resultWrapper.value);
            listResponse = null;
        }
        if (listResponse != null) {
            // code is checked before error, so a nonzero code goes to handleErrorCode even when
            // error is false.
            if (listResponse.code != 0) {
                this.owner.handleErrorCode(listResponse.code);
            } else if (!listResponse.error && (list = listResponse.items) != null && list.size() > 0) {
                // The items are appended, so the list grows across replies, and the loader below
                // receives the full list, not just this reply's items.
                this.owner.items.addAll(list);
                ShowListViewModel showListViewModel = this.owner;
                ContentRepository repository = showListViewModel.repository;
                ArrayList items = showListViewModel.items;
                ContentListLoader loader = new ContentListLoader(repository, items);
                int bufferSize = ql.d_2.a;
                ql.d_2 single = new bm.c_2<>(loader);
                ListResultConsumer onSuccess = new ListResultConsumer(showListViewModel);
                xl.a_2.i_2 onError = xl.a_2.e;
                im.c_2 observer = new im.c_2<>(onSuccess, onError);
                single.d(observer);
                // Replaces refreshDisposable, which ErrorLogger kind 1 disposes on failure.
                showListViewModel.refreshDisposable = observer;
            }
        }
        // loadDisposable is disposed on every path, after any new load has started.
        ShowListViewModel showListViewModel2 = this.owner;
        showListViewModel2.dispose(showListViewModel2.loadDisposable);
    }

    public final ShowListViewModel owner;
}
