/*
 * Binder stub that answers provider transactions by code. Code 1 reads a string and creates a
 * session from it. Code 2 reports whether sessions can be recovered, code 3 returns the category,
 * and code 4 returns a fixed integer. Every handled code writes the no-exception header before its
 * payload, in the order the caller reads the reply.
 */
package cast.session;

import android.os.Parcel;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder stub that dispatches ISessionProvider calls to a {@link SessionProvider}.
 */
public final class SessionProviderStub extends zzb {
    public final SessionProvider provider;

    @Override
    public final boolean zza(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        switch (n) {
            default: {
                // Unknown codes return false, leaving the transaction unhandled.
                return false;
            }
            case 1: {
                final String string = parcel.readString();
                final Session session = this.provider.createSession(string);
                final IObjectWrapper binder;
                if (session == null) {
                    // A null session from the provider is sent back as a null wrapper instead of
                    // failing.
                    binder = null;
                }
                else {
                    binder = session.zzm();
                }
                parcel2.writeNoException();
                zzc.zzf(parcel2, binder);
                return true;
            }
            case 2: {
                final boolean sessionRecoverable = this.provider.isSessionRecoverable();
                parcel2.writeNoException();
                zzc.zzc(parcel2, sessionRecoverable);
                return true;
            }
            case 3: {
                final String category = this.provider.getCategory();
                parcel2.writeNoException();
                parcel2.writeString(category);
                return true;
            }
            case 4: {
                parcel2.writeNoException();
                // Constant reply that does not depend on the provider.
                parcel2.writeInt(12451000);
                return true;
            }
        }
    }

    public SessionProviderStub(final SessionProvider provider) {
        // The descriptor string is the interface name passed to the base stub.
        super("com.google.android.gms.cast.framework.ISessionProvider");
        this.provider = provider;
    }
}
