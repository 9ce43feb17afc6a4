package callback;

import android.view.View;

/**
 * Data binding's generated click callback: hands each click to the binding with the sourceId it
 * was made with.
 */
public final class ClickListener implements View.OnClickListener {
    /** The binding that receives the clicks. */
    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }
}
