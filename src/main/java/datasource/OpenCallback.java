package datasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Holds ExoPlayer's DefaultDataSource.Factory (final) under the name the app uses. */
public final class OpenCallback {
    private OpenCallback() {
    }

    /** DefaultDataSource.Factory: local files, assets and content through the given upstream for the network. */
    public static final class Factory implements DataChannel.Factory {
        public final DefaultDataSource.Factory factory;

        public Factory(Context context, DataSource.Factory upstreamFactory) {
            this.factory = new DefaultDataSource.Factory(context, upstreamFactory);
        }

        @Override
        public DataSource createDataSource() {
            return factory.createDataSource();
        }
    }
}
