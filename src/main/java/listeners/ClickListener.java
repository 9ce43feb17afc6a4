package listeners;

import android.view.View;

/**
 * Data binding's generated click callback: hands each click to the binding with the sourceId it
 * was made with.
 */
public final class ClickListener implements View.OnClickListener {
    /** The binding that receives the clicks. */
    public interface ClickHandler {
        /** Bindings override either this or _internalCallbackOnClick. */
        default void onClick(int sourceId, View view) {
            _internalCallbackOnClick(sourceId, view);
        }

        default void _internalCallbackOnClick(int sourceId, View view) {
            onClick(sourceId, view);
        }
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
