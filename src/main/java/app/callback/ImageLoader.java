/*
 * Loads an image URL into an ImageView through the app's Glide builder. The request for link has a
 * 300 ms cross-fade, an optional thumbnail request for thumbUrl, rounded corners, and a spinning
 * progress placeholder. StopListener stops that placeholder if the load fails. One shared
 * instance, created lazily by getInstance, holds the transition options that every call reuses.
 */
package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.galrano.android.R;

public final class ImageLoader {

    /**
     * Built once in the constructor and reused for each load's transition.
     */
    public DrawableTransitionOptions cache = null;

    public static ImageLoader instance;

    /**
     * synchronized, so two threads calling it first cannot both create an instance.
     */
    public synchronized static ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public ImageLoader() {
        // 300 is the cross-fade duration in milliseconds. With cross-fade enabled, the placeholder
        // fades out while the image fades in.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.transition(factory);
        cache = options;
    }

    /**
     * A spinning progress drawable serves as the placeholder while the image loads. round is
     * passed to RoundedCorners to shape the result.
     */
    /** The same as loadImage, under the name the upcoming-item binding calls. */
    public final void load(Context context, ImageView imageCard, String link, String thumbUrl, int round) {
        loadImage(context, imageCard, link, thumbUrl, round);
    }

    public final void loadImage(Context context, ImageView imageCard, String link, String thumbUrl, int round) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(context);
        
        // Each setter is followed by invalidateSelf, so the drawable redraws with the new stroke
        // width, radius and colour.
        drawable.setStrokeWidth(5);
        drawable.invalidateSelf();
        drawable.setCenterRadius(25);
        drawable.invalidateSelf();

        int[] nums = new int[] {context.getResources().getColor(R.color.colorPrimary)};
        drawable.setColorSchemeColors(nums);
        drawable.invalidateSelf();
        
        drawable.start();

        // A failing thumbnail request leaves the thumbnail out
        ImageRequestBuilder<Drawable> small = null;
        try {
            small = ((AppRequestManager) com.bumptech.glide.Glide.with(context)).load(thumbUrl);
        } catch (Exception e) {
        }

        ImageRequestBuilder base = ((AppRequestManager) com.bumptech.glide.Glide.with(context)).load(link).transition(cache);
        // When small is still null, thumbnail receives null and the request runs without a
        // thumbnail.
        ImageRequestBuilder mediumRequest = base.thumbnail(small);

        // round is the corner radius in pixels. RoundedCorners requires it to be greater than
        // zero.
        RoundedCorners rounds = new RoundedCorners(round);
        mediumRequest = (ImageRequestBuilder) mediumRequest.transform(rounds);

        ImageRequestBuilder action = mediumRequest.placeholder(drawable);

        ImageRequestBuilder listener = action.listener(new StopListener(drawable));

        // into starts the load and clears any earlier request on imageCard.
        listener.into(imageCard);
    }
}
