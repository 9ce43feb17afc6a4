/*
 * Part of the test host's stand-in for Play services (start.PlayServicesCast): the descriptor by
 * which the library's module loader finds the Cast module in the app's own class loader.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.cast.framework.dynamite;

/** The Cast module's id and version, where the module loader looks for them. */
public class ModuleDescriptor {
    public static final String MODULE_ID = start.PlayServicesCast.MODULE_ID;
    public static final int MODULE_VERSION = 1;
}
