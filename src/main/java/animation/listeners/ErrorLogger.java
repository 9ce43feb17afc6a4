/*
 * RxJava consumer that reports a Throwable in one of three ways, chosen by the type code given at
 * construction.
 */
package animation.listeners;

import logging.Logger;

import rx.functions.Consumer;

public final class ErrorLogger implements Consumer {
    /**
     * Selects the reaction: 0 prints the stack trace, 1 logs an impressions-store read failure,
     * and any other value logs a service fetch error.
     */
    public final int type;

    public ErrorLogger(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object t) {
        // The cast throws ClassCastException if this is ever fed a non-Throwable value.
        Throwable throwable = (Throwable) t;
        switch (this.type) {
            case 0:
                throwable.printStackTrace();
                break;
            case 1:
                Logger.log("Impressions store read fail: " + throwable.getMessage());
                break;
            default:
                Logger.log("Service fetch error: " + throwable.getMessage());
                break;
        }
    }

}
