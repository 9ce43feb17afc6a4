/*
 * Declares a progress screen binding whose only variable is a VerificationViewModel, set through
 * the abstract setViewModel and kept in a public field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.VerificationViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
  public ProgressBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 1);
  }

  public VerificationViewModel viewModel;

  public abstract void setViewModel(VerificationViewModel viewModel);

  public static final int DEFAULT_ID = 0;
}
