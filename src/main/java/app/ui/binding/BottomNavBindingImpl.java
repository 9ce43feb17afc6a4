/*
 * Binds the bottom navigation layout, which has no variables or expressions. The constructor finds
 * the views and requests one rebind, and executeBindings only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingres.BindingIds;

import com.galrano.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavBindingImpl extends BottomNavBinding {

    /**
     * Maps view resource ids to binding-array slots so that mapBindings can find those views by
     * id: nav_view goes to slot 1 and bottom_nav_area to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 1);
        sViewsWithIds.put(R.id.bottom_nav_area, 2);
    }
    public long mDirtyFlags = -1L;

    public BottomNavBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BottomNavBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the root, passed on as the nav area, and slot 1 is the bottom navigation view;
        // slot 2 is filled but not kept.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (BottomNavigationView) bindings[1]);
        this.mNavArea.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag is all that is needed for hasPendingBindings to
        // report false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables.
        return true;
    }
}
