package app.core;

import android.content.Context;

import api.ApiService;

import app.base.WhatsAppReader;
import app.callback.MultiCallback;
import app.callback.MultiListener;
import app.callback.UpgradableReader;
import app.common.SecurityPinReader;
import app.helper.AccessTokenMapper;
import app.shared.AccessTokenReader;
import app.support.UserIdReader;
import app.ui2.DispatchCallback;
import app.util.SubscriptionTypeReader;

import e0.s0_2;

import java.util.ArrayList;
import java.util.List;

import qn.k1_2;

/**
 * Preference store backed by a file named "user_preferences". Each observe method maps a fresh
 * store.a() read through a reader for one key. Each setter passes store.b a mapper that edits one
 * key.
 */
public final class UserPreferences implements ApiService {
    public static UserPreferences instance;
    public t3.b_2<q3.d_2> store;
    /**
     * These strings are the persisted key names. Renaming one leaves values saved under the old
     * name unread.
     */
    public q3.d_2.a_2<String> loginEmailKey = new q3.d_2.a_2<>("loginEmail");
    public q3.d_2.a_2<Boolean> notificationKey = new q3.d_2.a_2<>("notification");
    public q3.d_2.a_2<Boolean> downloadOnWifiKey = new q3.d_2.a_2<>("download_on_wifi");
    public q3.d_2.a_2<String> securityPinKey = new q3.d_2.a_2<>("security_pin");
    public q3.d_2.a_2<String> videoQualityKey = new q3.d_2.a_2<>("video_quality");
    public q3.d_2.a_2<Boolean> familyFilterKey = new q3.d_2.a_2<>("family_filter");
    public q3.d_2.a_2<String> subscriptionTypeKey = new q3.d_2.a_2<>("subscriptionType");
    public q3.d_2.a_2<Long> subscriptionEndDateKey = new q3.d_2.a_2<>("subscriptionEndDate");
    public q3.d_2.a_2<String> subscriptionPackageKey = new q3.d_2.a_2<>("subscriptionPackage");
    public q3.d_2.a_2<String> userIdKey = new q3.d_2.a_2<>("userId");
    public q3.d_2.a_2<Long> subscriptionStartDateKey = new q3.d_2.a_2<>("subscriptionStartDate");
    public q3.d_2.a_2<Boolean> isUpgradableKey = new q3.d_2.a_2<>("isUpgradable");
    public q3.d_2.a_2<Boolean> isGoogleKey = new q3.d_2.a_2<>("isGoogle");
    public q3.d_2.a_2<Boolean> isFacebookKey = new q3.d_2.a_2<>("isFacebook");
    public q3.d_2.a_2<Boolean> isPhoneKey = new q3.d_2.a_2<>("isPhone");
    public q3.d_2.a_2<Boolean> isLaltenKey = new q3.d_2.a_2<>("isLalten");
    public q3.d_2.a_2<String> accessTokenKey = new q3.d_2.a_2<>("accessToken");
    public q3.d_2.a_2<String> loginNameKey = new q3.d_2.a_2<>("loginName");
    public q3.d_2.a_2<Boolean> isWhatsAppKey = new q3.d_2.a_2<>("isWhatsApp");
    public q3.d_2.a_2<String> profilePicKey = new q3.d_2.a_2<>("profilePic");
    public q3.d_2.a_2<Long> profileImageLastUpdatedKey = new q3.d_2.a_2<>("profileImageLastUpdated");
    /**
     * Hold the two load subscriptions started in the constructor so their consumers can dispose
     * them.
     */
    public im.c_2 profileDisposable;
    public im.c_2 loginDisposable;

    public UserPreferences(Context context) {
        ql.o_2 ioScheduler = mm.a_2.b;
        ArrayList list = new ArrayList<>();
        // The store's scope runs on the io scheduler with its own job. The repository and the
        // store share this scope.
        vn.d_2 scope = qn.g_2.a(new xn.h_2(ioScheduler).plus(new k1_2(null)));
        s3.a_2 storage = new s3.a_2(context, "user_preferences");
        q3.c_2 cache = new q3.c_2(storage);
        o3.a_2 serializer = new o3.a_2<>();
        List handlers = s0_2.L(new n3.e_2(list, null));
        n3.q_2 repository = new n3.q_2<>(cache, handlers, serializer, scope);
        q3.b_2 factory = new q3.b_2(repository);
        // This first read drives the video quality default, through ProfileLoadConsumer on data or
        // ErrorConsumer on failure.
        ql.d_2 initialData = (this.store = new t3.b_2<>(factory, scope)).a();
        ProfileLoadConsumer loadAction = new ProfileLoadConsumer(this);
        ErrorConsumer loadError = new ErrorConsumer(this);
        im.c_2 loginObserver = new im.c_2<>(loadAction, loadError);
        initialData.d(loginObserver);
        // The field is set only after d returns. If the consumers run during d, they see null here
        // and disposeSubscription does nothing.
        this.loginDisposable = loginObserver;
        ql.d_2<q3.d_2> profSingle = this.store.a();
        ProfileLoadConsumer2 profAction = new ProfileLoadConsumer2(this);
        CheckoutFragment profError = new CheckoutFragment(this);
        im.c_2 profileObserver = new im.c_2<>(profAction, profError);
        // A second, independent read of the store, with its own consumers and disposable.
        profSingle.d(profileObserver);
        this.profileDisposable = profileObserver;
    }

    /**
     * Does nothing for a null or already disposed observer, so repeated calls are harmless.
     */
    public static void disposeSubscription(UserPreferences preferences, im.c_2 observer) {
        if (observer != null && !observer.f()) {
            jm.g_2.f(observer);
        }
    }

    @Override
    public final ql.d_2<String> observeLoginEmail() {
        ql.d_2<q3.d_2> data = this.store.a();
        MultiCallback mapper = new MultiCallback(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.p_2 setPhoneLogin() {
        setOnboarded(false);
        return this.store.b(new PhoneFlagMapper(this));
    }

    @Override
    public final ql.d_2<String> observeSecurityPin() {
        ql.d_2<q3.d_2> data = this.store.a();
        SecurityPinReader mapper = new SecurityPinReader(this);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeVideoQuality() {
        ql.d_2<q3.d_2> data = this.store.a();
        MultiListener mapper = new MultiListener(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Long> observeSubscriptionEndDate() {
        ql.d_2<q3.d_2> data = this.store.a();
        SubscriptionEndDateReader mapper = new SubscriptionEndDateReader(this);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Boolean> observeNotification() {
        ql.d_2<q3.d_2> data = this.store.a();
        NotificationReader mapper = new NotificationReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Long> observeSubscriptionStartDate() {
        ql.d_2<q3.d_2> data = this.store.a();
        CallbackAdapter mapper = new CallbackAdapter(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeSubscriptionType() {
        ql.d_2<q3.d_2> data = this.store.a();
        SubscriptionTypeReader mapper = new SubscriptionTypeReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeSubscriptionPackage() {
        ql.d_2<q3.d_2> data = this.store.a();
        DispatchCallback mapper = new DispatchCallback(this, 2);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.p_2<q3.d_2> setGoogle(boolean val) {
        setOnboarded(false);
        return this.store.b(new EnabledFlagUpdater(this, val));
    }

    @Override
    public final ql.d_2<String> observeUserId() {
        ql.d_2<q3.d_2> data = this.store.a();
        UserIdReader mapper = new UserIdReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Boolean> observeDownloadOnWifi() {
        ql.d_2<q3.d_2> data = this.store.a();
        DownloadOnWifiReader mapper = new DownloadOnWifiReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Boolean> observeFamilyFilter() {
        ql.d_2<q3.d_2> data = this.store.a();
        FamilyFilterReader mapper = new FamilyFilterReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<Boolean> observeUpgradable() {
        ql.d_2<q3.d_2> data = this.store.a();
        UpgradableReader mapper = new UpgradableReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.p_2<q3.d_2> setFacebook(boolean val) {
        setOnboarded(false);
        return this.store.b(new ConfigFlagUpdater(this, val));
    }

    @Override
    public final ql.d_2<Boolean> observeWhatsApp() {
        ql.d_2<q3.d_2> data = this.store.a();
        WhatsAppReader mapper = new WhatsAppReader(this, 1);
        return new bm.q_2<>(data, mapper);
    }

    /**
     * Reads through LanguageReader; no language key is declared in this class.
     */
    @Override
    public final ql.d_2<String> language() {
        ql.d_2<q3.d_2> data = this.store.a();
        LanguageReader mapper = new LanguageReader(this, 0);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.d_2<String> observeAccessToken() {
        ql.d_2<q3.d_2> data = this.store.a();
        AccessTokenReader mapper = new AccessTokenReader(this);
        return new bm.q_2<>(data, mapper);
    }

    @Override
    public final ql.p_2<q3.d_2> setFamilyFilter(boolean val) {
        return this.store.b(new FamilyFilterMapper(this, val));
    }

    @Override
    public final ql.p_2<q3.d_2> setOnboarded(boolean val) {
        return this.store.b(new FlagUpdater(this, val));
    }

    @Override
    public final ql.p_2<q3.d_2> setSubscriptionEndDate(Long newEndDate) {
        return this.store.b(new LongValueSetter(0, this, newEndDate));
    }

    @Override
    public final ql.p_2<q3.d_2> setProfileImageLastUpdated(long timestamp) {
        return this.store.b(new ProfileImageTimeMapper(this, timestamp));
    }

    @Override
    public final ql.p_2<q3.d_2> setLoginEmail(String email) {
        return this.store.b(new LoginEmailMapper(0, this, email));
    }

    @Override
    public final ql.p_2<q3.d_2> setSubscriptionType(String newType) {
        return this.store.b(new SubscriptionTypeMapper(0, this, newType));
    }

    @Override
    public final ql.p_2<q3.d_2> setSecurityPin(String newPin) {
        return this.store.b(new DbQueryTask(0, this, newPin));
    }

    @Override
    public final ql.p_2<q3.d_2> setUserId(String newUserId) {
        return this.store.b(new EventTaskAction(0, this, newUserId));
    }

    @Override
    public final ql.p_2<q3.d_2> setSubscriptionPackage(String newPackage) {
        return this.store.b(new SubscriptionPackageMapper(0, this, newPackage));
    }

    @Override
    public final ql.p_2 whatsApp() {
        // Always stores true. BooleanFieldMapper kind 1 selects the WhatsApp key.
        return this.store.b(new BooleanFieldMapper(this, true, 1));
    }

    @Override
    public final ql.p_2<q3.d_2> setNotification(boolean val) {
        return this.store.b(new NotificationMapper(this, val));
    }

    @Override
    public final ql.p_2<q3.d_2> setDownloadOnWifi(boolean val) {
        return this.store.b(new DownloadOnWifiMapper(this, val));
    }

    @Override
    public final ql.p_2<q3.d_2> setIsUpgradableFlag(boolean val) {
        // Kind 0 selects the isUpgradable key.
        return this.store.b(new BooleanFieldMapper(this, val, 0));
    }

    @Override
    public final ql.p_2<q3.d_2> setAccessToken(String token) {
        return this.store.b(new AccessTokenMapper(3, this, token));
    }

    @Override
    public final ql.p_2<q3.d_2> setLoginName(String newLoginName) {
        return this.store.b(new LoginNameMapper(0, this, newLoginName));
    }

    @Override
    public final ql.p_2<q3.d_2> setSubscriptionStartDate(long date) {
        return this.store.b(new LongValueUpdater(this, date));
    }

    /**
     * The load consumers also call this to store the "HD" default.
     */
    @Override
    public final ql.p_2<q3.d_2> setVideoQuality(String val) {
        return this.store.b(new VideoQualityMapper(this, val));
    }
}
