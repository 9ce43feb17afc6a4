/*
 * Enumerates six triggers for a flush, from an explicit request through to an eager-flushing
 * event.
 */
package app.analytics2;

public enum FlushTrigger {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
