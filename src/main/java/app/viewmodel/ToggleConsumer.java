/*
 * Success consumer for two SettingsViewModel requests, chosen by mode. A non-zero mode disposes
 * durationSubscription and shows the Long as text, so 90 becomes "90". Mode 0 posts the Boolean to
 * toggleState.
 */
package app.viewmodel;

import vl.Consumer;

public final class ToggleConsumer implements Consumer {
   public final int mode;
   public final SettingsViewModel viewModel;

   public ToggleConsumer(SettingsViewModel settingsViewModel, int mode) {
      this.mode = mode;
      this.viewModel = settingsViewModel;
   }

   @Override
   public final void accept(Object o) {
      if (mode != 0) {
         SettingsViewModel vm = viewModel;
         Long duration = (Long) o;
         vm.disposeSubscription(vm.durationSubscription);
         vm.durationText.set(String.valueOf(duration));
      } else {
         SettingsViewModel vm = viewModel;
         Boolean toggled = (Boolean) o;
         vm.toggleState.postValue(toggled);
      }
   }
}
