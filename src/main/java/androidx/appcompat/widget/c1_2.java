package androidx.appcompat.widget;

import android.view.View;

/**
 * AppCompat's TooltipCompat under the name the app uses.
 */
public final class c1_2 {

    private c1_2() {
    }

    /** Sets the view's tooltip text: {@link TooltipCompat#setTooltipText}. */
    public static void a(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
