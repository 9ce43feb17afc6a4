/*
 * Binds a settings screen: the view model's notifyEnabled, wifiOnly and familyFilterEnabled
 * observables keep three switches checked. Switch changes go to onSwitchChanged, and taps on three
 * other views go to onIconClick. Each observable reports through onFieldChange under its own local
 * field id, which sets one dirty bit; setting the view model sets 0x8, and invalidateAll sets
 * 0x40. executeBindings clears the bits, re-reads and re-registers only the observables whose bit
 * or the view model bit is set, and touches a switch only when its shown state differs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.galrano.android.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.viewmodel.SettingsViewModel;
import adapters.CompoundBindingUtils;
import tags.BindingTags;
import listeners.CheckedListener;
import listeners.ClickListener;

public final class SettingsBinding2 extends SettingsBinding implements CheckedListener.CheckedChangeHandler, ClickListener.ClickHandler {

    public static final SparseIntArray viewIdMap;
    public final CheckedListener clickListener6;
    public final ClickListener clickListener4;
    public final CheckedListener checkedListener2;
    public final ClickListener clickListener5;
    public final ClickListener clickListener3;
    public final AppCompatTextView subtitleView;
    public final CheckedListener checkedListener1;
    /**
     * Bits: 0x1 notifyEnabled, 0x2 wifiOnly, 0x4 familyFilterEnabled, 0x8 view model, 0x40 full
     * rebind.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These fifteen views get slots 7 to 21 but no field; slots 0 to 6 are the scroll root,
        // the three switches, subtitleView and the two clickable layouts.
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.btn_back_nav, 8);
        sparseIntArray.put(R.id.logo, 9);
        sparseIntArray.put(R.id.icon_bg, 10);
        sparseIntArray.put(R.id.notification, 11);
        sparseIntArray.put(R.id.text_notification, 12);
        sparseIntArray.put(R.id.icon_bg2, 13);
        sparseIntArray.put(R.id.wifi, 14);
        sparseIntArray.put(R.id.text_wifi, 15);
        sparseIntArray.put(R.id.icon_bg3, 16);
        sparseIntArray.put(R.id.download, 17);
        sparseIntArray.put(R.id.text_download, 18);
        sparseIntArray.put(R.id.delete, 19);
        sparseIntArray.put(R.id.text_delete, 20);
        sparseIntArray.put(R.id.family_filter, 21);
    }

    public SettingsBinding2(View root, DataBindingComponent component) {
        // 22 slots in all: the 7 bound views plus the 15 listed in viewIdMap.
        this(root, component, ViewDataBinding.mapBindings(component, root, 22, null, viewIdMap));
    }

    private SettingsBinding2(View root, DataBindingComponent component, Object[] views) {
        super(component, root, (SwitchMaterial) views[6], (SwitchMaterial) views[1], (SwitchMaterial) views[2],
                (ConstraintLayout) views[5], (ConstraintLayout) views[4]);
        this.binding.setTag(null);
        this.binding2.setTag(null);
        this.binding3.setTag(null);
        this.binding4.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        this.subtitleView = (AppCompatTextView) views[3];
        this.subtitleView.setTag(null);
        this.binding5.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // listeners
        clickListener6 = new CheckedListener(this, 6);
        clickListener4 = new ClickListener(this, 4);
        checkedListener2 = new CheckedListener(this, 2);
        clickListener5 = new ClickListener(this, 5);
        clickListener3 = new ClickListener(this, 3);
        checkedListener1 = new CheckedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, present in every mask in executeBindings, so all three switches, their
            // registrations and all listeners are refreshed.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 notifyEnabled, 1 wifiOnly, 2
        // familyFilterEnabled.
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeViewModelNotifyEnabled((ObservableBoolean) object, fieldId);
                }
            case 1 :
                {
                    return onChangeViewModelWifiOnly((ObservableBoolean) object, fieldId);
                }
            case 2 :
                {
                    return onChangeViewModelFamilyFilterEnabled((ObservableBoolean) object, fieldId);
                }
        }
        return false;
    }

    private boolean onChangeViewModelNotifyEnabled(ObservableBoolean object, int fieldId) {
        // Only field id 0 sets the bit and schedules a rebind; the two handlers below follow the
        // same rule with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiOnly(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFamilyFilterEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingsViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // 19 is the id setVariable maps to this setter.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // only the listeners with ids 3, 4 and 5 forward clicks
        if (sourceId != 3 && sourceId != 4 && sourceId != 5) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // All three click sources share one call, and the view model receives the tapped view;
            // a click with no view model is dropped.
            viewModel.onIconClick(callbackArg_0);
        }
    }
    @Override
    public void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // only the listeners with ids 1, 2 and 6 forward checked changes
        if (sourceId != 1 && sourceId != 2 && sourceId != 6) {
            return;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingsViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the switch and its new checked state; with no view model the change is
            // dropped.
            viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelNotifyEnabled = false;
        boolean viewModelWifiOnly = false;
        boolean viewModelFamilyFilterEnabled = false;
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        // viewModel.wifiOnly
        ObservableBoolean viewModelWifiOnly1 = null;
        // viewModel.familyFilterEnabled
        ObservableBoolean viewModelFamilyFilterEnabled1 = null;
        // viewModel.notifyEnabled
        ObservableBoolean viewModelNotifyEnabled1 = null;

        // 0x4f is every bit in use; each block below combines its own observable's bit with 0x8
        // and 0x40, e.g. 0x49 = 0x1 | 0x8 | 0x40 for notifyEnabled.
        if ((dirtyFlags & 0x4f) != 0) {

            if ((dirtyFlags & 0x49) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notifyEnabled
                        viewModelNotifyEnabled1 = viewModel.notifyEnabled;
                    }
                    // Observes id 0 on the current observable; a null argument drops the old
                    // registration, and the value then falls back to false.
                    updateRegistration(0, viewModelNotifyEnabled1);

                    if (viewModelNotifyEnabled1 != null) {
                        viewModelNotifyEnabled = viewModelNotifyEnabled1.get();
                    }
            }
            if ((dirtyFlags & 0x4a) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiOnly
                        viewModelWifiOnly1 = viewModel.wifiOnly;
                    }
                    updateRegistration(1, viewModelWifiOnly1);

                    if (viewModelWifiOnly1 != null) {
                        viewModelWifiOnly = viewModelWifiOnly1.get();
                    }
            }
            if ((dirtyFlags & 0x4c) != 0) {

                    if (viewModel != null) {
                        // read viewModel.familyFilterEnabled
                        viewModelFamilyFilterEnabled1 = viewModel.familyFilterEnabled;
                    }
                    updateRegistration(2, viewModelFamilyFilterEnabled1);

                    if (viewModelFamilyFilterEnabled1 != null) {
                        viewModelFamilyFilterEnabled = viewModelFamilyFilterEnabled1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x4a) != 0) {
            // binding follows wifiOnly, and setChecked is skipped when the switch already shows
            // the value, so an unchanged value leaves the widget untouched.
            if (this.binding.isChecked() != viewModelWifiOnly) {
                this.binding.setChecked(viewModelWifiOnly);
            }
        }
        if ((dirtyFlags & 0x40) != 0) {
            // The three switches get checked-change listeners through CompoundBindingUtils and the
            // other three views get click listeners; this happens only on a full rebind, since the
            // listener objects are final.
            CompoundBindingUtils.setListeners(this.binding, clickListener6, null);
            CompoundBindingUtils.setListeners(this.binding2, checkedListener1, null);
            CompoundBindingUtils.setListeners(this.binding3, checkedListener2, null);
            this.binding4.setOnClickListener(clickListener5);
            this.subtitleView.setOnClickListener(clickListener3);
            this.binding5.setOnClickListener(clickListener4);
        }
        if ((dirtyFlags & 0x4c) != 0) {
            // binding2 follows familyFilterEnabled. Example: a true value with an unchecked switch
            // calls setChecked(true), while a true value with a checked switch does nothing.
            if (this.binding2.isChecked() != viewModelFamilyFilterEnabled) {
                this.binding2.setChecked(viewModelFamilyFilterEnabled);
            }
        }
        if ((dirtyFlags & 0x49) != 0) {
            // binding3 follows notifyEnabled under the same compare-before-set rule.
            if (this.binding3.isChecked() != viewModelNotifyEnabled) {
                this.binding3.setChecked(viewModelNotifyEnabled);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit remains set, i.e. between a change and the executeBindings that
            // clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 19 is accepted; a value of another type throws ClassCastException at the cast.
        if (19 == variableId) {
            setViewModel((SettingsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
