/*
 * Turns a consumed position event into a playback request for DownloadFragment. The item at that
 * position in itemsAliasLive must have status 3. Its video and content ids then go to the
 * fragment's handler in a message with what = 7, and the handler's callback runs it on the
 * download thread.
 */
package app.screens;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.Observer;

import app.callback.Event;
import app.content.model.DownloadInfo;

import java.util.List;

public final class DownloadMessageObserver implements Observer {
    public final DownloadFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Integer position = (Integer) ((Event) obj).consume();
        if (position != null) {
            List<DownloadInfo> values = (List<DownloadInfo>) this.owner.viewModel.itemsAliasLive.getValue();
            // A null or empty list, or any status other than 3, drops the event without sending
            // anything.
            if (values == null || values.size() <= 0 || values.get(position).status != 3) {
                return;
            }
            DownloadFragment fragment = this.owner;
            fragment.getClass();
            DownloadInfo info = values.get(position.intValue());
            Message msg = Message.obtain();
            Bundle data = new Bundle();
            data.putString("videoId", info.videoId);
            data.putString("contentId", info.contentId);
            msg.setData(data);
            msg.what = 7;
            // sendMessage only queues; the lookup and the player launch happen later on the
            // handler's thread.
            fragment.handler.sendMessage(msg);
        }
    }

    public DownloadMessageObserver(DownloadFragment fragment) {
        this.owner = fragment;
    }
}
