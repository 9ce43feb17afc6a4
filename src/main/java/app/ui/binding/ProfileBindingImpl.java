/*
 * Binds a profile-editing layout to an AccountViewModel2 and a ViewState, keeping form fields and
 * views in step in both directions. Observable changes from the view model set bits in dirtyFlags,
 * and executeBindings later reads and clears those bits to refresh only the affected views. Edits
 * typed into inputs flow back into the form through the InverseBindingListener fields. The
 * listener objects created in the constructor route clicks, text changes and checkbox toggles into
 * onClick, onTextChanged and onCheckedChanged by numeric id. Those handlers check the inputs, gate
 * the checkbox on the combined result, and start profile-update or password-change requests
 * through the view model.
 */
package app.ui.binding;

import android.graphics.Bitmap;
import android.text.Editable;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.galrano.android.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

import app.callback.Event;
import listener.CheckedListener;
import listener.ClickListener;
import listener.TextChangeListener;
import api.ChangePasswordRequest;
import api.UpdateProfileRequest;
import app.ui.BindingAdapters;
import app.ui.ViewState;
import animation.listeners.AppUtils;
import app.viewmodel.AccountViewModel2;
import app.viewmodel.ActionConsumer;
import app.viewmodel.FailureHandler;
import app.viewmodel.LoadErrorConsumer;
import app.viewmodel.ProfileConsumer;

/**
 * Acts as its own handler for the checked, click and text-change listener objects; each listener
 * carries an id that the handler methods switch on.
 */
public final class ProfileBindingImpl extends EditFormBinding
        implements CheckedListener.CheckedChangeHandler,
        ClickListener.ClickHandler,
        TextChangeListener.TextChangeHandler {

    /**
     * Id 5; attached together with checkedCallback to agreeCheckBox, it delivers toggles to
     * onCheckedChanged.
     */
    public final CheckedListener checkedListener;
    /**
     * Id 6; set on submitButton so its clicks reach the profile-update branch of onClick.
     */
    public final ClickListener saveClickListener;
    /**
     * Id 1; set on avatar so its clicks reach the errorState branch of onClick.
     */
    public final ClickListener imageClickListener;
    /**
     * The only view field this class declares itself; it is rewritten only when the createdAt bit
     * is dirty.
     */
    public final AppCompatTextView dateView;
    /**
     * Id 2; attached to phoneInput and handled by the i == 2 case of onTextChanged.
     */
    public final TextChangeListener oldPasswordListener;
    /**
     * Id 3; attached to noteInput and handled by the i == 3 case of onTextChanged.
     */
    public final TextChangeListener newPasswordListener;
    /**
     * Id 4; attached to emailInput and handled by the i == 4 case of onTextChanged.
     */
    public final TextChangeListener confirmPasswordListener;
    /**
     * Maps view ids without binding tags to slots 11 to 19 of the array that mapBindings fills;
     * every slot must stay below the size 20 passed there.
     */
    public static final SparseIntArray sViewIndices = new SparseIntArray();

    /**
     * Copies the string returned for nameInput into form.lastName; a null itemData, form or field
     * drops the edit without error.
     */
    public InverseBindingListener nameCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String toString = k3.h_2.a(nameInput);
            final AccountViewModel2 accountViewModel2 = itemData;
            if ((accountViewModel2 != null ? 1 : 0) != 0) {
                AccountViewModel2.AccountFormState accountFormState = accountViewModel2.form;
                if ((accountFormState != null ? 1 : 0) != 0) {
                    ObservableField<String> name = accountFormState.lastName;
                    if ((name == null ? 0 : 1) != 0) {
                        name.set(toString);
                    }
                }
            }
        }
    };
    /**
     * Despite its name, writes emailInput's string into form.zip, with the same null checks as
     * nameCallback.
     */
    public InverseBindingListener confirmPasswordCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String toString = k3.h_2.a(emailInput);
            final AccountViewModel2 accountViewModel2 = itemData;
            if ((accountViewModel2 != null ? 1 : 0) != 0) {
                AccountViewModel2.AccountFormState accountFormState = accountViewModel2.form;
                if ((accountFormState != null ? 1 : 0) != 0) {
                    ObservableField<String> zip = accountFormState.zip;
                    if ((zip == null ? 0 : 1) != 0) {
                        zip.set(toString);
                    }
                }
            }
        }
    };
    /**
     * Writes phoneInput's string into form.phone, which onCheckedChanged later sends as the old
     * password.
     */
    public InverseBindingListener oldPasswordCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String toString = k3.h_2.a(phoneInput);
            final AccountViewModel2 accountViewModel2 = itemData;
            if ((accountViewModel2 != null ? 1 : 0) != 0) {
                AccountViewModel2.AccountFormState accountFormState = accountViewModel2.form;
                if ((accountFormState != null ? 1 : 0) != 0) {
                    ObservableField<String> phone = accountFormState.phone;
                    if ((phone == null ? 0 : 1) != 0) {
                        phone.set(toString);
                    }
                }
            }
        }
    };
    /**
     * Writes noteInput's string into form.city, which onCheckedChanged later sends as the new
     * password.
     */
    public InverseBindingListener newPasswordCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String toString = k3.h_2.a(noteInput);
            final AccountViewModel2 accountViewModel2 = itemData;
            if ((accountViewModel2 != null ? 1 : 0) != 0) {
                AccountViewModel2.AccountFormState accountFormState = accountViewModel2.form;
                if ((accountFormState != null ? 1 : 0) != 0) {
                    ObservableField<String> city = accountFormState.city;
                    if ((city == null ? 0 : 1) != 0) {
                        city.set(toString);
                    }
                }
            }
        }
    };
    /**
     * Mirrors agreeCheckBox's checked state into isValid on the view model; a null itemData or
     * isValid ignores the change.
     */
    public InverseBindingListener checkedCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean isChecked = agreeCheckBox.isChecked();
            final AccountViewModel2 accountViewModel2 = itemData;
            if ((accountViewModel2 != null ? 1 : 0) != 0) {
                ObservableBoolean valid = accountViewModel2.isValid;
                if ((valid == null ? 0 : 1) != 0) {
                    valid.set(isChecked);
                }
            }
        }
    };


    static {
        // Of these slots, 17 to 19 are handed on to the superclass constructor as
        // TextInputLayouts.
        sViewIndices.put(R.id.toolbar, 11);
        sViewIndices.put(R.id.btn_back_nav, 12);
        sViewIndices.put(R.id.img_profilePic_edit, 13);
        sViewIndices.put(R.id.subscription_date, 14);
        sViewIndices.put(R.id.user, 15);
        sViewIndices.put(R.id.change_password, 16);
        sViewIndices.put(R.id.current_password, 17);
        sViewIndices.put(R.id.new_password, 18);
        sViewIndices.put(R.id.confirm_password, 19);
    }


    /**
     * Pending rebinds: bits 0x1 to 0x400 follow the observables registered under local ids 0 to
     * 10, 0x800 is itemHolder, 0x1000 itemData and 0x2000 a full rebind. It starts as all ones
     * until invalidateAll in the constructor replaces it with 0x2000.
     */
    public long dirtyFlags = -1L;

    /**
     * Finds the 20 views of the layout; slots 0 to 10 come from the layout's binding tags and
     * sViewIndices places the rest.
     */
    public ProfileBindingImpl(View view2, DataBindingComponent bindingComponent) {
        this(view2, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view2, 20, null, sViewIndices));
    }

    private ProfileBindingImpl(View view2, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the NestedScrollView root and slot 4 the date view; the other slots go to
        // EditFormBinding in its constructor's parameter order.
        super(bindingComponent, view2, (AppCompatButton) bindings[10],
                (TextInputLayout) bindings[19],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[17],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[7],
                (ShapeableImageView) bindings[1],
                (TextInputLayout) bindings[18],
                (AppCompatCheckBox) bindings[9],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.noteInput.setTag(null);
        this.avatar.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.dateView = (AppCompatTextView) bindings[4];
        this.dateView.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view under that tag id so it can be looked up from the
        // view later.
        view2.setTag(l3.a_2.dataBinding, this);
        // These numbers are the ids the handler methods switch on; changing one means changing the
        // matching case too.
        this.checkedListener = new CheckedListener(this, 5);
        this.imageClickListener = new ClickListener(this, 1);
        this.saveClickListener = new ClickListener(this, 6);
        this.oldPasswordListener = new TextChangeListener(this, 2);
        this.newPasswordListener = new TextChangeListener(this, 3);
        this.confirmPasswordListener = new TextChangeListener(this, 4);
        // Schedules the first pass, which also attaches the listeners because it sets the 0x2000
        // bit.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemDataFormEmail(
                        (ObservableField<String>) observable, fieldId);
            case 1:
                return onChangeItemDataFormExtra(
                        (ObservableField<Object>) observable, fieldId);
            case 2:
                return onChangeItemDataFormLastName(
                        (ObservableField<String>) observable, fieldId);
            case 3:
                return onChangeItemDataIsValid(
                        (ObservableBoolean) observable, fieldId);
            case 4:
                return onChangeItemDataFormCity(
                        (ObservableField<String>) observable, fieldId);
            case 5:
                return onChangeItemDataFormZip(
                        (ObservableField<String>) observable, fieldId);
            case 6:
                return onChangeItemDataNameField(
                        (ObservableField<String>) observable, fieldId);
            case 7:
                return onChangeItemDataFormPhone(
                        (ObservableField<String>) observable, fieldId);
            case 8:
                return onChangeItemDataFormCreatedAt(
                        (ObservableLong) observable, fieldId);
            case 9:
                return onChangeItemDataFormFirstName(
                        (ObservableField<String>) observable, fieldId);
            case 10:
                return onChangeItemDataFormUpdatedAt(
                        (ObservableLong) observable, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value change, fieldId 0, marks the bit and asks for a rebind; other property
     * ids return false. The handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeItemDataFormEmail(ObservableField<String> observableField, int bindFlags) {
        if (bindFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 lies in the avatar mask 0x3642, so a new extra value redraws the image.
     */
    private boolean onChangeItemDataFormExtra(ObservableField<Object> observableField, int bindFlags) {
        if (bindFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataFormLastName(ObservableField<String> observableField, int bindFlags) {
        if (bindFlags == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is what makes executeBindings refresh agreeCheckBox's checked state.
     */
    private boolean onChangeItemDataIsValid(ObservableBoolean prevCity, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataFormCity(ObservableField<String> prevNote, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataFormZip(ObservableField<String> zip2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 also lies in the avatar mask 0x3642, so a new nameField value redraws the image.
     */
    private boolean onChangeItemDataNameField(ObservableField<String> nameField, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemDataFormPhone(ObservableField<String> phone, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 triggers the date text refresh.
     */
    private boolean onChangeItemDataFormCreatedAt(ObservableLong observableLong, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 is the firstName part of the avatar mask 0x3642.
     */
    private boolean onChangeItemDataFormFirstName(ObservableField<String> firstName2, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 is the updatedAt part of the avatar mask 0x3642.
     */
    private boolean onChangeItemDataFormUpdatedAt(ObservableLong observableLong, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItemHolder(ViewState viewState) {
        this.itemHolder = viewState;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void setItemData(AccountViewModel2 accountViewModel2) {
        this.itemData = accountViewModel2;
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void onTextChanged(int i, Editable editable) {
        if (i != 2) {
            if (i != 3) {
                // In this case the local named noteInput holds binding.emailInput and the one
                // named emailInput holds binding.noteInput, so the confirmation typed in
                // emailInput is compared with noteInput's text.
                if (i == 4) {
                    ViewState viewState = this.itemHolder;
                    if ((viewState != null ? 1 : 0) != 0) {
                        EditFormBinding binding = viewState.binding;
                        AppCompatEditText noteInput = binding.emailInput;
                        if (noteInput != null) {
                            AppCompatEditText emailInput = binding.noteInput;
                            boolean l;
                            TextInputLayout nameLayout = binding.nameLayout;
                            HashMap responseMessages = AppUtils.responseMessages;
                            String confirmPasswordValue = emailInput.getText().toString().trim();
                            String noteInputValue = noteInput.getText().toString().trim();
                            // Errors go to nameLayout. For example "password1" in both inputs
                            // passes with length 9, while "pass" in both fails the eight-character
                            // rule.
                            if (noteInputValue.isEmpty()) {
                                nameLayout.setError("Filed can't be Empty ");
                                l = false;
                            } else if (noteInputValue.equals(confirmPasswordValue)) {
                                if (confirmPasswordValue.length() < 8) {
                                    nameLayout.setError("Weak Password, enter atleast eight characters");
                                    l = false;
                                } else {
                                    nameLayout.setError(null);
                                    l = true;
                                }
                            } else if (!noteInputValue.equals(confirmPasswordValue)) {
                                nameLayout.setError("Confirm password not matched");
                                l = false;
                            } else {
                                nameLayout.setError(null);
                                l = true;
                            }
                            // hasError is set true when the confirmation passes, which is the
                            // value the checkbox gate needs.
                            viewState.hasError = l;
                            binding.agreeCheckBox.setEnabled(viewState.isVisible && viewState.isLoading && l);

                            CompoundButton button = binding.agreeCheckBox;
                            boolean linkDeleted;
                            // Recomputes the same three-way condition from the stored flags to set
                            // clickability.
                            if (!viewState.isVisible || !viewState.isLoading || !viewState.hasError) {
                                linkDeleted = false;
                            } else linkDeleted = true;
                            button.setClickable(linkDeleted);
                        }
                    }
                }
            } else {
                // Checks noteInput's trimmed text and reports on passwordLayout; on success with a
                // matching emailInput value it also clears the confirmation error on nameLayout.
                ViewState viewState = this.itemHolder;
                if ((viewState != null ? 1 : 0) != 0) {
                    EditFormBinding binding = viewState.binding;
                    AppCompatEditText noteInput = binding.noteInput;
                    if (noteInput != null) {
                        AppCompatEditText emailInput = binding.emailInput;
                        boolean l;
                        TextInputLayout nameLayout = binding.passwordLayout;
                        TextInputLayout loPassword = binding.nameLayout;
                        HashMap responseMessages = AppUtils.responseMessages;
                        String newPasswordValue = noteInput.getText().toString().trim();
                        String confirmPasswordValue = emailInput.getText().toString().trim();
                        // The minimum of 8 counts the trimmed text but the limit of 50 counts the
                        // untrimmed text: "abcdefg" fails with 7, while "abcdefgh" wrapped in 60
                        // spaces passes the minimum yet fails the limit at 68.
                        if (newPasswordValue.isEmpty()) {
                            nameLayout.setError("Field can't be Empty");
                            l = false;
                        } else if (newPasswordValue.length() < 8) {
                            nameLayout.setError("Weak Password, Enter atleast eight hharacter");
                            l = false;
                        } else if (noteInput.getText().toString().length() <= 50) {
                            // A matching confirmation also clears the confirmation error.
                            if (!newPasswordValue.isEmpty() && newPasswordValue.equals(confirmPasswordValue)) {
                                nameLayout.setError(null);
                                loPassword.setError(null);
                            }
                            nameLayout.setError(null);
                            l = true;
                        } else {
                            nameLayout.setError("Maximum limit of characters reached!");
                            l = false;
                        }
                        // Stored in isLoading, the flag the other two cases read as the
                        // new-password result.
                        viewState.isLoading = l;

                        binding.agreeCheckBox.setEnabled(viewState.isVisible && l && viewState.hasError);

                        CompoundButton button = binding.agreeCheckBox;
                        boolean linkDeleted;
                        if (!viewState.isVisible || !viewState.isLoading || !viewState.hasError) {
                            linkDeleted = false;
                        } else linkDeleted = true;
                        button.setClickable(linkDeleted);
                    }
                }
            }
        } else {
            // Checks phoneInput's trimmed text against 8 to 50 characters and reports on
            // emailLayout; it proceeds only when binding.noteInput is non-null.
            ViewState viewState = itemHolder;
            if ((viewState != null ? 1 : 0) != 0) {
                EditFormBinding binding = viewState.binding;
                if (binding.noteInput != null) {
                    boolean enalBtn;
                    AppCompatEditText etPassword = binding.phoneInput;
                    TextInputLayout nameLayout = binding.emailLayout;
                    HashMap responseMessages = AppUtils.responseMessages;
                    String oldPasswordValue = etPassword.getText().toString().trim();
                    // For example "oldpass1" has 8 characters and passes, while 51 characters set
                    // the maximum-limit error.
                    if (oldPasswordValue.isEmpty()) {
                        nameLayout.setError("Field can't be Empty");
                        enalBtn = false;
                    } else if (oldPasswordValue.length() < 8) {
                        nameLayout.setError("Your old must be eight chracter long");
                        enalBtn = false;
                    } else if (oldPasswordValue.length() <= 50) {
                        nameLayout.setError(null);
                        enalBtn = true;
                    } else {
                        nameLayout.setError("Maximum limit of characters reached!");
                        enalBtn = false;
                    }
                    // Stored in isVisible, the first of the three flags the checkbox gate
                    // combines.
                    viewState.isVisible = enalBtn;
                    binding.agreeCheckBox.setEnabled(enalBtn && viewState.isLoading && viewState.hasError);

                    CompoundButton button = binding.agreeCheckBox;
                    boolean linkDeleted;
                    if (!viewState.isVisible || !viewState.isLoading || !viewState.hasError) {
                        linkDeleted = false;
                    } else linkDeleted = true;
                    button.setClickable(linkDeleted);
                }
            }
        }
    }

    @Override
    public final void onClick(int i, View view2) {
        if (i == 1) {
            AccountViewModel2 accountViewModel2 = this.itemData;
            if ((accountViewModel2 != null ? 1 : 0) != 0) {
                accountViewModel2.errorState.setValue(new Event<>(Boolean.TRUE));
            }
        } else if (i == 6) {
            AccountViewModel2 accountViewModel2 = this.itemData;
            if ((accountViewModel2 != null ? 1 : 0) != 0) {

                Bitmap bitmap;
                Log.d("TAG", "getProfile   updateProfile)");
                // Only itemData itself is checked; form and the fields read from it must be
                // non-null here.
                AccountViewModel2.AccountFormState accountFormState = accountViewModel2.form;
                final String name = accountFormState.lastName.get();

                // The extra slot may hold any object; only a Bitmap is sent, anything else goes as
                // null.
                Object o = accountFormState.extra.get();
                if (o instanceof Bitmap) {
                    bitmap = (Bitmap) o;
                } else
                    bitmap = null;
                accountViewModel2.loading.postValue(true);
                // userId comes from form.firstName and name from form.lastName, while the token is
                // read from nameField.
                HashMap params = new HashMap<>();
                params.put("userId", accountViewModel2.form.firstName.get());
                params.put("name", accountViewModel2.form.lastName.get());
                Log.d("TAG", "getProfile   updateProfile.code == 0)");
                String token = accountViewModel2.nameField.get();
                Log.d("TAG", "getProfile   updateProfile DUR)");
                UpdateProfileRequest request = new UpdateProfileRequest(accountViewModel2.repository, bitmap, params, token);
                // The observer, built from ProfileConsumer and FailureHandler, is given to the
                // wrapped request and then kept on the view model in dismissAction.
                ql.d_2 source = new bm.c_2<>(request);
                im.c_2 observer = new im.c_2<>(new ProfileConsumer(accountViewModel2), new FailureHandler(accountViewModel2));
                source.d(observer);
                accountViewModel2.dismissAction = observer;
            }
        }
    }

    @Override
    public final void onCheckedChanged(int i, CompoundButton view2, boolean isChecked) {
        final String newPassword, confirmPassword, oldPassword;
        final AccountViewModel2 accountViewModel2 = this.itemData;

        if ((accountViewModel2 != null ? 1 : 0) != 0) {
            newPassword = accountViewModel2.form.city.get();
            confirmPassword = accountViewModel2.form.zip.get();
            oldPassword = accountViewModel2.form.phone.get();
            if (isChecked && !newPassword.isEmpty() && !confirmPassword.isEmpty() && !oldPassword.isEmpty() && newPassword.equals(confirmPassword)) {

                accountViewModel2.loading.postValue(true);
                JSONObject passwordParams = new JSONObject();
                // A failure while filling the JSON is printed and the request still goes out with
                // the keys added so far.
                try {
                    passwordParams.put("oldPassword", oldPassword);
                    passwordParams.put("newPassword", newPassword);
                    passwordParams.put("confirmPassword", confirmPassword);
                    passwordParams.put("userId", accountViewModel2.form.firstName.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ChangePasswordRequest request = new ChangePasswordRequest(accountViewModel2.repository,
                        passwordParams, accountViewModel2.nameField.get());
                ql.d_2 source = new bm.c_2<>(request);
                // The observer, built from ActionConsumer and LoadErrorConsumer, is given to the
                // wrapped request and then kept in retryAction.
                im.c_2 observer = new im.c_2<>(new ActionConsumer(accountViewModel2), new LoadErrorConsumer(accountViewModel2));
                source.d(observer);
                accountViewModel2.retryAction = observer;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountViewModel2 accountViewModel2 = this.itemData;
        boolean isValidFieldGet = false;
        ObservableField nameField;
        ObservableField<Object> extraField;
        ObservableField firstNameField;
        ObservableLong updatedAtField;
        ObservableLong createdAtField;
        String emailFieldGet;
        String lastNameFieldGet;
        String cityFieldGet;
        String zipFieldGet;
        String phoneFieldGet;

        // Each bit of dirtyFlags marks an observable or variable whose views need a rebind.
        bindings:
        {
            // 0x37ff covers every bit except 0x800, so an itemHolder change alone skips this block
            // and leaves every value null.
            if ((dirtyFlags & 0x37ffL) != 0L) {
                if ((dirtyFlags & 0x3008L) != 0L) {
                    ObservableBoolean isValidField = (accountViewModel2 != null) ? accountViewModel2.isValid : null;
                    // Keeps the listener on the current isValid object under local id 3, moving it
                    // when itemData changes.
                    updateRegistration(3, isValidField);
                    isValidFieldGet = (isValidField != null) ? isValidField.get() : false;
                } else {
                    isValidFieldGet = false;
                }

                // 0x3642 gathers the bits of the four values the avatar needs: extra, nameField,
                // firstName and updatedAt.
                long imageFlags = dirtyFlags & 0x3642L;
                if (imageFlags != 0L) {
                    nameField = (accountViewModel2 != null) ? accountViewModel2.nameField : null;
                    updateRegistration(6, nameField);
                    if ((dirtyFlags & 0x3040L) != 0L && nameField != null) {
                        String nameFieldGet = (String) nameField.get();
                    }
                } else {
                    nameField = null;
                }

                // 0x37f7 leaves out 0x8 and 0x800; when only isValid changed, control falls to the
                // resets below and the form values stay null.
                if ((dirtyFlags & 0x37f7L) != 0L) {
                    AccountViewModel2.AccountFormState accountFormState =
                            (accountViewModel2 != null) ? accountViewModel2.form : null;

                    if ((dirtyFlags & 0x3001L) != 0L) {
                        ObservableField emailField = (accountFormState != null) ? accountFormState.email : null;
                        updateRegistration(0, emailField);
                        emailFieldGet = (emailField != null) ? (String) emailField.get() : null;
                    } else {
                        emailFieldGet = null;
                    }

                    // The three form values for the avatar are registered as ids 1, 9 and 10
                    // together, so a change to any one re-reads all three.
                    if (imageFlags != 0L) {
                        if (accountFormState != null) {
                            extraField = accountFormState.extra;
                            firstNameField = accountFormState.firstName;
                            updatedAtField = accountFormState.updatedAt;
                        } else {
                            updatedAtField = null;
                            extraField = null;
                            firstNameField = null;
                        }
                        updateRegistration(1, extraField);
                        updateRegistration(9, firstNameField);
                        updateRegistration(10, updatedAtField);
                        if ((dirtyFlags & 0x3200L) != 0L && firstNameField != null) {
                            String firstNameFieldGet = (String) firstNameField.get();
                        }
                    } else {
                        updatedAtField = null;
                        extraField = null;
                        firstNameField = null;
                    }

                    if ((dirtyFlags & 0x3004L) != 0L) {
                        ObservableField lastNameField = (accountFormState != null) ? accountFormState.lastName : null;
                        updateRegistration(2, lastNameField);
                        lastNameFieldGet = (lastNameField != null) ? (String) lastNameField.get() : null;
                    } else {
                        lastNameFieldGet = null;
                    }

                    if ((dirtyFlags & 0x3010L) != 0L) {
                        ObservableField cityField = (accountFormState != null) ? accountFormState.city : null;
                        updateRegistration(4, cityField);
                        cityFieldGet = (cityField != null) ? (String) cityField.get() : null;
                    } else {
                        cityFieldGet = null;
                    }

                    if ((dirtyFlags & 0x3020L) != 0L) {
                        ObservableField zipField = (accountFormState != null) ? accountFormState.zip : null;
                        updateRegistration(5, zipField);
                        zipFieldGet = (zipField != null) ? (String) zipField.get() : null;
                    } else {
                        zipFieldGet = null;
                    }

                    if ((dirtyFlags & 0x3080L) != 0L) {
                        ObservableField phoneField = (accountFormState != null) ? accountFormState.phone : null;
                        updateRegistration(7, phoneField);
                        phoneFieldGet = (phoneField != null) ? (String) phoneField.get() : null;
                    } else {
                        phoneFieldGet = null;
                    }

                    if ((dirtyFlags & 0x3100L) != 0L) {
                        createdAtField = (accountFormState != null) ? accountFormState.createdAt : null;
                        updateRegistration(8, createdAtField);
                    } else {
                        createdAtField = null;
                    }
                    // Leaves the block keeping the values just read, skipping the resets below.
                    break bindings;
                }
            } else {
                nameField = null;
            }
            // Reached when no form value was needed; the resets keep every variable definitely
            // assigned.
            createdAtField = null;
            phoneFieldGet = null;
            emailFieldGet = null;
            lastNameFieldGet = null;
            cityFieldGet = null;
            zipFieldGet = null;
            updatedAtField = null;
            extraField = null;
            firstNameField = null;
        }

        if ((dirtyFlags & 0x2000L) != 0L) {
            // Listeners are attached only on the first binding pass.
            this.submitButton.setOnClickListener(this.saveClickListener);
            k3.h_2.c(this.nameInput, null, this.nameCallback);
            // Each pairing decides which onTextChanged case and which form field an edit reaches;
            // nameInput above gets no text listener and so triggers no check.
            k3.h_2.c(this.emailInput, this.confirmPasswordListener, this.confirmPasswordCallback);
            k3.h_2.c(this.phoneInput, this.oldPasswordListener, this.oldPasswordCallback);
            k3.h_2.c(this.noteInput, this.newPasswordListener, this.newPasswordCallback);
            this.avatar.setOnClickListener(this.imageClickListener);
            k3.e_2.a(this.agreeCheckBox, this.checkedListener, this.checkedCallback);
        }

        if ((dirtyFlags & 0x3004L) != 0L) {
            // lastName fills both nameInput and subtitleText.
            k3.h_2.b(this.nameInput, lastNameFieldGet);
            k3.h_2.b(this.subtitleText, lastNameFieldGet);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // emailInput shows zip, the same field confirmPasswordCallback writes.
            k3.h_2.b(this.emailInput, zipFieldGet);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            k3.h_2.b(this.phoneInput, phoneFieldGet);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            k3.h_2.b(this.noteInput, cityFieldGet);
        }

        if ((dirtyFlags & 0x3642L) != 0L) {
            // Passes the observables themselves rather than their values, along with the ic_camera
            // drawable loaded from the avatar's context.
            BindingAdapters.setProfileImage(this.avatar, extraField, nameField, firstNameField,
                    fd.a_2.i(this.avatar.getContext(), R.drawable.ic_camera),
                    updatedAtField);
        }

        // The date is shown as day.month.four-digit year in the default locale. A missing form or a
        // value of zero or less leaves the previous text in place.
        if ((dirtyFlags & 0x3100L) != 0L) {
            TextView textView = this.dateView;
            int j = BindingAdapters.DEFAULT_VALUE;
            if (createdAtField != null && createdAtField.get() > 0L) {
                // For a createdAt holding midnight local time on 1 January 2000 in milliseconds,
                // the view shows 01.01.2000.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy");
                String newDate = simpleDateFormat.format(new Date(createdAtField.get()));
                textView.setText(newDate);
            }
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // isValidFieldGet is false when itemData or isValid is null, so a missing view model
            // unchecks the box.
            CompoundButton button = this.agreeCheckBox;
            if (button.isChecked() != isValidFieldGet) {
                button.setChecked(isValidFieldGet);
            }
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // The value of form.email becomes the title text.
            k3.h_2.b(this.titleText, emailFieldGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is pending, including the initial 0x2000 before the first pass.
        synchronized (this) {
            return (this.dirtyFlags != 0L) ? true : false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setItemHolder((ViewState) variable);
        } else if (24 == variableId) {
            setItemData((AccountViewModel2) variable);
        } else {
            return false;
        }
        return true;
    }
}
