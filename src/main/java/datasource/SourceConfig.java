package datasource;

/** The per-path playback token settings that the player's request factory keeps. */
public final class SourceConfig {
    private SourceConfig() {
    }

    /** The token query and the episode of one playback path. */
    public static final class Entry {
        /** The query part of the play URL, appended to requests under the path. */
        public String tokenQuery;
        public String episodeId;
    }
}
