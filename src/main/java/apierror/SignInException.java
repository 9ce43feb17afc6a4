package apierror;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Play services' ApiException under the name the app's sign-in code catches.
 */
public class SignInException extends ApiException {
    public SignInException(Status status) {
        super(status);
    }
}
