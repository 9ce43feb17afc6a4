package cast;

import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;

/**
 * Handles a route being unselected by logging two messages through the service.
 */
public final class RouteUnselectCallback extends MediaRouter.Callback {

	public final CastRemoteDisplayLocalService service;
	
	@Override
	public final void onRouteUnselected(MediaRouter router, MediaRouter.RouteInfo route) {
		// The router and route arguments are not read.
		this.service.a("onRouteUnselected");
		this.service.a("onRouteUnselected, no device was selected");
	}
	
	public RouteUnselectCallback(CastRemoteDisplayLocalService service) {
		this.service = service;
	}
}
