/*
 * Declares the abstract base for placeholder bindings, holding a ListingViewModel with one
 * observable slot that subclasses fill via setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.ListingViewModel;

public abstract class BasePlaceholderBinding extends ViewDataBinding {
    public ListingViewModel mViewModel;

    public BasePlaceholderBinding(Object _bindingComponent, View _root
    ) {
        // One slot is reserved because PlaceholderBinding observes a single LiveData under local
        // field id 0.
        super(_bindingComponent, _root, 1);
    }

    public abstract void setViewModel(ListingViewModel viewModel);
}
