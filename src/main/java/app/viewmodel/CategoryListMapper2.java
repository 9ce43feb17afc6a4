/*
 * Builds a fresh LiveData for each category list result from HomeViewModel's observer. On success
 * a placeholder Profile whose photoUrl is "All" is put at the head of the list. On failure the
 * LiveData gets an empty list, and the error message goes to the view model's title and its error
 * event.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback.Event;
import app.callback.ResultWrapper;
import app.data.model.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CategoryListMapper2 implements p.a_2 {
    public final HomeViewModel.MovieListObserver owner;

    public CategoryListMapper2(HomeViewModel.MovieListObserver observer) {
        this.owner = observer;
    }

    @Override
    public final Object apply(Object obj) {
        ResultWrapper result = (ResultWrapper) obj;
        HomeViewModel viewModel = this.owner.viewModel;
        viewModel.getClass();
        MutableLiveData liveData = new MutableLiveData<>();
        if (result.isSuccess()) {
            List list = (List) result.value;
            Profile profile = new Profile();
            profile.photoUrl = "All";
            // A non-empty result is changed in place, so the posted list is result.value itself,
            // one item longer. An empty result is replaced by a new list that holds only the
            // placeholder.
            if (list.size() > 0) {
                list.add(0, profile);
                liveData.setValue((List) result.value);
            } else {
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(profile);
                liveData.setValue(arrayList);
            }
        } else {
            liveData.setValue(Collections.emptyList());
            // Both the title and the one-shot error event carry the same message, so a failed load
            // shows it even though the list is empty.
            viewModel.title.setValue(result.getErrorMessage());
            viewModel.errorMessageEvent.setValue(new Event<>(result.getErrorMessage()));
        }
        return liveData;
    }
}
