/*
 * Shows the verification view model's timerTextAlias text in a message view and keeps it current
 * by observing that LiveData. In dirtyFlags, bit 1 marks a LiveData change, bit 2 a new view model
 * and bit 4 a full rebind. Any of these bits makes executeBindings re-register the LiveData and
 * copy its value into the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.galrano.android.R;

import app.adapter.TextBindingAdapter;
import app.tags.BindingTags;
import app.viewmodel.VerificationViewModel;

public final class ProgressBindingImpl extends ProgressBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 2);
    // These ids put the progress bar and the message view in slots 2 and 3. Slot 0 is the
    // container and slot 1 is the bound text view.
    sViewsWithIds.put(com.razorpay.R.id.message, 3);
  }
  public long dirtyFlags = -1;

  public ProgressBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    // The progress bar, the container and the slot 3 view are only cast, not kept; binding targets
    // the slot 1 view alone.
    AppCompatTextView message = (AppCompatTextView) bindings[3];
    ProgressBar progress = (ProgressBar) bindings[2];
    ConstraintLayout progressContainer = (ConstraintLayout) bindings[0];
    progressContainer.setTag(null);
    this.messageView = (AppCompatTextView) bindings[1];
    this.messageView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    invalidateAll();
  }

  public final AppCompatTextView messageView;

  @Override
  public final void invalidateAll() {
    synchronized (this) { dirtyFlags = 4; }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) { return true; } } return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object bindingComponent, int mask) {
    switch (localFieldId) {
      // Local field 0 is the LiveData registered in executeBindings, so a change to it arrives
      // here.
      case 0: return onChangeViewModelTimerTextAlias((LiveData)bindingComponent, mask);
    }
    return false;
  }

  private boolean onChangeViewModelTimerTextAlias(LiveData viewModelTimerTextAlias, int fieldId) {
    if (fieldId == 0) { synchronized (this) { dirtyFlags |= 0x1L; } return true; }
    return false;
  }

  @Override
  public final void setViewModel(VerificationViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 0x2L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelTimerTextAliasGet0 = null;
    final VerificationViewModel variableViewModel = viewModel;
    LiveData viewModelTimerTextAlias = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // read viewModel.timerTextAlias
      viewModelTimerTextAlias = (variableViewModel != null) ? variableViewModel.timerTextAlias : null;
      // Re-registering on every pass moves observation to the current view model's LiveData, and a
      // null view model clears slot 0. ViewDataBinding observes LiveData only while a lifecycle
      // owner is set on the binding.
      updateLiveDataRegistration(0, viewModelTimerTextAlias);

      if (viewModelTimerTextAlias != null) {
        // A null view model or an unset value leaves the text null.
        viewModelTimerTextAliasGet0 = (String) viewModelTimerTextAlias.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextBindingAdapter.setText(this.messageView, viewModelTimerTextAliasGet0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (24 == variableId) {
      setViewModel((VerificationViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
