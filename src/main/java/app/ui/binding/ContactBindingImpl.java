/*
 * Binds a contact form of five text inputs two ways to a SeriesDetailsViewModel and turns a submit
 * click into a support-ticket request. Changes to observed view-model fields arrive through
 * onFieldChange, which sets one dirty bit per slot. setViewModel and invalidateAll set their own
 * bits and call requestRebind. executeBindings later takes and clears the bits under the lock,
 * re-registers the fields and copies their values into the inputs. Text the user types flows back
 * through the five InverseBindingListener fields, each of which writes its input's text into the
 * matching view-model field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.ClearLoadingOnError;
import app.viewmodel.HandleFetchResult;
import app.viewmodel.SeriesDetailsViewModel;

import api.ApiClientHolder;
import api.CreateSupportTicketTask;

import com.galrano.android.R;
import com.google.android.material.textfield.TextInputEditText;

import adapters.TextBindingAdapter;
import library.BindingTags;
import listeners.ClickListener;

public final class ContactBindingImpl extends ProfileFormBinding implements ClickListener.ClickHandler {
    /**
     * Maps ids of views this class does not bind to slots 7 to 17 of the array built by
     * mapBindings; slots 0 to 6 hold the views handed to the superclass constructor.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();
    /**
     * Reads the name input's current text and stores it in viewModel.name; with no view model, or
     * a null field, the edit is dropped.
     */
    public InverseBindingListener nameTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String result = TextBindingAdapter.getText(nameInput);
            SeriesDetailsViewModel obj = viewModel;
            if (obj != null) {
                ObservableField<String> field = obj.name;
                if (field != null) {
                    field.set(result);
                }
            }
        }
    };
    /**
     * Same pattern for email; the message and phone listeners below follow it too, each with its
     * own field.
     */
    public InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String result = TextBindingAdapter.getText(emailInput);
            SeriesDetailsViewModel obj = viewModel;
            if (obj != null) {
                ObservableField<String> field = obj.email;
                if (field != null) {
                    field.set(result);
                }
            }
        }
    };
    public InverseBindingListener messageTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String result = TextBindingAdapter.getText(messageInput);
            SeriesDetailsViewModel obj = viewModel;
            if (obj != null) {
                ObservableField<String> field = obj.message;
                if (field != null) {
                    field.set(result);
                }
            }
        }
    };
    public InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String result = TextBindingAdapter.getText(phoneInput);
            SeriesDetailsViewModel obj = viewModel;
            if (obj != null) {
                ObservableField<String> field = obj.phone;
                if (field != null) {
                    field.set(result);
                }
            }
        }
    };
    /**
     * Subject is a MutableLiveData rather than an ObservableField, so the text goes in through
     * setValue, which LiveData requires on the main thread.
     */
    public InverseBindingListener subjectTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String result = TextBindingAdapter.getText(subjectInput);
            SeriesDetailsViewModel obj = viewModel;
            if (obj != null) {
                MutableLiveData<String> data = obj.subject;
                if (data != null) {
                    data.setValue(result);
                }
            }
        }
    };
    /**
     * Starts at -1L, every bit set, until the constructor's invalidateAll narrows it to 0x40.
     */
    public long pendingFlags = -1L;
    /**
     * Submit-button listener with source id 1; it is attached on the first full bind and calls
     * back into onClick.
     */
    public final ClickListener mCallback5;

    static {
        sViewIdIndexes.put(R.id.toolbar, 7);
        sViewIdIndexes.put(R.id.btn_back_nav, 8);
        sViewIdIndexes.put(R.id.user_info, 9);
        sViewIdIndexes.put(R.id.user, 10);
        sViewIdIndexes.put(R.id.user_email, 11);
        sViewIdIndexes.put(R.id.user_phone, 12);
        sViewIdIndexes.put(R.id.user_subject, 13);
        sViewIdIndexes.put(R.id.user_message, 14);
        sViewIdIndexes.put(R.id.or, 15);
        sViewIdIndexes.put(R.id.btn_call, 16);
        sViewIdIndexes.put(R.id.btn_eamil, 17);
    }

    /**
     * mapBindings walks the inflated view tree into an 18-slot array, which the private
     * constructor unpacks.
     */
    public ContactBindingImpl(View view, DataBindingComponent fComponent) {
        this(view, fComponent, ViewDataBinding.mapBindings(fComponent, view, 18, null, sViewIdIndexes));
    }

    private ContactBindingImpl(View view, DataBindingComponent fComponent, Object[] contains) {
        // Slot 6 is the submit button and slot 0 the scroll-view root; slots 1 to 5 are the five
        // inputs, in the order the superclass constructor takes them.
        super(fComponent, view, (AppCompatButton) contains[6], (TextInputEditText) contains[1],
                (TextInputEditText) contains[2], (TextInputEditText) contains[5], (TextInputEditText) contains[3],
                (TextInputEditText) contains[4]);
        submitButton.setTag(null);
        nameInput.setTag(null);
        ((NestedScrollView) contains[0]).setTag(null);
        emailInput.setTag(null);
        messageInput.setTag(null);
        phoneInput.setTag(null);
        subjectInput.setTag(null);
        // Stores this binding on the root view under BindingTags.dataBinding so it can be found
        // from the view.
        view.setTag(BindingTags.dataBinding, this);
        mCallback5 = new ClickListener(this, 1);
        // With the flags at 0x40, the first executeBindings attaches all listeners and, because
        // 0x40 is in every field mask, also pushes all five view-model values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, which loses nothing because 0x40 already selects
            // every branch of executeBindings.
            pendingFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int value) {
        return switch (index) {
            case 0 -> {
                if (value == 0) {
                    synchronized(this) { pendingFlags |= 0x1L; }
                    yield true;
                }
                yield false;
            }
            case 1 -> {
                if (value == 0) {
                    synchronized(this) { pendingFlags |= 0x2L; }
                    yield true;
                }
                yield false;
            }
            case 2 -> {
                if (value == 0) {
                    synchronized(this) { pendingFlags |= 0x4L; }
                    yield true;
                }
                yield false;
            }
            case 3 -> {
                if (value == 0) {
                    synchronized(this) { pendingFlags |= 0x8L; }
                    yield true;
                }
                yield false;
            }
            case 4 -> {
                if (value == 0) {
                    synchronized(this) { pendingFlags |= 0x10L; }
                    yield true;
                }
                yield false;
            }
            default -> false;
        };
    }

    @Override
    public final void setViewModel(SeriesDetailsViewModel subjectViewModel) {
        viewModel = subjectViewModel;
        synchronized(this) {
            pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SeriesDetailsViewModel vm = viewModel;
        if (vm != null) {
            vm.openChat.setValue(Boolean.TRUE);
            ApiClientHolder repository = vm.repo;
            String name = vm.name.get();
            String email = vm.email.get();
            String phone = vm.phone.get();
            String subject = vm.subject.getValue();
            String message = vm.message.get();
            CreateSupportTicketTask task = new CreateSupportTicketTask(repository, name, email, phone, subject, message);
            ql.d_2 request = new bm.c_2<>(task);
            HandleFetchResult onResult = new HandleFetchResult(vm);
            ClearLoadingOnError onError = new ClearLoadingOnError(vm);
            im.c_2 observer = new im.c_2<>(onResult, onError);
            request.d(observer);
            vm.disposables = observer;
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and then zeroing under the lock means changes arriving mid-bind set fresh bits
        // for the next pass instead of being wiped.
        long mDirty;
        synchronized(this) {
            mDirty = pendingFlags;
            pendingFlags = 0L;
        }
        // Bits 0x1-0x10 mark changed form fields, 0x20 the view model, 0x40 the initial full bind.
        SeriesDetailsViewModel mViewModel2 = this.viewModel;
        String email;
        String phone;
        String subject;
        String message;
        String name;
        // 0x7f is the union of all bits; when none is set, every value stays null and no input is
        // written.
        if ((0x7fL & mDirty) != 0L) {
            // Each block runs on its own bit or on 0x20 or 0x40; for example, mDirty 0x4 selects
            // only the 0x64 subject block. updateRegistration points slot 0 at the current email
            // field, replacing any earlier registration.
            if ((mDirty & 0x61L) != 0L) {
                ObservableField<String> emailField;
                if (mViewModel2 != null) {
                    emailField = mViewModel2.email;
                } else {
                    emailField = null;
                }
                updateRegistration(0, emailField);
                if (emailField != null) {
                    email = emailField.get();
                } else {
                    email = null;
                }
            } else {
                email = null;
            }
            if ((mDirty & 0x62L) != 0L) {
                ObservableField<String> phoneField;
                if (mViewModel2 != null) {
                    phoneField = mViewModel2.phone;
                } else {
                    phoneField = null;
                }
                updateRegistration(1, phoneField);
                if (phoneField != null) {
                    phone = phoneField.get();
                } else {
                    phone = null;
                }
            } else {
                phone = null;
            }
            if ((mDirty & 0x64L) != 0L) {
                LiveData<String> subjectData;
                if (mViewModel2 != null) {
                    subjectData = mViewModel2.subject;
                } else {
                    subjectData = null;
                }
                // LiveData is registered through updateLiveDataRegistration but still reports
                // under slot 2.
                updateLiveDataRegistration(2, subjectData);
                if (subjectData != null) {
                    subject = subjectData.getValue();
                } else {
                    subject = null;
                }
            } else {
                subject = null;
            }
            if ((mDirty & 0x68L) != 0L) {
                ObservableField<String> messageField;
                if (mViewModel2 != null) {
                    messageField = mViewModel2.message;
                } else {
                    messageField = null;
                }
                updateRegistration(3, messageField);
                if (messageField != null) {
                    message = messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((mDirty & 0x70L) != 0L) {
                ObservableField<String> nameField;
                if (mViewModel2 != null) {
                    nameField = mViewModel2.name;
                } else {
                    nameField = null;
                }
                updateRegistration(4, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            name = null;
            email = null;
            phone = null;
            subject = null;
            message = null;
        }
        // Listeners are wired only on the full bind. They read viewModel at event time, so they
        // follow a later setViewModel without being re-attached.
        if ((mDirty & 0x40L) != 0L) {
            submitButton.setOnClickListener(mCallback5);
            TextBindingAdapter.setTextWatcher(nameInput, null, nameTextAttrChanged);
            TextBindingAdapter.setTextWatcher(emailInput, null, emailTextAttrChanged);
            TextBindingAdapter.setTextWatcher(messageInput, null, messageTextAttrChanged);
            TextBindingAdapter.setTextWatcher(phoneInput, null, phoneTextAttrChanged);
            TextBindingAdapter.setTextWatcher(subjectInput, null, subjectTextAttrChanged);
        }
        if ((mDirty & 0x70L) != 0L) {
            TextBindingAdapter.setText(nameInput, name);
        }
        if ((0x61L & mDirty) != 0L) {
            TextBindingAdapter.setText(emailInput, email);
        }
        if ((0x68L & mDirty) != 0L) {
            TextBindingAdapter.setText(messageInput, message);
        }
        if ((0x62L & mDirty) != 0L) {
            TextBindingAdapter.setText(phoneInput, phone);
        }
        if ((mDirty & 0x64L) != 0L) {
            TextBindingAdapter.setText(subjectInput, subject);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean mDirtyFlagSet = false;
        synchronized(this) {
            mDirtyFlagSet = pendingFlags != 0L;
        }
        return mDirtyFlagSet;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (9 == variableId) {
            setViewModel((SeriesDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
