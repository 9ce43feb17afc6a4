package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import api.ApiClientHolder;
import api.AsyncOperation;
import app.callback.Event;
import app.screens.UpiAppListFragment;

public final class ListViewModel extends ViewModel{

    public ArrayList items;
    /**
     * itemsSource refers to this same LiveData object, so posts are seen through either field.
     */
    public MutableLiveData<Event<UpiAppListFragment.UpiIntentApp>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData itemsSource = itemsLiveData;
    /** The tapped UPI app under the name the list screen observes; the same object as itemsLiveData. */
    public MutableLiveData<Event<UpiAppListFragment.UpiIntentApp>> clickLiveData = itemsLiveData;

    public ListViewModel(final AsyncOperation asyncOperation){
        // The argument must be an ApiClientHolder, or this cast throws ClassCastException.
        ApiClientHolder apiClientHolder = (ApiClientHolder) asyncOperation;

    }
}
