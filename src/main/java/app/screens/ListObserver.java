/*
 * Receives SKU details for the price screen: it dismisses the progress dialog SkuQueryObserver
 * opened, appends the list to the purchase view model, and flags it as loaded.
 */
package app.screens;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.viewmodel.PurchaseViewModel;

import java.util.List;

public final class ListObserver implements Observer {
   public final PriceFragment fragment;

   @Override
   public final void onChanged(Object value) {
      List items = (List)value;
      PriceFragment priceFragment = this.fragment;
      Dialog dialog = priceFragment.progressDialog;
      if(dialog != null) {
         boolean showing = dialog.isShowing();
         if(showing) {
            priceFragment.progressDialog.dismiss();
            priceFragment = this.fragment;
            // Cleared so that a later query can open a fresh dialog.
            priceFragment.progressDialog = null;
         }
      }

      PurchaseViewModel viewModel = this.fragment.purchaseViewModel;
      // Items are appended, so repeated deliveries add to the earlier ones.
      viewModel.skuDetailsList.addAll(items);
      Boolean loaded = Boolean.TRUE;
      // postValue may be called from any thread; observers receive true on the main thread.
      viewModel.skuDetailsLoaded.postValue(loaded);
   }

   public ListObserver(PriceFragment fragment) {
      this.fragment = fragment;
   }
}
