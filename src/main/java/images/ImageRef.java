package images;

import android.net.Uri;

import com.google.android.gms.common.images.WebImage;

/** Cast's WebImage (a final class) under the name the app uses: {@link #image} is the library's. */
public final class ImageRef {
    /** The library's image. */
    public final WebImage image;

    public ImageRef(Uri url, int width, int height) {
        this.image = new WebImage(url, width, height);
    }
}
