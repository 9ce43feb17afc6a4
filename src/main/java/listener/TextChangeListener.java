package listener;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Data binding's generated after-text-changed callback: hands each change to the binding with the
 * sourceId it was made with.
 */
public final class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
    /** The binding that receives the changes. */
    public interface TextChangeHandler {
        void onTextChanged(int sourceId, Editable text);
    }

    final TextChangeHandler mListener;
    final int mSourceId;

    public TextChangeListener(TextChangeHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable callbackArg_0) {
        mListener.onTextChanged(mSourceId, callbackArg_0);
    }
}
