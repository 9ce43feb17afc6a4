/*
 * Toggles the like on a reel when its like view is clicked. The view's tag must hold the
 * ReelsEntity, which ReelsAdapter.onBindViewHolder sets, and the requested state is the opposite
 * of isUserLiked. For a signed-in user it shows loading, starts a ToggleReelLikeTask and keeps the
 * observer in likeDisposable. Otherwise it raises the login event and makes no request.
 */
package app.adapters;

import android.view.View;

import api.ToggleReelLikeTask;
import app.data.model.ReelsEntity;
import app.callback.Event;
import app.viewmodel.ErrorConsumer2;
import app.viewmodel.PasswordActionConsumer;
import app.viewmodel.ProfileViewModel;

public final class ReelActionClickListener implements View.OnClickListener {
    public final ReelsAdapter adapter;

    public ReelActionClickListener(ReelsAdapter reelsAdapter) {
        this.adapter = reelsAdapter;
    }

    @Override
    public final void onClick(View view) {
        final ReelsEntity reelsEntity = (ReelsEntity) view.getTag();
        ProfileViewModel profileViewModel = this.adapter.viewModel;
        String reelId = reelsEntity.id;
        // For example, an entity with isUserLiked false sends liked = true. The entity itself is
        // not changed here.
        boolean liked = !reelsEntity.isUserLiked;


        // Toggling a like needs a signed-in user; otherwise the login event is raised
        if (profileViewModel.session.loggedIn) {
            profileViewModel.showLoading.postValue(Boolean.TRUE);
            ql.d_2 request = new bm.c_2<>(new ToggleReelLikeTask(profileViewModel.contentRepository, reelId, liked, profileViewModel.userId));
            im.c_2 observer = new im.c_2<>(new PasswordActionConsumer(profileViewModel), new ErrorConsumer2(profileViewModel));
            request.d(observer);
            // Each click overwrites this reference, so the view model holds only the most recent
            // like request.
            profileViewModel.likeDisposable = observer;
        } else {
            // onClick runs on the main thread, so setValue can deliver the login event
            // immediately.
            profileViewModel.showLoginEvent.setValue(new Event<>(Boolean.TRUE));
        }

    }
}
