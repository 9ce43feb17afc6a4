/*
 * Hands Glide's configuration hooks to one GalraNoGlideModule built in the constructor, so that
 * module decides the options, the registered components and whether manifest parsing runs. No
 * manifest module is excluded, and a factory makes each RequestManager Glide builds an
 * AppRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.galrano.android.GalraNoGlideModule;

import java.util.Collections;
import java.util.Set;

import app.callback.AppRequestManager;

/**
 * What Glide's annotation processor writes for the app's GalraNoGlideModule: Glide finds this
 * class by name, applies the module's options and makes every RequestManager an
 * AppRequestManager (ImageLoader casts Glide.with(...) to it).
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GalraNoGlideModule appGlideModule;

    /**
     * The context parameter goes unused, since the module is created without one.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        this.appGlideModule = new GalraNoGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set skips no module found by manifest parsing, when that parsing is on.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The anonymous factory holds no state, so each build call returns a new AppRequestManager
        // bound to the lifecycle and tree node it is given.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
                    Context context) {
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
