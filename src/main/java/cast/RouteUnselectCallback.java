package cast;

import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;

import cast2.Logger;

/**
 * Handles a route being unselected by logging two messages through the service.
 */
public final class RouteUnselectCallback extends MediaRouter.Callback {

	public final CastRemoteDisplayLocalService service;

	/** The service's own log method is not public; the messages go to a logger under its tag. */
	private static final Logger LOG = new Logger("CastRemoteDisplayLocalService");
	
	@Override
	public final void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
		// The router and route arguments are not read.
		LOG.debug("[Instance: %s] %s", this.service, "onRouteUnselected");
		LOG.debug("[Instance: %s] %s", this.service, "onRouteUnselected, no device was selected");
	}
	
	public RouteUnselectCallback(CastRemoteDisplayLocalService service) {
		this.service = service;
	}
}
