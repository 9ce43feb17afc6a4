/*
 * Abstract binding that holds two buttons and a title text view, with an abstract setter for the
 * PinSetupViewModel kept in viewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.viewmodel.PinSetupViewModel;

public abstract class PinButtonsBinding extends ViewDataBinding {
    public PinSetupViewModel viewModel;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final AppCompatTextView titleView;

    public static final int LAYOUT_VERSION = 0;

    public PinButtonsBinding(Object obj, View view, MaterialButton firstView, MaterialButton secondButton, AppCompatTextView title) {
        // Reserves four observable slots, which PinSecurityBinding fills with cancelLabel,
        // pinInput, titleLiveData and stepLiveData as slots 0 to 3.
        super(obj, view, 4);
        this.firstButton = firstView;
        this.secondButton = secondButton;
        this.titleView = title;
    }

    public abstract void setViewModel(PinSetupViewModel viewModel);
}
