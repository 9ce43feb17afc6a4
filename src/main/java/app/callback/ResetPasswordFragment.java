/*
 * Shows the reset-password form and sends the new password with the link's data through
 * AccountViewModel2, which onCreate builds from the repository factory. The arguments are read
 * only when submit is clicked, through requireArguments, so a fragment opened without arguments
 * throws there.
 */
package app.callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrano.android.R;

import animation.listeners.AppUtils;
import app.screens.BaseFragment;
import app.viewmodel.AccountViewModel2;

/**
 * The new password after a reset link: LoginActivity (action 10) opens it with the link's reset
 * code under "forgetpasswordcode" and its e-mail under "key"; AccountViewModel2 sends them with
 * the new password.
 */
public class ResetPasswordFragment extends BaseFragment {
    public AccountViewModel2 accountViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountViewModel = (AccountViewModel2) AppUtils.getViewModel(this, AccountViewModel2.class,
                AppUtils.createRepositoryViewModel(activity));
        // Also assigned to the inherited viewModel field, so both names refer to one instance.
        viewModel = accountViewModel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reset_password, container, false);
        TextView password = view.findViewById(R.id.reset_password);
        TextView confirm = view.findViewById(R.id.reset_confirm_password);
        // Both password fields are passed exactly as typed, with no trimming or comparison here.
        view.findViewById(R.id.reset_submit).setOnClickListener(v -> accountViewModel.resetPassword(
                requireArguments().getString("key"), requireArguments().getString("forgetpasswordcode"),
                password.getText().toString(), confirm.getText().toString()));
        return view;
    }

    @Override
    public boolean isSwipeEnabled() {
        // Back closes the whole activity rather than returning to a previous fragment, and the
        // method then returns true.
        activity.finish();
        return true;
    }
}
