/*
 * Holds five views of a settings screen, three switches and two constraint layouts, plus slots for
 * a settings view model. Binding the model to the views is left to a subclass through
 * setViewModel. Each view is stored twice, once under a descriptive name and once under an alias,
 * so both sets of fields refer to the same objects.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.viewmodel.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
   public static final int INITIAL_STATE;
   public SettingsViewModel mViewModel;
   public final SwitchMaterial pushSwitch;
   public final SwitchMaterial secondarySwitch;
   public final SwitchMaterial tertiarySwitch;
   public final ConstraintLayout planLayout;
   public final ConstraintLayout rootLayout;

   /**
    * The same views under the names the generated SettingsBinding2 uses, in constructor order,
    * and its view-model field.
    */
   public final SwitchMaterial binding;
   public final SwitchMaterial binding2;
   public final SwitchMaterial binding3;
   public final ConstraintLayout binding4;
   public final ConstraintLayout binding5;
   public SettingsViewModel viewModel;

   static {
      INITIAL_STATE = 0;
   }

   public SettingsBinding(Object _bindingComponent, View _root, SwitchMaterial pushSwitch, SwitchMaterial secondarySwitch,
         SwitchMaterial tertiarySwitch, ConstraintLayout planLayout, ConstraintLayout rootLayout) {
      // Three observable field slots are reserved for the subclass's change tracking. The
      // constructor itself only stores the views.
      super(_bindingComponent, _root, 3);
      this.pushSwitch = pushSwitch;
      this.secondarySwitch = secondarySwitch;
      this.tertiarySwitch = tertiarySwitch;
      this.planLayout = planLayout;
      this.rootLayout = rootLayout;
      this.binding = pushSwitch;
      this.binding2 = secondarySwitch;
      this.binding3 = tertiarySwitch;
      this.binding4 = planLayout;
      this.binding5 = rootLayout;
   }

   public abstract void setViewModel(SettingsViewModel viewModel);
}
