package app.viewmodel;

import android.util.Log;

import app.api.response.UserProfileResponse;
import app.callback.ResultWrapper;
import functions.Consumer;
import helpers.DisposalHelper;
import observers.CallbackObserver;

public final class ProfileConsumer implements Consumer {
    public final AccountViewModel2 owner;

    /**
     * The stored user id's consumer of HomeContentViewModel (kind 1, the only kind it creates):
     * the id is kept for downloads, and a non-null id marks the user as signed in (isSignedIn).
     */
    public ProfileConsumer(final HomeContentViewModel homeContent, final int kind) {
        owner = null;
        this.homeContent = homeContent;
    }

    /** The home content screen that the kinded constructor gives; null otherwise. */
    public HomeContentViewModel homeContent;

    public ProfileConsumer(final AccountViewModel2 accountViewModel2) {
        owner = accountViewModel2;
    }

    @Override
    public final void accept(Object value) throws Exception {
        if (homeContent != null) {
            String id = (String) value;
            homeContent.userId.set(id);
            homeContent.isSignedIn.set(id != null);
            homeContent.disposeSafely(homeContent.playlistLoad);
            // The favourite flag is read for this user and the shown content; like the favourite
            // button's requests, not without a user id.
            if (id != null) {
                homeContent.checkFavorite();
            }
            return;
        }
        // Loading is cleared before the result is inspected, whatever the outcome.
        ResultWrapper wrapper = (ResultWrapper) value;
        owner.loading.setValue(false);
        BaseViewModel baseViewModel = (BaseViewModel)owner;
        UserProfileResponse response;
        if(wrapper.isSuccess()) {
            response = (UserProfileResponse) wrapper.value;

        } else {
            Throwable throwable = (Throwable) wrapper.value;
            baseViewModel.handleError(throwable);
            // On failure the error is handled and response stays null, so only the dismissAction
            // disposal below runs.
            response = null;
        }
        if(response != null) {
            int code = response.code;
            // Only code 0 with the error flag false fills the form and saves the picture and its
            // timestamp. The response message is shown in both of those branches.
            if(code == 0) {
                Log.d("TAG", "getProfile   updateProfile.code == 0)");
                if(!response.error) {
                    UserProfileResponse.UserProfile profile = response.profile;
                    owner.form.nameField.set(profile.name);
                    owner.form.emailField.set(profile.email);
                    owner.form.profilePicField.set(profile.profilePic);
                    owner.form.creditsField.set(profile.credits);
                    owner.form.pointsField.set(profile.points);
                    owner.form.imageUpdatedField.set(profile.profileImageLastUpdatedTime);

                    owner.pendingDisposable.saveProfilePic(profile.profilePic);
                    owner.pendingDisposable.saveImageUpdatedTime(profile.profileImageLastUpdatedTime);
                    owner.showMessage(response.message);
                } else {
                    owner.showMessage(response.message);
                }
            } else {
                // Any non-zero code goes to handleCode, and the form is left unchanged.
                owner.handleCode(code);
            }
        }
        // Reached on every path that returns normally, so dismissAction is disposed whether or not
        // the profile loaded.
        im.c_2 disposable = owner.dismissAction;
        DisposalHelper.dispose(disposable);
    }
}
