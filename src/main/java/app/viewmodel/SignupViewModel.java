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

    // Login-decision screen state, under the names LoginDecisionFragment, its observers and
    // LoginOptionsBinding read.
    /** Opens the country-code list dialog (ListDialogObserver). */
    public final MutableLiveData<Event<Boolean>> listDialogLiveData = new MutableLiveData<>();
    /** A phone number to continue with (PhoneNumberObserver). */
    public final MutableLiveData<Event<String>> phoneNumberLiveData = new MutableLiveData<>();
    /** An e-mail to go on with on the app's own login screen (AppLoginObserver). */
    public final MutableLiveData<Event<String>> galranoEventLiveData = new MutableLiveData<>();
    /** An e-mail that is not registered yet (UnregisteredObserver). */
    public final MutableLiveData<Event<String>> unregisteredLiveData = new MutableLiveData<>();
    /** Read by TagObserver, which takes no action. */
    public final MutableLiveData<Event<Boolean>> tagLiveData = new MutableLiveData<>();
    /** Clicks the hidden Facebook LoginButton (PerformClickObserver). */
    public final MutableLiveData<Event<Boolean>> performClickLiveData = new MutableLiveData<>();
    /** Starts Google sign-in (GoogleSignInObserver). */
    public final MutableLiveData<Event<Boolean>> googleSignInLiveData = new MutableLiveData<>();
    /** Opens HomeFragment after a login (LoginSuccessObserver). */
    public final MutableLiveData<Event<Boolean>> loginSuccessLiveData = new MutableLiveData<>();
    /** The login type published after register: loginTypeLiveData, under the name the fragment reads. */
    public final MutableLiveData<Event<String>> registrationLiveData;
    /** loading, under the name LoginOptionsBinding reads for the progress bar. */
    public final MutableLiveData<Boolean> inProgressState;
    /** Shows the Facebook LoginButton itself; it stays hidden and is clicked through performClickLiveData. */
    public final ObservableBoolean loginButtonVisible = new ObservableBoolean(false);
    /** The first option of the login-options layout (Facebook): performClickLiveData. */
    public final MutableLiveData<Event<Boolean>> firstEvent;
    /** The second option of the login-options layout (Google): googleSignInLiveData. */
    public final MutableLiveData<Event<Boolean>> secondEvent;
    /** countryCode, under the names the fragment (prefix) and ItemSelectListener (codeData) read. */
    public final ObservableField<String> prefix;
    public final ObservableField<String> codeData;
    /** phoneNumber: the e-mail or phone typed on the login screen, under the name the fragment reads. */
    public final ObservableField<String> emailOrPhone;
    /** Whether the typed text is a number, a valid e-mail, a valid phone number. */
    public boolean isNumeric;
    public boolean isValidEmail;
    public boolean isValidPhone;
    /** The password and date of birth that register sends: empty for Google and Facebook. */
    public String password = "";
    public String dob = "";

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
        this.registrationLiveData = this.loginTypeLiveData;
        this.inProgressState = this.loading;
        this.firstEvent = this.performClickLiveData;
        this.secondEvent = this.googleSignInLiveData;
        this.prefix = this.codeData = this.countryCode;
        this.emailOrPhone = this.phoneNumber;
    }

    /**
     * The login screen's rows, with what is typed above them: the e-mail row opens the app's own
     * sign-in, the sign-up row the registration form, the phone and WhatsApp rows the OTP step
     * with the country code before the number. A number row without a number gets the
     * mandatory-details message.
     */
    public final void onOptionClick(int rowId, String typed) {
        emailOrPhone.set(typed);
        isNumeric = typed.matches("[0-9]+");
        isValidEmail = android.util.Patterns.EMAIL_ADDRESS.matcher(typed).matches();
        isValidPhone = isNumeric && android.util.Patterns.PHONE.matcher(typed).matches();
        if (rowId == com.galrano.android.R.id.login_register_user) {
            galranoEventLiveData.setValue(new Event<>(typed));
        } else if (rowId == com.galrano.android.R.id.signup) {
            unregisteredLiveData.setValue(new Event<>(typed));
        } else if (isValidPhone) {
            phoneNumberLiveData.setValue(new Event<>(prefix.get() + typed));
        } else {
            showErrorCode(1000);
        }
    }

    /**
     * The app's own e-mail account: register with a password (and date of birth); for a known
     * e-mail the same request signs in.
     */
    public final void registerWithEmail(String name, String email, String password, String dob, String hardware) {
        this.password = password;
        this.dob = dob;
        register(name, email, "", "acmeflix", "", hardware);
    }

    /** Registers or logs in with a social account (Facebook): register under FacebookLoginCallback's name. */
    public final void socialLogin(String name, String email, String profilePic, String permission,
                                  String socialNetworkingId, String hardware) {
        register(name, email, profilePic, permission, socialNetworkingId, hardware);
    }

    /** Registers or logs in with a social account (Google): register under GoogleSignInResultHandler's name. */
    public final void loginWithProvider(String name, String email, String profilePic, String permission,
                                        String socialNetworkingId, String hardware) {
        register(name, email, profilePic, permission, socialNetworkingId, hardware);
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
            body.put("password", password);
            body.put("permission", permission);
            body.put("dob", dob);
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
