package app.screens;

/**
 * What TriggerObserver tells when its trigger event carries true.
 */
public interface SettingsStore {
    void onTrigger();
}
