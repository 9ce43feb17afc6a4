package net;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

/**
 * Volley's RequestQueue under the name the app uses: a cache, a network, four network threads and
 * delivery on the main thread.
 */
public class DispatchQueue extends RequestQueue {

    public DispatchQueue(Cache cache, Network network) {
        super(cache, network);
    }
}
