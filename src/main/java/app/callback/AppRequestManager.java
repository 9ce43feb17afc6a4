package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppRequestManager extends com.bumptech.glide.RequestManager {

    @Override
    public final void u(q6.f_2 options) {          
        // Options that are not already AppRequestOptions are copied into a new AppRequestOptions
        // through a().
        if (options instanceof AppRequestOptions) {
            super.u(options);
        } else {
            AppRequestOptions propose = new AppRequestOptions().a(options);
            super.u(propose);
        }
    }

    @Override
    public final com.bumptech.glide.RequestManager k(rh.m_2 requestListener) { 
        // Adds the listener to q and returns this so calls can be chained.
        q.add(requestListener);
        return this;
    }

    @Override
    public final com.bumptech.glide.RequestBuilder as(Class cls) {
        // Every request builder is an ImageRequestBuilder, which is why ImageLoader can cast load
        // results.
        return new ImageRequestBuilder(super.a, this, cls, super.b);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return (ImageRequestBuilder) super.load(drawable);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder q(Object obj) {
        return (ImageRequestBuilder) super.q(obj);
    }

    @Override
    public final ImageRequestBuilder<Drawable> load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }	    

    public AppRequestManager(com.bumptech.glide.Glide glide, n6.h_2 treeNode, n6.m_2 lifecycle, Context context) {
        super(glide, treeNode, lifecycle, context);
    }

}
