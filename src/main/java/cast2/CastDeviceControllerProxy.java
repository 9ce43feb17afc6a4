/*
 * Wraps an IBinder as the caller-side handle for the remote cast device controller interface.
 */
package cast2;

import android.os.IBinder;

import com.google.android.gms.internal.cast.zza;

public final class CastDeviceControllerProxy extends zza {
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
