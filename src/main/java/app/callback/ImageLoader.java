package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.galrano.android.R;

public final class ImageLoader {

    public j6.c_2 cache = null;

    public static ImageLoader instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public ImageLoader() {
        s6.a_2 factory = new s6.a_2(300, true);
        j6.c_2 options = new j6.c_2();
        options.a = factory;
        cache = options;
    }

    /**
     * A spinning progress drawable serves as the placeholder while the image loads. round is
     * passed to h6.y_2 to shape the result.
     */
    public final void loadImage(Context context, ImageView imageCard, String link, String thumbUrl, int round) {
        v4.d_2 drawable = new v4.d_2(context);
        
        v4.d_2.a_2 drawable1 = drawable.a;
        drawable1.h = 5;
        drawable.a.b.setStrokeWidth(5);
        drawable.invalidateSelf();
        drawable.a.q = 25;
        drawable.invalidateSelf();

        // A single colour, colorPrimary, is used for the spinner.
        int[] nums = new int[] {context.getResources().getColor(R.color.colorPrimary)};
        drawable1.i = nums;
        drawable1.a(0);
        drawable.a.a(0);
        drawable.invalidateSelf();
        
        // The spinner is started before the request so it animates while loading.
        drawable.start();

        // A failing thumbnail request leaves the thumbnail out
        ImageRequestBuilder<Drawable> small = null;
        try {
            small = ((AppRequestManager) com.bumptech.glide.Glide.with(context)).load(thumbUrl);
        } catch (Exception e) {
        }

        ImageRequestBuilder base = ((AppRequestManager) com.bumptech.glide.Glide.with(context)).load(link).P(cache);
        ImageRequestBuilder mediumRequest = base.O(small);

        h6.y_2 rounds = new h6.y_2(round);
        mediumRequest = (ImageRequestBuilder) mediumRequest.z(rounds, true);

        ImageRequestBuilder action = mediumRequest.q(drawable);

        // StopListener stops the spinner when the request fails.
        ImageRequestBuilder listener = action.I(new StopListener(drawable));

        listener.F(imageCard);
    }
}
