/*
 * Binds a PaymentViewModel to a screen listing payment providers with a loading indicator. Three
 * LiveData, enabled, loadingView and itemsView, are registered in slots 0 to 2 and report changes
 * through onFieldChange, which sets dirty bits. executeBindings reads the values and shows or
 * hides the progress bar. It creates a PgAdapter when the view model is set, then hands the
 * adapter the provider list after dropping entries by name, depending on the enabled flag and the
 * device country code.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.Iterator;
import java.util.List;

import app.adapters.PgAdapter;
import app.api.response.ProviderResponse;
import app.binding.BindingTags;
import animation.listeners.AppUtils;
import app.viewmodel.PaymentViewModel;

public final class PriceListBinding extends ListBaseBinding {

    /**
     * Maps layout ids that have no binding tag to slots of the mapBindings array: toolbar 3, back
     * button 4, price label 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bits: 0x1 enabled, 0x2 loadingView, 0x4 itemsView, 0x8 view model, 0x10 everything.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.btn_back_nav, 4);
        VIEW_IDS.put(R.id.price_label, 5);
    }

    public PriceListBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots. By the casts below, 0 is the container, 1 the list, 2 the progress bar, and 3
        // to 5 are the views listed in VIEW_IDS.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, VIEW_IDS));
    }

    private PriceListBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[5], (ProgressBar) bindings[2],
                (RecyclerView) bindings[1]);

        AppCompatImageView btnBackNav = (AppCompatImageView) bindings[4]; // Back navigation button
        ConstraintLayout layoutContainer = (ConstraintLayout) bindings[0]; // Main container layout
        MaterialTextView priceLabel = (MaterialTextView) bindings[5]; // Price label text view
        ProgressBar loadingIndicator = (ProgressBar) bindings[2]; // Loading progress indicator
        RecyclerView providerList = (RecyclerView) bindings[1]; // Payment provider list
        Toolbar toolbar = (Toolbar) bindings[3];

        this.container.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        // Final binding setup
        rootView.setTag(BindingTags.dataBinding, this);
        // Runs last, so the first pass sees a fully built binding with all bits covered by 0x10.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object o, int fieldId) {
        // index is the slot passed to updateLiveDataRegistration in executeBindings. Each handler
        // accepts only fieldId 0, a whole-value change.
        switch (index) {
            case 0:
                // Whether Gpay may be offered
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) o, fieldId);

            case 1:
                // Loading state
                return onChangeViewModelLoadingView((LiveData<Boolean>) o, fieldId);

            case 2:
                // Payment options list
                return onChangeViewModelItemsView((LiveData<List<ProviderResponse.PaymentProvider>>) o, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its own bit so that executeBindings can refresh only the views that depend
     * on it.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) return false;

        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingView(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) return false;

        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelItemsView(LiveData<List<ProviderResponse.PaymentProvider>> object, int fieldId) {
        if (fieldId != 0) return false;

        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void setViewModel(PaymentViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 24 is the id that setVariable routes to this setter.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        PaymentViewModel vm = this.viewModel;
        boolean isLoading;
        List<ProviderResponse.PaymentProvider> payProviders;
        Boolean isEnabled;

        // 0x1f covers every bit; when none is set, each value keeps its default.
        if ((0x1fL & currentFlags) != 0L) {
            // enabled and itemsView share mask 0x1d, so a change to either one re-reads both and
            // filters the list again with the current flag.
            if ((currentFlags & 0x1dL) != 0L) {
                LiveData<Boolean> enabledView;
                LiveData<?> itemsView;
                if (vm != null) {
                    enabledView = vm.enabled;
                    itemsView = vm.itemsView;
                } else {
                    enabledView = null;
                    itemsView = null;
                }
                updateLiveDataRegistration(0, enabledView);
                updateLiveDataRegistration(2, itemsView);
                isEnabled = enabledView != null ? enabledView.getValue() : null;
                if (itemsView != null) {
                    payProviders = (List<ProviderResponse.PaymentProvider>) itemsView.getValue();
                } else {
                    payProviders = null;
                }
            } else {
                isEnabled = null;
                payProviders = null;
            }

            // Loading state
            if ((currentFlags & 0x1aL) != 0L) {
                LiveData<Boolean> loadingView;
                if (vm != null) {
                    loadingView = vm.loadingView;
                } else {
                    loadingView = null;
                }
                updateLiveDataRegistration(1, loadingView);
                // safeUnbox turns a null into false, so a missing loadingView or an unset value
                // hides the progress bar.
                isLoading = safeUnbox(loadingView != null ? loadingView.getValue() : null);
            } else {
                isLoading = false;
            }
        } else {
            isEnabled = null;
            payProviders = null;
            isLoading = false;
        }

        // Update visibility based on loading state
        if ((0x1aL & currentFlags) != 0L) {
            this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }

        // Creates a new adapter each time the view model is set. This runs before the list block,
        // so the cast there finds a PgAdapter in the same pass.
        if ((0x18L & currentFlags) != 0L) {
            this.recyclerView.setAdapter(
                    new PgAdapter(vm)
            );
        }

        // Update adapter with filtered list, once the gateways have come
        if ((0x1dL & currentFlags) != 0L && payProviders != null) {
            // Nothing is handed on while itemsView has no value, so the adapter keeps what it had.
            RecyclerView rv = this.recyclerView;
            PgAdapter adapter = (PgAdapter) rv.getAdapter();

            String countryCode = AppUtils.getCountryCode(
                    rv.getContext().getApplicationContext()
            );

            // Filter out Gpay if not enabled
            if (!isEnabled) {
                // Iterator.remove deletes entries from the very list that itemsView returned, so
                // the LiveData's own value is filtered, not a copy.
                for (Iterator<ProviderResponse.PaymentProvider> iterator =
                     payProviders.iterator(); iterator.hasNext();) {

                    ProviderResponse.PaymentProvider provider = iterator.next();
                    if (provider.name.equalsIgnoreCase("Gpay")) {
                        iterator.remove();
                    }
                }
            }

            // Filter out PayPal for India region
            if (countryCode.equalsIgnoreCase("in")) {
                // equalsIgnoreCase makes a country code of "IN" match too, and provider names are
                // also compared ignoring case.
                for (Iterator<ProviderResponse.PaymentProvider> iterator =
                     payProviders.iterator(); iterator.hasNext();) {

                    ProviderResponse.PaymentProvider provider = iterator.next();
                    if (provider.name.equalsIgnoreCase("Paypal")) {
                        iterator.remove();
                    }
                }
            }

            // Receives the list after both filters; for example, three providers with one matching
            // a filtered name leaves two.
            adapter.b(payProviders);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (24 == variableId) {
            setViewModel((PaymentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
