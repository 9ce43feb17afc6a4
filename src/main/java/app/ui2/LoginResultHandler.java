/*
 * Handles an ActivityResult as a one-argument Lambda: an OK result goes to the fragment's login
 * client with the Login request code, the result code and the returned Intent, while any other
 * result finishes the host activity; invoke then returns tm.o_2.a.
 */
package app.ui2;

import androidx.fragment.app.FragmentActivity;

import app.support.CallbackRegistry;

public final class LoginResultHandler extends kotlin.jvm.internal.Lambda implements en.l_2 {
    public final FragmentActivity activity;
    public final LoginFragment fragment;

    public LoginResultHandler(LoginFragment fragment, FragmentActivity activity) {
        super(1);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        /* -1 is the OK result code; anything else closes the screen. */
        if (result.getResultCode() == -1) {
            this.fragment.getLoginClient().onActivityResult(CallbackRegistry.RequestCode.Login.code(), result.getResultCode(), result.getData());
        } else {
            this.activity.finish();
        }
        return tm.o_2.a;
    }
}
