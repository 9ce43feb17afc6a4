/*
 * Binds reel entries to item_reels rows. Each row gets a Glide-loaded thumbnail, formatted view
 * and like counts, a title, and four click targets. The adapter keeps its own items list:
 * submitList fills it, and getItemCount and onBindViewHolder read from it. Every listener is given
 * this adapter and works through its viewModel: the share and movie buttons open content by id,
 * the like view toggles a like, and the volume button flips the shared selected flag that drives
 * mute.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import app.data.model.ReelsEntity;
import animation.listeners.AppUtils;
import app.viewmodel.ProfileViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ReelsAdapter extends ListAdapter<ReelsEntity, ReelsAdapter.ReelViewHolder> {

    /**
     * Glide image loads in onBindViewHolder are scoped to this context.
     */
    public Context context;
    public final ProfileViewModel viewModel;

    /**
     * Mute state shared by all rows. SelectToggleClickListener flips it, and each bind copies it
     * into that row's volume button, so rows bound later show the current value.
     */
    public boolean selected = false;

    public ReelsAdapter(ProfileViewModel profileViewModel, AppCompatActivity context) {
        super(new ReelsAdapter.ReelsDiffCallback());
        new ArrayList<>();
        this.context = context;
        this.viewModel = profileViewModel;
    }

    /**
     * Raw-typed backing list. Its elements are cast to ReelsEntity when bound.
     */
    public ArrayList items = new ArrayList<>();

    /**
     * Replaces the whole list and redraws every row without a diff. The elements are copied in, so
     * later changes to the caller's list don't show until it is submitted again.
     */
    @Override
    public void submitList(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ReelViewHolder holder, int position) {
        ReelsEntity reelsEntity = (ReelsEntity) this.items.get(position);
        String thumbnail = reelsEntity.thumbnailId;


        // The thumbnail id is appended to a fixed media base address to form the image source.
        Glide.with(this.context).load("https://media.example/" + thumbnail).into(holder.coverImage);
        // Both open listeners read the content id back from the clicked view's tag, not from the
        // adapter position, so the tag must be set here.
        holder.shareButton.setTag(reelsEntity.contentId);
        holder.movieButton.setTag(reelsEntity.contentId);
        holder.shareButton.setOnClickListener(new OpenReelClickListener(this));
        holder.movieButton.setOnClickListener(new OpenDetailClickListener(this));
        holder.countText.setText(AppUtils.formatCount(reelsEntity.numViews));
        holder.likeCount.setText(AppUtils.formatCount(reelsEntity.numLikes));
        holder.titleView.setText(reelsEntity.movieTitle);
        Log.d("DevUser", "Movie title" + reelsEntity);
        // The like view carries the whole entity as its tag, because ReelActionClickListener needs
        // both the reel id and the current like state. The pressed state shows whether the user
        // has liked it.
        holder.likeCountView.setOnClickListener(new ReelActionClickListener(this));
        holder.likeCountView.setPressed(reelsEntity.isUserLiked);
        holder.likeCountView.setTag(reelsEntity);
        // A new listener bound to this holder is attached on every bind, so a click updates the
        // volume button of the row that was clicked.
        holder.volButton.setOnClickListener(new SelectToggleClickListener(this, holder));
        holder.volButton.setSelected(this.selected);
        holder.rootView.setTag(holder);
    }

    @Override
    public ReelViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ReelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reels, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Both methods return false, so the differ would treat every pair as different items. This
     * adapter renders through its overridden submitList instead.
     */
    public static final class ReelsDiffCallback extends DiffUtil.ItemCallback<ReelsEntity> {
        @Override
        public final boolean areItemsTheSame(ReelsEntity reelsEntity, ReelsEntity reelsEntity2) {
            return false;
        }

        @Override
        public final boolean areContentsTheSame(ReelsEntity reelsEntity, ReelsEntity reelsEntity2) {
            return false;
        }
    }

    public static final class ReelViewHolder extends RecyclerView.ViewHolder {
        public final MaterialTextView countText;
        public final ImageView coverImage;
        public final MaterialTextView likeCount;
        public final MaterialTextView likeCountView;
        public MaterialTextView movieButton;
        public final MaterialTextView shareButton;
        public final MaterialTextView volButton;
        public AppCompatTextView titleView;

        public final View rootView;

        public ReelViewHolder(View view) {
            super(view);
            this.rootView = view;
            coverImage = view.findViewById(R.id.cover_image_view);
            countText = view.findViewById(R.id.countTextView);
            // likeCount and likeCountView look up the same reel_like_count id. The count text and
            // the like click target are therefore one view.
            likeCount = view.findViewById(R.id.reel_like_count);
            likeCountView = view.findViewById(R.id.reel_like_count);
            shareButton = view.findViewById(R.id.reel_share_button);
            movieButton = view.findViewById(R.id.movie_reel_btn);
            volButton = view.findViewById(R.id.vol_reels);
            ProgressBar progressSmall = view.findViewById(R.id.progress_small);
            titleView = view.findViewById(R.id.title_reel);
        }
    }
}
