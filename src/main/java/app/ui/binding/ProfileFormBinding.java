/*
 * Declares a form binding with a submit button, five text inputs, and a SeriesDetailsViewModel
 * variable that a subclass sets through setViewModel. It also gives the five inputs a second set
 * of names.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.viewmodel.SeriesDetailsViewModel;

public abstract class ProfileFormBinding extends ViewDataBinding {
  public ProfileFormBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, TextInputEditText emailField, TextInputEditText passwordField,
      TextInputEditText confirmField, TextInputEditText nameField, TextInputEditText phoneField) {
    // 5 is the local field count handed to ViewDataBinding.
    super(_bindingComponent, _root, 5);
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.confirmField = confirmField;
    this.nameField = nameField;
    this.phoneField = phoneField;
    // Each alias takes the input at the same position, so the names shift: nameInput is
    // emailField, emailInput is passwordField, and subjectInput is phoneField. The submit button
    // has no alias.
    this.nameInput = emailField;
    this.emailInput = passwordField;
    this.messageInput = confirmField;
    this.phoneInput = nameField;
    this.subjectInput = phoneField;
  }

  public SeriesDetailsViewModel viewModel;

  public final AppCompatButton submitButton;

  public final TextInputEditText emailField;

  public final TextInputEditText passwordField;

  public final TextInputEditText confirmField;

  public final TextInputEditText nameField;

  public final TextInputEditText phoneField;

  /**
   * The same fields under the names the generated ContactBindingImpl uses, in constructor order.
   */
  public final TextInputEditText nameInput;
  public final TextInputEditText emailInput;
  public final TextInputEditText messageInput;
  public final TextInputEditText phoneInput;
  public final TextInputEditText subjectInput;

  public abstract void setViewModel(SeriesDetailsViewModel viewModel);

  public static final int DEFAULT_ID = 0;
}
