/*
 * Shares one target and one argument across several callback interfaces, and kind chooses the path
 * only in run. apply stores a user id in a preferences copy, execute queries an event store for a
 * transport context, and onSuccess logs an impression once an installation id arrives. With kind
 * 3, run records an in-app message action and hands it to every registered listener; with other
 * kinds it stores a value on a holder.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import com.google.android.gms.tasks.OnSuccessListener;

import api.ListMapTask;

import app.callback.MultiCallback;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class EventTaskAction implements vl.d_2, q9.b_2.a_2, ub.n_2.a_2, vl.a_2, OnSuccessListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   public EventTaskAction(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object apply(Object value) {
      // apply ignores kind; target must be UserPreferences and argument a String.
      UserPreferences prefs = (UserPreferences) this.target;
      String userId = (String) this.argument;
      Preferences snapshot = (Preferences) value;
      MutablePreferences editor = snapshot.toMutablePreferences();
      editor.set(prefs.userIdKey, userId);
      return ql.p_2.d(editor);
   }

   @Override
   public final Object execute() {
      o9.i_2 eventStore = (o9.i_2) this.target;
      i9.s_2 transportContext = (i9.s_2) this.argument;
      return eventStore.c.l(transportContext);
   }

   @Override
   public final void invoke(Object listener) {
      ((u9.r_2) listener).O();
   }

   // Logs an impression event for the message once the installation id is known.
   @Override
   public final void onSuccess(Object result) {
      wh.z_2 client = (wh.z_2) this.target;
      ai.i_2 message = (ai.i_2) this.argument;
      String installationId = (String) result;
      wh.z_2.b_2 logger = client.a;
      nh.i_2 eventType = nh.i_2.IMPRESSION_EVENT_TYPE;
      // The installation id arrives as the task result, so the event can be built only after the
      // id lookup succeeds.
      mj.w_2.a_2 builder = client.a(message, installationId);
      builder.q();
      nh.a_2.I((nh.a_2) builder.b, eventType);
      byte[] bytes = ((nh.a_2) builder.o()).f();
      ((MultiCallback) logger).d(bytes);
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 3: {
         wh.m_2 display = (wh.m_2) this.target;
         ai.a_2 action = (ai.a_2) this.argument;
         wh.z_2 metricsClient = display.f;
         ai.i_2 message = display.h;
         // When message.b.c is true, neither the id lookup nor the "fiam_action" call is made, but
         // the listeners below are still notified.
         if (!message.b.c) {
            metricsClient.c.getId().addOnSuccessListener(metricsClient.g, new u9.c_2(metricsClient, message));
            metricsClient.c(message, "fiam_action", true);
         }

         wh.i_2 dispatcher = metricsClient.f;
         for (wh.i_2.a_2 listener : (Collection<wh.i_2.a_2>) dispatcher.b.values()) {
            Executor executor = dispatcher.a;
            // One ListMapTask per listener is submitted to dispatcher.a; with three listeners,
            // three tasks are queued.
            executor.execute(new ListMapTask(1, listener, message, action));
         }

         return;
      }
      default: {
         wh.r_2 holder = (wh.r_2) this.target;
         lj.b_2 value = (lj.b_2) this.argument;
         lj.b_2 unused = wh.r_2.c;
         holder.b = ql.h_2.d(value);
         return;
      }
      }
   }
}
