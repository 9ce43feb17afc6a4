package app.callback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galrano.android.R;

/**
 * The login flow's OTP step after a phone or WhatsApp number (not app.screens.HomeFragment, the
 * home screen): PhoneNumberObserver hands it the number under "userPhoneNumber". It shows the
 * number and the code field; the first commit holds no request that sends or checks a code.
 */
public class HomeFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_otp, container, false);
        String number = getArguments() == null ? "" : getArguments().getString("userPhoneNumber");
        ((TextView) view.findViewById(R.id.otp_message)).setText(getString(R.string.otp_message, number));
        view.findViewById(R.id.btn_back_nav).setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        return view;
    }
}
