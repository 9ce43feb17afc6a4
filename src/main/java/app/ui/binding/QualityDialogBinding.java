/*
 * Binds a quality choice dialog: the view model's selectedIndex decides the checked radio button,
 * a check in the group goes back through selectQuality, and both buttons send their clicks to the
 * view model's onClick. ObservableInt changes arrive as local field id 0 and set bit 0x1; setting
 * the view model sets 0x2, and invalidateAll sets 0x4. executeBindings clears the bits,
 * re-registers the observer and re-checks the group on any of them, but attaches listeners only on
 * a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;
import com.google.android.material.button.MaterialButton;

import app.viewmodel.ConfirmDialogViewModel;
import app.ui.BindingAdapters;
import tags.BindingTags;
import listeners.ClickListener;
import listeners.RadioListener;

public final class QualityDialogBinding extends QualityBindingBase implements ClickListener.ClickHandler, RadioListener.RadioHandler {

    public static final SparseIntArray viewIdMap;
    public final ClickListener clickListener3;
    public final RadioListener checkedListener;
    public final ClickListener clickListener2;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These views get slots 4 to 13 and no field; slots 0 to 3 hold the container, the group
        // and the two buttons.
        sparseIntArray.put(R.id.appCompatImageView2, 4);
        sparseIntArray.put(com.razorpay.R.id.text, 5);
        sparseIntArray.put(R.id.sd_checked, 6);
        sparseIntArray.put(R.id.hd_checked, 7);
        sparseIntArray.put(R.id.fhd_checked, 8);
        sparseIntArray.put(R.id.text_1, 9);
        sparseIntArray.put(com.razorpay.R.id.text2, 10);
        sparseIntArray.put(R.id.text3, 11);
        sparseIntArray.put(R.id.text4, 12);
        sparseIntArray.put(R.id.text5, 13);
    }

    public QualityDialogBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 14, null, viewIdMap));
    }

    private QualityDialogBinding(View root, DataBindingComponent component, Object[] views) {
        super(component, root, (MaterialButton) views[2], (MaterialButton) views[3], (ConstraintLayout) views[0],
                (RadioGroup) views[1]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.container.setTag(null);
        this.group.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // listeners
        clickListener3 = new ClickListener(this, 3);
        checkedListener = new RadioListener(this);
        clickListener2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 makes both checks in executeBindings pass, so listeners are attached and the
            // group is re-checked.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeViewModelSelectedIndex((ObservableInt) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(ObservableInt object, int fieldId) {
        // Only field id 0 marks the index dirty; returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ConfirmDialogViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ConfirmDialogViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before a view model is set is dropped, in this case and in case 2.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ConfirmDialogViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /** The group's checked button goes back to the view model, with its quality. */
    @Override
    public void onRadioChecked(int checkedId) {
        ConfirmDialogViewModel viewModel = this.viewModel;
        // Checks made before a view model is set are dropped.
        if (viewModel != null) {
            viewModel.selectQuality(checkedId);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.selectedIndex value
        int viewModelSelectedIndex = 0;
        // viewModel
        ConfirmDialogViewModel viewModel = this.viewModel;
        // viewModel.selectedIndex
        ObservableInt viewModelSelectedIndex1 = null;

        // 0x7 is index changed, view model set or full rebind; without a view model the index
        // stays 0 and the registration for id 0 is dropped.
        if ((dirtyFlags & 0x7) != 0) {

            if (viewModel != null) {
                // read viewModel.selectedIndex
                viewModelSelectedIndex1 = viewModel.selectedIndex;
            }
            updateRegistration(0, viewModelSelectedIndex1);

            if (viewModelSelectedIndex1 != null) {
                viewModelSelectedIndex = viewModelSelectedIndex1.get();
            }
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.firstButton.setOnClickListener(clickListener2);
            this.secondButton.setOnClickListener(clickListener3);
            // Attached before the group.check below on a full pass, so that check already reaches
            // checkedListener.
            this.group.setOnCheckedChangeListener(checkedListener);
        }
        if ((dirtyFlags & 0x7) != 0) {
            RadioGroup group = this.group;
            int sentinel = BindingAdapters.sentinel;
            // RadioGroup.check takes a view id and fires the checked-change listener, so a pushed
            // index also calls selectQuality; check returns early when that id is already checked,
            // which ends the round trip if the view model keeps the same value.
            group.check(viewModelSelectedIndex);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted; any other id returns false.
        if (24 == variableId) {
            setViewModel((ConfirmDialogViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
