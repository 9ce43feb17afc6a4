/*
 * Builds the episode list shown during playback from EpisodesEntity items, without DataBinding
 * inflation. Each row view is inflated from playback_episode_adapter_list_item, and its children
 * are collected into a PlaybackEpisodeBinding by hand. Binding combines each episode with the show
 * held in the show field, whose resource path and release date feed every row, so show must be set
 * before any row binds. Poster URLs are built from the CDN base, the show's path and the episode's
 * poster id. PlaybackDiffCallback matches no items, so each submitted list replaces all rows.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.s_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.PlaybackEpisodeBinding;
import app.callback.ImageLoader;
import app.data.model.ContentEntity;
import app.data.model.EpisodesEntity;
import animation.listeners.AppUtils;

import java.util.ArrayList;

public final class PlaybackAdapter extends ListAdapter<EpisodesEntity, PlaybackAdapter.PlaybackViewHolder> {

    /**
     * Read on every bind for its resource path and release date, so it must be non-null before the
     * first row binds.
     */
    public ContentEntity show=null;
    public ArrayList<EpisodesEntity> episodes=new ArrayList<>();

    public PlaybackAdapter() {
        super(new PlaybackDiffCallback());

    }

    @Override
    public PlaybackViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the layout
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.playback_episode_adapter_list_item, parent, false);

        // Look up every required child view; missingId holds the id being looked up for the error message
        int missingId = R.id.btn_download_show;
        // The lookups run in a fixed order, and missingId is moved to each id just before its
        // lookup. When a lookup gives null, the nest is left with that id still in missingId.
        ImageButton downloadButton = (ImageButton) s_2.E(R.id.btn_download_show, view);
        if (downloadButton != null) {
            missingId = R.id.img_episode_small_landscape_poster;
            ImageView poster = (ImageView) s_2.E(R.id.img_episode_small_landscape_poster, view);
            if (poster != null) {
                // The inflated root becomes the binding's root, so the layout's top element must
                // be a ConstraintLayout or this cast throws ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                missingId = R.id.tv_episode_duration;
                MaterialTextView duration = (MaterialTextView) s_2.E(R.id.tv_episode_duration, view);
                if (duration != null) {
                    missingId = R.id.tv_episode_name;
                    MaterialTextView name = (MaterialTextView) s_2.E(R.id.tv_episode_name, view);
                    if (name != null) {
                        missingId = R.id.tv_episode_number;
                        MaterialTextView number = (MaterialTextView) s_2.E(R.id.tv_episode_number, view);
                        if (number != null) {
                            missingId = R.id.tv_episode_release_date;
                            MaterialTextView releaseDate = (MaterialTextView) s_2.E(R.id.tv_episode_release_date, view);
                            if (releaseDate != null) {
                                missingId = R.id.tv_nowPlaying;
                                // This view must be present for a holder to be created, but it is
                                // not kept in the binding.
                                if ((MaterialTextView) s_2.E(R.id.tv_nowPlaying, view) != null) {
                                    PlaybackEpisodeBinding episodePlayBinding = new PlaybackEpisodeBinding(rootLayout,
                                            downloadButton, poster, duration, name, number, releaseDate);

                                    // Return a new holder instance
                                    return new PlaybackViewHolder(episodePlayBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the tv_episode_name lookup is
        // null, missingId is still R.id.tv_episode_name. The message then ends with that id's full
        // resource name, in the package:type/entry form getResourceName returns.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull final PlaybackAdapter.PlaybackViewHolder holder, final int position) {
        // Get the current item
        final EpisodesEntity episode = getItem(position);
        // The show is shared by all rows; each row differs only by its episode and position.
        ContentEntity item=show;


        holder.binding.name.setText(episode.name);


        // Full-size poster URL: the CDN base, then the show's path, a slash and the episode's
        // poster id. With path p and id e.jpg it ends in p/e.jpg.
        String url = AppUtils.getCdnUrl(holder.binding.poster.getContext()) + item.awsStaticResourcePath + "/" + episode.landscapePosterId;
        // The same URL with Low_ before the poster id, ending in p/Low_e.jpg in the example above.
        // Both URLs are handed to the image loader together with the poster view.
        String topUrl = AppUtils.getCdnUrl(holder.binding.poster.getContext()) + item.awsStaticResourcePath + "/Low_" + episode.landscapePosterId;
        ImageLoader.getInstance().loadImage(holder.binding.poster.getContext(),holder.binding.poster, url, topUrl, 1);
        // The download button carries this row's episode as its tag. The tag is replaced on every
        // bind, so a recycled button never holds a previous row's episode.
        holder.binding.downloadButton.setTag(episode);
        // Numbers are one-based from the adapter position: the first row shows 1, the fifth shows
        // 5.
        holder.binding.number.setText(String.valueOf(position+1));
        // The release date text is filled in, then the view is hidden with GONE so it takes no
        // space in the row.
        holder.binding.releaseDate.setText(item.releaseDate.toString());
        holder.binding.releaseDate.setVisibility(View.GONE);
        holder.binding.duration.setText(episode.duration);
       



    }



    public static final class PlaybackDiffCallback extends DiffUtil.ItemCallback<EpisodesEntity> {

        @Override
        public boolean areItemsTheSame(@NonNull EpisodesEntity oldItem, @NonNull EpisodesEntity newItem) {
            // No pairs match, so each submitList removes every old row and inserts every new one.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull EpisodesEntity oldItem, @NonNull EpisodesEntity newItem) {
            return false;
        }
    }

    public static final class PlaybackViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public PlaybackEpisodeBinding binding;

        public PlaybackViewHolder(final PlaybackEpisodeBinding binding) {
            // binding.root is the inflated ConstraintLayout, which becomes this holder's itemView.
            super(binding.root);
            this.binding = binding;

        }


    }


}
