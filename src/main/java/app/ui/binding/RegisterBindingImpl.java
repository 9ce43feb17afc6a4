/*
 * Binds a registration form made of name, email, password, confirm-password and date inputs, a
 * spinner and a register button. The first full bind, flag 0x200, wires click listeners on the
 * button and date input, text watchers on the inputs and a selection listener on the spinner.
 * Because 0x200 lies in every mask, that pass also clears all inputs, sets the spinner to position
 * 0 and disables the button. Later passes repeat only the steps whose bits onFieldChange set.
 * onClick either opens a date picker or, when both password inputs hold equal text, passes the
 * form values to viewModel.registerWithEmail.
 */
package app.ui.binding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;
import com.google.android.material.textfield.TextInputEditText;

import adapters.SpinnerSelectionListener;
import adapters.TextBindingAdapter;
import library.BindingTags;
import listeners.ClickListener;
import listeners.ItemSelectedListener;
import listeners.TextChangeListener;

public final class RegisterBindingImpl extends FormFieldsBinding implements ClickListener.ClickHandler, TextChangeListener.TextChangeHandler, ItemSelectedListener.ItemSelectedHandler {
    /**
     * Maps ids of views this class does not bind to slots 8 to 17; slots 0 to 7 go to the
     * superclass constructor.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    /**
     * Called by the watcher attached to the confirm-password input during the first full bind.
     */
    public InverseBindingListener confirmPasswordTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TextBindingAdapter.getText(confirmPasswordInput);
        }
    };
    public InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TextBindingAdapter.getText(emailInput);
        }
    };
    public InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TextBindingAdapter.getText(nameInput);
        }
    };
    public InverseBindingListener mAndroidSelectedPositionAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            spinner.getSelectedItemPosition();
        }
    };
    public InverseBindingListener passwordTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            TextBindingAdapter.getText(passwordInput);
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x200.
     */
    public long pendingFlags = -1L;
    /**
     * onClick tells the two ClickListeners apart by source id: 8 for the register button and 3 for
     * the date input. The TextChangeListeners carry ids 2 name, 1 email, 4 date, 6 password and 7
     * confirm-password, following where executeBindings attaches them.
     */
    public final ClickListener mCallback7;
    public final TextChangeListener mCallback8;
    public final ItemSelectedListener mCallback9;
    public final TextChangeListener mCallback10;
    public final TextChangeListener mCallback11;
    public final TextChangeListener mCallback12;
    public final ClickListener mCallback13;
    public final TextChangeListener mCallback6;

    static {
        sViewIdIndexes.put(R.id.toolbar, 8);
        sViewIdIndexes.put(R.id.btn_back_nav, 9);
        sViewIdIndexes.put(R.id.register_page, 10);
        sViewIdIndexes.put(R.id.show_details, 11);
        sViewIdIndexes.put(R.id.inputEmailLayout, 12);
        sViewIdIndexes.put(R.id.input_name_layout, 13);
        sViewIdIndexes.put(R.id.text_input_end_icon_calander, 14);
        sViewIdIndexes.put(R.id.input_password_layout, 15);
        sViewIdIndexes.put(R.id.input_confpassword_layout, 16);
        sViewIdIndexes.put(R.id.terms_con, 17);
    }

    public RegisterBindingImpl(View view, DataBindingComponent fComponent) {
        // mapBindings collects the inflated views into an 18-slot array for the private
        // constructor.
        this(view, fComponent, ViewDataBinding.mapBindings(fComponent, view, 18, null, sViewIdIndexes));
    }

    private RegisterBindingImpl(View view, DataBindingComponent fComponent, Object[] contains) {
        // Slot 7 is the register button, slot 4 the spinner and slot 0 the scroll-view root; the
        // other slots are the text inputs, in the order the superclass takes them.
        super(fComponent, view, (AppCompatButton) contains[7], (TextInputEditText) contains[6],
                (TextInputEditText) contains[3], (TextInputEditText) contains[1], (TextInputEditText) contains[2],
                (AppCompatSpinner) contains[4], (TextInputEditText) contains[5]);
        registerButton.setTag(null);
        confirmPasswordInput.setTag(null);
        dateInput.setTag(null);
        emailInput.setTag(null);
        nameInput.setTag(null);
        spinner.setTag(null);
        passwordInput.setTag(null);
        ((NestedScrollView) contains[0]).setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding.
        view.setTag(BindingTags.dataBinding, this);
        mCallback7 = new ClickListener(this, 8);
        mCallback8 = new TextChangeListener(this, 4);
        mCallback9 = new ItemSelectedListener(this);
        mCallback10 = new TextChangeListener(this, 6);
        mCallback11 = new TextChangeListener(this, 1);
        mCallback12 = new TextChangeListener(this, 7);
        mCallback13 = new ClickListener(this, 3);
        mCallback6 = new TextChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment; 0x200 alone selects every branch of executeBindings.
            pendingFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int set) {
        boolean mDirtyFlagSet = true;
        switch (index) {
            case 0:
                if (set != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        pendingFlags |= 0x1L;
                    }
                    return mDirtyFlagSet;
                }
            case 1:
                if (set != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        pendingFlags |= 0x2L;
                    }
                    return mDirtyFlagSet;
                }
            case 2:
                if (set != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        pendingFlags |= 0x4L;
                    }
                    return mDirtyFlagSet;
                }
            case 3:
                if (set != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        pendingFlags |= 0x8L;
                    }
                    return mDirtyFlagSet;
                }
            case 4:
                if (set != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        pendingFlags |= 0x10L;
                    }
                    return mDirtyFlagSet;
                }
            case 5:
                if (set != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        pendingFlags |= 0x20L;
                    }
                    return mDirtyFlagSet;
                }
            case 6:
                if (set != 0) {
                    return false;
                }
                {
                    synchronized (this) {
                        pendingFlags |= 0x40L;
                    }
                    return mDirtyFlagSet;
                }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Zeroing under the lock lets bits set during binding survive for the next pass.
        long mDirty;
        synchronized (this) {
            mDirty = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Bits 0x1-0x40 mark changed observed fields, 0x200 marks the initial full bind.
        long enabledFlags = 0x284L & mDirty;
        if (enabledFlags != 0L) {
            // Passing null leaves slot 2 tied to no observable and drops any earlier registration.
            updateRegistration(2, (Observable) null);
        }
        // 0x37b is the union of the bits for slots 0, 1, 3, 4, 5 and 6 with 0x100 and 0x200; slot
        // 2 is handled through enabledFlags.
        if ((0x37bL & mDirty) != 0L) {
            if ((mDirty & 0x340L) != 0L) {
                updateRegistration(6, (Observable) null);
            }
            if ((mDirty & 0x33bL) != 0L) {
                if ((mDirty & 0x301L) != 0L) {
                    updateRegistration(0, (Observable) null);
                }
                if ((mDirty & 0x302L) != 0L) {
                    updateRegistration(1, (Observable) null);
                }
                if ((mDirty & 0x308L) != 0L) {
                    updateRegistration(3, (Observable) null);
                }
                if ((mDirty & 0x310L) != 0L) {
                    updateRegistration(4, (Observable) null);
                }
                if ((mDirty & 0x320L) != 0L) {
                    updateRegistration(5, (Observable) null);
                }
            }
        }
        if ((mDirty & 0x200L) != 0L) {
            registerButton.setOnClickListener(mCallback7);
            TextBindingAdapter.setTextWatcher(confirmPasswordInput, mCallback12, confirmPasswordTextAttrChanged);
            dateInput.setOnClickListener(mCallback13);
            // The date input gets a change callback but no inverse listener; its text is filled in
            // by the picker in onClick.
            TextBindingAdapter.setTextWatcher(dateInput, mCallback8, null);
            TextBindingAdapter.setTextWatcher(emailInput, mCallback11, emailTextAttrChanged);
            TextBindingAdapter.setTextWatcher(nameInput, mCallback6, nameTextAttrChanged);
            AdapterView view = spinner;
            ItemSelectedListener selectedListener = mCallback9;
            InverseBindingListener positionChanged = this.mAndroidSelectedPositionAttrChanged;
            // Both handlers come from fields set at construction, so the combined
            // SpinnerSelectionListener is what gets installed unless one of them has been cleared.
            if (selectedListener == null && positionChanged == null) {
                view.setOnItemSelectedListener(null);
            } else {
                view.setOnItemSelectedListener(new SpinnerSelectionListener(selectedListener, positionChanged));
            }
            TextBindingAdapter.setTextWatcher(passwordInput, mCallback10, passwordTextAttrChanged);
        }
        if (enabledFlags != 0L) {
            // On the first bind enabledFlags includes 0x200, so the button starts disabled.
            registerButton.setEnabled(false);
        }
        if ((0x302L & mDirty) != 0L) {
            TextBindingAdapter.setText(confirmPasswordInput, null);
        }
        if ((mDirty & 0x320L) != 0L) {
            // Slot 5 resets the date of birth.
            TextBindingAdapter.setText(dateInput, null);
        }
        if ((mDirty & 0x301L) != 0L) {
            TextBindingAdapter.setText(emailInput, null);
        }
        if ((0x308L & mDirty) != 0L) {
            TextBindingAdapter.setText(nameInput, null);
        }
        if ((0x340L & mDirty) != 0L) {
            AdapterView view = spinner;
            // Checking first means a spinner already at position 0 is left untouched.
            if (view.getSelectedItemPosition() != 0) {
                view.setSelection(0);
            }
        }
        if ((mDirty & 0x310L) != 0L) {
            TextBindingAdapter.setText(passwordInput, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean mDirtyFlagSet = false;
        synchronized (this) {
            mDirtyFlagSet = pendingFlags != 0L;
        }
        return mDirtyFlagSet;
    }

    // No action is bound to these callbacks in this layout.
    @Override
    public final void afterTextChanged(int sourceId, Editable text) {}

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId == 3) {
            // The date of birth comes from a date picker, as yyyy-MM-dd.
            java.util.Calendar today = java.util.Calendar.getInstance();
            new android.app.DatePickerDialog(view.getContext(), (picker, year, month, day) ->
                    dateInput.setText(String.format(java.util.Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                    today.get(java.util.Calendar.YEAR) - 18, today.get(java.util.Calendar.MONTH),
                    today.get(java.util.Calendar.DAY_OF_MONTH)).show();
        } else if (viewModel != null && java.util.Objects.equals(TextBindingAdapter.getText(passwordInput),
                TextBindingAdapter.getText(confirmPasswordInput))) {
            viewModel.registerWithEmail(TextBindingAdapter.getText(nameInput).trim(),
                    TextBindingAdapter.getText(emailInput).trim(), TextBindingAdapter.getText(passwordInput),
                    TextBindingAdapter.getText(dateInput),
                    android.provider.Settings.Secure.getString(view.getContext().getContentResolver(), "android_id"));
        }
    }

    /** The view model that the register button's click (sourceId 8) registers with. */
    public app.viewmodel.SignupViewModel viewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return true;
    }
}
