/*
 * When a one-shot Event yields a registration method string, logs it twice: as
 * fb_registration_method of a completed-registration event through EventLogger, and as the method
 * of a Firebase "login" event. It then ends the host activity with a success result; a null value
 * does nothing.
 */
package app.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import analytics.EventLogger;
import app.callback.Event;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class RegistrationObserver implements Observer {

    @Override
    public void onChanged(Object registrationMethod) {
        String method = (String) ((Event) registrationMethod).consume();

        if (method != null) {
            BaseFragment fragment = this.fragment;

            fragment.getClass();
            v.b_2 params = new v.b_2<>();
            params.put("fb_registration_method", method);
            EventLogger logger = EventLogger.getInstance();
            AppCompatActivity activity = fragment.activity;
            logger.getClass();
            EventLogger.logEvent("fb_mobile_complete_registration", params, activity);
            FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(this.fragment.activity);
            Bundle bundle1 = new Bundle();
            bundle1.putString("method", method);
            firebase.logEvent("login", bundle1);

            // -1 is Activity.RESULT_OK; setting it before finish() is what lets the activity that
            // started this one see success.
            this.fragment.activity.setResult(-1);
            this.fragment.activity.finish();

        }
    }

    public RegistrationObserver(BaseFragment loginDecisionFragment) {
        this.fragment = loginDecisionFragment;
    }
    public final BaseFragment fragment;
}
