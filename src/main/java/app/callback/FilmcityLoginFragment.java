package app.callback;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrano.android.R;

/**
 * The login flow's password sign-in for the app's own e-mail accounts. LoginDecisionFragment opens
 * it with the typed e-mail under "userEmail", LoginActivity after an activation link; the e-mail
 * and password go to registrationNew, which signs a known e-mail in.
 */
public class FilmcityLoginFragment extends LoginFormFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_email, container, false);
        TextView email = view.findViewById(R.id.login_email);
        TextView password = view.findViewById(R.id.login_password);
        email.setText(userEmail());
        view.findViewById(R.id.login_submit).setOnClickListener(v -> signupViewModel.registerWithEmail("",
                email.getText().toString().trim(), password.getText().toString(), "",
                Settings.Secure.getString(activity.getContentResolver(), "android_id")));
        return view;
    }
}
