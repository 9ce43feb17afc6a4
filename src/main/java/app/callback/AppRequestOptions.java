package app.callback;

/**
 * Each override narrows the return type so chained calls keep producing AppRequestOptions.
 */
public final class AppRequestOptions extends q6.f_2 {

    @Override
    public final AppRequestOptions a(q6.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public final q6.a_2 A() {
        return (AppRequestOptions) super.A();
    }

    @Override
    public final q6.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone returns the same result as d_5.
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public final q6.a_2 d_5() { 
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public final q6.a_2 e(Class cls) {
        return (AppRequestOptions) super.e(cls);
    }

    @Override
    public final q6.a_2 f(a6.n_2 diskCacheStrategy) {
        return (AppRequestOptions) super.f(diskCacheStrategy);
    }

    @Override
    public final q6.a_2 g(h6.l_2 downsampleStrategy) {
        return (AppRequestOptions) super.g(downsampleStrategy);
    }

    @Override
    public final q6.a_2 h(y5.b_2 decodeFormat) {
        throw null;
    }

    @Override
    public final q6.a_2 j() {
        // j sets O1 on this object and returns it without making a copy.
        O1 = true;
        return this;
    }

    @Override
    public final q6.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public final q6.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public final q6.a_2 m() {
        return (AppRequestOptions) super.m();
    }

    @Override
    public final q6.a_2 o(int width, int height) {
        return (AppRequestOptions) super.o(width, height);
    }

    @Override
    public final q6.a_2 p(int placeholderId) {
        return (AppRequestOptions) super.p(placeholderId);
    }

    @Override
    public final q6.a_2 q(v4.d_2 placeholder) {
        return (AppRequestOptions) super.q(placeholder);
    }

    @Override
    public final q6.a_2 r() {
        return (AppRequestOptions) super.r();
    }

    @Override
    public final q6.a_2 t(y5.g_2 option, Object value) {
        return (AppRequestOptions) super.t(option, value);
    }

    @Override
    public final q6.a_2 u(t6.b_2 strategy) {
        return (AppRequestOptions) super.u(strategy);
    }

    @Override
    public final q6.a_2 w(h6.j_2 strategy) {
        // w goes through z with true rather than through super.w.
        return (AppRequestOptions) z(strategy, true);
    }

    @Override
    public final q6.a_2 v() {
        return (AppRequestOptions) super.v();
    }    
}
