package listener;

import android.widget.CompoundButton;

/**
 * Data binding's generated checked-change callback: hands each change to the binding with the
 * sourceId it was made with.
 */
public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
    /** The binding that receives the changes. */
    public interface CheckedChangeHandler {
        void onCheckedChanged(int sourceId, CompoundButton button, boolean isChecked);
    }

    final CheckedChangeHandler mListener;
    final int mSourceId;

    public CheckedListener(CheckedChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener.onCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }
}
