/*
 * Maps a ResultWrapper to a new MutableLiveData that starts at 0; on success the wrapped Integer
 * is posted to it, while a failed result leaves it at 0.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback.ResultWrapper;

import mapping.Function;

public final class CountMapper implements Function {
    @Override
    public final Object apply(Object value) {
        ResultWrapper wrapper = (ResultWrapper) value;
        MutableLiveData showCountLive = new MutableLiveData<>(Integer.valueOf(0));
        if(wrapper.isSuccess()) {
            showCountLive.postValue((Integer) wrapper.value);
        }
        return showCountLive;
    }
}
