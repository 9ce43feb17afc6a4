package datasource;

import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * ExoPlayer's TransferListener as the app's request factories name it.
 */
public interface RequestListener extends TransferListener {
}
