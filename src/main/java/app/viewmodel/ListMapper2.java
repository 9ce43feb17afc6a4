/*
 * Maps a ResultWrapper from HomeContentViewModel.Fetch to a new MutableLiveData that holds the
 * content groups. The value is set synchronously with setValue, so it is there when apply returns.
 * A failed result gives live data with no value.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.callback.ResultWrapper;
import app.content.model.ContentGroup;
import mapping.Function;

public final class ListMapper2 implements Function {
    public final HomeContentViewModel.Fetch parent;

    @Override
    public final Object apply(Object value) {
        ResultWrapper wrapper = (ResultWrapper) value;
        MutableLiveData stateLiveData =   new MutableLiveData<>();
        if(wrapper.isSuccess()) {
            stateLiveData.setValue((List<ContentGroup>)wrapper.value);
            // flag the outer view model when the first group has items
            HomeContentViewModel homeContentViewModel = this.parent.outer;
            List list = (List) wrapper.value;
            // Only the first group is checked; a null or empty list, or no seasons, leaves
            // isDownloadable as it was, since it is never set false here.
            if (list != null && list.size() > 0 && ((ContentGroup) list.get(0)).seasons.size() > 0) {
                homeContentViewModel.isDownloadable.set(true);
            }
        }
        return stateLiveData;
    }

    public ListMapper2(final HomeContentViewModel.Fetch fetch){
        parent = fetch;
    }
}
