package request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;

import http.DiskCache;
import http.UrlConnectionStack;

import java.io.File;

import net.DispatchQueue;
import net.HttpRequest;
import net.RetrySettings;

public final class RequestManager {
   public static Context appContext;
   public DispatchQueue requestQueue;
   public static RequestManager instance;

   public final <T> void add(HttpRequest<T> request) {
      // A request that still has Volley's default retry settings gets these; those that its
      // caller set (RequestHelper's 45 s without a retry, for one) stay.
      if (request.getRetryPolicy().getClass() == DefaultRetryPolicy.class) request.setRetryPolicy(new RetrySettings(15000, 2));
      DispatchQueue queue = this.requestQueue;
      // The request is added to the set under its lock before dispatch, so the queue tracks it
      // while it is in flight.
      // The sequence number comes from the queue's counter and follows the order of adds.
      // Non-cacheable requests skip the cache thread and go straight to the network threads.
      queue.add(request);
   }

   public final void restartDispatchers() {
      // Old threads are told to quit and interrupted before replacements start, so two sets of
      // threads do not drain the same queues.
      DispatchQueue queue = this.requestQueue;
      // Stop any running dispatchers before starting new ones
      queue.start();
   }

   public RequestManager(Context context) {
      // appContext is static and is overwritten by each construction.
      appContext = context;
      // Responses are cached on disk in their own folder under the app's cache directory.
      DiskCache cache = new DiskCache(new File(context.getCacheDir(), "volley"));
      UrlConnectionStack target = new UrlConnectionStack();
      Context storedContext = appContext;
      this.requestQueue = new DispatchQueue(cache, new AppNetwork(target, storedContext.getApplicationContext()));
   }
}
