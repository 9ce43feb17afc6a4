/*
 * RequestOptions whose chainable setters return AppRequestOptions, so chains keep the app type
 * without casts at the call site. Each override calls the RequestOptions method and casts its
 * result. The cast holds because those methods return either the receiver or a clone of it, and
 * both are AppRequestOptions. AppRequestManager.setRequestOptions uses apply here to turn plain
 * options into this type.
 */
package app.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {

    @Override
    public final AppRequestOptions apply(BaseRequestOptions<?> options) {
        // Copies the given options onto this object. AppRequestManager relies on this to convert
        // plain RequestOptions into this type.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    public final AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    public final AppRequestOptions clone() {
        // The clone is a copy of this AppRequestOptions, so the cast succeeds. Cloning a locked
        // object gives an unlocked copy that can still be changed.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public final AppRequestOptions decode(Class<?> cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public final AppRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public final AppRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (AppRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public final AppRequestOptions format(DecodeFormat decodeFormat) {
        throw null;
    }

    @Override
    public final AppRequestOptions lock() {
        // Locks this object and returns it without making a copy.
        super.lock();
        // Returning this keeps the AppRequestOptions type without a cast. Once locked, the object
        // should not be changed; a clone should be changed instead.
        return this;
    }

    @Override
    public final AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final AppRequestOptions override(int width, int height) {
        // Width and height are in pixels. Target.SIZE_ORIGINAL keeps the size of the source.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public final AppRequestOptions placeholder(int placeholderId) {
        return (AppRequestOptions) super.placeholder(placeholderId);
    }

    @Override
    public final AppRequestOptions placeholder(Drawable placeholder) {
        return (AppRequestOptions) super.placeholder(placeholder);
    }

    @Override
    public final AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    public final AppRequestOptions set(Option option, Object value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public final AppRequestOptions signature(Key strategy) {
        return (AppRequestOptions) super.signature(strategy);
    }

    @Override
    public final AppRequestOptions transform(Transformation<Bitmap> strategy) {
        return (AppRequestOptions) super.transform(strategy);
    }

    @Override
    public final AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }    
}
