/*
 * Glide RequestManager whose builders are ImageRequestBuilder instances. as creates one directly.
 * The other asX and load overrides cast what the superclass returns, and the cast holds because
 * RequestManager builds those requests through as. setRequestOptions makes sure stored options are
 * AppRequestOptions by converting any other kind. ImageLoader casts the result of Glide.with to
 * this class.
 */
package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestManager extends com.bumptech.glide.RequestManager {

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Options that are already AppRequestOptions pass through unchanged. Others are copied
        // onto a new AppRequestOptions by apply, so the stored options keep the app type.
        if (options instanceof AppRequestOptions) {
            super.setRequestOptions(options);
        } else {
            AppRequestOptions propose = new AppRequestOptions().apply(options);
            super.setRequestOptions(propose);
        }
    }

    @Override
    public final com.bumptech.glide.RequestManager addDefaultRequestListener(RequestListener requestListener) {
        // Adds the listener and returns this so calls can be chained.
        super.addDefaultRequestListener(requestListener);
        return this;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder as(Class cls) {
        // Every typed builder starts here, which is why the casts in the overrides below succeed.
        return new ImageRequestBuilder(glide, this, cls, context);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Object obj) {
        return (ImageRequestBuilder) super.load(obj);
    }

    @Override
    public final ImageRequestBuilder<Drawable> load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }	    

    public AppRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

}
