/*
 * A RecyclerView that scrolls itself with a Runnable reposted on every animation frame, plus an
 * adapter wrapper that maps a nearly endless range of positions back onto the app adapter's items.
 * The public flags paused, reverse, ready and speed are read on each frame, so they can change at
 * any time, and running gates the loop. Attaching or detaching the view, and attaching or
 * detaching the wrapper, switch whether the wrapper listens to the inner adapter. Detaching the
 * view also stops the scrolling.
 */
package com.galrano.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that scrolls itself by {@link #speed} pixels a frame once {@link #startAutoScroll()}
 * has run. Its adapter is wrapped in an {@link AutoScrollAdapter}, which repeats the items when
 * looping is on.
 */
public class AutoScrollRecyclerView extends RecyclerView {
    public boolean paused;
    public int speed = 2;
    public boolean reverse;
    public boolean ready;
    public boolean running;
    public boolean loopEnabled;
    public boolean canTouch = true;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the chain. stopAutoScroll also removes any pending
            // post, and a frame that was already queued exits here.
            if (!running) return;
            if (!paused && ready) {
                // Both axes get the same step, so speed 2 forward scrolls by (2, 2).
                // RecyclerView's scrollBy applies only the axes its layout manager can scroll.
                int step = reverse ? -speed : speed;
                scrollBy(step, step);
            }
            // The Runnable reposts even while paused or not ready, so the loop stays alive and
            // scrolling resumes as soon as those flags change.
            postOnAnimation(this);
        }
    };

    public AutoScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
        Adapter adapter = getAdapter();
        // Rebinds everything, because getItemCount switches between the real count and
        // Integer.MAX_VALUE when looping changes.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    /** Wraps the adapter so that getAdapter() returns an {@link AutoScrollAdapter}. */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // An adapter that is already wrapped is passed on unchanged, so it is never wrapped twice.
        // Null clears the adapter.
        super.setAdapter(adapter == null || adapter instanceof AutoScrollAdapter ? adapter : new AutoScrollAdapter(adapter));
    }

    /** Starts the per-frame scrolling; pausing and direction are read on every frame. */
    public void startAutoScroll() {
        // Keeps a single chain of posts. Posting the same Runnable again would make it run twice
        // per frame and double the speed.
        if (running) return;
        running = true;
        postOnAnimation(scrollStep);
    }

    public void stopAutoScroll() {
        running = false;
        removeCallbacks(scrollStep);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // With canTouch false the view neither intercepts nor handles touches, so the user cannot
        // drag or fling the list.
        return canTouch && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return canTouch && super.onTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getAdapter() instanceof AutoScrollAdapter) ((AutoScrollAdapter) getAdapter()).setObserving(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops first so that no posted step is left pending after the view leaves the window.
        stopAutoScroll();
        if (getAdapter() instanceof AutoScrollAdapter) ((AutoScrollAdapter) getAdapter()).setObserving(false);
        super.onDetachedFromWindow();
    }

    /** Hands every call on to the app's adapter, repeating its items while looping is on. */
    public final class AutoScrollAdapter extends Adapter<ViewHolder> {
        public final Adapter innerAdapter;
        private AdapterDataObserver observer;
        private boolean observing = true;

        AutoScrollAdapter(Adapter innerAdapter) {
            this.innerAdapter = innerAdapter;
            // Registers at once, which matches observing starting as true. Each change in the
            // inner adapter becomes a full refresh, because inserted or removed ranges do not map
            // onto looped positions.
            innerAdapter.registerAdapterDataObserver(observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        private void setObserving(boolean on) {
            // The flag keeps registering and unregistering paired. RecyclerView's observable
            // throws if the same observer is registered twice.
            if (on == observing) return;
            observing = on;
            if (on) {
                innerAdapter.registerAdapterDataObserver(observer);
                // Changes made while the observer was unregistered are not replayed, so a full
                // refresh follows re-registering.
                notifyDataSetChanged();
            } else {
                innerAdapter.unregisterAdapterDataObserver(observer);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            setObserving(true);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            setObserving(false);
        }

        private int realPosition(int position) {
            int count = innerAdapter.getItemCount();
            // Maps a looped position back onto a real item: with 5 items, position 12 binds item
            // 2. An empty inner adapter gives 0.
            return count == 0 ? 0 : position % count;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            innerAdapter.onBindViewHolder(holder, realPosition(position));
        }

        @Override
        public int getItemViewType(int position) {
            return innerAdapter.getItemViewType(realPosition(position));
        }

        @Override
        public int getItemCount() {
            int count = innerAdapter.getItemCount();
            // Integer.MAX_VALUE makes the looped list practically endless. Looping with no items
            // still reports 0.
            return loopEnabled && count > 0 ? Integer.MAX_VALUE : count;
        }
    }
}
