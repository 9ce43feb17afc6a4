package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * AppRequestManager.as creates this type. Every override casts back to it so chained calls from
 * ImageLoader keep this type.
 */
public final class ImageRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder {

    @Override
    public final com.bumptech.glide.RequestBuilder K(Object obj) {
        // K and load both go through M.
        return (ImageRequestBuilder) M(obj);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder load(String str) {
        return (ImageRequestBuilder) M(str);
    }

    @Override
    public final q6.a_2 w(h6.j_2 strategy) {
        return (ImageRequestBuilder) z(strategy, true);
    }
    
    public ImageRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class cls, Context context) {	
        super(glide, requestManager, cls, context);
    }

    @Override
    public final q6.a_2 A() {
        return (ImageRequestBuilder) super.A();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder B(q6.e_2 requestListener) {
        return (ImageRequestBuilder) super.B(requestListener);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder C_2(q6.a_2 a_) {
        return (ImageRequestBuilder) super.C_2(a_);
    }

    @Override
    public final com.bumptech.glide.RequestBuilder E_2() {
        return (ImageRequestBuilder) super.E_2();
    }

    @Override
    public final com.bumptech.glide.RequestBuilder J(Drawable drawable) {
        return (ImageRequestBuilder) super.J(drawable);
    }       

    @Override
    public final ImageRequestBuilder I(StopListener listener) {
        return (ImageRequestBuilder) super.I(listener);
    }

    @Override
    public final ImageRequestBuilder q(v4.d_2 placeholder) {
        return (ImageRequestBuilder) super.q(placeholder);
    }
	  
    @Override
    public final ImageRequestBuilder O(ImageRequestBuilder thumbRequest) {
        return (ImageRequestBuilder) super.O(thumbRequest);
    }
    
    @Override
    public final ImageRequestBuilder P(j6.c_2 options) {
        return (ImageRequestBuilder) super.P(options);
    }    

    @Override
    public final q6.a_2 a(q6.a_2 a_) {
        // a delegates to C_2 rather than to super.a.
        return (ImageRequestBuilder) super.C_2(a_);
    }  

    @Override
    public final q6.a_2 c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone and d_5 both return a copy made by E_2.
        return (ImageRequestBuilder) super.E_2();
    }  

    @Override
    public final q6.a_2 d_5() {
        return (ImageRequestBuilder) super.E_2();
    }

    @Override
    public final q6.a_2 e(Class cls) {
        return (ImageRequestBuilder) super.e(cls);
    }

    @Override
    public final q6.a_2 f(a6.n_2 diskCacheStrategy) {
        return (ImageRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public final q6.a_2 g(h6.l_2 downsampleStrategy) {
        return (ImageRequestBuilder) super.g(downsampleStrategy);
    }

    // The requested format is ignored; ARGB_8888 is always used
    @Override
    public final q6.a_2 h(y5.b_2 decodeFormat) {
        return (ImageRequestBuilder) super.h((y5.b_2) y5.b_2.PREFER_ARGB_8888);
    }

    @Override
    public final q6.a_2 j() {
        // j sets O1 on this builder and returns it unchanged.
        O1 = true;
        return this;
    }

    @Override
    public final q6.a_2 k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final q6.a_2 l() {
        return (ImageRequestBuilder) super.l();
    }

    @Override
    public final q6.a_2 m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final q6.a_2 o(int width, int height) {
        return (ImageRequestBuilder) super.o(width, height);
    }

    @Override
    public final q6.a_2 p(int placeholderId) {
        return (ImageRequestBuilder) super.p(placeholderId);
    }

    @Override
    public final q6.a_2 r() {
        return (ImageRequestBuilder) super.r();
    }

    @Override
    public final q6.a_2 t(y5.g_2 option, Object value) {
        return (ImageRequestBuilder) super.t(option, value);
    }

    @Override
    public final q6.a_2 u(t6.b_2 strategy) {
        return (ImageRequestBuilder) super.u(strategy);
    }

    @Override
    public final q6.a_2 v() {
        return (ImageRequestBuilder) super.v();
    }		    
}
