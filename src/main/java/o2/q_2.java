package o2;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

/** AndroidX's NotificationCompat.BigTextStyle under the name the app uses; b is the big text. */
public class q_2 extends NotificationCompat.BigTextStyle {
    public CharSequence b;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        bigText(b);
        super.apply(builder);
    }
}
