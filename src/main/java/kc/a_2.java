package kc;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.galrano.android.R;
import com.google.android.gms.cast.framework.CastButtonFactory;

/** The Cast SDK's CastButtonFactory under the short name the app uses. */
public final class a_2 {
    private a_2() {
    }

    /**
     * CastButtonFactory.setUpMediaRouteButton(context, menu, R.id.media_route_menu_item): the
     * Cast button of a menu that has the media route item.
     */
    public static MenuItem a(Context context, Menu menu) {
        return CastButtonFactory.setUpMediaRouteButton(context, menu, R.id.media_route_menu_item);
    }
}
