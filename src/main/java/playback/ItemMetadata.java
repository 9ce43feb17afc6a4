package playback;

import android.net.Uri;

import com.google.android.exoplayer2.MediaMetadata;

/**
 * ExoPlayer's MediaMetadata under the name the app uses, as the app builds it: {@link Builder} is
 * its builder, and {@link #metadata} the MediaMetadata that the builder made.
 */
public final class ItemMetadata {
    /** The library's metadata. */
    public final MediaMetadata metadata;

    /** MediaMetadata.Builder.build(). */
    public ItemMetadata(Builder builder) {
        MediaMetadata.Builder library = new MediaMetadata.Builder()
                .setTitle(builder.title)
                .setDescription(builder.description)
                .setArtworkUri(builder.artworkUri);
        if (builder.isPlayable != null) {
            library.setIsPlayable(builder.isPlayable);
        }
        this.metadata = library.build();
    }

    /** MediaMetadata.Builder: the app sets these fields, the library's builder takes them. */
    public static final class Builder {
        public CharSequence title;
        public Boolean isPlayable;
        public CharSequence description;
        public Uri artworkUri;
    }
}
