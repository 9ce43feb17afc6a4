package app.screens;

/**
 * A screen that OnTrueObserver asks to fetch its content when its flag turns true.
 */
public interface FetchScreen {
    void fetch();
}
