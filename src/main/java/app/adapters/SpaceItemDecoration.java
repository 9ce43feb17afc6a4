/*
 * Adds a fixed gap to the right of each RecyclerView child and leaves the other three sides at
 * zero.
 */
package app.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Applied to every child, the last one included. RecyclerView zeroes outRect before each
        // call, so with spacing 16 each item gets 16 pixels on its right only.
        outRect.right = spacing;
    }
}
