/*
 * Binds a login-options screen to a SignupViewModel, covering the login button, progress bar and
 * two clickable text views. Slot 0 observes inProgressState as LiveData, and slot 1 observes
 * loginButtonVisible as an ObservableBoolean. Each change sets its dirty bit, and executeBindings
 * updates only the matching views. The two text views call back into onClick with source ids 1 and
 * 2. onClick sets loading to true, then posts a new Event on firstEvent or secondEvent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import com.facebook.login.widget.LoginButton;
import com.galrano.android.R;

import app.callback.Event;
import app.listeners.ClickListener;
import app.viewmodel.SignupViewModel;

public final class LoginOptionsBinding extends LoginButtonBinding implements ClickListener.ClickHandler {

    /**
     * Maps eight view ids to slots 5 through 12, which mapBindings fills by id rather than by
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // The static block fills the map once per class, before any binding instance is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_img, 5);
        sViewsWithIds.put(R.id.welcome, 6);
        sViewsWithIds.put(R.id.signup, 7);
        sViewsWithIds.put(R.id.login_register_user, 8);
        sViewsWithIds.put(R.id.phone_user, 9);
        sViewsWithIds.put(R.id.facebook_user, 10);
        sViewsWithIds.put(R.id.whatsapp_user, 11);
        sViewsWithIds.put(R.id.google_user, 12);
    }
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView2;
    public final ClickListener mFirstClickListener;
    public final ClickListener mSecondClickListener;

    public LoginOptionsBinding(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: 0 to 4 are tagged bound views, and 5 to 12 come from sViewsWithIds and
        // are not kept in fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LoginButton) bindings[3]
            , (ProgressBar) bindings[4]
            );
        // loginButton and progressBar are fields set by the superclass constructor from slots 3
        // and 4.
        this.loginButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(l3.a_2.dataBinding, this);
        // The ids 1 and 2 given to these listeners are the sourceId values that onClick switches
        // on.
        this.mFirstClickListener = new ClickListener(this, 1);
        this.mSecondClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It falls in masks 0x1b, 0x19, 0x1a and 0x10, so
                // every block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInProgressState((LiveData) object, fieldId);
            case 1 :
                // Local id 1 is registered with updateRegistration because this source is an
                // ObservableBoolean, not LiveData.
                return onChangeViewModelLoginButtonVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInProgressState(LiveData ViewModelInProgressState, int fieldId) {
        // Only field id 0 marks bit 0x1; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonVisible(ObservableBoolean ViewModelLoginButtonVisible, int fieldId) {
        // Same rule for the login-button observable, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(SignupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the view-model bit and falls in both 0x19 and 0x1a, but not in the listener
            // mask 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 24 that setVariable accepts.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so later changes schedule another pass.
            mDirtyFlags = 0;
        }
        LiveData viewModelInProgressState = null;
        ObservableBoolean viewModelLoginButtonVisible = null;
        int viewModelLoginButtonVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelInProgressStateValue = false;
        SignupViewModel viewModel = mViewModel;

        // 0x1b gates both reads. The inner masks split it: 0x19 for in-progress (bits 0x1, 0x8 and
        // 0x10) and 0x1a for login-button visibility (bits 0x2, 0x8 and 0x10).
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inProgressState
                    viewModelInProgressState = viewModel.inProgressState;
                }
                // Passing null when there is no view model removes the observer on any earlier
                // inProgressState.
                updateLiveDataRegistration(0, viewModelInProgressState);

                // A null LiveData or null value unboxes to false.
                viewModelInProgressStateValue = ViewDataBinding.safeUnbox((viewModelInProgressState != null) ? (Boolean) viewModelInProgressState.getValue() : null);
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModel != null) {
                    // read viewModel.loginButtonVisible
                    viewModelLoginButtonVisible = viewModel.loginButtonVisible;
                }
                updateRegistration(1, viewModelLoginButtonVisible);

                boolean viewModelLoginButtonVisibleJavaLangObjectNull = false;
                // A missing observable counts as false, hiding the login button.
                viewModelLoginButtonVisibleJavaLangObjectNull = (viewModelLoginButtonVisible != null) ? viewModelLoginButtonVisible.get() : false;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoginButtonVisibleJavaLangObjectNull) {
                            // Bits 0x40 and 0x20 are written only to the local copy and are not
                            // tested afterwards.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    viewModelLoginButtonVisibleViewVISIBLEViewGONE = ((viewModelLoginButtonVisibleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Example: loginButtonVisible true gives VISIBLE; false or no view model gives GONE.
            this.loginButton.setVisibility(viewModelLoginButtonVisibleViewVISIBLEViewGONE);
        }
        // Listeners are set only on a full rebind, because onClick reads mViewModel at click time
        // and needs no rebinding when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mFirstClickListener);
            this.mboundView2.setOnClickListener(mSecondClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The progress bar follows inProgressState, not the loading value that onClick sets.
            this.progressBar.setVisibility(viewModelInProgressStateValue ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time; if it is null, neither case does anything.
        final SignupViewModel viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        final Boolean viewModelLoadingSetValueTrue = true;
        Event<Boolean> viewModelFirstEventSetValueNewEventTrue = null;
        Event<Boolean> viewModelSecondEventSetValueNewEventTrue = null;

        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // setValue dispatches synchronously, so loading observers run before
                    // firstEvent changes. A fresh Event is created on every click.
                    viewModel.loading.setValue(viewModelLoadingSetValueTrue);
                    viewModelFirstEventSetValueNewEventTrue = new Event<Boolean>(viewModelLoadingSetValueTrue);
                    viewModel.firstEvent.setValue(viewModelFirstEventSetValueNewEventTrue);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // Same sequence for the second text view, posting on secondEvent.
                    viewModel.loading.setValue(viewModelLoadingSetValueTrue);
                    viewModelSecondEventSetValueNewEventTrue = new Event<Boolean>(viewModelLoadingSetValueTrue);
                    viewModel.secondEvent.setValue(viewModelSecondEventSetValueNewEventTrue);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 inProgressState, 0x2 loginButtonVisible, 0x8 viewModel, 0x10 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 24 returns false without touching the view model.
        if (24 == variableId) {
            setViewModel((SignupViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
