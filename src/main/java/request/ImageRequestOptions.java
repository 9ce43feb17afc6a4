package request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/** Glide's RequestOptions under the name the profile image binding creates, with its renamed setter. */
public class ImageRequestOptions extends RequestOptions {

    /** diskCacheStrategy under its renamed name; these options are not locked, so this object changes. */
    public ImageRequestOptions f(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }
}
