/*
 * RecyclerView decoration that draws a dot page indicator in a strip below each item.
 * getItemOffsets reserves the strip. onDrawOver draws one inactive dot per adapter item, centred
 * horizontally. It then draws the active dot, which slides between dots as the first visible item
 * scrolls. The parent must use a LinearLayoutManager and have an adapter.
 */
package animation.listeners;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    /**
     * Packed ARGB paint colours, public so callers can change them before drawing.
     */
    public int activeColor = -1869056;
    public int inactiveColor = 1728053247;
    /**
     * Read from system resources rather than from the view's context.
     */
    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public final int indicatorHeight;
    public final float indicatorItemLength;
    public final float indicatorItemPadding;
    public final AccelerateDecelerateInterpolator interpolator;
    public final Paint paint;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        // Every item is given a bottom inset of indicatorHeight, which is where the dots are
        // drawn.
        rect.bottom = this.indicatorHeight;

    }

    public PageIndicatorDecoration() {
        float density = PageIndicatorDecoration.density;
        // At density 2 this gives a 32 px strip, 8 px dots and 16 px gaps.
        this.indicatorHeight = (int) (16.0f * density);
        this.indicatorItemLength = 4.0f * density;
        this.indicatorItemPadding = density * 8.0f;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        // A stroke as wide as the dot length, drawn on a radius of half that length, covers
        // everything from the centre outward, so each dot renders as a solid disc.
        this.paint.setStrokeWidth(this.indicatorItemLength);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setAntiAlias(true);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        int itemCount = parent.getAdapter().getItemCount();
        // For 5 items at density 2, the row is 4 × 16 + 5 × 8 = 104 px.
        float totalLength = (((float) Math.max(0, itemCount - 1)) * this.indicatorItemPadding) + (((float) itemCount) * this.indicatorItemLength);
        // Left edge that centres the row; in a 1080 px parent it is (1080 - 104) / 2 = 488.
        float width = (((float) parent.getWidth()) - totalLength) / 2.0f;
        // Vertical centre of the reserved bottom strip.
        float height = ((float) parent.getHeight()) - (((float) this.indicatorHeight) / 2.0f);
        this.paint.setColor(inactiveColor);
        float step = this.indicatorItemLength + this.indicatorItemPadding;
        float x = width;
        // Dot i sits at 488 + i × 24 in the example above.
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(x, height, this.indicatorItemLength / 2.0f, this.paint);
            x += step;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int j = layoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition returns -1 when nothing is laid out; then only the inactive
        // dots are drawn.
        if (j != -1) {
            View c = layoutManager.findViewByPosition(j);
            int left = c.getLeft();
            int width2 = c.getWidth();
            c.getRight();
            // Fraction by which the first visible item is scrolled out to the left
            float interpolation = this.interpolator.getInterpolation(((float) (left * -1)) / ((float) width2));
            this.paint.setColor(activeColor);
            // Zero means the item is aligned, so the active dot sits exactly on dot j.
            if (interpolation == 0.0f) {
                canvas.drawCircle(((this.indicatorItemLength + this.indicatorItemPadding) * ((float) j)) + width, height, this.indicatorItemLength / 2.0f, this.paint);
                return;
            }
            float f_5 = this.indicatorItemLength + this.indicatorItemPadding;
            // The active dot is placed at start + step × (j + interpolation). For j = 1 and 0.5
            // that is 488 + 24 + 12 = 524 px.
            canvas.drawCircle((this.indicatorItemPadding * interpolation) + (this.indicatorItemLength * interpolation) + ((f_5 * ((float) j)) + width), height, this.indicatorItemLength / 2.0f, this.paint);
        }
    }
}
