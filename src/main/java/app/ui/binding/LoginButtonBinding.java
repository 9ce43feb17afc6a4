/*
 * Describes a binding with a login button, a progress bar and a SignupViewModel, and leaves
 * setViewModel to a concrete subclass. The 2 passed to the base constructor reserves two local
 * observable fields for that subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SignupViewModel;

import com.facebook.login.widget.LoginButton;

public abstract class LoginButtonBinding extends ViewDataBinding  {
    /**
     * viewModel and mViewModel are separate fields, and nothing here copies one into the other, so
     * each holds only what a subclass assigns to it.
     */
    public SignupViewModel viewModel;
    /** The view model under the name the generated LoginOptionsBinding uses. */
    public SignupViewModel mViewModel;
    @NonNull
    public final LoginButton loginButton;
    @NonNull
    public final ProgressBar progressBar;
    public LoginButtonBinding(@Nullable Object bindingComponent, @NonNull View root,

                                 @NonNull LoginButton loginButton, @NonNull ProgressBar progressBar) {
        super(bindingComponent, root, 2);
        this.loginButton = loginButton;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(@Nullable SignupViewModel ViewModel);
}
