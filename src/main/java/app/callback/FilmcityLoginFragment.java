package app.callback;

import androidx.fragment.app.Fragment;

/**
 * The login flow's password-login screen for an e-mail the app knows. LoginDecisionFragment opens
 * it with the e-mail under "userEmail"; the first commit holds no more of it.
 */
public class FilmcityLoginFragment extends Fragment {
}
