/*
 * Error consumer for two SettingsViewModel requests, chosen by mode. Any non-zero mode disposes
 * errorSubscription and blanks durationText. Mode 0 prints the stack trace and posts false to
 * toggleState.
 */
package app.viewmodel;

import vl.Consumer;

public final class LoadingErrorConsumer implements Consumer {
   public final int mode;
   public final SettingsViewModel viewModel;

   public LoadingErrorConsumer(SettingsViewModel settingsViewModel, int mode) {
      this.mode = mode;
      this.viewModel = settingsViewModel;
   }

   @Override
   public final void accept(Object o) {
      if (mode != 0) {
         SettingsViewModel vm = viewModel;
         Throwable throwable = (Throwable) o;
         vm.disposeSubscription(vm.errorSubscription);
         vm.durationText.set("");
      } else {
         SettingsViewModel vm = viewModel;
         Throwable throwable = (Throwable) o;
         throwable.printStackTrace();
         vm.toggleState.postValue(Boolean.FALSE);
      }
   }
}
