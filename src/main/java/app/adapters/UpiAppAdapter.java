/*
 * A data-bound list of UPI intent apps drawn with upi_app_list_item. The constructor submits the
 * given list straight away, so the adapter has rows from the start. Each bind passes the
 * ListViewModel and the app entry to the row's binding. Diffing goes through ListAdapter with a
 * callback that treats every item as different.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.UpiAppListFragment;

import com.galrano.android.R;

import app.viewmodel.ListViewModel;

import java.util.ArrayList;

import app.ui.binding.AccountImageBinding;

public final class UpiAppAdapter extends ListAdapter<UpiAppListFragment.UpiIntentApp, UpiAppAdapter.UpiAppViewHolder> {
    /**
     * Read on every bind, so assigning a new view model affects rows bound after the change.
     */
    public ListViewModel clickListener;

    public UpiAppAdapter(ListViewModel listViewModel, ArrayList<UpiAppListFragment.UpiIntentApp> arrayList) {
        super(new UpiAppAdapter.UpiAppDiffCallback());
        this.clickListener = listViewModel;
        // On the first submission the differ applies the list at once without diffing, so
        // getItemCount matches the list as soon as the constructor returns.
        submitList(arrayList);
    }

    @Override
    public void onBindViewHolder(final UpiAppViewHolder upiAppViewHolder, final int i) {
        // The entry comes from the differ's current list, so the position must be within the last
        // submitted list.
        UpiAppListFragment.UpiIntentApp upiIntentApp = (UpiAppListFragment.UpiIntentApp) getItem(i);
        ListViewModel listViewModel = this.clickListener;
        upiAppViewHolder.binding.setViewModel(listViewModel);
        upiAppViewHolder.binding.setItem(upiIntentApp);
    }

    @Override
    public UpiAppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without a data-binding component. The cast relies on upi_app_list_item
        // generating AccountImageBinding.
        AccountImageBinding accountImageBinding = (AccountImageBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.upi_app_list_item, viewGroup, false, null);
        return new UpiAppViewHolder(accountImageBinding);
    }

    /**
     * Both methods return false, so any later submitList removes and reinserts every row instead
     * of updating only the changed ones.
     */
    public static final class UpiAppDiffCallback extends DiffUtil.ItemCallback<UpiAppListFragment.UpiIntentApp> {
        @Override
        public final boolean areItemsTheSame(UpiAppListFragment.UpiIntentApp upiIntentApp, UpiAppListFragment.UpiIntentApp upiIntentApp2) {
            return false;
        }

        @Override
        public final boolean areContentsTheSame(UpiAppListFragment.UpiIntentApp upiIntentApp, UpiAppListFragment.UpiIntentApp upiIntentApp2) {
            return false;
        }
    }

    public static final class UpiAppViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public AccountImageBinding binding;

        public UpiAppViewHolder(AccountImageBinding accountImageBinding) {
            super(accountImageBinding.getRoot());
            this.binding = accountImageBinding;
        }
    }
}
