package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import api.AsyncOperation;
import api.DelegatingApi;
import api.ProfileRepository;
import app.callback.Event;

public final class AccountViewModel2 extends BaseViewModel {

    public AccountViewModel2(AsyncOperation async) {
        new MutableLiveData<>();
        Boolean initial;
        // initial is Boolean.FALSE and is reused below as the starting payload of resultLive.
        this.loading = new MutableLiveData<>(initial = Boolean.FALSE);
        this.submitAction = null;
        this.retryAction = null;
        this.dismissAction = null;
        this.saveAction = null;
        this.deleteAction = null;
        this.pendingDisposable = null;
        new MutableLiveData<>();
        // errorLive and errorState are one object.
        this.errorLive = this.errorState = new MutableLiveData<>();
        this.dataSource = null;
        new MutableLiveData<>();
        this.isEnabled = new androidx.databinding.j_2(false);
        // resultLive starts holding an Event of false rather than being empty, so an observer
        // receives a value as soon as it attaches.
        this.resultLive = new MutableLiveData<>(new Event(initial));
        this.nameField = new androidx.databinding.k_2<>("");
        this.isValid = new androidx.databinding.j_2(false);
        // Replaces the null from the field initializer. Throws ClassCastException unless async is
        // a ProfileRepository.
        this.repository = (ProfileRepository) async;
        // AccountFormState is an inner class, so it needs this enclosing instance.
        this.form = new AccountFormState();
    }

    public ProfileRepository repository = null;
    public MutableLiveData<Boolean> loading;
    public im.c_2 submitAction;
    public im.c_2 retryAction;
    public im.c_2 dismissAction;
    public im.c_2 saveAction;
    public im.c_2 deleteAction;
    public im.c_2 pendingDisposable;
    public MutableLiveData<Event<Boolean>> errorState;
    public MutableLiveData errorLive;
    public DelegatingApi dataSource;
    public androidx.databinding.j_2 isEnabled;
    public MutableLiveData resultLive;
    public androidx.databinding.k_2<String> nameField;
    public androidx.databinding.j_2 isValid;
    public AccountFormState form;

    /**
     * Editable account fields with their starting values: empty strings, plan Free, count and
     * limit 0, createdAt 0, and updatedAt the construction time.
     */
    public final class AccountFormState {
        public androidx.databinding.k_2<String> firstName = new androidx.databinding.k_2<>("");
        public androidx.databinding.k_2<String> lastName = new androidx.databinding.k_2<>("");
        public androidx.databinding.k_2<String> email = new androidx.databinding.k_2<>("");
        public androidx.databinding.m_2 createdAt = new androidx.databinding.m_2(0L);
        public androidx.databinding.k_2 planName = new androidx.databinding.k_2<>("Free");
        public androidx.databinding.k_2<Object> extra = new androidx.databinding.k_2<>();
        public androidx.databinding.k_2<Integer> count;
        public androidx.databinding.k_2<Integer> limit;
        public androidx.databinding.m_2 updatedAt;
        public androidx.databinding.k_2<String> phone;
        public androidx.databinding.k_2<String> city;
        public androidx.databinding.k_2<String> zip;

        public AccountFormState() {
            Integer zero;
            // count and limit start from the same boxed Integer 0.
            this.count = new androidx.databinding.k_2<>(zero = Integer.valueOf(0));
            this.limit = new androidx.databinding.k_2<>(zero);
            // updatedAt holds milliseconds since the epoch, while createdAt starts at 0.
            this.updatedAt = new androidx.databinding.m_2(System.currentTimeMillis());
            this.phone = new androidx.databinding.k_2<>("");
            this.city = new androidx.databinding.k_2<>("");
            this.zip = new androidx.databinding.k_2<>("");
        }
    }
}
