/*
 * Unwraps a successful ResultWrapper into a new LiveData holding its list, as playerLive's last
 * step. On failure the returned LiveData stays without a value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.callback.ResultWrapper;

public final class ListLiveDataMapper2 implements p.a_2 {
    @Override
    public final Object apply(Object obj) {
        ResultWrapper resultWrapper = (ResultWrapper) obj;
        MutableLiveData mutableLiveData = new MutableLiveData();
        if (resultWrapper.isSuccess()) {
            mutableLiveData.setValue((List) resultWrapper.value);
        }
        return mutableLiveData;
    }
}
