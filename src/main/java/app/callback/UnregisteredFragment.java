package app.callback;

import androidx.fragment.app.Fragment;

/**
 * The login flow's screen for an e-mail that is not registered yet. LoginDecisionFragment opens it
 * with the e-mail under "userEmail"; the first commit holds no more of it.
 */
public class UnregisteredFragment extends Fragment {
}
