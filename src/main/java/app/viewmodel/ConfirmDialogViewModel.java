/*
 * Backs a dialog that picks a storage quality. The constructor reads the stored type through the
 * repository and hands the result to ActionConsumer and ErrorConsumer. selectQuality maps the
 * checked radio button to a type string. onClick saves that type on confirm. Confirm and cancel
 * both post a true resultEvent, so observers get the same signal from either button; only confirm
 * writes storageType.
 */
package app.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.AsyncOperation;
import api.DelegatingApi;
import app.callback.ActionConsumer;
import app.callback.ErrorConsumer;
import app.callback.Event;

import com.galrano.android.R;

public final class ConfirmDialogViewModel extends ViewModel {
    public DelegatingApi repository = null;
    public MutableLiveData<Event<Boolean>> resultEvent;
    public androidx.databinding.ObservableInt selectedIndex;
    public MutableLiveData resultLiveData;
    public im.c_2 subscription;
    public String storageType;


    public ConfirmDialogViewModel(AsyncOperation api) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.resultEvent = new MutableLiveData<>();
        // This starts at -1 until the stored value or a user check sets it.
        this.selectedIndex = new androidx.databinding.ObservableInt(-1);
        this.resultLiveData = this.resultEvent;
        this.subscription = null;
        // This default is what confirm saves if selectQuality was never called.
        this.storageType = "SD";
        this.repository = (DelegatingApi) api;
        ql.d_2 single = this.repository.getStorageType();
        ActionConsumer actionConsumer = new ActionConsumer(this, 5);
        ErrorConsumer errorConsumer = new ErrorConsumer(this, 4);
        im.c_2 disposable = new im.c_2<>(actionConsumer, errorConsumer);
        // The read starts during construction, and subscription is the only reference this class
        // keeps to it.
        single.d(disposable);
        this.subscription = disposable;
    }

    /**
     * The quality whose button the user checked (the radio group's id, as ActionConsumer sets
     * selectedIndex from the stored quality) becomes storageType, which confirm saves.
     */
    public final void selectQuality(int checkedId) {
        this.selectedIndex.set(checkedId);
        // An id that matches none of the three buttons still updates selectedIndex but leaves
        // storageType unchanged.
        if (checkedId == R.id.sd_checked) {
            this.storageType = "SD";
        } else if (checkedId == R.id.hd_checked) {
            this.storageType = "HD";
        } else if (checkedId == R.id.fhd_checked) {
            this.storageType = "FHD";
        }
    }

    public final void onClick(View v) {
        int id = v.getId();
        // Views other than the cancel and confirm buttons do nothing.
        if (id != R.id.cancel_btn) {
            if (id == R.id.confirm_btn) {
                this.repository.setStorageType(this.storageType);
                this.resultEvent.setValue(new Event<>(Boolean.TRUE));
            }
        } else {
            this.resultEvent.setValue(new Event<>(Boolean.TRUE));
        }
    }
}
