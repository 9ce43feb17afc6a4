/*
 * Binds a plan card, made of an action button and a profile icon, to an AccountViewModel. Seven
 * observable fields of the view model are registered in slots 0 to 6 and set bits 0x1 to 0x40; bit
 * 0x80 marks a view model change and 0x100 a full rebind. executeBindings reads and clears those
 * bits under the lock, derives further bits from 0x200 upward to record branch choices, and
 * updates only the views whose inputs changed. Clicks on the button and on the icon post
 * true-valued Events to two of the view model's event fields.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.Event;
import app.ui.BindingAdapters;
import app.ui.listener.ClickListener;
import app.util.DrawableLoader;
import app.viewmodel.AccountViewModel;

import bindingres.BindingIds;

import com.galrano.android.R;

public final class PlanCardBindingImpl extends ButtonImageBinding implements app.ui.listener.ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_Logo_small is found by id into slot 3 of the four-slot array; the constructor keeps
        // slots 1 and 2.
        sViewsWithIds.put(R.id.img_Logo_small, 3);
    }
    /**
     * Replaced by 0x100 through invalidateAll in the constructor, before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final app.ui.listener.ClickListener mBuyClick;
    public final ClickListener mUpgradeClick;

    public PlanCardBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlanCardBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is the action button, slot 2 the icon image and slot 0 the root layout.
        super(bindingComponent, root, (AppCompatButton) bindings[1], (ImageView) bindings[2]);
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        // listeners
        mBuyClick = new ClickListener(this, 1);
        // Ids 1 and 2 select the branch in handleClick; executeBindings attaches the id 1 listener
        // to the action button and the id 2 listener to the icon image.
        mUpgradeClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 falls inside the 0x1f1, 0x18e, 0x184 and 0x100 masks, so this single bit
                // refreshes both views and attaches both click listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 durationState, 1 refreshing, 2
        // isProgress, 3 busyState, 4 titleState, 5 searchQuery and 6 pageQuery.
        switch (localFieldId) {
            case 0 :
                return onChangeDurationState((androidx.databinding.ObservableLong) observable, fieldId);
            case 1 :
                return onChangeRefreshState((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 2 :
                return onChangeLoadingState((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 3 :
                return onChangeBusyState((androidx.databinding.ObservableBoolean) observable, fieldId);
            case 4 :
                return onChangeTitleState((androidx.databinding.ObservableField) observable, fieldId);
            case 5 :
                return onChangeSearchQuery((androidx.databinding.ObservableField) observable, fieldId);
            case 6 :
                return onChangePageQuery((androidx.databinding.ObservableField) observable, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets one bit: durationState 0x1, refreshing 0x2, isProgress 0x4,
     * busyState 0x8, titleState 0x10, searchQuery 0x20 and pageQuery 0x40.
     */
    private boolean onChangeDurationState(androidx.databinding.ObservableLong DurationState, int fieldId) {
        // Only fieldId 0, a change of the whole observable's value, marks the bit. Returning true
        // asks the base class to rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshState(androidx.databinding.ObservableBoolean RefreshState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.databinding.ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBusyState(androidx.databinding.ObservableBoolean BusyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleState(androidx.databinding.ObservableField TitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchQuery(androidx.databinding.ObservableField SearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageQuery(androidx.databinding.ObservableField PageQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSettingsViewModel(@Nullable AccountViewModel SettingsViewModel) {
        this.settingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Bit 0x80 re-reads every observable from the new view model and re-registers all
            // seven slots, which drops the listeners on the old view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void handleClick(int __id, View view) {
        // BuyClick
        if (__id == 1) {
            // The view model is read when the click happens, and if none is set the click does
            // nothing. Id 1 posts Event(true) to boolEvents3.
            AccountViewModel settingsViewModelBuyClickEvent = settingsViewModel;
            boolean settingsViewModelBuyClickEventJavaLangObjectNull = (settingsViewModelBuyClickEvent) != (null);
            if (settingsViewModelBuyClickEventJavaLangObjectNull) {
                final AccountViewModel vm = settingsViewModelBuyClickEvent;
                final Event<Boolean> action = new Event<Boolean>(true);
                vm.boolEvents3.postValue(action);
            }
        }
        // UpgradeClick
        else if (__id == 2) {
            // Id 2, from the icon image, posts Event(true) to boolEvents instead.
            AccountViewModel settingsViewModelUpgradeClickEvent = settingsViewModel;
            boolean settingsViewModelUpgradeClickEventJavaLangObjectNull = (settingsViewModelUpgradeClickEvent) != (null);
            if (settingsViewModelUpgradeClickEventJavaLangObjectNull) {
                final AccountViewModel vm = settingsViewModelUpgradeClickEvent;
                final Event<Boolean> action = new Event<Boolean>(true);
                vm.boolEvents.postValue(action);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means changes that land while binding runs set new
        // bits and are applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingsViewModelRefreshingViewVISIBLEViewGONE = 0;
        int settingsViewModelIsProgressViewVISIBLEViewGONE = 0;
        boolean settingsViewModelSubsState = false;
        androidx.databinding.ObservableField settingsViewModelTitleState = null;
        // The view model is read once into a local, so one pass uses a single instance even if the
        // setter runs meanwhile.
        AccountViewModel settingsViewModel = this.settingsViewModel;
        java.lang.String settingsViewModelSearchQueryB = null;
        androidx.databinding.ObservableLong settingsViewModelDurationState = null;
        androidx.databinding.ObservableBoolean SettingsViewModelBusyState = null;
        java.lang.String settingsViewModelTitleStateB = null;
        androidx.databinding.ObservableField settingsViewModelSearchQuery = null;
        boolean settingsViewModelSubsStateJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxInvertBoolean = false;
        java.lang.String settingsViewModelPageQueryB = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelRefreshingView = false;
        androidx.databinding.ObservableField settingsViewModelPageQuery = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelBusyState = false;

        // Any source bit from 0x1 to 0x100 enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x1f1 means durationState, titleState, searchQuery or pageQuery changed, the
            // view model was set, or a full rebind is due.
            if ((dirtyFlags & 0x1f1L) != 0) {

                    // A null view model leaves all four references null.
                    if (settingsViewModel != null) {
                        // read settingsViewModel.durationState
                        settingsViewModelDurationState = settingsViewModel.durationState;
                        // read settingsViewModel.titleState
                        settingsViewModelTitleState = settingsViewModel.titleState;
                        // read settingsViewModel.searchQuery
                        settingsViewModelSearchQuery = settingsViewModel.searchQuery;
                        // read settingsViewModel.pageQuery
                        settingsViewModelPageQuery = settingsViewModel.pageQuery;
                    }
                // Each call moves the listener in its slot to the given observable, or removes it
                // when given null.
                updateRegistration(0, settingsViewModelDurationState);
                updateRegistration(4, settingsViewModelTitleState);
                updateRegistration(5, settingsViewModelSearchQuery);
                updateRegistration(6, settingsViewModelPageQuery);


                // Mask 0x190 means titleState changed, the view model was set, or a full rebind is
                // due; 0x1a0 and 0x1c0 do the same for searchQuery and pageQuery.
                if (((dirtyFlags & 0x190L) != 0) && (settingsViewModelTitleState != null)) {
                        // read settingsViewModel.titleState.b
                        settingsViewModelTitleStateB = (java.lang.String) settingsViewModelTitleState.get();
                }
                if (((dirtyFlags & 0x1a0L) != 0) && (settingsViewModelSearchQuery != null)) {
                        // read settingsViewModel.searchQuery.b
                        settingsViewModelSearchQueryB = (java.lang.String) settingsViewModelSearchQuery.get();
                }
                if (((dirtyFlags & 0x1c0L) != 0) && (settingsViewModelPageQuery != null)) {
                        // read settingsViewModel.pageQuery.b
                        settingsViewModelPageQueryB = (java.lang.String) settingsViewModelPageQuery.get();
                }
            }
            // Mask 0x18e means refreshing, isProgress or busyState changed, the view model was
            // set, or a full rebind is due. These three values decide the button's visibility and
            // text.
            if ((dirtyFlags & 0x18eL) != 0) {
                    androidx.databinding.ObservableBoolean settingsViewModelRefreshing = null;
                    androidx.databinding.ObservableBoolean settingsViewModelIsProgress = null;

                    if (settingsViewModel != null) {
                        // read settingsViewModel.refreshing
                        settingsViewModelRefreshing = settingsViewModel.refreshing;
                        // read settingsViewModel.isProgress
                        settingsViewModelIsProgress = settingsViewModel.isProgress;
                        // read settingsViewModel.busyState
                        SettingsViewModelBusyState = settingsViewModel.busyState;
                    }
                updateRegistration(1, settingsViewModelRefreshing);
                updateRegistration(2, settingsViewModelIsProgress);
                updateRegistration(3, SettingsViewModelBusyState);


                // The local names do not follow the fields: settingsViewModelSubsState holds
                // refreshing and settingsViewModelSubsStateJavaLangObjectNull holds isProgress. A
                // missing observable leaves its value false.
                if ((settingsViewModelRefreshing != null)) {
                    // read settingsViewModel.refreshing.b
                    settingsViewModelSubsState = settingsViewModelRefreshing.get();
                }
                if ((settingsViewModelIsProgress != null)) {
                    // read settingsViewModel.isProgress.b
                    settingsViewModelSubsStateJavaLangObjectNull = settingsViewModelIsProgress.get();
                }

                if ((dirtyFlags & 0x184L) != 0) {
                    if (settingsViewModelSubsStateJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x1000 is set when isProgress is true, and that bit gates the negation of
                // refreshing further down.
                if ((dirtyFlags & 0x18eL) != 0) {
                    if (settingsViewModelSubsStateJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (settingsViewModelSubsStateJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // busyState is read whenever mask 0x18e matches, so its value is ready for the
                // visibility and text logic below.
                if ((SettingsViewModelBusyState != null)) {
                    // read settingsViewModel.busyState.b
                    androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelBusyState = SettingsViewModelBusyState.get();
                }

                // read (settingsViewModel.isProgress.b) ? (View.VISIBLE) : (View.GONE)
                settingsViewModelIsProgressViewVISIBLEViewGONE = ((dirtyFlags & 0x184L) != 0) ? ((settingsViewModelSubsStateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : 0;
            }
        }
        // With isProgress true this starts as !refreshing; the block under 0x18e then forces it to
        // false whenever isProgress is false.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxInvertBoolean = !settingsViewModelSubsState;
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (settingsViewModel != null) {
                    // read settingsViewModel.busyState
                    SettingsViewModelBusyState = settingsViewModel.busyState;
                }
            updateRegistration(3, SettingsViewModelBusyState);


            if ((SettingsViewModelBusyState != null)) {
                // read settingsViewModel.busyState.b
                androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelBusyState = SettingsViewModelBusyState.get();
            }
        }
        // The result is invert = isProgress && !refreshing, and bit 0x40000 or 0x20000 records
        // whether it came out true or false.
        if ((dirtyFlags & 0x18eL) != 0) {

            // read (settingsViewModel.isProgress.b) ? (!settingsViewModel.refreshing.b) : (false)
            if (!settingsViewModelSubsStateJavaLangObjectNull) {
                androidxDatabindingViewDataBindingSafeUnboxInvertBoolean = false;
            }
            if (androidxDatabindingViewDataBindingSafeUnboxInvertBoolean) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxInvertBoolean = false;
        }
        // When invert is false but isProgress is true, the button's visibility falls back to
        // busyState.
        if (((dirtyFlags & 0x20000L) != 0) && settingsViewModelSubsStateJavaLangObjectNull) {

            // read (settingsViewModel.isProgress.b) ? (settingsViewModel.busyState.b) : (false)
            androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelRefreshingView = androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelBusyState;
        }
        // Together this gives showButton = isProgress && (!refreshing || busyState). For example,
        // isProgress true, refreshing true and busyState false give invert false and showButton
        // false, so View.GONE; with refreshing false the result is View.VISIBLE.
        if ((dirtyFlags & 0x18eL) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxInvertBoolean) {
                androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelRefreshingView = true;
            }
            if (androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelRefreshingView) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            settingsViewModelRefreshingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelRefreshingView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click listeners are attached only on a full rebind (0x100).
        if ((dirtyFlags & 0x100L) != 0) {

            this.actionButton.setOnClickListener(mBuyClick);
            this.iconImage.setOnClickListener(mUpgradeClick);
        }
        if ((dirtyFlags & 0x18eL) != 0) {

            // The setVisibility calls below run on the same button afterwards, so their choice is
            // the one that stays. For example, refreshing true, busyState true and isProgress
            // false give GONE here but VISIBLE below.
            this.actionButton.setVisibility(settingsViewModelRefreshingViewVISIBLEViewGONE);
            AppCompatButton button = this.actionButton;
            Context context = button.getContext();
            // while refreshing the button offers an upgrade only when busy, otherwise a purchase when in progress
            if (settingsViewModelSubsState) {
                if (androidxDatabindingViewDataBindingSafeUnboxSettingsViewModelBusyState) {
                    // toUpperCase() without a Locale uses the device's default locale.
                    button.setText(context.getString(R.string.upgrade_plan).toUpperCase());
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
            } else {
                // The buy label is set as it is and shown only when isProgress is true.
                button.setText(context.getString(R.string.buy_plan));
                if (settingsViewModelSubsStateJavaLangObjectNull) {
                    button.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        }
        // Mask 0x184 means isProgress changed, the view model was set, or a full rebind is due.
        // The icon is VISIBLE when isProgress is true and GONE otherwise, and with no view model
        // isProgress reads false, giving GONE.
        if ((dirtyFlags & 0x184L) != 0) {

            this.iconImage.setVisibility(settingsViewModelIsProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1f1L) != 0) {

            // The adapter receives the observable objects themselves rather than their current
            // values, plus a default account-circle drawable. It runs when any of the four fields
            // or the view model changes, and on a full rebind.
            BindingAdapters.setProfileImageOnlyInitials(this.iconImage, settingsViewModelTitleState, settingsViewModelSearchQuery, settingsViewModelPageQuery, DrawableLoader.getDrawable(this.iconImage.getContext(), R.drawable.ic_baseline_account_circle_24), settingsViewModelDurationState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is also the id that setSettingsViewModel notifies; any other id returns false.
        if (24 == variableId) {
            setSettingsViewModel((AccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
