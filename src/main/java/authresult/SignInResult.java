package authresult;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/**
 * Play services' GoogleSignInResult, with its account and status as the fields the app reads.
 */
public final class SignInResult extends GoogleSignInResult {
    public final GoogleSignInAccount account;
    public final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        super(account, status);
        this.account = account;
        this.status = status;
    }
}
