package dh;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

/**
 * FirebaseDynamicLinks under the name the app uses: getDynamicLink hands the intent on to the
 * library and gives its pending link as a {@link DynamicLinkData}.
 */
public final class DynamicLinksApi {
    public Task<DynamicLinkData> getDynamicLink(Intent intent) {
        return FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .continueWith(task -> task.getResult() == null ? null : new DynamicLinkData(task.getResult()));
    }
}
