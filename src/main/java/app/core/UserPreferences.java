/*
 * Keeps the user's account, login, subscription and playback settings in a preferences DataStore
 * file. The constructor builds the store on its own coroutine scope and subscribes twice to
 * store.a(), keeping the two subscriptions in loginDisposable and profileDisposable so that their
 * consumers can end them. Each observe method pairs store.a() with a reader inside bm.q_2, and
 * each set method passes store.b a mapper that copies the current snapshot and changes one key.
 * The phone, Google and Facebook setters also request setOnboarded(false) first.
 */
package app.core;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import api.ApiService;

import app.base.WhatsAppReader;
import app.callback.UpgradableReader;
import app.common.SecurityPinReader;
import app.helper.AccessTokenMapper;
import app.shared.AccessTokenReader;
import app.support.UserIdReader;
import app.util.SubscriptionTypeReader;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class UserPreferences implements ApiService {
    public static UserPreferences instance;
    /**
     * Every observe and set method goes through this store, which is assigned once in the
     * constructor.
     */
    public t3.b_2<Preferences> store;
    /**
     * The string in each key is its name in the stored file, so renaming a key leaves values saved
     * under the old name unread.
     */
    public Preferences.Key<String> loginEmailKey = new Preferences.Key<>("loginEmail");
    public Preferences.Key<Boolean> notificationKey = new Preferences.Key<>("notification");
    public Preferences.Key<Boolean> downloadOnWifiKey = new Preferences.Key<>("download_on_wifi");
    public Preferences.Key<String> securityPinKey = new Preferences.Key<>("security_pin");
    /**
     * ProfileLoadConsumer checks this key on the first read and writes "HD" when it is absent.
     */
    public Preferences.Key<String> videoQualityKey = new Preferences.Key<>("video_quality");
    /**
     * This family_filter entry is separate from the familyFilter entry in ConfigPreferences'
     * encrypted store.
     */
    public Preferences.Key<Boolean> familyFilterKey = new Preferences.Key<>("family_filter");
    public Preferences.Key<String> subscriptionTypeKey = new Preferences.Key<>("subscriptionType");
    public Preferences.Key<Long> subscriptionEndDateKey = new Preferences.Key<>("subscriptionEndDate");
    public Preferences.Key<String> subscriptionPackageKey = new Preferences.Key<>("subscriptionPackage");
    public Preferences.Key<String> userIdKey = new Preferences.Key<>("userId");
    public Preferences.Key<Long> subscriptionStartDateKey = new Preferences.Key<>("subscriptionStartDate");
    public Preferences.Key<Boolean> isUpgradableKey = new Preferences.Key<>("isUpgradable");
    public Preferences.Key<Boolean> isGoogleKey = new Preferences.Key<>("isGoogle");
    public Preferences.Key<Boolean> isFacebookKey = new Preferences.Key<>("isFacebook");
    public Preferences.Key<Boolean> isPhoneKey = new Preferences.Key<>("isPhone");
    public Preferences.Key<Boolean> isLaltenKey = new Preferences.Key<>("isLalten");
    public Preferences.Key<String> accessTokenKey = new Preferences.Key<>("accessToken");
    public Preferences.Key<String> loginNameKey = new Preferences.Key<>("loginName");
    public Preferences.Key<Boolean> isWhatsAppKey = new Preferences.Key<>("isWhatsApp");
    public Preferences.Key<String> profilePicKey = new Preferences.Key<>("profilePic");
    public Preferences.Key<Long> profileImageLastUpdatedKey = new Preferences.Key<>("profileImageLastUpdated");
    /**
     * Subscription made in the constructor for ProfileLoadConsumer2 and CheckoutFragment.
     */
    public im.c_2 profileDisposable;
    /**
     * ProfileLoadConsumer and ErrorConsumer pass this to disposeSubscription when the first read
     * ends.
     */
    public im.c_2 loginDisposable;

    public UserPreferences(Context context) {
        io.reactivex.Scheduler ioScheduler = mm.a_2.b;
        // The list is empty, so the store runs no migrations.
        ArrayList list = new ArrayList<>();
        // The scope joins xn.h_2 over the scheduler with a fresh parentless Job; cancelling that
        // Job stops all work the store runs on this scope.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(new xn.h_2(ioScheduler).plus(JobKt.Job(null)));
        s3.a_2 storage = new s3.a_2(context, "user_preferences");
        // The factory makes the file-backed store with the migrations in list, on this scope.
        DataStore<Preferences> factory = PreferenceDataStoreFactory.INSTANCE.create(null, list, scope, storage);
        // store must be set before a() is called, and every later observe and set method reuses
        // this same instance.
        ql.d_2 initialData = (this.store = new t3.b_2<>(factory, scope)).a();
        // ProfileLoadConsumer handles a successful first read and ErrorConsumer a failed one; both
        // end this subscription and may set the "HD" default.
        ProfileLoadConsumer loadAction = new ProfileLoadConsumer(this);
        ErrorConsumer loadError = new ErrorConsumer(this);
        im.c_2 loginObserver = new im.c_2<>(loadAction, loadError);
        // The observer is stored only after d(...) returns, so a consumer that runs during that
        // call finds loginDisposable still null, which disposeSubscription tolerates.
        initialData.d(loginObserver);
        this.loginDisposable = loginObserver;
        // A second, separate read of the store, with its own observer and consumers.
        ql.d_2<Preferences> profSingle = this.store.a();
        ProfileLoadConsumer2 profAction = new ProfileLoadConsumer2(this);
        CheckoutFragment profError = new CheckoutFragment(this);
        im.c_2 profileObserver = new im.c_2<>(profAction, profError);
        profSingle.d(profileObserver);
        this.profileDisposable = profileObserver;
    }

    /**
     * Skips a null observer and one whose f() returns true, so a repeated call, or a call made
     * before the field is set, does nothing; otherwise the observer goes to jm.g_2.f.
     */
    public static void disposeSubscription(UserPreferences preferences, im.c_2 observer) {
        if (observer != null && !observer.f()) {
            jm.g_2.f(observer);
        }
    }

    @Override
    public final ql.d_2<String> observeLoginEmail() {
        // Each observe method follows this shape: store.a() wrapped in bm.q_2 with a reader built
        // from this instance.
        ql.d_2<Preferences> data = this.store.a();
        LoginEmailReader mapper = new LoginEmailReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.p_2 setPhoneLogin() {
        // setOnboarded(false) is requested before the phone flag write, and only the flag write's
        // result is returned to the caller.
        setOnboarded(false);
        // PhoneFlagMapper always writes true, so this method takes no argument.
        return this.store.b(new PhoneFlagMapper(this));
    }

    @Override
    public final ql.d_2<String> observeSecurityPin() {
        ql.d_2<Preferences> data = this.store.a();
        SecurityPinReader mapper = new SecurityPinReader(this);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeVideoQuality() {
        ql.d_2<Preferences> data = this.store.a();
        VideoQualityReader mapper = new VideoQualityReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Long> observeSubscriptionEndDate() {
        ql.d_2<Preferences> data = this.store.a();
        SubscriptionEndDateReader mapper = new SubscriptionEndDateReader(this);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Boolean> observeNotification() {
        ql.d_2<Preferences> data = this.store.a();
        NotificationReader mapper = new NotificationReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Long> observeSubscriptionStartDate() {
        ql.d_2<Preferences> data = this.store.a();
        SubscriptionStartDateReader mapper = new SubscriptionStartDateReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeSubscriptionType() {
        ql.d_2<Preferences> data = this.store.a();
        SubscriptionTypeReader mapper = new SubscriptionTypeReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeSubscriptionPackage() {
        ql.d_2<Preferences> data = this.store.a();
        SubscriptionPackageReader mapper = new SubscriptionPackageReader(this, 2);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.p_2<Preferences> setIsGoogle(boolean val) {
        // Same order as setPhoneLogin: setOnboarded(false) is requested first, then the Google
        // flag write is returned.
        setOnboarded(false);
        return this.store.b(new GoogleFlagMapper(this, val));
    }

    @Override
    public final ql.d_2<String> observeUserId() {
        ql.d_2<Preferences> data = this.store.a();
        UserIdReader mapper = new UserIdReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Boolean> observeDownloadOnWifi() {
        ql.d_2<Preferences> data = this.store.a();
        DownloadOnWifiReader mapper = new DownloadOnWifiReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Boolean> observeFamilyFilter() {
        ql.d_2<Preferences> data = this.store.a();
        FamilyFilterReader mapper = new FamilyFilterReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Boolean> observeUpgradable() {
        ql.d_2<Preferences> data = this.store.a();
        UpgradableReader mapper = new UpgradableReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.p_2<Preferences> setIsFacebook(boolean val) {
        // As in setIsGoogle, setOnboarded(false) comes first; the flag itself is written by
        // CacheFlagSetter.
        setOnboarded(false);
        return this.store.b(new CacheFlagSetter(this, val));
    }

    @Override
    public final ql.d_2<Boolean> observeWhatsApp() {
        ql.d_2<Preferences> data = this.store.a();
        WhatsAppReader mapper = new WhatsAppReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeLoginName() {
        ql.d_2<Preferences> data = this.store.a();
        // The login name observer uses LanguageReader.
        LanguageReader mapper = new LanguageReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeAccessToken() {
        ql.d_2<Preferences> data = this.store.a();
        AccessTokenReader mapper = new AccessTokenReader(this);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.p_2<Preferences> setFamilyFilter(boolean val) {
        // Unlike the login setters, the family filter write does not touch the onboarded flag.
        return this.store.b(new FamilyFilterFlagMapper(this, val));
    }

    @Override
    public final ql.p_2<Preferences> setOnboarded(boolean val) {
        // The phone, Google and Facebook setters call this with false.
        return this.store.b(new FlagUpdater(this, val));
    }

    @Override
    public final ql.p_2<Preferences> setSubscriptionEndDate(Long newEndDate) {
        return this.store.b(new SubscriptionEndDateMapper(0, this, newEndDate));
    }

    @Override
    public final ql.p_2<Preferences> setProfileImageLastUpdated(long timestamp) {
        return this.store.b(new ProfileImageTimeMapper(this, timestamp));
    }

    @Override
    public final ql.p_2<Preferences> setLoginEmail(String email) {
        return this.store.b(new LoginEmailMapper(0, this, email));
    }

    @Override
    public final ql.p_2<Preferences> setSubscriptionType(String newType) {
        return this.store.b(new SubscriptionTypeMapper(0, this, newType));
    }

    @Override
    public final ql.p_2<Preferences> setSecurityPin(String newPin) {
        return this.store.b(new SecurityPinMapper(0, this, newPin));
    }

    @Override
    public final ql.p_2<Preferences> setUserId(String newUserId) {
        return this.store.b(new UserIdMapper(0, this, newUserId));
    }

    @Override
    public final ql.p_2<Preferences> setSubscriptionPackage(String newPackage) {
        return this.store.b(new SubscriptionPackageMapper(0, this, newPackage));
    }

    @Override
    public final ql.p_2 markWhatsAppLogin() {
        // Always sets isWhatsAppKey to true, through BooleanFieldMapper with kind 1.
        return this.store.b(new BooleanFieldMapper(this, true, 1));
    }

    @Override
    public final ql.p_2<Preferences> setNotification(boolean val) {
        return this.store.b(new NotificationMapper(this, val));
    }

    @Override
    public final ql.p_2<Preferences> setDownloadOnWifi(boolean val) {
        return this.store.b(new DownloadOnWifiMapper(this, val));
    }

    @Override
    public final ql.p_2<Preferences> setIsUpgradableFlag(boolean val) {
        // Kind 0 makes BooleanFieldMapper write isUpgradableKey instead.
        return this.store.b(new BooleanFieldMapper(this, val, 0));
    }

    @Override
    public final ql.p_2<Preferences> setAccessToken(String token) {
        return this.store.b(new AccessTokenMapper(3, this, token));
    }

    @Override
    public final ql.p_2<Preferences> setLoginName(String newLoginName) {
        return this.store.b(new LoginNameMapper(0, this, newLoginName));
    }

    @Override
    public final ql.p_2<Preferences> setSubscriptionStartDate(long date) {
        return this.store.b(new SubscriptionStartDateMapper(this, date));
    }

    @Override
    public final ql.p_2<Preferences> setVideoQuality(String val) {
        // The load consumers also call this to store the "HD" default.
        return this.store.b(new VideoQualityMapper(this, val));
    }

    @Override
    public final ql.p_2<Preferences> setProfilePic(String url) {
        // Uses the generic PreferenceWriter keyed by profilePicKey instead of a dedicated mapper.
        return this.store.b(new PreferenceWriter<>(this.profilePicKey, url));
    }

    @Override
    public final ql.d_2<String> observeProfilePic() {
        return new bm.q_2<>(this.store.a(), new PreferenceReader(this.profilePicKey));
    }

    @Override
    public final ql.d_2<Boolean> observeEmailLogin() {
        // The email login observer reads isLaltenKey through the generic PreferenceReader.
        return new bm.q_2<>(this.store.a(), new PreferenceReader(this.isLaltenKey));
    }
}
