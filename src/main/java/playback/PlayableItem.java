package playback;

import com.google.android.exoplayer2.MediaItem;

/**
 * ExoPlayer's MediaItem under the name the app uses, as the app builds it: {@link Builder} is
 * MediaItem.Builder with the fields the app sets.
 */
public final class PlayableItem {
    private PlayableItem() {
    }

    /** MediaItem.Builder: the app sets these fields, {@link #build} hands them to the library. */
    public static final class Builder {
        public Object tag;
        public String mimeType;
        public String mediaId;
        public ItemMetadata metadata;
        private final MediaItem.Builder builder = new MediaItem.Builder();

        /** setUri. */
        public Builder setUri(String uri) {
            builder.setUri(uri);
            return this;
        }

        /** build. */
        public MediaItem build() {
            builder.setTag(tag).setMimeType(mimeType);
            if (mediaId != null) {
                builder.setMediaId(mediaId);
            }
            if (metadata != null) {
                builder.setMediaMetadata(metadata.metadata);
            }
            return builder.build();
        }
    }
}
