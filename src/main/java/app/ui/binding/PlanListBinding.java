/*
 * Binds a purchase view model to a plan list screen. The RecyclerView gets a PriceAdapter, the
 * view model's plans LiveData is submitted to that adapter, and the list is hidden while
 * pricePlanLoading is true. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. Bit 1 marks plans, bit 2 the loading flag, bit 4 the view model and bit 8
 * a full invalidation.
 */
package app.ui.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galrano.android.R;

import java.util.List;

import app.adapters.PriceAdapter;
import app.ui.BindingAdapters;
import app.viewmodel.PurchaseViewModel;

public final class PlanListBinding extends AbstractPlanListBinding {
   /**
    * Maps layout view ids to the bindings array slots that mapBindings fills. Slots 0 and 1, the
    * scroll root and the list, are not listed here.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Every bit starts set, so the object counts as pending until the constructor's invalidateAll
    * narrows the flags to bit 8.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.lytPlan, 2);
      sViewsWithIds.put(R.id.subscription_plan, 3);
      sViewsWithIds.put(R.id.toolbar, 4);
      sViewsWithIds.put(R.id.btn_back_nav, 5);
      sViewsWithIds.put(R.id.subscription_image, 6);
      sViewsWithIds.put(R.id.premium, 7);
      sViewsWithIds.put(R.id.advertise, 8);
      sViewsWithIds.put(R.id.device, 9);
      sViewsWithIds.put(com.razorpay.R.id.screen, 10);
      sViewsWithIds.put(R.id.quality, 11);
      sViewsWithIds.put(R.id.select_plan, 12);
   }

   public PlanListBinding(View root, DataBindingComponent bindingComponent) {
      // Collects up to 13 views from the layout into one array, indexed as in sViewsWithIds,
      // before the private constructor reads it.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }

   private PlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (RecyclerView) bindings[1]);
      // Apart from the list passed to the superclass, these views are only cast into locals and
      // are not kept in fields.
      AppCompatTextView advertiseText = (AppCompatTextView) bindings[8];
      AppCompatImageView backButton = (AppCompatImageView) bindings[5];
      AppCompatTextView deviceText = (AppCompatTextView) bindings[9];
      ConstraintLayout planLayout = (ConstraintLayout) bindings[2];
      AppCompatTextView premiumText = (AppCompatTextView) bindings[7];
      AppCompatTextView qualityText = (AppCompatTextView) bindings[11];
      AppCompatTextView screenText = (AppCompatTextView) bindings[10];
      AppCompatTextView selectPlanText = (AppCompatTextView) bindings[12];
      AppCompatImageView subscriptionImage = (AppCompatImageView) bindings[6];
      ConstraintLayout subscriptionPlanLayout = (ConstraintLayout) bindings[3];
      Toolbar toolbar = (Toolbar) bindings[4];
      ((NestedScrollView) bindings[0]).setTag(null);
      // Clearing the layout tags and storing this object on the root view's tag link the view tree
      // to this binding. invalidateAll then schedules the first full pass.
      this.listView.setTag(null);
      root.setTag(l3.a_2.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 8 on its own matches every mask in executeBindings. The next pass therefore reloads
         // plans, rebuilds the adapter and resets visibility.
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field 0 is the plans LiveData and 1 is pricePlanLoading, matching the slots given to
      // updateLiveDataRegistration. Only field id 0 sets a bit, and any other local id reports no
      // change.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            return false;
         }
         MutableLiveData viewModelPricePlanLoading = (MutableLiveData) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      LiveData viewModelPlans = (LiveData) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setViewModel(PurchaseViewModel viewModel) {
      // Bit 4 falls inside all three masks, so a new view model recomputes every output and moves
      // both LiveData registrations to it.
      this.mViewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }
      // 24 is the same variable id that setVariable routes to this setter.
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and zeroed under the lock. A change that arrives during this pass
      // then sets fresh bits and causes another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      PurchaseViewModel viewModel = this.mViewModel;
      Boolean loadingValue = null;
      List plans = null;
      // 0xd is bits 1, 4 and 8, and 0xe is bits 2, 4 and 8. For example, a plans update alone
      // leaves the flags at 1, so only the list contents are resubmitted and the adapter and
      // visibility stay as they are.
      if ((0xfL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0xdL) != 0L) {
            LiveData viewModelPlans;
            if (viewModel != null) {
               viewModelPlans = viewModel.plans;
            } else {
               viewModelPlans = null;
            }
            // Registration points the observer at the current LiveData, or drops it when the view
            // model is null. Later changes come back through onFieldChange with local id 0.
            this.updateLiveDataRegistration(0, viewModelPlans);
            if (viewModelPlans != null) {
               plans = (List) viewModelPlans.getValue();
            } else {
               plans = null;
            }
         } else {
            plans = null;
         }
         long loadingFlags = dirtyFlags & 0xeL;
         if (loadingFlags != 0L) {
            LiveData viewModelPricePlanLoading;
            if (viewModel != null) {
               viewModelPricePlanLoading = viewModel.pricePlanLoading;
            } else {
               viewModelPricePlanLoading = null;
            }
            this.updateLiveDataRegistration(1, viewModelPricePlanLoading);
            // A null LiveData or a null value unboxes to false, so a missing view model counts as
            // not loading.
            boolean loading = ViewDataBinding.safeUnbox(
                  viewModelPricePlanLoading != null ? (Boolean) viewModelPricePlanLoading.getValue() : loadingValue);
            if (loadingFlags != 0L) {
               // Bit 32 records loading and bit 16 not loading, so the visibility step reads the
               // result back from dirtyFlags.
               dirtyFlags |= loading ? 32L : 16L;
            }
         }
      }
      // Bits 4 and 8 mean a new view model or a full refresh, so a fresh PriceAdapter is built
      // around the current view model. This step runs before the submit step, so the first pass
      // finds an adapter in place.
      if ((0xcL & dirtyFlags) != 0L) {
         RecyclerView view = this.listView;
         // Reading the field triggers the class initialization of BindingAdapters.
         int adapterState = BindingAdapters.state;
         view.setAdapter(new PriceAdapter(viewModel));
      }
      if ((dirtyFlags & 0xdL) != 0L) {
         RecyclerView view = this.listView;
         int adapterState = BindingAdapters.state;
         // The adapter is read back from the view. If none is set, the plans are not submitted in
         // this pass.
         ListAdapter adapter = (PriceAdapter) view.getAdapter();
         if (adapter != null) {
            adapter.submitList(plans);
            Log.d("TAG", "PriceList" + plans);
         }
      }
      // The list is hidden while plans are loading and shown otherwise.
      if ((dirtyFlags & 0xeL) != 0L) {
         this.listView.setVisibility((dirtyFlags & 32L) != 0L ? View.GONE : View.VISIBLE);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any remaining bit, including the initial all-ones value, counts as a pending binding.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only variable id 24 is accepted. Other ids return false, telling the caller the variable
      // was not handled.
      if (24 == variableId) {
         setViewModel((PurchaseViewModel) variable);
      } else {
         return false;
      }
      return true;
   }
}
