/*
 * Turns each wrapped list result into a new MutableLiveData whose value is already set when apply
 * returns it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResultWrapper;

import java.util.Collections;
import java.util.List;

/**
 * Maps a result to a list; failures fall back to an empty list.
 */
public final class ListLiveDataMapper3 implements p.a_2
{
    public final ProfileViewModel.ListLoader source;

    @Override
    public final Object apply(Object o) {
        ResultWrapper wrapper = (ResultWrapper) o;
        MutableLiveData liveData = new MutableLiveData<>();
        if (wrapper.isSuccess()) {
            // setValue must run on the main thread, so apply must be called there; a successful
            // but null value is stored as null, not as an empty list.
            liveData.setValue((List) wrapper.value);
        } else {
            liveData.setValue(Collections.emptyList());
        }
        return liveData;
    }

    public ListLiveDataMapper3(ProfileViewModel.ListLoader function) {
        this.source = function;
    }
}
