/*
 * Shows SubscriptionPackage entries from a price list response as rows inflated from
 * layout_price_item. Each bind gives the row's binding the PurchaseViewModel from the constructor,
 * the row's adapter position and the package itself. PriceDiffCallback matches no packages, so
 * every submitted list replaces all rows. Each row then receives a fresh position when it is
 * bound.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;

import app.ui.binding.SeasonInfoBinding;
import app.api.response.PriceListResponse.SubscriptionPackage;
import app.viewmodel.PurchaseViewModel;

public final class PriceAdapter extends ListAdapter<SubscriptionPackage, PriceAdapter.PriceViewHolder> {

    /**
     * Final and read at bind time; holders keep only the binding, so every row shares this
     * instance.
     */
    public final PurchaseViewModel listener;

    public PriceAdapter(final PurchaseViewModel listener) {
        super(new PriceDiffCallback());
        this.listener = listener;
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeasonInfoBinding shelfItemBinding = (SeasonInfoBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_price_item,
                parent,
                false,
                null);

        return new PriceViewHolder(shelfItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        // Get the current subscription package
        final SubscriptionPackage product = getItem(position);

        Context c=holder.itemView.getContext();

        holder.binding.setViewModel(listener);
        // The position is fixed when the row is bound. It stays accurate because the
        // never-matching diff below rebinds every row after each submit.
        holder.binding.setPosition(position);

        holder.binding.setDataModel(product);
    }


    public static final class PriceViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;

        public SeasonInfoBinding binding;

        public PriceViewHolder(@NonNull SeasonInfoBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

        }
    }


    public static final class PriceDiffCallback extends DiffUtil.ItemCallback<SubscriptionPackage> {

        @Override
        public boolean areItemsTheSame(@NonNull SubscriptionPackage oldItem, @NonNull SubscriptionPackage newItem) {
            // False for every pair, so the whole list is removed and reinserted on each submit.
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull SubscriptionPackage oldItem, @NonNull SubscriptionPackage newItem) {
            return false;
        }
    }


}
