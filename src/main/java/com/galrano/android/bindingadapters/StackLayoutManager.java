/*
 * Positions every adapter item at the center of the RecyclerView, all stacked on one another at
 * full scale. Each layout pass scraps the attached views, then for positions 0 to itemCount - 1
 * fetches, adds, measures and lays out one view, so later positions are drawn over earlier ones.
 */
package com.galrano.android.bindingadapters;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StackLayoutManager extends LinearLayoutManager {
    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping first lets getViewForPosition reuse these views instead of adding duplicates.
        detachAndScrapAttachedViews(recycler);

        final int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            final View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            final int scaledChildWidth = getWidth() - getDecoratedMeasuredWidth(child);
            final int scaledChildHeight = getHeight() - getDecoratedMeasuredHeight(child);
            // Half the leftover space centers the child: in a 1080-wide parent an 800-wide child
            // gets l = 140.
            final int l = scaledChildWidth / 2;
            // The i * 0 and 0 * i terms are zero, so every child gets the same top and a scale of
            // 1.
            final int t = scaledChildHeight / 2 + i * 0;
            final float scaleFactor = 1 - 0 * i;
            child.setScaleX(scaleFactor);
            child.setScaleY(scaleFactor);
            layoutDecorated(child, l, t, l + getDecoratedMeasuredWidth(child), t + getDecoratedMeasuredHeight(child));
        }
    }


    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    protected StackLayoutManager() {
        super(null);
    }
}
