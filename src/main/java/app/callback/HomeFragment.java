package app.callback;

import androidx.fragment.app.Fragment;

/**
 * The login flow's next screen after a login or a phone number (not app.screens.HomeFragment, the
 * home screen). PhoneNumberObserver hands it the number under "userPhoneNumber"; the first commit
 * holds no more of it.
 */
public class HomeFragment extends Fragment {
}
