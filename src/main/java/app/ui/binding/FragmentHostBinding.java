/*
 * Binds a layout made of a NestedScrollView root and a FragmentContainerView. It has no variables
 * or observables, so its flags only mark the initial bind and executeBindings has nothing to
 * update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.galrano.android.R;

import tags.BindingTags;

public final class FragmentHostBinding extends RootBinding {

    /**
     * Puts the fragment container at slot 1 of the two slots mapBindings fills; slot 0 is the root
     * scroll view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.fragment_area1, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentHostBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    private FragmentHostBinding(View view, DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view);
        final FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        view.setTag(BindingTags.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x01 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            mDirtyFlags = 0x01L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
        return false;
    }

    /**
     * Accepts any id and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return true;
    }
}
