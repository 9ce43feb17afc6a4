/*
 * Declares the abstract binding for a layout with an action button and an icon image, holding both
 * views and an AccountViewModel that a subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountViewModel;

public abstract class ButtonImageBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ImageView iconImage;
    public AccountViewModel settingsViewModel;

    public ButtonImageBinding(Object bindingComponent, final View view, final AppCompatButton actionButton, final ImageView iconImage) {
        // The 7 tells ViewDataBinding how many observable local ids subclasses may register.
        super(bindingComponent, view, 7);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }
public abstract void setSettingsViewModel(AccountViewModel viewModel);

    /** The same variable under the name an including layout's binding sets it by. */
    public void setViewModel(AccountViewModel viewModel) {
        setSettingsViewModel(viewModel);
    }
}
