/*
 * Static helpers that data bindings call to set up RecyclerViews and ImageViews. The image helpers
 * join a CDN prefix to a relative path and pass the result to ImageLoader or Glide. Profile
 * avatars are circle-cropped. For string paths they are fetched with a Basic authorization header
 * built from the bound username and password, under a cache signature taken from an observable
 * long.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.RecyclerView;

import animation.listeners.AppUtils;

import app.adapters.SpaceItemDecoration;
import app.callback.ImageLoader;
import app.core.ConfigPreferences;
import app.text.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import engine.CacheStrategy;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.signature.ObjectKey;

import request.ImageRequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BindingAdapters {

    public static final int DEFAULT_VALUE = 0;

    /** Read by bindings before they call an adapter, under two names. */
    public static final int state = DEFAULT_VALUE;
    public static final int sentinel = DEFAULT_VALUE;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    public static void setItemSpacing(RecyclerView recyclerView, int spaceRes) {
        // getDimension returns pixels as a float and the cast truncates, so a 12.7 px dimension
        // gives a 12 px gap.
        int dimensionAsInt = (int) recyclerView.getResources().getDimension(spaceRes);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(dimensionAsInt);
        recyclerView.addItemDecoration(itemDecoration);
    }

    public static void loadImage(ImageView imageView, String imageUrl, String folder) {
        String cdn = AppUtils.getCdnUrl(imageView.getContext());
        String image = StringUtils.concat(cdn, folder, "/", imageUrl);
        String thumbnail = StringUtils.concat(cdn, folder, "/Low_", imageUrl);
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.loadImage(imageView.getContext(), imageView, image, thumbnail, 1);
    }

    public static void setProfileImage(ImageView imageView, ObservableField path, ObservableField<String> password,
                                       ObservableField<String> username, Drawable drawable, ObservableLong signature) {
        Object url = path.get();
        // A Bitmap path is loaded directly, with the drawable as placeholder; no header or
        // signature applies to it.
        if (url instanceof Bitmap) {
            ((RequestBuilder) Glide.with(imageView.getContext()).load(url).circleCrop().placeholder(drawable))
                    .into(imageView);
        } else if (url instanceof String) {
            String urlShort = (String) url;
            if (!urlShort.isEmpty() && !urlShort.startsWith("https://")) {
                Context context = imageView.getContext();
                ConfigPreferences configPreferences = ConfigPreferences.getInstance(context.getApplicationContext());
                String profileCdn = configPreferences.securePrefs == null ? "" : configPreferences.securePrefs.getString("profileCdn", "");
                Log.d("cdn", profileCdn);
                urlShort = profileCdn + urlShort;
            }
            final ImageRequestOptions options = new ImageRequestOptions()
                    .f(CacheStrategy.PRESET);
            ((RequestBuilder) Glide.with(imageView.getContext()).load(drawable)
                    .circleCrop()).into(imageView);
            // An empty path ends here, leaving only the drawable shown.
            if (urlShort != null && !urlShort.isEmpty()) {
                String u = username.get();
                String p = password.get();
                String creds = u + ":" + p;
                // NO_WRAP keeps the Base64 text on a single line, so it fits in one header value;
                // getBytes uses the platform default charset.
                String auth = "Basic " + Base64.encodeToString(creds.getBytes(), Base64.NO_WRAP);
                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                builder.addHeader("authorization", auth);
                // The signature value joins Glide's cache key, so changing the observable long
                // makes Glide fetch the same URL again instead of reusing the cached image.
                GlideUrl glideUrl = new GlideUrl(urlShort, builder.build());
                ((RequestBuilder) ((RequestBuilder) Glide.with(imageView.getContext())
                        .load(glideUrl)
                        .signature(new ObjectKey(signature.get()))).circleCrop()).apply(options)
                        .into(imageView);
                Log.d("profile binding", String.valueOf(glideUrl));
            }
        }
    }

    /**
     * The plan card's avatar: the same loading as setProfileImage, with the drawable as the
     * placeholder when there is no picture.
     */
    public static void setProfileImageOnlyInitials(ImageView imageView, ObservableField path, ObservableField<String> password,
                                                   ObservableField<String> username, Drawable drawable, ObservableLong signature) {
        setProfileImage(imageView, path, password, username, drawable, signature);
    }
}
