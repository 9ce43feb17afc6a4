/*
 * Holds two profile screen channels: nameLiveData starts empty, while flagLiveData starts with an
 * Event wrapping false, which an observer receives as soon as it attaches.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.callback.Event;

public final class ProfileViewModel2 extends AndroidViewModel {

    public MutableLiveData<Event<String>> nameLiveData;
    public MutableLiveData<Event<Boolean>> flagLiveData;


    public ProfileViewModel2(Application application) {
        super(application);
        new MutableLiveData<>(new Event<>(Boolean.FALSE));
        nameLiveData = new MutableLiveData<>();
        flagLiveData = new MutableLiveData<>(new Event<>(Boolean.FALSE));
    }
}
