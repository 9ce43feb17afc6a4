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
}
