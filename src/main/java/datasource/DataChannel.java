package datasource;

import com.google.android.exoplayer2.upstream.DataSource;

/** ExoPlayer's DataSource under the name the app uses. */
public interface DataChannel extends DataSource {

    /** DataSource.Factory under the name the app uses. */
    interface Factory extends DataSource.Factory {
    }
}
