/*
 * Switches on kind to handle events for different targets. Only kind 0 acts: it treats target as a
 * SecurityLockFragment and the value as an Event carrying the saved PIN.
 */
package app.screens;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.callback.Event;
import com.galrano.android.R;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.model.PaymentSheetViewState;

public final class SwitchObserver implements Observer {
   public final int kind;

   public final Object target;

   @Override
   public final void onChanged(Object value) {
      switch(kind) {
      case 0:
         SecurityLockFragment fragment = (SecurityLockFragment)this.target;
         Event event = (Event)value;
         int defaultId = SecurityLockFragment.DEFAULT_ID;
         fragment.getClass();
         Integer pin = (Integer)event.consume();
         // A non-null PIN means setup succeeded: a short toast confirms it, and popping the back
         // stack leaves the PIN screen. A null leaves the screen open.
         if (pin != null) {
            Toast.makeText(fragment.activity, fragment.getString(R.string.successfullly_set_pin), 0).show();
            FragmentManager fragmentManager = fragment.activity.getSupportFragmentManager();
            fragmentManager.popBackStack();
         }
         break;
      default:
         // A payment library handler merged in by the shrinker; the app never uses it.
      }

   }

   /**
    * target must be the type that kind expects, or the cast in onChanged fails.
    */
   public SwitchObserver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }
}
