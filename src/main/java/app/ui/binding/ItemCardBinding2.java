/*
 * Binds one content card: the item's poster goes into the image, its title into a text view, and a
 * second text view shows only for freely available items. Setters record what changed as bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the lock
 * and refreshes only the views they cover. The bound item is stored as the container's tag, so a
 * tap posts whatever item the last executeBindings bound to the view model's detail state.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.data.model.ContentEntity;
import app.viewmodel.HomeViewModel;
import app.callback.Event;
import app.ui.BindingAdapters;
import adapters.TextBindingAdapter;
import tags.BindingTags;
import listeners.ClickListener;

public final class ItemCardBinding2 extends PlanItemBinding2 implements ClickListener.ClickHandler {

    public final ConstraintLayout container;
    public final MaterialTextView titleText3;
    public final ClickListener clickListener;
    /**
     * Bits: 0x1 item set, 0x2 view model set, 0x4 full rebind. The initial -1 marks everything
     * dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemCardBinding2(View root, DataBindingComponent component) {
        // Four view slots are mapped from the layout: 0 container, 1 image, 2 title, 3 the
        // availability text.
        this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ItemCardBinding2(View root, DataBindingComponent component, Object[] views) {
        super(component, root, (ShapeableImageView) views[1], (MaterialTextView) views[2]);
        this.avatarImage.setTag(null);
        this.container = (ConstraintLayout) views[0];
        this.container.setTag(null);
        this.titleText3 = (MaterialTextView) views[3];
        this.titleText3.setTag(null);
        this.titleText.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Runs after the listener is created, so the first executeBindings can attach it along
        // with any item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone passes both the 0x5 and 0x4 checks in
            // executeBindings, so every view and the click listener are bound again.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void setPlanItem(ContentEntity Variable) {
        this.planItem = Variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            // Only 0x2 is set, and executeBindings checks no mask containing it, so this rebind
            // refreshes no views; the view model is read afresh on each click instead.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HomeViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click is dropped.
        if (viewModelJavaLangObjectNull) {
            // the clicked container carries its item as tag
            ContentEntity item = (ContentEntity) callbackArg_0.getTag();
            Event<ContentEntity> itemEvent = new Event<>(item);
            // postValue hands the event to the LiveData's observers on the main thread; before the
            // first bind the tag is still null from the constructor, so null is what gets wrapped.
            viewModel.detailState.postValue(itemEvent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits that setters add meanwhile
            // wait for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemAwsResourcePath = null;
        // item
        app.data.model.ContentEntity item = this.planItem;
        // item.freelyAvailable == 1
        boolean itemFreelyAvailable1 = false;
        int itemFreelyAvailable = 0;
        java.lang.String itemPortraitPosterIdNormal = null;
        java.lang.String itemTitle = null;

        // 0x5 means item changed (0x1) or full rebind (0x4); with a null item every read keeps its
        // default: no title, no image path, availability 0.
        if ((dirtyFlags & 0x5) != 0) {

            if (item != null) {
                // read item.awsResourcePath
                itemAwsResourcePath = item.awsStaticResourcePath;
                // read item.title
                itemTitle = item.title;
                // read item.portraitPosterIdNormal
                itemPortraitPosterIdNormal = item.portraitPosterIdNormal;
                // read item.freelyAvailable
                itemFreelyAvailable = item.freelyAvailable;
            }

            // Example: freelyAvailable 1 shows titleText3; 0, or any other value, hides it with
            // GONE.
            itemFreelyAvailable1 = (itemFreelyAvailable) == (1);
            if((dirtyFlags & 0x5) != 0) {
                if(itemFreelyAvailable1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5) != 0) {
            BindingAdapters.loadImage(this.avatarImage, itemPortraitPosterIdNormal, itemAwsResourcePath);
            this.container.setTag(item);
            this.titleText3.setVisibility(itemFreelyAvailable1 ? android.view.View.VISIBLE : android.view.View.GONE);
            TextBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x4) != 0) {
            // Attached only on a full rebind; the listener object is final, so later passes leave
            // it in place.
            this.container.setOnClickListener(clickListener);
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
        // Ids 2 and 24 match the two setters' notifyPropertyChanged ids; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setPlanItem((ContentEntity) variable);
        } else if (24 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
