package app.callback;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import animation.listeners.AppUtils;
import app.screens.BaseFragment;
import app.screens.RegistrationObserver;
import app.viewmodel.SignupViewModel;

/**
 * The login flow's own forms (the e-mail sign-in and the registration): each has a SignupViewModel
 * with the settings store, as LoginDecisionFragment sets up its own, the shared message observers,
 * and RegistrationObserver, which closes the login screen once the request has signed the user in.
 */
public abstract class LoginFormFragment extends BaseFragment {
    public SignupViewModel signupViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signupViewModel = (SignupViewModel) AppUtils.getViewModel(this, SignupViewModel.class,
                AppUtils.createRepositoryViewModel(activity));
        signupViewModel.userSession = AppUtils.createSettingsViewModel(activity);
        viewModel = signupViewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        signupViewModel.registrationLiveData.observe(getViewLifecycleOwner(), new RegistrationObserver(this));
    }

    /** The e-mail the screen before hands on under "userEmail", or "". */
    public final String userEmail() {
        String email = getArguments() == null ? null : getArguments().getString("userEmail");
        return email == null ? "" : email;
    }

    /** The back button (btn_back_nav) goes back to the login options, or closes the login screen. */
    @Override
    public boolean isSwipeEnabled() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
