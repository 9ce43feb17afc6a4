/*
 * Shows each consumed string message as a short Toast, using the BaseFragment's activity as the
 * context. Null messages are skipped.
 */
package app.screens;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.callback.Event;

public final class ToastObserver implements Observer {
    public final BaseFragment fragment;

    public ToastObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        String message = (String) ((Event) o).consume();
        if (message != null) {
            Toast.makeText(fragment.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
