/*
 * Turns a category request's ResultWrapper into a new LiveData list with a Profile whose photoUrl
 * is "All" at index 0 on success. On failure, the owning DownloadViewModel gets the error text
 * through errorMessage and seasonSelection, and the returned LiveData holds an empty list. Each
 * apply call builds its own LiveData, so results from separate calls never share one.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callback.Event;
import app.callback.ResultWrapper;
import app.data.model.Profile;

public final class CategoryListMapper implements p.a_2 {

    public final DownloadViewModel.CategoryHandler handler;

    public CategoryListMapper(DownloadViewModel.CategoryHandler categoryHandler) {
        this.handler = categoryHandler;
    }

    @Override
    public final Object apply(Object obj) {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        DownloadViewModel downloadViewModel = this.handler.owner;
        // getClass() throws NullPointerException here if the handler has no owner, before any
        // LiveData is built.
        downloadViewModel.getClass();
        MutableLiveData mutableLiveData = new MutableLiveData();
        if (resultWrapper.isSuccess()) {
            List list = (List) resultWrapper.value;
            // An "All" entry always leads the list
            Profile profile = new Profile();
            profile.photoUrl = "All";
            // A non-empty result list gets the entry inserted in place, so the caller's own list
            // changes: [A, B] becomes [All, A, B]. An empty list is left alone, and a new
            // one-element list [All] is set instead.
            if (list.size() > 0) {
                list.add(0, profile);
                mutableLiveData.setValue((List) resultWrapper.value);
            } else {
                ArrayList arrayList = new ArrayList();
                arrayList.add(profile);
                mutableLiveData.setValue(arrayList);
            }
        } else {
            // setValue is used on every path, so apply must run on the main thread; a failure
            // yields an empty list, not one holding All.
            mutableLiveData.setValue(Collections.emptyList());
            downloadViewModel.errorMessage.setValue(resultWrapper.getErrorMessage());
            String errorMessage = resultWrapper.getErrorMessage();
            downloadViewModel.seasonSelection.setValue(new Event(errorMessage));
        }
        return mutableLiveData;
    }
}
