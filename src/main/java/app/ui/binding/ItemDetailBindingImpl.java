/*
 * Binds one content item to a card: a poster image, the item title, and a label shown only when
 * the item is freely available. A click on the card sends the item to HomeContentViewModel.
 * Setters mark bits in dirtyFlags and request a rebind, and executeBindings later snapshots and
 * clears those bits and updates only the views they cover. The root layout's tag carries the bound
 * item from executeBindings to onClick, so a click reports whichever item was last bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.adapter.TextBindingAdapter;
import app.callback.Event;
import app.data.model.ContentEntity;
import app.listener.ClickListener;
import app.tags.BindingTags;
import app.ui.BindingAdapters;
import app.viewmodel.HomeContentViewModel;

public final class ItemDetailBindingImpl extends ItemCardBindingBase implements ClickListener.ClickHandler {
  /**
   * Bit 1 means item set, bit 2 means view model set, and bit 4 means full rebind. The initial -1
   * is replaced by 4 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1;
  public final MaterialTextView titleView;
  public final ConstraintLayout rootLayout;
  public final ClickListener clickCallback;

  public ItemDetailBindingImpl(View view, DataBindingComponent bindingComponent) {
    // mapBindings fills four slots: 0 is the root layout, 1 the poster image, 2 the title and 3
    // the availability label.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
  }

  private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[2]);
    this.image.setTag(null);
    this.title.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (MaterialTextView) bindings[3];
    this.titleView.setTag(null);
    root.setTag(BindingTags.dataBinding, this);
    clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override public final boolean onFieldChange(int localFieldId, Object bindingComponent, int mask) { return false; }

  @Override public final void invalidateAll() {
    // Assigning 4 rather than or-ing it drops any pending item and view model bits. Nothing is
    // lost, because 4 alone passes both masks that executeBindings tests.
    synchronized (this) { dirtyFlags = 4; } requestRebind();
  }

  @Override public final void setItem(ContentEntity item) {
    this.item = item;
    synchronized (this) { dirtyFlags = dirtyFlags | 1; } notifyPropertyChanged(2); requestRebind();
  }

  @Override public final void setViewModel(HomeContentViewModel viewModel) {
    this.viewModel = viewModel;
    // executeBindings tests no mask containing bit 2, so setting the view model redraws nothing.
    // onClick reads this field when the click happens.
    synchronized (this) { dirtyFlags = dirtyFlags | 2; } notifyPropertyChanged(24); requestRebind();
  }

  @Override public final void onClick(int itemClickId, View view) {
    final HomeContentViewModel variableViewModel = viewModel;
    if (variableViewModel != null) {
      // the root layout carries the bound item as its tag
      ContentEntity tag = (ContentEntity) view.getTag();
      variableViewModel.itemClicked.setValue(new Event<>(tag));
    }
  }

  @Override public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setter that runs during binding sets fresh
    // bits and schedules another pass rather than being lost.
    synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0; }
    final ContentEntity item = this.item;

    boolean premium = false;
    String awsResourcePath = null;
    String itemPortraitPosterIdNormal = null;
    int itemVisibilityFreelyAvailableViewVISIBLEViewGONE = 0;
    String androidxDatabindingViewDataBindingSafeUnboxItemTitle = null;

    if ((dirtyFlags & 5) != 0) {
      if (item != null) {
        awsResourcePath = item.awsStaticResourcePath;
        itemPortraitPosterIdNormal = item.portraitPosterIdNormal;
        androidxDatabindingViewDataBindingSafeUnboxItemTitle = item.title;
        premium = item.freelyAvailable == 1;
      }

      if ((dirtyFlags & 5) != 0) {
        if (premium) dirtyFlags |= 16; else dirtyFlags |= 8;
      }

      // A null item leaves premium false. For example, freelyAvailable 1 gives VISIBLE, while 0 or
      // any other value gives GONE.
      itemVisibilityFreelyAvailableViewVISIBLEViewGONE = premium ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 5) != 0) {
      BindingAdapters.loadImage(this.image, itemPortraitPosterIdNormal, awsResourcePath);
      // onClick reads this tag back to find the item that was clicked.
      this.rootLayout.setTag(item);
      this.titleView.setVisibility(itemVisibilityFreelyAvailableViewVISIBLEViewGONE);
      TextBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxItemTitle);
    }
    if ((dirtyFlags & 4) != 0) {
      // Only a full rebind attaches the listener; the first full rebind follows construction.
      this.rootLayout.setOnClickListener(clickCallback);
    }
  }

  @Override public boolean hasPendingBindings() {
    synchronized (this) { if (dirtyFlags != 0) { return true; } } return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids match those passed to notifyPropertyChanged in the setters. An unknown id returns
    // false, and a value of the wrong type throws ClassCastException.
    if (2 == variableId) {
      setItem((ContentEntity) variable);
    } else if (24 == variableId) {
      setViewModel((HomeContentViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
