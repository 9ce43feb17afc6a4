/*
 * Carries the result of an application connection: a status, the application's metadata, a session
 * id, a status text and whether the application was launched. The values are set once in the
 * constructor and never change, and each getter returns its field as given.
 */
package cast2;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.common.api.Status;

/**
 * The Cast SDK's Cast.ApplicationConnectionResult as the device controller's callbacks build it
 * when an application has connected.
 */
public final class ApplicationConnectionResultImpl implements Cast.ApplicationConnectionResult {
    public final Status status;
    public final ApplicationMetadata applicationMetadata;
    public final String sessionId;
    public final String applicationStatus;
    public final boolean wasLaunched;

    /**
     * No value is checked, so any getter but getWasLaunched may return null.
     */
    public ApplicationConnectionResultImpl(Status status, ApplicationMetadata applicationMetadata, String sessionId,
            String applicationStatus, boolean wasLaunched) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.sessionId = sessionId;
        this.applicationStatus = applicationStatus;
        this.wasLaunched = wasLaunched;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final ApplicationMetadata getApplicationMetadata() {
        return this.applicationMetadata;
    }

    @Override
    public final String getApplicationStatus() {
        return this.applicationStatus;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean getWasLaunched() {
        return this.wasLaunched;
    }
}
