/*
 * Declares the base for bindings of a layout with a RelativeLayout root, a toolbar, a ViewStub
 * wrapped in a ViewStubProxy and a FrameLayout container. It holds the AccountViewModel that a
 * subclass such as HomeLayoutBinding sets in setViewModel, and the 0 in the base constructor call
 * means no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountViewModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding  {
    public AccountViewModel viewModel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final androidx.databinding.ViewStubProxy stubProxy;
    @NonNull
    public final FrameLayout tempContainer;
    @NonNull
    public final Toolbar toolbar;
    public ToolbarLayoutBinding(@Nullable Object bindingComponent, @NonNull View root,
                                      @NonNull RelativeLayout rootLayout, @NonNull androidx.databinding.ViewStubProxy stubProxy,
                                      @NonNull FrameLayout tempContainer, @NonNull Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.stubProxy = stubProxy;
        this.tempContainer = tempContainer;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AccountViewModel ViewModel);

}
