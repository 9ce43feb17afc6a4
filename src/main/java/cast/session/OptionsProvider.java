package cast.session;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

/**
 * Provides the options for the Cast SDK.
 */
public interface OptionsProvider
{
    /**
     * Returns the options for the Cast SDK.
     */
    @RecentlyNonNull
    CastOptions getCastOptions(@RecentlyNonNull Context context);

    /**
     * Returns the additional {@link SessionProvider}s for the Cast SDK, or null if none.
     */
    @RecentlyNullable
    List<SessionProvider> getAdditionalSessionProviders(@RecentlyNonNull Context context);
}
