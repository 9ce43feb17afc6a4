/*
 * Passes a compound button's checked-change listener and two-way binding listener to data
 * binding's CompoundButtonBindingAdapter through the static method a.
 */
package k3;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

/**
 * Data binding's CompoundButtonBindingAdapter under the name the app uses.
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * The adapter installs a single checked-change listener on the view, so the button's own
     * listener is replaced.
     */
    public static void a(CompoundButton view, CompoundButton.OnCheckedChangeListener listener, InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }
}
