/*
 * Holds the views and view model of a payment-provider list layout: a container, a title text, a
 * progress bar and a list. Subclasses such as PriceListBinding supply setViewModel and the rebind
 * logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.PaymentViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final ConstraintLayout container;

    public final MaterialTextView titleText;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;


    /**
     * Written by setViewModel and read by the subclass in executeBindings.
     */
    public PaymentViewModel viewModel;

    public ListBaseBinding(Object bindingComponent, View itemView, ConstraintLayout container, MaterialTextView titleText, ProgressBar progressBar, RecyclerView recyclerView) {
        // 3 is the number of observable fields the binding may register, matching the LiveData
        // slots 0 to 2 that PriceListBinding uses.
        super(bindingComponent, itemView, 3);
        this.container = container;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

    /** Inflates the layout and binds it, as generated bindings do. */
    public static ListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.galrano.android.R.layout.fragment_new_gateway_list, root, attachToRoot);
    }
}
