/*
 * Binds a DetailViewModel's title and query observable fields to a title view and an edit text,
 * and routes three button clicks to view model actions. During executeBindings the title and query
 * fields are registered as local fields 0 and 1. Their changes come back through onFieldChange and
 * set dirty bits, and the next pass re-reads only the field that changed. Click listeners are
 * attached only on a full rebind, and each click reads the view model at the moment it happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.galrano.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.adapter.TextBindingAdapter;
import app.callback.Event;
import app.listener.ClickListener;
import app.tags.BindingTags;
import app.viewmodel.DetailViewModel;

public final class SearchFormBindingImpl extends SearchFormBinding implements ClickListener.ClickHandler {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    // The toolbar and the card have no binding expressions, but they are given slots 6 and 7 so
    // that mapBindings places them.
    sViewsWithIds.put(R.id.card_container, 7);
  }
  public final ClickListener referCallback;
  public final ClickListener copyCallback;
  public final ClickListener shareCallback;
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces that value with 8.
   */
  public long dirtyFlags = -1;

  public SearchFormBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
  }

  private SearchFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 0 root, 1 title, 2 edit text, 3 copy, 4 share and 5 refer.
    super(bindingComponent, root, (AppCompatEditText) bindings[2],
        (AppCompatImageButton) bindings[4], (MaterialButton) bindings[5],
        (AppCompatTextView) bindings[1], (AppCompatImageButton) bindings[3]);
    MaterialCardView cardContainer = (MaterialCardView) bindings[7];
    Toolbar toolbar = (Toolbar) bindings[6];
    this.editText.setTag(null);
    this.shareButton.setTag(null);
    this.referButton.setTag(null);
    ConstraintLayout root_ = (ConstraintLayout) bindings[0];
    root_.setTag(null);
    this.titleView.setTag(null);
    this.copyButton.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    referCallback = new ClickListener(this, 3);
    copyCallback = new ClickListener(this, 1);
    shareCallback = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override public final void invalidateAll() {
    synchronized (this) {
      // 8 falls within all three masks that executeBindings tests, so a full rebind rereads both
      // fields and reattaches all three listeners.
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public final boolean onFieldChange(int localFieldId, Object bindingComponent, int mask) {
    // Ids 0 and 1 are the slots given to updateRegistration for title and query. Any other id
    // returns false and schedules nothing.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTitle((ObservableField) bindingComponent, mask);
      }
      case 1: {
        return onChangeViewModelQuery((ObservableField) bindingComponent, mask);
      }
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField viewModelTitle, int fieldId) {
    // Only property id 0 marks the field dirty; any other id returns false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags = dirtyFlags | 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelQuery(ObservableField viewModelQuery, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags = dirtyFlags | 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override public final void setViewModel(DetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags = dirtyFlags | 0x4L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final void onClick(int buttonClickId, View view) {
    // Ids are those given to the ClickListeners in the constructor: 1 from copyCallback, 2 from
    // shareCallback, 3 from referCallback. A null view model drops the click.
    switch (buttonClickId) {
      case 1: {
        final DetailViewModel variableViewModel = viewModel;
        if (variableViewModel != null) {
          // Both copy and share send the query text as it is at that moment, which may be null.
          variableViewModel.doneEvent.setValue(new Event<>((String) variableViewModel.query.get()));
        }
        break;
      }
      case 2: {
        final DetailViewModel variableViewModel = viewModel;
        if (variableViewModel != null) {
          variableViewModel.submitEvent.setValue(new Event<>((String) variableViewModel.query.get()));
        }
        break;
      }
      case 3: {
        final DetailViewModel variableViewModel = viewModel;
        if (variableViewModel != null) {
          // Clearing the query notifies its registration at slot 1, so the edit text is emptied on
          // the next pass.
          variableViewModel.query.set("");
          variableViewModel.load();
        }
        break;
      }
    }
  }

  @Override public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelQueryBGet = null;
    String viewModelTitleBGet = null;
    final DetailViewModel variableViewModel = viewModel;
    ObservableField viewModelTitle = null;
    ObservableField viewModelQuery = null;

    // bit 0: title changed, bit 1: query changed, bit 2: view model set, bit 3: initial binding
    if ((dirtyFlags & 0xfL) != 0) {

      // For example, after only the query changes, dirtyFlags is 2. Since 2 & 0xd is 0, the title
      // is neither reread nor set, while 2 & 0xe is nonzero, so the edit text is refreshed.
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.title
        viewModelTitle = (variableViewModel != null) ? variableViewModel.title : null;
        // Registration follows the current view model's field. With a null view model, slot 0 is
        // cleared and the title is set to null.
        updateRegistration(0, viewModelTitle);

        if (viewModelTitle != null) {
          viewModelTitleBGet = (String) viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel.query
        viewModelQuery = (variableViewModel != null) ? variableViewModel.query : null;
        updateRegistration(1, viewModelQuery);

        if (viewModelQuery != null) {
          viewModelQueryBGet = (String) viewModelQuery.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The edit text is only written from query here; text typed into it does not reach query
      // through this binding.
      TextBindingAdapter.setText(this.editText, viewModelQueryBGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Only bit 8 attaches listeners, so a new view model keeps the existing ones, which read
      // viewModel at click time.
      this.shareButton.setOnClickListener(shareCallback);
      this.referButton.setOnClickListener(referCallback);
      this.copyButton.setOnClickListener(copyCallback);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextBindingAdapter.setText(this.titleView, viewModelTitleBGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (24 == variableId) {
      setViewModel((DetailViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
