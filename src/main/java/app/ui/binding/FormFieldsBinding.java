/*
 * Holds the seven views of a form (one button, one spinner and five text inputs) in final fields
 * that the constructor fills once. It also gives each view a second name through a parallel set of
 * fields. The class adds no binding logic of its own beyond what ViewDataBinding and a subclass
 * supply.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormFieldsBinding extends ViewDataBinding {
  public FormFieldsBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, TextInputEditText emailField, TextInputEditText passwordField,
      TextInputEditText confirmField, TextInputEditText nameField, AppCompatSpinner countrySpinner,
      TextInputEditText phoneField) {
    // The third argument is the local field count that ViewDataBinding uses to size its observable
    // registrations.
    super(_bindingComponent, _root, 7);
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.confirmField = confirmField;
    this.nameField = nameField;
    this.countrySpinner = countrySpinner;
    this.phoneField = phoneField;
    // Each alias takes the argument at the same constructor position as its partner in the first
    // set, so both names hold one view. For example, confirmPasswordInput and emailField are the
    // same object, and so are passwordInput and phoneField.
    this.registerButton = submitButton;
    this.confirmPasswordInput = emailField;
    this.dateInput = passwordField;
    this.emailInput = confirmField;
    this.nameInput = nameField;
    this.spinner = countrySpinner;
    this.passwordInput = phoneField;
  }

  public final AppCompatButton submitButton;
  public final TextInputEditText emailField;
  public final TextInputEditText passwordField;
  public final TextInputEditText confirmField;
  public final TextInputEditText nameField;
  public final AppCompatSpinner countrySpinner;
  public final TextInputEditText phoneField;

  /**
   * The same seven views under the names the registration binding gives them, in the order its
   * constructor passes them.
   */
  public final AppCompatButton registerButton;
  public final TextInputEditText confirmPasswordInput;
  public final TextInputEditText dateInput;
  public final TextInputEditText emailInput;
  public final TextInputEditText nameInput;
  public final AppCompatSpinner spinner;
  public final TextInputEditText passwordInput;
}
