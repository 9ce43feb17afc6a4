/*
 * Calls owner.onTrigger for a one-time Boolean event only when it is true; false and a null from
 * consume() are ignored.
 */
package app.screens;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class TriggerObserver implements Observer {
   public final SettingsStore owner;

   @Override
   public final void onChanged(Object value) {
      Event event = (Event)value;
      Boolean triggered = (Boolean)event.consume();
      if(triggered != null) {
         if(triggered.booleanValue()) {
            this.owner.onTrigger();
         }
      }
   }

   public TriggerObserver(SettingsStore owner) {
      this.owner = owner;
   }
}
