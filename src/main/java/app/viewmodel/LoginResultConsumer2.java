/*
 * Applies the wrapped ProfileResponse of an AccountViewModel2 request. submitAction is released
 * and loading cleared before anything else, and a failure goes to handleError. A code-0 success
 * copies the profile into the form fields and, when permissions are listed, into the store held as
 * pendingDisposable; any other code goes to handleErrorCode. A code-0 response shows its message
 * whether or not error is set.
 */
package app.viewmodel;

import app.api.response.ProfileResponse;
import app.callback.ResultWrapper;

import java.util.List;

public final class LoginResultConsumer2 implements vl.c_2
{
    public final AccountViewModel2 viewModel;

    @Override
    public final void accept(Object o) throws Exception {
        ResultWrapper profileResponseResultWrapper = (ResultWrapper) o;
        viewModel.disposeSubscription(viewModel.submitAction);
        // loading.setValue requires the main thread, unlike the postValue calls in the
        // ProfileViewModel consumers.
        viewModel.loading.setValue(Boolean.FALSE);
        ProfileResponse profileResponse = null;
        if (profileResponseResultWrapper.isSuccess()) {
            profileResponse = (ProfileResponse) profileResponseResultWrapper.value;
        } else {
            viewModel.handleError((Throwable) profileResponseResultWrapper.value);
        }
        if (profileResponse != null) {
            int code = profileResponse.code;
            if (code == 0) {
                if (!profileResponse.error) {
                    // profile must be non-null for a code-0 response without error, or the first
                    // set throws.
                    ProfileResponse.ProfileData profileData = profileResponse.profile;
                    viewModel.form.name.set(profileData.name);
                    viewModel.form.email.set(profileData.email);
                    viewModel.form.profilePic.set(profileData.profilePic);
                    viewModel.form.points.set(profileData.points);
                    viewModel.form.credits.set(profileData.credits);
                    viewModel.form.profileImageUpdatedTime.set(profileData.profileImageLastUpdatedTime);
                    viewModel.form.subscriptionEndDate.set(profileData.subscriptionEndDate);
                    viewModel.form.subscriptionType.set(profileData.subscriptionType);
                    List<String> permissionCodes = profileData.permissions;
                    // Only the first permission code is read, and it picks which login flag is
                    // set: a list of "google" then "facebook" sets only the Google flag. Each
                    // matched branch ends with saveLoginFlags. With a null or empty list nothing
                    // in the store changes, not even the picture or plan.
                    if (permissionCodes != null && permissionCodes.size() > 0) {
                        String permissionCode = permissionCodes.get(0);
                        if (permissionCode.equals("acmeflix")) {
                            // This first branch selects email login and is the only one that sets
                            // isEnabled true.
                            viewModel.pendingDisposable.setEmailLogin(true);
                            viewModel.pendingDisposable.setFacebookLogin(false);
                            viewModel.pendingDisposable.setGoogleLogin(false);
                            viewModel.pendingDisposable.saveLoginFlags();
                            viewModel.isEnabled.set(true);
                        } else if (permissionCode.equals("facebook")) {
                            viewModel.pendingDisposable.setEmailLogin(false);
                            viewModel.pendingDisposable.setFacebookLogin(true);
                            viewModel.pendingDisposable.setGoogleLogin(false);
                            viewModel.pendingDisposable.saveLoginFlags();
                            viewModel.isEnabled.set(false);
                        } else if (permissionCode.equals("google")) {
                            viewModel.pendingDisposable.setEmailLogin(false);
                            viewModel.pendingDisposable.setFacebookLogin(false);
                            viewModel.pendingDisposable.setGoogleLogin(true);
                            viewModel.pendingDisposable.saveLoginFlags();
                            viewModel.isEnabled.set(false);
                        } else if (permissionCode.equals("phone")) {
                            viewModel.pendingDisposable.setEmailLogin(false);
                            viewModel.pendingDisposable.setFacebookLogin(false);
                            viewModel.pendingDisposable.setGoogleLogin(false);
                            viewModel.pendingDisposable.saveLoginFlags();
                            viewModel.isEnabled.set(false);
                        } else if (permissionCode.equals("whatsapp")) {
                            // For the whatsapp code the three flags are cleared and saved, then
                            // setWhatsappLogin is called with no argument.
                            viewModel.pendingDisposable.setEmailLogin(false);
                            viewModel.pendingDisposable.setFacebookLogin(false);
                            viewModel.pendingDisposable.setGoogleLogin(false);
                            viewModel.pendingDisposable.saveLoginFlags();
                            viewModel.pendingDisposable.setWhatsappLogin();
                            viewModel.isEnabled.set(false);
                        }
                        // An unknown code matches no branch, so the flags and isEnabled keep their
                        // values, yet the picture, its update time and the plan are still stored.
                        viewModel.pendingDisposable.setProfilePic(profileData.profilePic);
                        viewModel.pendingDisposable.setProfileImageUpdatedTime(profileData.profileImageLastUpdatedTime);
                        viewModel.pendingDisposable.setSubscriptionType(profileData.subscriptionType);
                        viewModel.pendingDisposable.setSubscriptionEndDate(profileData.subscriptionEndDate);
                    }
                    viewModel.showMessage(profileResponse.message);
                } else {
                    viewModel.showMessage(profileResponse.message);
                }
            } else {
                viewModel.handleErrorCode(code);
            }
        }
    }

    public LoginResultConsumer2(AccountViewModel2 viewModel2) {
        viewModel = viewModel2;
    }
}
