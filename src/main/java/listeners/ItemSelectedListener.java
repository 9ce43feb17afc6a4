package listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * Data binding's generated item-selected callback. The layout that uses it binds no action, so
 * the handler's method has an empty default.
 */
public final class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
    /** The binding that receives the selections. */
    public interface ItemSelectedHandler {
        default void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }
    }

    final ItemSelectedHandler mListener;

    public ItemSelectedListener(ItemSelectedHandler listener) {
        mListener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        mListener.onItemSelected(parent, view, position, id);
    }
}
