/*
 * Turns a result wrapper into a new LiveData that holds the list on success or an empty list on
 * failure, so its observers get a list value and never the error.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import app.callback.ResultWrapper;

public final class ListResponseMapper implements p.a_2 {
    public final HomeViewModel.MovieListMapper mapper;

    public ListResponseMapper(HomeViewModel.MovieListMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        MutableLiveData items = new MutableLiveData<>();
        if (resultWrapper.isSuccess()) {
            // setValue needs the main thread. The new LiveData has no observers yet when the value
            // is set.
            items.setValue((List) resultWrapper.value);
        } else {
            items.setValue(Collections.emptyList());
        }
        return items;
    }
}
