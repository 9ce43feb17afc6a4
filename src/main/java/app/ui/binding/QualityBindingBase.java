/*
 * Abstract base for the quality dialog binding, holding two buttons, the container, the radio
 * group and the view model that a subclass wires together.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.ConfirmDialogViewModel;

public abstract class QualityBindingBase extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final ConstraintLayout container;

  public final RadioGroup group;

  public ConfirmDialogViewModel viewModel;

  public QualityBindingBase(Object component, View root,
      MaterialButton firstButton, MaterialButton secondButton, ConstraintLayout container,
      RadioGroup group) {
    // Reserves one observed local field, id 0, which the subclass uses for the view model's
    // selected index.
    super(component, root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
    this.group = group;
  }

  public abstract void setViewModel(ConfirmDialogViewModel viewModel);
}
