/*
 * Binds a list screen with a toolbar to a HomeContentViewModel. Setting the view model installs a
 * three-column grid with a new MoreAdapter, observes the view model's playerLive list to submit
 * items to that adapter, and observes isAvailable to show or hide the toolbar. Changes are
 * recorded as dirty bits (0x1 isAvailable changed, 0x2 playerLive changed, 0x4 view model set, 0x8
 * full rebind). executeBindings applies them together, reading and clearing them under the
 * instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MoreAdapter;
import app.ui.BindingAdapters;
import app.data.model.ContentEntity;
import app.viewmodel.HomeContentViewModel;

import bindingres.BindingIds;

import com.galrano.android.R;

import java.util.List;

public final class ListBindingImpl extends ListToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btn_back_nav is found by id into slot 3; the constructor keeps only slots 0 to 2.
        sViewsWithIds.put(R.id.btn_back_nav, 3);
    }
    public long mDirtyFlags = -1L;

    public ListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the RecyclerView and slot 1 the toolbar; slot 0, the root LinearLayout, is
        // only untagged.
        super(bindingComponent, root, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        this.itemList.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone triggers every block in executeBindings, because each mask tested
            // there includes it.
            mDirtyFlags = 0x8L;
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
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is
        // isAvailable and 1 is playerLive.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelIsAvailable((MutableLiveData<Boolean>) observable, fieldId);
            case 1 :
                return onChangeListViewModelPlayerLive((LiveData<List<ContentEntity>>) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelIsAvailable(MutableLiveData<Boolean> ListViewModelIsAvailable, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks the bit. Returning
        // true lets the base class schedule a rebind, and false means no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelPlayerLive(LiveData<List<ContentEntity>> ListViewModelPlayerLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setListViewModel(@Nullable HomeContentViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read both LiveData fields and replace the
            // adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listViewModelIsAvailableViewVISIBLEViewGONE = 0;
        boolean listViewModelIsAvailable = false;
        HomeContentViewModel listViewModel = this.listViewModel;
        LiveData<List<ContentEntity>> listViewModelPlayerLive = null;
        LiveData<Boolean> listViewModelIsAvailableJavaLangObjectNull = null;
        List<ContentEntity> listViewModelPlayerLiveGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means isAvailable changed, the view model was set, or a full rebind is due.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (listViewModel != null) {
                        // read listViewModel.isAvailable
                        listViewModelIsAvailableJavaLangObjectNull = listViewModel.isAvailable;
                    }
                // Moves the slot 0 observer onto the current isAvailable LiveData and drops any
                // earlier one; passing null only drops it. A LiveData is observed only once the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(0, listViewModelIsAvailableJavaLangObjectNull);


                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData or a null value all hide the toolbar with View.GONE.
                if ((listViewModelIsAvailableJavaLangObjectNull != null)) {
                    // read listViewModel.isAvailable.getValue()
                    listViewModelIsAvailable = ViewDataBinding.safeUnbox(listViewModelIsAvailableJavaLangObjectNull.getValue());
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (listViewModelIsAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read listViewModel.isAvailable.getValue() ? View.VISIBLE : View.GONE
                listViewModelIsAvailableViewVISIBLEViewGONE = ((listViewModelIsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe means playerLive changed, the view model was set, or a full rebind is due;
            // the value read here is submitted further down.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (listViewModel != null) {
                        // read listViewModel.playerLive
                        listViewModelPlayerLive = listViewModel.playerLive;
                    }
                updateLiveDataRegistration(1, listViewModelPlayerLive);


                if (listViewModelPlayerLive != null) {
                    // read listViewModel.playerLive.getValue()
                    listViewModelPlayerLiveGetValue = listViewModelPlayerLive.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Item spacing is applied only on a full rebind, not each time the view model changes.
            BindingAdapters.setItemSpacing(this.itemList, R.dimen._7sdp);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // On bit 0x4 or 0x8, a three-column GridLayoutManager and a new MoreAdapter for the
            // current view model replace the old ones; a null view model still gets an adapter,
            // built with null.
            RecyclerView view = this.itemList;
            if ("grid" == "grid") {
                view.setLayoutManager(new GridLayoutManager(view.getContext(), 3));
            }
            view.setAdapter(new MoreAdapter(listViewModel));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            RecyclerView view = this.itemList;
            // A null list skips the submit and leaves the current items. The adapter must be a
            // MoreAdapter for this cast to hold; a new view model's is installed just above.
            if (listViewModelPlayerLiveGetValue != null) {
                ((MoreAdapter) view.getAdapter()).submitItems(listViewModelPlayerLiveGetValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setVisibility(listViewModelIsAvailableViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            // Id 24 is the same id that setListViewModel notifies; any other id is refused with
            // false.
            setListViewModel((HomeContentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
