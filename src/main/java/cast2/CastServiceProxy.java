/*
 * Wraps an IBinder as the caller-side handle for the remote cast service interface.
 */
package cast2;

import android.os.IBinder;

import com.google.android.gms.internal.cast.zza;

public final class CastServiceProxy extends zza {
    public CastServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastService");
    }
}
