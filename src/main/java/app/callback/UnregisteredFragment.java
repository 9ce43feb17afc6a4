package app.callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galrano.android.R;

import app.ui.binding.RegisterBindingImpl;

/**
 * The login flow's registration form (fragment_register, RegisterBindingImpl) for an e-mail that
 * is not registered yet. LoginDecisionFragment opens it with the typed e-mail under "userEmail";
 * the terms box enables the register button, whose click registers through the binding.
 */
public class UnregisteredFragment extends LoginFormFragment {
    public RegisterBindingImpl binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        binding.viewModel = signupViewModel;
        // The first bind empties the fields; the e-mail is filled in after it.
        binding.executePendingBindings();
        binding.emailInput.setText(userEmail());
        CompoundButton terms = binding.getRoot().findViewById(R.id.terms_con);
        terms.setOnCheckedChangeListener((box, accepted) -> {
            signupViewModel.isTermsAccepted.set(accepted);
            binding.registerButton.setEnabled(accepted);
        });
        return binding.getRoot();
    }
}
