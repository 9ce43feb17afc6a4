package delegate;

import android.view.View;

/**
 * Gives the view whose alpha the forward control's animations drive (the counterpart of
 * SecondaryViewDelegate).
 */
public interface PrimaryViewDelegate {
    View getView();
}
