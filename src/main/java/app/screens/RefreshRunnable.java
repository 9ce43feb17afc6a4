/*
 * Runs the delayed refresh queued by ActivityResultListener, calling subscribeProfile on
 * MoreFragment's view model.
 */
package app.screens;

public final class RefreshRunnable implements Runnable
{

    public final ActivityResultListener listener;

    public RefreshRunnable(ActivityResultListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        listener.fragment.menuViewModel.subscribeProfile();
    }
}
