/*
 * RequestBuilder whose chainable calls hand back an ImageRequestBuilder. AppRequestManager.as
 * creates it, and ImageLoader uses it to chain load, transition, thumbnail, transform, placeholder
 * and listener before into. Each override calls the RequestBuilder method and casts the result.
 * The cast holds because those methods return this builder or a clone of it. format is the only
 * override that changes its argument before delegating.
 */
package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public final class ImageRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object obj) {
        return (ImageRequestBuilder) super.load(obj);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    @Override
    public final BaseRequestOptions transform(Transformation strategy) {
        // ImageLoader casts this result back to ImageRequestBuilder. That works because the object
        // returned is this builder or its clone.
        return (ImageRequestBuilder) super.transform(strategy);
    }
    
    public ImageRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class cls, Context context) {	
        super(glide, requestManager, cls, context);
    }

    @Override
    public final BaseRequestOptions fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder addListener(RequestListener requestListener) {
        // Appends to the listeners already set, unlike listener below, which replaces them.
        return (ImageRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder apply(BaseRequestOptions a_) {
        return (ImageRequestBuilder) super.apply(a_);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder clone() {
        // The copy can be changed without touching the original builder's settings.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }       

    @Override
    public final ImageRequestBuilder listener(RequestListener listener) {
        // Drops any listeners added earlier and keeps only this one.
        return (ImageRequestBuilder) super.listener(listener);
    }

    @Override
    public final ImageRequestBuilder placeholder(Drawable placeholder) {
        return (ImageRequestBuilder) super.placeholder(placeholder);
    }
	  
    @Override
    public final ImageRequestBuilder thumbnail(RequestBuilder thumbRequest) {
        // A null thumbRequest means no thumbnail. ImageLoader relies on this when its thumbnail
        // request could not be built.
        return (ImageRequestBuilder) super.thumbnail(thumbRequest);
    }
    
    @Override
    public final ImageRequestBuilder transition(TransitionOptions options) {
        // The transition options decide how the loaded drawable replaces the placeholder.
        return (ImageRequestBuilder) super.transition(options);
    }    

    @Override
    public final BaseRequestOptions optionalCircleCrop() {
        return (ImageRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public final BaseRequestOptions decode(Class cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final BaseRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (ImageRequestBuilder) super.downsample(downsampleStrategy);
    }

    // The requested format is ignored; ARGB_8888 is always used
    @Override
    public final BaseRequestOptions format(DecodeFormat decodeFormat) {
        return (ImageRequestBuilder) super.format(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public final BaseRequestOptions lock() {
        // Locks this builder and returns it unchanged.
        super.lock();
        return this;
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (ImageRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (ImageRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        // Width and height are target sizes in pixels.
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions placeholder(int placeholderId) {
        return (ImageRequestBuilder) super.placeholder(placeholderId);
    }

    @Override
    public final BaseRequestOptions circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key strategy) {
        return (ImageRequestBuilder) super.signature(strategy);
    }

    @Override
    public final BaseRequestOptions centerInside() {
        return (ImageRequestBuilder) super.centerInside();
    }		    
}
