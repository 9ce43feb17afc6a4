package o2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX's NotificationCompat.Builder under the name the app uses. The app writes some of the
 * builder's fields directly (w the notification, f the content text, q the category, s the colour,
 * g the content intent, j the priority); a() hands them to the builder and builds.
 */
public class r_2 extends NotificationCompat.Builder {
    public final Notification w = new Notification();
    public CharSequence f;
    public String q;
    public int s;
    public PendingIntent g;
    public int j;

    public r_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** setContentTitle. */
    public r_2 c(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    /** Sets (value true) or clears one flag of the notification. */
    public void d(int mask, boolean value) {
        if (value) {
            w.flags |= mask;
        } else {
            w.flags &= ~mask;
        }
    }

    /** setLargeIcon. */
    public r_2 e(Bitmap icon) {
        setLargeIcon(icon);
        return this;
    }

    /** setStyle. */
    public r_2 f(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    /** build(), after handing over the fields the app wrote. */
    public Notification a() {
        setSmallIcon(w.icon);
        setContentText(f);
        setCategory(q);
        setColor(s);
        setContentIntent(g);
        setPriority(j);
        setDefaults(w.defaults);
        if (w.sound != null) {
            setSound(w.sound, w.audioStreamType);
        }
        Notification notification = build();
        if (w.audioAttributes != null) {
            notification.audioAttributes = w.audioAttributes;
        }
        notification.flags |= w.flags;
        return notification;
    }
}
