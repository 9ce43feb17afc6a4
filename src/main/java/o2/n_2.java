package o2;

import android.graphics.Bitmap;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * AndroidX's NotificationCompat.BigPictureStyle under the name the app uses: b is the picture, c the
 * large icon shown when expanded, d whether c was set.
 */
public class n_2 extends NotificationCompat.BigPictureStyle {
    public IconCompat b;
    public IconCompat c;
    public boolean d;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        if (b != null) {
            bigPicture(b.getBitmap());
        }
        if (d) {
            bigLargeIcon(c == null ? (Bitmap) null : c.getBitmap());
        }
        super.apply(builder);
    }
}
