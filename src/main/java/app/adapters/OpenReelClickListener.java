/*
 * Same lookup as OpenDetailClickListener, but it raises openReelEvent instead. ReelsAdapter
 * attaches it to the share button, with the item's content id stored as the tag. The content is
 * loaded on a new thread and posted from there.
 */
package app.adapters;

import android.view.View;

import app.data.model.ContentEntity;
import app.callback.Event;
import app.viewmodel.ProfileViewModel;

public final class OpenReelClickListener implements View.OnClickListener {
    public final ReelsAdapter adapter;

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        if (tag != null) {
            String contentId = (String) tag;
            // The content lookup runs off the main thread
            Thread thread = new Thread(new Runnable() {
                @Override
                public final void run() {
                    ProfileViewModel profileViewModel = OpenReelClickListener.this.adapter.viewModel;

                    ContentEntity contentEntity = profileViewModel.contentRepository.database.contentDao.findContentById(contentId);
                    // The lookup runs on the worker thread, so the event is posted with postValue.
                    // Observers then receive it on the main thread as a one-shot Event.
                    profileViewModel.openReelEvent.postValue(new Event<>(contentEntity));
                }
            });
            thread.start();
        }
    }

    public OpenReelClickListener(ReelsAdapter reelsAdapter) {
        this.adapter = reelsAdapter;
    }
}
