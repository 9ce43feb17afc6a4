/*
 * Holds the views of the landscape player layout, with a factory that inflates that layout.
 * inflate checks three child views by id in a fixed order. If any check returns null, the labeled
 * block exits with id still holding the failing resource, and a NullPointerException naming it is
 * thrown. On success it returns a binding exposing the root, the player view and the progress bar,
 * each also reachable under an alias field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrano.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class LandscapePlayerBinding {
  /**
   * The layout root; the caller must attach it, because inflate does not give it a parent.
   */
  public final ConstraintLayout rootView;

  public final PlayerView playerView;

  public final ProgressBar progressBar;

  /** The root and the player view under the other names the player activities use. */
  public final ConstraintLayout root;

  /**
   * The same PlayerView object as playerView.
   */
  public final PlayerView videoView;

  public LandscapePlayerBinding(ConstraintLayout rootView,
      PlayerView playerView, ProgressBar progressBar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.root = rootView;
    this.videoView = playerView;
  }

  public static LandscapePlayerBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the returned view is detached and has
    // default layout params.
    View rootView = inflater.inflate(R.layout.activity_landscape_player_layout, null, false);
    int id;
    // id is updated before each check, so a break leaves it naming exactly the view that was
    // absent.
    missingId: {
      id = R.id.card_overlay;
      // card_overlay must be present or inflation fails, though it is not stored in the binding.
      LinearLayout cardOverlay = (LinearLayout) androidx.compose.ui.platform.s_2.E(R.id.card_overlay, rootView);
      if (cardOverlay == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = (PlayerView) androidx.compose.ui.platform.s_2.E(R.id.player_view, rootView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) androidx.compose.ui.platform.s_2.E(R.id.progress_bar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LandscapePlayerBinding((ConstraintLayout) rootView, playerView, progressBar);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
