/*
 * Maps a RecentSwitch query result to a LiveData list: the wrapped value on success, otherwise an
 * empty list. It also sets the owner's hasResults to whether that list has any items.
 */
package app.viewmodel;

import app.callback.ResultWrapper;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

public final class ListMapper3 implements p.a_2 {
    public ListMapper3(final SearchViewModel.RecentSwitch parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(final Object o) {
        final ResultWrapper result = (ResultWrapper) o;
        final SearchViewModel owner = this.parent.getOwner();
        final MutableLiveData data = new MutableLiveData<>();
        if (result.isSuccess()) {
            data.setValue((List) result.value);
        } else {
            data.setValue(Collections.emptyList());
        }

        // Read back from data, so a failed query always clears hasResults.
        owner.hasResults.set(((List) data.getValue()).size() > 0);
        return data;
    }

    public final SearchViewModel.RecentSwitch parent;
}
