package cast.session;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Wraps a failure to load a dynamite module.
 */
public final class ModuleLoadException extends Exception
{
    /**
     * The loading failure stays available through getCause().
     */
    public ModuleLoadException(DynamiteModule.LoadingException cause)
    {
        super(cause);
    }
}
