package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import compatres.CompatResources;
import corecontent.ContextHelper;
import coreres.ResourcesHelper;
import theming.ThemedContextWrapper;

/**
 * Loads drawables through the compat resources loader while it is usable, otherwise through the framework.
 */
public final class DrawableLoader {

    /**
     * Set to false after the first NoClassDefFoundError so every later call goes straight to the
     * framework loader; volatile so other threads see the change.
     */
    public static volatile boolean enabled = true;

    /** A drawable of the app's own resources, through AppCompat's loader. */
    public static Drawable load(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }

    public static Drawable loadDrawable(Context context, Context resContext,
            int resId, Resources.Theme theme) {
        try {
            if (enabled) {
                return CompatResources.getDrawable(
                        theme != null ? new ThemedContextWrapper(resContext, theme) : resContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            // The compat resources library is missing at runtime.
            enabled = false;
        } catch (IllegalStateException e) {
            // An IllegalStateException is recovered only when the resources come from another
            // package; for the caller's own package it is rethrown.
            if (!context.getPackageName().equals(resContext.getPackageName())) {
                return ContextHelper.getDrawable(resContext, resId);
            }
            throw e;
        } catch (Resources.NotFoundException e) {
            // Fall back to the framework loader below.
        }
        // With no theme supplied, the framework path uses the resource context's own theme.
        if (theme == null) {
            theme = resContext.getTheme();
        }
        return ResourcesHelper.ThemedDrawables.getDrawable(resContext.getResources(), resId, theme);
    }
}
