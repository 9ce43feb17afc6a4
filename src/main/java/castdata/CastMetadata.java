package castdata;

import com.google.android.gms.cast.MediaMetadata;

import images.ImageRef;

/** Cast's MediaMetadata under the name the app uses. */
public class CastMetadata extends MediaMetadata {
    public CastMetadata(int mediaType) {
        super(mediaType);
    }

    /** addImage(WebImage). */
    public void addImage(ImageRef image) {
        addImage(image.image);
    }
}
