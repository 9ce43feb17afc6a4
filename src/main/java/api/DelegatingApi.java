/*
 * Implements ApiService by passing every call to another ApiService and returning its result
 * unchanged. The target comes from the AsyncOperation given to the constructor, cast to
 * ApiService. Observers return a ql.d_2 of one stored value and setters return a ql.p_2 of
 * Preferences; arguments go through as given, with setOnboarded the one exception.
 */
package api;

import androidx.datastore.preferences.core.Preferences;

public final class DelegatingApi implements ApiService {
    /**
     * Public and not final, so reassigning it redirects all later calls; while it is null every
     * method throws NullPointerException.
     */
    public ApiService delegate = null;

    public DelegatingApi(AsyncOperation asyncOperation) {
        // The cast fails with ClassCastException at construction when the argument does not also
        // implement ApiService; a null argument passes the cast and leaves delegate null.
        this.delegate = (ApiService) asyncOperation;
    }

    @Override
    public final ql.p_2 setPhoneLogin() {
        // setPhoneLogin and markWhatsAppLogin take no argument and return an untyped ql.p_2,
        // unlike the typed setters.
        return this.delegate.setPhoneLogin();
    }

    @Override
    public final ql.p_2 markWhatsAppLogin() {
        return this.delegate.markWhatsAppLogin();
    }

    /**
     * Observers take no arguments and return exactly what the delegate's method of the same name
     * returns.
     */
    @Override
    public final ql.d_2<String> observeAccessToken() {
        return this.delegate.observeAccessToken();
    }

    @Override
    public final ql.d_2<String> observeLoginEmail() {
        return this.delegate.observeLoginEmail();
    }

    @Override
    public final ql.d_2<String> observeLoginName() {
        return this.delegate.observeLoginName();
    }

    @Override
    public final ql.d_2<String> observeUserId() {
        return this.delegate.observeUserId();
    }

    @Override
    public final ql.d_2<String> observeSecurityPin() {
        return this.delegate.observeSecurityPin();
    }

    @Override
    public final ql.d_2<String> observeSubscriptionPackage() {
        return this.delegate.observeSubscriptionPackage();
    }

    @Override
    public final ql.d_2<String> observeSubscriptionType() {
        return this.delegate.observeSubscriptionType();
    }

    @Override
    public final ql.d_2<String> observeVideoQuality() {
        return this.delegate.observeVideoQuality();
    }

    @Override
    public final ql.d_2<Boolean> observeDownloadOnWifi() {
        return this.delegate.observeDownloadOnWifi();
    }

    @Override
    public final ql.d_2<Boolean> observeFamilyFilter() {
        return this.delegate.observeFamilyFilter();
    }

    @Override
    public final ql.d_2<Boolean> observeWhatsApp() {
        return this.delegate.observeWhatsApp();
    }

    @Override
    public final ql.d_2<Boolean> observeNotification() {
        return this.delegate.observeNotification();
    }

    @Override
    public final ql.d_2<Boolean> observeUpgradable() {
        return this.delegate.observeUpgradable();
    }

    @Override
    public final ql.d_2<Long> observeSubscriptionEndDate() {
        return this.delegate.observeSubscriptionEndDate();
    }

    @Override
    public final ql.d_2<Long> observeSubscriptionStartDate() {
        return this.delegate.observeSubscriptionStartDate();
    }

    /**
     * Setters hand their argument on untouched and return the delegate's result, so any checking
     * of the value happens in the delegate.
     */
    @Override
    public final ql.p_2<Preferences> setAccessToken(String str) {
        return this.delegate.setAccessToken(str);
    }

    @Override
    public final ql.p_2<Preferences> setFamilyFilter(boolean z) {
        return this.delegate.setFamilyFilter(z);
    }

    @Override
    public final ql.p_2<Preferences> setNotification(boolean z) {
        return this.delegate.setNotification(z);
    }

    @Override
    public final ql.p_2<Preferences> setDownloadOnWifi(boolean z) {
        return this.delegate.setDownloadOnWifi(z);
    }

    @Override
    public final ql.p_2<Preferences> setLoginEmail(String str) {
        return this.delegate.setLoginEmail(str);
    }

    @Override
    public final ql.p_2<Preferences> setLoginName(String str) {
        return this.delegate.setLoginName(str);
    }

    /**
     * Takes a primitive long, so no null can reach the delegate from here.
     */
    @Override
    public final ql.p_2<Preferences> setProfileImageLastUpdated(long j) {
        return this.delegate.setProfileImageLastUpdated(j);
    }

    @Override
    public final ql.p_2<Preferences> setSecurityPin(String str) {
        return this.delegate.setSecurityPin(str);
    }

    @Override
    public final ql.p_2<Preferences> setSubscriptionPackage(String str) {
        return this.delegate.setSubscriptionPackage(str);
    }

    @Override
    public final ql.p_2<Preferences> setSubscriptionType(String str) {
        return this.delegate.setSubscriptionType(str);
    }

    @Override
    public final ql.p_2<Preferences> setVideoQuality(String str) {
        return this.delegate.setVideoQuality(str);
    }

    /**
     * Takes a boxed Long, unlike setSubscriptionStartDate, so a null end date is passed to the
     * delegate as null.
     */
    @Override
    public final ql.p_2<Preferences> setSubscriptionEndDate(Long l) {
        return this.delegate.setSubscriptionEndDate(l);
    }

    /**
     * Primitive long: callers holding a Long must unbox it first, and a null one throws before
     * this call.
     */
    @Override
    public final ql.p_2<Preferences> setSubscriptionStartDate(long j) {
        return this.delegate.setSubscriptionStartDate(j);
    }

    /**
     * Boolean setters pass both true and false through; only setOnboarded rewrites its argument.
     */
    @Override
    public final ql.p_2<Preferences> setIsFacebook(boolean z) {
        return this.delegate.setIsFacebook(z);
    }

    @Override
    public final ql.p_2<Preferences> setIsGoogle(boolean z) {
        return this.delegate.setIsGoogle(z);
    }

    @Override
    public final ql.p_2<Preferences> setIsUpgradableFlag(boolean z) {
        return this.delegate.setIsUpgradableFlag(z);
    }

    @Override
    public final ql.p_2<Preferences> setUserId(String str) {
        return this.delegate.setUserId(str);
    }

    /* Always forwards true, whatever value is passed. */
    @Override
    public final ql.p_2<Preferences> setOnboarded(boolean z) {
        return this.delegate.setOnboarded(true);
    }

    /**
     * Pairs with observeProfilePic below; the URL string is passed on as given, null included.
     */
    @Override
    public final ql.p_2<Preferences> setProfilePic(String url) {
        return this.delegate.setProfilePic(url);
    }

    /** Handed on with the value as given: unlike setOnboarded, false stays false. */
    @Override
    public final ql.p_2<Preferences> setEmailLogin(boolean email) {
        return this.delegate.setEmailLogin(email);
    }

    @Override
    public final ql.d_2<String> observeProfilePic() {
        return this.delegate.observeProfilePic();
    }

    @Override
    public final ql.d_2<Boolean> observeEmailLogin() {
        return this.delegate.observeEmailLogin();
    }
}
