package delegate;

import android.view.View;

/**
 * Gives the view whose alpha an animation drives.
 */
public interface SecondaryViewDelegate {
    View getView();
}
