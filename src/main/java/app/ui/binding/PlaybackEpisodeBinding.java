/*
 * Holds one episode row's root and six child views as final fields, each set once by the
 * constructor. getRoot returns that same ConstraintLayout, so the row meets the ViewBinding
 * contract wherever a binding's root view is needed.
 */
package app.ui.binding;

import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of playback_episode_adapter_list_item: the root and the six views the episode row
 * fills, looked up by the adapter.
 */
public final class PlaybackEpisodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageButton downloadButton;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final MaterialTextView duration;
    @NonNull
    public final MaterialTextView name;
    @NonNull
    public final MaterialTextView number;
    @NonNull
    public final MaterialTextView releaseDate;

    public PlaybackEpisodeBinding(@NonNull ConstraintLayout root, @NonNull ImageButton downloadButton,
            @NonNull ImageView poster, @NonNull MaterialTextView duration, @NonNull MaterialTextView name,
            @NonNull MaterialTextView number, @NonNull MaterialTextView releaseDate) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.poster = poster;
        this.duration = duration;
        this.name = name;
        this.number = number;
        this.releaseDate = releaseDate;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
