package app.viewmodel;

import android.os.Build;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import api.ApiClientHolder;
import api.DelegatingApi;
import api.RegisterUserTask;
import api.AsyncOperation;
import app.callback.Event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signup and registration state. defaultCountryCode holds the same value countryCode starts with.
 */
public final class SignupViewModel
     extends BaseViewModel {
    public ApiClientHolder repository;
    public MutableLiveData<Boolean> loading;
    public MutableLiveData progressState;
    public MutableLiveData loadingLiveData;
    public im.c_2 pendingRequest;
    public ObservableBoolean isTermsAccepted;
    public ObservableField<String> countryCode;
    public String defaultCountryCode;
    public MutableLiveData<Event<Boolean>> codeState;
    public MutableLiveData<Event<String>> messageState;
    public MutableLiveData codeLiveData;
    public ObservableField<String> phoneNumber;
    public boolean phoneVerified;
    public boolean emailVerified;
    public boolean canSubmit;
    public MutableLiveData messageLiveData;
    public MutableLiveData registerResult;
    public MutableLiveData registerState;
    public MutableLiveData submitState;
    public MutableLiveData<Event<Boolean>> verifyState;
    public MutableLiveData verifyResult;
    public MutableLiveData<Event<Boolean>> permissionState;
    public MutableLiveData permissionLiveData;
    public MutableLiveData<Event<String>> loginTypeLiveData;
    public MutableLiveData loginTypeEvents;
    public DelegatingApi userSession;

    public SignupViewModel(AsyncOperation repository) {
        new MutableLiveData<>();
        this.repository = null;
        this.loading = new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.progressState = new MutableLiveData<>();
        // Several fields here alias one instance each: loadingLiveData is loading, codeLiveData is
        // codeState, messageLiveData is messageState. Writes through either name reach the same
        // observers.
        this.loadingLiveData = this.loading;
        new ObservableField<>();
        new ObservableField<>();
        this.pendingRequest = null;
        this.isTermsAccepted = new ObservableBoolean(false);
        this.countryCode = new ObservableField<>("+91");
        this.defaultCountryCode = "+91";
        this.codeState = new MutableLiveData<>();
        this.messageState = new MutableLiveData<>();
        this.codeLiveData = this.codeState;
        this.phoneNumber = new ObservableField<>("");
        this.phoneVerified = false;
        this.emailVerified = false;
        this.canSubmit = true;
        this.messageLiveData = this.messageState;
        this.registerResult = new MutableLiveData<>();
        this.registerState = new MutableLiveData<>();
        this.submitState = new MutableLiveData<>();
        this.verifyResult = this.verifyState = new MutableLiveData<>();
        this.permissionLiveData = this.permissionState = new MutableLiveData<>();
        this.loginTypeEvents = this.loginTypeLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        this.userSession = null;
        // repository stays null until this cast. A Repository that is not an ApiClientHolder
        // throws ClassCastException.
        this.repository = (ApiClientHolder) repository;
    }

    /**
     * Builds the register JSON body and starts the request. loading is only set once the body is
     * complete.
     */
    public final void register(String name, String email, final String profilePic,
                               final String permission, String socialNetworkingId, String hardware) {

        JSONObject body = new JSONObject();
        final JSONObject obj = new JSONObject();

        try {
            body.put("name", name);
            body.put("email", email);
            body.put("password", "");
            body.put("permission", permission);
            body.put("dob", "");
            body.put("userGenre", "");
            // country is always sent as "in", whatever countryCode holds.
            body.put("country", "in");
            body.put("profilePic", profilePic);

            // The device block is nested under "device". deviceName comes from Build.MODEL and
            // hardwareModel from the OS release string.
            obj.put("deviceName", Build.MODEL);
            obj.put("hardware", hardware);
            obj.put("OS", "android");
            obj.put("hardwareModel", Build.VERSION.RELEASE);
            obj.put("uuid", "");
            obj.put("platform", "");
            body.put("device", obj);

            // JSONObject.put with a null value removes the key, so fireBaseAuthUserID never
            // appears in the body.
            body.put("fireBaseAuthUserID", null);
            body.put("socialNetworkingId", socialNetworkingId);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        loading.setValue(Boolean.TRUE);
        ApiClientHolder repository = this.repository;
        RegisterUserTask task = new RegisterUserTask(repository, body);
        ql.d_2 single = new bm.c_2<>(task);

        // PermissionConsumer takes results and SignupErrorConsumer takes errors. Both read
        // pendingRequest.
        im.c_2 observer = new im.c_2<>(new PermissionConsumer(this), new SignupErrorConsumer(this));
        single.d(observer);
        // Assigned after subscribing, so a consumer that runs before this line sees the earlier
        // value.
        pendingRequest = observer;
    }
}
