package listeners;

import android.widget.RadioGroup;

/**
 * The radio group's checked-change listener of a binding whose group's checked button is bound both
 * ways: a change goes back to the binding's handler.
 */
public final class RadioListener implements RadioGroup.OnCheckedChangeListener {
    /** The binding that owns the group. */
    public interface RadioHandler {
        /** The button the user checked (its id), which goes back to the bound value. */
        void onRadioChecked(int checkedId);
    }

    final RadioHandler mListener;

    public RadioListener(RadioHandler listener) {
        mListener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        mListener.onRadioChecked(checkedId);
    }
}
