package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import api.AsyncOperation;
import api.DelegatingApi;
import api.ApiClientHolder;
import api.GetProfileRequest;
import api.ChangePasswordRequest;
import app.callback.Event;

import org.json.JSONException;
import org.json.JSONObject;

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
        this.isEnabled = new androidx.databinding.ObservableBoolean(false);
        // resultLive starts holding an Event of false rather than being empty, so an observer
        // receives a value as soon as it attaches.
        this.resultLive = new MutableLiveData<>(new Event(initial));
        this.resultState = this.resultLive;
        this.nameField = new androidx.databinding.ObservableField<>("");
        this.isValid = new androidx.databinding.ObservableBoolean(false);
        // Replaces the null from the field initializer. Throws ClassCastException unless async is
        // an ApiClientHolder.
        this.repository = (ApiClientHolder) async;
        // AccountFormState is an inner class, so it needs this enclosing instance.
        this.form = new AccountFormState();
    }

    public ApiClientHolder repository = null;
    public MutableLiveData<Boolean> loading;
    public im.c_2 submitAction;
    public im.c_2 retryAction;
    public im.c_2 dismissAction;
    public im.c_2 saveAction;
    public im.c_2 deleteAction;
    public DelegatingApi pendingDisposable;
    public MutableLiveData<Event<Boolean>> errorState;
    public MutableLiveData errorLive;
    public DelegatingApi dataSource;
    public androidx.databinding.ObservableBoolean isEnabled;
    public MutableLiveData resultLive;
    /** resultLive under the name the profile screen observes; the same object. */
    public MutableLiveData<Event<Boolean>> resultState;
    public androidx.databinding.ObservableField<String> nameField;
    public androidx.databinding.ObservableBoolean isValid;
    public AccountFormState form;
    /** The subscriber of the follow-up request started once the form value arrives. */
    public im.c_2 requestObserver;
    /** The subscriber of the access-token read that loadProfile starts. */
    public im.c_2 tokenAction;

    /**
     * Loads the signed-in user's profile (getProfile): the user id goes to form.firstName and the
     * stored access token to nameField, where the save and password requests read them; then
     * LoginResultConsumer2 fills the form from the reply.
     */
    public final void loadProfile(String userId) {
        form.firstName.set(userId);
        disposeQuietly(tokenAction);
        ql.d_2 tokenRead = pendingDisposable.observeAccessToken();
        im.c_2 observer = new im.c_2<>(token -> {
            nameField.set((String) token);
            disposeQuietly(tokenAction);
            loading.postValue(Boolean.TRUE);
            ql.d_2 single = new bm.c_2<>(new GetProfileRequest(repository, userId, (String) token));
            im.c_2 profileObserver = new im.c_2<>(new LoginResultConsumer2(this), new LoginErrorConsumer2(this));
            single.d(profileObserver);
            // Both consumers release it once the reply or the error has arrived.
            submitAction = profileObserver;
        }, error -> {
            ((Throwable) error).printStackTrace();
            disposeQuietly(tokenAction);
        });
        // Kept before subscribing: the token comes on another thread, where the consumer disposes it.
        tokenAction = observer;
        tokenRead.d(observer);
    }

    /**
     * Sets a new password with the code of a reset link (changePassword, with the code and the
     * e-mail in place of a session); ActionConsumer shows the reply's message.
     */
    public final void resetPassword(String email, String resetCode, String newPassword, String confirmPassword) {
        JSONObject body = new JSONObject();
        try {
            body.put("email", email);
            body.put("resetcode", resetCode);
            body.put("newPassword", newPassword);
            body.put("confirmPassword", confirmPassword);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        loading.setValue(Boolean.TRUE);
        disposeQuietly(retryAction);
        retryAction = new im.c_2<>(new ActionConsumer(this), new LoadErrorConsumer(this));
        new bm.c_2<>(new ChangePasswordRequest(repository, body, "")).d(retryAction);
    }

    /**
     * Editable account fields with their starting values: empty strings, plan Free, count and
     * limit 0, createdAt 0, and updatedAt the construction time.
     */
    public final class AccountFormState {
        public androidx.databinding.ObservableField<String> firstName = new androidx.databinding.ObservableField<>("");
        public androidx.databinding.ObservableField<String> lastName = new androidx.databinding.ObservableField<>("");
        public androidx.databinding.ObservableField<String> email = new androidx.databinding.ObservableField<>("");
        public androidx.databinding.ObservableLong createdAt = new androidx.databinding.ObservableLong(0L);
        public androidx.databinding.ObservableField planName = new androidx.databinding.ObservableField<>("Free");
        /** planName (the subscription type) under the name MultiCallback2 uses; the same object. */
        public androidx.databinding.ObservableField value = planName;
        public androidx.databinding.ObservableField<Object> extra = new androidx.databinding.ObservableField<>();
        public androidx.databinding.ObservableField<Integer> count;
        public androidx.databinding.ObservableField<Integer> limit;
        public androidx.databinding.ObservableLong updatedAt;
        public androidx.databinding.ObservableField<String> phone;
        public androidx.databinding.ObservableField<String> city;
        public androidx.databinding.ObservableField<String> zip;

        public AccountFormState() {
            Integer zero;
            // count and limit start from the same boxed Integer 0.
            this.count = new androidx.databinding.ObservableField<>(zero = Integer.valueOf(0));
            this.limit = new androidx.databinding.ObservableField<>(zero);
            // updatedAt holds milliseconds since the epoch, while createdAt starts at 0.
            this.updatedAt = new androidx.databinding.ObservableLong(System.currentTimeMillis());
            this.phone = new androidx.databinding.ObservableField<>("");
            this.city = new androidx.databinding.ObservableField<>("");
            this.zip = new androidx.databinding.ObservableField<>("");
            // The profile consumers fill the form through these names; each is the same object
            // as the field it is assigned from.
            this.name = this.nameField = this.lastName;
            this.emailField = this.email;
            this.profilePic = this.profilePicField = this.extra;
            this.points = this.pointsField = this.count;
            this.credits = this.creditsField = this.limit;
            this.profileImageUpdatedTime = this.imageUpdatedField = this.updatedAt;
            this.subscriptionEndDate = this.createdAt;
            this.subscriptionType = this.planName;
        }

        /** lastName under the names the profile consumers use. */
        public androidx.databinding.ObservableField<String> name;
        public androidx.databinding.ObservableField<String> nameField;
        /** email under the name ProfileConsumer uses. */
        public androidx.databinding.ObservableField<String> emailField;
        /** extra (the profile picture) under the names the profile consumers use. */
        public androidx.databinding.ObservableField<Object> profilePic;
        public androidx.databinding.ObservableField<Object> profilePicField;
        /** count (the points) under the names the profile consumers use. */
        public androidx.databinding.ObservableField<Integer> points;
        public androidx.databinding.ObservableField<Integer> pointsField;
        /** limit (the credits) under the names the profile consumers use. */
        public androidx.databinding.ObservableField<Integer> credits;
        public androidx.databinding.ObservableField<Integer> creditsField;
        /** updatedAt (the picture's update time) under the names the profile consumers use. */
        public androidx.databinding.ObservableLong profileImageUpdatedTime;
        public androidx.databinding.ObservableLong imageUpdatedField;
        /** createdAt (the subscription end date) under the name LoginResultConsumer2 uses. */
        public androidx.databinding.ObservableLong subscriptionEndDate;
        /** planName (the subscription type) under the name LoginResultConsumer2 uses. */
        public androidx.databinding.ObservableField subscriptionType;
    }
}
