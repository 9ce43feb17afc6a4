package app.screens;

/**
 * The login flow's entry screen (LoginDecisionFragment) under the name its screen-view analytics
 * use.
 */
public class LoginRegisterFragment extends LoginDecisionFragment {
}
