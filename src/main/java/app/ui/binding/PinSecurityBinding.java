/*
 * Binds a PinSetupViewModel to a PIN form made of a title, an edit text, a first button labelled
 * from cancelLabel and a second button whose label follows the step. Model-to-view updates go
 * through dirtyFlags and executeBindings. View-to-model updates go through pinTextWatcher, which
 * writes the edited text into pinInput; that write fires the pinInput observer, which sets 0x2 and
 * re-runs the text and enable-state update. Bits 0x1, 0x2, 0x4 and 0x8 mark cancelLabel, pinInput,
 * title and step changes, 0x10 marks a new view model and 0x20 a full rebind. Both buttons forward
 * clicks to the view model's onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;

import com.galrano.android.R;
import com.google.android.material.button.MaterialButton;

import app.viewmodel.PinSetupViewModel;
import bindingadapters.TextBindingAdapter;
import library.BindingTags;
import callback.ClickListener;

public final class PinSecurityBinding extends PinButtonsBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ClickListener nextClickCallback;
    public final ClickListener cancelClickCallback;
    public final AppCompatEditText pinInput;
    // pushes edits of the PIN field back into the view model
    public InverseBindingListener pinTextWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textViewGetText = TextBindingAdapter.getText(PinSecurityBinding.this.pinInput);

            PinSetupViewModel viewModel = PinSecurityBinding.this.viewModel;

            // Without a view model or a pinInput field, the typed text never reaches the model.
            if (viewModel != null) {
                ObservableField<String> viewModelPinInput = viewModel.pinInput;
                if (viewModelPinInput != null) {
                    viewModelPinInput.set(textViewGetText);
                }
            }
        }
    };
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The root and the instructions text get slots 5 and 6 of the seven-slot array, but
        // nothing binds to them.
        VIEWS_WITH_IDS.put(R.id.pin_root, 5);
        VIEWS_WITH_IDS.put(R.id.set_security_instructions, 6);
    }

    public PinSecurityBinding( View rootView, DataBindingComponent component) {
        this(rootView, component, mapBindings(component, rootView, 7, null, VIEWS_WITH_IDS));
    }

    /**
     * Slots: 0 is the ScrollView root, 1 the title, 2 the PIN edit text, 3 the first button and 4
     * the second button.
     */
    private PinSecurityBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (MaterialButton) bindings[3], (MaterialButton) bindings[4], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1;
        firstButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        pinInput = (AppCompatEditText) bindings[2];
        pinInput.setTag(null);
        secondButton.setTag(null);
        titleView.setTag(null);
        rootView.setTag(BindingTags.dataBinding, this);
        // The second button gets callback id 2 and the first button id 1; onClick treats both ids
        // the same way.
        nextClickCallback = new ClickListener(this, 2);
        cancelClickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full rebind only. 0x20 is in every mask of executeBindings, including the one that
            // attaches the listeners.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Same copy-and-clear under the lock that the setters use, so a change made during this
        // pass sets bits for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PinSetupViewModel viewModel = this.viewModel;

        boolean pinComplete;
        String title;
        int step;
        String pin;
        int cancelLabel;

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableInt viewModelCancelLabel = null;
                if (viewModel != null) {
                    viewModelCancelLabel = viewModel.cancelLabel;
                }
                // Slot 0 tracks cancelLabel, an int used below as a string resource id for the
                // first button's text.
                updateRegistration(0, viewModelCancelLabel);
                if (viewModelCancelLabel != null) {
                    cancelLabel = viewModelCancelLabel.get();
                } else {
                    cancelLabel = 0;
                }
            } else {
                cancelLabel = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField viewModelPinInput = null;
                if (viewModel != null) {
                    viewModelPinInput = viewModel.pinInput;
                }
                updateRegistration(1, viewModelPinInput);
                if (viewModelPinInput != null) {
                    pin = (String) viewModelPinInput.get();
                } else {
                    pin = null;
                }
                // The second button enables once the PIN has at least four characters. For
                // example, null or "123" disables it, while "1234" or "12345" enables it.
                pinComplete = (pin != null ? pin.length() : 0) >= 4;
            } else {
                pin = null;
                pinComplete = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelTitleLiveData = null;
                if (viewModel != null) {
                    viewModelTitleLiveData = viewModel.titleLiveData;
                }
                updateLiveDataRegistration(2, viewModelTitleLiveData);
                Integer value;
                if (viewModelTitleLiveData != null) {
                    value = (Integer) viewModelTitleLiveData.getValue();
                } else {
                    value = null;
                }
                int titleRes = value == null ? 0 : value.intValue();
                // titleLiveData holds a string resource id, which is resolved here against the
                // root view's context.
                title = getRoot().getContext().getString(titleRes);
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelStepLiveData = null;
                if (viewModel != null) {
                    viewModelStepLiveData = viewModel.stepLiveData;
                }
                updateLiveDataRegistration(3, viewModelStepLiveData);
                Integer value;
                if (viewModelStepLiveData != null) {
                    value = (Integer) viewModelStepLiveData.getValue();
                } else {
                    value = null;
                }
                // A null step becomes 0, which matches none of the labels below.
                step = value == null ? 0 : value.intValue();
            } else {
                step = 0;
            }
        } else {
            pin = null;
            step = 0;
            pinComplete = false;
            title = null;
            cancelLabel = 0;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            MaterialButton button = this.firstButton;
            button.setText(button.getContext().getString(cancelLabel));
        }
        // Listeners and the inverse text watcher are installed only on a full rebind. They read
        // this.viewModel when they fire, so a new view model doesn't need them reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {
            this.firstButton.setOnClickListener(cancelClickCallback);
            TextBindingAdapter.setTextWatcher(this.pinInput, null, pinTextWatcher);
            this.secondButton.setOnClickListener(nextClickCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The same bit pushes the model's PIN into the edit text and recomputes whether the
            // second button is enabled, so the two stay in step after every edit.
            TextBindingAdapter.setText(this.pinInput, pin);
            this.secondButton.setEnabled(pinComplete);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Step 1 labels the second button next, 2 confirm and 3 authenticate. Any other step
            // leaves the button's previous text in place.
            if (step != 1) {
                if (step != 2) {
                    if (step == 3) {
                        this.secondButton.setText(R.string.authenticate);
                    }
                } else {
                    this.secondButton.setText(R.string.confirm);
                }
            } else {
                this.secondButton.setText(R.string.next);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }

    /**
     * Slots 0 to 3 match the registrations made in executeBindings. Each handler sets its bit only
     * for fieldId 0 and returns true so that a rebind is scheduled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCancelLabel((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeViewModelPinInput((ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeViewModelTitleLiveData((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelStepLiveData((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCancelLabel(ObservableInt viewModelCancelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPinInput(ObservableField viewModelPinInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitleLiveData(LiveData viewModelTitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStepLiveData(LiveData viewModelStepLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 is in each of the four source masks, so the next pass reads every field from the new
     * model and moves the registrations to its observables. 24 is the id setVariable accepts.
     */
    @Override
    public final void setViewModel(PinSetupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * Both ids call the same view model onClick with the clicked button, which leaves it to the
     * view model to tell them apart by view. A null view model ignores the click.
     */
    @Override
    public final void onClick(int callbackId, View view) {
        switch (callbackId) {
            case 1 :
            {
                PinSetupViewModel viewModel = this.viewModel;
                if ((viewModel != null) ? true : false) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 2 :
            {
                PinSetupViewModel viewModel = this.viewModel;
                if ((viewModel != null) ? true : false) {

                    viewModel.onClick(view);
                }
                break;
            }
        }
    }

    /**
     * Accepts only variable id 24 and returns false for anything else.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((PinSetupViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
