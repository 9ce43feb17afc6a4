package app.callback;

import android.graphics.drawable.Drawable;

/**
 * Only the failure path stops the progress drawable. b ignores the loaded resource.
 */
public final class StopListener implements q6.e_2<Drawable> {
    
    public final v4.d_2 progressDrawable;

    @Override
    public final void a(a6.t_2 err) {
        progressDrawable.stop();
    }

    @Override
    public final void b(Object obj) {
        Drawable resource = (Drawable) obj;
    }

    public StopListener(v4.d_2 progressDrawable) {
        this.progressDrawable = progressDrawable;
    }
}
