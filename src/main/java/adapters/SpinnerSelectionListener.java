package adapters;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

/**
 * Data binding's AdapterViewBindingAdapter.OnItemSelectedComponentListener under the name the app
 * uses, for a layout that binds no onNothingSelected.
 */
public final class SpinnerSelectionListener extends AdapterViewBindingAdapter.OnItemSelectedComponentListener {
    public SpinnerSelectionListener(AdapterViewBindingAdapter.OnItemSelected selected, InverseBindingListener attrChanged) {
        super(selected, null, attrChanged);
    }
}
