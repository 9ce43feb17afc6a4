package app.callback;

import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Only the failure path stops the progress drawable. onResourceReady ignores the loaded resource.
 * Both return false, so Glide goes on to set the result or the error placeholder itself.
 */
public final class StopListener implements RequestListener<Drawable> {
    
    public final CircularProgressDrawable progressDrawable;

    @Override
    public final boolean onLoadFailed(GlideException err, Object model, Target<Drawable> target, boolean isFirstResource) {
        progressDrawable.stop();
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }

    public StopListener(CircularProgressDrawable progressDrawable) {
        this.progressDrawable = progressDrawable;
    }
}
