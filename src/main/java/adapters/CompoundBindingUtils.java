/*
 * Static pass-through to CompoundButtonBindingAdapter.setListeners, which installs the
 * checked-change listener together with the two-way binding's change listener in one call.
 */
package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Data binding's CompoundButtonBindingAdapter under the name the app uses.
 */
public final class CompoundBindingUtils {
    /**
     * Holds only static members, so it is never instantiated.
     */
    private CompoundBindingUtils() {
    }

    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
