/*
 * One handler class serves several unrelated callback interfaces: session lifecycle events, an
 * analytics event sink, a Tasks success listener, and a fixed single-item index source. Each role
 * casts the one shared target to a different type. An instance therefore works only for the role
 * whose type matches its target, and calls for any other role throw ClassCastException. It also
 * has a reflective helper that rewrites the visibility bits of a View.
 */
package cast.session;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import listener.SessionEventListener;
import media.MediaPeriod;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.cast.framework.CastReasonCodes;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import events.EventListener;

import java.lang.reflect.Field;

public class SessionEventHandler implements OnSuccessListener, SessionEventListener, SessionFactory, EventListener {
    /**
     * Untyped collaborator set by the constructors. Its meaning depends on which interface method
     * is called.
     */
    public Object target;
    /**
     * Shared by all instances and looked up at most once. It stays null if the lookup fails.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;

    /**
     * Leaves target null, so getMediaPeriod returns null and onEvent or onSessionEnded throw
     * NullPointerException.
     */
    public SessionEventHandler() {
    }

    /**
     * Replaces the visibility bits (mask 0xC) of the view's private flags through reflection.
     */
    public void applyViewVisibility(final int visibility, final View view) {
        // Lookup runs only on the first call. Concurrent first calls may both run it, which is
        // harmless because each stores the same field.
        if (!viewFlagsFetched) {
            try {
                (SessionEventHandler.viewFlagsField = View.class.getDeclaredField("mViewFlags")).setAccessible(true);
            } catch (NoSuchFieldException ex) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            // Set even after a failed lookup, so a missing field is not searched for again.
            viewFlagsFetched = true;
        }
        // If the lookup failed, the call does nothing.
        if (SessionEventHandler.viewFlagsField != null) {
            try {
                final int value = SessionEventHandler.viewFlagsField.getInt(view);
                // Clears bits 2 and 3 before ORing in the new value, e.g. flags 0x0D with
                // visibility 0x04 gives (0x0D & ~0xC) | 0x04 = 0x05. Bits of visibility outside
                // 0xC are not masked off.
                SessionEventHandler.viewFlagsField.setInt(view, (value & 0xFFFFFFF3) | visibility);
            } catch (IllegalAccessException ex2) {
            }
        }
    }

    @Override
    public long getStartTime(final long n) {
        return 0L;
    }

    @Override
    public long getDuration(final long n, final long n2) {
        return n2;
    }

    @Override
    public long getFirstAvailableIndex(final long n, final long n2) {
        return 0L;
    }

    @Override
    public long getNextAvailableTime(final long n, final long n2) {
        return -9223372036854775807L;
    }

    @Override
    public MediaPeriod getMediaPeriod(final long n) {
        return (MediaPeriod)this.target;
    }

    @Override
    public long getIndex(final long n, final long n2) {
        return 0L;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public long getFirstIndex() {
        return 0L;
    }

    @Override
    public long getCount(final long n) {
        // Together with getFirstIndex and getAvailableCount, describes exactly one item, at index
        // 0.
        return 1L;
    }

    @Override
    public void onEvent(final Bundle bundle) {
        ((AnalyticsConnector)this.target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public long getAvailableCount(final long n, final long n2) {
        return 1L;
    }

    @Override
    public void onSessionEnded(final Session session, final int n) {
        ((ExpandedControllerActivity)this.target).finish();
    }

    @Override
    public void onSessionEnding(final Session session) {
    }

    @Override
    public void onSessionResumeFailed(final Session session, final int n) {
    }

    @Override
    public void onSessionResumed(final Session session, final boolean b) {
    }

    @Override
    public void onSessionResuming(final Session session, final String s) {
    }

    @Override
    public void onSessionStartFailed(final Session session, final int n) {
    }

    @Override
    public void onSessionStarted(final Session session, final String s) {
    }

    @Override
    public void onSessionStarting(final Session session) {
    }

    @Override
    public void onSessionSuspended(final Session session, final int n) {
    }

    @Override
    public void onSuccess(Object o) {
        CastContext castResultHandler = (CastContext) this.target;
        Bundle bundle = (Bundle) o;
        // The Bundle cast throws ClassCastException for a non-Bundle result, and the CastContext
        // cast above does the same for a target of another type.
        new CastReasonCodes(bundle);
    }

    public SessionEventHandler(Object target) {
        this.target = target;
    }

    /**
     * The int argument is not stored, so this behaves like the one-argument constructor.
     */
    public SessionEventHandler(Object target, int variant) {
        this.target = target;
    }
}
