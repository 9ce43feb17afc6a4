/*
 * Holds a single list view and a PurchaseViewModel for a layout whose subclass supplies
 * setViewModel; the binding may register up to two observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PurchaseViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_ID = 0;

    public final RecyclerView listView;


    public PurchaseViewModel viewModel;

    public RecyclerBaseBinding(Object bindingComponent, View itemView, RecyclerView listView) {
        super(bindingComponent, itemView, 2);
        this.listView = listView;
    }

    public abstract void setViewModel(PurchaseViewModel viewModel);
}
