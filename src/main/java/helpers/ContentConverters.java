package helpers;

/** The app's analytics helper (analytics.ContentConverters) under another name. */
public class ContentConverters extends analytics.ContentConverters {
    /** The sign-in failure for a status, as the sign-in result handler throws it. */
    public static apierror.SignInException toApiException(com.google.android.gms.common.api.Status status) {
        return new apierror.SignInException(status);
    }
}
