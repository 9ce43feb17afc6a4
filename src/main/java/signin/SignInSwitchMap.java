package signin;

/** Maps a sign-in mode (1-based) to its case in the sign-in intent switch. */
public final class SignInSwitchMap {

    public static final int[] values = {1, 2, 3};

    private SignInSwitchMap() {
    }
}
