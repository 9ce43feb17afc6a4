/*
 * Lists PaymentProvider entries from a provider response as icon rows inflated from
 * layout_pg_item. Each row's binding gets the PaymentViewModel from the adapter's final field and
 * the provider at its position; holders keep only the binding. New lists come in through b, which
 * forwards to submitList. PgDiffCallback declares no two providers the same, so each list entirely
 * replaces the previous rows.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;

import app.ui.binding.ItemIconBinding;
import app.api.response.ProviderResponse.PaymentProvider;
import app.viewmodel.PaymentViewModel;

public final class PgAdapter extends ListAdapter<PaymentProvider, PgAdapter.PgViewHolder> {

    /** ListAdapter.submitList under the name the bindings call. */
    public void b(java.util.List<PaymentProvider> items) {
        submitList(items);
    }

    public final PaymentViewModel listener;

    public PgAdapter(final PaymentViewModel listener) {
        super(new PgDiffCallback());
        this.listener=listener;
    }

    @Override
    public PgViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflate the DataBinding
        ItemIconBinding shelfItemBinding =(ItemIconBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.layout_pg_item,
                parent,
                false,
                null);


        // Return a new holder instance
        return new PgViewHolder(shelfItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final PgViewHolder holder, final int position) {
        // Get the current payment provider
        final PaymentProvider item = getItem(position);

        // The view model is set before the item on every bind. Both are set fresh, so a recycled
        // holder carries nothing over from its last row.
        holder.binding.setViewModel(this.listener);
        holder.binding.setItem(item);

    }

    public static final class PgDiffCallback extends DiffUtil.ItemCallback<PaymentProvider> {

        @Override
        public boolean areItemsTheSame(@NonNull PaymentProvider oldItem,
                                       @NonNull PaymentProvider newItem) {
            // Always false, so DiffUtil never pairs an old provider with a new one. Even an
            // identical list is shown as removed and reinserted.
            boolean output = false;
            return output;
        }

        @Override
        public boolean areContentsTheSame(@NonNull PaymentProvider oldItem,
                                          @NonNull PaymentProvider newItem) {
            boolean output = false;
            return output;
        }
    }

    public static final class PgViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE=0;
        public ItemIconBinding binding;

        /**
         * Holds only the binding; the view model is taken from the adapter at bind time.
         */
        public PgViewHolder(final ItemIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }


}
