package controller;

import logging.Marker;
import messaging.Callback;
import messaging.Message;

/**
 * The controller the last kind of api.BackgroundTask runs a message through; the app creates no
 * task of that kind, so nothing extends it.
 */
public abstract class Controller {
    public static final Marker TAG = new Marker("Controller");

    /** Sends the built message, reporting to the callback. */
    public abstract void execute(Message.Builder builder, Callback callback);
}
