/*
 * Click handler that opens content details. It reads a content id from the clicked view's tag,
 * looks up that content through the profile view model's repository on a new thread, and posts the
 * result as a one-shot open-detail event. ReelsAdapter sets the movie button's tag to the item's
 * content id before it attaches this listener.
 */
package app.adapters;

import android.util.Log;
import android.view.View;

import app.data.model.ContentEntity;
import app.callback.Event;
import app.viewmodel.ProfileViewModel;

public final class OpenDetailClickListener implements View.OnClickListener {
    public final ReelsAdapter adapter;

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // A view with no tag does nothing. The cast below expects the tag to be a String.
        if (tag != null) {
            String contentId = (String) tag;
            // The content lookup runs off the main thread
            Thread thread = new Thread(new Runnable() {
                @Override
                public final void run() {
                    ProfileViewModel profileViewModel = OpenDetailClickListener.this.adapter.viewModel;

                    ContentEntity contentEntity = profileViewModel.contentRepository.database.contentDao.findContentById(contentId);
                    Log.d("TAG", "reelsData openDetailScreen" + contentId);
                    // postValue is used rather than setValue because this runs on the worker
                    // thread. LiveData then delivers the event to observers on the main thread.
                    profileViewModel.openDetailEvent.postValue(new Event<>(contentEntity));
                }
            });
            thread.start();
        }
    }

    public OpenDetailClickListener(ReelsAdapter reelsAdapter) {
        this.adapter = reelsAdapter;
    }
}
