/*
 * When an unhandled Event carrying a token string arrives, this asks Firebase Messaging for the
 * registration token. The completed task goes to a TokenSaveListener built with the activity and
 * the Event's string. An Event that was already consumed does nothing.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.galrano.android.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenObserver implements Observer {
    public final MainActivity activity;
    
    @Override
    public final void onChanged(Object obj) {
        String token = (String) ((Event) obj).consume();
        if (token != null) {
            FirebaseMessaging saved;
            synchronized (FirebaseMessaging.class) {
                saved = FirebaseMessaging.getInstance();
            }
            OnCompleteListener future = new TokenSaveListener(activity, token);
            saved.getToken().addOnCompleteListener(future);
        }
    }
    
    public TokenObserver(MainActivity activity) {
        this.activity = activity;
    }

}
