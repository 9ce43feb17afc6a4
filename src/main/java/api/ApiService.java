package api;

import androidx.datastore.preferences.core.Preferences;

/**
 * Every getter returns a ql.d_2 of its value type and every setter a ql.p_2, paired by suffix.
 */
public interface ApiService extends AsyncOperation {
    public ql.p_2<Preferences> setNotification(boolean z);
    public ql.d_2<String> observeLoginEmail();
    public ql.p_2<Preferences> setDownloadOnWifi(boolean z);
    /**
     * setPhoneLogin and markWhatsAppLogin both return a raw ql.p_2 with no type argument.
     */
    public ql.p_2 setPhoneLogin();
    public ql.d_2<String> observeSecurityPin();
    public ql.d_2<String> observeVideoQuality();
    public ql.d_2<Long> observeSubscriptionEndDate();
    /**
     * setSubscriptionEndDate takes a boxed Long, so it can receive null;
     * setSubscriptionStartDate and setProfileImageLastUpdated take a primitive long.
     */
    public ql.p_2<Preferences> setSubscriptionEndDate(Long l);
    public ql.d_2<Boolean> observeNotification();
    public ql.d_2<Long> observeSubscriptionStartDate();
    public ql.d_2<String> observeSubscriptionType();
    public ql.d_2<String> observeSubscriptionPackage();
    public ql.p_2<Preferences> setSubscriptionStartDate(long j);
    public ql.p_2<Preferences> setLoginEmail(String str);
    public ql.p_2<Preferences> setSecurityPin(String str);
    public ql.p_2<Preferences> setFamilyFilter(boolean z);
    public ql.p_2<Preferences> setVideoQuality(String str);
    public ql.d_2<String> observeUserId();
    public ql.p_2<Preferences> setSubscriptionType(String str);
    public ql.d_2<Boolean> observeDownloadOnWifi();
    public ql.p_2<Preferences> setSubscriptionPackage(String str);
    public ql.p_2 markWhatsAppLogin();
    public ql.d_2<Boolean> observeFamilyFilter();
    public ql.d_2<Boolean> observeUpgradable();
    public ql.p_2<Preferences> setIsUpgradableFlag(boolean z);
    public ql.p_2<Preferences> setOnboarded(boolean z);
    public ql.p_2<Preferences> setIsGoogle(boolean z);
    public ql.d_2<Boolean> observeWhatsApp();
    public ql.p_2<Preferences> setIsFacebook(boolean z);
    public ql.d_2<String> observeLoginName();
    public ql.d_2<String> observeAccessToken();
    public ql.p_2<Preferences> setUserId(String str);
    public ql.p_2<Preferences> setLoginName(String str);
    public ql.p_2<Preferences> setProfileImageLastUpdated(long j);
    public ql.p_2<Preferences> setAccessToken(String str);
    public ql.p_2<Preferences> setProfilePic(String str);

    // The names that screens and view models call, each handed on to the method above it
    // stands for.

    /** The video quality ("SD", "HD" or "FHD"), as the download quality dialog reads it. */
    default ql.d_2<String> getStorageType() { return observeVideoQuality(); }
    default ql.p_2<Preferences> setStorageType(String quality) { return setVideoQuality(quality); }
    default ql.d_2<String> observeQuality() { return observeVideoQuality(); }
    default ql.d_2<String> getPin() { return observeSecurityPin(); }
    default ql.p_2<Preferences> setPin(String pin) { return setSecurityPin(pin); }
    default ql.p_2<Preferences> setNotifyEnabled(boolean enabled) { return setNotification(enabled); }
    /** The notification switch, as the settings screen reads it. */
    default ql.d_2<Boolean> observeSubscription() { return observeNotification(); }
    default ql.p_2<Preferences> setWifiOnly(boolean wifiOnly) { return setDownloadOnWifi(wifiOnly); }
    default ql.d_2<Boolean> observeDownloadSettings() { return observeDownloadOnWifi(); }
    default ql.p_2<Preferences> setFamilyFilterEnabled(boolean enabled) { return setFamilyFilter(enabled); }
    default ql.p_2<Preferences> setGoogleLogin(boolean google) { return setIsGoogle(google); }
    default ql.p_2<Preferences> setFacebookLogin(boolean facebook) { return setIsFacebook(facebook); }
    default ql.p_2<Preferences> setName(String name) { return setLoginName(name); }
    default ql.p_2<Preferences> setEmail(String email) { return setLoginEmail(email); }
    default ql.p_2<Preferences> setPackageId(String packageId) { return setSubscriptionPackage(packageId); }
    default ql.p_2<Preferences> setSubscription(String type) { return setSubscriptionType(type); }
    default ql.p_2<Preferences> setSubscriptionName(String type) { return setSubscriptionType(type); }
    /** The subscription's end date, as the account and menu screens read it. */
    default ql.d_2<Long> getSubscription() { return observeSubscriptionEndDate(); }
    /** The user id, which the messaging service sends with its token. */
    default ql.d_2<String> observeToken() { return observeUserId(); }
    /** The subscription type ("paid" or "free"), as the downloads screen reads it. */
    default ql.d_2<String> getConfig() { return observeSubscriptionType(); }
    /** The subscription type, as the home screen reads it after the user's state. */
    default ql.d_2<String> refresh() { return observeSubscriptionType(); }
    /** The flag of the app's own (e-mail) login, kept under the isLalten key. */
    default ql.p_2<Preferences> setEmailLogin(boolean email) { return setOnboarded(email); }
    default ql.p_2 setWhatsappLogin() { return markWhatsAppLogin(); }
    default ql.p_2<Preferences> setProfileImageUpdatedTime(long time) { return setProfileImageLastUpdated(time); }
    default ql.p_2<Preferences> saveImageUpdatedTime(long time) { return setProfileImageLastUpdated(time); }
    default ql.p_2<Preferences> saveProfilePic(String url) { return setProfilePic(url); }
    /** The access token, as the plans deep link reads it: a stored token opens the plans screen. */
    default ql.d_2<String> loadPlans() { return observeAccessToken(); }

    /** The stored profile picture's URL. */
    public ql.d_2<String> observeProfilePic();
    /** The flag of the app's own (e-mail) login, kept under the isLalten key. */
    public ql.d_2<Boolean> observeEmailLogin();
    /** The profile picture's URL, as the menu and account screens read it after the name. */
    default ql.d_2<String> fetchData() { return observeProfilePic(); }
    /** The login name, as the menu screen reads it first. */
    default ql.d_2<String> fetchUserStatus() { return observeLoginName(); }
    /** The upgradable flag, which shows "upgrade plan" to a paying user on the menu screen. */
    default ql.d_2<Boolean> fetchStatus() { return observeUpgradable(); }
    /** The e-mail login flag, which enables the password fields of the profile screen. */
    default ql.d_2<Boolean> fetchProfile() { return observeEmailLogin(); }
    /** The user id, as the detail screen reads it. */
    default ql.d_2<String> loadUser() { return observeUserId(); }
    /** The subscription type, as the detail screen reads it. */
    default ql.d_2<String> loadProfile() { return observeSubscriptionType(); }
    /** The video quality ("HD" until read), as the detail screen reads it. */
    default ql.d_2<String> loadSubscription() { return observeVideoQuality(); }
    /** The user id, as the upcoming screen reads it for its notification changes. */
    default ql.d_2<String> loadPayload() { return observeUserId(); }
    /** The access token, as the upcoming screen reads it: its notification changes send it. */
    default ql.d_2<String> loadUpdates() { return observeAccessToken(); }
    /** The user id, after which the upcoming and favourites screens load their lists. */
    default ql.d_2<String> refreshSignal() { return observeUserId(); }
    /** The user id, as the home screen reads it: a stored id marks a signed-in user. */
    default ql.d_2<String> fetchDownloads() { return observeUserId(); }
    /** The user id, as the downloads screen reads it: a stored id marks a signed-in user. */
    default ql.d_2<String> postPlacementRequest() { return observeUserId(); }
    /** The user id, as the all-content screen reads it before the subscription type. */
    default ql.d_2<String> loadSettings() { return observeUserId(); }
    /** The user id, as the reel screen reads it. */
    default ql.d_2<String> observeProfile() { return observeUserId(); }
    /** The user id, which the home screen keeps in countField once a poster is selected. */
    default ql.d_2<String> loadDetails() { return observeUserId(); }
    /**
     * The phone login flag, which a profile reply sets with the login type's flags (the same
     * no-argument write as setPhoneLogin, under another name).
     */
    default ql.p_2 saveLoginFlags() { return setPhoneLogin(); }
    /** The user id, as the refer screen and the profile screen read it after the first value. */
    default ql.d_2<String> request() { return observeUserId(); }
    /** The subscription type ("paid" or "free"), which decides whether downloads are allowed. */
    default ql.d_2<String> load() { return observeSubscriptionType(); }
    /** The subscription type, as the profile screen shows it as its plan. */
    default ql.d_2<String> fetch() { return observeSubscriptionType(); }
    /** The login e-mail, as the menu screen reads it for its e-mail line. */
    default ql.d_2<String> fetchMenuData() { return observeLoginEmail(); }
    /** The user id, which the price screen reads first for its order requests (then the access token). */
    default ql.d_2<String> getProviders() { return observeUserId(); }
    /**
     * The login state as sign-out writes it. No key holds it: a user is signed in through one of
     * the Google, Facebook and e-mail login flags, so these three take the value.
     */
    default ql.p_2<Preferences> setLoggedIn(boolean loggedIn) {
        setIsGoogle(loggedIn);
        setIsFacebook(loggedIn);
        return setOnboarded(loggedIn);
    }
    /**
     * Clears the signed-in user's stored profile on sign-out: name, e-mail, picture and plan
     * package become "" (an absent key would make their readers emit null).
     */
    default ql.p_2<Preferences> clearSession() {
        setLoginName("");
        setLoginEmail("");
        setProfilePic("");
        return setSubscriptionPackage("");
    }
    /** Whether the user pays: the subscription type "paid" or "free". */
    default ql.p_2<Preferences> setSubscribed(boolean subscribed) { return setSubscriptionType(subscribed ? "paid" : "free"); }
    /** The upgradable flag, which only a paying (premium) user has. */
    default ql.p_2<Preferences> setPremium(boolean premium) { return setIsUpgradableFlag(premium); }
    /** The subscription type ("paid" or "free"), as sign-out writes it. */
    default ql.p_2<Preferences> setPlanType(String type) { return setSubscriptionType(type); }
    /** The subscription's end date, as sign-out writes it. */
    default ql.p_2<Preferences> setExpiryTime(long time) { return setSubscriptionEndDate(time); }
    // The settings screen's reads (SettingsViewModel and its consumers).
    /** The login name, which the settings consumers show first (then the e-mail, fetchTitle). */
    default ql.d_2<String> observeUser() { return observeLoginName(); }
    /** The login e-mail, which the settings consumers read after the name. */
    default ql.d_2<String> fetchTitle() { return observeLoginEmail(); }
    /** The subscription type ("paid" or "free"), as the settings consumers read the plan. */
    default ql.d_2<String> observeLogin() { return observeSubscriptionType(); }
    /** The subscription's end date, which the settings consumers read after the plan. */
    default ql.d_2<Long> fetchAccount() { return observeSubscriptionEndDate(); }
    /** The family filter switch, as the settings screen reads it. */
    default ql.d_2<Boolean> observeSettings() { return observeFamilyFilter(); }
    /** The security PIN, which the settings screen shows masked. */
    default ql.d_2<String> observePlaylist() { return observeSecurityPin(); }
    /** The security PIN, whose presence the settings screen keeps as a flag. */
    default ql.d_2<String> observeDownloads() { return observeSecurityPin(); }
    /** The upgradable flag, as the settings screen reads it. */
    default ql.d_2<Boolean> observeCurrency() { return observeUpgradable(); }
    /** The upgradable flag, as the settings screen reads it a second time. */
    default ql.d_2<Boolean> observeTheme() { return observeUpgradable(); }
    /** The subscription type, which the home screen reads again after a failed refresh. */
    default ql.d_2<String> loadContent() { return observeSubscriptionType(); }
    /** The subscription's end date, as the price screen reads it for a paying user. */
    default ql.d_2<Long> fetchResult() { return observeSubscriptionEndDate(); }
}
