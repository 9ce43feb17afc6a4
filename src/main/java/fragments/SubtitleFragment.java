package fragments;

import androidx.fragment.app.Fragment;

/**
 * The subtitle settings screen that MoreActivity shows for action 14. The first commit does not
 * hold its source; this stand-in is an empty fragment.
 */
public class SubtitleFragment extends Fragment {
}
