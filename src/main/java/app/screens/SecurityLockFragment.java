/*
 * Hosts the PIN setup screen. onCreate obtains a PinSetupViewModel built with the settings
 * repository, and onCreateView inflates the fragment_security_lock layout with that model bound.
 * onViewCreated routes the model's messages to ViewEventObserver and its finish event to
 * SwitchObserver, which confirms the new PIN and pops the back stack. The binding exists only
 * between onCreateView and onDestroyView, and the view model reference is dropped in onDestroy.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import animation.listeners.AppUtils;
import api.DelegatingApi;
import app.ui.binding.PinButtonsBinding;
import app.viewmodel.PinSetupViewModel;
import com.galrano.android.R;

public class SecurityLockFragment extends BaseFragment {
   public static final int DEFAULT_ID = 0;
   public PinButtonsBinding binding = null;
   public PinSetupViewModel viewModel8 = null;


   @Override
   public final boolean isSwipeEnabled() {
      return false;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Class viewModelClass = PinSetupViewModel.class;
      DelegatingApi repository = AppUtils.createSettingsViewModel(this.activity);
      PinSetupViewModel viewModel = (PinSetupViewModel)AppUtils.obtainViewModel(this, viewModelClass, repository);
      this.viewModel8 = viewModel;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      boolean attachToParent = false;
      // The root is not attached here because the fragment framework adds the returned view to the
      // container.
      PinButtonsBinding inflated = (PinButtonsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_security_lock, container, attachToParent, null);
      this.binding = inflated;
      PinSetupViewModel viewModel = this.viewModel8;
      inflated.setViewModel(viewModel);
      View root = this.binding.getRoot();
      return root;
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      this.viewModel8 = null;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // After unbind the field is nulled, so code running between onDestroyView and the next
      // onCreateView must not touch binding.
      this.binding.unbind();
      this.binding = null;
   }

   @Override
   public final void onDetach() {
      super.onDetach();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      LifecycleOwner bindingOwner = this.getViewLifecycleOwner();
      // The view lifecycle owner lets LiveData expressions in the layout update only while the
      // view exists.
      this.binding.setLifecycleOwner(bindingOwner);
      PinSetupViewModel messageModel = this.viewModel8;
      LifecycleOwner messageOwner = this.getViewLifecycleOwner();
      ViewEventObserver messageObserver = new ViewEventObserver(this, 0);
      messageModel.messageLiveData.observe(messageOwner, messageObserver);
      PinSetupViewModel finishModel = this.viewModel8;
      LifecycleOwner finishOwner = this.getViewLifecycleOwner();
      // Kind 0 makes SwitchObserver treat its target as this fragment: a non-null PIN shows the
      // success toast and pops the back stack.
      SwitchObserver finishObserver = new SwitchObserver(this, 0);
      finishModel.finishLiveData.observe(finishOwner, finishObserver);
   }
}
