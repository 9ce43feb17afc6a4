/*
 * Wraps a successful result's list in a new LiveData. On failure the LiveData is returned with no
 * value set, so its observers receive nothing.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.callback.ResultWrapper;

public final class ResponseLiveDataMapper implements p.a_2 {

    @Override
    public final Object apply(Object obj) {
        ResultWrapper resultWrapper = (ResultWrapper) obj;

        MutableLiveData episodes = new MutableLiveData<>();
        if (resultWrapper.isSuccess()) {
            episodes.setValue((List) resultWrapper.value);
        }
        return episodes;
    }
}
