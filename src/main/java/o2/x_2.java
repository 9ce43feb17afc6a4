package o2;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** AndroidX's NotificationManagerCompat under the name the app uses: b is notify. */
public class x_2 {
    public final NotificationManagerCompat manager;

    public x_2(Context context) {
        manager = NotificationManagerCompat.from(context);
    }

    public void b(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
