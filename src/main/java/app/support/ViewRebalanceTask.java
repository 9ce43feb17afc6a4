/*
 * Runnable that does one of two deferred jobs chosen by kind: kind 0 refreshes a Refresher, and
 * any other kind moves child views of an f0_2 between its containers f and g so that they fit the
 * padded width of a.
 */
package app.support;

import android.view.View;

import java.util.ArrayList;

public final class ViewRebalanceTask implements Runnable {
    /**
     * Only 0 selects the refresh branch; any other value treats target as an f0_2, so target must
     * have the matching type.
     */
    public final int kind;

    public final Object target;

    public ViewRebalanceTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Refresher.refresh((Refresher) this.target);
                return;
            default:
                {
                    // moves buttons between the main row and the overflow row so they fit the available width
                    com.google.android.exoplayer2.ui.f0_2 layout = (com.google.android.exoplayer2.ui.f0_2) this.target;
                    if (layout.f != null && layout.g != null) {
                        // The available width is a's width minus its left and right padding.
                        int available = layout.a.getWidth() - layout.a.getPaddingLeft() - layout.a.getPaddingRight();
                        int index;
                        // Moves each child of g except its last back to the front of f,
                        // second-to-last first, which keeps their order: g = [A, B, X] puts B and
                        // then A ahead of f's children and leaves g = [X]. index is reset to 0 on
                        // each pass and is still 0 after the break, which the insertion loop below
                        // relies on.
                        while (true) {
                            int childCount = layout.g.getChildCount();
                            index = 0;
                            if (childCount <= 1) {
                                break;
                            }
                            int position = layout.g.getChildCount() - 2;
                            View childAt = layout.g.getChildAt(position);
                            layout.g.removeViewAt(position);
                            layout.f.addView(childAt, 0);
                        }
                        View overflow = layout.k;
                        if (overflow != null) {
                            overflow.setVisibility(View.GONE);
                        }
                        // The total starts at d(i) and adds d for each child of f except its last.
                        int width = com.google.android.exoplayer2.ui.f0_2.d(layout.i);
                        int last = layout.f.getChildCount() - 1;
                        for (int i = 0; i < last; i++) {
                            width += com.google.android.exoplayer2.ui.f0_2.d(layout.f.getChildAt(i));
                        }
                        // When too wide, k is shown and counted, then children are taken from the
                        // front of f until the total fits or all but the last are taken: with 300
                        // available and 400 after adding k, children giving 80 and 50 bring it to
                        // 320 and then 270, so two move.
                        if (width > available) {
                            View overflowButton = layout.k;
                            if (overflowButton != null) {
                                overflowButton.setVisibility(View.VISIBLE);
                                width += com.google.android.exoplayer2.ui.f0_2.d(layout.k);
                            }
                            ArrayList list = new ArrayList<>();
                            for (int i = 0; i < last; i++) {
                                View childAt = layout.f.getChildAt(i);
                                width -= com.google.android.exoplayer2.ui.f0_2.d(childAt);
                                list.add(childAt);
                                if (width <= available) {
                                    break;
                                }
                            }
                            if (!list.isEmpty()) {
                                // The taken views are removed from the front of f and inserted
                                // before g's last child in their original order.
                                layout.f.removeViews(0, list.size());
                                for (; index < list.size(); index++) {
                                    int position = layout.g.getChildCount() - 1;
                                    layout.g.addView((View) list.get(index), position);
                                }
                            }
                            return;
                        }
                        // When everything fits, q is cancelled and r started only if h is visible
                        // (0 is View.VISIBLE) and r has not already started.
                        View shown = layout.h;
                        if (shown != null && shown.getVisibility() == 0 && !layout.r.isStarted()) {
                            layout.q.cancel();
                            layout.r.start();
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
