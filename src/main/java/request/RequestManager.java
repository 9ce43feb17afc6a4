package request;

import android.content.Context;

import http.DiskCache;
import http.UrlConnectionStack;

import net.CacheThread;
import net.DispatchQueue;
import net.HttpRequest;
import net.NetworkThread;
import net.RetrySettings;

public final class RequestManager {
   public static Context appContext;
   public DispatchQueue requestQueue;
   public static RequestManager instance;

   public final <T> void add(HttpRequest<T> request) {
      // Replaces whatever retry settings the caller set, so every queued request uses these.
      request.retrySettings = new RetrySettings(15000, 2);
      DispatchQueue queue = this.requestQueue;
      request.queue = queue;
      // The request is added to the set under its lock before dispatch, so the queue tracks it
      // while it is in flight.
      synchronized (queue.currentRequests) {
         queue.currentRequests.add(request);
      }
      // The sequence number comes from the queue's counter and follows the order of adds.
      request.sequence = queue.sequenceGenerator.incrementAndGet();
      request.addMarker("add-to-queue");
      queue.notifyRequestEvent(request, 0);
      // Non-cacheable requests skip the cache thread and go straight to the network threads.
      if (!request.shouldCache) {
         queue.networkQueue.add(request);
      } else {
         queue.cacheQueue.add(request);
      }
   }

   public final void restartDispatchers() {
      // Old threads are told to quit and interrupted before replacements start, so two sets of
      // threads do not drain the same queues.
      DispatchQueue queue = this.requestQueue;
      // Stop any running dispatchers before starting new ones
      CacheThread cacheThread = queue.cacheThread;
      if (cacheThread != null) {
         cacheThread.quit = true;
         cacheThread.interrupt();
      }
      NetworkThread[] networkThreads = queue.networkThreads;
      int index = 0;
      for (NetworkThread networkThread : networkThreads) {
         if (networkThread != null) {
            networkThread.quit = true;
            networkThread.interrupt();
         }
      }
      (queue.cacheThread = new CacheThread(queue.cacheQueue, queue.networkQueue, queue.cache, queue.delivery)).start();
      // One new network thread is made per slot, so the thread count is the length of
      // networkThreads.
      for (; index < queue.networkThreads.length; index++) {
         NetworkThread networkThread = new NetworkThread(queue.networkQueue, queue.network, queue.cache, queue.delivery);
         queue.networkThreads[index] = networkThread;
         networkThread.start();
      }
   }

   public RequestManager(Context context) {
      // appContext is static and is overwritten by each construction.
      appContext = context;
      // Responses are cached on disk under the app's cache directory.
      DiskCache cache = new DiskCache(context.getCacheDir());
      UrlConnectionStack target = new UrlConnectionStack();
      Context storedContext = appContext;
      this.requestQueue = new DispatchQueue(cache, new AppNetwork(target, storedContext.getApplicationContext()));
   }
}
