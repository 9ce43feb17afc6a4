package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.PurchaseViewModel;

/**
 * The plan list's binding base (RecyclerBaseBinding) with the view-model field name its generated
 * subclass uses.
 */
public abstract class AbstractPlanListBinding extends RecyclerBaseBinding {
    public PurchaseViewModel mViewModel;

    public AbstractPlanListBinding(Object bindingComponent, View itemView, RecyclerView listView) {
        super(bindingComponent, itemView, listView);
    }
}
