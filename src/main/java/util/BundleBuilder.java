package util;

import android.os.Bundle;

/** Builds a Bundle that holds one string entry (the app's bundleOf helper). */
public class BundleBuilder {

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value) {
        return of(key, value);
    }
}
