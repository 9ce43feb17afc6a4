/*
 * Step flow for setting a PIN. Step 1 takes the new PIN. Step 2 asks for it again and saves it
 * through the repository only if both entries match. Step 3 checks the stored PIN before a new one
 * can be set. The constructor reads the saved PIN and hands it to ViewModelUpdater and
 * ViewModelErrorConsumer. pinInput is the bound text field and is cleared after each Next press.
 * finishEvent carries 0 whenever the flow ends.
 */
package app.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.AsyncOperation;
import api.DelegatingApi;
import app.callback.Event;

import com.galrano.android.R;

public final class PinSetupViewModel extends ViewModel {
    public DelegatingApi repository = null;
    /**
     * This class writes only steps 1 and 2; step 3 has to be set from elsewhere.
     */
    public MutableLiveData<Integer> step = new MutableLiveData<>(Integer.valueOf(1));
    public MutableLiveData<Event<Integer>> errorMessage = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> finishEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> titleText = new MutableLiveData<>(Integer.valueOf(R.string.set_security_lock));
    /**
     * These four fields are raw-typed aliases of the LiveData fields above and refer to the same
     * objects.
     */
    public MutableLiveData messageLiveData = this.errorMessage;
    public MutableLiveData finishLiveData = this.finishEvent;
    public MutableLiveData stepLiveData = this.step;
    public MutableLiveData titleLiveData = this.titleText;
    public androidx.databinding.ObservableField<String> pinInput = new androidx.databinding.ObservableField<>();
    public String firstPin = "";
    public String secondPin = "";
    public androidx.databinding.ObservableInt cancelLabel = new androidx.databinding.ObservableInt(R.string.cancel_txt);
    /**
     * This label id is put into cancelLabel once a step 3 check runs.
     */
    public int clearLabel = R.string.clear;
    /**
     * It stays null until the saved PIN arrives. Step 3 calls equals on it, so it must be set
     * before that step is reached.
     */
    public String savedPin = null;

    public PinSetupViewModel(AsyncOperation api) {
        this.repository = (DelegatingApi) api;
        ql.d_2<String> single = this.repository.getPin();
        single.d(new im.c_2<>(new ViewModelUpdater(this, 4), new ViewModelErrorConsumer(this, 4)));
    }

    public final void onClick(View v) {
        int id = v.getId();
        // next_btn drives the steps, cancel is handled in the final branches, and any other id
        // does nothing.
        if (id != R.id.cancel_btn) {
            if (id == R.id.next_btn) {
                Integer value = this.step.getValue();
                if (value.intValue() == 1) {
                    // The return keeps this press from also reaching the step 2 and step 3 checks.
                    this.step.postValue(2);
                    this.firstPin = this.pinInput.get();
                    this.titleText.setValue(Integer.valueOf(R.string.re_enter_pin));
                    this.pinInput.set("");
                    return;
                }
                Integer value2 = this.step.getValue();
                if (value2.intValue() == 2) {
                    this.secondPin = this.pinInput.get();
                    this.pinInput.set("");
                    // On a mismatch the flow stays on step 2 and only the title changes, so the
                    // next entry is compared with the same firstPin.
                    if (this.firstPin.equals(this.secondPin)) {
                        // Example: entering 1234 and then 1234 saves 1234 and posts finish.
                        // Entering 1234 and then 4321 shows the mismatch title instead.
                        this.repository.setPin(this.secondPin);
                        this.finishEvent.postValue(new Event<>(0));
                    } else {
                        this.titleText.setValue(Integer.valueOf(R.string.re_enter_pin_not_match));
                    }
                } else {
                    Integer value3 = this.step.getValue();
                    if (value3.intValue() == 3) {
                        this.cancelLabel.set(this.clearLabel);
                        // The correct stored PIN moves the flow back to step 1 so a new PIN can be
                        // entered. A wrong one clears the field and posts pin_not_matching, and
                        // the flow stays on step 3.
                        if (this.savedPin.equals(this.pinInput.get())) {
                            this.step.postValue(1);
                            this.pinInput.set("");
                            this.titleText.setValue(Integer.valueOf(R.string.set_security_lock));
                            return;
                        }
                        this.pinInput.set("");
                        this.errorMessage.postValue(new Event<>(Integer.valueOf(R.string.pin_not_matching)));
                    }
                }
            }
        } else if (this.step.getValue().intValue() == 1) {
            // Cancel on step 1 clears the PIN by writing an empty string and then null.
            this.pinInput.set("");
            this.repository.setPin("");
            this.repository.setPin(null);
            this.finishEvent.postValue(new Event<>(0));
        } else {
            // Cancel on any other step only posts finish and leaves the saved PIN as it is.
            this.finishEvent.postValue(new Event<>(0));
        }
    }
}
