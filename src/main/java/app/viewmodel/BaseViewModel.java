package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.callback.Event;
import io.reactivex.disposables.Disposable;

/**
 * The view models' base: the error, toast and info events that BaseFragment observes, the
 * helpers that post them, and the guard that disposes a finished request.
 */
public abstract class BaseViewModel extends ViewModel {
    /** Server status codes (1000-1010); the screen turns known codes into messages. */
    public MutableLiveData<Event<Integer>> errorEvent = new MutableLiveData<>();
    /** Messages the screen shows as toasts. */
    public MutableLiveData<Event<String>> toastEvent = new MutableLiveData<>();
    /** Failure descriptions; the screen drains them without showing them. */
    public MutableLiveData<Event<String>> infoEvent = new MutableLiveData<>();

    /** Reports a failed request: its description goes to infoEvent. Needs the main thread. */
    public final void handleError(Throwable error) {
        error.printStackTrace();
        infoEvent.setValue(new Event<>(String.valueOf(error)));
    }

    /** Same as handleError. */
    public final void showError(Throwable error) {
        handleError(error);
    }

    /** Shows a server message as a toast. Needs the main thread. */
    public final void showMessage(String message) {
        toastEvent.setValue(new Event<>(message));
    }

    /** Same as showMessage. */
    public final void showError(String message) {
        showMessage(message);
    }

    /** Passes a nonzero server status code to the screen. Needs the main thread. */
    public final void handleErrorCode(int code) {
        errorEvent.setValue(new Event<>(code));
    }

    /** Same as handleErrorCode. */
    public final void showErrorCode(int code) {
        handleErrorCode(code);
    }

    /** Same as handleErrorCode. */
    public final void handleCode(int code) {
        handleErrorCode(code);
    }

    /** Same as handleErrorCode. */
    public final void showError(int code) {
        handleErrorCode(code);
    }

    /** Disposes a request's subscriber unless it is null or already disposed. */
    public final void disposeSubscription(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /** Same as disposeSubscription. */
    public final void disposeSafely(Disposable subscription) {
        disposeSubscription(subscription);
    }

    /** Same as disposeSubscription. */
    public final void dispose(Disposable subscription) {
        disposeSubscription(subscription);
    }

    /** Same as disposeSubscription. */
    public final void disposeQuietly(Disposable subscription) {
        disposeSubscription(subscription);
    }

    /** Same as disposeSubscription. */
    public final void emit(Disposable subscription) {
        disposeSubscription(subscription);
    }
}
