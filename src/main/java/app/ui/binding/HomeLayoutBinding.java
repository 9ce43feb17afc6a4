/*
 * Binds the home screen layout: a RelativeLayout root with a toolbar that includes
 * home_top_layout, a ViewStub, a temporary FrameLayout container and a large progress bar. Its
 * only variable, an AccountViewModel, is passed on to the included ButtonImageBinding.
 * executeBindings then runs the included binding's pending work right away, and also the stub's
 * binding once the stub has been inflated. invalidateAll and hasPendingBindings cover the included
 * binding as well, so the two act as one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.AccountViewModel;
import app.tags.BindingTags;

import com.galrano.android.R;

public final class HomeLayoutBinding extends ToolbarLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    public final ButtonImageBinding includedLayout;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are six slots in all; the entries at parent index 1, the toolbar, state that slot
        // 2 is filled by inflating home_top_layout as a contained binding.
        includes = new ViewDataBinding.IncludedLayouts(6);
        String[] homeTopLayoutName = {"home_top_layout"};
        includes.layouts[1] = homeTopLayoutName;
        int[] homeTopLayoutIds = {2};
        includes.indexes[1] = homeTopLayoutIds;
        int[] homeTopLayoutLayouts = {R.layout.home_top_layout};
        includes.layoutIds[1] = homeTopLayoutLayouts;
        // Slots 3 to 5 have ids but no expressions; the progress bar in slot 5 is mapped but not
        // kept in any field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stub, 3);
        sViewsWithIds.put(R.id.temp_container, 4);
        sViewsWithIds.put(R.id.progressBarLarge, 5);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation.
     */
    public long dirtyFlags;

    public HomeLayoutBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private HomeLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0],
                new androidx.databinding.ViewStubProxy((ViewStub) bindings[3]), (FrameLayout) bindings[4], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.includedLayout = (ButtonImageBinding) bindings[2];
        if (includedLayout != null) {
            // Registers the included binding as a child, so its rebind requests go through this
            // binding.
            setContainedBinding(includedLayout);
        }
        // Lets the binding created when the stub inflates attach to this one.
        this.stubProxy.setContainingBinding(this);
        this.toolbar.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Marking the included binding dirty too means a full invalidation also redraws the
        // toolbar content.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int m) {
        return false;
    }

    @Override
    public final void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            this.includedLayout.setViewModel(viewModel);
        }
        // Runs on every pass, so pending changes inside the included layout are applied in the
        // same pass as this binding's.
        executeBindingsOn(this.includedLayout);
        ViewDataBinding stubProxyBinding = this.stubProxy.getBinding();
        // getBinding returns null until the stub has been inflated with a bindable layout.
        if (stubProxyBinding != null) {
            executeBindingsOn(stubProxyBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included layout still counts as pending work here.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 is the only variable this binding accepts.
        if (24 == variableId) {
            setViewModel((AccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
