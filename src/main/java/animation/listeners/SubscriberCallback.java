/*
 * Observer holding a key. Every signal first disposes the controller's current subscription. A
 * non-null value is then sent through postUpdate with the key, which stores a new subscription on
 * the controller.
 */
package animation.listeners;

import rx.observers.DisposableObserverBase;

public final class SubscriberCallback extends DisposableObserverBase {
    public final NotificationController controller;
    public final String key;

    public SubscriberCallback(NotificationController notificationController, String str) {
        this.controller = notificationController;
        this.key = str;
    }

    @Override
    public final void onNext(Object t) {
        String str = (String) t;
        // Disposing before postUpdate cancels the previous request before the new observer
        // replaces it in the controller's field.
        NotificationController.disposeObserver(this.controller, this.controller.subscription);
        // A null value only disposes the subscription and posts nothing.
        if (str != null) {
            this.controller.postUpdate(this.key, str);
        }
    }

    @Override
    public final void onError(Throwable e) {
        NotificationController.disposeObserver(this.controller, this.controller.subscription);
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {
        NotificationController.disposeObserver(this.controller, this.controller.subscription);
    }
}
