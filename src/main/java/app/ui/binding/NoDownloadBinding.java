/*
 * Binds a ListingViewModel to a screen with a play button, a progress bar, a RecyclerView of
 * downloads and an included placeholder layout. Setters and observer callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later copies the flags and resets them to zero
 * under the lock, then updates only the views whose bits are set. Bits 0x1 to 0x20 mark changed
 * sources and the view model, and 0x40 marks a full rebind. Bits 0x80 to 0x1000 are scratch bits
 * set during a pass. The included binding shares the view model and lifecycle owner and is flushed
 * at the end of every pass.
 */
package app.ui.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.DownloadAdapter;
import app.callback.Event;
import app.viewmodel.ListingViewModel;

import com.galrano.android.R;

import java.util.List;

import library.BindingTags;
import callback.ClickListener;

public final class NoDownloadBinding extends PosterBaseBinding implements ClickListener.ClickHandler {

    /**
     * Gives the toolbar binding slot 5 so mapBindings captures it, although nothing in this class
     * binds to it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final ClickListener clickCallback;
    public long dirtyFlags;

    static {
        // Six slots, one per entry of the binding array. Only the root layout (slot 0) has an
        // include, and its no_download layout lands at slot 4, which the constructor casts to
        // BasePlaceholderBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.layouts[0] = new String[]{"no_download"};
        INCLUDES.indexes[0] = new int[]{4};
        INCLUDES.layoutIds[0] = new int[]{R.layout.no_download};

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 5);
    }

    public NoDownloadBinding(View root, DataBindingComponent component) {
        this(root, component, mapBindings(component, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Slots from mapBindings: 0 is the root ConstraintLayout, 1 the play button, 2 the recycler
     * view, 3 the progress bar, 4 the included placeholder and 5 the toolbar. The constructor ends
     * with invalidateAll so that the first executeBindings does a full pass.
     */
    private NoDownloadBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (AppCompatButton) bindings[1], (BasePlaceholderBinding) bindings[4],
                (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
        // The -1 is replaced at once by invalidateAll below.
        dirtyFlags = -1;
        playButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (dotIndicator != null) {
            setContainedBinding(dotIndicator);
        }

        progressBar.setTag(null);
        recyclerView.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // The id 1 comes back to onClick as sourceId; onClick ignores it because this is the only
        // callback.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the flags rather than ORing them in. 0x40 alone is enough because the masks
        // 0x6f, 0x63, 0x64, 0x68 and 0x60 all include it.
        synchronized (this) {
            dirtyFlags = 64;
        }
        dotIndicator.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included placeholder binding
     * does.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dotIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListingViewModel viewModel = this.viewModel;

        boolean isBusy;
        int isLoading;
        List items;
        // 0x6f covers isBusy, isEmpty, loading, items, the view model and the full rebind. With
        // none of them set, every local keeps its default and only the included binding is
        // flushed.
        if ((dirtyFlags & 0x6fL) != 0) {
            // isEmpty's own bit 0x2 belongs in this mask because the play button's visibility
            // depends on both booleans together.
            if ((dirtyFlags & 0x63L) != 0) {
                ObservableBoolean viewModelIsBusy = null;
                if (viewModel != null) {
                    viewModelIsBusy = viewModel.isBusy;
                }
                // Moves registration slot 0 to the current isBusy object, so after a view model
                // swap the new observable is watched.
                updateRegistration(0, viewModelIsBusy);
                if (viewModelIsBusy != null) {
                    isBusy = viewModelIsBusy.get();
                } else {
                    isBusy = false;
                }
                // isEmpty is only looked at while busy
                if (isBusy) {
                    // 0x1000 tells the isEmpty block below to read and register isEmpty. 0x800
                    // only records the not-busy branch.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            } else {
                isBusy = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a missing LiveData or a null value into false. So true shows the
                // progress bar, and false or null hides it with GONE.
                boolean loading = safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loading) {
                    // 0x400 and 0x200 record which loading branch ran. Like 0x100 and 0x80 below,
                    // nothing later in the pass tests them.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
                isLoading = loading ? View.VISIBLE : View.GONE;
            } else {
                isLoading = 0;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.itemsAliasLive;
                }
                // Slot 3 observes itemsAliasLive. LiveData registrations deliver only once a
                // lifecycle owner has been set through setLifecycleOwner.
                updateLiveDataRegistration(3, viewModelItems);
                if (viewModelItems != null) {
                    items = (List) viewModelItems.getValue();
                } else {
                    items = null;
                }
            } else {
                items = null;
            }
        } else {
            isLoading = 0;
            isBusy = false;
            items = null;
        }

        boolean isEmpty;
        // Entered only when isBusy was read as true in this pass, so isEmpty is neither read nor
        // registered while not busy.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableBoolean viewModelIsEmpty = null;
            if (viewModel != null) {
                viewModelIsEmpty = viewModel.isEmpty;
            }
            updateRegistration(1, viewModelIsEmpty);
            if (viewModelIsEmpty != null) {
                isEmpty = viewModelIsEmpty.get();
            } else {
                isEmpty = false;
            }
        } else {
            isEmpty = false;
        }

        int playButtonVisibility;
        if ((dirtyFlags & 0x63L) != 0) {
            // The button is hidden only when busy and empty. For example, busy=true with
            // empty=true gives GONE, and busy=false with empty=true gives VISIBLE.
            if (!isBusy) {
                isEmpty = false;
            }
            if (isEmpty) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            playButtonVisibility = isEmpty ? View.GONE : View.VISIBLE;
        } else {
            playButtonVisibility = 0;
        }

        // The click listener is attached only on a full rebind. onClick reads this.viewModel at
        // click time, so a view model change doesn't need to touch it.
        if ((dirtyFlags & 0x40L) != 0) {
            this.playButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x63L) != 0) {
            this.playButton.setVisibility(playButtonVisibility);
        }
        // A new view model or a full rebind passes the model to the placeholder and builds a fresh
        // DownloadAdapter. This runs before the items block, whose mask 0x68 also contains 0x20,
        // so the new adapter receives the current list in the same pass.
        if ((dirtyFlags & 0x60L) != 0) {
            this.dotIndicator.setViewModel(viewModel);
            RecyclerView view = this.recyclerView;
            view.setAdapter(new DownloadAdapter(viewModel));
            view.setNestedScrollingEnabled(false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.progressBar.setVisibility(isLoading);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ListAdapter adapter = (DownloadAdapter) this.recyclerView.getAdapter();
            // A null list leaves the adapter's current contents in place rather than clearing
            // them.
            if (items != null) {
                Log.d("alex", "doenload" + items);
                adapter.submitList(items);
            }
        }

        // Flushes the included binding synchronously after this binding's own updates, so it
        // applies the view model just handed to it.
        this.dotIndicator.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 to 3 are the slots used in executeBindings and
        // 4 is the placeholder binding. Each handler sets its bit only for fieldId 0, and returns
        // true so that a rebind follows.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsBusy((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeViewModelLoading((LiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelItemsAlias((LiveData) object, fieldId);
            }
            case 4: {
                return onChangeDotIndicator((BasePlaceholderBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsBusy(ObservableBoolean viewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemsAlias(LiveData viewModelItemsAlias, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 appears in no mask of executeBindings. A change here therefore only keeps
     * hasPendingBindings true until the next pass clears the flags.
     */
    private boolean onChangeDotIndicator(BasePlaceholderBinding dotIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the included binding so that its LiveData registrations can also
     * deliver.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dotIndicator.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 0x20 is in the isBusy, loading, items and adapter masks, so the next pass reads each source
     * from the new model and re-registers the observers. 24 is the same id that setVariable
     * accepts.
     */
    @Override
    public final void setViewModel(ListingViewModel adapter) {
        this.viewModel = adapter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * With a non-empty list a click posts a result event. With an empty list it posts a flag event
     * only when not busy, so a click while busy and empty does nothing. A null view model ignores
     * the click.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ListingViewModel viewModel = this.viewModel;

        if ((viewModel != null) ? true : false) {
            if (!viewModel.isEmpty.get()) {
                viewModel.resultState.setValue(new Event<>(true));
            } else if (!viewModel.isBusy.get()) {
                viewModel.flagState.setValue(new Event<>(true));
            }
        }
    }

    /**
     * Accepts only variable id 24. Any other id returns false to signal that the variable is not
     * handled here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((ListingViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
