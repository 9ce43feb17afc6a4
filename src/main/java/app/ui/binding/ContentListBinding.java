/*
 * Binds a HomeViewModel to a screen with an empty-state text, a top list, a bottom section list
 * and a snapping, auto-scrolling poster strip. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates just the views whose inputs changed. Setting the view model creates fresh
 * adapters, and later poster and season LiveData values are pushed into them. A full invalidate
 * also swaps in a paging scroll listener on the poster strip.
 */
package app.ui.binding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galrano.android.R;
import com.galrano.android.utils.AutoScrollRecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;

import app.adapters.PosterAdapter;
import app.adapters.SectionAdapter;
import app.binding.BindingTags;
import app.data.model.ContentEntity;
import app.data.model.PosterItem;
import app.ui.PagingScrollListener;
import animation.listeners.PageIndicatorDecoration;
import app.viewmodel.HomeViewModel;

public final class ContentListBinding extends ScrollableListBaseBinding
        implements app.listeners.PagingListener.PagingHandler {

    /**
     * Maps layout ids that have no binding tag to slots of the array that mapBindings fills; here
     * only the large progress bar goes there, in slot 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Pending-change bits read by executeBindings: 0x1 poster LiveData, 0x2 season LiveData, 0x8
     * view model, 0x10 everything. invalidateAll at the end of the constructor replaces the -1
     * start value.
     */
    public long dirtyFlags = -1L;

    public final app.listeners.PagingListener pagingListener;

    static {
        VIEW_IDS.put(R.id.progressBarLarge, 5);
    }

    public ContentListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots. By the casts below, 0 is the scroll view, 1 the empty text, 2 the poster
        // strip, 3 and 4 the top and bottom lists, and 5 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ContentListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (NestedScrollView) bindings[0],
                (RecyclerView) bindings[3], (RecyclerView) bindings[4],
                (AutoScrollRecyclerView) bindings[2]);

        TextView emptyText = (TextView) bindings[1];
        NestedScrollView scrollView = (NestedScrollView) bindings[0];
        ProgressBar progressBarLarge = (ProgressBar) bindings[5];

        this.emptyText.setTag(null);
        this.scrollView.setTag(null);
        this.topRecycler.setTag(null);
        this.bottomRecycler.setTag(null);
        this.autoScrollList.setTag(null);

        root.setTag(BindingTags.dataBinding, this);

        // Built before invalidateAll so that the first full pass in executeBindings finds it and
        // can wrap it in a scroll listener.
        this.pagingListener = new app.listeners.PagingListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigning instead of OR-ing loses nothing, because 0x10 alone satisfies every mask
        // tested in executeBindings.
        synchronized (this) { dirtyFlags = 0x10L; }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object observable, int fieldId) {
        // Index 0 is the poster LiveData and index 1 the season LiveData, matching the
        // updateLiveDataRegistration slots. Only fieldId 0, a change of the whole value, marks a
        // bit and returns true.
        if (index == 0) {
            if (fieldId != 0) return false;
            synchronized (this) { dirtyFlags |= 0x1L; }
            return true;
        }
        if (index == 1) {
            if (fieldId != 0) return false;
            synchronized (this) { dirtyFlags |= 0x2L; }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeViewModel vm) {
        this.viewModel = vm;
        synchronized (this) { dirtyFlags |= 0x8L; }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and leads to another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        HomeViewModel vm = this.viewModel;
        LiveData<List<PosterItem>> posterCacheLive = null;
        java.util.SortedMap<String, ArrayList<ContentEntity>> seasonList = null;
        List<PosterItem> posterCache = null;
        int posterVisibility = 0;
        int sectionVisibility = 0;
        String errorMsg = null;
        boolean hasErrorMsg = false;
        LiveData<java.util.SortedMap<String, ArrayList<ContentEntity>>> seasonLive = null;

        // 0x1b is any of the poster, season, view-model or full bits. Each nested test then reads
        // only the inputs its own bits cover.
        if ((flags & 0x1bL) != 0L) {
            if ((flags & 0x18L) != 0L) {
                if (vm != null) {
                    errorMsg = vm.seasonId;
                }
                // Poster views show only when seasonId is null. A null view model or a null
                // seasonId gives 0 (VISIBLE), and any non-null seasonId gives 8 (GONE).
                hasErrorMsg = (errorMsg == null);
                if ((flags & 0x18L) != 0L) {
                    flags |= hasErrorMsg ? 0x100L : 0x80L;
                }
                posterVisibility = hasErrorMsg ? 0 : 8;
            }

            if ((flags & 0x19L) != 0L) {
                if (vm != null) {
                    posterCacheLive = vm.posterCacheLive;
                }
                // Registering slot 0 makes later poster LiveData changes arrive in onFieldChange
                // as index 0; passing null drops the old registration.
                updateLiveDataRegistration(0, posterCacheLive);
                if (posterCacheLive != null) {
                    posterCache = posterCacheLive.getValue();
                }
            }

            if ((flags & 0x1aL) != 0L) {
                if (vm != null) {
                    seasonLive = vm.seasonLive;
                }
                updateLiveDataRegistration(1, seasonLive);
                if (seasonLive != null) {
                    seasonList = seasonLive.getValue();
                }
                // The empty text shows only for a non-null empty map. A null map counts as not
                // empty, so the text stays GONE, for example before the season LiveData has a
                // value.
                boolean isEmpty = (seasonList != null) && seasonList.isEmpty();
                if ((flags & 0x1aL) != 0L) {
                    flags |= isEmpty ? 0x40L : 0x20L;
                }
                sectionVisibility = isEmpty ? 0 : 8;
            }
        }

        // Runs when the view model was set or everything was invalidated. This is the only place
        // the two adapters are created, so it must come before the blocks below that cast them.
        if ((flags & 0x18L) != 0L) {
            this.emptyText.setText(MessageFormat.format(
                    this.emptyText.getContext().getString(R.string.no_content_avialable),
                    errorMsg));
            this.topRecycler.setVisibility(posterVisibility);

            RecyclerView bottomRV = this.bottomRecycler;
            bottomRV.setAdapter(new SectionAdapter(vm));
            bottomRV.setNestedScrollingEnabled(false);

            AutoScrollRecyclerView autoScrollRV = this.autoScrollList;
            autoScrollRV.setAdapter(new PosterAdapter(vm));
            // Attaching a PagerSnapHelper installs a fling listener, and attaching one to a view
            // that already has one throws. The check therefore adds the snap helper and page
            // indicator only once.
            if (autoScrollRV.getOnFlingListener() == null) {
                new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(autoScrollRV);
                autoScrollRV.addItemDecoration(new PageIndicatorDecoration());
            }
            autoScrollRV.setLoopEnabled(false);
            autoScrollRV.setCanTouch(true);
            this.autoScrollList.setVisibility(posterVisibility);
        }

        if ((flags & 0x1aL) != 0L) {
            this.emptyText.setVisibility(sectionVisibility);
            SectionAdapter adapter = (SectionAdapter) this.bottomRecycler.getAdapter();

            if (seasonList != null) {
                adapter.sections = seasonList;
                // The key list follows the map's sort order, so the sections reach the adapter in
                // that order.
                Set<String> keys = seasonList.keySet();
                List<String> keyList = new ArrayList<>();
                keyList.addAll(keys);

                SortedMap<String, ArrayList<ContentEntity>> map = adapter.sections;
                for (String key : map.keySet()) {
                    ArrayList<ContentEntity> items = map.get(key);
                    if (items != null) {
                        for (ContentEntity item : items) {
                        }
                    }
                }

                adapter.b(keyList);
                Log.d("TAG", "ContentEntity" + seasonList);
            }
        }

        if ((flags & 0x19L) != 0L) {
            AutoScrollRecyclerView.AutoScrollAdapter autoScrollAdapter =
                    (AutoScrollRecyclerView.AutoScrollAdapter) this.autoScrollList.getAdapter();
            // The strip's adapter is expected to be an AutoScrollAdapter wrapping a PosterAdapter.
            // For a null or empty poster list nothing is pushed or started, so the strip keeps its
            // old items.
            if (autoScrollAdapter != null && posterCache != null && posterCache.size() > 0) {
                ((PosterAdapter) autoScrollAdapter.innerAdapter).b(posterCache);
                AutoScrollRecyclerView sw = this.autoScrollList;

                sw.paused = false;
                int index = sw.speed;
                sw.reverse = false;
                sw.speed = index;
                sw.ready = true;

                // Layout direction follows reverse, which was just set to false. A null layout
                // manager fails the instanceof test and is then skipped by the null check in the
                // else branch.
                RecyclerView.LayoutManager layoutManager = sw.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    if (llm != null) llm.setReverseLayout(sw.reverse);
                } else {
                    StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    if (gridLayoutManager != null) gridLayoutManager.setReverseLayout(sw.reverse);
                }

                sw.startAutoScroll();
            }
        }

        if ((flags & 0x10L) != 0L) {
            AutoScrollRecyclerView scroller = this.autoScrollList;
            app.listeners.PagingListener pl = this.pagingListener;

            PagingScrollListener listener =
                    (pl == null) ? null : new PagingScrollListener(pl);

            // The tag under R.id.scroll holds the listener added last time, so it is removed
            // before the new one is added and listeners never pile up across full rebinds.
            Object oldTag = scroller.getTag(R.id.scroll);
            scroller.setTag(R.id.scroll, listener);

            RecyclerView.OnScrollListener prev = (RecyclerView.OnScrollListener) oldTag;
            if (prev != null) {
                scroller.removeOnScrollListener(prev);
            }
            if (listener != null) {
                scroller.addOnScrollListener(listener);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return dirtyFlags != 0L; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
