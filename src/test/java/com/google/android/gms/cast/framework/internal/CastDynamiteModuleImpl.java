/*
 * Part of the test host's stand-in for Play services (start.PlayServicesCast): the Cast module's
 * entry class, under the name the library instantiates.
 */
package com.google.android.gms.cast.framework.internal;

/** The Cast module, as the library's module loader instantiates it. */
public class CastDynamiteModuleImpl extends start.PlayServicesCast {
}
