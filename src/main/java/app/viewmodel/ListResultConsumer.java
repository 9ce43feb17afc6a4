/*
 * Success callback for the ShowListViewModel item request. A successful wrapper's list is posted
 * to itemsLiveData and a failed one is dropped without notice. In both cases refreshDisposable is
 * then passed to disposeSubscription.
 */
package app.viewmodel;

import java.util.List;

import app.callback.ResultWrapper;

public final class ListResultConsumer implements vl.c_2 {
    public final ShowListViewModel viewModel;

    @Override
    public final void accept(Object obj) throws Exception {
        ResultWrapper showListResult = (ResultWrapper) obj;

        if (showListResult.isSuccess()) {
            List list = (List) showListResult.value;
            this.viewModel.itemsLiveData.postValue(list);
        }
        ShowListViewModel showListViewModel = this.viewModel;
        showListViewModel.disposeSubscription(showListViewModel.refreshDisposable);
    }

    public ListResultConsumer(ShowListViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
