package listeners;

import android.widget.RadioGroup;

/**
 * The radio group's checked-change listener of a binding whose layout declares no handler for it:
 * the binding sets the checked button itself, so a change needs no hand-on.
 */
public final class RadioListener implements RadioGroup.OnCheckedChangeListener {
    /** The binding that owns the group. */
    public interface RadioHandler {
    }

    final RadioHandler mListener;

    public RadioListener(RadioHandler listener) {
        mListener = listener;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
